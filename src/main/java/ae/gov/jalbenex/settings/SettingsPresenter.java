/*
 * Drives the settings screen in a fixed order when it starts. It hands the user to the view, has
 * the view fill its switches and font sizes, then shows or hides the fingerprint and security
 * cards. The view receives this presenter during construction. Back navigation passes through with
 * the restart flag, so the view can decide whether to reset home.
 */
package ae.gov.jalbenex.settings;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.source.repository.ServicesRepository;
import ae.gov.jalbenex.infrastructure.Injection;

/**
 * Loads the stored settings into the settings view. After a restart (language or theme change)
 * the services cache is marked dirty so the new language is fetched.
 */
public class SettingsPresenter implements SettingsContract.Presenter {

    private final IUser mUser;
    private final ServicesRepository mServicesRepository;
    private final SettingsContract.View mSettingsView;
    private final boolean mRestart;
    private final boolean mFingerprintSensorEnabled;

    public SettingsPresenter(IUser user, ServicesRepository servicesRepository, SettingsContract.View settingsView,
                             Boolean restart, boolean fingerprintSensorEnabled) {
        this.mUser = user;
        this.mServicesRepository = servicesRepository;
        this.mSettingsView = settingsView;
        this.mRestart = restart;
        this.mFingerprintSensorEnabled = fingerprintSensorEnabled;
        mSettingsView.setPresenter(this);
    }

    @Override
    public void start() {
        if (mRestart) {
            mServicesRepository.setmCacheDirty(true);
        }
        // The user is handed over before loadSettings, because populateSettings uses the view's
        // user to show or hide the reminder card.
        mSettingsView.setCurrentUser(mUser);
        loadSettings();
        loadFontSettings();
        // The fingerprint card appears only when the sensor is usable and someone is signed in. A
        // null user also hides the whole security card.
        mSettingsView.stateOfFingerprintCard(mFingerprintSensorEnabled && mUser != null);
        if (mUser == null) {
            mSettingsView.hideSecurityCard();
        }
    }

    @Override
    public void loadSettings() {
        mSettingsView.populateSettings();
    }

    @Override
    public void loadFontSettings() {
        mSettingsView.populateFontSizes(Injection.provideSystemRepository().getSystemSettings(Constants.SettingKeys.FONT_SIZE_KEY));
    }

    @Override
    public void onBackPressed() {
        mSettingsView.onBackPressed(mRestart);
    }
}
