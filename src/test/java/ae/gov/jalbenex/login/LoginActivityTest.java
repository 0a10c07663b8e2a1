/*
 * Drives the login flows end to end under Robolectric. Each test starts the app through inherited
 * helpers, then signs in with a password and secret question, with SmartPass, or through account
 * switching and SSO pages, and reads what the screens show. The static helpers at the bottom
 * (text, accounts, errorShown, closePage) are reused by other test classes. They idle the main
 * looper before reading views. errorShown and closePage also close what they inspect, so the next
 * step in the same test starts from the bare login form. Backend addresses come from the
 * jalbenex.backend system property.
 */
package ae.gov.jalbenex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.employer.EmployerDashboardActivityTest;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.home.HomeActivity;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void governmentWorkerSignsInWithPasswordAndSecretQuestion() {
        // After a government worker signs in, the home header holds that worker's name and
        // department, and the sign-in button is hidden.
        HomeActivity home = loginAsGovernmentWorker(startApp());
        assertEquals("Mariam Al Shamsi", text(home, R.id.title_tv));
        assertEquals("Labour Inspection Department", text(home, R.id.role_name_tv));
        assertFalse(home.findViewById(R.id.sign_in_btn).isShown());
    }

    @Test
    public void passwordLoginShowsTheAppsErrorsAndRefusesOtherRoles() {
        LoginActivity login = openLogin(startApp());
        // Each bad pair must raise its own message. A username of one space counts as empty,
        // because the first check expects the both-missing message. errorShown closes each dialog,
        // so the same screen takes the next attempt.
        signIn(login, " ", "");
        assertEquals(login.getString(R.string.error_enter_username_and_password), errorShown(login));
        signIn(login, "g2g.officer", "");
        assertEquals(login.getString(R.string.error_enter_password), errorShown(login));
        signIn(login, "", "G2g#2024");
        assertEquals(login.getString(R.string.error_enter_username), errorShown(login));
        signIn(login, "g2g.officer", "wrong");
        assertEquals(login.getString(R.string.error_username_password), errorShown(login));
        signIn(login, "g2g.officer", "G2g#2024");
        // Right credentials with a wrong secret answer give the generic error message, not the
        // password error.
        answerSecretQuestion(login, "Al Ain");
        assertEquals(login.getString(R.string.error_message), errorShown(login));
        // An employer whose credentials and answer are both correct is still refused with the
        // unauthorized message on this path, and the login activity stays open.
        signIn(login, "employer.ahmed", "Employer#2024");
        answerSecretQuestion(login, "Abu Dhabi");
        assertEquals(login.getString(R.string.error_unauthorized), errorShown(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void employerSignsInWithSmartPass() {
        // A SmartPass sign-in leaves the profile button visible in the header, unlike the password
        // login for a worker.
        HomeActivity home = loginWithSmartPass(startApp(), "employer.ahmed");
        assertEquals("Ahmed Al Mansoori", text(home, R.id.title_tv));
        assertTrue(home.findViewById(R.id.go_to_profile_btn).isShown());
    }

    @Test
    public void secondAccountIsAddedFromTheAccountsSheetAndSwitchedTo() {
        HomeActivity home = loginWithSmartPass(startApp(), "employer.ahmed");
        click(home, R.id.switch_user_btn);
        // Adding an account starts a fresh LoginActivity from the sheet. The second user signs in
        // there, and that screen finishes by itself.
        accounts(home).findViewById(R.id.add_account_btn).performClick();
        LoginActivity back = followSmartPass((LoginActivity) next(home), "sponsor.fatima");
        waitFor(back::isFinishing);
        home = (HomeActivity) next(back);
        // Home still shows the first account after the second is added. Only choosing a row in the
        // sheet switches to it.
        assertEquals("Ahmed Al Mansoori", text(home, R.id.title_tv));
        click(home, R.id.switch_user_btn);
        View sheet = accounts(home);
        assertNotNull(EmployerDashboardActivityTest.text(sheet, "Ahmed Al Mansoori"));
        ((View) EmployerDashboardActivityTest.text(sheet, "Fatima Al Zaabi").getParent()).performClick();
        home = (HomeActivity) next(home);
        assertEquals("Fatima Al Zaabi", text(home, R.id.title_tv));
        home.findViewById(R.id.bottom_navigation_bar).findViewById(5).performClick();
        Activity drawer = next(home);
        // Logging out from the drawer returns to a home screen that offers sign-in again.
        click(drawer, R.id.logout_tv);
        assertTrue(next(drawer).findViewById(R.id.sign_in_btn).isShown());
    }

    /** The accounts sheet shown over the activity, once its accounts are listed. */
    static View accounts(HomeActivity home) {
        // Idling lets the dialog fragment attach, and the first support fragment is taken as the
        // sheet. The wait is needed because the account rows are added after the sheet is shown.
        // The sheet must be the only support fragment, or the cast fails.
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ((androidx.fragment.app.DialogFragment) home.getSupportFragmentManager().getFragments().get(0)).getView();
        waitFor(() -> ((ViewGroup) sheet.findViewById(R.id.accounts_ll)).getChildCount() > 0);
        return sheet;
    }

    @Test
    public void unknownSmartPassUserIsLinkedWithPersonCodeAndPassport() {
        LoginActivity login = followSmartPass(openLogin(startApp()), "new.smartpass.user");
        // An unknown SmartPass user is not signed in directly. A verify-info button appears after
        // the redirect, so the test waits for it.
        waitFor(() -> login.findViewById(R.id.verify_info_btn) != null);
        click(login, R.id.verify_info_btn);
        ((EditText) login.findViewById(R.id.person_code_et)).setText("401001");
        ((EditText) login.findViewById(R.id.passport_number_et)).setText("A9090909");
        // Person code and passport number link the SmartPass identity to an existing account.
        // Login then finishes, and home shows that account.
        click(login, R.id.submit_pport_person_btn);
        waitFor(login::isFinishing);
        assertEquals("Fatima Al Zaabi", text((HomeActivity) next(login), R.id.title_tv));
    }

    @Test
    public void ssoPagesOpenOverTheLoginScreen() {
        LoginActivity login = openLogin(startApp());
        // Each link opens a web page fragment in login_view. closePage checks it and closes it, so
        // the next click starts from the bare form.
        click(login, R.id.forgot_password_tv);
        closePage(login, "mob_sso/server/account/forgotpassword", "Forgot password");
        click(login, R.id.register_btn);
        closePage(login, "mob_sso/server/register/g2grequest", "Government account request");
        // These two accounts have correct passwords but are sent to SSO pages instead of home: one
        // to set security questions, the other to reset its password. Only the address up to the
        // useridhash value is compared.
        signIn(login, "employer.khalid", "Partner#2024");
        closePage(login, "mob_sso/server/account/securityquestions?userid=employer.khalid&useridhash=", "Secret question");
        signIn(login, "employee.maria", "Maria#2024");
        closePage(login, "mob_sso/server/account/resetpassword?userid=employee.maria&useridhash=", "Reset password");
    }

    @Test
    public void rememberedUserIsFilledInAfterLoggingOutFromTheDrawer() {
        HomeActivity home = startApp();
        LoginActivity login = openLogin(home);
        // The username field is empty on the first open, so the later value can only come from
        // remember-me.
        assertEquals("", ((EditText) login.findViewById(R.id.username_et)).getText().toString());
        click(login, R.id.remember_me_chkbox);
        signIn(login, "g2g.officer", "G2g#2024");
        answerSecretQuestion(login, "Al Noor");
        home = backHome(home, login);
        home.findViewById(R.id.bottom_navigation_bar).findViewById(5).performClick();
        Activity drawer = next(home);
        click(drawer, R.id.logout_tv);
        home = (HomeActivity) next(drawer);
        assertTrue(home.findViewById(R.id.sign_in_btn).isShown());
        login = openLogin(home);
        // After logout the remembered username is filled back in and the checkbox stays checked.
        assertEquals("g2g.officer", ((EditText) login.findViewById(R.id.username_et)).getText().toString());
        assertTrue(((CheckBox) login.findViewById(R.id.remember_me_chkbox)).isChecked());
    }

    @Test
    public void accountRequestPopupIsNoLongerOfferedAfterItsLastDay() {
        HomeActivity home = loginAsGovernmentWorker(startApp());
        // Advancing the paused main looper by two seconds runs any delayed tasks. No dialog is
        // shown, and the cached last-shown time stays at -1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(home.getFragmentManager().findFragmentByTag("dialog"));
        assertEquals(-1L, Helper.getCachedLong("last_submit_popup_shown_date_time", home));
    }

    static String text(Activity activity, int id) {
        // The id is looked up inside home_view only, so views with the same id elsewhere are
        // ignored. This throws if the view is missing or is not a TextView.
        return ((TextView) activity.findViewById(R.id.home_view).findViewById(id)).getText().toString();
    }

    /** The message of the error dialog the screen shows, which is then closed. */
    static String errorShown(Activity activity) {
        // The dialog is searched under the tag "dialog" in the framework fragment manager. Idling
        // after dismiss lets the removal complete, so a later call cannot find the old dialog.
        waitFor(() -> activity.getFragmentManager().findFragmentByTag("dialog") != null);
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("dialog");
        String message = ((TextView) dialog.getDialog().findViewById(R.id.message_tv)).getText().toString();
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    /** Checks the page shown over the login screen (its address and what the stand-in serves there), then closes it. */
    static void closePage(LoginActivity login, String path, String heading) {
        waitFor(() -> login.getFragmentManager().findFragmentById(R.id.login_view) != null);
        Fragment page = login.getFragmentManager().findFragmentById(R.id.login_view);
        String url = shadowOf((WebView) page.getView().findViewById(R.id.wv)).getLastLoadedUrl();
        // The loaded address must start with the backend property plus the path. The page body is
        // then fetched with a plain stream read and must contain the heading. An IOException
        // becomes an assertion error that names the address.
        assertTrue(url, url.startsWith(System.getProperty("jalbenex.backend") + "/" + path));
        try {
            String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains(heading));
        } catch (IOException e) {
            throw new AssertionError(url, e);
        }
        page.getView().findViewById(R.id.btn_close).performClick();
        // Idling after the close click removes the fragment before the caller's next step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
