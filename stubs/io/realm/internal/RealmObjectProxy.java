// Stand-in for Realm's internal RealmObjectProxy (generated proxies implement it; the in-memory store has none).
package io.realm.internal;

/**
 * Realm's also declares realmGet$proxyState.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
