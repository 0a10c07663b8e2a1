/*
 * Runs the login screen and sends its result back in a way that depends on the launching Intent's
 * action. When screen setup finishes, loadLoginView may pass a Smartpass redirect with
 * request=login to LauncherActivity and close. Otherwise it builds a LoginPresenter from the
 * action, repositories and URI, restores saved state, then starts Smartpass or fetches its tokens.
 * Dialog and fragment callbacks pass credentials to the presenter, and the presenter calls
 * onPresenterInteraction, which sets a result or opens HomeActivity and sends a local broadcast.
 * onResume and onSaveInstanceState use the presenter directly, so loadLoginView must have run
 * before them.
 */
package ae.gov.jalbenex.login;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BaseActivity;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.data.realm.AccessToken;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.OnPresenterInteraction;
import ae.gov.jalbenex.launcher.LauncherActivity;

import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class LoginActivity extends BaseActivity implements
        SecretQuestionDialog.DialogListener,
        OnPresenterInteraction,
        SmartpassLoginOptions.OnFragmentInteractionListener {

    private static final String SMARTPASS_URI_ARG = "SMARTPASS_URI_ARG";

    /**
     * Each action value is passed to the presenter's constructor, and onPresenterInteraction uses
     * it to decide how to report a successful login.
     */
    public static final String ACTION_LOGIN_FROM_MAIN = "ACTION_LOGIN_FROM_MAIN";
    public static final String ACTION_LOGIN_FROM_SERVICES = "ACTION_LOGIN_FROM_SERVICES";
    public static final String ACTION_LOGIN_FROM_NAV_DRAWER = "ACTION_LOGIN_FROM_NAV_DRAWER";
    public static final String ACTION_LOGIN_FROM_ACCOUNTS = "ACTION_LOGIN_FROM_ACCOUNTS";
    public static final String ACTION_LOGIN_FROM_SMART_PASS = "ACTION_LOGIN_FROM_SMART_PASS";
    public static final String ACTION_LOGIN_FROM_INQUIRY = "ACTION_LOGIN_FROM_INQUIRY";

    public static final String EXTRA_LOGIN_RESULT = "EXTRA_LOGIN_RESULT";
    public static final String EXTRA_ADD_ACCOUNT_RESULT = "EXTRA_ADD_ACCOUNT_RESULT";
    public static final String EXTRA_ACCESS_TOKEN = "EXTRA_ACCESS_TOKEN";
    /**
     * Used as a value of EXTRA_LOGIN_RESULT_TYPE, not as an extra key: it marks a login restored
     * from stored data.
     */
    public static final String EXTRA_RECOVERED_FROM_DATABASE = "EXTRA_RECOVERED_FROM_DATABASE";

    public static final String EXTRA_LOGIN_RESULT_TYPE = "EXTRA_LOGIN_RESULT_TYPE";

    /**
     * Each call to loadLoginView replaces this, so the presenter always matches the current Intent
     * action.
     */
    private LoginPresenter mLoginPresenter;

    @Override
    protected void attachListeners() {
        /* Intentionally Empty */
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.login_act;
    }

    @Override
    protected int getMenuResourceId() {
        return 0 /* No menu */;
    }

    @Override
    protected BasePresenter getActivityPresenter() {
        // Null until loadLoginView has run.
        return mLoginPresenter;
    }

    @Override
    protected boolean isAuthActivity() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        // No saved state here, so the new presenter starts without a restore.
        loadLoginView(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        loadLoginView(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter adds its own state to outState; after recreation loadLoginView hands that
        // same bundle to onRestoreInstanceState.
        mLoginPresenter.onSaveInstanceState(outState);
    }

    /**
     * Loads the login view and, depending on the Intent's action and data,
     * starts the Smartpass login or processes the Smartpass tokens.
     */
    private void loadLoginView(Bundle state) {
        boolean processSmartPassIntent = false;
        boolean launchJustHaveTheIntent = false;
        Uri smartPassUri = getIntent().getData();

        // The explicit Smartpass action wins over any URI. The presenter still gets the URI, but
        // tokens are not read from it.
        if (getIntent().getAction().equals(ACTION_LOGIN_FROM_SMART_PASS))
            launchJustHaveTheIntent = true;
        else if ((smartPassUri != null)) {
            // Opened through a Smartpass redirect URI
            String requestParameter = smartPassUri.getQueryParameter("request");

            // Only request=login goes back through the launcher. A URI with no request parameter,
            // or any other value, is treated as a redirect that carries tokens.
            if (requestParameter != null && requestParameter.equals("login"))
            {
                // request=login: restart the login through the launcher
                Intent intent = new Intent(this, LauncherActivity.class);
                intent.putExtra("SMART_PASS_LOGIN", true);

                startActivity(intent);
                finish();
                // Returning here means no presenter is created for an instance that is already
                // finishing.
                return;
            } else {
                processSmartPassIntent = true; // Continue processing the tokens
                // Changing the action makes this redirect behave like the Smartpass scenario, both
                // in the presenter and in onPresenterInteraction (home screen plus broadcast).
                getIntent().setAction(ACTION_LOGIN_FROM_SMART_PASS);
            }
        }

        LoginView loginView = findViewById(R.id.login_view);

        mLoginPresenter = new LoginPresenter(
                this,
                Injection.provideAccountRepository(),
                (UsersRepository2) Injection.provideUsersRepository(),
                loginView,
                getIntent().getAction(),
                this,
                smartPassUri);

        // State is restored before either Smartpass call, so those calls see the restored fields.
        if (state != null)
            mLoginPresenter.onRestoreInstanceState(state);

        if (launchJustHaveTheIntent)
            // Lauch Smart Pass
            mLoginPresenter.lauchSmartPassLogin();
        else if (processSmartPassIntent)
            // Listen for Smartpass tokens and perform login
            mLoginPresenter.getSmartPassAccessTokens(smartPassUri);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, including after returning from the Smartpass page.
        mLoginPresenter.start();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSecretQuestionEntered(String username, String password, String secretAnswer) {
        // The three-argument overload retries the username login, this time with the answer from
        // the dialog.
        mLoginPresenter.performLoginByUsername(username, password, secretAnswer);
    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {
        /* Intentionally Empty */
    }

    @Override
    public void onPresenterInteraction(Bundle resultBundle) {

        // This reads the action as it stands now, which loadLoginView may have changed to the
        // Smartpass action.
        String loginScenario = getIntent().getAction();

        // Append Result into an Intent and send it back to activity caller or do broadcast

        if (loginScenario.equals(ACTION_LOGIN_FROM_SMART_PASS)) {

            reportLoginViaBroadcast();

            Intent nextIntent = new Intent(LoginActivity.this, HomeActivity.class);
            // Clears Login Stack
            nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(nextIntent);
            finish();

        } else if (loginScenario.equals(ACTION_LOGIN_FROM_MAIN)) {

            // A result type of EXTRA_RECOVERED_FROM_DATABASE asks the caller for a full reload.
            // Any other value, or none, is reported as a plain success.
            String result = resultBundle.getString(EXTRA_LOGIN_RESULT_TYPE);

            if ((result != null)
                    && result.equals(EXTRA_RECOVERED_FROM_DATABASE)) {
                // Start Full Reload
                Intent intent = new Intent();
                intent.putExtra("EXTRA_OPERATION", "EXTRA_RELOAD_ACTIVITY");
                // The token goes to the caller so the reload can use it without logging in again.
                intent.putExtra(EXTRA_ACCESS_TOKEN, (AccessToken) resultBundle.getParcelable(EXTRA_ACCESS_TOKEN));

                setResult(RESULT_OK, intent);
                finish();
            } else {

                Intent intent = new Intent();
                intent.putExtra(EXTRA_LOGIN_RESULT, true);

                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (loginScenario.equals(ACTION_LOGIN_FROM_ACCOUNTS)) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_ADD_ACCOUNT_RESULT, true);

            setResult(RESULT_OK, intent);
            finish();

            // Notify the application that a user was added
            sendBroadcastToApplication("EXTRA_EVENT_USER_ADDED");
        } else if (loginScenario.equals(ACTION_LOGIN_FROM_SERVICES)
                || loginScenario.equals(ACTION_LOGIN_FROM_NAV_DRAWER)
                || loginScenario.equals(ACTION_LOGIN_FROM_INQUIRY)) {
            // These three actions share one empty success result. Any action not listed in this
            // method sets no result and leaves the activity open.
            Intent data = new Intent();
            setResult(RESULT_OK, data);
            finish();
            // Notify the application of the login
            sendBroadcastToApplication("EXTRA_EVENT_LOGIN");
        }
    }

    /**
     * Sends the same broadcast as sendBroadcastToApplication("EXTRA_EVENT_LOGIN").
     */
    private void reportLoginViaBroadcast() {
        // Create new Intent
        final Intent messageIntent = new Intent();

        // Assign Action
        messageIntent.setAction("ae.mol.gov.intent.action.ACTION_SYSTEM_EVENT");
        messageIntent.putExtra("EXTRA_SYSTEM_EVENT",
                "EXTRA_EVENT_LOGIN");


        // Send broadcast
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(messageIntent);
    }

    /**
     * The broadcast stays inside the app process and reaches only receivers registered with
     * LocalBroadcastManager.
     */
    private void sendBroadcastToApplication(String eventCode) {


        // Create new Intent
        final Intent messageIntent = new Intent();

        // Assign Action
        messageIntent.setAction("ae.mol.gov.intent.action.ACTION_SYSTEM_EVENT");
        messageIntent.putExtra("EXTRA_SYSTEM_EVENT",
                eventCode);

        /* Fire it up! */
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(messageIntent);
    }

    @Override
    public void onFragmentInteraction(Bundle data) {
        // If a key is missing, getString returns null, and that null is passed on to the presenter
        // unchanged.
        String personCode = data.getString("PersonCode");
        String passportNumber = data.getString("PassportNumber");

        mLoginPresenter.performLoginBySmartPass(personCode, passportNumber);
    }

    @Override
    public boolean allowViewKill() {
        return false;
    }
}
