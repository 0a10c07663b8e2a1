/*
 * Reads pages of notifications from the notification web service and registers the device with it,
 * relaying each result through the matching callback. setRequestArgs with non-null arguments must
 * run before either request, because it builds the static client that both of them dereference.
 * Error bodies are parsed as Message and network failures become CANNOT_REACH_SERVER, so each
 * callback has a single failure path.
 */
package ae.gov.jalbenex.data.source.remote;

import ae.gov.jalbenex.communication.ServiceBuilder;
import ae.gov.jalbenex.data.ResponseHandler;
import ae.gov.jalbenex.data.dictionary.BaseUrlType;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.realm.DeviceRegistration;
import ae.gov.jalbenex.data.realm.Notification;
import ae.gov.jalbenex.data.source.datasource.NotificationDataSource;
import ae.gov.jalbenex.data.source.remote.WebServices.NotificationServices;

import io.realm.Realm;

import java.util.List;

public class NotificationRemoteDataSource implements NotificationDataSource {

    private static NotificationRemoteDataSource INSTANCE;
    /**
     * Shared by every user of the singleton; a later non-null setRequestArgs replaces it with a
     * client that uses the new headers.
     */
    private static NotificationServices notificationServices;

    public static NotificationRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new NotificationRemoteDataSource();
        }
        return INSTANCE;
    }

    private NotificationRemoteDataSource() {
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
        // Unlike the customer-pulse client, this one carries the request headers, sent under the
        // notification base URL.
        if (requestArgs != null) {
            notificationServices = new ServiceBuilder()
                    .setRequestHeaders(requestArgs)
                    .setBaseUrlType(BaseUrlType.NOTIFICATION_API_BASE_URL)
                    .createService(NotificationServices.class);
        }
    }

    @Override
    public void attachDatabase(Realm realm) {
    }

    @Override
    public void getNotifications(final GetNotificationsCallback callback, int page) {
        // The page number is sent as given. Only the body's item list reaches the callback, not
        // the paging wrapper, which differs from the establishment list requests.
        notificationServices.getNotifications(page).enqueue(new ResponseHandler<MohreResponse<Notification>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<Notification> response) {
                callback.onNotificationsLoaded(response.getBody().getItems());
            }

            @Override
            public void onError(Message e) {
                callback.onNotificationsLoadFail(e);
            }

            @Override
            public void onNetworkError() {
                callback.onNotificationsLoadFail(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    @Override
    public void registerDevice(final RegisterDeviceCallback callback, DeviceRegistration deviceRegistration) {
        // The raw MohreResponse type is used because the reply content is ignored: any successful
        // reply counts as a registration and onDeviceRegistered takes no data.
        notificationServices.registerDevice(deviceRegistration).enqueue(new ResponseHandler<MohreResponse, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse response) {
                callback.onDeviceRegistered();
            }

            @Override
            public void onError(Message e) {
                callback.onDeviceRegistrationFailed(e);
            }

            @Override
            public void onNetworkError() {
                callback.onDeviceRegistrationFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    // Notifications and their read statuses are stored by the local data source only.
    @Override
    public void saveNotifications(List<Notification> notifications) { }

    /**
     * The callback is never invoked here, so a caller waiting on it gets no answer from this
     * source.
     */
    @Override
    public void updateNotificationsStatus(UpdateNotificationStatusCallback callback, List<Notification> notifications) { }

    @Override
    public void deleteAllNotifications() { }
}
