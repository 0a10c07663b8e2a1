/*
 * Fetches establishment data from the remote API and relays each outcome to a callback. Each
 * method chooses a Retrofit call from EstablishmentServices and enqueues it with a
 * ResponseHandler. The handler maps three outcomes: a parsed response, a server error Message, and
 * a network failure. A network failure becomes a Message built from CANNOT_REACH_SERVER. The
 * service object is static and is built in setRequestArgs, so that method must run with non-null
 * arguments before any fetch. All list queries for establishments share one private relay, and the
 * save and cache methods do nothing here.
 */
package ae.gov.jalbenex.data.source.remote;

import ae.gov.jalbenex.communication.ServiceBuilder;
import ae.gov.jalbenex.data.ResponseHandler;
import ae.gov.jalbenex.data.callbacks.DataCallback;
import ae.gov.jalbenex.data.dictionary.BaseUrlType;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.outgoing.EstablishmentFilter;
import ae.gov.jalbenex.data.outgoing.InjuriesFilter;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.EstablishmentReport;
import ae.gov.jalbenex.data.realm.EstablishmentStatus;
import ae.gov.jalbenex.data.realm.Photo;
import ae.gov.jalbenex.data.realm.RentContract;
import ae.gov.jalbenex.data.realm.TawteenStatsDetails;
import ae.gov.jalbenex.data.realm.TawteenStatsDetailsResponse;
import ae.gov.jalbenex.data.realm.TawteenStatsMasterInfo;
import ae.gov.jalbenex.data.realm.TawteenStatsMasterInfoResponse;
import ae.gov.jalbenex.data.realm.TransactionItem;
import ae.gov.jalbenex.data.source.datasource.EstablishmentDataSource;
import ae.gov.jalbenex.data.source.remote.WebServices.EstablishmentServices;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class EstablishmentRemoteDataSource implements EstablishmentDataSource {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static EstablishmentRemoteDataSource INSTANCE;
    /**
     * Null until setRequestArgs receives non-null arguments; any fetch before that throws
     * NullPointerException when it reaches this field.
     */
    private static EstablishmentServices establishmentServices;

    public static EstablishmentRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new EstablishmentRemoteDataSource();
        }
        return INSTANCE;
    }

    private EstablishmentRemoteDataSource() {
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
        // Null arguments keep whatever service was built before, together with its headers.
        if (requestArgs != null) {
            // A fresh service is built on each call, so calls made afterwards carry the new
            // headers.
            establishmentServices = new ServiceBuilder()
                    .setRequestHeaders(requestArgs)
                    .setBaseUrlType(BaseUrlType.MOHRE_API_BASE_URL)
                    .createService(EstablishmentServices.class);
        }
    }

    @Override
    public void attachDatabase(Realm realm) {
    }

    /**
     * Relays a page of establishments: the list first, then the whole answer (total count).
     */
    private void getEstablishments(Call<MohreResponse<Establishment>> call, final GetEstablishmentsCallback callback) {
        call.enqueue(new ResponseHandler<MohreResponse<Establishment>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<Establishment> response) {
                callback.onEstablishmentsLoaded(response.getBody().getItems());
                callback.onEstablishmentsLoaded(response);
            }

            @Override
            public void onError(Message e) {
                // A server-side error Message reaches the caller unchanged.
                callback.onEstablishmentsLoadFailed(e);
            }

            @Override
            public void onNetworkError() {
                // Turning a network failure into a Message lets callers handle both kinds of
                // failure through one method.
                callback.onEstablishmentsLoadFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    @Override
    public void getEstablishments(GetEstablishmentsCallback callback, int page) {
        // Same as passing a null filter.
        getEstablishments(callback, page, null);
    }

    @Override
    public void getEstablishments(GetEstablishmentsCallback callback, int page, EstablishmentFilter filter) {
        // A null filter selects the endpoint without the filter map; otherwise filter.toMap() is
        // sent as an extra argument.
        getEstablishments(filter == null ? establishmentServices.getEstablishments(page)
                : establishmentServices.getEstablishments(page, filter.toMap()), callback);
    }

    @Override
    public void searchEstablishments(GetEstablishmentsCallback callback, Map<String, String> filters, int page) {
        // The filter map is passed as it comes, with no null check.
        getEstablishments(establishmentServices.searchEstablishments(filters, page), callback);
    }

    @Override
    public void getEstablishmentsByDashboardId(GetEstablishmentsCallback callback, int dashboardId, int page, EstablishmentFilter filter) {
        // Follows the same null-filter rule as the page query, scoped to one dashboard entry.
        getEstablishments(filter == null ? establishmentServices.getEstablishmentsByDashboardId(dashboardId, page)
                : establishmentServices.getEstablishmentsByDashboardId(dashboardId, page, filter.toMap()), callback);
    }

    @Override
    public void getEstablishmentsNearBy(GetEstablishmentsCallback callback, double latitude, double longitude, int radius) {
        // No page is sent, yet the result still goes through the shared relay, so the callback
        // gets both the list and the whole response.
        getEstablishments(establishmentServices.getEstablishmentsNearBy(latitude, longitude, radius), callback);
    }

    @Override
    public void getEstablishmentByCode(final GetEstablishmentCallback callback, int establishmentCode) {
        establishmentServices.getEstablishmentByCode(establishmentCode).enqueue(new ResponseHandler<MohreResponse<Establishment>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<Establishment> response) {
                List<Establishment> items = response.getBody().getItems();
                // Only the first item is used; with two items the second is dropped. A null or
                // empty list is reported as NO_DATA_RETURNED, so onEstablishmentLoaded never
                // receives null.
                if (items != null && !items.isEmpty()) {
                    callback.onEstablishmentLoaded(items.get(0));
                } else {
                    callback.onEstablishmentLoadFailed(new Message(ErrorMessage.NO_DATA_RETURNED));
                }
            }

            @Override
            public void onError(Message e) {
                callback.onEstablishmentLoadFailed(e);
            }

            @Override
            public void onNetworkError() {
                callback.onEstablishmentLoadFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    @Override
    public void getEstablishmentDocuments(final GetDocumentsCallback callback, int establishmentCode) {
        establishmentServices.getEstablishmentDocuments(establishmentCode).enqueue(new ResponseHandler<MohreResponse<Document>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<Document> response) {
                // The item list is passed on as it comes, with no empty check, unlike the single
                // lookup by code.
                callback.onDocumentsLoaded(response.getBody().getItems());
            }

            @Override
            public void onError(Message e) {
                callback.onDocumentsLoadFailed(e);
            }

            @Override
            public void onNetworkError() {
                callback.onDocumentsLoadFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    @Override
    public void getEstablishmentEmployers(final GetEmployersCallback callback, int establishmentCode) {
        establishmentServices.getEstablishmentEmployers(establishmentCode).enqueue(new ResponseHandler<MohreResponse<Employer>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<Employer> response) {
                callback.onEmployersLoaded(response.getBody().getItems());
            }

            @Override
            public void onError(Message e) {
                callback.onEmployersLoadFailed(e);
            }

            @Override
            public void onNetworkError() {
                callback.onEmployersLoadFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    @Override
    public void getEstablishmentTransactions(GetTransactionsCallback callback, int establishmentCode, int dashboardItemId, int page, String proCardNo) {
        // Delegates with a null filter.
        getEstablishmentTransactions(callback, establishmentCode, dashboardItemId, page, null, proCardNo);
    }

    @Override
    public void getEstablishmentTransactions(final GetTransactionsCallback callback, int establishmentCode, int dashboardItemId, int page, InjuriesFilter filter, String proCardNo) {
        // proCardNo goes to both endpoints; the filter only decides whether its map is added.
        Call<MohreResponse<TransactionItem>> call = filter == null
                ? establishmentServices.getEstablishmentTransactions(establishmentCode, dashboardItemId, page, proCardNo)
                : establishmentServices.getEstablishmentTransactions(establishmentCode, dashboardItemId, page, filter.toMap(), proCardNo);
        call.enqueue(new ResponseHandler<MohreResponse<TransactionItem>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<TransactionItem> response) {
                // Like the establishment lists, the items come first and then the whole response.
                callback.onTransactionsLoaded(response.getBody().getItems());
                callback.onTransactionsLoaded(response);
            }

            @Override
            public void onError(Message e) {
                callback.onTransactionsLoadFailed(e);
            }

            @Override
            public void onNetworkError() {
                callback.onTransactionsLoadFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    @Override
    public void getEstablishmentInspectionGallery(final GetEstablishmentInspectionGallery callback, int establishmentCode) {
        establishmentServices.getEstablishmentInspectionGallery(establishmentCode).enqueue(new ResponseHandler<MohreResponse<Photo>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<Photo> response) {
                callback.onEstablishmentInspectionGallery(response.getBody().getItems());
            }

            @Override
            public void onError(Message e) {
                // This callback reports both failure kinds through onFailed.
                callback.onFailed(e);
            }

            @Override
            public void onNetworkError() {
                callback.onFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    @Override
    public void getEstablishmentRentContract(final GetEstablishmentRentContractCallback callback, int establishmentCode) {
        // The second argument is fixed, so callers cannot choose it.
        establishmentServices.getEstablishmentRentContract(establishmentCode, 1).enqueue(new ResponseHandler<MohreResponse<RentContract>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<RentContract> response) {
                callback.onEstablishmentRentContractLoaded(response.getBody().getItems());
            }

            @Override
            public void onError(Message e) {
                callback.onEstablishmentRentContractFailed(e);
            }

            @Override
            public void onNetworkError() {
                callback.onEstablishmentRentContractFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    /**
     * Code 0 asks for the reports of the logged-in employer.
     */
    @Override
    public void getEstablishmentReports(final GetEstablishmentReportsCallback callback, int establishmentCode) {
        // Any code other than 0, negatives included, goes to the per-establishment endpoint.
        Call<MohreResponse<EstablishmentReport>> call = establishmentCode == 0
                ? establishmentServices.getEstablishmentReports()
                : establishmentServices.getEstablishmentReports(establishmentCode);
        call.enqueue(new ResponseHandler<MohreResponse<EstablishmentReport>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<EstablishmentReport> response) {
                callback.onEstablishmentReportsLoaded(response.getBody().getItems());
            }

            @Override
            public void onError(Message e) {
                callback.onEstablishmentReportsFailed(e);
            }

            @Override
            public void onNetworkError() {
                callback.onEstablishmentReportsFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    @Override
    public void getEstablishmentStatuses(final GetEstablishmentStatus callback, int establishmentCode) {
        establishmentServices.getEstablishmentStatus(establishmentCode).enqueue(new ResponseHandler<MohreResponse<EstablishmentStatus>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<EstablishmentStatus> response) {
                callback.onEstablishmentStatusLoaded(response.getBody().getItems());
            }

            @Override
            public void onError(Message e) {
                callback.onEstablishmentStatusLoadFailed(e);
            }

            @Override
            public void onNetworkError() {
                callback.onEstablishmentStatusLoadFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    @Override
    public void getTawteenStatsMaster(final DataCallback<TawteenStatsMasterInfo, Message> callback, int establishmentCode) {
        // These statistics use DataCallback and the response's data field instead of the items of
        // a MohreResponse.
        establishmentServices.getTawteenStatsMaster(establishmentCode).enqueue(new ResponseHandler<TawteenStatsMasterInfoResponse, Message>(Message.class) {
            @Override
            public void onResponse(TawteenStatsMasterInfoResponse response) {
                callback.onSuccess(response.getData());
            }

            @Override
            public void onError(Message e) {
                callback.onError(e);
            }

            @Override
            public void onNetworkError() {
                callback.onError(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    @Override
    public void getTawteenStatsDetails(final DataCallback<List<TawteenStatsDetails>, Message> callback, String masterLogId) {
        // The log id is passed as a string, unchanged.
        establishmentServices.getTawteenStatsDetails(masterLogId).enqueue(new ResponseHandler<TawteenStatsDetailsResponse, Message>(Message.class) {
            @Override
            public void onResponse(TawteenStatsDetailsResponse response) {
                callback.onSuccess(response.getData());
            }

            @Override
            public void onError(Message e) {
                callback.onError(e);
            }

            @Override
            public void onNetworkError() {
                callback.onError(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    // Establishments are stored by the local data source only.
    @Override
    public void saveEstablishment(Establishment establishment) { }

    /**
     * No-op, like saveEstablishment.
     */
    @Override
    public void saveEstablishments(List<Establishment> establishments) { }

    /**
     * There is no cache here to mark.
     */
    @Override
    public void markCacheDirty() { }
}
