/*
 * Declares getter and setter pairs for the query, reply and arguments strings, which
 * ChatRealmProxy implements.
 */
package io.realm;

public interface ChatRealmProxyInterface {
    public String realmGet$query();
    public void realmSet$query(String value);
    public String realmGet$reply();
    public void realmSet$reply(String value);
    public String realmGet$arguments();
    public void realmSet$arguments(String value);
}
