/*
 * Serves establishment lists, single records, documents, employers, transactions, reports,
 * statuses, nearby searches and statistics, mostly by passing calls straight to the remote data
 * source. Establishment lists by sponsor code do more: each successful plain-list load rebuilds an
 * in-memory map keyed by establishment code, saves the list through the local data source, and
 * returns the map's values instead of the raw list. clearCaches, which the base class calls after
 * access-token and language changes, empties the map and sets the dirty flag; markCacheDirty only
 * sets the flag. The first getInstance call creates one shared instance.
 */
package ae.gov.jalbenex.data.source.repository;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.callbacks.DataCallback;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.outgoing.EstablishmentFilter;
import ae.gov.jalbenex.data.outgoing.InjuriesFilter;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.TawteenStatsDetails;
import ae.gov.jalbenex.data.realm.TawteenStatsMasterInfo;
import ae.gov.jalbenex.data.source.datasource.EstablishmentDataSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EstablishmentRepository extends Repository2 implements EstablishmentDataSource {

    private static EstablishmentRepository INSTANCE = null;

    /**
     * Every read request in this class goes to this source.
     */
    private final EstablishmentDataSource mEstablishmentRemoteDataSource;

    /**
     * Set to true by clearCaches and markCacheDirty, and back to false each time the map is
     * rebuilt.
     */
    boolean mCacheIsDirty;
    /**
     * Null until the first successful plain-list load; a LinkedHashMap keyed by establishment code
     * keeps the order in which codes first appear.
     */
    Map<Integer, Establishment> mCachedEstablishments;

    int mCurrentPage = 0;
    List<Integer> cachedPages = new ArrayList<>();

    /**
     * Only the two save methods write here, and the list relay calls saveEstablishments after
     * every plain-list load.
     */
    private final EstablishmentDataSource mEstablishmentLocalDataSource;

    private EstablishmentRepository(EstablishmentDataSource establishmentRemoteDataSource,
                                    EstablishmentDataSource establishmentLocalDataSource) {

        // Remote goes first and local second, matching the base class, which attaches the database
        // only to local.
        super(establishmentRemoteDataSource, establishmentLocalDataSource);
        mEstablishmentLocalDataSource = establishmentLocalDataSource;
        mEstablishmentRemoteDataSource = establishmentRemoteDataSource;
    }

    public static EstablishmentRepository getInstance(EstablishmentDataSource remoteDataSource,
                                                      EstablishmentDataSource localDataSource) {

        // Later calls return the first instance and ignore their arguments.
        if (INSTANCE == null) {
            INSTANCE = new EstablishmentRepository(remoteDataSource, localDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
        // The base class pushes the arguments to both sources.
        super.setRequestArgs(requestArgs);
    }

    @Override
    public void getEstablishments(GetEstablishmentsCallback callback, int sponsorCode) {
        // Passes a null filter, so filtered and unfiltered loads share one path.
        getEstablishments(callback, sponsorCode, null);
    }

    @Override
    public void getEstablishments(GetEstablishmentsCallback callback, int sponsorCode, EstablishmentFilter filter) {
        // Filtered loads also replace the cache: if a filtered load returns codes 5 and 9, the map
        // holds only those two entries afterwards.
        getEstablishmentsFromRemoteDataSource(callback, sponsorCode, filter);
    }

    @Override
    public void getEstablishmentTransactions(GetTransactionsCallback callback, int establishmentCode, int type, int page, String sponsorCode) {
        // Passes a null injuries filter to the full overload.
        getEstablishmentTransactions(callback, establishmentCode, type, page, null, sponsorCode);
    }

    @Override
    public void getEstablishmentTransactions(GetTransactionsCallback callback, int establishmentCode, int type, int page, InjuriesFilter injuriesFilter, String sponsorCode) {
        // The sponsor code here is a String, unlike the int sponsor code of getEstablishments.
        getTransactionsFromRemote(callback, establishmentCode, type, page, injuriesFilter, sponsorCode);
    }


    private void getTransactionsFromRemote(GetTransactionsCallback callback, int establishmentCode, int type, int page, InjuriesFilter injuriesFilter, String sponsorCode) {
        // The caller's callback goes straight to the remote source, and transactions are never
        // cached.
        mEstablishmentRemoteDataSource.getEstablishmentTransactions(callback, establishmentCode, type, page, injuriesFilter, sponsorCode);
    }

    @Override
    public void getEstablishmentReports(GetEstablishmentReportsCallback callback, int establishmentCode) {
        // Reports, rent contract and inspection gallery are plain pass-throughs with no caching.
        mEstablishmentRemoteDataSource.getEstablishmentReports(callback, establishmentCode);
    }

    @Override
    public void getEstablishmentRentContract(GetEstablishmentRentContractCallback callback, int establishmentCode) {
        mEstablishmentRemoteDataSource.getEstablishmentRentContract(callback, establishmentCode);
    }

    @Override
    public void getEstablishmentInspectionGallery(GetEstablishmentInspectionGallery callback, int establishmentCode) {
        mEstablishmentRemoteDataSource.getEstablishmentInspectionGallery(callback, establishmentCode);
    }

    @Override
    public void getEstablishmentsByDashboardId(GetEstablishmentsCallback callback, final int page, final int closureType, EstablishmentFilter filter) {
        // Page and closure type are forwarded as is, and the results do not touch the map.
        getEstablishmentsByDashboardIdFromRemote(callback, page, closureType, filter);
    }

    @Override
    public void getEstablishmentByCode(GetEstablishmentCallback callback, int establishmentCode) {
        // A single establishment is neither looked up in the map nor added to it.
        getEstablishmentFromRemoteDataSource(callback, establishmentCode);
    }

    @Override
    public void getEstablishmentDocuments(GetDocumentsCallback callback, int establishmentCode) {
        getDocumentsFromRemoteSource(callback, establishmentCode);
    }

    @Override
    public void getEstablishmentEmployers(GetEmployersCallback callback, int establishmentCode) {
        getEstablishmentEmployersFromRemote(callback, establishmentCode);
    }

    @Override
    public void getEstablishmentStatuses(GetEstablishmentStatus callback, int establishmentCode) {
        // Statuses are passed straight through.
        mEstablishmentRemoteDataSource.getEstablishmentStatuses(callback, establishmentCode);
    }

    @Override
    public void searchEstablishments(GetEstablishmentsCallback callback, Map<String, String> queries, int page) {
        // Search results go directly to the caller and do not touch the map.
        mEstablishmentRemoteDataSource.searchEstablishments(callback, queries, page);
    }

    private void getEstablishmentEmployersFromRemote(final GetEmployersCallback callback, final int establishmentCode) {
        mEstablishmentRemoteDataSource.getEstablishmentEmployers(callback, establishmentCode);
    }

    private void getEstablishmentsFromRemoteDataSource(final GetEstablishmentsCallback callback, int sponsorCode, EstablishmentFilter establishmentFilter) {
        // Only this relay touches the cache, and only in its plain-list success path.
        mEstablishmentRemoteDataSource.getEstablishments(new GetEstablishmentsCallback() {
            @Override
            public void onEstablishmentsLoaded(List<Establishment> establishments) {
                // The map is rebuilt before saving and answering. Example: codes 3, 7, 3 give a
                // map with entries 3 and 7, and the later record for 3 replaces the earlier one in
                // its first position.
                refreshEstablishmentsCache(establishments);
                // The local source gets the raw list, duplicates included, so in the 3, 7, 3
                // example it receives three records while the caller gets two.
                saveEstablishments(establishments);
                // The caller gets a new list, so later changes to the map do not alter it.
                callback.onEstablishmentsLoaded(new ArrayList<>(mCachedEstablishments.values()));               
            }

            @Override
            public void onEstablishmentsLoaded(MohreResponse<Establishment> response) {
                // The wrapped response bypasses the map, which keeps whatever the last plain-list
                // load stored.
                callback.onEstablishmentsLoaded(response);
            }

            @Override
            public void onEstablishmentsLoadFailed(Message message) {
                callback.onEstablishmentsLoadFailed(message);
            }
        }, sponsorCode, establishmentFilter);
    }

    private void getEstablishmentsByDashboardIdFromRemote(final GetEstablishmentsCallback callback, final int page, final int closureType, EstablishmentFilter filter) {
        // Plain relay; dashboard results are never cached.
        mEstablishmentRemoteDataSource.getEstablishmentsByDashboardId(new GetEstablishmentsCallback() {
            @Override
            public void onEstablishmentsLoaded(List<Establishment> establishments) {
                callback.onEstablishmentsLoaded(establishments);
            }

            @Override
            public void onEstablishmentsLoaded(MohreResponse<Establishment> response) {
                callback.onEstablishmentsLoaded(response);
            }

            @Override
            public void onEstablishmentsLoadFailed(Message message) {
                callback.onEstablishmentsLoadFailed(message);
            }
        }, page, closureType, filter);
    }

    private void getDocumentsFromRemoteSource(final GetDocumentsCallback callback, final int establishmentCode) {
        // Relays documents or the failure message for one establishment code.
        mEstablishmentRemoteDataSource.getEstablishmentDocuments(new GetDocumentsCallback() {
            @Override
            public void onDocumentsLoaded(List<Document> documents) {
                callback.onDocumentsLoaded(documents);
            }

            @Override
            public void onDocumentsLoadFailed(Message message) {
                callback.onDocumentsLoadFailed(message);
            }
        }, establishmentCode);
    }

    private void getEstablishmentFromRemoteDataSource(final GetEstablishmentCallback callback, int establishmentCode) {
        // Relays one establishment or the failure message unchanged.
        mEstablishmentRemoteDataSource.getEstablishmentByCode(new GetEstablishmentCallback() {
            @Override
            public void onEstablishmentLoaded(Establishment establishment) {
                callback.onEstablishmentLoaded(establishment);
            }

            @Override
            public void onEstablishmentLoadFailed(Message message) {
                callback.onEstablishmentLoadFailed(message);
            }
        }, establishmentCode);
    }

    @Override
    public void saveEstablishments(List<Establishment> establishments) {
        // Also called from the list relay, so each plain-list load is persisted here.
        mEstablishmentLocalDataSource.saveEstablishments(establishments);
    }

    @Override
    public void saveEstablishment(Establishment establishment) {
        mEstablishmentLocalDataSource.saveEstablishment(establishment);
    }

    @Override
    public void getEstablishmentsNearBy(final GetEstablishmentsCallback callback, double latitude, double longitude, final int radius) {
        // Latitude, longitude and radius are forwarded unchanged with the caller's own callback.
        mEstablishmentRemoteDataSource.getEstablishmentsNearBy(callback, latitude, longitude, radius);
    }

    @Override
    public void clearCaches(Constants.RequestHeader requestHeader) {
        // The map is still null if no plain-list load has succeeded yet.
        if (mCachedEstablishments != null) {
            mCachedEstablishments.clear();
        }
        // The flag is set even when there was no map to clear.
        mCacheIsDirty = true;
    }

    private void refreshEstablishmentCache(Establishment establishment, int code) {
        mCachedEstablishments.put(code, establishment);
        mCacheIsDirty = false;
    }

    private void refreshEstablishmentsCache(List<Establishment> establishments) {
        // The map is created on the first successful plain-list load.
        if (mCachedEstablishments == null) {
            mCachedEstablishments = new LinkedHashMap<>();
        }
        // Clearing first means codes missing from the new list do not remain from earlier loads.
        mCachedEstablishments.clear();
        for (Establishment establishment : establishments) {
            mCachedEstablishments.put(
                    establishment.getEstablishmentCode(), establishment);
        }
        mCacheIsDirty = false;
    }

    @Override
    public void getTawteenStatsMaster(DataCallback<TawteenStatsMasterInfo, Message> callback, int establishmentCode) {
        // Statistics master data is fetched by establishment code with no caching.
        mEstablishmentRemoteDataSource.getTawteenStatsMaster(callback, establishmentCode);
    }

    @Override
    public void getTawteenStatsDetails(DataCallback<List<TawteenStatsDetails>, Message> callback, String jsonString) {
        // The JSON string is forwarded as is; this class neither builds nor checks it.
        mEstablishmentRemoteDataSource.getTawteenStatsDetails(callback, jsonString);
    }

    @Override
    public void markCacheDirty() {
        // Only the flag changes; the map keeps its entries until clearCaches or the next
        // plain-list load.
        mCacheIsDirty = true;
    }
}
