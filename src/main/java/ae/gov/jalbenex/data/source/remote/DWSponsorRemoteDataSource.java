/*
 * Loads domestic worker lists, search results, sponsor documents and single-worker details from
 * one remote service client, and reports each outcome through the caller's callback.
 * setRequestArgs must run before any request: it builds the client on the main API base URL and
 * stores it in a static field shared by the lazily created single instance. Each request enqueues
 * one call wrapped in a ResponseHandler. Its onResponse forwards the body's items, onError passes
 * the server Message on, and onNetworkError builds a failure Message. Two private helpers rewrite
 * employee text fields to lower-cased, word-capitalised form in place.
 */
package ae.gov.jalbenex.data.source.remote;

import ae.gov.jalbenex.communication.ServiceBuilder;
import ae.gov.jalbenex.data.ResponseHandler;
import ae.gov.jalbenex.data.dictionary.BaseUrlType;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.source.datasource.DWSponsorDataSource;
import ae.gov.jalbenex.data.source.remote.WebServices.DWSponsorServices;

import android.util.Log;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.text.WordUtils;

public class DWSponsorRemoteDataSource implements DWSponsorDataSource {
    private static DWSponsorRemoteDataSource INSTANCE;
    /**
     * Null until setRequestArgs receives non-null args, so calling a request method first would
     * dereference null.
     */
    private static DWSponsorServices dwSponsorServices;
    private static final String TAG = DWSponsorRemoteDataSource.class.getSimpleName();
    private DWSponsorRemoteDataSource() {
    }

    public static DWSponsorRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DWSponsorRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
        // A null argument keeps the existing client, or leaves it null if none was built yet.
        if (requestArgs != null) {
            ServiceBuilder serviceBuilder = new ServiceBuilder();
            dwSponsorServices = serviceBuilder.setRequestHeaders(requestArgs).setBaseUrlType(BaseUrlType.MOHRE_API_BASE_URL).createService(DWSponsorServices.class);
        }
    }

    @Override
    public void getDomesticWorkers(final IGetDomesticWorkerCallback getDomesticWorkerCallback, int offset, int limit, String eTag) {
        // offset, limit and eTag are handed to the service unchanged, and the returned item list
        // goes to onSuccess as is.
        dwSponsorServices.getDomesticWorkers(offset, limit, eTag).enqueue(new ResponseHandler<MohreResponse<DomesticWorker>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<DomesticWorker> response) {
                Log.d(TAG, "onResponse: ");
                List<DomesticWorker> domesticWorkers = response.getBody().getItems();
                getDomesticWorkerCallback.onSuccess(domesticWorkers);
            }

            @Override
            public void onNetworkError() {
                // A network failure here is reported with a Message from the no-argument
                // constructor, whereas the other methods in this class use CANNOT_REACH_SERVER.
                getDomesticWorkerCallback.onFailed(new Message());
                Log.d(TAG, "onNetworkError: ");
            }

            @Override
            public void onError(Message responseBody) {
                Log.d(TAG, "onError: ");
                getDomesticWorkerCallback.onFailed(responseBody);
            }

        });
    }

    @Override
    public void getSearchDomesticWorkers(final IGetDomesticWorkerCallback iGetDomesticWorkerCallback, int page, int limit, Map<String, String> options) {
        // page, limit and the options map are passed through to the search call unchanged.
        dwSponsorServices.getSearchDomesticWorkers(page, limit, options).enqueue(new ResponseHandler<MohreResponse<DomesticWorker>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<DomesticWorker> response) {
                Log.d(TAG, "onResponse: ");
                List<DomesticWorker> domesticWorkers = response.getBody().getItems();
                iGetDomesticWorkerCallback.onSuccess(domesticWorkers);
            }

            @Override
            public void onNetworkError() {
                Message message = new Message(ErrorMessage.CANNOT_REACH_SERVER);
                iGetDomesticWorkerCallback.onFailed(message);
                Log.d(TAG, "onNetworkError: ");
            }

            @Override
            public void onError(Message responseBody) {
                Log.d(TAG, "onError: ");
                iGetDomesticWorkerCallback.onFailed(responseBody);
            }

        });
    }
    @Override
    public void getSearchDomesticWorkersSponsor(final IGetDomesticWorkerCallback iGetDomesticWorkerCallback, int page, Map<String, String> options) {
        // Same flow as getSearchDomesticWorkers, but the service call takes only the page and the
        // options map, with no limit.
        dwSponsorServices.getSearchDomesticWorkersSponsor(page, options).enqueue(new ResponseHandler<MohreResponse<DomesticWorker>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<DomesticWorker> response) {
                Log.d(TAG, "onResponse: ");
                List<DomesticWorker> domesticWorkers = response.getBody().getItems();
                iGetDomesticWorkerCallback.onSuccess(domesticWorkers);
            }

            @Override
            public void onNetworkError() {
                Message message = new Message(ErrorMessage.CANNOT_REACH_SERVER);
                iGetDomesticWorkerCallback.onFailed(message);
                Log.d(TAG, "onNetworkError: ");
            }

            @Override
            public void onError(Message responseBody) {
                Log.d(TAG, "onError: ");
                iGetDomesticWorkerCallback.onFailed(responseBody);
            }

        });
    }
    /**
     * The Realm handed in is ignored, since this source only talks to the remote service.
     */
    @Override
    public void attachDatabase(Realm database) {
    }

    @Override
    public void getDWSponsorDocuments(final GetDocumentsCallback callback, String lookup,String id) {
        // This overload makes the argument-less documents call; the overload below sends the id to
        // the service.
        dwSponsorServices.getDWSponsorDocuments().enqueue(new ResponseHandler<MohreResponse<Document>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<Document> response) {
                List<Document> documentList = response.getBody().getItems();
                callback.onDocumentsLoaded(documentList);
            }

            @Override
            public void onError(Message responseBody) {
                callback.onDocumentsLoadFailed(responseBody);
            }

            @Override
            public void onNetworkError() {
                Message message = new Message(ErrorMessage.CANNOT_REACH_SERVER);
                callback.onDocumentsLoadFailed(message);
            }

        });
    }

    @Override
    public void getDWSponsorDocuments(final GetDocumentsCallback callback, String id) {
        dwSponsorServices.getDWSponsorDocuments(id).enqueue(new ResponseHandler<MohreResponse<Document>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<Document> response) {
                List<Document> documentList = response.getBody().getItems();
                callback.onDocumentsLoaded(documentList);
            }

            @Override
            public void onError(Message responseBody) {
                callback.onDocumentsLoadFailed(responseBody);
            }

            @Override
            public void onNetworkError() {
                Message message = new Message(ErrorMessage.CANNOT_REACH_SERVER);
                callback.onDocumentsLoadFailed(message);
            }

        });
    }

    @Override
    public void getDomesticWorkerEmployeeDetails(final IGetDomesticWorkerEmployeeDetails callback, long id) {
        dwSponsorServices.getDomesticWorkerEmployeeDetails(id).enqueue(new ResponseHandler<MohreResponse<DomesticWorker>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<DomesticWorker> response) {

                // onSuccess receives only the first item, and a null or empty list fails with
                // NO_DATA_RETURNED instead.
                if (response.getBody().getItems() != null && response.getBody().getItems().size() > 0) {
                    callback.onSuccess(response.getBody().getItems().get(0));
                } else {
                    callback.onFailed(new Message(ErrorMessage.NO_DATA_RETURNED));
                }
            }

            @Override
            public void onNetworkError() {
                Log.d(TAG, "onNetworkError: ");
                callback.onFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }

            @Override
            public void onError(Message responseBody) {
                Log.d(TAG, "onError: ");
                callback.onFailed(responseBody);
            }

        });

    }

    /**
     * Each employee is modified in place through its setters, so the caller's objects change; the
     * list itself must not be null.
     */
    private void capitalize(List<Employee> employeeList) {
        for (Employee employee : employeeList){
            capitalize(employee);
        }
    }

    /**
     * Runs only when the name is set. Each of the four fields is lower-cased, then given to
     * WordUtils.capitalize, which upper-cases the first letter of each whitespace-separated word;
     * for example, "ANNA MARIA" becomes "anna maria", then "Anna Maria".
     */
    private void capitalize(Employee employee) {
        if (employee.getName() != null){
            employee.setName(WordUtils.capitalize(employee.getName() != null ? employee.getName().toLowerCase() : ""));
            // A null English name, profession or nationality becomes an empty string rather than
            // staying null.
            employee.setNameEn(WordUtils.capitalize(employee.getNameEn() != null ? employee.getNameEn().toLowerCase() : ""));
            employee.setProfession(WordUtils.capitalize(employee.getProfession() != null ? employee.getProfession().toLowerCase() : ""));
            employee.setNationality(WordUtils.capitalize(employee.getNationality() != null ? employee.getNationality().toLowerCase() : ""));
        }
    }
}
