/*
 * Hosts the employer dashboard screen and forwards user actions and app events to an
 * EmployerDashboardPresenter. loadView builds that presenter from the inherited mUser, three
 * repositories supplied by Injection, the dashboard view, and this activity as its interaction
 * listener, then starts it. Both screen-initialization callbacks run loadView, and so does a reset
 * request coming back through onPresenterInteraction. The presenter field is assigned only in
 * loadView, so the broadcast receiver, system events, smart feed callbacks and token refresh all
 * rely on screen initialization having completed first.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.common.CommonWebView;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.data.realm.AccessToken;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.OnPresenterInteraction;
import ae.gov.jalbenex.smartfeed.SmartFeedCardDialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.OnClick;

public class EmployerDashboardActivity extends ToolbarActivity implements CommonWebView.OnFragmentInteractionListener,
        OnPresenterInteraction,SmartFeedCardDialog.DialogListener {

    public static final int REQUEST_CODE_TRANSACTIONS = 40;
    public static final int REQUEST_CODE_EMPLOYEES = 30;
    public static final int REQUEST_CODE_ESTABLISHMENTS = 20;
    public static final String ACTION_VIEW_FROM_GOVERNMENT_WORKER = "ACTION_VIEW_FROM_GOVERNMENT_WORKER";


    /**
     * Replaced by a fresh instance on every loadView call, so it always reflects the mUser current
     * at that moment.
     */
    private EmployerDashboardPresenter mEmployerDashboardPresenter;
    private EmployerDashboardView mEmployerDashboardView;

    /**
     * Bundle keys read by onPresenterInteraction: EXTRA_OPERATION names the operation, and for
     * OPERATION_RESET_VIEW the EXTRA_UPDATED_USER key carries an Employer parcelable.
     */
    public static final String OPERATION_RESET_VIEW = "OPERATION_RESET_VIEW";
    public static final String EXTRA_UPDATED_USER = "EXTRA_UPDATED_USER";
    public static final String EXTRA_EMPLOYEE = "EXTRA_EMPLOYEE";
    public static final String EXTRA_EMPLOYER = "EXTRA_EMPLOYER";
    public static final String EXTRA_ESTABLISHMENT = "EXTRA_ESTABLISHMENT";
    public static final String EXTRA_OPERATION = "EXTRA_OPERATION";

    /**
     * One receiver instance per activity, so the object registered in onCreate is the same one
     * unregistered in onDestroy.
     */
    DomesticWorkerSignUp receiver = new DomesticWorkerSignUp();
    public class DomesticWorkerSignUp extends BroadcastReceiver {

        public static final String ACTION_DOMESTIC_WORKER_SIGN_UP = "ae.mol.gov.intent.action.ACTION_DOMESTIC_WORKER_SIGN_UP";

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other action is ignored; only a domestic worker sign-up triggers a profile
            // refresh through the presenter.
            if (intent.getAction().equals(ACTION_DOMESTIC_WORKER_SIGN_UP)) {
                mEmployerDashboardPresenter.updateProfile();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LocalBroadcastManager delivers only broadcasts sent inside this app process, and the
        // filter admits only the sign-up action.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
                new IntentFilter(DomesticWorkerSignUp.ACTION_DOMESTIC_WORKER_SIGN_UP));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the manager would keep a reference
        // to the inner receiver and, through it, to this activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    protected boolean isLanguageHackRequired() {
        return true;
    }

    @Override
    protected BasePresenter getActivityPresenter() {
        return mEmployerDashboardPresenter;
    }

    @Override
    protected boolean hideCall() {
        return true;
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.employer_dashboard_act;
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.my_dashboard);
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        loadView();
    }

    @Override
    protected void attachListeners() {

    }

    /**
     * Calling this again discards the previous presenter and starts a new one bound to the same
     * view.
     */
    private void loadView() {

        mEmployerDashboardView =
                (EmployerDashboardView) findViewById(R.id.employer_dashboard_view);

        this.mEmployerDashboardPresenter =
                new EmployerDashboardPresenter(mUser,
                        (UsersRepository2) Injection.provideUsersRepository(),
                        Injection.provideEstablishmentsRepository(),
                        Injection.provideDWSponsorepository(), mEmployerDashboardView, this);

        mEmployerDashboardPresenter.start();

        // Only Employer users get the call button, shown with a white mic icon; for any other user
        // type it is removed from the layout.
        if (mUser instanceof Employer) {
            ((ImageButton) findViewById(R.id.call_btn))
                    .setImageResource(R.drawable.mic_icon_white);
        } else {
            findViewById(R.id.call_btn).setVisibility(View.GONE);
        }
    }

    @Override
    public void onFragmentInteraction(Bundle args) {

    }

    /**
     * The click is wired by the companion binding class and handled by the inherited
     * onCallBtnClick.
     */
    @OnClick(R.id.call_btn)
    public void onEditClick() {
        onCallBtnClick();
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle data) {
        loadView();
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onPresenterInteraction(Bundle args) {
        String operation = args.getString(EXTRA_OPERATION);
        if (operation != null) {
            if (operation.equals(OPERATION_RESET_VIEW)) {
                // The parcelable is cast to Employer whatever the current user type, but it is
                // stored only when mUser is already an Employer.
                Employer parcelable = (Employer) args.getParcelable(EXTRA_UPDATED_USER);
                if (mUser instanceof Employer) {
                    mUser = parcelable;
                }
                loadView();
            }
        }
    }

    @Override
    protected void handleSystemEvent(Constants.SystemEvent event, boolean hasNotification) {
        // Only USER_UPDATED is handled; hasNotification is passed as the presenter's processCoins
        // flag. Every other event is ignored.
        switch (event) {
            case USER_UPDATED:
                mEmployerDashboardPresenter.loadEmployerProfile(hasNotification);
                break;
        }

    }

    @Override
    public void performView(SmartFeed card) {
        mEmployerDashboardPresenter.performView(card);

    }

    @Override
    public void performShowAll() {
        mEmployerDashboardPresenter.performShowAll();

    }

    @Override
    public void onTokenRefreshed(AccessToken token) {
        mEmployerDashboardPresenter.updateProfile();
    }

    @Override
    public boolean allowViewKill() {
        return false;
    }
}
