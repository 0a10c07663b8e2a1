/*
 * Requests API information from the remote system endpoint and passes the first returned record to
 * the caller's callback. Unlike the other remote sources, this one builds its Retrofit client in
 * the private constructor from the static base URL type, which starts as APP_INIT. No request
 * headers are set on that client, so getInstance alone makes it ready, and the token for
 * getApiInfo travels as a call argument instead. Server errors reach the callback as received,
 * while a network failure is turned into a Message built from ErrorMessage.CANNOT_REACH_SERVER.
 */
package ae.gov.jalbenex.data.source.remote;

import ae.gov.jalbenex.communication.ServiceBuilder;
import ae.gov.jalbenex.data.ResponseHandler;
import ae.gov.jalbenex.data.dictionary.BaseUrlType;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.realm.ApiInfo;
import ae.gov.jalbenex.data.realm.ApiLink;
import ae.gov.jalbenex.data.realm.Emirate;
import ae.gov.jalbenex.data.realm.EstablishmentStatus;
import ae.gov.jalbenex.data.realm.SystemSettings;
import ae.gov.jalbenex.data.source.datasource.SystemDataSource;
import ae.gov.jalbenex.data.source.remote.WebServices.SystemServices;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SystemRemoteDataSource implements SystemDataSource {

    private static SystemRemoteDataSource INSTANCE;
    /**
     * Assigned once, when the singleton is constructed.
     */
    private static SystemServices systemServices;
    /**
     * Read by the constructor and exposed through getCurrentBaseUrlType; changing it after the
     * instance exists would not rebuild the client.
     */
    private static BaseUrlType currentBaseUrlType = BaseUrlType.APP_INIT;

    private SystemRemoteDataSource(){

        systemServices = new ServiceBuilder()
                .setBaseUrlType(currentBaseUrlType)
                .createService(SystemServices.class);
    }

    /**
     * Lazy and unsynchronized; the first call also builds the client through the constructor.
     */
    public static SystemRemoteDataSource getInstance(){

        if (INSTANCE==null)
            INSTANCE = new SystemRemoteDataSource();

        return INSTANCE;
    }

    @Override
    public void getApiInfo(final GetApiInfoCallback callback, int id, String token) {

        // A null token leaves an empty value; otherwise the token gets a "Bearer " prefix, so
        // "abc" is sent as "Bearer abc".
        String tkn = "";

        if (token!=null){

            tkn = "Bearer " +token;
        }


        Call<MohreResponse<ApiInfo>> call = systemServices.getApiInfo(id, tkn);

        call.enqueue(new ResponseHandler<MohreResponse<ApiInfo>, Message>(Message.class) {

            @Override
            public void onResponse(MohreResponse<ApiInfo> response) {

                // Only the first item of the response list is used, and any further items are
                // ignored.
                ApiInfo apiInfo = response.getBody().getItems().get(0);
                callback.onApiInfoLoaded(apiInfo);
            }

            @Override
            public void onError(Message errorMessage) {

                callback.onApiInfoFailed(errorMessage);
            }

            @Override
            public void onNetworkError() {

                // Wraps the network failure in a Message so the failure callback receives a
                // message here too, not only on server errors.
                Message message = new Message(ErrorMessage.CANNOT_REACH_SERVER);
                callback.onApiInfoFailed(message);
            }


        });
    }

    @Override
    public void getSystemLinks(GetSystemSettingsCallback callback) {

    }

    @Override
    public void getNavItems(GetNavItemsCallback callback) {

    }

    @Override
    public List<ApiLink> getApiLinkSync() {
        return null;
    }

    @Override
    public List<EstablishmentStatus> getEstablishmentStatuses(){

        return null;
    }

    @Override
    public void saveApiInfo(ApiInfo apiInfo) {

    }

    /**
     * Static, so callers can find out which base URL the client was built with without holding the
     * instance.
     */
    public static BaseUrlType getCurrentBaseUrlType() {
        return currentBaseUrlType;
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {

    }

    @Override
    public void deleteSystemDefaults() {

    }

    @Override
    public ApiInfo getApiInfoSync(int apiId) {
        return null;
    }

    @Override
    public void attachDatabase(Realm realm) {

    }

    @Override
    public void getEmirates(GetEmiratesCallback callback) {

    }


    @Override
    public Map<Integer, Emirate> getEmirates(){

        return null;
    }

    @Override
    public void saveSystemSettings(SystemSettings settings) {

    }

    @Override
    public SystemSettings getSystemSettings(int id) {
        return null;
    }

    @Override
    public void updateSystemSettings(SystemSettings settings, String... inrStringValueList) {

    }

    @Override
    public void updateSystemSettings(SystemSettings settings, int limitationMessageId) {

    }
}
