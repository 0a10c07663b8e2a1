/*
 * Serves as the common base for screens, running one fixed start-up sequence in onCreate. First it
 * picks a theme (domestic worker sponsor, grayscale or dark screen) before the framework creates
 * the window, then applies the saved language and sets the content from a view binding or a layout
 * id. Next it runs the subclass hooks, restores repositories after process loss, and loads the
 * logged-in user for screens that need one. Only then does it call onScreenInitializationComplete.
 * Afterwards it routes local broadcast events, token refresh outcomes and dialog clicks into
 * overridable hooks. The loaded mUser is shared state read later by the survey launch and the
 * forced-logout deletion.
 */
package ae.gov.jalbenex.base;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.common.CommonAlertDialog2;
import ae.gov.jalbenex.communication.TokenManager;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.core.FirebaseHelperKt;
import ae.gov.jalbenex.data.callbacks.DataCallback;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.User;
import ae.gov.jalbenex.data.realm.AccessToken;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.CustomerPulseRepository;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.document.DocumentListActivity;
import ae.gov.jalbenex.domesticWorker.DomesticWorkerEmployeeListActivity;
import ae.gov.jalbenex.dwsponsor.DWSponsorListActivity;
import ae.gov.jalbenex.dwsponsor.DWSponsorProfileActivity;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.infrastructure.ApplicationStateManager;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.LinksManager;
import ae.gov.jalbenex.infrastructure.LocaleUtils;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.infrastructure.SettingsManager;
import ae.gov.jalbenex.launcher.LauncherActivity;
import ae.gov.jalbenex.login.LoginActivity;
import ae.gov.jalbenex.services.ServicesActivity;
import ae.gov.jalbenex.util.DataMapper;
import ae.gov.jalbenex.util.GrayScaleUtility;
import ae.gov.jalbenex.util.Helpers;
import ae.gov.jalbenex.webViewer.WebViewActivity;

import android.app.DialogFragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

import kotlin.Unit;

/*
EXTRA_INSTRUCTIONS set to INSTRUCTION_RECREATE_REPO makes the activity recreate the application
state through the ApplicationStateManager when the repositories are no longer available.
 */
public abstract class BaseActivity extends AppCompatActivity implements TokenManager.TokenChangeListener, CommonAlertDialog2.DialogListener {

    public static final String EXTRA_INSTRUCTIONS = "EXTRA_INSTRUCTIONS";
    public static final String INSTRUCTION_RECREATE_REPO = "INSTRUCTION_RECREATE_REPO";

    public static final String ARG_INTENT = "ARG_INTENT";
    public static final String ARG_REVEAL_START_LOCATION = "ARG_REVEAL_START_LOCATION";
    public static final String ARG_REVEAL_COLOR = "ARG_REVEAL_COLOR";

    protected static final String ARG_INIT_BUNDLE = "ARG_INIT_BUNDLE";

    protected static final String ARG_BUSINESS_ENTITY = "ARG_BUSINESS_ENTITY";

    protected static final int SCREEN_MODE_LIST = 1;

    protected static final int SCREEN_MODE_ADD = 2;
    protected static final int SCREEN_MODE_UPDATE = 3;
    private static final int NO_MENU_ID = 0;
    private static final int NO_LAYOUT_RES_ID = 0;

    protected static int mShortAnimationDuration;
    protected static int mMediumAnimationDuration;
    protected static int mLongAnimationDuration;

    UsersRepository2 mUserRepository;

    boolean isDWSponsorUser = false;
    boolean hasDWSponsorUser = false;

    protected IUser mUser;
    protected Employee mEmployee;
    protected Employer mEmployer;

    private ApplicationEventsReceiver eventsReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Edge-to-edge setup and all setTheme calls come before super.onCreate, so they are in
        // place before the window decor and any layout are created.
        ActivityEdgeToEdgeHelper.setupEdgeToEdgeDisplay(this, getWindow());
        // The sponsor theme is applied first, so a grayscale or dark screen setting below replaces
        // it when either is enabled.
        if (isCurrentUserDWSponsor()) {
        setTheme(R.style.AppTheme_DWSponsor);
        }
        // The grayscale inflater factory is installed before super.onCreate so it is in place
        // before any layout of this screen is inflated.
        if (SettingsManager.getInstance().isAppGrayscaled()) {
            applyGrayscale();
            setTheme(R.style.AppThemeGrayscale);
        } else if (SettingsManager.getInstance().isAppDarkscreen()) {
            setTheme(R.style.AppTheme_Darkscreen);
        }
        super.onCreate(savedInstanceState);
        // The language is applied after super.onCreate but before setContentView, so the inflated
        // layout picks up the chosen locale's resources.
        LocaleUtils.setLocale(BaseActivity.this, LanguageManager.getInstance(this).getCurrentLanguage());


        Log.d("BaseActivity", "Creating Activity");

        // A subclass's view binding takes precedence over a layout id; if it returns neither, no
        // content view is set here.
        ViewBinding viewBinding = createViewBinding();
        if (viewBinding != null) {
            setContentView(viewBinding.getRoot());
        } else {
            if (getLayoutResourceId() != NO_LAYOUT_RES_ID) {
                setContentView(getLayoutResourceId());
            }
        }

        // TODO: maybe we can get rid of these methods and just override them in corresponding activities
        initializeStatics();
        // Runs after setContentView because view binding in initializeControls needs the views to
        // already exist.
        initializeControls();
        attachListeners();

        // Must run before the user is loaded, because loading reads repositories that may have
        // been closed when the process was killed.
        recreateApplicationState(savedInstanceState);

        // For auth screens, initialization completes inside the user callback; for the others it
        // completes immediately with no user.
        if (isAuthActivity()) {
            loadUser(savedInstanceState);
        } else {
            // if it is not an auth activity, the user might be non-existent
            // that's fine. No need to extract the user in this scenario.
            signalInitializationComplete(savedInstanceState);
        }

        // mUser is only set at this point if loadUser's callback has already run; for non-auth
        // screens it is still null, so this hook is skipped.
        if (mUser instanceof GovernmentWorker) {
            hideGlobalSearchForGovernmentWorker();

        }

        initCrashlytics();
    }

    /**
     * Tags crash reports with the current user and language, sending a null user when no user can
     * be loaded.
     */
    private void initCrashlytics() {

        String lang = LanguageManager.getInstance(this).getCurrentLanguage();
        UsersRepository2 usersRepository2 = (UsersRepository2) Injection.provideUsersRepository();
        usersRepository2.getLoggedInUser(new UserDataSource.GetLoggedInUserCallback() {
            @Override
            public void onUserLoaded(IUser user) {
                FirebaseHelperKt.updateCrashlyticsLoggedUser(user, lang);
            }

            @Override
            public void onUserLoadFail(Message error) {
                FirebaseHelperKt.updateCrashlyticsLoggedUser(null, lang);
            }
        });

    }

    protected void hideGlobalSearchForGovernmentWorker() {
    }

    protected boolean isLanguageHackRequired() {
        return false;
    }

    /**
     * color is a color resource id, resolved through ContextCompat; the system-bar-backgrounds
     * flag is required for setStatusBarColor to take effect.
     */
    public void changeColorOfStatusBar(int color) {
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), color));
    }

    /**
     * Acts only when restoring from saved state or when the intent carries
     * INSTRUCTION_RECREATE_REPO. In that case it records the version code, and rebuilds state only
     * if the repository manager reports the repositories unavailable.
     */
    private void recreateApplicationState(Bundle savedInstanceState) {
        // handle the scenario where the application has been destroyed, and going back to the previous
        // activity on stack requires transparent recreation

        // TODO: maybe this needs to be handled in a good way.
        String instruction = getIntent().getStringExtra(EXTRA_INSTRUCTIONS);
        Log.d("BaseActivity", instruction + " ");
        if (savedInstanceState != null || (instruction != null && instruction.equals(INSTRUCTION_RECREATE_REPO))){
            setVersionCode();
            // if the repositories have been closed, we need to
            // get the app to recreate this context
            if (!RepositoryManager2.getInstance().areRepositoriesAvailable()) {
                ApplicationStateManager stateManager = new ApplicationStateManager();
                stateManager.recreateApplicationState();

            }
        }
    }

    /**
     * Stores this package's version code in a shared constant; if the lookup fails, the constant
     * is left unchanged and the exception is recorded.
     */
    private void setVersionCode() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            Constants.VERSION_CODE = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {

            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Every view inflated through this activity's inflater is created by tryInflate and then
     * passed to GrayScaleUtility before being returned.
     */
    private void applyGrayscale() {
        LayoutInflater layoutInflater = getLayoutInflater();
        layoutInflater.setFactory(new LayoutInflater.Factory() {
            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                View view = tryInflate(name, context, attrs);
                GrayScaleUtility.setGrayScale(BaseActivity.this, view);
                return view;
            }
        });
    }

    /**
     * Tries the tag name as given first, which works for fully qualified names. If that fails it
     * retries with the android.widget prefix, so "TextView" becomes "android.widget.TextView". It
     * returns null when both fail, and each failure is recorded.
     */
    private View tryInflate(String name, Context context, AttributeSet attrs) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = null;
        try {
            view = layoutInflater.createView(name, null, attrs);
        } catch (Exception e) {

            FirebaseCrashlytics.getInstance().recordException(e);
            try {
                view = layoutInflater.createView("android.widget." + name, null, attrs);
            } catch (Exception e2) {

                FirebaseCrashlytics.getInstance().recordException(e2);
            }
        }
        return view;
    }

    /**
     * Takes the first, highest-priority locale from the configuration's locale list.
     */
    private Locale getLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    /**
     * loads an instance of {@link IUser} if required
     *
     * @param savedInstanceState simply maintaining the saved instance and refreshing the screen
     */
    protected void loadUser(final Bundle savedInstanceState) {
        // The repository is kept in a field because deleteUserAndRedirect later uses it.
        mUserRepository = (UsersRepository2) Injection.provideUsersRepository();

        mUserRepository.getLoggedInUser(new UserDataSource.GetLoggedInUserCallback() {
            @Override
            public void onUserLoaded(IUser user) {
                mUser = user;
                signalInitializationComplete(savedInstanceState);
            }

            @Override
            public void onUserLoadFail(Message error) {
                // A missing session is allowed and still completes initialization with a null
                // user; any other error code throws, and initialization never completes.
                if (error.getCode().equals(ErrorMessage.NO_LOGGED_IN_USER)) {
                    mUser = null; // the user doesn't exist. Session will be reset
                    Log.d(getClass().getSimpleName(), "No user is logged in , yet the activity wants one");
                } else {
                    throw new IllegalStateException("An unhandled error occurred while trying to pull out a user for this activity");
                }

                signalInitializationComplete(savedInstanceState);
            }
        });
    }

    /**
     * tells whether this screen should use the domestic worker sponsor theme
     *
     */
    protected boolean isCurrentUserDWSponsor() {
        ((UsersRepository2) Injection.provideUsersRepository()).getLoggedInUser(new UserDataSource.GetLoggedInUserCallback() {
            @Override
            public void onUserLoaded(IUser user) {
                // hasDWSponsorUser reflects whether the user holds the domestic worker role, while
                // isDWSponsorUser is set only when the user object is itself a DomesticWorker.
                hasDWSponsorUser = Helpers.isUserHasDomesticWorkerRole(user);
                if (user instanceof DomesticWorker) {
                    isDWSponsorUser = true;
                }
            }

            @Override
            public void onUserLoadFail(Message error) {
                isDWSponsorUser = false;
            }
        });

        // The result is built from the two flags set by the callback above, which start out false.
        // For example, a DomesticWorker user gets the sponsor theme on every screen except the
        // launcher and login screens. A user who only holds the role gets it on ServicesActivity
        // alone. The three domestic-worker screens listed last always get it, whatever the user.
        return (isDWSponsorUser && !((this instanceof LauncherActivity) || (this instanceof LoginActivity)))
                || ((hasDWSponsorUser && this instanceof ServicesActivity || isDWSponsorUser && this instanceof DocumentListActivity))
                || this instanceof DomesticWorkerEmployeeListActivity
                || this instanceof DWSponsorProfileActivity
                || this instanceof DWSponsorListActivity;
    }

    /**
     * Wrapping the base context lets ViewPump intercept view inflation for every screen.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * signals that the initialization of the controls within this activity is complete.
     */
    private void signalInitializationComplete(Bundle savedInstanceState) {
        // Picks the overload by whether the screen is starting fresh (null bundle) or being
        // restored.
        if (savedInstanceState == null) {
            onScreenInitializationComplete(getIntent());
        } else {
            onScreenInitializationComplete(getIntent(), savedInstanceState);
        }

    }

    /**
     * A sub class must implement this
     *
     * @return whether the logged in user has to be loaded for this activity
     */
    protected abstract boolean isAuthActivity();

    /**
     * when the animation durations are set, this is the right time to perform any
     * intent processing, database work or whatever needed
     *
     * @param intent
     */
    protected abstract void onScreenInitializationComplete(Intent intent);

    /**
     * Called instead of the single-argument version when the screen is restored from a saved
     * bundle.
     */
    protected abstract void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState);

    /**
     * The durations are static, so every activity shares them, and each onCreate overwrites them
     * with the system's short, medium and long animation times.
     */
    protected void initializeStatics() {
        mShortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        mMediumAnimationDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
        mLongAnimationDuration = getResources().getInteger(android.R.integer.config_longAnimTime);

        Helpers.getAndroidId(this);



    }

    protected void initializeControls() {
        // Binds annotated fields to views of the content view set earlier in onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Checked before getLayoutResourceId; a non-null binding makes the layout id unused.
     */
    protected ViewBinding createViewBinding() {
        // your subclasses should override this to define the correct view biding.
        return null;
    }

    /**
     * Returning NO_LAYOUT_RES_ID, zero, means onCreate sets no content view from a layout.
     */
    protected int getLayoutResourceId() {
        return NO_LAYOUT_RES_ID;
    }

    /**
     * return an integer to be used as a menu resource id
     *
     * @return
     */
    protected int getMenuResourceId() {
        // Zero means no menu is inflated.
        return NO_MENU_ID;
    }

    protected void attachListeners() {

    }

    /**
     * Returns true even with no menu resource, so the options menu stays enabled, just empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        if (getMenuResourceId() != NO_MENU_ID) {
            // there is a menu and we will inflate it
            getMenuInflater().inflate(getMenuResourceId(), menu);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The receiver is created and registered only on the first resume, because eventsReceiver
        // stays non-null afterwards.
        if (shouldAttachListener()) {
            eventsReceiver = new ApplicationEventsReceiver();
            LocalBroadcastManager.getInstance(this).registerReceiver(eventsReceiver,
                    new IntentFilter(ApplicationEventsReceiver.ACTION_SYSTEM_EVENT));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters the receiver created in onResume when the activity is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(eventsReceiver);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * True only while no receiver has been created for this instance.
     */
    private boolean shouldAttachListener() {
        // if we have not yet attached a listener, then we should
        // responsibly attach one

        return eventsReceiver == null;
    }


    /**
     * Handles system events that are of interest to this activity
     *
     * @param event the event that occurred
     * @param args  the parameters associated with it
     */
    protected void handleSystemEvent(Constants.SystemEvent event, boolean args) {
        // the super class always maintains the previous behaviour
        // subclasses will override this and add their own behaviour.

        Log.d("BaseActivity", "System event raised");
    }

    @Override
    public void onTokenRefreshed(AccessToken newToken) {

    }

    /**
     * Passes this activity, which implements TokenManager.TokenChangeListener, as the listener for
     * the refresh request.
     */
    public void getNewToken() {
        TokenManager.getInstance().getNewToken(this);
    }

    @Override
    public void onTokenRefreshRejected() {
        // A rejected refresh forces logout: the stored user is deleted, and only on success is the
        // user sent home.
        Toast.makeText(this, "You are being forcefully logged out", Toast.LENGTH_SHORT)
                .show();
        deleteUserAndRedirect();
    }

    @Override
    public void onTokenRefreshFailed() {
        // A failed refresh only shows a message; the session is kept.
        Toast.makeText(this, "Could not update your token", Toast.LENGTH_SHORT)
                .show();
    }

    private void redirectToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP with SINGLE_TOP removes screens above an existing HomeActivity and delivers
        // the reset extras to it instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("EXTRA_OPERATION", "EXTRA_RESET_ACTIVITY");
        intent.putExtra("EXTRA_RESET_ACTIVITY", true);
        this.startActivity(intent);

        // if we are already in HomeActivity, just destroy that activity
        // and create it again.
        if (this instanceof HomeActivity) {
            this.recreate();
        } else {
            this.finish();
        }

    }

    private void deleteUserAndRedirect() {
        // The logged-in user is converted to the form the repository's delete call takes; this
        // relies on mUser loaded by loadUser.
        User restUser = DataMapper.convertToUser(mUser);

        // Redirection happens only after a successful delete; on failure the user stays on the
        // current screen with an error message.
        mUserRepository.deleteUser(new UserDataSource.GetOperationStatusCallback() {
            @Override
            public void onSuccess(Message details) {
                redirectToHome();
                Toast.makeText(BaseActivity.this, getString(R.string.delete_account_success), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Message error) {
                Toast.makeText(BaseActivity.this, getString(R.string.delete_account_failure), Toast.LENGTH_SHORT).show();
            }
        }, restUser);
    }

    /**
     * The default builds a new presenter with only no-op defaults on each call, so dialog clicks
     * reach no handler unless a subclass overrides this.
     */
    protected BasePresenter getActivityPresenter() {
        // FIXME: ensure that in all subclasses of BaseActivity we override this method
        return new BasePresenter() {
        };
    }

    /**
     * On success the employer profile becomes mUser and initialization completes; on failure
     * nothing happens, so onScreenInitializationComplete is never called.
     */
    private void loadEmployerUser(final Bundle savedInstanceState) {
        mUserRepository.getBasicEmployerProfile(new UserDataSource.GetEmployerUserCallback() {
            @Override
            public void onUserLoaded(Employer user) {
                mUser = user;
                signalInitializationComplete(savedInstanceState);
            }

            @Override
            public void onUserLoadFail(Message error) {

            }
        });
    }

    /**
     * Same as loadEmployerUser but for the employee profile; a failure likewise leaves
     * initialization incomplete.
     */
    private void loadEmployeeUser(final Bundle savedInstanceState) {
        mUserRepository.getBasicEmployeeProfile(new UserDataSource.GetEmployeeUserCallback() {
            @Override
            public void onUserLoaded(Employee user) {
                mUser = user;
                signalInitializationComplete(savedInstanceState);
            }

            @Override
            public void onUserLoadFail(Message error) {

            }
        });
    }

    @Override
    public void onDialogClicked(DialogFragment fragmentDialog, boolean clickedPositive) {
        // TODO: make this nice
        BasePresenter presenter = getActivityPresenter();
        if (presenter != null) {
            presenter.onDialogClick(fragmentDialog, clickedPositive);
        }
    }

    /**
     * @param businessKey a string identifying which particular key to look for.
     */
    public void launchGeneralCustomerPulseSurvey(String businessKey) {
        // The general survey carries no reference id.
        this.launchCustomerPulseSurvey(businessKey, null);
    }

    @SuppressWarnings("WeakerAccess")
    public void launchCustomerPulseSurvey(String businessKey, String BPReferenceId) {
        // The progress bar is shown without blocking touches; both the success and error paths
        // hide it again.
        showProgress(true, false);
        final CustomerPulseRepository repository = Injection.provideCustomerPulseRepository();

        DataCallback<String, Message> callback = new DataCallback<String, Message>() {
            @Override
            public void onSuccess(String token) {
                showProgress(false, false);
                String title = getString(R.string.customer_pulse);
                // The survey address is resolved through LinksManager and the generated token is
                // appended to it.
                String url = LinksManager.onBackend("https://survey.customerpulse.gov.ae/") + token;
                launchWebContainer(title, url);
            }

            @Override
            public void onError(Message error) {
                showProgress(false, false);
            }
        };

        // Identity fields come from the logged-in user, or null when none is loaded; the remaining
        // positional fields are always sent as null.
        repository.generateToken(callback,
                businessKey,
                mUser != null ? mUser.getPersonCode() : null,
                mUser != null ? mUser.getName() : null,
                null,
                mUser != null ? mUser.getEida() : null,
                null,
                null,
                null,
                BPReferenceId);
    }

    /**
     * @param blockTouch Flag telling whether the window should ignore touches
     *                   while the progress is shown
     */
    public void showProgress(boolean show, boolean blockTouch) {
        // Only works on layouts that contain a view with id progress_bar; without one, only the
        // touch flag below changes.
        View viewProgress = findViewById(R.id.progress_bar);

        if (viewProgress != null) {
            if (show) {
                viewProgress.setVisibility(View.VISIBLE);
            } else {
                viewProgress.setVisibility(View.GONE);
            }
        }

        // Every call sets or clears the not-touchable flag, so any call with blockTouch false
        // restores touch input.
        if (blockTouch) {
            // the window stops receiving touch events
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            // the window receives touch events again
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * The extras carry the address, the screen title and the current language code for
     * WebViewActivity.
     */
    public void launchWebContainer(String title, String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        intent.putExtra("LANG", LanguageManager.getInstance(this).getCurrentLanguage());
        startActivity(intent);
    }

    /**
     * Returns Unit so Kotlin callers can use this as a function reference; the dialog has an empty
     * title.
     */
    public Unit showErrorV2_2(String message) {

        showDialog2(Constants.DialogType.INFORMATION_DIALOG_V2, "", message);
        return Unit.INSTANCE;

    }

    public Unit showErrorV2_3(int stringID) {

        showDialog2(Constants.DialogType.INFORMATION_DIALOG_V2, "", getString(stringID));
        return Unit.INSTANCE;

    }


    /**
     * args must hold at least a title and a message; an optional third value is the fragment tag.
     * For example, ("T", "M") shows the dialog under the tag "dialog", while ("T", "M", "retry")
     * uses "retry".
     */
    public CommonAlertDialog2 showDialog2(Constants.DialogType type, String... args) {

        Bundle bundle = new Bundle();

        int dialogImage = getRelevantDialogPlaceholder(type);
        String requestCode = null;
        if (args.length > 2) {
            requestCode = args[2];
        }

        bundle.putString("EXTRA_TITLE", args[0]);
        bundle.putString("EXTRA_MESSAGE", args[1]);
        bundle.putInt("EXTRA_DIALOG_IMAGE_RESOURCE", dialogImage);
        bundle.putSerializable("EXTRA_DIALOG_TYPE", type);

        CommonAlertDialog2 dialog = CommonAlertDialog2.newInstance(bundle);

        if (requestCode == null) {
            requestCode = "dialog";
        }

        dialog.show(getFragmentManager(), requestCode);
        // Made non-cancelable, so the user must press a dialog button to dismiss it.
        dialog.setCancelable(false);



        return dialog;
    }

    /**
     * ERROR_DIALOG and RETRY_DIALOG share the attention icon, SUCCESS_DIALOG uses the success
     * icon, and every other type falls back to the information icon.
     */
    private int getRelevantDialogPlaceholder(Constants.DialogType type) {
        int objectReturnValue;

        switch (type) {
            case ERROR_DIALOG:
                objectReturnValue = R.drawable.ic_attention;
                break;
            case SUCCESS_DIALOG:
                objectReturnValue = R.drawable.ic_success;
                break;
            case RETRY_DIALOG:
                objectReturnValue = R.drawable.ic_attention;
                break;
            default:
                objectReturnValue = R.drawable.ic_information;
                break;

        }

        return objectReturnValue;
    }

    /**
     * Both overloads use the long toast duration.
     */
    public void showToastMessage(int intResId) {
        Toast.makeText(this, intResId, Toast.LENGTH_LONG).show();
    }

    public void showToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * A non-static inner class so each received event reaches the owning activity's
     * handleSystemEvent.
     */
    public class ApplicationEventsReceiver extends BroadcastReceiver {

        // Intent action to use when broadcast actions happen in the application
        public static final String ACTION_SYSTEM_EVENT = "ae.mol.gov.intent.action.ACTION_SYSTEM_EVENT";

        public static final String EXTRA_SYSTEM_EVENT = "EXTRA_SYSTEM_EVENT";
        public static final String EXTRA_SYSTEM_EVENT_ARGS = "EXTRA_SYSTEM_EVENT_ARGS";

        public static final String EXTRA_EVENT_LOGIN = "EXTRA_EVENT_LOGIN";

        public static final String EXTRA_EVENT_USER_ADDED = "EXTRA_EVENT_USER_ADDED";
        public static final String EXTRA_EVENT_USER_DELETED = "EXTRA_EVENT_USER_DELETED";
        public static final String EXTRA_EVENT_USER_UPDATED = "EXTRA_EVENT_USER_UPDATED";

        @Override
        public void onReceive(Context context, Intent intent) {

            String systemEvent = intent.getStringExtra(EXTRA_SYSTEM_EVENT);
            // When no argument extra is sent, the event argument defaults to false.
            boolean eventParams = intent.getBooleanExtra(EXTRA_SYSTEM_EVENT_ARGS, false);

            // Event names other than the four listed are ignored.
            if (systemEvent.equals(EXTRA_EVENT_LOGIN)) {
                handleSystemEvent(Constants.SystemEvent.LOGIN, eventParams);
            } else if (systemEvent.equals(EXTRA_EVENT_USER_ADDED)) {
                handleSystemEvent(Constants.SystemEvent.USER_ADDED, eventParams);
            } else if (systemEvent.equals(EXTRA_EVENT_USER_DELETED)) {
                handleSystemEvent(Constants.SystemEvent.USER_DELETED, eventParams);
            } else if (systemEvent.equals(EXTRA_EVENT_USER_UPDATED)) {
                handleSystemEvent(Constants.SystemEvent.USER_UPDATED, eventParams);
            }
        }
    }
}
