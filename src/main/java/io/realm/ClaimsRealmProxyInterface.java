/*
 * Declares the getter and setter pairs through which a Realm proxy reads and writes the claims
 * model's properties: seven strings and one role list. Every property has a matching realmGet$ and
 * realmSet$ pair.
 */
package io.realm;

import ae.gov.jalbenex.data.realm.RealmRoleString;

public interface ClaimsRealmProxyInterface {
    public String realmGet$aud();
    public void realmSet$aud(String value);
    public String realmGet$exp();
    public void realmSet$exp(String value);
    public String realmGet$iss();
    public void realmSet$iss(String value);
    public String realmGet$nbf();
    public void realmSet$nbf(String value);
    public String realmGet$sub();
    public void realmSet$sub(String value);
    public String realmGet$nameId();
    public void realmSet$nameId(String value);
    public String realmGet$uniqueId();
    public void realmSet$uniqueId(String value);
    /**
     * role is held as a RealmList of RealmRoleString elements, not as a single string column.
     */
    public RealmList<RealmRoleString> realmGet$role();
    public void realmSet$role(RealmList<RealmRoleString> value);
}
