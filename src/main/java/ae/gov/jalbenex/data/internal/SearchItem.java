/*
 * Describes one search result, either filled from JSON by Gson or built in code with the
 * constructor. searchType, screenToOpen and action say where the result leads. Gson can set code,
 * service and serviceCenter, but the constructor does not, so items built in code keep code 0 and
 * a null service and serviceCenter.
 */
package ae.gov.jalbenex.data.internal;

import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.realm.ServiceCenter;
import ae.gov.jalbenex.voice.VoiceSearchManager;

import android.os.Bundle;

import com.google.gson.annotations.SerializedName;

/**
 * Result of the global or voice search; searchType tells which screen opens it.
 */
public class SearchItem {

    @SerializedName("SearchType")
    private VoiceSearchManager.SearchItemType searchType;
    @SerializedName("Code")
    private long code;
    @SerializedName("Title")
    private String title;
    @SerializedName("Action")
    private String action;
    @SerializedName("ScreenToOpen")
    private String screenToOpen;
    @SerializedName("Service")
    private Service service;
    @SerializedName("ServiceCenter")
    private ServiceCenter serviceCenter;
    /**
     * transient keeps Gson from writing or reading the Bundle, so it is null on items Gson creates
     * and is set only by the constructor.
     */
    private transient Bundle bundle;

    public SearchItem(VoiceSearchManager.SearchItemType searchType, String title, String screenToOpen, String action, Bundle bundle) {
        this.searchType = searchType;
        this.title = title;
        this.screenToOpen = screenToOpen;
        this.action = action;
        this.bundle = bundle;
    }

    public VoiceSearchManager.SearchItemType getSearchType() {
        return searchType;
    }

    public long getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getAction() {
        return action;
    }

    public String getScreenToOpen() {
        return screenToOpen;
    }

    public Service getService() {
        return service;
    }

    public ServiceCenter getServiceCenter() {
        return serviceCenter;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
