/*
 * Realm accessors for a lookup entry whose fields, id included, are all strings except the
 * isSelected flag. Besides its code and name, the entry carries a description, a gradiantColor and
 * a googleLocationPin string.
 */
package io.realm;

public interface ae_gov_jalbenex_data_realm_LookupRealmProxyInterface {
    public String realmGet$code();
    public String realmGet$description();
    public String realmGet$googleLocationPin();
    public String realmGet$gradiantColor();
    public String realmGet$id();
    public boolean realmGet$isSelected();
    public String realmGet$name();
    public void realmSet$code(String code);
    public void realmSet$description(String description);
    public void realmSet$googleLocationPin(String googleLocationPin);
    public void realmSet$gradiantColor(String gradiantColor);
    public void realmSet$id(String id);
    public void realmSet$isSelected(boolean isSelected);
    public void realmSet$name(String name);
}
