/*
 * Serves sponsor and domestic-worker lookups by passing each request to the remote data source
 * given first to getInstance, with results and failure messages returned through the caller's
 * callback. Nothing is cached or stored, so clearCaches and markCacheDirty have nothing to do. The
 * first getInstance call creates one shared instance, and request arguments set through
 * setRequestArgs reach both data sources through the base class.
 */
package ae.gov.jalbenex.data.source.repository;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.source.datasource.DWSponsorDataSource;

import java.util.List;
import java.util.Map;

public class DWSponsorRepository extends Repository2 implements DWSponsorDataSource {

    /**
     * Set by the first getInstance call and never reset in this class.
     */
    private static DWSponsorRepository INSTANCE = null;

    private final DWSponsorDataSource mDWSponsorLocalDataSource;
    /**
     * Every data method below calls this field; it is the remote source, the first argument to the
     * constructor and to getInstance.
     */
    private final DWSponsorDataSource domesticWorkerEmployeeRemoteDataSource;

    @Override
    public void getDWSponsorDocuments(final GetDocumentsCallback callback, String notificationID, String service) {
        // Wraps the caller's callback in a relay, so each loaded document list or failure message
        // is passed on one-for-one; the notification ID and service are forwarded without checks.
        domesticWorkerEmployeeRemoteDataSource.getDWSponsorDocuments(new GetDocumentsCallback() {
            @Override
            public void onDocumentsLoaded(List<Document> documents) {
                callback.onDocumentsLoaded(documents);
            }

            @Override
            public void onDocumentsLoadFailed(Message message) {
                callback.onDocumentsLoadFailed(message);
            }
        }, notificationID, service);
    }

    @Override
    public void getDWSponsorDocuments(final GetDocumentsCallback callback, String documentType) {
        // Same relay as the notification overload, but documents are selected by document type
        // alone.
        domesticWorkerEmployeeRemoteDataSource.getDWSponsorDocuments(new GetDocumentsCallback() {
            @Override
            public void onDocumentsLoaded(List<Document> documents) {
                callback.onDocumentsLoaded(documents);
            }

            @Override
            public void onDocumentsLoadFailed(Message message) {
                callback.onDocumentsLoadFailed(message);
            }
        }, documentType);
    }

    @Override
    public void getDomesticWorkerEmployeeDetails(final IGetDomesticWorkerEmployeeDetails iGetDomesticWorkerEmployeeDetails, long passportNumber) {
        // The passport number is a long and is forwarded as is; the single worker or the failure
        // message goes straight to the caller.
        domesticWorkerEmployeeRemoteDataSource.getDomesticWorkerEmployeeDetails(new IGetDomesticWorkerEmployeeDetails() {
            @Override
            public void onSuccess(DomesticWorker domesticWorkerEmployee) {
                iGetDomesticWorkerEmployeeDetails.onSuccess(domesticWorkerEmployee);
            }

            @Override
            public void onFailed(Message message) {
                iGetDomesticWorkerEmployeeDetails.onFailed(message);
            }
        }, passportNumber);
    }

    @Override
    public void getDomesticWorkers(final IGetDomesticWorkerCallback iGetDomesticWorkerCallback, int page, int sponsorCode, String sponsorId) {
        // Page, sponsor code and sponsor ID go to the remote source unchanged, and its list is
        // passed on without any filtering or paging here.
        domesticWorkerEmployeeRemoteDataSource.getDomesticWorkers(new IGetDomesticWorkerCallback() {
            @Override
            public void onSuccess(List<DomesticWorker> domesticWorkerEmployeeList) {
                iGetDomesticWorkerCallback.onSuccess(domesticWorkerEmployeeList);
            }

            @Override
            public void onFailed(Message message) {
                iGetDomesticWorkerCallback.onFailed(message);
            }
        }, page, sponsorCode, sponsorId);
    }

    @Override
    public void getSearchDomesticWorkers(final IGetDomesticWorkerCallback iGetDomesticWorkerCallback, int page, int sponsorCode, Map<String, String> queries) {
        // No relay here: the caller's callback goes directly to the remote source, so it is called
        // exactly as that source calls it.
        domesticWorkerEmployeeRemoteDataSource.getSearchDomesticWorkers(iGetDomesticWorkerCallback,page,sponsorCode,queries);
    }

    @Override
    public void getSearchDomesticWorkersSponsor(final IGetDomesticWorkerCallback iGetDomesticWorkerCallback, int page, Map<String, String> queries) {
        // Unlike getSearchDomesticWorkers, this takes no sponsor code; only the page and query map
        // are forwarded.
        domesticWorkerEmployeeRemoteDataSource.getSearchDomesticWorkersSponsor(iGetDomesticWorkerCallback,page,queries);
    }

    private DWSponsorRepository(DWSponsorDataSource domesticWorkerEmployeeRemoteDataSource,
                                DWSponsorDataSource domesticWorkerEmployeeLocalDataSource) {
        // The base class keeps both sources for setRequestArgs, updateRequestArgs and
        // attachDatabase, with remote first and local second.
        super(domesticWorkerEmployeeRemoteDataSource, domesticWorkerEmployeeLocalDataSource);
        this.domesticWorkerEmployeeRemoteDataSource = domesticWorkerEmployeeRemoteDataSource;
        mDWSponsorLocalDataSource = domesticWorkerEmployeeRemoteDataSource;
    }

    public static DWSponsorRepository getInstance(DWSponsorDataSource remoteDataSource, DWSponsorDataSource localDataSource) {
        // Later calls return the first instance and ignore their arguments, so the sources cannot
        // be replaced after creation.
        if (INSTANCE == null)
            INSTANCE = new DWSponsorRepository(remoteDataSource, localDataSource);
        
        return INSTANCE;
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
        // The base class pushes the arguments to both sources.
        super.setRequestArgs(requestArgs);
    }

    @Override
    public void clearCaches(Constants.RequestHeader requestHeader) {

    }

    @Override
    public void markCacheDirty() {

    }

}
