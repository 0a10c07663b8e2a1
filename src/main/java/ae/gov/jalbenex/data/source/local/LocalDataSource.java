/*
 * Subclasses read the protected realm field, which is set once when this constructor runs before
 * theirs.
 */
package ae.gov.jalbenex.data.source.local;

import io.realm.Realm;

/**
 * Base of the Realm-backed data sources; the Realm is opened on the thread that creates the source.
 */
public abstract class LocalDataSource {

    protected Realm realm;

    protected LocalDataSource() {
        realm = Realm.getDefaultInstance();
    }
}
