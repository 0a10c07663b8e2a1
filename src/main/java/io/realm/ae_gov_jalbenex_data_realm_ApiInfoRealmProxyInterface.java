/*
 * Declares one realmGet$ and one realmSet$ accessor for each of the five persisted fields of an
 * ApiInfo object.
 */
package io.realm;

import ae.gov.jalbenex.data.realm.ApiLink;

public interface ae_gov_jalbenex_data_realm_ApiInfoRealmProxyInterface {
    public int realmGet$id();
    public RealmList<ApiLink> realmGet$links();
    public String realmGet$minimumAndroidSupportedVersion();
    /**
     * Boxed Boolean lets both flags hold null, unlike the primitive int id.
     */
    public Boolean realmGet$showServiceCentre();
    public Boolean realmGet$enableChatBot();
    public void realmSet$id(int value);
    public void realmSet$links(RealmList<ApiLink> value);
    public void realmSet$minimumAndroidSupportedVersion(String value);
    public void realmSet$showServiceCentre(Boolean value);
    public void realmSet$enableChatBot(Boolean value);
}
