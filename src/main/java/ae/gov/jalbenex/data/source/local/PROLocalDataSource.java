/*
 * A local data source with nothing to store: one shared instance, created on first use, whose
 * request-argument and database hooks ignore their input and never touch Realm.
 */
package ae.gov.jalbenex.data.source.local;

import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.source.datasource.DataSource;

import io.realm.Realm;

/**
 * Nothing of this kind is stored on the device; the repository reads the remote source.
 */
public class PROLocalDataSource extends LocalDataSource implements DataSource {

    private static PROLocalDataSource INSTANCE;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static PROLocalDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PROLocalDataSource();
        }
        return INSTANCE;
    }

    private PROLocalDataSource() {
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
    }

    @Override
    public void attachDatabase(Realm realm) {
    }
}
