/*
 * Defines how the login screen and its presenter talk to each other. The view shows remembered
 * users, the secret question dialog and the Smartpass page, and reports the remember-me choice.
 * The presenter offers username and Smartpass logins, token fetching from a redirect URI,
 * registration and remembering a user.
 */
package ae.gov.jalbenex.login;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.RememberedUser;
import ae.gov.jalbenex.data.realm.SmartPassInfo;

import android.net.Uri;

/**
 * This specifies the contract between the login view and the presenter.
 */
public interface LoginContract {

    interface View extends BaseView<Presenter> {

        void showRememberedUser(RememberedUser rememberedUser);

        void showSecretQuestionDialog(String criteria1, String criteria2, String criteria3);

        void invokeApplication();

        void launchSmartpassCutomTab(Uri uri);

        boolean getRememberMe();

    }

    interface Presenter extends BasePresenter {

        /**
         * The overload with a secret answer is the retry after the secret question dialog.
         */
        void performLoginByUsername(String username, String password, String secretAnswer);

        void performLoginByUsername(String username, String password);

        void performLoginBySmartPass(String personCode, String passportNumber);

        void performLoginBySmartPass(SmartPassInfo smartPassInfo, String username, String password);

        /**
         * LoginActivity calls this when the redirect URI has no request=login.
         */
        void getSmartPassAccessTokens(Uri uri);

        void lauchSmartPassLogin();

        void performRegistration();

        void rememberUser(IUser user, boolean isPostLogin);

        Uri getSmartPassPageLink();

        void result(int requestCode, int resultCode);
    }
}
