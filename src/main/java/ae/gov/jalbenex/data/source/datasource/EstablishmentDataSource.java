/*
 * Declares the establishment contract. It has a cache-dirty marker and methods to save
 * establishments. It fetches one establishment, or lists by page, filter, search map, dashboard id
 * or location. It also fetches their documents, employers, transactions, inspection photos, rent
 * contracts, reports, statuses and Tawteen statistics. Most reads report through a nested callback
 * pair of success and Message failure. The two Tawteen methods instead use the generic
 * DataCallback, typed with their result and Message. GetTransactionsCallback and
 * GetEstablishmentsCallback each have a MohreResponse overload and a plain-list overload.
 */
package ae.gov.jalbenex.data.source.datasource;

import ae.gov.jalbenex.data.callbacks.DataCallback;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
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
import ae.gov.jalbenex.data.realm.TawteenStatsMasterInfo;
import ae.gov.jalbenex.data.realm.TransactionItem;

import java.util.List;
import java.util.Map;

/**
 * Data source interface for the Establishment related calls
 */
public interface EstablishmentDataSource extends DataSource {


    /**
     * Takes no arguments and returns nothing; nothing in this interface ties it to a particular
     * read.
     */
    void markCacheDirty();

    //==============================================================================================
    // Save Establishments
    //==============================================================================================

    void saveEstablishment(Establishment establishment);

    /**
     * Both save methods take no callback and return nothing.
     */
    void saveEstablishments(List<Establishment> establishments);

    //==============================================================================================
    // Get Establishment
    //==============================================================================================
    void getEstablishmentByCode(GetEstablishmentCallback callback, int establishmentCode);

    /**
     * Used by getEstablishmentByCode, which takes the int establishment code.
     */
    interface GetEstablishmentCallback {

        void onEstablishmentLoaded(Establishment establishment);

        void onEstablishmentLoadFailed(Message message);
    }

    //==============================================================================================
    // Get Documents
    //==============================================================================================

    void getEstablishmentDocuments(GetDocumentsCallback callback, int establishmentId);

    /**
     * Same shape as the document callbacks in EmployeeDataSource and DWSponsorDataSource. It is a
     * separate nested type, so a class implementing one of them does not satisfy the others.
     */
    interface GetDocumentsCallback {

        void onDocumentsLoaded(List<Document> documents);

        void onDocumentsLoadFailed(Message message);
    }

    //==============================================================================================
    // Get Employers
    //==============================================================================================

    void getEstablishmentEmployers(GetEmployersCallback callback, int establishmentId);

    /**
     * Delivers the establishment's Employer list, looked up by the int establishment id.
     */
    interface GetEmployersCallback {

        void onEmployersLoaded(List<Employer> employers);

        void onEmployersLoadFailed(Message message);
    }

    //==============================================================================================
    // Get Transactions
    //==============================================================================================

    void getEstablishmentTransactions(GetTransactionsCallback callback, int establishmentId, int offset, int pageSize, String pageType);

    /**
     * This overload inserts an InjuriesFilter between page size and page type. In both overloads
     * the offset and page size come after the id, and pageType comes last.
     */
    void getEstablishmentTransactions(GetTransactionsCallback callback, int establishmentId, int offset, int pageSize, InjuriesFilter injuriesFilter, String pageType);

    /**
     * A handler implements both onTransactionsLoaded overloads, one for a MohreResponse wrapper
     * and one for a plain list.
     */
    interface GetTransactionsCallback {

        void onTransactionsLoaded(MohreResponse<TransactionItem> transactions);

        void onTransactionsLoaded(List<TransactionItem> transactions);

        void onTransactionsLoadFailed(Message message);
    }

    //==============================================================================================
    // Get Inspection Gallery
    //==============================================================================================

    void getEstablishmentInspectionGallery(GetEstablishmentInspectionGallery callback, int establishmentId);

    /**
     * Its failure method is named onFailed rather than following the load-failed naming of the
     * other callbacks here.
     */
    interface GetEstablishmentInspectionGallery {

        void onEstablishmentInspectionGallery(List<Photo> photos);

        void onFailed(Message message);

    }

    //==============================================================================================
    // Get Establishments Data
    //==============================================================================================


    void getEstablishments(GetEstablishmentsCallback callback, int pageNo);

    /**
     * Takes a page number but no page size; this overload adds an EstablishmentFilter.
     */
    void getEstablishments(GetEstablishmentsCallback callback, int pageNo, EstablishmentFilter establishmentFilter);

    void searchEstablishments(GetEstablishmentsCallback callback, Map<String, String> filters, int pageNo);

    /**
     * The dashboard lookup takes no page number, unlike
     * EmployeeDataSource.getEmployeesByDashboardId, which does.
     */
    void getEstablishmentsByDashboardId(GetEstablishmentsCallback callback, int dashboardId, int flag, EstablishmentFilter filter);

    /**
     * Longitude comes before latitude, so a caller must keep that order; the radius is an int.
     */
    void getEstablishmentsNearBy(GetEstablishmentsCallback callback, double longitude, double latitude, int radius);

    interface GetEstablishmentsCallback {

        void onEstablishmentsLoaded(MohreResponse<Establishment> establishmentsResponse);

        void onEstablishmentsLoaded(List<Establishment> establishments);

        void onEstablishmentsLoadFailed(Message message);
    }

    //==============================================================================================
    // Get Establishments Rent Contract
    //==============================================================================================

    void getEstablishmentRentContract(GetEstablishmentRentContractCallback callback, int establishmentCode);

    /**
     * Results are keyed by the int establishment code passed to getEstablishmentRentContract.
     */
    interface GetEstablishmentRentContractCallback {

        void onEstablishmentRentContractLoaded(List<RentContract> rentContracts);

        void onEstablishmentRentContractFailed(Message message);
    }

    /**
     * Also keyed by the int establishment code, delivering a list of EstablishmentReport.
     */
    void getEstablishmentReports(GetEstablishmentReportsCallback callback, int establishmentCode);

    interface GetEstablishmentReportsCallback {

        void onEstablishmentReportsLoaded(List<EstablishmentReport> reports);

        void onEstablishmentReportsFailed(Message message);
    }

    /**
     * The master call takes the year as an int, and the details call takes it as a String.
     */
    void getTawteenStatsMaster(DataCallback<TawteenStatsMasterInfo, Message> callback, int year);
    void getTawteenStatsDetails(DataCallback<List<TawteenStatsDetails>, Message> callback, String year);

    /**
     * Callback-based and per establishment; SystemDataSource also declares a no-argument
     * synchronous getEstablishmentStatuses.
     */
    void getEstablishmentStatuses(GetEstablishmentStatus callback, int establishmentCode);
    interface GetEstablishmentStatus {

        void onEstablishmentStatusLoaded(List<EstablishmentStatus> establishmentStatuses);

        void onEstablishmentStatusLoadFailed(Message message);
    }
}
