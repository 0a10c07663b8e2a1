/*
 * Declares getter and setter pairs for the dashboard group model's Realm properties: strings, a
 * count, an optional entity id and a list of DashboardItem objects.
 */
package io.realm;

import ae.gov.jalbenex.data.realm.DashboardItem;

public interface DashboardGroupRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$count();
    public void realmSet$count(int value);
    public String realmGet$gradientColors();
    public void realmSet$gradientColors(String value);
    public String realmGet$solidColor();
    public void realmSet$solidColor(String value);
    public String realmGet$nameEn();
    public void realmSet$nameEn(String value);
    public String realmGet$nameAr();
    public void realmSet$nameAr(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * entityId is a boxed Integer and may be null, while count is a primitive int.
     */
    public Integer realmGet$entityId();
    public void realmSet$entityId(Integer value);
    /**
     * dashboardItems is a RealmList holding DashboardItem elements.
     */
    public RealmList<DashboardItem> realmGet$dashboardItems();
    public void realmSet$dashboardItems(RealmList<DashboardItem> value);
}
