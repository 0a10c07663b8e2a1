/*
 * Declares the system contract: API info, system settings and links, navigation items,
 * establishment statuses, emirates and API links. Some reads come through nested callbacks with a
 * Message on failure. Others return directly: getApiInfoSync, getEstablishmentStatuses,
 * getSystemSettings, the no-argument getEmirates and getApiLinkSync.
 */
package ae.gov.jalbenex.data.source.datasource;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.ApiInfo;
import ae.gov.jalbenex.data.realm.ApiLink;
import ae.gov.jalbenex.data.realm.Emirate;
import ae.gov.jalbenex.data.realm.EstablishmentStatus;
import ae.gov.jalbenex.data.realm.NavItem;
import ae.gov.jalbenex.data.realm.SystemSettings;

import java.util.List;
import java.util.Map;

/**
 * Data source interface for the Apis related calls
 */

public interface SystemDataSource extends DataSource {

    //==============================================================================================
    // Save Api Info
    //==============================================================================================

    void saveApiInfo(ApiInfo apiInfo);


    //==============================================================================================
    // Get Api Info Data
    //==============================================================================================

    void getApiInfo(GetApiInfoCallback callback, int apiId, String key);
    /**
     * Synchronous counterpart of getApiInfo that takes only the id, not the key.
     */
    ApiInfo getApiInfoSync(int apiId);
    /**
     * Delivers SystemSettings through GetSystemSettingsCallback rather than returning them like
     * getSystemSettings.
     */
    void getSystemLinks(GetSystemSettingsCallback callback);

    interface GetApiInfoCallback {

        void onApiInfoLoaded(ApiInfo apiInfo);

        void onApiInfoFailed(Message message);
    }

    interface GetSystemSettingsCallback {

        void onSystemSettingsLoaded(SystemSettings systemSettings);

        void onSystemSettingsFailed(Message message);
    }


    List<EstablishmentStatus> getEstablishmentStatuses();
    /**
     * Returns settings directly, selected by an int settings type.
     */
    SystemSettings getSystemSettings(int settingsType);

    void saveSystemSettings(SystemSettings systemSettings);

    /**
     * One overload names what to update by varargs string keys; the other picks the settings by an
     * int id.
     */
    void updateSystemSettings(SystemSettings settings, String... keys);

    void updateSystemSettings(SystemSettings settings, int id);

    void getNavItems(GetNavItemsCallback callback);

    interface GetNavItemsCallback {
        void onNavItemsLoaded(List<NavItem> navItemList);

        void onNavItemsLoadFailed(Message message);
    }

    void deleteSystemDefaults();

    void getEmirates(GetEmiratesCallback callback);

    /**
     * The synchronous overload returns emirates keyed by Integer. The callback version has both a
     * list overload and a map overload, so a handler implements both.
     */
    Map<Integer,Emirate> getEmirates();

    List<ApiLink> getApiLinkSync();

    interface GetEmiratesCallback {

        void onEmiratesLoaded(List<Emirate> emirates);
        void onEmiratesLoaded(Map<Integer, Emirate> emirates);

        void onEmiratesLoadFailed(Message message);
    }
}
