/*
 * Declares getter and setter pairs for the content model's two int and two string Realm
 * properties.
 */
package io.realm;

public interface ContentRealmProxyInterface {
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public int realmGet$contentType();
    public void realmSet$contentType(int value);
}
