/*
 * Gson wrapper whose Data key holds a single master-info object, not a list. An absent Data key
 * gives null.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

public class TawteenStatsMasterInfoResponse {

    @SerializedName("Data")
    private TawteenStatsMasterInfo data;

    public TawteenStatsMasterInfoResponse() {
    }

    public TawteenStatsMasterInfo getData() {
        return data;
    }
}
