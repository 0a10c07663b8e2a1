/*
 * A placeholder remote source with a single lazily created instance. Its request-argument and
 * database hooks ignore their input, so it builds no service client and makes no network call.
 */
package ae.gov.jalbenex.data.source.remote;

import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.source.datasource.DataSource;

import io.realm.Realm;

/**
 * The Media data has no remote source in this version; the repository reads the local one.
 */
public class MediaRemoteDataSource implements DataSource {

    private static MediaRemoteDataSource INSTANCE;

    public static MediaRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MediaRemoteDataSource();
        }
        return INSTANCE;
    }

    private MediaRemoteDataSource() {
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
    }

    @Override
    public void attachDatabase(Realm realm) {
    }
}
