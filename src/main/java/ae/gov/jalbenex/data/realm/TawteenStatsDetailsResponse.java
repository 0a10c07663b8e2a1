/*
 * Gson wrapper whose Data key holds the employee rows. getData returns null when the key is
 * absent.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TawteenStatsDetailsResponse {

    @SerializedName("Data")
    private List<TawteenStatsDetails> data;

    public TawteenStatsDetailsResponse() {
    }

    public List<TawteenStatsDetails> getData() {
        return data;
    }
}
