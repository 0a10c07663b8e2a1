/*
 * Loads the app configuration from the remote source and, on success, saves it locally, writes two
 * switches to preferences and hands its links to LinksManager before telling the caller. On a
 * remote failure the request goes to the local source with the caller's callback, so none of those
 * side effects run. Every other method passes straight to the local source, including the
 * synchronous getters, which therefore return stored data only. One shared instance is kept, built
 * from the sources given on the first getInstance call.
 */
package ae.gov.jalbenex.data.source.repository;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.ApiInfo;
import ae.gov.jalbenex.data.realm.ApiLink;
import ae.gov.jalbenex.data.realm.Emirate;
import ae.gov.jalbenex.data.realm.EstablishmentStatus;
import ae.gov.jalbenex.data.realm.SystemSettings;
import ae.gov.jalbenex.data.source.datasource.SystemDataSource;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.infrastructure.BaseApplication;
import ae.gov.jalbenex.infrastructure.LinksManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * System repository. The application configuration (ApiInfo) comes from the remote source, is
 * stored and its links become the base URLs; everything else is kept by the local source.
 */
public class SystemRepository extends Repository2 implements SystemDataSource {

    /**
     * Preference keys; the values are written as text made with String.valueOf, so any reader must
     * parse them back.
     */
    public static final String SHOW_SERVICE_CENTRE = "ShowServiceCentre";
    public static final String ENABLE_CHAT_BOT = "EnableChatBot";

    private static SystemRepository INSTANCE = null;

    private final SystemDataSource mSystemLocalDataSource;
    private final SystemDataSource mSystemRemoteDataSource;

    /**
     * Parameters arrive local then remote; Repository2 receives them in the opposite order.
     */
    private SystemRepository(SystemDataSource localDataSource, SystemDataSource remoteDataSource) {
        super(remoteDataSource, localDataSource);
        mSystemLocalDataSource = localDataSource;
        mSystemRemoteDataSource = remoteDataSource;
    }

    /**
     * Local source first, then remote.
     */
    public static SystemRepository getInstance(SystemDataSource localDataSource, SystemDataSource remoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new SystemRepository(localDataSource, remoteDataSource);
        }
        return INSTANCE;
    }

    /**
     * The service-centre and chat-bot switches go to the preferences read by the UI. Without the
     * network, the configuration stored on the last start is used.
     */
    @Override
    public void getApiInfo(final GetApiInfoCallback callback, final int apiId, final String key) {
        mSystemRemoteDataSource.getApiInfo(new GetApiInfoCallback() {
            @Override
            public void onApiInfoLoaded(ApiInfo apiInfo) {
                // Saving comes first so a later remote failure can still be answered from this
                // configuration.
                saveApiInfo(apiInfo);
                Helper.addPreference(SHOW_SERVICE_CENTRE, String.valueOf(apiInfo.getShowServiceCentre()), BaseApplication.getContext());
                Helper.addPreference(ENABLE_CHAT_BOT, String.valueOf(apiInfo.getEnableChatBot()), BaseApplication.getContext());
                // The links are copied into a new ArrayList before LinksManager gets them; a null
                // links list would throw here before the caller is notified.
                LinksManager.getInstance().initialize(new ArrayList<>(apiInfo.getLinks()));
                // The caller is told last, so code reacting to the callback already sees the new
                // preferences and links.
                callback.onApiInfoLoaded(apiInfo);
            }

            @Override
            public void onApiInfoFailed(Message message) {
                // A locally served configuration skips the preference and link updates above.
                mSystemLocalDataSource.getApiInfo(callback, apiId, key);
            }
        }, apiId, key);
    }

    @Override
    public void saveApiInfo(ApiInfo apiInfo) {
        mSystemLocalDataSource.saveApiInfo(apiInfo);
    }

    /**
     * Reads the local store only and never triggers a remote fetch.
     */
    @Override
    public ApiInfo getApiInfoSync(int apiId) {
        return mSystemLocalDataSource.getApiInfoSync(apiId);
    }

    @Override
    public void getSystemLinks(GetSystemSettingsCallback callback) {
        mSystemLocalDataSource.getSystemLinks(callback);
    }

    @Override
    public List<EstablishmentStatus> getEstablishmentStatuses() {
        return mSystemLocalDataSource.getEstablishmentStatuses();
    }

    @Override
    public SystemSettings getSystemSettings(int settingsType) {
        return mSystemLocalDataSource.getSystemSettings(settingsType);
    }

    @Override
    public void saveSystemSettings(SystemSettings systemSettings) {
        mSystemLocalDataSource.saveSystemSettings(systemSettings);
    }

    @Override
    public void updateSystemSettings(SystemSettings settings, String... keys) {
        mSystemLocalDataSource.updateSystemSettings(settings, keys);
    }

    @Override
    public void updateSystemSettings(SystemSettings settings, int id) {
        mSystemLocalDataSource.updateSystemSettings(settings, id);
    }

    @Override
    public void getNavItems(GetNavItemsCallback callback) {
        mSystemLocalDataSource.getNavItems(callback);
    }

    @Override
    public void deleteSystemDefaults() {
        mSystemLocalDataSource.deleteSystemDefaults();
    }

    @Override
    public void getEmirates(GetEmiratesCallback callback) {
        mSystemLocalDataSource.getEmirates(callback);
    }

    @Override
    public Map<Integer, Emirate> getEmirates() {
        return mSystemLocalDataSource.getEmirates();
    }

    @Override
    public List<ApiLink> getApiLinkSync() {
        return mSystemLocalDataSource.getApiLinkSync();
    }

    /**
     * No in-memory cache is held here, so both cache hooks are empty.
     */
    @Override
    public void clearCaches(Constants.RequestHeader requestHeader) {
    }

    @Override
    public void markCacheDirty() {
    }
}
