/*
 * Holds the list of named API links the app receives and resolves a fixed set of keys from it into
 * URL fields that the rest of the app reads through getters. initialize stores the list and then
 * calls one setter per key. Each setter takes a link key rather than a URL and looks it up with
 * getValueForName, which passes any match through onBackend so a system property can send every
 * resolved URL to another origin. Resolution happens only when a setter runs, so a getter returns
 * null until then or when its key is absent from the list.
 */
package ae.gov.jalbenex.infrastructure;

import ae.gov.jalbenex.data.realm.ApiLink;

import android.util.Log;

import java.util.ArrayList;

public class LinksManager {

    /**
     * Created lazily by getInstance; that method is not synchronized, while initialize is.
     */
    private static LinksManager instance;

    /**
     * Stored as given rather than copied; fields are only re-resolved when a setter runs again.
     */
    private ArrayList<ApiLink> apiLinks ;

    /**
     * The argument is the link key to look up, and the field receives the resolved URL or null.
     * Before initialize has stored a list, any setter throws NullPointerException because it
     * iterates a null list.
     */
    public void setSmartpassApisUrl(String smartpassApisUrl) {
        this.smartpassApisUrl = getValueForName(smartpassApisUrl);
    }

    public static LinksManager getInstance() {
        if (instance == null) instance = new LinksManager();
        return instance;
    }

    private String biUrl;
    private String mohreApisUrl;
    private String mohreServicesUrl;
    private String molSecretQuestionLink;
    private String mohreWpsNotes;
    private String mohreWebhook;
    private String smartpassApisUrl;
    private String molSSOLinkUsers;
    private String ssoApisUrl;
    private String molFaqrUrl;
    private String molPvtPolicyUrl;
    private String molTermsConditionsUrl;
    private String molOpenData;
    private String molOpenDataAr;
    private String molVirtualJobMarket;
    private String notificationsApiUrl;
    private String uaeCharterFutureSerUrlEn;
    private String uaeCharterFutureSerUrlAr;
    private String apiApBaseUrl;
    private String showFabChat;


    private LinksManager() {

    }

    /**
     * Every setter below reads apiLinks, so the list must be assigned before them. A key not
     * present in the list leaves its field null.
     */
    public synchronized void initialize(ArrayList<ApiLink> LinksArray) {
        Log.d("LinksManager ","ThreadId "+Thread.currentThread().getName());
        this.apiLinks = LinksArray;
        setMolSecretQuestionLink("MOL_SECRET_QUESTION_LINK");
        setSsoApiUrl("BASE_SSO_APIS");
        setMohreApisUrl("BASE_MOHRE_APIS");
        setNotificationsApiUrl("BASE_NOTIFICATIONS_APIS");
        setMohreServicesUrl("BASE_MOHRE_SERVICES_URL");
        setBiUrl("BASE_MOHRE_BI_URL");
        setSmartpassApisUrl("MOL_SMARTPASS_LINK");
        setMolFaqrUrl("MOL_FAQ");
        setMolPvtPolicyUrl("MOL_PVT_POLICY");
        setMolTermsConditionsUrl("MOL_TERMS_CONDITIONS");
        setMolOpenDataAr("MOL_OPEN_DATA_AR");
        setMolOpenData("MOL_OPEN_DATA_EN");
        setMolVirtualJobMarket("MOL_VIRTUAL_JOB_LINK");
        setMohreWebhook("BASE_WEBHOOK_API_URL");
        setMolSSOLinkUsers("MOL_SSO_LINK_USERS");
        setMohreWpsNotes("MOL_WPS_NOTES");
        setUaeCharterFutureSerUrlAr("UAE_CHART_FUT_SER_URL_AR");
        setUaeCharterFutureSerUrlEn("UAE_CHART_FUT_SER_URL_EN");
    }

    public void setMohreWpsNotes(String mohreWpsNotes) {
        this.mohreWpsNotes = getValueForName(mohreWpsNotes);
    }

    public void setMolPvtPolicyUrl(String molPvtPolicyUrl) {
        this.molPvtPolicyUrl = getValueForName(molPvtPolicyUrl);
    }

    public void setMolTermsConditionsUrl(String molTermsConditionsUrl) {
        this.molTermsConditionsUrl = getValueForName(molTermsConditionsUrl);
    }

    private void setMolFaqrUrl(String molFaqrUrl) {
        this.molFaqrUrl = getValueForName(molFaqrUrl);
    }

    private void setBiUrl(String biUrl) {
        this.biUrl = getValueForName(biUrl);
    }

    private void setSsoApiUrl(String ssoUrl){
        this.ssoApisUrl = getValueForName(ssoUrl);
    }

    private void setMohreServicesUrl(String mohreServicesUrl){
        this.mohreServicesUrl = getValueForName(mohreServicesUrl);
    }

    private void setMohreApisUrl(String mohreApisUrl){
        this.mohreApisUrl = getValueForName(mohreApisUrl);
    }

    private void setNotificationsApiUrl(String notificationsApisUrl){
        this.notificationsApiUrl = getValueForName(notificationsApisUrl);
    }

    public void setMolOpenData(String molOpenData) {
        this.molOpenData = getValueForName(molOpenData);
    }

    public void setMolOpenDataAr(String molOpenDataAr) {
        this.molOpenDataAr = getValueForName(molOpenDataAr);
    }

    /**
     * initialize does not call setShowFabChat, so showFabChat stays null until a caller resolves
     * it explicitly.
     */
    public void setShowFabChat(String showFabChat) {
        this.showFabChat = getValueForName(showFabChat);
    }

    public void setMolVirtualJobMarket(String molVirtualJobMarket) {
        this.molVirtualJobMarket = getValueForName(molVirtualJobMarket);
    }

    public void setMolSecretQuestionLink(String molSecretQuestionLink) {
        this.molSecretQuestionLink = getValueForName(molSecretQuestionLink);
    }

    public void setMohreWebhook(String mohreWebhook) {
        this.mohreWebhook = getValueForName(mohreWebhook);
    }

    public void setMolSSOLinkUsers(String molSSOLinkUsers) {
        this.molSSOLinkUsers = getValueForName(molSSOLinkUsers);
    }

    /**
     * Linear scan: with duplicate keys the first entry wins, an unknown key gives null, and an
     * entry whose own key is null throws NullPointerException.
     */
    private String getValueForName( String linkKey){
        for (ApiLink link : apiLinks ){
            if(link.getLinkKey().equals(linkKey)){
                return onBackend(link.getValueKey());
            }
        }
        return null;
    }

    public void setUaeCharterFutureSerUrlAr(String uaeCharterFutureSerUrlAr) {
        this.uaeCharterFutureSerUrlAr = getValueForName(uaeCharterFutureSerUrlAr);
    }

    public void setUaeCharterFutureSerUrlEn(String uaeCharterFutureSerUrlEn) {
        this.uaeCharterFutureSerUrlEn = getValueForName(uaeCharterFutureSerUrlEn);
    }

    /**
     * The back end's origin can be set for a run against a stand-in on this machine (system property
     * "jalbenex.backend", e.g. http://127.0.0.1:8089); unset, every link keeps its production value.
     */
    public static String onBackend(String url) {
        // The property is read on every call, so setting it before initialize is enough to
        // redirect every link resolved afterwards.
        String backend = System.getProperty("jalbenex.backend");
        return backend == null || url == null ? url : url.replaceFirst("^https?://[^/]+", backend);
    }

    /** URL list Section **/
    public String getApiAiBaseUrl() {
        // Fixed value that neither comes from the link list nor passes through onBackend.
        return "https://api.api.ai/" ;
    }

    /**
     * Each getter returns the value resolved by the last setter call; null means the key was
     * missing or its setter has not yet run.
     */
    public String getBiUrl() {
        return biUrl;
    }

    public String getMohreApisUrl() {
        return mohreApisUrl;
    }

    public String getMohreServicesUrl() {
        return mohreServicesUrl;
    }

    public String getMohreWebhook() {
        return mohreWebhook;
    }

    public String getMohreWpsNotes() {
        return mohreWpsNotes;
    }

    public String getMolFaqrUrl() {
        return molFaqrUrl;
    }

    public String getMolOpenData() {
        return molOpenData;
    }

    public String getMolOpenDataAr() {
        return molOpenDataAr;
    }

    public String getMolPvtPolicyUrl() {
        return molPvtPolicyUrl;
    }

    public String getMolSSOLinkUsers() {
        return molSSOLinkUsers;
    }

    public String getMolSecretQuestionLink() {
        return molSecretQuestionLink;
    }

    public String getMolTermsConditionsUrl() {
        return molTermsConditionsUrl;
    }

    public String getMolVirtualJobMarket() {
        return molVirtualJobMarket;
    }

    public String getNotificationsApiUrl() {
        return notificationsApiUrl;
    }

    /**
     * Null unless setShowFabChat has been called.
     */
    public String getShowFabChat() {
        return showFabChat;
    }

    /**
     * Resolved from the MOL_SMARTPASS_LINK key during initialize.
     */
    public String getSmartpassApisUrl() {
        return smartpassApisUrl;
    }

    public String getSsoApisUrl() {
        return ssoApisUrl;
    }

    public String getUaeCharterFutureSerUrlAr() {
        return uaeCharterFutureSerUrlAr;
    }

    /**
     * Resolved from the UAE_CHART_FUT_SER_URL_EN key, the last one initialize resolves.
     */
    public String getUaeCharterFutureSerUrlEn() {
        return uaeCharterFutureSerUrlEn;
    }
    /** URL list Section End **/

}
