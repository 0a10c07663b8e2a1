/*
 * Realm record holding only the two status codes for one notification id. It has no JSON mapping,
 * so it is built locally through the three-argument constructor. Realm keeps one record per id.
 */
package ae.gov.jalbenex.data.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NotificationStatus extends RealmObject {

    @PrimaryKey
    private String id;
    private int notificationStatusId;
    private int rowStatusId;

    public NotificationStatus() {
    }

    public NotificationStatus(String id, int notificationStatusId, int rowStatusId) {
        this.id = id;
        this.notificationStatusId = notificationStatusId;
        this.rowStatusId = rowStatusId;
    }

    public String getId() {
        return id;
    }

    public int getNotificationStatusId() {
        return notificationStatusId;
    }

    public int getRowStatusId() {
        return rowStatusId;
    }
}
