// Stand-in for Realm's RealmAsyncTask: handle of a transaction started with executeTransactionAsync.
package io.realm;

/**
 * Has no cancel or isCancelled, which Realm's task offers.
 */
public final class RealmAsyncTask {
    RealmAsyncTask() {
    }
}
