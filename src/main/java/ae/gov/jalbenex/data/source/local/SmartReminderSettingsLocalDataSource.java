/*
 * Handles smart reminder settings with its own Realm, opened from the default configuration when
 * the single instance is first built. Reading does not touch the database; it returns the static
 * list held by SmartReminderService. Saving writes the list in an asynchronous transaction, while
 * deleting clears all stored settings synchronously. The Realm is opened in the constructor, so it
 * belongs to the thread that first calls getInstance.
 */
package ae.gov.jalbenex.data.source.local;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.realm.SmartReminderInfo;
import ae.gov.jalbenex.data.source.datasource.SmartReminderSettingsDataSource;
import ae.gov.jalbenex.smartReminder.SmartReminderService;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class SmartReminderSettingsLocalDataSource implements SmartReminderSettingsDataSource {
    private static SmartReminderSettingsLocalDataSource INSTANCE;
    Message message;
    Realm realm;
    private String currentLanguage;

    private SmartReminderSettingsLocalDataSource() {
        // Realm instances are confined to the thread that opened them, so the synchronous delete
        // through this field must run on that same thread.
        this.realm = Realm.getDefaultInstance();
    }

    public static SmartReminderSettingsLocalDataSource getInstance() {
        if (INSTANCE == null)
            INSTANCE = new SmartReminderSettingsLocalDataSource();
        return INSTANCE;
    }

    @Override
    public void getSmartReminderSettings(final GetSmartReminderSettingsCallback callback) {
        // Settings come from the global raw list held by the reminder service
        callback.onSmartReminderSettingsLoaded(SmartReminderService.GlobalRawSmartReminderInfoList);

    }

    /**
     * Builds plain objects through the SmartReminderInfo copy constructor, one per result, so the
     * returned list holds no live Realm references.
     */
    private List<SmartReminderInfo> getDetachedList(RealmResults<SmartReminderInfo> element) {
        List<SmartReminderInfo> smartReminderInfoList = new ArrayList<>();
        for (SmartReminderInfo reminder : element) {
            smartReminderInfoList.add(new SmartReminderInfo(reminder));
        }
        return smartReminderInfoList;
    }

    @Override
    public void saveSmartReminderSettings(final List<SmartReminderInfo> smartReminderInfoList) {

        // The write runs on a Realm background thread, which supplies its own Realm to execute, so
        // this method returns before the data is stored.
        realm.executeTransactionAsync(new Realm.Transaction() {
                                          @Override
                                          public void execute(Realm realm) {
                                              try {
                                                  realm.copyToRealmOrUpdate(smartReminderInfoList);

                                              } catch (Exception e) {
                                                  FirebaseCrashlytics.getInstance().recordException(e);
                                                  Log.e("SmartReminderLocalDS", "" + e.getMessage());
                                                  // Rethrowing makes Realm roll the transaction back
                                                  // and report the error through onError; swallowing
                                                  // the exception here would let the transaction
                                                  // commit.
                                                  throw new RuntimeException(e);
                                              }

                                          }
                                      } , new Realm.Transaction.OnSuccess() {
                                          @Override
                                          public void onSuccess() {
                                              //do nothing
                                          }
                                      }, new Realm.Transaction.OnError() {
                                          @Override
                                          public void onError(Throwable error) {
                                              //already recorded in execute; the transaction is rolled back
                                          }
                                      });

    }

    @Override
    public void deleteAllSmartReminderSettings() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Synchronous, so every SmartReminderInfo row is gone when this returns.
                realm.delete(SmartReminderInfo.class);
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
