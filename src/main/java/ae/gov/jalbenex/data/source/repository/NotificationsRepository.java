/*
 * Tries the remote source first for a page of notifications. A loaded page gets the saved read
 * statuses applied, is stored, and only then reaches the caller. On failure the local source
 * answers the same page. Status updates and deletion happen only on the device, and device
 * registration happens only on the server.
 */
package ae.gov.jalbenex.data.source.repository;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.DeviceRegistration;
import ae.gov.jalbenex.data.realm.Notification;
import ae.gov.jalbenex.data.source.datasource.NotificationDataSource;
import ae.gov.jalbenex.data.source.local.NotificationLocalDataSource;

import java.util.List;

/**
 * Notifications are fetched remotely, merged with the read statuses kept on the device and stored;
 * without the network the stored ones are served.
 */
public class NotificationsRepository extends Repository2 implements NotificationDataSource {

    private static NotificationsRepository INSTANCE = null;

    private final NotificationDataSource mNotificationRemoteDataSource;
    /**
     * Held as the concrete local class so that refreshFromSavedNotificationsStatuses can be called
     * on it.
     */
    private final NotificationLocalDataSource mNotificationLocalDataSource;

    private NotificationsRepository(NotificationDataSource remoteDataSource, NotificationLocalDataSource localDataSource) {
        super(remoteDataSource, localDataSource);
        mNotificationRemoteDataSource = remoteDataSource;
        mNotificationLocalDataSource = localDataSource;
    }

    public static NotificationsRepository getInstance(NotificationDataSource remoteDataSource, NotificationLocalDataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new NotificationsRepository(remoteDataSource, localDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void getNotifications(final GetNotificationsCallback callback, final int page) {
        mNotificationRemoteDataSource.getNotifications(new GetNotificationsCallback() {
            @Override
            public void onNotificationsLoaded(List<Notification> notifications) {
                // The merge runs before the save, so the stored copy and the list given to the
                // caller already carry the device's read statuses.
                mNotificationLocalDataSource.refreshFromSavedNotificationsStatuses(notifications);
                saveNotifications(notifications);
                callback.onNotificationsLoaded(notifications);
            }

            @Override
            public void onNotificationsLoadFail(Message message) {
                // The remote error is dropped; the caller sees only what the local source answers
                // for the same page.
                mNotificationLocalDataSource.getNotifications(callback, page);
            }
        }, page);
    }

    @Override
    public void saveNotifications(List<Notification> notifications) {
        mNotificationLocalDataSource.saveNotifications(notifications);
    }

    @Override
    public void updateNotificationsStatus(UpdateNotificationStatusCallback callback, List<Notification> notifications) {
        // Status changes are made locally only; nothing here reports them to the server.
        mNotificationLocalDataSource.updateNotificationsStatus(callback, notifications);
    }

    @Override
    public void deleteAllNotifications() {
        mNotificationLocalDataSource.deleteAllNotifications();
    }

    @Override
    public void registerDevice(RegisterDeviceCallback callback, DeviceRegistration deviceRegistration) {
        // No local record of the registration is kept.
        mNotificationRemoteDataSource.registerDevice(callback, deviceRegistration);
    }

    /**
     * Nothing is held in memory, so there is nothing to clear.
     */
    @Override
    public void clearCaches(Constants.RequestHeader requestHeader) {
    }

    @Override
    public void markCacheDirty() {
    }
}
