/*
 * Realm accessors for an emirate, with an int id and a nullable Integer name.
 */
package io.realm;

public interface ae_gov_jalbenex_data_realm_EmirateRealmProxyInterface {
    public int realmGet$id();
    public Integer realmGet$name();
    public void realmSet$id(int id);
    public void realmSet$name(Integer name);
}
