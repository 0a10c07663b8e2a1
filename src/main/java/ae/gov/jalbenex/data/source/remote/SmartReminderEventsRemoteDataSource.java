package ae.gov.jalbenex.data.source.remote;

import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.source.datasource.DataSource;

import io.realm.Realm;

/**
 * The SmartReminderEvents data has no remote source in this version; the repository reads the local one.
 */
public class SmartReminderEventsRemoteDataSource implements DataSource {

    private static SmartReminderEventsRemoteDataSource INSTANCE;

    public static SmartReminderEventsRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SmartReminderEventsRemoteDataSource();
        }
        return INSTANCE;
    }

    private SmartReminderEventsRemoteDataSource() {
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
    }

    @Override
    public void attachDatabase(Realm realm) {
    }
}
