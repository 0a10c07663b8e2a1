/*
 * Gson model of one app version entry: the JSON keys Version and Description fill the two fields,
 * which are exposed through plain getters.
 */
package ae.gov.jalbenex.applicationVersioning;

import com.google.gson.annotations.SerializedName;

/**
 * A released version of the app with its release notes (api/appversions).
 */
public class MohreVersion {

    @SerializedName("Version")
    private String version;
    @SerializedName("Description")
    private String description;

    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }
}
