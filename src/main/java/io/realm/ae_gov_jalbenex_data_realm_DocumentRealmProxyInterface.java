/*
 * Realm's proxy for a document record implements one getter and one setter per stored field. The
 * name comes in name, nameAr and nameEn forms, and pages are a RealmList of DocumentPage. The
 * dashboard item and the photo are links to records of their own.
 */
package io.realm;

import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.DocumentPage;
import ae.gov.jalbenex.data.realm.Photo;

public interface ae_gov_jalbenex_data_realm_DocumentRealmProxyInterface {
    public DashboardItem realmGet$dashboardItem();
    public int realmGet$documentCode();
    public String realmGet$name();
    public String realmGet$nameAr();
    public String realmGet$nameEn();
    public RealmList<DocumentPage> realmGet$pages();
    public Photo realmGet$photo();
    public void realmSet$dashboardItem(DashboardItem dashboardItem);
    public void realmSet$documentCode(int documentCode);
    public void realmSet$name(String name);
    public void realmSet$nameAr(String nameAr);
    public void realmSet$nameEn(String nameEn);
    public void realmSet$pages(RealmList<DocumentPage> pages);
    public void realmSet$photo(Photo photo);
}
