/*
 * Realm cache for establishments, reached through a lazily created singleton. Reads and writes use
 * the realm field inherited from LocalDataSource, which must already be set because attachDatabase
 * here does nothing. The save methods upsert records inside a transaction and rethrow failures.
 * The two working getters answer through callbacks: a filled result goes to the loaded method, and
 * an empty or missing one goes to the failure method with an ErrorMessage code. All other
 * operations have empty bodies and never call their callback.
 */
package ae.gov.jalbenex.data.source.local;

import ae.gov.jalbenex.data.callbacks.DataCallback;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.outgoing.EstablishmentFilter;
import ae.gov.jalbenex.data.outgoing.InjuriesFilter;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.TawteenStatsDetails;
import ae.gov.jalbenex.data.realm.TawteenStatsMasterInfo;
import ae.gov.jalbenex.data.source.datasource.EstablishmentDataSource;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;
import java.util.Map;

public class EstablishmentLocalDataSource extends LocalDataSource implements EstablishmentDataSource {

    Message message;
    private static EstablishmentLocalDataSource INSTANCE;

    private EstablishmentLocalDataSource() {
    }

    /**
     * The first call creates the instance and later calls return the same object, so the message
     * field is shared between callers.
     */
    public static EstablishmentLocalDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new EstablishmentLocalDataSource();
        }
        return INSTANCE;
    }

    private void seed() {
    }

    @Override
    public void getEstablishmentsByDashboardId(GetEstablishmentsCallback callback, int dashboardId, int startId, EstablishmentFilter filter) {
    }

    @Override
    public void searchEstablishments(GetEstablishmentsCallback callback, Map<String, String> args, int page) {
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
    }

    @Override
    public void attachDatabase(Realm realm) {
    }

    /**
     * Returns every cached establishment; startId is not used, so no paging happens here.
     */
    @Override
    public void getEstablishments(GetEstablishmentsCallback callback, int startId) {
        RealmResults<Establishment> realmResults = realm.where(Establishment.class).findAll();
        if (realmResults != null && realmResults.size() > 0) {
            // The live query result is passed on rather than a copy, so its contents follow later
            // writes to the same Realm.
            callback.onEstablishmentsLoaded(realmResults);
        } else {
            // When there are no rows, the failure message is also kept in the message field before
            // it is delivered.
            callback.onEstablishmentsLoadFailed(message = new Message(ErrorMessage.NO_ESTABLISHMENTS_FOUND));
        }
    }

    @Override
    public void getEstablishments(GetEstablishmentsCallback callback, int startId, EstablishmentFilter filter) {
    }

    @Override
    public void getEstablishmentsNearBy(GetEstablishmentsCallback callback, double lat, double lng, int distance) {
    }

    @Override
    public void getEstablishmentDocuments(GetDocumentsCallback callback, int establishmentId) {
    }

    @Override
    public void getEstablishmentTransactions(GetTransactionsCallback callback, int id, int dataTypeId, int startId, InjuriesFilter filter, String language) {
    }

    @Override
    public void getEstablishmentTransactions(GetTransactionsCallback callback, int id, int dataTypeId, int startId, String language) {
    }

    @Override
    public void getEstablishmentEmployers(GetEmployersCallback callback, int establishmentCode) {
    }

    @Override
    public void getEstablishmentReports(GetEstablishmentReportsCallback callback, int establishmentId) {
    }

    @Override
    public void getEstablishmentStatuses(GetEstablishmentStatus callback, int dataTypeId) {
    }

    @Override
    public void getEstablishmentRentContract(GetEstablishmentRentContractCallback callback, int dataTypeId) {
    }

    @Override
    public void getEstablishmentInspectionGallery(GetEstablishmentInspectionGallery callback, int dataTypeId) {
    }

    @Override
    public void saveEstablishments(List<Establishment> establishments) {
        try {
            // All records are written in one transaction, so a failure part-way through leaves
            // none of the list saved.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (Establishment establishment : establishments) {
                        // This is an upsert: a record whose primary key already exists is
                        // overwritten, and any other record is inserted.
                        realm.copyToRealmOrUpdate(establishment);
                    }
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // After the error is reported to Crashlytics it is rethrown unchecked, so callers must
            // expect an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void saveEstablishment(Establishment establishment) {
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(establishment);
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void getEstablishmentByCode(GetEstablishmentCallback callback, int id) {
        // The int argument is matched against the establishmentCode field, not a record id, and
        // only the first match is used.
        Establishment establishment = realm.where(Establishment.class).equalTo("establishmentCode", id).findFirst();
        if (establishment != null) {
            // A cached record counts only if it has at least one dashboard item. For example, a
            // stored establishment with zero or null dashboard items yields
            // INCOMPLETE_ESTABLISHMENTS_FOUND, while no stored row at all yields
            // NO_ESTABLISHMENTS_FOUND.
            if (establishment.getDashboardItems() != null && establishment.getDashboardItems().size() > 0) {
                callback.onEstablishmentLoaded(establishment);
            } else {
                callback.onEstablishmentLoadFailed(new Message(ErrorMessage.INCOMPLETE_ESTABLISHMENTS_FOUND));
            }
        } else {
            callback.onEstablishmentLoadFailed(new Message(ErrorMessage.NO_ESTABLISHMENTS_FOUND));
        }
    }

    @Override
    public void markCacheDirty() {
    }

    @Override
    public void getTawteenStatsDetails(DataCallback<List<TawteenStatsDetails>, Message> callback, String establishmentCode) {

    }

    @Override
    public void getTawteenStatsMaster(DataCallback<TawteenStatsMasterInfo, Message> callback, int establishment_id) {

    }
}
