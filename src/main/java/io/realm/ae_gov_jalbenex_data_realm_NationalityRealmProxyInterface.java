/*
 * Realm accessors for a nationality record, with an int id and name and description strings.
 */
package io.realm;

public interface ae_gov_jalbenex_data_realm_NationalityRealmProxyInterface {
    public String realmGet$description();
    public int realmGet$id();
    public String realmGet$name();
    public void realmSet$description(String description);
    public void realmSet$id(int id);
    public void realmSet$name(String name);
}
