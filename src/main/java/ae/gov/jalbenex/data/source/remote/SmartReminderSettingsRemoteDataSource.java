package ae.gov.jalbenex.data.source.remote;

import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.source.datasource.DataSource;

import io.realm.Realm;

/**
 * The SmartReminderSettings data has no remote source in this version; the repository reads the local one.
 */
public class SmartReminderSettingsRemoteDataSource implements DataSource {

    private static SmartReminderSettingsRemoteDataSource INSTANCE;

    public static SmartReminderSettingsRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SmartReminderSettingsRemoteDataSource();
        }
        return INSTANCE;
    }

    private SmartReminderSettingsRemoteDataSource() {
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
    }

    @Override
    public void attachDatabase(Realm realm) {
    }
}
