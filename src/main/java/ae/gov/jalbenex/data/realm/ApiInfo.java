/*
 * Stores app-wide settings that Gson reads from JSON and Realm keeps under the EntityId primary
 * key: the minimum supported Android version, two feature flags and a list of ApiLink entries.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ApiInfo extends RealmObject {

    @PrimaryKey
    @SerializedName("EntityId")
    int id;

    @SerializedName("MinimumAndroidSupportedVersion")
    String minimumAndroidSupportedVersion;

    @SerializedName("ShowServiceCenter")
    Boolean showServiceCentre;

    @SerializedName("Links")
    RealmList<ApiLink> links;

    @SerializedName("EnableChatBot")
    Boolean enableChatBot;

    /**
     * Gson uses this no-arg constructor, so the chat bot stays enabled and the service-centre flag
     * stays false whenever the JSON leaves those keys out.
     */
    public ApiInfo() {
        setEnableChatBot(true);
        showServiceCentre = false;
    }

    public String getMinimumAndroidSupportedVersion() {
        return minimumAndroidSupportedVersion;
    }

    public void setMinimumAndroidSupportedVersion(String minimumAndroidSupportedVersion) {
        this.minimumAndroidSupportedVersion = minimumAndroidSupportedVersion;
    }

    public Boolean getShowServiceCentre() {
        return showServiceCentre;
    }

    public RealmList<ApiLink> getLinks() {
        return links;
    }

    public void setLinks(RealmList<ApiLink> links) {
        this.links = links;
    }

    public Boolean getEnableChatBot() {
        return enableChatBot;
    }

    public void setEnableChatBot(Boolean enableChatBot) {
        this.enableChatBot = enableChatBot;
    }
}
