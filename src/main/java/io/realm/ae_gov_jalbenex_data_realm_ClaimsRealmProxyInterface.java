/*
 * Declares accessor pairs for the eight persisted fields of a Claims object, of which seven are
 * String and role is a RealmList of RealmRoleString.
 */
package io.realm;

import ae.gov.jalbenex.data.realm.RealmRoleString;

public interface ae_gov_jalbenex_data_realm_ClaimsRealmProxyInterface {
    public String realmGet$nameId();
    public String realmGet$aud();
    public String realmGet$iss();
    /**
     * nbf and exp are kept as String rather than a numeric type, so comparing them numerically
     * needs parsing first.
     */
    public String realmGet$nbf();
    public String realmGet$exp();
    public String realmGet$uniqueId();
    public RealmList<RealmRoleString> realmGet$role();
    public String realmGet$sub();
    public void realmSet$nameId(String value);
    public void realmSet$aud(String value);
    public void realmSet$iss(String value);
    public void realmSet$nbf(String value);
    public void realmSet$exp(String value);
    public void realmSet$uniqueId(String value);
    public void realmSet$role(RealmList<RealmRoleString> value);
    public void realmSet$sub(String value);
}
