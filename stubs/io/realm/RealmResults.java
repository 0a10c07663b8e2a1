// Stand-in for Realm's RealmResults: the matches of a query; deleteAllFromRealm removes them from the store.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed at findAll, unlike Realm's live results.
 */
public class RealmResults<E> extends ArrayList<E> {
    private final List<E> source;

    RealmResults(List<E> source) {
        this.source = source;
    }

    public void deleteAllFromRealm() {
        Realm.remove(this, source);
        clear();
    }
}
