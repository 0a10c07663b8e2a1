/*
 * Acts as the on-device store for system reference data kept in Realm. On first construction it
 * builds fixed lists of emirates, menu entries, endpoint links, font-size choices and
 * establishment statuses, then writes them in one background transaction. All later reads and
 * writes go through the single Realm instance opened by the private constructor, so callers reach
 * it only through getInstance. Some reads return live Realm objects and others detached copies,
 * depending on the method. Settings updates run synchronous transactions on that same instance,
 * and the request language is tracked separately to report when it changes.
 */
package ae.gov.jalbenex.data.source.local;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.aboutus.AboutUsActivity;
import ae.gov.jalbenex.common.CommonWebView;
import ae.gov.jalbenex.contactAndSupport.ContactAndSupportActivity;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.realm.ApiInfo;
import ae.gov.jalbenex.data.realm.ApiLink;
import ae.gov.jalbenex.data.realm.Emirate;
import ae.gov.jalbenex.data.realm.EstablishmentStatus;
import ae.gov.jalbenex.data.realm.NavItem;
import ae.gov.jalbenex.data.realm.SettingValue;
import ae.gov.jalbenex.data.realm.SystemSettings;
import ae.gov.jalbenex.data.source.datasource.SystemDataSource;
import ae.gov.jalbenex.employer.EmployerProfileActivity;
import ae.gov.jalbenex.labourlaw.LabourLawActivity;
import ae.gov.jalbenex.privacy.PrivacyAndTermsAndConditionsActivity;
import ae.gov.jalbenex.services.ServicesActivity;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Because Realm instances are confined to one thread, the realm field belongs to the thread that
 * first called getInstance.
 */
public class SystemLocalDataSource implements SystemDataSource {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static SystemLocalDataSource INSTANCE;
    /**
     * The default Realm opened in the constructor; every query and every synchronous transaction
     * in this class uses it.
     */
    Realm realm;
    /**
     * Built once by getNavItems and cached; the same list is both seeded into Realm and handed to
     * callbacks.
     */
    private List<NavItem> navItems;
    /**
     * The last non-null language seen by setRequestArgs; it stays null until the first one
     * arrives.
     */
    private String currentLanguage;
    Message message;

    /**
     * The Realm is opened before seeding because seed queries it for existing font settings.
     */
    private SystemLocalDataSource() {
        realm = Realm.getDefaultInstance();
        seed();
    }

    /**
     * Every seed list is built on the calling thread first, so the async transaction only copies
     * prepared objects. copyToRealmOrUpdate upserts by primary key, so running this on each
     * construction overwrites earlier rows instead of duplicating them.
     */
    private void seed() {

        // Seed Emirates
        RealmList<Emirate> emirates = seedEmirates();

        // Seed Nav Items
        getNavItems();

        // Seeding Default Links
        RealmList<ApiLink> defaultLinks = seedLinks();

        // Seeding Font Sizes
        SystemSettings fontSettings = fontSizesExist() ? null : seedFontSizes();

        // Seed Establishment Statuses
        RealmList<EstablishmentStatus> establishmentStatuses = seedEstablishmentStatuses();


        // Runs on a background thread with its own Realm; the realm parameter shadows the field,
        // so these writes never use the field's instance.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {
                    realm.copyToRealmOrUpdate(emirates);
                    realm.copyToRealmOrUpdate(navItems);
                    if (fontSettings != null) {
                        realm.copyToRealmOrUpdate(fontSettings);
                    }
                    realm.copyToRealmOrUpdate(establishmentStatuses);
                    realm.copyToRealmOrUpdate(defaultLinks);
                } catch (Exception e) {
                    // A failure in any copy is reported to Crashlytics and logged, and the open
                    // write is cancelled, so the exception does not propagate out of execute.
                    FirebaseCrashlytics.getInstance().recordException(e);

                    // The concatenation keeps the log call working when the exception has no
                    // message, since null becomes the text null.
                    Log.e("SystemLocalDataSource", e.getMessage() + "");
                    realm.cancelTransaction();
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * Returns a fresh list on every call. Because seed upserts these, any stored link whose
     * primary key matches an entry here is reset to this value on every construction.
     */
    private RealmList<ApiLink> seedLinks() {

        RealmList<ApiLink> apiLinks = new RealmList<>();

        apiLinks.add(new ApiLink("MOL_PRODUCTION_BASE_URL", "https://mobile.mohre.gov.ae/mob_"));
        apiLinks.add(new ApiLink("MOL_API_DIRECTORY", "https://mobile.mohre.gov.ae/mob_mol/server"));
        apiLinks.add(new ApiLink("MOL_SSO_DIRECTORY", "https://mobile.mohre.gov.ae/mob_sso/server"));
        apiLinks.add(new ApiLink("MOL_NOTIFICATION_DIRECTORY", "https://mobile.mohre.gov.ae/mob_Notification/Server"));
        apiLinks.add(new ApiLink("MOL_STAGING_BASE_URL", "https://10.30.1.154/"));
        apiLinks.add(new ApiLink("WEB_BI_DIRECTORY", "https://mobile.mohre.gov.ae/mob_mol/MobileBI/client"));
        apiLinks.add(new ApiLink("MOL_G2G_DIRECTORY", "mol/server/api/g2g"));
        apiLinks.add(new ApiLink("MOL_END_OF_SERVICE_LINK", "https://www.yahoo.com"));
        apiLinks.add(new ApiLink("MOL_VIRTUAL_JOB_LINK", "https://amal.mohre.gov.ae/login"));
        apiLinks.add(new ApiLink("MOL_TRANSACTION_ENQUIRY_LINK", "https://mobile.mohre.gov.ae/mob_mol/molweb/TransactionEntry.aspx?"));
        apiLinks.add(new ApiLink("NEW_USER_REGISTERATION_LINK", "https://mobile.mohre.gov.ae/mob_sso/server/register"));
        apiLinks.add(new ApiLink("MOL_BASE_DEVELOPMENT_URL", "https://10.75.100.34/"));
        apiLinks.add(new ApiLink("MOL_FORGOT_PASSWORD_LINK", "https://mobile.mohre.gov.ae/mob_sso/server/account/forgotpassword"));
        apiLinks.add(new ApiLink("MOL_SECRET_QUESTION_LINK", "https://mobile.mohre.gov.ae/mob_sso/server/account/securityquestions"));
        apiLinks.add(new ApiLink("PaymentPage", "https://mobile.mohre.gov.ae/eDirhamPMR/MobileMainPMR.aspx"));
        apiLinks.add(new ApiLink("SignaturePage", "https://mobile.mohre.gov.ae/mob_Mol/MolWeb/Signature.aspx"));
        apiLinks.add(new ApiLink("MOL_RESET_PASSWORD_LINK", "https://mobile.mohre.gov.ae/mob_sso/server/account/resetpassword"));
        apiLinks.add(new ApiLink("MOL_SMARTPASS_LINK", "https://smartpass.government.ae"));

        apiLinks.add(new ApiLink("BASE_MOHRE_APIS", "https://mobile.mohre.gov.ae/mob_mol/server/"));
        apiLinks.add(new ApiLink("BASE_NOTIFICATIONS_APIS", "https://mobile.mohre.gov.ae/mob_notification/server/"));
        apiLinks.add(new ApiLink("BASE_MOHRE_SERVICES_URL", "https://mobile.mohre.gov.ae/mob_mol/molweb/"));
        apiLinks.add(new ApiLink("BASE_SSO_APIS", "https://mobile.mohre.gov.ae/mob_sso/server/"));
        apiLinks.add(new ApiLink("BASE_MOHRE_BI_URL", "https://mobile.mohre.gov.ae/mob_mol/MobileBI/client/"));

        apiLinks.add(new ApiLink("MOL_FAQ", "https://mobile.mohre.gov.ae/mob_mol/molweb/faqs.aspx"));
        apiLinks.add(new ApiLink("MOL_PVT_POLICY", "https://mobile.mohre.gov.ae/mob_mol/molweb/privatepolicy.aspx"));
        apiLinks.add(new ApiLink("MOL_TERMS_CONDITIONS", "https://mobile.mohre.gov.ae/mob_mol/molweb/termsandconditions.aspx"));

        //Open data links
        apiLinks.add(new ApiLink("MOL_OPEN_DATA_AR", "http://e.infogr.am/7b266a9f-fdaa-4814-9238-0df37ca132cd?src=embed"));
        apiLinks.add(new ApiLink("MOL_OPEN_DATA_EN", "http://e.infogr.am/7d4d05a1-c204-41bd-b9e1-7d3d3d4e21dc?src=embed"));

        //BASE_WEBHOOK_API_URL
        apiLinks.add(new ApiLink("BASE_WEBHOOK_API_URL", "https://mobile.mohre.gov.ae/mob_webhook/"));


        return apiLinks;
    }

    /**
     * Three fixed statuses with ids 1 to 3; each shares the same second argument and is labelled
     * by a string resource.
     */
    private RealmList<EstablishmentStatus> seedEstablishmentStatuses() {

        RealmList<EstablishmentStatus> establishmentStatuses = new RealmList<>();

        establishmentStatuses.add(new EstablishmentStatus(1, "a", R.string.establishment_status_canceled));
        establishmentStatuses.add(new EstablishmentStatus(2, "a", R.string.establishment_status_okay));
        establishmentStatuses.add(new EstablishmentStatus(3, "a", R.string.establishment_status_stopped));

        return establishmentStatuses;
    }

    /**
     * Builds the settings row for key 4 with three values in the order small, normal, large. Only
     * normal starts selected, so a fresh install gets the normal size until
     * updateSystemSettings(int) moves the selection.
     */
    private SystemSettings seedFontSizes() {

        SystemSettings settings = new SystemSettings();
        // 4 is the font sizes setting key
        settings.setSettingKey(4);
        SettingValue settingValue = new SettingValue(R.string.font_size_normal);
        settingValue.setSelected(true);
        settings.setSettingValues(new RealmList<SettingValue>(
                new SettingValue(R.string.font_size_small),
                settingValue,
                new SettingValue(R.string.font_size_large)
        ));
        return settings;
    }

    /**
     * Queries the field's Realm on the constructing thread; seed relies on this result to avoid
     * overwriting existing font choices.
     */
    private boolean fontSizesExist() {

        return realm.where(SystemSettings.class).equalTo("settingKey", Integer.valueOf(4)).findFirst() != null;
    }

    /**
     * Ids are not contiguous (3 and 11 are absent), and 13 sits between 8 and 9, so list order
     * differs from id order.
     */
    private List<NavItem> getNavItems() {

        if (navItems == null) {
            navItems = new ArrayList<>();

            navItems.add(new NavItem(1, R.string.my_dashboard, EmployerProfileActivity.class.getCanonicalName()));
            navItems.add(new NavItem(2, R.string.services_lbl, ServicesActivity.class.getCanonicalName()));
            navItems.add(new NavItem(4, R.string.contact_and_support, ContactAndSupportActivity.class.getCanonicalName()));
            // The third argument is a class name string in either form; this one is written out
            // instead of taken from a class literal.
            navItems.add(new NavItem(5, R.string.settings_lbl, "ae.gov.jalbenex.settings.SettingsActivity"));
            navItems.add(new NavItem(6, R.string.labour_law, LabourLawActivity.class.getCanonicalName()));
            navItems.add(new NavItem(7, R.string.about_us, AboutUsActivity.class.getCanonicalName()));
            navItems.add(new NavItem(8, R.string.terms_and_cond, PrivacyAndTermsAndConditionsActivity.class.getCanonicalName()));
            navItems.add(new NavItem(13, R.string.customer_charter, CommonWebView.class.getCanonicalName()));
            navItems.add(new NavItem(9, R.string.open_data, ContactAndSupportActivity.class.getCanonicalName()));
            navItems.add(new NavItem(10, R.string.virtual_job_market, CommonWebView.class.getCanonicalName()));
            // The third argument of this last entry is the text Version, not a class name.
            navItems.add(new NavItem(12, R.string.version_name, "Version"));
        }

        return navItems;
    }

    /**
     * Ids run from 1 to 7, but 5 is added before 4.
     */
    private RealmList<Emirate> seedEmirates() {
        RealmList<Emirate> emirates = new RealmList<>();

        emirates.add(new Emirate(1, R.string.abu_dhabi));
        emirates.add(new Emirate(2, R.string.dubai));
        emirates.add(new Emirate(3, R.string.sharjah));
        emirates.add(new Emirate(5, R.string.ajman));
        emirates.add(new Emirate(4, R.string.ras_alkhaimah));
        emirates.add(new Emirate(6, R.string.fujairah));
        emirates.add(new Emirate(7, R.string.umm_alquwain));

        return emirates;
    }

    /**
     * The first call opens Realm and triggers seeding; later calls return the same object without
     * seeding again.
     */
    public static SystemLocalDataSource getInstance() {

        if (INSTANCE == null) {
            INSTANCE = new SystemLocalDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void attachDatabase(Realm realm) {

    }

    /**
     * Returns a managed object tied to this Realm's thread, or null when no row has that key.
     */
    @Override
    public SystemSettings getSystemSettings(int key) {
        return realm.where(SystemSettings.class).equalTo("settingKey", key).findFirst();
    }

    /**
     * Ignores installationId and installationVersion and answers from the first stored ApiInfo;
     * with none stored, the failure callback receives null.
     */
    @Override
    public void getApiInfo(GetApiInfoCallback callback, int installationId, String installationVersion) {

        ApiInfo apiInfo = realm.where(ApiInfo.class).findFirst();
        if (apiInfo != null) {
            callback.onApiInfoLoaded(apiInfo);
        } else {
            callback.onApiInfoFailed(null);
        }
    }

    @Override
    public ApiInfo getApiInfoSync(int installationId) {
        return realm.where(ApiInfo.class).findFirst();
    }

    /**
     * copyFromRealm detaches the links, so the returned list stays usable off this thread and
     * after the Realm closes.
     */
    @Override
    public List<ApiLink> getApiLinkSync() {
        return realm.copyFromRealm(realm.where(ApiLink.class).findAll());
    }


    /**
     * Synchronous upsert that must run on the thread owning the field's Realm.
     */
    @Override
    public void saveApiInfo(ApiInfo apiInfo) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(apiInfo);
            }
        });
    }

    @Override
    public void getNavItems(GetNavItemsCallback callback) {
        callback.onNavItemsLoaded(getNavItems());
    }

    /**
     * Keys each emirate by id in a LinkedHashMap, which keeps the query's result order. The values
     * are live managed objects. The map can be empty if the background seed has not committed yet.
     */
    @Override
    public Map<Integer, Emirate> getEmirates() {

        Map<Integer, Emirate> emiratesMap = new LinkedHashMap<>();

        RealmResults<Emirate> emirates = realm.where(Emirate.class).findAll();

        for (Emirate emirate : emirates) {
            emiratesMap.put(emirate.getId(), emirate);
        }

        return emiratesMap;
    }

    @Override
    public List<EstablishmentStatus> getEstablishmentStatuses() {

        RealmResults<EstablishmentStatus> statuses = realm.where(EstablishmentStatus.class).findAll();

        return realm.copyFromRealm(statuses);
    }

    /**
     * Builds the same map as the other overload but reports an empty store through
     * onEmiratesLoadFailed. On success the callback receives the live map and then a detached list
     * copy of the same rows.
     */
    @Override
    public void getEmirates(GetEmiratesCallback callback) {

        Map<Integer, Emirate> emiratesMap = new LinkedHashMap<>();

        RealmResults<Emirate> emirates = realm.where(Emirate.class).findAll();

        for (Emirate emirate : emirates) {
            emiratesMap.put(emirate.getId(), emirate);
        }

        if (emiratesMap.size() > 0) {
            callback.onEmiratesLoaded(emiratesMap);
            callback.onEmiratesLoaded(realm.copyFromRealm(emirates));
        } else {
            callback.onEmiratesLoadFailed(new Message(ErrorMessage.NO_EMIRATE_IN_REALM));
        }
    }

    /**
     * Synchronous upsert of the whole settings row, including its value list.
     */
    @Override
    public void saveSystemSettings(SystemSettings systemSettings) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(systemSettings);
            }
        });
    }

    /**
     * Replaces the row's values with newly created SettingValue objects holding the given strings;
     * with no strings the list becomes empty. systemSettings must be managed by this Realm for the
     * change to be stored.
     */
    @Override
    public void updateSystemSettings(SystemSettings systemSettings, final String... selectedString) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                RealmList<SettingValue> realmList = new RealmList<>();

                for (String string : selectedString) {
                    SettingValue settingValue = realm.createObject(SettingValue.class);
                    settingValue.setSettingValue(string);
                    realmList.add(settingValue);
                }

                systemSettings.setSettingValues(realmList);

            }
        });
    }

    /**
     * Marks only the value whose resource id equals selectedRes as selected and clears the rest,
     * so if none matches, all end up unselected. For the seeded font row, passing the large
     * resource leaves small and normal false and large true.
     */
    @Override
    public void updateSystemSettings(SystemSettings systemSettings, final int selectedRes) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SettingValue settingValue : systemSettings.getSettingValues()) {
                    if (settingValue.getSettingValueRes() == selectedRes) {
                        settingValue.setSelected(true);
                    } else
                        settingValue.setSelected(false);
                }
            }
        });
    }

    @Override
    public void deleteSystemDefaults() {

    }

    @Override
    public void getSystemLinks(GetSystemSettingsCallback callback) {

    }

    /**
     * Only records the language; the changed flag that languageChanged returns is discarded here.
     */
    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
        languageChanged(requestArgs);
    }

    /**
     * A null language leaves currentLanguage untouched and returns false. For example, the calls
     * en, en, ar return true, false, true, and currentLanguage ends as ar.
     */
    private boolean languageChanged(RequestArgs requestArgs) {

        // remembers the requested language and reports whether it differs from the previous one
        if (requestArgs.getLanguage() != null && currentLanguage != null) {
            if (currentLanguage.equals(requestArgs.getLanguage())) {
                    return false;
            } else // language changed
            {
                currentLanguage = requestArgs.getLanguage();
                return true;
            }
        } else if (requestArgs.getLanguage() != null) {
            {
                currentLanguage = requestArgs.getLanguage();
                return true;
            }
        }
        return false;
    }
}
