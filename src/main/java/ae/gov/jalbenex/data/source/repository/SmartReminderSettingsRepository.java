package ae.gov.jalbenex.data.source.repository;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.realm.SmartReminderInfo;
import ae.gov.jalbenex.data.source.datasource.DataSource;
import ae.gov.jalbenex.data.source.datasource.SmartReminderSettingsDataSource;

import java.util.List;

/**
 * Smart-reminder settings, kept by the local data source.
 */
public class SmartReminderSettingsRepository extends Repository2 implements SmartReminderSettingsDataSource {

    private static SmartReminderSettingsRepository INSTANCE = null;

    private final SmartReminderSettingsDataSource mLocalDataSource;

    private SmartReminderSettingsRepository(SmartReminderSettingsDataSource localDataSource, DataSource remoteDataSource) {
        super(remoteDataSource, localDataSource);
        mLocalDataSource = localDataSource;
    }

    /**
     * Local source first, then remote.
     */
    public static SmartReminderSettingsRepository getInstance(SmartReminderSettingsDataSource localDataSource, DataSource remoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new SmartReminderSettingsRepository(localDataSource, remoteDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void getSmartReminderSettings(GetSmartReminderSettingsCallback callback) {
        mLocalDataSource.getSmartReminderSettings(callback);
    }

    @Override
    public void saveSmartReminderSettings(List<SmartReminderInfo> smartReminderInfoList) {
        mLocalDataSource.saveSmartReminderSettings(smartReminderInfoList);
    }

    @Override
    public void deleteAllSmartReminderSettings() {
        mLocalDataSource.deleteAllSmartReminderSettings();
    }

    @Override
    public void clearCaches(Constants.RequestHeader requestHeader) {
    }

    @Override
    public void markCacheDirty() {
    }
}
