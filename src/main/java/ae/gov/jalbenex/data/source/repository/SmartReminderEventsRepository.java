/*
 * Serves smart-reminder events through one shared instance that asks the remote source first and
 * falls back to the local one. A successful remote load deletes the stored events, saves the new
 * list and only then hands that list to the caller, so the local store holds the last remote
 * result. On a remote failure the caller's own callback goes to the local source, and the failure
 * message is dropped. The cache hooks required by Repository2 are empty here.
 */
package ae.gov.jalbenex.data.source.repository;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.SmartReminder;
import ae.gov.jalbenex.data.realm.SmartReminderInfo;
import ae.gov.jalbenex.data.source.datasource.SmartReminderEventsDataSource;

import java.util.List;

/**
 * Smart-reminder events are fetched remotely and stored in place of the earlier ones; without the
 * network the stored ones are served.
 */
public class SmartReminderEventsRepository extends Repository2 implements SmartReminderEventsDataSource {

    /**
     * Created by the first getInstance call and reused by every later one.
     */
    private static SmartReminderEventsRepository INSTANCE = null;

    private final SmartReminderEventsDataSource mRemoteDataSource;
    private final SmartReminderEventsDataSource mLocalDataSource;

    private SmartReminderEventsRepository(SmartReminderEventsDataSource remoteDataSource, SmartReminderEventsDataSource localDataSource) {
        super(remoteDataSource, localDataSource);
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
    }

    /**
     * Only the sources given on the first call are used; once the instance exists, later arguments
     * are ignored.
     */
    public static SmartReminderEventsRepository getInstance(SmartReminderEventsDataSource remoteDataSource, SmartReminderEventsDataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new SmartReminderEventsRepository(remoteDataSource, localDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void getSmartReminderEvents(final GetSmartReminderEventsCallback callback, final List<SmartReminderInfo> smartReminderInfoList) {
        mRemoteDataSource.getSmartReminderEvents(new GetSmartReminderEventsCallback() {
            @Override
            public void onSmartReminderEventsLoaded(List<SmartReminder> smartReminders) {
                // Delete runs before save, so events no longer returned remotely do not linger; an
                // empty remote list leaves the store empty.
                deleteAllSmartReminderEvents();
                saveSmartReminderEvents(smartReminders);
                callback.onSmartReminderEventsLoaded(smartReminders);
            }

            @Override
            public void onSmartReminderEventsLoadFail(Message message) {
                // The original callback and request list are passed on, so the caller gets the
                // same callback whichever source answered.
                mLocalDataSource.getSmartReminderEvents(callback, smartReminderInfoList);
            }
        }, smartReminderInfoList);
    }

    @Override
    public void saveSmartReminderEvents(List<SmartReminder> smartReminders) {
        mLocalDataSource.saveSmartReminderEvents(smartReminders);
    }

    @Override
    public void deleteAllSmartReminderEvents() {
        mLocalDataSource.deleteAllSmartReminderEvents();
    }

    /**
     * No in-memory cache is held by this class, so neither cache hook has anything to clear or
     * mark.
     */
    @Override
    public void clearCaches(Constants.RequestHeader requestHeader) {
    }

    @Override
    public void markCacheDirty() {
    }
}
