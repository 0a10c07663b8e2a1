/*
 * Fetches WPS establishment details, month-wise employee lists and employee profiles from the
 * remote API and reports them through operation callbacks. A lazily created singleton shares one
 * static Retrofit client, which setRequestArgs builds with the request headers and the API base
 * URL. Every fetch dereferences that client, so setRequestArgs must first run with a non-null
 * argument. On success the body's item list is passed on unchanged. Every server error is replaced
 * with a fixed NO_WPS_FOUND message and every network failure with NO_CONNECTION_ERROR, so callers
 * never see the server's own error text.
 */
package ae.gov.jalbenex.data.source.remote;

import ae.gov.jalbenex.communication.ServiceBuilder;
import ae.gov.jalbenex.data.ResponseHandler;
import ae.gov.jalbenex.data.dictionary.BaseUrlType;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.source.datasource.WPSDataSource;
import ae.gov.jalbenex.data.source.remote.WebServices.WPSServices;
import ae.gov.jalbenex.util.DateUtils;

import io.realm.Realm;

import java.util.List;

import retrofit2.Call;

@SuppressWarnings("ALL")
public class WPSRemoteDataSource implements WPSDataSource {

    private static final int SERVICE_LATENCY_IN_MILLIS = 5000;
    private static WPSRemoteDataSource INSTANCE;
    /**
     * Null until setRequestArgs runs with non-null arguments; each such call replaces it, while a
     * null argument keeps the current client.
     */
    private static WPSServices wpsServices;


    /**
     * Unsynchronized lazy creation; every call after the first returns the same instance.
     */
    public static WPSRemoteDataSource getInstance() {
        if (INSTANCE == null)
            INSTANCE = new WPSRemoteDataSource();

        return INSTANCE;
    }


    private WPSRemoteDataSource() {

    }


    @Override
    public void attachDatabase(Realm realm) {

    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
        // Skipping null here keeps whatever client an earlier call built.
        if (requestArgs != null) {

            wpsServices = new ServiceBuilder()
                    .setRequestHeaders(requestArgs)
                    .setBaseUrlType(BaseUrlType.MOHRE_API_BASE_URL)
                    .createService(WPSServices.class);
        }
    }

    @Override
    public void getWPSDetail(final GetOperationCallback callback, final int documentEstablishmentId) {

        // Besides the establishment id, sends the value of DateUtils.getUnixTime() taken at the
        // moment the request is built.
        Call<MohreResponse<Establishment>> call = wpsServices.getWPSDetail(documentEstablishmentId, DateUtils.getUnixTime());

        call.enqueue(new ResponseHandler<MohreResponse<Establishment>, Message>(Message.class) {


            @Override
            public void onResponse(MohreResponse<Establishment> response) {

                // The establishments from the body go to the callback as received.
                List<Establishment> establishmentList = response.getBody().getItems();

                callback.onOperationSucceed(establishmentList);
            }

            @Override
            public void onError(Message errorMessage) {
                // The server's errorMessage is discarded, so different server failures all look
                // the same to the caller.
                callback.onOperationFailed(new Message(ErrorMessage.NO_WPS_FOUND));
            }

            @Override
            public void onNetworkError() {
                callback.onOperationFailed(new Message(ErrorMessage.NO_CONNECTION_ERROR));
            }
        });
    }

    @Override
    public void getWPSEmployeeList(final GetEmployeeOperationCallback callback,
                                   String establishmentId,
                                   int year,
                                   String searchText,
                                   String wpsStatus,
                                   int pageNumber, int pageSize) {


        // This overload calls the month-wise endpoint with the year, establishment id, status and
        // paging values; the overload that also takes proofType calls a different endpoint.
        Call<MohreResponse<Employee>> call = wpsServices.getApiForWPSMonthWise(year, establishmentId, wpsStatus, pageNumber, pageSize);

        call.enqueue(new ResponseHandler<MohreResponse<Employee>, Message>(Message.class) {


            @Override
            public void onResponse(MohreResponse<Employee> response) {
                List<Employee> establishmentList = response.getBody().getItems();
                callback.onOperationSucceed(establishmentList);
            }

            @Override
            public void onError(Message errorMessage) {
                callback.onOperationFailed(new Message(ErrorMessage.NO_WPS_FOUND));
            }

            @Override
            public void onNetworkError() {
                callback.onOperationFailed(new Message(ErrorMessage.NO_CONNECTION_ERROR));
            }
        });
    }

    @Override
    public void getWPSEmployeeList(final GetEmployeeOperationCallback callback,
                                   String establishmentId,
                                   int year,
                                   String searchText,
                                   String wpsStatus,
                                   String proofType,
                                   int pageNumber, int pageSize) {


        // Chosen when proofType is supplied: it passes searchText and proofType to the
        // month-wise-with-status endpoint, along with the same year, id, status and paging values.
        Call<MohreResponse<Employee>> call = wpsServices.getApiForWPSMonthWiseWithStatus(year, establishmentId, searchText, wpsStatus, proofType, pageNumber, pageSize);

        call.enqueue(new ResponseHandler<MohreResponse<Employee>, Message>(Message.class) {

            @Override
            public void onResponse(MohreResponse<Employee> response) {
                List<Employee> establishmentList = response.getBody().getItems();
                callback.onOperationSucceed(establishmentList);
            }

            @Override
            public void onError(Message errorMessage) {
                callback.onOperationFailed(new Message(ErrorMessage.NO_WPS_FOUND));
            }

            @Override
            public void onNetworkError() {
                callback.onOperationFailed(new Message(ErrorMessage.NO_CONNECTION_ERROR));
            }
        });
    }

    @Override
    public void getWPSEmployeeDetailProfile(final GetEmployeeOperationCallback callback, String profileType, String employeeCode, String employeeWPSNumber) {
        // The profile type, employee code and WPS number are forwarded in that order to the
        // profile-wise endpoint, with no paging.
        Call<MohreResponse<Employee>> call = wpsServices.getApiForWPSEmployeeProfileWise(profileType, employeeCode, employeeWPSNumber);

        call.enqueue(new ResponseHandler<MohreResponse<Employee>, Message>(Message.class) {


            @Override
            public void onResponse(MohreResponse<Employee> response) {
                List<Employee> establishmentList = response.getBody().getItems();
                callback.onOperationSucceed(establishmentList);
            }

            @Override
            public void onError(Message errorMessage) {
                // The same fixed NO_WPS_FOUND replacement as the other WPS requests, so a profile
                // lookup fails with the same message as a list lookup.
                callback.onOperationFailed(new Message(ErrorMessage.NO_WPS_FOUND));
            }

            @Override
            public void onNetworkError() {
                callback.onOperationFailed(new Message(ErrorMessage.NO_CONNECTION_ERROR));
            }
        });
    }
}
