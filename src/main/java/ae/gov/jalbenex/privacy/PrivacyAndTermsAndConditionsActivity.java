/*
 * Hosts the terms and privacy screen: when the base activity reports the screen ready, loadView
 * finds the PrivacyAndTermsAndConditionsView container and builds the presenter around it and the
 * current user, and onCreate starts that presenter after super.onCreate. A toolbar call tap tags
 * the same container so the view can tell that a later dialog confirmation should place a phone
 * call.
 */
package ae.gov.jalbenex.privacy;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.ToolbarActivity;

import android.content.Intent;
import android.os.Bundle;

public class PrivacyAndTermsAndConditionsActivity extends ToolbarActivity {
    private PrivacyAndTermsAndConditionsPresenter privacyAndTermsAndConditionsPresenter;
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_privacy_and_terms_and_conditions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter field is assigned only in loadView, so loadView must have run by this
        // point for start() to reach a presenter.
        privacyAndTermsAndConditionsPresenter.start();
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.terms_and_cond);
    }

    @Override
    protected BasePresenter getActivityPresenter() {
        return privacyAndTermsAndConditionsPresenter;
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected void attachListeners() {


    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        loadView();
    }

    private void loadView() {
        PrivacyAndTermsAndConditionsView privacyAndTermsAndConditionsView = findViewById(R.id.terms_condition_container);
        privacyAndTermsAndConditionsPresenter = new PrivacyAndTermsAndConditionsPresenter(mUser, privacyAndTermsAndConditionsView);
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent,Bundle savedInstanceState) {

        loadView();
    }

    @Override
    public void onCallBtnClick() {
        super.onCallBtnClick();
        // Marks the container with FROM_TOOLBAR_TAP;
        // PrivacyAndTermsAndConditionsView.onDialogClick places the call only while this tag is
        // set.
        findViewById(R.id.terms_condition_container).setTag(FROM_TOOLBAR_TAP);
    }
}
