/*
 * Declares getter and setter pairs for the contact model's Realm properties. Every property is a
 * string except emirate, and each realmGet$ has a matching realmSet$.
 */
package io.realm;

public interface ContactRealmProxyInterface {
    public String realmGet$area();
    public void realmSet$area(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    public String realmGet$telephone();
    public void realmSet$telephone(String value);
    public String realmGet$fax();
    public void realmSet$fax(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    /**
     * emirate is a boxed Integer, so unlike an int property it can be set to null.
     */
    public Integer realmGet$emirate();
    public void realmSet$emirate(Integer value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$facebook();
    public void realmSet$facebook(String value);
    public String realmGet$twitter();
    public void realmSet$twitter(String value);
    public String realmGet$instagram();
    public void realmSet$instagram(String value);
    public String realmGet$website();
    public void realmSet$website(String value);
}
