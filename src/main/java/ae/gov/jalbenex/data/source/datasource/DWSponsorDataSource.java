/*
 * Declares the domestic-worker sponsor contract. It fetches a sponsor's documents by card number,
 * with or without a search query, and fetches domestic workers by id, by search parameters, or one
 * worker by employee id. Results come through nested callbacks whose success methods carry
 * documents or workers and whose failure methods carry a Message.
 */
package ae.gov.jalbenex.data.source.datasource;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.DomesticWorker;

import java.util.List;
import java.util.Map;

/**
 * Data source interface for the Domestic Worker Sponsor related calls
 */
public interface DWSponsorDataSource extends DataSource {

    //==============================================================================================
    // Get Documents
    //==============================================================================================

    void getDWSponsorDocuments(GetDocumentsCallback callback, String cardNumber);
    /**
     * This overload adds a search query to the card-number lookup; both overloads report through
     * GetDocumentsCallback.
     */
    void getDWSponsorDocuments(GetDocumentsCallback callback, String cardNumber, String searchQuery);

    interface GetDocumentsCallback {

        void onDocumentsLoaded(List<Document> documents);

        void onDocumentsLoadFailed(Message message);
    }

    //==============================================================================================
    // Get Domestic Workers
    //==============================================================================================
    void getDomesticWorkers(IGetDomesticWorkerCallback callback, int pageNo, int pageSize, String id);

    /**
     * The sponsor search takes a page number but no page size, unlike getSearchDomesticWorkers and
     * getDomesticWorkers. Search criteria for both searches go as string key-value pairs.
     */
    void getSearchDomesticWorkersSponsor(IGetDomesticWorkerCallback callback, int pageNo, Map<String, String> params);
    void getSearchDomesticWorkers(IGetDomesticWorkerCallback callback, int pageNo, int pageSize, Map<String, String> params);

    interface IGetDomesticWorkerCallback {
        void onSuccess(List<DomesticWorker> domesticWorkers);

        void onFailed(Message message);
    }

    /**
     * The id is a long here, while getDomesticWorkers takes its id as a String.
     */
    void getDomesticWorkerEmployeeDetails(IGetDomesticWorkerEmployeeDetails callback, long domesticWorkerEmployeeId);


    /**
     * Single-worker counterpart of IGetDomesticWorkerCallback, with the same onSuccess and
     * onFailed names but one DomesticWorker instead of a list.
     */
    interface IGetDomesticWorkerEmployeeDetails {
        void onSuccess(DomesticWorker domesticWorker);

        void onFailed(Message message);
    }

}
