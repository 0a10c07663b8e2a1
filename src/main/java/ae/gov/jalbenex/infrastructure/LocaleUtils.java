/*
 * Stores the chosen language in private preferences and pushes it into a context's resources
 * configuration, together with the font scale. initialize applies the stored choice at start-up,
 * and setLocale changes it everywhere and reports it to the LanguageManager.
 */
package ae.gov.jalbenex.infrastructure;

import ae.gov.jalbenex.data.source.repository.SystemRepository;
import ae.gov.jalbenex.helpers.Helper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Persists the chosen language and applies it to the resources of a context.
 */
public class LocaleUtils {

    private static final String PREFS_NAME = "LocaleUtils";
    private static final String SELECTED_LANGUAGE = "SELECTED_LANGUAGE";

    private LocaleUtils() {
    }

    /**
     * Applies the persisted language (or the device's) to the context's resources.
     */
    public static void initialize(Context context) {
        // Falls back to the device language when nothing is stored, and keeps the font scale the
        // context already has.
        updateResources(context, getPersistedData(context, Locale.getDefault().getLanguage()),
                context.getResources().getConfiguration().fontScale);
    }

    /**
     * Persists the language, applies it to the context and to the application, and reports it to
     * the LanguageManager, which updates the language of the requests when it changed.
     */
    public static void setLocale(Context context, String language) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(SELECTED_LANGUAGE, language).apply();
        float fontScale = SettingsManager.getInstance().getFontScale();
        updateResources(context, language, fontScale);
        // Both the given context and the application get the new configuration, so resources read
        // through either one agree.
        updateResources(context.getApplicationContext(), language, fontScale);
        LanguageManager.getInstance(context).reportLanguageChange(language);
    }

    public static String getPersistedData(Context context, String defaultLanguage) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(SELECTED_LANGUAGE, defaultLanguage);
    }

    /**
     * The chat-bot switch of the last application configuration received.
     */
    public static boolean getIsEnableChatBot(Context context) {
        // False when the preference is missing or holds anything other than "true", ignoring case.
        return Boolean.parseBoolean(Helper.getPreferenceByKey(SystemRepository.ENABLE_CHAT_BOT, context));
    }

    private static void updateResources(Context context, String language, float fontScale) {
        Locale locale = new Locale(language);
        // Also changes the JVM default locale, which later Locale.getDefault() calls, such as the
        // search lower-casing, will use.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // A copy is changed, so the live configuration is only replaced through
        // updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // The layout direction follows the language, so a right-to-left language such as "ar"
        // mirrors the layouts.
        configuration.setLayoutDirection(locale);
        configuration.fontScale = fontScale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
