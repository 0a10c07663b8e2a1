/*
 * Realm accessors for a labour law entry that refers to other LabourLaw records. It holds one
 * lawArticle and one lawTitle by link and lawArticles and lawSubTitles as lists, besides a long id
 * and a caption string.
 */
package io.realm;

import ae.gov.jalbenex.data.realm.LabourLaw;

public interface ae_gov_jalbenex_data_realm_LabourLawRealmProxyInterface {
    public String realmGet$caption();
    public long realmGet$id();
    public LabourLaw realmGet$lawArticle();
    public RealmList<LabourLaw> realmGet$lawArticles();
    public RealmList<LabourLaw> realmGet$lawSubTitles();
    public LabourLaw realmGet$lawTitle();
    public void realmSet$caption(String caption);
    public void realmSet$id(long id);
    public void realmSet$lawArticle(LabourLaw lawArticle);
    public void realmSet$lawArticles(RealmList<LabourLaw> lawArticles);
    public void realmSet$lawSubTitles(RealmList<LabourLaw> lawSubTitles);
    public void realmSet$lawTitle(LabourLaw lawTitle);
}
