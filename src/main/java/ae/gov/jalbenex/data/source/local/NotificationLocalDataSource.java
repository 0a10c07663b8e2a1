/*
 * Realm cache for notifications and their status values, reached through a lazily created
 * singleton. Notifications are saved as whole rows. Status changes are written separately as
 * NotificationStatus records keyed by notification id. refreshFromSavedNotificationsStatuses
 * copies those saved values back onto notification objects, so the values survive a reload of the
 * notifications. Status writes run asynchronously and report through a callback, while the other
 * writes run synchronously. Device registration and the database hooks have empty bodies.
 */
package ae.gov.jalbenex.data.source.local;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.realm.DeviceRegistration;
import ae.gov.jalbenex.data.realm.Notification;
import ae.gov.jalbenex.data.realm.NotificationStatus;
import ae.gov.jalbenex.data.source.datasource.NotificationDataSource;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationLocalDataSource extends LocalDataSource implements NotificationDataSource {

    Message message;
    private static NotificationLocalDataSource INSTANCE;

    private NotificationLocalDataSource() {
    }

    public static NotificationLocalDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new NotificationLocalDataSource();
        }
        return INSTANCE;
    }

    /**
     * Loads every saved status and indexes it by id. It then copies rowStatusId and
     * notificationStatusId onto each notification with a matching id, changing the objects in
     * place. Example: a saved status for id A with status 2 sets notification A to 2 and leaves B
     * untouched. With no saved statuses nothing changes, and if two statuses share an id the later
     * one wins.
     */
    public void refreshFromSavedNotificationsStatuses(List<Notification> notifications) {
        RealmResults<NotificationStatus> realmResults = null;
        try {
            realmResults = realm.where(NotificationStatus.class).findAll();
        } catch (Exception e) {
            // If the query fails, the thread id is sent to Crashlytics because Realm instances are
            // bound to the thread that opened them. The method then continues with no results.
            long threadId = Thread.currentThread().getId();
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setCustomKey("Realm_Access_Thread", "" + threadId);
            crashlytics.recordException(e);
        }
        Map<String, NotificationStatus> notificationStatusMap = new HashMap<>();
        if (realmResults != null && realmResults.size() > 0) {
            for (NotificationStatus notificationStatus : realmResults) {
                notificationStatusMap.put(notificationStatus.getId(), notificationStatus);
            }
            for (Notification notification : notifications) {
                NotificationStatus status = notificationStatusMap.get(notification.getId());
                if (status != null) {
                    notification.setRowStatusId(status.getRowStatusId());
                    notification.setNotificationStatusId(status.getNotificationStatusId());
                }
            }
        }
    }

    @Override
    public void getNotifications(GetNotificationsCallback callback, int localDataTypeId) {
        // localDataTypeId is not used to filter the query.
        RealmResults<Notification> realmResults = realm.where(Notification.class).findAll();
        if (realmResults != null && realmResults.size() > 0) {
            callback.onNotificationsLoaded(realmResults);
        } else {
            // An empty table is reported with a null Message rather than an error code.
            callback.onNotificationsLoadFail(null);
        }
    }

    @Override
    public void saveNotifications(List<Notification> notifications) {
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(notifications);
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // Failures are only logged. Concatenating an empty string turns a null exception
            // message into the text null.
            Log.e(getClass().getSimpleName(), e.getMessage() + "");
        }

    }

    @Override
    public void updateNotificationsStatus(UpdateNotificationStatusCallback callback, List<Notification> notifications) {
        // The statuses are built here, on the caller's thread, from plain values, so the
        // background transaction does not read the notifications themselves.
        final RealmList<NotificationStatus> notificationStatuses = new RealmList<>();
        for (Notification notification : notifications) {
            notificationStatuses.add(new NotificationStatus(notification.getId(),
                    notification.getNotificationStatusId(),
                    notification.getRowStatusId()));
        }
        try {
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    try {
                        realm.copyToRealmOrUpdate(notificationStatuses);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        Log.e("NotificationsLocalDS", e.getMessage() + "");
                        // Rethrowing makes Realm cancel the transaction and call the OnError
                        // handler, which reports onUpdateFail.
                        throw e;
                    }

                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    callback.onUpdateSucceeded();
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    callback.onUpdateFail(null);
                }
            });
        } catch (Exception e) {
            // Reached when the transaction cannot even be scheduled, for example on a thread
            // without a Looper. The caller is still told that the update failed.
            long threadId = Thread.currentThread().getId();
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setCustomKey("Realm_Access_Thread", "" + threadId);
            crashlytics.recordException(e);

            callback.onUpdateFail(null);
        }

    }

    @Override
    public void deleteAllNotifications() {
        // Notifications and their saved statuses are cleared in one transaction, so no statuses
        // remain for refreshFromSavedNotificationsStatuses to reapply.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(Notification.class);
                realm.delete(NotificationStatus.class);
            }
        });
    }

    @Override
    public void registerDevice(RegisterDeviceCallback callback, DeviceRegistration deviceRegistration) {
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
    }

    @Override
    public void attachDatabase(Realm realm) {
    }
}
