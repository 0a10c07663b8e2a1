/*
 * Builds the list of commands the app can open locally and matches spoken or typed text against
 * their titles. getInstance keeps one shared instance but swaps in the caller's context on every
 * call, and that context resolves each title string when the list is built. getAllLocalSearchList
 * picks entries by the user's type and the chat bot setting. The matching methods rebuild that
 * list for each query, compare lower-cased text both ways and keep list order, so
 * getVoiceSearchItem returns the earliest entry that matches.
 */
package ae.gov.jalbenex.voice;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.aboutus.AboutUsActivity;
import ae.gov.jalbenex.contactAndSupport.ContactAndSupportActivity;
import ae.gov.jalbenex.data.internal.SearchItem;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.home.InquiryCheckActivity;
import ae.gov.jalbenex.infrastructure.LocaleUtils;
import ae.gov.jalbenex.labourlaw.LabourLawActivity;
import ae.gov.jalbenex.map.LocationMapActivity;
import ae.gov.jalbenex.privacy.PrivacyAndTermsAndConditionsActivity;
import ae.gov.jalbenex.services.ServicesActivity;
import ae.gov.jalbenex.settings.SettingsActivity;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The commands the app understands locally, in the current language and for the current user:
 * spoken commands and global-search queries are matched against their titles.
 */
public class VoiceSearchManager {

    /**
     * OTHER_TYPES marks entries that carry an activity class name to open; the other constants
     * mark entries without a class, which the caller handles by type.
     */
    public enum SearchItemType {
        EMPLOYEE_TYPE, ESTABLISHMENT_TYPE, DOMESTIC_WORKER_TYPE, SERVICE_TYPE, TRANSACTION_TYPE,
        DASHBOARD_TYPE, ACCOUNT_TYPE, SMART_FEED_TYPE, SERVICE_CENTER_TYPE, ESTABLISHMENT_LIST_TYPE,
        EMPLOYEE_LIST_TYPE, OTHER_TYPES, MOHRE_CHAT_BOT_TYPE, LIVE_CHAT_TYPE, FEEDBACK_TYPE, CALL_US_TYPE
    }

    /**
     * Created on the first getInstance call and kept from then on.
     */
    private static VoiceSearchManager INSTANCE;
    private Context mContext;

    private VoiceSearchManager() {
    }

    public static VoiceSearchManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new VoiceSearchManager();
        }
        // the caller's context carries the current language
        INSTANCE.mContext = context;
        return INSTANCE;
    }

    /**
     * Order matters because matching takes the first hit: user-specific entries come first, then
     * the fixed screens, then the chat and contact actions. A null user gets none of the user
     * entries, while an Employer gets the dashboard, account switch, smart feed and both lists.
     */
    public List<SearchItem> getAllLocalSearchList(IUser user) {
        List<SearchItem> items = new ArrayList<>();
        if (user instanceof Employer || user instanceof Employee || user instanceof DomesticWorker) {
            items.add(item(SearchItemType.DASHBOARD_TYPE, R.string.my_dashboard));
        }
        // Any non-null user gets the account switch, whatever its type.
        if (user != null) {
            items.add(item(SearchItemType.ACCOUNT_TYPE, R.string.switch_account));
        }
        if (user instanceof Employer || user instanceof Employee) {
            items.add(item(SearchItemType.SMART_FEED_TYPE, R.string.smart_feed_tag));
        }
        if (user instanceof Employer) {
            items.add(item(SearchItemType.ESTABLISHMENT_LIST_TYPE, R.string.establishments_lbl));
            items.add(item(SearchItemType.EMPLOYEE_LIST_TYPE, R.string.employees_lbl));
        }
        // Only the services entry passes an action string along with its class name.
        items.add(screen(R.string.services_lbl, ServicesActivity.class, ServicesActivity.ACTION_VIEW_FROM_HOME));
        items.add(screen(R.string.contact_and_support, ContactAndSupportActivity.class, null));
        items.add(screen(R.string.map, LocationMapActivity.class, null));
        items.add(screen(R.string.inquiry_lbl, InquiryCheckActivity.class, null));
        items.add(screen(R.string.labour_law, LabourLawActivity.class, null));
        items.add(screen(R.string.about_us, AboutUsActivity.class, null));
        items.add(screen(R.string.terms_and_cond, PrivacyAndTermsAndConditionsActivity.class, null));
        items.add(screen(R.string.settings_lbl, SettingsActivity.class, null));
        if (LocaleUtils.getIsEnableChatBot(mContext)) {
            items.add(item(SearchItemType.MOHRE_CHAT_BOT_TYPE, R.string.chatbot));
        }
        items.add(item(SearchItemType.LIVE_CHAT_TYPE, R.string.live_chat));
        items.add(item(SearchItemType.FEEDBACK_TYPE, R.string.feedback));
        items.add(item(SearchItemType.CALL_US_TYPE, R.string.call_us));
        return items;
    }

    /**
     * The first command whose title is said in the phrase, or which contains the phrase; null
     * when none matches.
     */
    public SearchItem getVoiceSearchItem(String command, IUser user) {
        List<SearchItem> matches = getAllGlobalSearchItemsList(command, user);
        return matches.isEmpty() ? null : matches.get(0);
    }

    public List<SearchItem> getAllGlobalSearchItemsList(String command, IUser user) {
        // The command is trimmed and lower-cased with the default locale, so spacing and letter
        // case do not matter. A blank command returns an empty list without building any items.
        String phrase = command.trim().toLowerCase(Locale.getDefault());
        List<SearchItem> matches = new ArrayList<>();
        if (phrase.isEmpty()) {
            return matches;
        }
        for (SearchItem item : getAllLocalSearchList(user)) {
            String title = item.getTitle().toLowerCase(Locale.getDefault());
            // The match works both ways: the phrase may be part of a title, or contain a whole
            // title. For example, if the settings title were "Settings", both "open settings" and
            // "sett" would match it.
            if (title.contains(phrase) || phrase.contains(title)) {
                matches.add(item);
            }
        }
        return matches;
    }

    private SearchItem item(SearchItemType type, int titleRes) {
        // Entries without a screen carry only a type and a localized title.
        return new SearchItem(type, mContext.getString(titleRes), null, null, null);
    }

    private SearchItem screen(int titleRes, Class<?> screen, String action) {
        // Screen entries store the activity's fully qualified class name, so a caller can start it
        // by name.
        return new SearchItem(SearchItemType.OTHER_TYPES, mContext.getString(titleRes), screen.getName(), action, null);
    }
}
