/*
 * Declares getter and setter pairs for the contact-us model's Realm properties, mixing strings
 * with primitive int and long values. Each realmGet$ pairs with a realmSet$ of the same type.
 */
package io.realm;

public interface ContactUsRealmProxyInterface {
    public String realmGet$NameEn();
    public void realmSet$NameEn(String value);
    public String realmGet$NameAr();
    public void realmSet$NameAr(String value);
    /**
     * These counters are primitive ints, so their setters cannot take null, unlike the String
     * properties.
     */
    public int realmGet$currentPageNumber();
    public void realmSet$currentPageNumber(int value);
    public int realmGet$totalPagesAvailable();
    public void realmSet$totalPagesAvailable(int value);
    public int realmGet$applicationId();
    public void realmSet$applicationId(int value);
    public String realmGet$Name();
    public void realmSet$Name(String value);
    public int realmGet$contactTypeId();
    public void realmSet$contactTypeId(int value);
    public String realmGet$heading();
    public void realmSet$heading(String value);
    public String realmGet$detail();
    public void realmSet$detail(String value);
    /**
     * id is the one long property; the other numbers are ints.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
