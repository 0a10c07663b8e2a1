/*
 * Declares get and set accessors for the four persisted fields of a Content object: two int codes
 * and two Strings.
 */
package io.realm;

public interface ae_gov_jalbenex_data_realm_ContentRealmProxyInterface {
    public int realmGet$type();
    public int realmGet$contentType();
    public String realmGet$content();
    public String realmGet$name();
    public void realmSet$type(int value);
    public void realmSet$contentType(int value);
    public void realmSet$content(String value);
    public void realmSet$name(String value);
}
