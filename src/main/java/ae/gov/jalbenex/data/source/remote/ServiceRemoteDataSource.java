/*
 * Fetches service groups from the remote API and sends updated service lists back to it, reporting
 * every result asynchronously through the caller's callback. One lazily created instance shares a
 * static Retrofit client, which setRequestArgs builds with the request headers and the API base
 * URL. The fetch and update methods dereference that client, so setRequestArgs must first run with
 * a non-null argument. Each request is enqueued with a ResponseHandler whose three outcomes map
 * onto the callback: the body's items on success, the server's Message on an error, and null on a
 * network failure.
 */
package ae.gov.jalbenex.data.source.remote;

import ae.gov.jalbenex.communication.ServiceBuilder;
import ae.gov.jalbenex.data.ResponseHandler;
import ae.gov.jalbenex.data.dictionary.BaseUrlType;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.realm.ServicesGroup;
import ae.gov.jalbenex.data.source.datasource.ServiceDataSource;
import ae.gov.jalbenex.data.source.remote.WebServices.ServiceServices;

import android.util.Log;

import io.realm.Realm;

import java.util.List;

import retrofit2.Call;

public class ServiceRemoteDataSource implements ServiceDataSource {

    private static ServiceRemoteDataSource INSTANCE;
    /**
     * Static and null at first; each call to setRequestArgs with non-null arguments replaces it,
     * so all later requests carry the newest headers.
     */
    private static ServiceServices serviceServices;

    /**
     * Lazy creation without synchronization: the first caller creates the instance and every later
     * call returns that same object.
     */
    public static ServiceRemoteDataSource getInstance(){
        if (INSTANCE==null)
            INSTANCE=new ServiceRemoteDataSource();

        return INSTANCE;
    }

    private ServiceRemoteDataSource(){

    }


    @Override
    public void getServicesByType(final GetServiceGroupCallback callback, int isMainService) {


            // isMainService is passed unchanged to the service interface's getServicesByType.
            Call<MohreResponse<ServicesGroup>> call = serviceServices.getServicesByType(isMainService);

            call.enqueue(new ResponseHandler<MohreResponse<ServicesGroup>, Message>(Message.class) {


                @Override
                public void onResponse(MohreResponse<ServicesGroup> response) {

                    // The item list from the response body is handed on as received, without
                    // filtering.
                    List<ServicesGroup> servicesGroupList = response.getBody().getItems();

                    Log.d("a","A");
                    callback.onServiceLoaded(servicesGroupList);
                }

                @Override
                public void onError(Message errorMessage) {
                    callback.onServiceLoadFail(errorMessage);
                }

                @Override
                public void onNetworkError() {
                    // A null message marks a failure that came from the network rather than from
                    // the server, so callbacks must accept a null argument.
                    callback.onServiceLoadFail(null);

                }
            });

    }

    @Override
    public void getServicesByServiceCodes(GetServiceGroupCallback callback, int... serviceCode) {

    }

    @Override
    public void getServicesSublist(GetServicesSublistCallback callback) {

    }

    @Override
    public void getPriorityServices(GetPriorityServicesCallback callback, int availabilityTypeCode) {


    }

    @Override
    public void getServiceByServiceCodes(GetServiceCallback callback, int serviceCode) {

    }

    @Override
    public void markAsFavorite(final GetServicesCallback callback, List<Service> serviceList) {


        // The whole list goes to the server in a single update call.
        Call<MohreResponse<ServicesGroup>> call = serviceServices.updateServices(serviceList);

        call.enqueue(new ResponseHandler<MohreResponse<ServicesGroup>, Message>(Message.class) {


            @Override
            public void onResponse(MohreResponse<ServicesGroup> response) {

                response.getBody().getItems();
                // The callback receives the list that was sent, not the items returned in the
                // response body.
                callback.onServicesLoaded(serviceList);
            }

            @Override
            public void onError(Message errorMessage) {
                callback.onServiceLoadFail(errorMessage);
            }

            @Override
            public void onNetworkError() {
                callback.onServiceLoadFail(null);
            }
        });
    }

    @Override
    public void saveServices(List<ServicesGroup> mainServices) {

    }

    @Override
    public void deleteAllServices() {

    }

    @Override
    public List<ServicesGroup> getLocalAllServices() {
        return null;
    }

    @Override
    public void attachDatabase(Realm realm) {

    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {

        // A null argument leaves any existing client in place.
        if (requestArgs != null) {

            serviceServices = new ServiceBuilder()
                    .setRequestHeaders(requestArgs)
                    .setBaseUrlType(BaseUrlType.MOHRE_API_BASE_URL)
                    .createService(ServiceServices.class);
        }
    }


    @Override
    public void getServicesByUnifiedNumber(final GetServiceGroupCallback callback, final long unifiedNumber) {

        // The second argument is the constant 1, so only the unified number varies between calls.
        Call<MohreResponse<ServicesGroup>> call = serviceServices.getServicesByUnifiedNumber(unifiedNumber, 1);

        call.enqueue(new ResponseHandler<MohreResponse<ServicesGroup>, Message>(Message.class) {


            @Override
            public void onResponse(MohreResponse<ServicesGroup> response) {

                List<ServicesGroup> groupList = response.getBody().getItems();

                callback.onServiceLoaded(groupList);
            }

            @Override
            public void onError(Message errorMessage) {

                callback.onServiceLoadFail(errorMessage);
            }

            @Override
            public void onNetworkError() {
                callback.onServiceLoadFail(null);
            }
        });
    }

}
