/*
 * Pairs the settings screen's view and presenter interfaces. The presenter loads settings and font
 * settings and handles back. The view fills settings and font sizes, shows the fingerprint and
 * security cards or hides the security card, and gets the restart flag on back.
 */
package ae.gov.jalbenex.settings;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.realm.SystemSettings;

public interface SettingsContract {

    interface View extends BaseView<Presenter> {

        void populateSettings();

        void onBackPressed(boolean setRestartState);

        void stateOfFingerprintCard(boolean fingerprintSensorEnabled);

        void hideSecurityCard();

        void populateFontSizes(SystemSettings sFetchedSettings);
    }



    interface Presenter extends BasePresenter {


        void loadSettings();

        void loadFontSettings();

        void onBackPressed();

    }


}
