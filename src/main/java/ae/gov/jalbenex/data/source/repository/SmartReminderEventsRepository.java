package ae.gov.jalbenex.data.source.repository;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.realm.SmartReminder;
import ae.gov.jalbenex.data.realm.SmartReminderInfo;
import ae.gov.jalbenex.data.source.datasource.DataSource;
import ae.gov.jalbenex.data.source.datasource.SmartReminderEventsDataSource;

import java.util.List;

/**
 * Smart-reminder events, kept by the local data source.
 */
public class SmartReminderEventsRepository extends Repository2 implements SmartReminderEventsDataSource {

    private static SmartReminderEventsRepository INSTANCE = null;

    private final SmartReminderEventsDataSource mLocalDataSource;

    private SmartReminderEventsRepository(DataSource remoteDataSource, SmartReminderEventsDataSource localDataSource) {
        super(remoteDataSource, localDataSource);
        mLocalDataSource = localDataSource;
    }

    public static SmartReminderEventsRepository getInstance(DataSource remoteDataSource, SmartReminderEventsDataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new SmartReminderEventsRepository(remoteDataSource, localDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void getSmartReminderEvents(GetSmartReminderEventsCallback callback, List<SmartReminderInfo> smartReminderInfoList) {
        mLocalDataSource.getSmartReminderEvents(callback, smartReminderInfoList);
    }

    @Override
    public void saveSmartReminderEvents(List<SmartReminder> smartReminders) {
        mLocalDataSource.saveSmartReminderEvents(smartReminders);
    }

    @Override
    public void deleteAllSmartReminderEvents() {
        mLocalDataSource.deleteAllSmartReminderEvents();
    }

    @Override
    public void clearCaches(Constants.RequestHeader requestHeader) {
    }

    @Override
    public void markCacheDirty() {
    }
}
