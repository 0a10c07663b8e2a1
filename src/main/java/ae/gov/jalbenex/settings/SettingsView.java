/*
 * Shows and edits the settings screen. onViewInitializationComplete wires the fixed buttons once.
 * The presenter then calls populateSettings and populateFontSizes, which set each control from
 * storage and attach listeners that write changes back. Grayscale, dark screen and language
 * changes rebuild the screen through restartScreen, and leaving a rebuilt screen sends Home a
 * reset request. Switch values live in three places: system settings in the repository,
 * SettingsManager, and plain preferences.
 */
package ae.gov.jalbenex.settings;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BaseActivity;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.realm.SettingValue;
import ae.gov.jalbenex.data.realm.SystemSettings;
import ae.gov.jalbenex.data.source.repository.SystemRepository;
import ae.gov.jalbenex.fingerPrint.EnableFingerPrintDialogFragment;
import ae.gov.jalbenex.fingerPrint.FingerprintHelper;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.LinksManager;
import ae.gov.jalbenex.infrastructure.LocaleUtils;
import ae.gov.jalbenex.infrastructure.SettingsManager;
import ae.gov.jalbenex.smartReminder.SmartReminderBottomSheet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.suke.widget.SwitchButton;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings cards: language, vision, hearing, reminders, security, fingerprint and home cards.
 * Switch settings are stored as SystemSettings whose first value is "true" or "false".
 */
public class SettingsView extends RootView<SettingsContract.Presenter> implements SettingsContract.View {

    /**
     * Kept so toggleFingerprintSwitch can flip the switch back after the prompt is declined.
     */
    private SwitchButton mFingerprintSwitch;

    public SettingsView(Context context) {
        super(context);
    }

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.settings_view;
    }

    @Override
    public void onViewInitializationComplete() {
        mFingerprintSwitch = findViewById(R.id.switch_fingerprint);
        // changeLanguage ignores a tap on the language already in use, so only a real change
        // restarts the screen.
        findViewById(R.id.english_btn).setOnClickListener(v -> changeLanguage("en"));
        findViewById(R.id.arabic_btn).setOnClickListener(v -> changeLanguage("ar"));
        findViewById(R.id.smart_reminder_btn).setOnClickListener(v ->
                SmartReminderBottomSheet.newInstance().show(mActivity.getSupportFragmentManager(), "SmartReminderBottomSheet"));
        findViewById(R.id.reset_password_tv).setOnClickListener(v -> ((BaseActivity) mActivity).launchWebContainer(
                mActivity.getString(R.string.reset_password), LinksManager.getInstance().getSsoApisUrl().concat(Constants.Links.RESET_PASSWORD_LINK)));
        findViewById(R.id.edit_secret_questions_tv).setOnClickListener(v -> ((BaseActivity) mActivity).launchWebContainer(
                mActivity.getString(R.string.edit_secret_questions), LinksManager.getInstance().getMolSecretQuestionLink()));
        // Opens the system's app details page for this package, where the platform's own per-app
        // settings live.
        findViewById(R.id.more_settings_btn).setOnClickListener(v -> mActivity.startActivity(
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", mActivity.getPackageName(), null))));
    }

    @Override
    public void populateSettings() {
        // Grayscale and dark screen are saved before the restart, so the rebuilt screen reads the
        // new value. Both default to off when nothing is stored.
        bindSwitch(R.id.switch_scale, readSwitch(Constants.SettingKeys.IS_GRAYSCALE, false), (view, checked) -> {
            saveSwitch(Constants.SettingKeys.IS_GRAYSCALE, checked);
            restartScreen();
        });
        bindSwitch(R.id.switch_darkscreen, readSwitch(Constants.SettingKeys.DARKSCREEN, false), (view, checked) -> {
            saveSwitch(Constants.SettingKeys.DARKSCREEN, checked);
            restartScreen();
        });
        // Notification switches default to on when nothing is stored. They only save and do not
        // restart.
        bindSwitch(R.id.switch_flash_notifications, readSwitch(Constants.SettingKeys.FLASH_NOTIIFCATIONS, true),
                (view, checked) -> saveSwitch(Constants.SettingKeys.FLASH_NOTIIFCATIONS, checked));
        bindSwitch(R.id.switch_sound_notifications, readSwitch(Constants.SettingKeys.SOUND_NOTIIFCATIONS, true),
                (view, checked) -> saveSwitch(Constants.SettingKeys.SOUND_NOTIIFCATIONS, checked));
        // The listener ignores checked and asks SettingsManager to flip its own state. The switch
        // and the store therefore stay in step only while each tap toggles both once.
        bindSwitch(R.id.switch_show_services, SettingsManager.getInstance().shouldDisplayServiceCard(),
                (view, checked) -> SettingsManager.getInstance().toggleShowServiceCard());
        // Stored as the string "true" or "false". A missing or any other value parses as false, so
        // the switch starts off.
        bindSwitch(R.id.switch_show_service_centre, Boolean.parseBoolean(Helper.getPreferenceByKey("ShowServiceCentre", getContext())),
                (view, checked) -> Helper.addPreference("ShowServiceCentre", String.valueOf(checked), getContext()));
        // The switch has already moved when this runs. The dialog opens in enabling mode for on
        // and in cancelling mode for off, and toggleFingerprintSwitch restores it if the user
        // backs out.
        bindSwitch(R.id.switch_fingerprint, FingerprintHelper.isFingerprintEnabled(getContext()), (view, checked) ->
                EnableFingerPrintDialogFragment.newInstance(checked ? EnableFingerPrintDialogFragment.FROM_ENABLING_DIALOG
                        : EnableFingerPrintDialogFragment.FROM_CANCELLING_FINGERPRINT)
                        .show(mActivity.getSupportFragmentManager(), "EnableFingerPrintDialogFragment"));
        // Reminders are per user, so the card is hidden when no one is signed in.
        findViewById(R.id.reminder_card).setVisibility(user == null ? GONE : VISIBLE);
    }

    /**
     * The checked state is set before the listener is attached, so filling the screen does not
     * trigger saves, restarts or prompts.
     */
    private void bindSwitch(int id, boolean checked, SwitchButton.OnCheckedChangeListener listener) {
        SwitchButton switchButton = findViewById(id);
        switchButton.setChecked(checked);
        switchButton.setOnCheckedChangeListener(listener);
    }

    /**
     * Only the first stored value counts. Boolean.valueOf is true only for "true" in any letter
     * case, so "TRUE" reads as true and "yes" or null reads as false. defaultValue is used only
     * when the setting or its value list is absent.
     */
    private boolean readSwitch(int key, boolean defaultValue) {
        SystemSettings settings = Injection.provideSystemRepository().getSystemSettings(key);
        if (settings == null || settings.getSettingValues().isEmpty()) {
            return defaultValue;
        }
        return Boolean.valueOf(settings.getSettingValues().get(0).getSettingValue());
    }

    private void saveSwitch(int key, boolean checked) {
        SystemRepository repository = Injection.provideSystemRepository();
        SystemSettings settings = repository.getSystemSettings(key);
        // First write for this key: a new setting is created holding one value. Later writes go
        // through updateSystemSettings with the string form of the value.
        if (settings == null) {
            SettingValue value = new SettingValue();
            value.setSettingValue(String.valueOf(checked));
            settings = new SystemSettings();
            settings.setSettingKey(key);
            settings.setSettingValues(new RealmList<>(value));
            repository.saveSystemSettings(settings);
        } else {
            repository.updateSystemSettings(settings, String.valueOf(checked));
        }
    }

    @Override
    public void populateFontSizes(SystemSettings fontSettings) {
        // The spinner is left empty when no font setting is stored.
        Spinner fontSpinner = findViewById(R.id.spinner_font);
        if (fontSettings == null) {
            return;
        }
        // values keeps the same order as names, so a spinner position maps straight back to its
        // SettingValue.
        final List<SettingValue> values = new ArrayList<>(fontSettings.getSettingValues());
        List<String> names = new ArrayList<>();
        // The last entry marked selected wins, and position 0 is used when none is marked. For
        // example, with small, medium (selected) and large, the spinner opens at 1.
        int selected = 0;
        for (int i = 0; i < values.size(); i++) {
            names.add(getResources().getString(values.get(i).getSettingValueRes()));
            if (values.get(i).isSelected()) {
                selected = i;
            }
        }
        fontSpinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, names));
        fontSpinner.setSelection(selected, false);
        fontSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The choice is stored by the same resource id that produced its label in names.
                Injection.provideSystemRepository().updateSystemSettings(fontSettings, values.get(position).getSettingValueRes());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void changeLanguage(String language) {
        // The locale is set before the restart so the rebuilt screen loads the new language's
        // resources.
        if (!language.equals(LanguageManager.getInstance().getCurrentLanguage())) {
            LocaleUtils.setLocale((BaseActivity) mActivity, language);
            restartScreen();
        }
    }

    /**
     * Reopens settings with EXTRA_RESTART so the new language or theme applies, and so that
     * leaving it resets the home screen.
     */
    private void restartScreen() {
        Intent intent = new Intent(mActivity, SettingsActivity.class);
        intent.putExtra(SettingsActivity.EXTRA_RESTART, true);
        // The current settings screen finishes before the new one starts, so only one settings
        // screen stays in the back stack.
        mActivity.finish();
        mActivity.startActivity(intent);
    }

    @Override
    public void onBackPressed(boolean setRestartState) {
        // Only after a restart: Home is brought to the front by clearing everything above it.
        // SINGLE_TOP delivers the intent to the existing Home instead of creating another, and the
        // extras ask it to reset. Otherwise nothing happens here.
        if (setRestartState) {
            Intent intent = new Intent(mActivity, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("EXTRA_OPERATION", "EXTRA_RESET_ACTIVITY");
            intent.putExtra("EXTRA_RESET_ACTIVITY", true);
            mActivity.startActivity(intent);
        }
    }

    @Override
    public void stateOfFingerprintCard(boolean fingerprintSensorEnabled) {
        findViewById(R.id.fingerprint_card).setVisibility(fingerprintSensorEnabled ? VISIBLE : GONE);
    }

    @Override
    public void hideSecurityCard() {
        findViewById(R.id.security_card).setVisibility(GONE);
    }

    /**
     * Puts the fingerprint switch back after the enable/disable prompt was declined. setChecked
     * does not notify the listener, so no new prompt opens.
     */
    public void toggleFingerprintSwitch() {
        mFingerprintSwitch.setChecked(!mFingerprintSwitch.isChecked());
    }
}
