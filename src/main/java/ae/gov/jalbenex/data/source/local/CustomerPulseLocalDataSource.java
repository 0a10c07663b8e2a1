/*
 * Singleton created on the first getInstance call, which also opens the default Realm on that
 * thread through the LocalDataSource constructor. setRequestArgs and attachDatabase do nothing, so
 * a Realm passed to attachDatabase is not used.
 */
package ae.gov.jalbenex.data.source.local;

import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.source.datasource.DataSource;

import io.realm.Realm;

/**
 * Nothing of this kind is stored on the device; the repository reads the remote source.
 */
public class CustomerPulseLocalDataSource extends LocalDataSource implements DataSource {

    private static CustomerPulseLocalDataSource INSTANCE;

    public static CustomerPulseLocalDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CustomerPulseLocalDataSource();
        }
        return INSTANCE;
    }

    private CustomerPulseLocalDataSource() {
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
    }

    @Override
    public void attachDatabase(Realm realm) {
    }
}
