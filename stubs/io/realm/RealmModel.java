// Stand-in for Realm's RealmModel: marker of the classes the in-memory Realm stores.
package io.realm;

public interface RealmModel {
}
