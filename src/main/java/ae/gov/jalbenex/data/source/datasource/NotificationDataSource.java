/*
 * Notifications are fetched one page at a time, saved as a list, and have their status updated in
 * bulk. Status updates and device registration answer through callbacks that carry no data on
 * success and a Message on failure. saveNotifications and deleteAllNotifications return nothing
 * and report no outcome.
 */
package ae.gov.jalbenex.data.source.datasource;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.DeviceRegistration;
import ae.gov.jalbenex.data.realm.Notification;

import java.util.List;

public interface NotificationDataSource extends DataSource {

    void getNotifications(GetNotificationsCallback callback, int page);

    void saveNotifications(List<Notification> notifications);

    void updateNotificationsStatus(UpdateNotificationStatusCallback callback, List<Notification> notifications);

    void deleteAllNotifications();

    void registerDevice(RegisterDeviceCallback callback, DeviceRegistration deviceRegistration);

    interface GetNotificationsCallback {
        void onNotificationsLoaded(List<Notification> notifications);

        void onNotificationsLoadFail(Message message);
    }

    interface UpdateNotificationStatusCallback {
        void onUpdateSucceeded();

        void onUpdateFail(Message message);
    }

    interface RegisterDeviceCallback {
        void onDeviceRegistered();

        void onDeviceRegistrationFailed(Message message);
    }
}
