/*
 * Holds a happiness rating with comments and the device's unique id, fixed at construction and
 * sent as JSON under the SerializedName keys.
 */
package ae.gov.jalbenex.data.outgoing;

import com.google.gson.annotations.SerializedName;

public class Happiness {

    @SerializedName("Rating")
    private int rating;
    @SerializedName("Comments")
    private String comments;
    @SerializedName("ApplicationDeviceUniqueId")
    private String applicationDeviceUniqueId;

    public Happiness(int rating, String comments, String applicationDeviceUniqueId) {
        this.rating = rating;
        this.comments = comments;
        this.applicationDeviceUniqueId = applicationDeviceUniqueId;
    }
}
