/*
 * Tests of the launcher cover a first start that loads the links and opens Home as a guest, a
 * language choice that is kept for the next start, and a smart pass login link. That link restarts
 * the app through the launcher and lands on Home signed in. Each step follows the next started
 * activity through the inherited next helper.
 */
package ae.gov.jalbenex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.infrastructure.LinksManager;
import ae.gov.jalbenex.login.LoginActivity;

public class LauncherActivityTest extends AppTestCase {

    @Test
    public void firstStartLoadsTheLinksAndOpensHomeAsGuest() {
        HomeActivity home = startApp();
        // The smart pass base address, loaded on first start, must point at the test backend given
        // by the jalbenex.backend property.
        assertTrue(LinksManager.getInstance().getSmartpassApisUrl().startsWith(System.getProperty("jalbenex.backend")));
        assertEquals("Home", ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(home.findViewById(R.id.sign_in_btn).isShown());
    }

    @Test
    public void arabicChoiceShowsHomeInArabicAndIsKeptOnTheNextStart() {
        LauncherActivity launcher = launch(LauncherActivity.class, new Intent());
        // The language picker does not show at once, so the test waits for it before choosing
        // Arabic.
        waitFor(() -> launcher.findViewById(R.id.select_language_ll).getVisibility() == View.VISIBLE);
        click(launcher, R.id.arabic_btn);
        HomeActivity home = (HomeActivity) next(launcher);
        assertEquals("الرئيسية", ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
        // On the second start the stored language lets the launcher finish without showing the
        // picker, and Home is again in Arabic.
        LauncherActivity again = launch(LauncherActivity.class, new Intent());
        waitFor(again::isFinishing);
        assertEquals(View.GONE, again.findViewById(R.id.select_language_ll).getVisibility());
        home = (HomeActivity) next(again);
        assertEquals("الرئيسية", ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void smartPassLoginLinkRestartsThroughTheLauncherToTheSignInPage() {
        startApp();
        // A browser is installed before the login link is handled.
        installBrowser();
        LoginActivity link = launch(LoginActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("ae.gov.jalbenex://smartpass?request=login")));
        // The link's LoginActivity finishes at once and hands over to the launcher, which then
        // starts a new LoginActivity with the smart pass login action.
        assertTrue(link.isFinishing());
        LauncherActivity launcher = (LauncherActivity) next(link);
        waitFor(launcher::isFinishing);
        LoginActivity login = (LoginActivity) next(launcher);
        assertEquals(LoginActivity.ACTION_LOGIN_FROM_SMART_PASS, login.getIntent().getAction());
        LoginActivity back = followSmartPassTab(login, "employee.ravi");
        waitFor(back::isFinishing);
        HomeActivity home = (HomeActivity) next(back);
        assertEquals("Ravi Kumar", ((TextView) home.findViewById(R.id.home_view).findViewById(R.id.title_tv)).getText().toString());
    }
}
