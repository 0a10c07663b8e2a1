/*
 * Lazily created singleton whose constructor, through LocalDataSource, opens the default Realm on
 * the thread that first calls getInstance. Both DataSource methods are empty, so request args and
 * any Realm passed in are ignored.
 */
package ae.gov.jalbenex.data.source.local;

import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.source.datasource.DataSource;

import io.realm.Realm;

/**
 * Nothing of this kind is stored on the device; the repository reads the remote source.
 */
public class ChatLocalDataSource extends LocalDataSource implements DataSource {

    private static ChatLocalDataSource INSTANCE;

    public static ChatLocalDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ChatLocalDataSource();
        }
        return INSTANCE;
    }

    private ChatLocalDataSource() {
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
    }

    @Override
    public void attachDatabase(Realm realm) {
    }
}
