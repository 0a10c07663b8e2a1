/*
 * Stores and reads smart reminder events in the Realm database through the inherited realm field,
 * using one lazily created instance. Reads return live results of every stored event through a
 * callback. Saves insert or update inside a transaction and log failures to Crashlytics, and
 * deletion clears the whole table.
 */
package ae.gov.jalbenex.data.source.local;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.realm.SmartReminder;
import ae.gov.jalbenex.data.realm.SmartReminderInfo;
import ae.gov.jalbenex.data.source.datasource.SmartReminderEventsDataSource;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class SmartReminderEventsLocalDataSource extends LocalDataSource implements SmartReminderEventsDataSource {
    private static SmartReminderEventsLocalDataSource INSTANCE;
    Message message;

    private SmartReminderEventsLocalDataSource() {
    }

    public static SmartReminderEventsLocalDataSource getInstance() {
        if (INSTANCE == null) INSTANCE = new SmartReminderEventsLocalDataSource();
        return INSTANCE;
    }

    @Override
    public void getSmartReminderEvents(final GetSmartReminderEventsCallback callback,final List<SmartReminderInfo> smartReminderInfoList) {
        // The query has no filter; the live RealmResults go straight to the callback, so they must
        // be read on this realm's thread. An empty table yields onSmartReminderEventsLoadFail with
        // null.
        RealmResults<SmartReminder> results = realm.where(SmartReminder.class).findAll();
        if (results != null && results.size() > 0) {
            callback.onSmartReminderEventsLoaded(results);

        } else {
            callback.onSmartReminderEventsLoadFail(null);
        }

    }

    @Override
    public void saveSmartReminderEvents(final List<SmartReminder> smartReminders) {
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Inserts or overwrites by primary key; an exception rolls back the
                    // transaction and is recorded and logged instead of thrown.
                    realm.copyToRealmOrUpdate(smartReminders);
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e(getClass().getSimpleName(), "" + e.getMessage());
        }

    }

    @Override
    public void deleteAllSmartReminderEvents() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Removes every SmartReminder row in one synchronous transaction.
                realm.delete(SmartReminder.class);
            }
        });

    }

    @Override
    public void attachDatabase(Realm realm) {
    }

    @Override
    public void setRequestArgs(RequestArgs args) {
    }
}
