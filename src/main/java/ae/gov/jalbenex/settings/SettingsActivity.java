/*
 * Settings screen that builds a SettingsPresenter over the settings view and routes fingerprint
 * dialog results back to that view. Either onScreenInitializationComplete overload creates the
 * presenter from the restart extra and the fingerprint sensor state. onCreate starts the presenter
 * after the base setup. A tag on the settings view marks a toolbar call-button tap and is kept
 * across saved instance state. Dialog tags "1" and "2" open fingerprint authentication, and
 * declining or cancelling flips the fingerprint switch.
 */
package ae.gov.jalbenex.settings;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.fingerPrint.AuthenticateUserFingerPrintDialogFragment;
import ae.gov.jalbenex.fingerPrint.EnableFingerPrintDialogFragment;
import ae.gov.jalbenex.fingerPrint.FingerprintHelper;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Intent;
import android.os.Bundle;

public class SettingsActivity extends ToolbarActivity implements EnableFingerPrintDialogFragment.IEnableFingerprintInteraction,AuthenticateUserFingerPrintDialogFragment.IAuthenticationFingerprintListener{

    private SettingsPresenter mSettingsPresenter;

    // This will be the extra name you use to get the restart command
    static final String EXTRA_RESTART = "EXTRA_RESTART";
    /**
     * Set in loadSettingsView and used by the fingerprint dialog callbacks.
     */
    SettingsView settingsView;

    @Override protected void onScreenInitializationComplete(Intent intent) {
        loadSettingsView();
    }


    /**
     * Both initialization overloads call this, and each call builds a new presenter that replaces
     * the earlier one.
     */
    private void loadSettingsView() {
        this.settingsView = findViewById(R.id.settings_view);
        // The restart extra tells the presenter whether the settings view is being restarted
        Boolean restart = getIntent().getBooleanExtra(EXTRA_RESTART, false);

        // Control presenter
        mSettingsPresenter = new SettingsPresenter(mUser, Injection.provideServicesRepository(), settingsView, restart, FingerprintHelper.checkSensorState(this));
    }
    /**
     * The presenter is told before the default back handling runs.
     */
    @Override public void onBackPressed() {
        mSettingsPresenter.onBackPressed();
        super.onBackPressed();
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.settings);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.settings_act;
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }


    @Override protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {

        loadSettingsView();

        // Restore the toolbar tap marker saved in onSaveInstanceState
        if(savedInstanceState != null) {
            // get returns null when no tag was saved, so the tag is restored only if one existed.
            if(savedInstanceState.get("FROM_TOOLBAR_TAP_KEY") != null)
                findViewById(R.id.settings_view).setTag(savedInstanceState.get("FROM_TOOLBAR_TAP_KEY"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mSettingsPresenter is set only in loadSettingsView, so the start call below relies on
        // that having run during this super call.
        super.onCreate(savedInstanceState);
        // Control presenter
        mSettingsPresenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void attachListeners() {

    }

    @Override
    public void onCallBtnClick() {
        super.onCallBtnClick();

        // The inherited FROM_TOOLBAR_TAP marker goes on the view so onSaveInstanceState can carry
        // it over.
        findViewById(R.id.settings_view).setTag(FROM_TOOLBAR_TAP);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        // The cast needs an Integer tag, which holds for values set in onCallBtnClick or restored
        // from putInt.
        if(findViewById(R.id.settings_view).getTag() != null)
            outState.putInt("FROM_TOOLBAR_TAP_KEY", (int)findViewById(R.id.settings_view).getTag());
        super.onSaveInstanceState(outState);
    }


    @Override
    protected BasePresenter getActivityPresenter() {
        return mSettingsPresenter;
    }

    @Override
    public void onYesTapped(String tag) {

        // A null tag would throw here. Tags "1" and "2" show the same dialog and differ only in
        // the argument given to newInstance.
        if(tag.equals("1")){
            //Launch Fingerprint authentication here
            AuthenticateUserFingerPrintDialogFragment fragment = AuthenticateUserFingerPrintDialogFragment.newInstance("1");
            fragment.show(getSupportFragmentManager(),"fragment_authenticate_finger_print");
        }else if(tag.equals("2")){
            AuthenticateUserFingerPrintDialogFragment fragment = AuthenticateUserFingerPrintDialogFragment.newInstance("2");
            fragment.show(getSupportFragmentManager(),"fragment_authenticate_finger_print");
        }
    }

    @Override
    public void onNoTapped(String tag) {
        // Any other tag leaves the switch unchanged.
        if(tag.equals("2") || tag.equals("1")){
            settingsView.toggleFingerprintSwitch();
        }
    }

    @Override
    public void onCancelTapped() {
        // Unlike onNoTapped, cancelling flips the switch without checking a tag.
        settingsView.toggleFingerprintSwitch();
    }
}
