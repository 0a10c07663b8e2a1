/*
 * Reads and writes app settings kept as SystemSettings rows in the system repository. The boolean
 * settings use the first value of a row, parsed as a boolean, with a default when the row or its
 * values are missing. The font scale comes instead from whichever value of the font size row is
 * selected.
 */
package ae.gov.jalbenex.infrastructure;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.realm.SettingValue;
import ae.gov.jalbenex.data.realm.SystemSettings;
import ae.gov.jalbenex.data.source.repository.SystemRepository;

/**
 * On/off settings, each stored as a SystemSettings row (key from Constants.SettingKeys) whose
 * first value is "true" or "false".
 */
public class SettingsManager {

    private static SettingsManager INSTANCE;

    public static SettingsManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SettingsManager();
        }
        return INSTANCE;
    }

    private SettingsManager() {
    }

    public boolean isAppGrayscaled() {
        return getSetting(Constants.SettingKeys.IS_GRAYSCALE, false);
    }

    public boolean isAppDarkscreen() {
        return getSetting(Constants.SettingKeys.DARKSCREEN, false);
    }

    /**
     * Text scale of the font size chosen in the settings (small, normal or large).
     */
    public float getFontScale() {
        SystemSettings settings = Injection.provideSystemRepository().getSystemSettings(Constants.SettingKeys.FONT_SIZE_KEY);
        if (settings != null) {
            for (SettingValue value : settings.getSettingValues()) {
                if (value.isSelected()) {
                    // Small gives 0.85, large gives 1.15 and any other selected value gives 1; for
                    // example, selecting the large font makes text 15% bigger.
                    return value.getSettingValueRes() == R.string.font_size_small ? 0.85f
                            : value.getSettingValueRes() == R.string.font_size_large ? 1.15f : 1f;
                }
            }
        }
        // No settings row or no selected value means normal size.
        return 1f;
    }

    public boolean shouldDisplayServiceCard() {
        return getSetting(Constants.SettingKeys.SHOW_SERVICE_CARD, true);
    }

    public void toggleShowServiceCard() {
        // Reads the current value, default true, and writes its opposite; with no row stored the
        // first toggle writes "false".
        setSetting(Constants.SettingKeys.SHOW_SERVICE_CARD, !shouldDisplayServiceCard());
    }

    public void toggleShowFingerprintDialog() {
        setSetting(Constants.SettingKeys.SHOW_FINGERPRINT_DIALOG, !getSetting(Constants.SettingKeys.SHOW_FINGERPRINT_DIALOG, true));
    }

    private boolean getSetting(int key, boolean defaultValue) {
        SystemSettings settings = Injection.provideSystemRepository().getSystemSettings(key);
        if (settings == null || settings.getSettingValues() == null || settings.getSettingValues().isEmpty()) {
            return defaultValue;
        }
        // Only the first value counts; anything other than "true", ignoring case, reads as false.
        return Boolean.parseBoolean(settings.getSettingValues().get(0).getSettingValue());
    }

    private void setSetting(int key, boolean value) {
        SystemRepository repository = Injection.provideSystemRepository();
        // A missing row is created empty first, so updateSystemSettings always receives a stored
        // row, which is read again after the save.
        if (repository.getSystemSettings(key) == null) {
            SystemSettings settings = new SystemSettings();
            settings.setSettingKey(key);
            repository.saveSystemSettings(settings);
        }
        repository.updateSystemSettings(repository.getSystemSettings(key), String.valueOf(value));
    }
}
