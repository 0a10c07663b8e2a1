// Stand-in for Realm's RealmObject: base of stored models; deleteFromRealm removes this object from the store.
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {
    public final void deleteFromRealm() {
        // An unmanaged object is silently ignored here; Realm throws IllegalArgumentException.
        Realm.remove(Collections.singletonList(this), null);
    }
}
