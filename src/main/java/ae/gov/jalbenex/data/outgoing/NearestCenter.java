/*
 * Sends a latitude and longitude pair as JSON under the Latitude and Longitude keys, both fixed at
 * construction.
 */
package ae.gov.jalbenex.data.outgoing;

import com.google.gson.annotations.SerializedName;

public class NearestCenter {

    @SerializedName("Latitude")
    private double latitude;
    @SerializedName("Longitude")
    private double longitude;

    public NearestCenter(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
