/*
 * Realm's proxy implements these getter and setter pairs for a government worker record. Most
 * fields are strings: name, nameAr, nameEn, the entity name in two forms, nationality and several
 * user codes. The access token, photo and SmartPassInfo are links to records of their own, and the
 * two flags are plain booleans.
 */
package io.realm;

import ae.gov.jalbenex.data.realm.AccessToken;
import ae.gov.jalbenex.data.realm.Photo;
import ae.gov.jalbenex.data.realm.SmartPassInfo;

public interface ae_gov_jalbenex_data_realm_GovernmentWorkerRealmProxyInterface {
    /**
     * Setting one of the linked objects to null removes the link, not the linked record.
     */
    public AccessToken realmGet$accessToken();
    public String realmGet$entityNameAr();
    public String realmGet$entityNameEn();
    /**
     * Primitive booleans read false until they are set.
     */
    public boolean realmGet$isLoggedIn();
    public boolean realmGet$isRemembered();
    public String realmGet$name();
    public String realmGet$nameAr();
    public String realmGet$nameEn();
    public String realmGet$nationality();
    public String realmGet$ownerCode();
    public String realmGet$personCode();
    public Photo realmGet$photo();
    public SmartPassInfo realmGet$smartPassInfo();
    public String realmGet$tasheelUserId();
    public String realmGet$username();
    public void realmSet$accessToken(AccessToken accessToken);
    public void realmSet$entityNameAr(String entityNameAr);
    public void realmSet$entityNameEn(String entityNameEn);
    public void realmSet$isLoggedIn(boolean isLoggedIn);
    public void realmSet$isRemembered(boolean isRemembered);
    public void realmSet$name(String name);
    public void realmSet$nameAr(String nameAr);
    public void realmSet$nameEn(String nameEn);
    public void realmSet$nationality(String nationality);
    public void realmSet$ownerCode(String ownerCode);
    public void realmSet$personCode(String personCode);
    public void realmSet$photo(Photo photo);
    public void realmSet$smartPassInfo(SmartPassInfo smartPassInfo);
    public void realmSet$tasheelUserId(String tasheelUserId);
    public void realmSet$username(String username);
}
