/*
 * Accessor pairs for the two AIData link fields; AIDataRealmProxy implements them, and its static
 * methods call them through casts.
 */
package io.realm;

public interface AIDataRealmProxyInterface {
    public ae.gov.jalbenex.data.realm.AIActions realmGet$actions();
    public void realmSet$actions(ae.gov.jalbenex.data.realm.AIActions value);
    public RealmList<ae.gov.jalbenex.data.realm.AIActions> realmGet$actionList();
    public void realmSet$actionList(RealmList<ae.gov.jalbenex.data.realm.AIActions> value);
}
