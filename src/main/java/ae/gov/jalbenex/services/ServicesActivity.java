/*
 * Hosts the services screen and drives a ServicesPresenter built once the employer profile lookup
 * answers; a failed lookup builds it with a null employer. The presenter receives the nested extra
 * bundle, the intent action and any pending service code, and it starts unless a saved auto-launch
 * or lone-service screen is being restored. Results from the establishment, employee, transaction,
 * domestic-worker and login screens are passed back into the presenter. In restored auto-launch
 * mode, a back stack listener clears session cookies and finishes the activity once the web view
 * fragments are all popped.
 */
package ae.gov.jalbenex.services;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BaseActivity;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.infrastructure.Injection;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.widget.Toast;

/**
 * Callbacks from the web view fragment and the service card fragment are forwarded to the
 * presenter, which must already exist when they fire.
 */
public class ServicesActivity extends BaseActivity implements ServicesWebViewFragment.OnFragmentInteraction, ServiceCardFragment.InteractionListener {



    /**
     * Request codes.
     */
    public static final int REQUEST_CODE_ESTABLISHMENTS = 200;
    public static final int REQUEST_CODE_EMPLOYEES = 300;
    public static final int REQUEST_CODE_TRANSACTIONS = 400;
    public static final int REQUEST_CODE_DOMESTIC_WORKER = 1000;
    /**
     * A successful login result re-runs loadUser while carrying over the presenter's pending
     * service code.
     */
    public static final int REQUEST_CODE_LOGIN = 9000;

    /**
     * Action for auto launch of single use-cases.
     */
    public static final String ACTION_AUTO_LAUNCH = "ACTION_AUTO_LAUNCH";
    /**
     * The action string is passed to the presenter unchanged; within this class only
     * ACTION_AUTO_LAUNCH changes behaviour.
     */
    public static final String ACTION_VIEW_FROM_HOME = "ACTION_VIEW_FROM_HOME";
    public static final String ACTION_VIEW_FROM_WEAR = "ACTION_VIEW_FROM_WEAR";
    public static final String ACTION_VIEW_FROM_EMPLOYEE = "ACTION_VIEW_FROM_EMPLOYEE";
    public static final String ACTION_VIEW_FROM_ESTABLISHMENT = "ACTION_VIEW_FROM_ESTABLISHMENT";
    public static final String ACTION_VIEW_FROM_DOMESTIC_WORKER_LIST = "ACTION_VIEW_FROM_DOMESTIC_WORKER_LIST";
    public static final String ACTION_VIEW_FROM_DASHBOARD = "ACTION_VIEW_FROM_DASHBOARD";
    public static final String ACTION_VIEW_FROM_DW_SPONSOR = "ACTION_VIEW_FROM_DW_SPONSOR";
    public static final String ACTION_VIEW_FROM_DW_SPONSOR_GATEWAY = "ACTION_VIEW_FROM_DW_SPONSOR_GATEWAY";

    /**
     * Key of the nested bundle that carries the other extras, used both in the launch intent and
     * in saved state.
     */
    public static final String EXTRA_BUNDLE = "EXTRA_BUNDLE";

    public static final String EXTRA_SERVICE_CODE = "EXTRA_SERVICE_CODE";
    public static final String EXTRA_ESTABLISHMENT = "EXTRA_ESTABLISHMENT";
    public static final String EXTRA_EMPLOYEE = "EXTRA_EMPLOYEE";
    public static final String EXTRA_SERVICE = "EXTRA_SERVICE";
    public static final String EXTRA_TRANSACTION_NUMBER = "EXTRA_TRANSACTION_NUMBER";
    public static final String EXTRA_SERVICE_FILTERS = "EXTRA_SERVICE_FILTERS";
    public static final String EXTRA_SERVICE_FROM_GLOBAL_SEARCH = "EXTRA_SERVICE_FROM_GLOBAL_SEARCH";
    public static final String EXTRA_IS_FROM_GLOBAL_SEARCH = "EXTRA_IS_FROM_GLOBAL_SEARCH";
    public static final String EXTRA_DOMESTIC_WORKER = "EXTRA_DOMESTIC_WORKER";
    public static final String EXTRA_EMPLOYER = "EXTRA_EMPLOYER";
    public static final String EXTRA_DASHBOARD_ITEM = "EXTRA_DASHBOARD_ITEM";
    public static final String EXTRA_EXIT_ACTIVITY_AFTER_CLOSE_WEB_VIEW = "EXTRA_EXIT_ACTIVITY_AFTER_CLOSE_WEB_VIEW";
    /**
     * Null until the employer profile callback runs, so onStop and onSaveInstanceState check it
     * first.
     */
    private ServicesPresenter mServicesPresenter;
    private ServicesView servicesView;
    /**
     * Never reset, so the first back press only shows a warning and every later press goes back.
     */
    private int backPressCount = 0;
    /**
     * Set only when a saved auto-launch or lone-service screen is restored; the presenter is then
     * built but not started.
     */
    private boolean mSkipPresenting = false;
    private Bundle revisedAction;
    private Bundle mExtraBundle;
    /**
     * Zero until a login result copies the presenter's pending code, which the next presenter
     * built in loadServiceView receives.
     */
    private int mPendingServiceCode;
    /**
     * Read only from saved state and written back in onSaveInstanceState.
     */
    private boolean isLoneService;
    private boolean isFromGlobalSearch = false;

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        // Fresh launch path, with no saved state, so start() is never skipped here.
        mExtraBundle = intent.getBundleExtra(EXTRA_BUNDLE);
        loadServiceView(intent);
    }

    private void loadServiceView(Intent intent) {

        final Intent activityArgs = intent;
        changeColorOfStatusBar(R.color.colorWindowBackground);
        if (servicesView == null) {
            servicesView = (ServicesView) findViewById(R.id.services_view);
        }
        showProgress(true, true);
        UsersRepository2 usersRepository = (UsersRepository2) Injection.provideUsersRepository();
        // The progress indicator stays up until the profile lookup calls back, either way.
        usersRepository.getEmployerProfileForGovernmentWorker(new UserDataSource.GetEmployerUserCallback() {
            @Override
            public void onUserLoaded(Employer employer) {
                showProgress(false, false);
                // Each call builds a new presenter, replacing any earlier one; the action comes
                // from getIntent() rather than the intent argument.
                mServicesPresenter = new ServicesPresenter(mUser,
                        Injection.provideServicesRepository(), Injection.provideEmployeesRepository(),
                        Injection.provideEstablishmentsRepository(), Injection.provideDWSponsorepository(), (UsersRepository2) Injection.provideUsersRepository(), servicesView,
                        mExtraBundle, getIntent().getAction(), mPendingServiceCode, employer);
                if (!mSkipPresenting) {
                    mServicesPresenter.start();
                }
                // A service picked in global search goes straight to onServiceSelected with load
                // false, after start() has run.
                isFromGlobalSearch = activityArgs.getBooleanExtra(EXTRA_IS_FROM_GLOBAL_SEARCH, false);
                if (isFromGlobalSearch) {
                    Service service = activityArgs.getParcelableExtra(EXTRA_SERVICE_FROM_GLOBAL_SEARCH);
                    mServicesPresenter.onServiceSelected(service, false);
                }
            }

            @Override
            public void onUserLoadFail(Message message) {
                // Guests and users who are no employer have no employer profile: the list runs without one.
                onUserLoaded(null);
            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed result finishes the activity only in auto-launch or lone-service
        // mode; otherwise the list stays shown.
        if (resultCode == RESULT_OK) {

            // The three list screens return the same extras, so they share one branch.
            if (requestCode == REQUEST_CODE_EMPLOYEES || requestCode == REQUEST_CODE_ESTABLISHMENTS ||
                    requestCode == REQUEST_CODE_TRANSACTIONS) {

                // Get results.
                final Establishment establishment = data.getParcelableExtra(EXTRA_ESTABLISHMENT);
                final Employee employee = data.getParcelableExtra(EXTRA_EMPLOYEE);
                final Service service = data.getParcelableExtra(EXTRA_SERVICE);
                final String transactionNumber = data.getStringExtra(EXTRA_TRANSACTION_NUMBER);

                // The result is used only when an establishment came back; with none, nothing
                // happens.
                if (establishment != null) {

                    // Prepare extra bundle.
                    final Bundle extraBundle = new Bundle();
                    extraBundle.putParcelable(EXTRA_ESTABLISHMENT, establishment);
                    extraBundle.putParcelable(EXTRA_EMPLOYEE, employee);
                    extraBundle.putParcelable(EXTRA_SERVICE, service);
                    extraBundle.putString(EXTRA_TRANSACTION_NUMBER, transactionNumber);


                    // Set values
                    mServicesPresenter.setServiceParameters(establishment, employee, transactionNumber);

                    // Open the service container.
                    mServicesPresenter.loadService(service);
                }

            } else if (requestCode == REQUEST_CODE_DOMESTIC_WORKER) {
                // Get results.
                final DomesticWorker domesticWorker = data.getParcelableExtra(EXTRA_DOMESTIC_WORKER);
                // Domestic worker results skip loadService and open the service container
                // directly.
                final Service service = data.getParcelableExtra(EXTRA_SERVICE);
                mServicesPresenter.setServiceParametersForDomesticWorker(domesticWorker);
                mServicesPresenter.launchServiceContainer(service);
            } else if (requestCode == REQUEST_CODE_LOGIN) {

                // Saved before loadUser so that the presenter built by the next loadServiceView
                // receives it.
                mPendingServiceCode = mServicesPresenter.getPendingServiceCode();
                loadUser(null);
            }
        } else {
            if (getIntent().getAction().equals(ACTION_AUTO_LAUNCH) || isLoneService) {
                finish();
            }
        }
    }


    @Override
    protected void onStop() {
        // Favourites are saved on every stop, once the presenter exists.
        if (mServicesPresenter != null) {
            mServicesPresenter.saveFavoriteServices();
        }
        super.onStop();
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        // Restore path: the lone-service flag is taken back from saved state, defaulting to false.
        isLoneService = savedInstanceState.getBoolean("IS_LONE_SERVICE", false);
        if (getIntent().getAction().equals(ACTION_AUTO_LAUNCH) || isLoneService) {
            mSkipPresenting = true;
            renewBackstackListener();
        }
        mExtraBundle = intent.getBundleExtra(EXTRA_BUNDLE);
        loadServiceView(intent);
    }
    /**
     * Registers a listener only if a ServicesWebViewFragment is already in container_fragment, as
     * after a restore; when the back stack count reaches 0, cookies are cleared and the activity
     * finishes.
     */
    private void renewBackstackListener() {
        ServicesWebViewFragment webViewFragment =
                (ServicesWebViewFragment) (
                        (getFragmentManager().findFragmentById(R.id.container_fragment))
                );
        if (webViewFragment != null) {
            getFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                    if (getFragmentManager().getBackStackEntryCount() == 0) {
                        destroySessionCookies();
                        finish();
                    }
                }
            });
        }
    }
    /**
     * Removal of session cookies runs asynchronously and its result is only logged; flush writes
     * the cookie store's current state to storage.
     */
    private void destroySessionCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                Log.d("ServicesView", "Cookie removed: " + value);
            }
        });
        cookieManager.flush();
    }

    @Override
    protected BasePresenter getActivityPresenter() {
        // May return null before the employer profile callback has built the presenter.
        return mServicesPresenter;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.services_act;
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }

    @Override
    protected void attachListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
    }

    @Override
    public void onBackPressed() {
        // Restores the status bar colour before going back.
        if (backPressCount > 0) {
            changeColorOfStatusBar(R.color.colorWindowBackground);
            super.onBackPressed();
        } else {
            backPressCount++;
            Toast.makeText(this, getString(R.string.warning_back_pressed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The extra bundle and lone flag are saved so that onScreenInitializationComplete can
        // rebuild the same mode after recreation.
        outState.putBundle(EXTRA_BUNDLE, mExtraBundle);
        outState.putBoolean("IS_LONE_SERVICE", isLoneService);
        if (mServicesPresenter != null) {
            mServicesPresenter.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Prepares intent for creation of activity using the call from establishment details.
     *
     * @param context the menu context.
     * @param code    the service code.
     * @return the intent displaying the selected service start page.
     */
    public static Intent createIntentFromEstablishment(Context context, int code, Establishment establishment, boolean closeActivityAfterWebView) {

        // Create intent.
        final Intent intent = new Intent(context, ServicesActivity.class);

        // Prepare extra bundle.
        final Bundle extraBundle = new Bundle();
        // Everything is placed in the nested bundle under EXTRA_BUNDLE, which
        // onScreenInitializationComplete reads back into mExtraBundle.
        extraBundle.putInt(EXTRA_SERVICE_CODE, code);
        extraBundle.putParcelable(EXTRA_ESTABLISHMENT, establishment);
        extraBundle.putBoolean(EXTRA_EXIT_ACTIVITY_AFTER_CLOSE_WEB_VIEW, closeActivityAfterWebView);

        // Add extra to intent.
        intent.putExtra(EXTRA_BUNDLE, extraBundle);
        // Marks the launch as auto-launch, so a non-OK result from a picker finishes the activity,
        // and a restored screen skips presenter start.
        intent.setAction(ACTION_AUTO_LAUNCH);
        return intent;
    }

    @Override
    public void favouriteSelection(Service service) {
        // Forwarded from the service card fragment; this relies on mServicesPresenter being set.
        mServicesPresenter.markAsFavourite(service);
    }

    @Override
    public void performProceed(Service service) {
        // Forwarded from the service card fragment to the presenter's own performProceed.
        mServicesPresenter.performProceed(service);
    }

}
