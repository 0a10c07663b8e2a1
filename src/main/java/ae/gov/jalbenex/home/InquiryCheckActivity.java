/*
 * Screen that hosts an InquiryCheckView and connects it to an InquiryCheckPresenter once
 * BaseActivity reports that initialization is complete. The one-argument callback builds the
 * presenter from the injected users repository, the found view and the inherited mUser, then
 * starts it. Until then, getActivityPresenter returns null.
 */
package ae.gov.jalbenex.home;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BaseActivity;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Intent;
import android.os.Bundle;

public class InquiryCheckActivity extends BaseActivity {

    public static final String EXTRA_BUNDLE = "EXTRA_BUNDLE";
    private InquiryCheckPresenter mInquiryCheckPresentor;

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        loadServiceView();
    }

    /**
     * The cast throws ClassCastException if the injected repository is not a UsersRepository2.
     */
    private void loadServiceView() {
        InquiryCheckView mView = findViewById(R.id.inquiry_check_view);
        // mUser may be null here; the presenter then shows a login prompt instead of loading data.
        mInquiryCheckPresentor = new InquiryCheckPresenter((UsersRepository2) Injection.provideUsersRepository(),mView,mUser);
        mInquiryCheckPresentor.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    /**
     * This overload does nothing; the presenter is set up only by the one-argument version above.
     */
    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {

    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.inquiry_check_act;
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }

    @Override
    protected void attachListeners() {

    }

    /**
     * Only LOGIN is handled, by reloading the user through the base class; the loading flag is
     * ignored.
     */
    @Override
    protected void handleSystemEvent(Constants.SystemEvent systemEvent, boolean loading) {
        switch (systemEvent) {
            case LOGIN:
                loadUser(null);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected BasePresenter getActivityPresenter() {
        return mInquiryCheckPresentor;
    }
}
