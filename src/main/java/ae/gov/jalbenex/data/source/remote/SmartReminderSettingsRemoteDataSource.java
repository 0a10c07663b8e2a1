/*
 * Fetches the list of reminder types from the MOHRE API with no arguments, through a lazily
 * created singleton. setRequestArgs builds the static service client that getSmartReminderSettings
 * uses, so it must run with non-null args before the first fetch. The caller's callback receives
 * the answer's items or a failure Message. The save and delete methods do nothing here.
 */
package ae.gov.jalbenex.data.source.remote;

import ae.gov.jalbenex.communication.ServiceBuilder;
import ae.gov.jalbenex.data.ResponseHandler;
import ae.gov.jalbenex.data.dictionary.BaseUrlType;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.realm.SmartReminderInfo;
import ae.gov.jalbenex.data.source.datasource.SmartReminderSettingsDataSource;
import ae.gov.jalbenex.data.source.remote.WebServices.SmartReminderServices;

import io.realm.Realm;

import java.util.List;

/**
 * The reminder types the back end offers (names in English and Arabic, default durations).
 */
public class SmartReminderSettingsRemoteDataSource implements SmartReminderSettingsDataSource {

    /**
     * Created on the first getInstance call and returned on every later one.
     */
    private static SmartReminderSettingsRemoteDataSource INSTANCE;
    /**
     * Static; this source's own client for the reminder service interface, null until
     * setRequestArgs gets non-null args.
     */
    private static SmartReminderServices smartReminderServices;

    public static SmartReminderSettingsRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SmartReminderSettingsRemoteDataSource();
        }
        return INSTANCE;
    }

    private SmartReminderSettingsRemoteDataSource() {
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
        // Null args leave whatever client was built before.
        if (requestArgs != null) {
            smartReminderServices = new ServiceBuilder()
                    .setRequestHeaders(requestArgs)
                    .setBaseUrlType(BaseUrlType.MOHRE_API_BASE_URL)
                    .createService(SmartReminderServices.class);
        }
    }

    /**
     * The Realm is not kept; nothing here touches local storage.
     */
    @Override
    public void attachDatabase(Realm realm) {
    }

    @Override
    public void getSmartReminderSettings(final GetSmartReminderSettingsCallback callback) {
        // getSmartReminderTypes supplies the settings, and the item list is passed on unchanged.
        smartReminderServices.getSmartReminderTypes().enqueue(new ResponseHandler<MohreResponse<SmartReminderInfo>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<SmartReminderInfo> response) {
                callback.onSmartReminderSettingsLoaded(response.getBody().getItems());
            }

            @Override
            public void onError(Message e) {
                callback.onSmartReminderSettingsFailed(e);
            }

            @Override
            public void onNetworkError() {
                // A request that reaches no server fails with a CANNOT_REACH_SERVER Message, on
                // the same callback that server errors use.
                callback.onSmartReminderSettingsFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    // The user's selections and durations are stored by the local data source only.
    @Override
    public void saveSmartReminderSettings(List<SmartReminderInfo> smartReminderInfoList) { }

    @Override
    public void deleteAllSmartReminderSettings() { }
}
