/*
 * Realm-stored notification parsed from JSON by Gson, keyed by its string Id, so Realm holds at
 * most one per id. Title and body are read-only after parsing. The two status codes have setters,
 * so they can be changed and saved locally.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Notification extends RealmObject {

    @PrimaryKey
    @SerializedName("Id")
    private String id;
    @SerializedName("Title")
    private String title;
    @SerializedName("Body")
    private String body;
    /**
     * Both status codes are plain ints and their meanings are not defined here. NotificationStatus
     * carries the same pair of fields under the same kind of string id.
     */
    @SerializedName("NotificationStatusId")
    private int notificationStatusId;
    @SerializedName("RowStatusId")
    private int rowStatusId;

    public Notification() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public int getNotificationStatusId() {
        return notificationStatusId;
    }

    public void setNotificationStatusId(int notificationStatusId) {
        this.notificationStatusId = notificationStatusId;
    }

    public int getRowStatusId() {
        return rowStatusId;
    }

    public void setRowStatusId(int rowStatusId) {
        this.rowStatusId = rowStatusId;
    }
}
