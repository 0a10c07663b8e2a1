/*
 * Drives the settings screen through the running app and checks what each setting changes.
 * Language, font, grayscale and dark-screen settings finish settings and start it again with a
 * restart extra. restarted() follows that restart by launching the started intent itself, and
 * back() does the same for the reset Home that back leads to. Other tests hide the service centre
 * and service cards, then check Home and the service catalogue. They also turn fingerprint sign-in
 * on and off through a shadowed sensor, and open the password and secret-question pages, whose
 * content page() fetches over HTTP with the headers the web view was given.
 */
package ae.gov.jalbenex.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.hardware.fingerprint.FingerprintManager;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Spinner;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.suke.widget.SwitchButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadow.api.Shadow;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.contactAndSupport.SupportScreens;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.services.ServiceCardFragment;
import ae.gov.jalbenex.services.ServicesActivity;

import static ae.gov.jalbenex.services.ServicesActivityTest.containerPage;
import static ae.gov.jalbenex.services.ServicesActivityTest.openCatalogue;
import static ae.gov.jalbenex.services.ServicesActivityTest.tapService;

public class SettingsActivityTest extends SupportScreens {

    /** The settings screen the given one restarted itself into. */
    static Activity restarted(Activity settings) {
        // A restarting setting both finishes the old screen and starts a new one. Both are checked
        // before the new intent is launched by the test.
        assertTrue(settings.isFinishing());
        Intent restart = shadowOf(settings).getNextStartedActivity();
        // The extra is read with false as default, so a plain start of settings without it fails
        // here.
        assertTrue(restart.getBooleanExtra(SettingsActivity.EXTRA_RESTART, false));
        return launch(SettingsActivity.class, restart);
    }

    /** Back from restarted settings: Home is reset and opened again. */
    static HomeActivity back(Activity settings) {
        // Back must start Home with the reset flag rather than only finish settings; a start
        // without the flag fails the assertion, and no start at all fails on the null intent.
        settings.onBackPressed();
        Intent home = shadowOf(settings).getNextStartedActivity();
        assertTrue(home.getBooleanExtra(HomeActivity.EXTRA_RESET_ACTIVITY, false));
        return launch(HomeActivity.class, home);
    }

    @Test
    public void changingTheLanguageRestartsTheAppInIt() {
        // Choosing Arabic restarts settings. The new screen must show Arabic text and lay its
        // window out right to left, and the Home reached by back must show Arabic text too.
        Activity settings = openFromDrawer(startApp(), R.string.settings_lbl);
        click(settings, R.id.arabic_btn);
        Activity arabic = restarted(settings);
        assertTrue(texts(arabic).contains("الإعدادات"));
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());
        HomeActivity home = back(arabic);
        assertTrue(texts(home).contains("الرئيسية"));
    }

    @Test
    public void fontSizeGrayscaleAndDarkScreenAreKept() {
        Activity settings = openFromDrawer(startApp(), R.string.settings_lbl);
        Spinner font = settings.findViewById(R.id.spinner_font);
        int large = -1;
        // Finds the large size by its label text rather than by a fixed position, so item order
        // does not matter.
        for (int i = 0; i < font.getCount(); i++) if (settings.getString(R.string.font_size_large).equals(font.getItemAtPosition(i))) large = i;
        font.setSelection(large);
        // Idling lets the spinner's selection be handled before the grayscale switch restarts the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        toggle(settings, R.id.switch_scale);
        Activity gray = restarted(settings);
        TypedValue primary = new TypedValue();
        // With grayscale on, the theme's colorPrimary must resolve to the dark gray color;
        // resolving references puts the final color int in data.
        gray.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(gray.getColor(R.color.colorSomeKindaDarkGray), primary.data);
        assertEquals(settings.getString(R.string.font_size_large), ((Spinner) gray.findViewById(R.id.spinner_font)).getSelectedItem());
        // The large size shows in the restarted configuration as a font scale of 1.15, within
        // 0.001.
        assertEquals(1.15f, gray.getResources().getConfiguration().fontScale, 0.001f);
        // Grayscale is turned off (another restart) before dark screen is turned on, since both
        // change colorPrimary and the dark check needs its own color.
        toggle(gray, R.id.switch_scale);
        Activity plain = restarted(gray);
        toggle(plain, R.id.switch_darkscreen);
        Activity dark = restarted(plain);
        dark.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(dark.getColor(R.color.colorPrimaryDark), primary.data);
        // This last toggle only flips dark screen back; no restart is followed after it.
        toggle(dark, R.id.switch_darkscreen);
    }

    @Test
    public void theServiceCentreAndServiceCardsCanBeHidden() {
        // The service centre card needs a position. The test waits for its map view to show, so
        // its later absence comes from the setting.
        gpsFix(25.27, 55.38);
        HomeActivity home = startApp();
        gpsFix(25.27, 55.38);
        waitFor(() -> home.findViewById(R.id.mapTv).isShown());
        Activity settings = openFromDrawer(home, R.string.settings_lbl);
        toggle(settings, R.id.switch_show_service_centre);
        toggle(settings, R.id.switch_show_services);
        ((BottomNavigationView) settings.findViewById(R.id.bottom_navigation_bar)).setSelectedItemId(1);
        HomeActivity again = (HomeActivity) next(settings);
        assertFalse(again.findViewById(R.id.mapTv).isShown());
        ServicesActivity services = openCatalogue(again);
        tapService(services, "Labour complaint");
        // With service cards hidden, tapping a service opens no card fragment and loads the
        // service page directly, its URL carrying the service code.
        assertTrue(services.getFragmentManager().findFragmentByTag(ServiceCardFragment.class.getName()) == null);
        assertTrue(shadowOf(containerPage(services)).getLastLoadedUrl().contains("Service_Code=1401"));
        // Both switches are turned back on from a fresh settings screen.
        settings = openFromDrawer(again, R.string.settings_lbl);
        toggle(settings, R.id.switch_show_service_centre);
        toggle(settings, R.id.switch_show_services);
    }

    private static android.app.Dialog dialog(Activity activity, String tag) {
        // Looks up a support-library dialog fragment by tag. The activity must be a
        // FragmentActivity and the fragment must exist, or the cast or the null fragment fails the
        // test.
        return ((DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    @Test
    public void fingerprintLoginIsTurnedOnWithTheSensorAndOffAgain() {
        HomeActivity home = loginAsGovernmentWorker(startApp());
        Application app = RuntimeEnvironment.getApplication();
        // Permission, detected hardware and one enrolled fingerprint are all set before settings
        // opens; with them the switch is shown and off.
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        Activity settings = openFromDrawer(home, R.string.settings_lbl);
        SwitchButton fingerprint = settings.findViewById(R.id.switch_fingerprint);
        assertTrue(fingerprint.isShown() && !fingerprint.isChecked());
        toggle(settings, R.id.switch_fingerprint);
        // Turning the switch on asks for confirmation first, and yes starts the sensor's
        // authentication.
        dialog(settings, "EnableFingerPrintDialogFragment").findViewById(R.id.yes_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A failed scan only shows a toast. A successful one shows another toast and checks the
        // switch.
        sensor.authenticationFails();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Authentication Failed", ShadowToast.getTextOfLatestToast());
        sensor.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Fingerprint Activated!", ShadowToast.getTextOfLatestToast());
        assertTrue(fingerprint.isChecked());
        // Turning it off also needs confirmation and then a fingerprint. Cancelling that dialog
        // and waiting a second leaves the switch checked.
        toggle(settings, R.id.switch_fingerprint);
        dialog(settings, "EnableFingerPrintDialogFragment").findViewById(R.id.yes_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog(settings, "fragment_authenticate_finger_print").findViewById(R.id.cancel_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(fingerprint.isChecked());
    }

    /** The page the web screen shows, fetched as its web view loads it (with the app's headers). */
    private static String page(Activity web) throws IOException {
        // Opens a real connection to the URL the web view last loaded and sends the same extra
        // headers, so the server answers as it would the app. An error status makes getInputStream
        // throw IOException and fail the test.
        ShadowWebView view = shadowOf((WebView) web.findViewById(R.id.web_view));
        HttpURLConnection c = (HttpURLConnection) new URL(view.getLastLoadedUrl()).openConnection();
        view.getLastAdditionalHttpHeaders().forEach(c::setRequestProperty);
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void signedInUserOpensPasswordAndSecretQuestionPages() throws IOException {
        Activity settings = openFromDrawer(loginAsGovernmentWorker(startApp()), R.string.settings_lbl);
        // Each link starts its own screen, taken from the next started intent. Its title is read
        // from tv_title, and its body is checked through page().
        click(settings, R.id.reset_password_tv);
        Activity reset = next(settings);
        assertEquals("Reset password", ((TextView) reset.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(page(reset).contains("New password"));
        click(settings, R.id.edit_secret_questions_tv);
        Activity questions = next(settings);
        assertEquals("Edit secret questions", ((TextView) questions.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(page(questions).contains("What is the name of your first school?"));
    }
}
