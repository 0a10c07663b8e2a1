/*
 * Plain object, not stored in Realm, that holds a device id, push token, platform, application id
 * and user id under Gson keys. Its one constructor sets every field, and it has no getters, so
 * Gson reads the fields directly when it serializes the object.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

/**
 * Registration of the device push token for a user.
 */
public class DeviceRegistration {

    @SerializedName("Udid")
    private String udid;
    @SerializedName("Token")
    private String token;
    @SerializedName("Platform")
    private String platform;
    @SerializedName("ApplicationId")
    private int applicationId;
    @SerializedName("UserId")
    private String userId;

    public DeviceRegistration(String udid, String token, String platform, int applicationId, String userId) {
        this.udid = udid;
        this.token = token;
        this.platform = platform;
        this.applicationId = applicationId;
        this.userId = userId;
    }
}
