/*
 * Sends a list of reminder settings to the MOHRE API and relays the matching reminder events
 * through a lazily created singleton. setRequestArgs builds the static service client that
 * getSmartReminderEvents uses, so it must run with non-null args before the first fetch. The
 * caller's callback receives either the item list or a failure Message. The save and delete
 * methods have empty bodies here.
 */
package ae.gov.jalbenex.data.source.remote;

import ae.gov.jalbenex.communication.ServiceBuilder;
import ae.gov.jalbenex.data.ResponseHandler;
import ae.gov.jalbenex.data.dictionary.BaseUrlType;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.realm.SmartReminder;
import ae.gov.jalbenex.data.realm.SmartReminderInfo;
import ae.gov.jalbenex.data.source.datasource.SmartReminderEventsDataSource;
import ae.gov.jalbenex.data.source.remote.WebServices.SmartReminderServices;

import io.realm.Realm;

import java.util.List;

/**
 * The signed-in user's reminder events of the given reminder settings (types and durations).
 */
public class SmartReminderEventsRemoteDataSource implements SmartReminderEventsDataSource {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static SmartReminderEventsRemoteDataSource INSTANCE;
    /**
     * Static and separate from the client of the settings source, even though both use the same
     * service interface; it is null until setRequestArgs gets non-null args.
     */
    private static SmartReminderServices smartReminderServices;

    public static SmartReminderEventsRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SmartReminderEventsRemoteDataSource();
        }
        return INSTANCE;
    }

    private SmartReminderEventsRemoteDataSource() {
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
        // Null args keep the client that was built before.
        if (requestArgs != null) {
            smartReminderServices = new ServiceBuilder()
                    .setRequestHeaders(requestArgs)
                    .setBaseUrlType(BaseUrlType.MOHRE_API_BASE_URL)
                    .createService(SmartReminderServices.class);
        }
    }

    /**
     * The Realm is ignored; this source keeps no local state.
     */
    @Override
    public void attachDatabase(Realm realm) {
    }

    @Override
    public void getSmartReminderEvents(final GetSmartReminderEventsCallback callback, List<SmartReminderInfo> smartReminderInfoList) {
        // The whole settings list goes out in one request, and the answer's item list is passed on
        // unchanged in a single callback.
        smartReminderServices.getSmartReminderEvents(smartReminderInfoList).enqueue(new ResponseHandler<MohreResponse<SmartReminder>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<SmartReminder> response) {
                callback.onSmartReminderEventsLoaded(response.getBody().getItems());
            }

            @Override
            public void onError(Message e) {
                callback.onSmartReminderEventsLoadFail(e);
            }

            @Override
            public void onNetworkError() {
                // A request that reaches no server fails with a CANNOT_REACH_SERVER Message, on
                // the same callback that server errors use.
                callback.onSmartReminderEventsLoadFail(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    // Events are stored by the local data source only.
    @Override
    public void saveSmartReminderEvents(List<SmartReminder> smartReminders) { }

    @Override
    public void deleteAllSmartReminderEvents() { }
}
