/*
 * Connects LoginView to its layout: the constructor looks up five required fields by id and
 * attaches debounced click listeners to five buttons, each forwarding to a handler method on the
 * view. It keeps the buttons in fields so unbind can detach their listeners and drop the
 * references. unbind may run only once; a second call throws IllegalStateException.
 */
package ae.gov.jalbenex.login;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private LoginView target;

    private View registerBtnView;

    private View forgotPasswordView;

    private View loginBtnView;

    private View backBtnView;

    private View smartLoginBtnView;

    public LoginView_ViewBinding(LoginView target) {
        // LoginView is itself the root to search, so the view serves as both target and source.
        this(target, target);
    }

    public LoginView_ViewBinding(final LoginView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or of another type; the description
        // string names the field in that error.
        target.mUsernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'mUsernameEt'", EditText.class);
        target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPasswordEt'", EditText.class);
        target.mRememberMeChkBox = Utils.findRequiredViewAsType(source, R.id.remember_me_chkbox, "field 'mRememberMeChkBox'", CheckBox.class);
        target.separator = Utils.findRequiredViewAsType(source, R.id.separator, "field 'separator'", RelativeLayout.class);
        target.smartpassLayout = Utils.findRequiredViewAsType(source, R.id.smartpass_layout, "field 'smartpassLayout'", LinearLayout.class);
        // The local view is reused for each button, and each button is also kept in a field so
        // unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.register_btn, "method 'onRegisterClick'");
        registerBtnView = view;
        // DebouncingOnClickListener drops further clicks until the current one has been posted
        // through.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRegisterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.forgot_password_tv, "method 'onForgotPasswordClick'");
        forgotPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onForgotPasswordClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.login_btn, "method 'onLoginClick'");
        loginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Only the login handler gets the clicked view passed through.
                target.onLoginClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onLoginBackClicked'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoginBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.smart_login_btn, "method 'launchSmartPass'");
        smartLoginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchSmartPass();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared before the rest, so a second call fails right away; then the
        // fields are nulled and the listeners removed so the buttons no longer hold the view.
        LoginView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUsernameEt = null;
        target.mPasswordEt = null;
        target.mRememberMeChkBox = null;
        target.separator = null;
        target.smartpassLayout = null;

        registerBtnView.setOnClickListener(null);
        registerBtnView = null;
        forgotPasswordView.setOnClickListener(null);
        forgotPasswordView = null;
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        smartLoginBtnView.setOnClickListener(null);
        smartLoginBtnView = null;
    }
}
