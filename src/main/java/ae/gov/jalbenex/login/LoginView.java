/*
 * Drives the login screen of a presenter-backed view: it checks the typed username and password
 * before handing them to the presenter, and it answers presenter callbacks by filling in a
 * remembered user, opening the home activity or showing dialogs. Error messages from the presenter
 * pass through handleErrorMessage, which turns certain codes into web-view or options fragments
 * pushed onto the login_view container with a back-stack entry, and all other codes into error
 * dialogs or the base-class handling. A tap on the password field's end icon switches masking on
 * and off, with the icon side picked by layout direction. The SmartPass button asks the presenter
 * for a page link and opens it in a custom tab, then finishes the activity.
 */
package ae.gov.jalbenex.login;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.common.CommonWebView;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.constants.Lookups;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.RememberedUser;
import ae.gov.jalbenex.data.realm.SmartPassInfo;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.LinksManager;
import ae.gov.jalbenex.util.ActivityUtils;
import ae.gov.jalbenex.util.Helpers;

import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;

public class LoginView extends RootView<LoginContract.Presenter> implements LoginContract.View {

    /**
     * Set through setPresenter and read by onLoginClick, launchSmartPass and handleErrorMessage,
     * so it must be assigned before any of those run.
     */
    LoginContract.Presenter mPresenter;

    public static final String ARG_LOGGED_IN = "ARG_LOGGED_IN";

    @BindView(R.id.username_et)
    EditText mUsernameEt;

    @BindView(R.id.password_et)
    EditText mPasswordEt;

    @BindView(R.id.remember_me_chkbox)
    CheckBox mRememberMeChkBox;

    @BindView(R.id.separator)
    RelativeLayout separator;

    @BindView(R.id.smartpass_layout)
    LinearLayout smartpassLayout;

    /**
     * True while the password is shown as plain text; it starts false to match the masked field,
     * and only the touch listener flips it.
     */
    private boolean isShowPassword = false;

    /**
     * Back-stack name given to every fragment transaction started from this view.
     */
    private static final String WEB_VIEW_FRAGMENT = "WEB_VIEW_FRAGMENT";

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewInitializationComplete() {

        separator.setVisibility(GONE);
        smartpassLayout.setVisibility(GONE);

        mUsernameEt.requestFocus();

        mPasswordEt.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a finger lift is handled, so one tap toggles once; any other event, or a
                // lift away from the icon, returns false so the field keeps its normal cursor and
                // keyboard handling.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // In RTL the icon is in compound-drawable slot 0 (left), tested with
                    // view-local X; in LTR it is slot 2 (right), tested with raw X against
                    // getRight, e.g. right edge 1000 and icon width 48 means rawX of 952 or more
                    // counts as an icon tap.
                    if(LanguageManager.getInstance().isRtlLanguage())
                    {
                        // Check if drawableLeft pressed
                        if (event.getX() <= mPasswordEt.getCompoundDrawables()[0].getBounds().width()) {
                            // Cursor goes to the start here and to the end in the LTR branch,
                            // matching the text's reading end.
                            mPasswordEt.setSelection(0);
                            // Each toggle swaps both the transformation and the icon on the same
                            // side, so the icon always reflects the current state: lock icon when
                            // masked, active icon when visible.
                            if (isShowPassword) {
                                isShowPassword = false;
                                mPasswordEt.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ActivityUtils.getActivity(LoginView.this), R.drawable.ic_lock), null, null, null);
                                mPasswordEt.setTransformationMethod(new PasswordTransformationMethod());
                            } else {
                                isShowPassword = true;

                                mPasswordEt.setTransformationMethod(null);
                                mPasswordEt.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ActivityUtils.getActivity(LoginView.this), R.drawable.password_active), null, null, null);
                            }

                            // Consuming the event keeps the EditText from also handling the tap as
                            // a cursor placement.
                            return true;
                        }
                    }
                    else
                    {
                        // Check if drawableRight pressed
                        if (event.getRawX() >= mPasswordEt.getRight() - mPasswordEt.getCompoundDrawables()[2].getBounds().width()) {
                            mPasswordEt.setSelection(mPasswordEt.getText().length());
                            if (isShowPassword) {
                                isShowPassword = false;
                                mPasswordEt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(ActivityUtils.getActivity(LoginView.this), R.drawable.ic_lock), null);
                                mPasswordEt.setTransformationMethod(new PasswordTransformationMethod());
                            } else {
                                isShowPassword = true;
                                mPasswordEt.setTransformationMethod(null);
                                mPasswordEt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(ActivityUtils.getActivity(LoginView.this), R.drawable.password_active), null);
                            }

                            return true;
                        }
                    }

                }
                return false;
            }
        });
    }

    @OnClick(R.id.register_btn)
    public void onRegisterClick() {
        launchRegisterNewUserFragment();
    }

    @OnClick(R.id.forgot_password_tv)
    public void onForgotPasswordClick() {
        launchForgotPasswordFragment();
    }


    /**
     * Loads the forgot-password page as the SSO base URL plus a link constant, replacing the
     * login_view content and adding a back-stack entry so Back returns to the form.
     */
    private void launchForgotPasswordFragment() {
        CommonWebView fragment = CommonWebView.newInstance(
                ActivityUtils.getActivity(LoginView.this).getString(R.string.forgot_password),
                LinksManager.getInstance().getSsoApisUrl().concat(Constants.Links.FORGOT_PASSWORD_LINK)
        );

        FragmentTransaction ft = ActivityUtils.getActivity(LoginView.this).getFragmentManager().beginTransaction();
        ft.addToBackStack(WEB_VIEW_FRAGMENT);
        // Arguments are enter, exit, pop-enter and pop-exit: the page slides up on open and down
        // on Back, with no animation for the other two.
        ft.setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down);
        ft.replace(R.id.login_view, fragment).commit();
    }

    /**
     * Same steps as the forgot-password page, but with the registration link and title.
     */
    private void launchRegisterNewUserFragment() {
        CommonWebView fragment = CommonWebView.newInstance(
                ActivityUtils.getActivity(LoginView.this).getString(R.string.register_new_user),
                LinksManager.getInstance().getSsoApisUrl().concat(Constants.Links.REGISTER_G2G_LINK)
        );

        FragmentTransaction ft = ActivityUtils.getActivity(LoginView.this).getFragmentManager().beginTransaction();
        ft.addToBackStack(WEB_VIEW_FRAGMENT);
        ft.setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down);
        ft.replace(R.id.login_view, fragment).commit();
    }


    @OnClick(R.id.login_btn)
    public void onLoginClick(View v) {

        // Lengths are measured after trimming, so whitespace-only input counts as empty; the
        // both-empty case is tested first so it gets one combined message instead of two.
        if (mUsernameEt.getText().toString().trim().length() == 0 && mPasswordEt.getText().toString().trim().length() == 0) {
            showErrors(Arrays.asList(new Message(ErrorMessage.EMPTY_USERNAME_AND_PASSWORD)));
        } else if (mUsernameEt.getText().toString().trim().length() == 0) {
            showErrors(Arrays.asList(new Message(ErrorMessage.EMPTY_USERNAME)));
        } else if (mPasswordEt.getText().toString().trim().length() == 0) {
            showErrors(Arrays.asList(new Message(ErrorMessage.EMPTY_PASSWORD)));
        } else {

            // The untrimmed text is sent, so "  bob " reaches the presenter with its spaces.
            mPresenter.performLoginByUsername(
                    mUsernameEt.getText().toString(),
                    mPasswordEt.getText().toString()
            );
        }
    }


    /**
     * Gives other classes in the package the same registration page the register button opens.
     */
    void register() {

        launchRegisterNewUserFragment();
    }

    @OnClick(R.id.back_btn)
    public void onLoginBackClicked() {
        ActivityUtils.getActivity(LoginView.this).finish();
    }

    @Override
    protected void handleErrorMessage(Message message) {
        // Each branch compares the message code: secret-question and forced-reset codes open web
        // pages keyed by the user id and hash, SMARTPASS codes record a failed attempt in
        // preferences, and any code not listed falls through to the base class.
        if (message.getCode().equals(ErrorMessage.MISSING_QUESTIONS)) {
            launchChangeSecretQuestionFragment(message.getUserId(), message.getUserIdHashed());
        } else if (message.getCode().equals(ErrorMessage.FORCE_RESET_PASSWORD)) {
            launchForceResetFragment(message.getUserId(), message.getUserIdHashed());
        } else if (message.getCode().equals(ErrorMessage.SMARTPASS_NOT_VERIFIED)) {

            Helper.addPreference("lastsmartpass", "fail", mActivity);
            ErrorMessage errorMessage = message.getCode();
            if(errorMessage!=null){
                String title = mActivity.getString(R.string.smartpass_unauthorised_error_title);
                // The dialog body falls back to the generic error_message string when the code has
                // no entry in ERROR_MESSAGE_RESOURCE_MAP.
                int message1 = R.string.error_message;
                if(Lookups.ERROR_MESSAGE_RESOURCE_MAP.containsKey(errorMessage)){
                    message1 = Lookups.ERROR_MESSAGE_RESOURCE_MAP.get(errorMessage);
                }

                String message_value = getResources().getString(message1);

                // Title first, body second; showDialog2 receives them in this order.
                String []data={title,message_value};
                showDialog2(Constants.DialogType.ERROR_DIALOG,data);
            }

        } else if (message.getCode().equals(ErrorMessage.SMARTPASS_INVALID_ID_TOKEN) ||
                message.getCode().equals(ErrorMessage.SMARTPASS_INVALID_ACCESS_TOKEN) ||
                message.getCode().equals(ErrorMessage.UNAUTHORIZED_SMARTPASS)) {

            Helper.addPreference("lastsmartpass", "fail", mActivity);
            super.handleErrorMessage(message);
        } else if (message.getCode().equals(ErrorMessage.SMARTPASS_USER_NOT_FOUND)) {
            // Requires the presenter to be a LoginPresenter, since it is cast to read the
            // SmartPassInfo that goes to the options fragment.
            launchSmartpassUserMissingFragment(((LoginPresenter) mPresenter).getSmartPassInfo());
        } else
            super.handleErrorMessage(message);

    }

    /**
     * A null or empty id or hash stops with a toast and opens nothing. Otherwise the query appends
     * the id as is and the hash URL-encoded as UTF-8, e.g. id "123" and hash "a+b=" give
     * "?userid=123&useridhash=a%2Bb%3D". The fragment is added, not replaced, so the login form
     * stays beneath it.
     */
    private void launchChangeSecretQuestionFragment(String id, String userHash) {
        try {
            CommonWebView fragment;
            if (userHash == null || userHash.equals("") || id == null || id.equals("")) {
                Toast.makeText(getContext(), "Invalid userid hash. Can't proceed. Contact mohre", Toast.LENGTH_SHORT).show();
            } else {
                fragment = CommonWebView.newInstance(
                        ActivityUtils.getActivity(this).getString(R.string.edit_secret_questions),

                        LinksManager.getInstance().getMolSecretQuestionLink().concat("?userid=" + id + "&useridhash=" + URLEncoder.encode(userHash, "UTF-8")));

                FragmentTransaction ft = ActivityUtils.getActivity(LoginView.this).getFragmentManager().beginTransaction();
                ft.addToBackStack(WEB_VIEW_FRAGMENT);
                ft.setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down);
                ft.add(R.id.login_view, fragment).commit();
            }
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Works like the secret-question page, but on the SSO reset-password link; it catches every
     * Exception, so any failure while building or committing is recorded instead of crashing.
     */
    private void launchForceResetFragment(String id, String userHash) {
        try {
            CommonWebView fragment;

            if (id == null || id.equals("") || userHash == null || userHash.equals("")) {
                Toast.makeText(ActivityUtils.getActivity(this), "User Hash / Id was null", Toast.LENGTH_SHORT).show();
            } else {
                fragment = CommonWebView.newInstance(
                        ActivityUtils.getActivity(this).getString(R.string.reset_password),
                        LinksManager.getInstance().getSsoApisUrl().concat(Constants.Links.RESET_PASSWORD_LINK).concat("?userid=" + id + "&useridhash=" + URLEncoder.encode(userHash, "UTF-8")));

                FragmentTransaction ft = ActivityUtils.getActivity(LoginView.this).getFragmentManager().beginTransaction();
                ft.addToBackStack(WEB_VIEW_FRAGMENT);
                ft.setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down);
                ft.add(R.id.login_view, fragment).commit();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Adds the options fragment on top of the login form, passing the SmartPassInfo the presenter
     * holds.
     */
    private void launchSmartpassUserMissingFragment(SmartPassInfo smartPassUsername) {
        SmartpassLoginOptions fragment = SmartpassLoginOptions.newInstance(smartPassUsername);
        FragmentTransaction ft = ActivityUtils.getActivity(LoginView.this).getFragmentManager().beginTransaction();
        ft.addToBackStack(WEB_VIEW_FRAGMENT);
        ft.setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down);
        ft.add(R.id.login_view, fragment).commit();

    }

    /**
     * Packs the question type and credentials under fixed keys for SecretQuestionDialog. It
     * commits an empty transaction with state loss allowed, skips showing if the activity is
     * finishing, and records an IllegalStateException from showing instead of crashing.
     */
    @Override
    public void showSecretQuestionDialog(String type, String username, String password) {
        try {

            Bundle args = new Bundle();
            args.putString("EXTRA_QUESTION", type);
            args.putString("EXTRA_USERNAME", username);
            args.putString("EXTRA_PASSWORD", password);

            DialogFragment dialog = SecretQuestionDialog.newInstance(args);
            mActivity.getFragmentManager().beginTransaction().commitAllowingStateLoss();

            if (!ActivityUtils.getActivity(this).isFinishing())
                dialog.show(mActivity.getFragmentManager(), "secretquestion");
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void showRememberedUser(RememberedUser user) {
        // With a null user the checkbox and field keep their current values; only the username is
        // filled, never the password.
        if (user != null) {
            mRememberMeChkBox.setChecked(true);
            mUsernameEt.setText(user.getUsername());
        }
    }

    @Override
    public boolean getRememberMe() {
        return mRememberMeChkBox.isChecked();
    }

    /**
     * Starts HomeActivity without finishing this activity.
     */
    @Override
    public void invokeApplication() {
        Intent intent = new Intent(getContext(), HomeActivity.class);
        mActivity.startActivity(intent);
    }


    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @OnClick(R.id.smart_login_btn)
    public void launchSmartPass(){
        // Logs an analytics event with an empty bundle before the link is fetched and opened.
        FirebaseAnalytics.getInstance(mActivity).logEvent("SmartPass",new Bundle());
        Uri pageLink = mPresenter.getSmartPassPageLink();

        launchSmartpassCutomTab(pageLink);
    }

    @Override
    public void launchSmartpassCutomTab(final Uri uri) {
        PackageManager mPackageManager = mActivity.getPackageManager();
        String packageName;
        if (Helpers.IsPackageInstalled("com.android.chrome", mPackageManager)) {
            packageName = "com.android.chrome";
        } else {
            List<ResolveInfo> availablePackages = Helpers.GetCustomTabsPackages(mActivity);
            if (availablePackages != null && availablePackages.size() > 0) {
                packageName = availablePackages.get(0).activityInfo.applicationInfo.packageName;
            } else {
                Toast.makeText(mActivity, "No supported browser found", Toast.LENGTH_LONG).show();
                return;
            }
        }

        CustomTabsServiceConnection connection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
                // client is now bound to the Custom Tabs Service
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                        .enableUrlBarHiding()
                        .build();

                // setFlags replaces any flags the builder set, then the others are added; NEW_TASK
                // with CLEAR_TASK starts the tab in a fresh task, and NO_HISTORY keeps it out of
                // history once left.
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                client.warmup(0L);
                // Pinning the package makes the URL open in the browser chosen above, not the
                // system default.
                customTabsIntent.intent.setPackage(packageName);
                customTabsIntent.launchUrl(mActivity, uri);

                // The login activity is finished after the launch, and also if the service
                // disconnects.
                if (mActivity != null) {
                    mActivity.finish();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                if (mActivity != null) {
                    mActivity.finish();
                }
            }
        };

        // Binding is asynchronous; nothing is launched until onCustomTabsServiceConnected runs.
        CustomTabsClient.bindCustomTabsService(mActivity, packageName, connection);

    }

    @Override
    public int getViewResourceId() {
        // The layout must contain every id that LoginView_ViewBinding looks up as required.
        return R.layout.login_view_new;
    }
}
