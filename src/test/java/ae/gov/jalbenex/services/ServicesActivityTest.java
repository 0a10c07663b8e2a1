/*
 * Gives the services catalogue tests and the helpers the other test classes import. openCatalogue
 * opens the catalogue from home and waits for its pager. showPage, grid, texts and serviceItem
 * find the current page's grid through the page-title tag and read or press its rows. http and
 * submitServicePage make the network calls the WebView would make, then pass the resulting app
 * link to the WebView's client. dialog and containerPage expose the fragments the tests check. The
 * tests cover guest browsing and search, the service card, submission and rating, favourites
 * persisting across screens, the page link schemes and JavaScript bridge, and the sign-in
 * requirement.
 */
package ae.gov.jalbenex.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.app.Fragment;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.custom.WebAppInterface;
import ae.gov.jalbenex.home.HomeActivity;

public class ServicesActivityTest extends AppTestCase {

    public static ServicesActivity openCatalogue(HomeActivity home) {
        // get() discards the controller; callers that must pause or stop the screen later use
        // openCatalogueController.
        return openCatalogueController(home).get();
    }

    public static ActivityController<ServicesActivity> openCatalogueController(HomeActivity home) {
        waitFor(() -> home.findViewById(R.id.show_services_btn).isShown());
        click(home, R.id.show_services_btn);
        // setup takes the intent home just started through create, start and resume; the
        // controller is returned so a test can stop the screen later.
        ActivityController<ServicesActivity> c = Robolectric.buildActivity(ServicesActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        // The pager adapter is set only after the catalogue has loaded, so every helper that reads
        // pages depends on this wait.
        waitFor(() -> ((ViewPager) c.get().findViewById(R.id.services_pager)).getAdapter() != null);
        return c;
    }

    public static void showPage(ServicesActivity services, String title) {
        ViewPager pager = services.findViewById(R.id.services_pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Titles must match exactly; the idle lets the chosen page be created before its grid
            // is read.
            if (pager.getAdapter().getPageTitle(i).equals(title)) {
                pager.setCurrentItem(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // An unknown title fails with the title in the message.
        throw new AssertionError("no page " + title);
    }

    public static RecyclerView grid(ServicesActivity services) {
        ViewPager pager = services.findViewById(R.id.services_pager);
        // Each page view is tagged with its own title, so the current item's title finds the shown
        // page.
        return pager.findViewWithTag(pager.getAdapter().getPageTitle(pager.getCurrentItem())).findViewById(R.id.rv_services);
    }

    /** The section titles and service names the grid shows, top to bottom. */
    public static List<String> texts(RecyclerView grid) {
        layout(grid);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            // Rows are either service items with tv_services or section headers with
            // services_title, which is why texts mixes section names and services.
            TextView tv = row.findViewById(R.id.tv_services) != null ? row.findViewById(R.id.tv_services) : row.findViewById(R.id.services_title);
            out.add(tv.getText().toString());
        }
        return out;
    }

    public static void layout(RecyclerView grid) {
        // An unspecified measure followed by a fixed 1080x4000 layout decides how many rows become
        // children; rows below that height are not read.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
    }

    /** Taps (or long-presses) the service of that name in the shown grid, a second after the last tap. */
    public static void tapService(ServicesActivity services, String name) {
        serviceItem(services, name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void longPressService(ServicesActivity services, String name) {
        serviceItem(services, name).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View serviceItem(ServicesActivity services, String name) {
        // Advances the main looper's clock by two seconds before every lookup, which keeps
        // consecutive taps more than a second apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView grid = grid(services);
        layout(grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView tv = grid.getChildAt(i).findViewById(R.id.tv_services);
            if (tv != null && tv.getText().toString().equals(name)) {
                // Returns service_item inside the matched row, the view the click and long press
                // are sent to, rather than the row itself.
                return grid.getChildAt(i).findViewById(R.id.service_item);
            }
        }
        // Failure lists the grid's visible texts to show what was there instead.
        throw new AssertionError("no service " + name + " in " + texts(grid));
    }

    public static String text(View root, int id) {
        // Fails with a ClassCastException or NullPointerException if the id is not a TextView
        // under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static WebView containerPage(ServicesActivity services) {
        Fragment container = services.getFragmentManager().findFragmentById(R.id.container_fragment);
        // instanceof is also false for null, so a missing container fails here with "no service
        // page".
        assertTrue("no service page", container instanceof ServicesWebViewFragment);
        return container.getView().findViewById(R.id.services_wv);
    }

    /** Loads a page of the stand-in as the WebView would (POST with a form body when given one). */
    public static String http(String url, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            if (form != null) {
                // A form turns the request into a url-encoded POST, written before the response is
                // read.
                c.setDoOutput(true);
                c.setRequestMethod("POST");
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            // The whole body is read as UTF-8; an error status makes getInputStream throw, which
            // becomes an AssertionError.
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Submits the service page shown in the container and follows the app link the answer sends the WebView to. */
    public static void submitServicePage(WebView page) {
        String url = shadowOf(page).getLastLoadedUrl();
        // The last URL must contain a '?': its path is posted to, and its query string is sent as
        // the form body.
        String answer = http(url.substring(0, url.indexOf('?')), url.substring(url.indexOf('?') + 1));
        // The answer must carry an anchor with id "next"; its href is the app link the page would
        // navigate to.
        Matcher link = Pattern.compile("id=\"next\" href=\"([^\"]+)\"").matcher(answer);
        assertTrue(answer, link.find());
        // HTML escapes & as &amp; inside the href, so it is undone before the link is handed to
        // the client as a navigation.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link.group(1).replace("&amp;", "&"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View dialog(ServicesActivity services, String tag) {
        DialogFragment dialog = (DialogFragment) services.getFragmentManager().findFragmentByTag(tag);
        // The dialog fragment must exist under its tag and be showing; its decor view is returned
        // so the dialog's views can be found by id.
        assertTrue("no dialog " + tag, dialog != null && dialog.getDialog().isShowing());
        return dialog.getDialog().getWindow().getDecorView();
    }

    @Test
    public void guestBrowsesAndSearchesCatalogue() {
        ServicesActivity services = openCatalogue(startApp());
        // A guest sees four catalogue pages.
        assertEquals(4, ((ViewPager) services.findViewById(R.id.services_pager)).getAdapter().getCount());
        RecyclerView grid = grid(services);
        // Only the first 13 rows, headers included, are compared.
        assertEquals("[Work permits, New work permit, Renew work permit, Cancel work permit, Establishments, Renew establishment card, Inspection report, Wage protection, Domestic workers, Renew domestic worker visa, General, Transaction enquiry, Labour complaint]", texts(grid).subList(0, 13).toString());
        ((EditText) services.findViewById(R.id.services_search_et)).setText("renew");
        shadowOf(Looper.getMainLooper()).idle();
        // Filtering keeps only matching services and the section headers that still have a match
        // under them.
        assertEquals("[Work permits, Renew work permit, Establishments, Renew establishment card, Domestic workers, Renew domestic worker visa]", texts(grid).toString());
    }

    @Test
    public void guestReadsServiceCardAndProceedsToServicePage() {
        ServicesActivity services = openCatalogue(startApp());
        tapService(services, "Transaction enquiry");
        View card = services.getFragmentManager().findFragmentByTag(ServiceCardFragment.class.getName()).getView();
        assertEquals("Transaction enquiry", text(card, R.id.dialog_header_tv));
        assertTrue(shadowOf((WebView) card.findViewById(R.id.service_info_wv)).getLastLoadedUrl().contains("ServiceCardV2.aspx?serviceCode=1002&lang=en"));
        // Ticking the checkbox before proceeding makes later taps skip the card, which the Labour
        // complaint tap at the end checks.
        card.findViewById(R.id.dont_show_chkbox).performClick();
        card.findViewById(R.id.next_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = containerPage(services);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("Service_Code=1002"));
        assertEquals("Transaction enquiry", text(page.getRootView(), R.id.title_tv));
        // The close button removes the service page so that another service can be tapped.
        page.getRootView().findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tapService(services, "Labour complaint");
        assertTrue(services.getFragmentManager().findFragmentByTag(ServiceCardFragment.class.getName()) == null);
        assertTrue(shadowOf(containerPage(services)).getLastLoadedUrl().contains("Service_Code=1401"));
    }

    @Test
    public void guestSubmitsServiceAndRatesIt() {
        ServicesActivity services = openCatalogue(startApp());
        tapService(services, "Labour complaint");
        services.getFragmentManager().findFragmentByTag(ServiceCardFragment.class.getName()).getView().findViewById(R.id.next_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting must answer with a "Submitted" message; OK then brings up the rating dialog,
        // and rating removes the container.
        submitServicePage(containerPage(services));
        View message = dialog(services, "message_dialog");
        assertEquals("Submitted", text(message, R.id.dialog_header_tv));
        message.findViewById(R.id.ok_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog(services, "HappyMeterDialog").findViewById(R.id.happy_ib).performClick();
        waitFor(() -> services.getFragmentManager().findFragmentById(R.id.container_fragment) == null);
    }

    @Test
    public void employerMarksAndUnmarksFavourite() {
        HomeActivity home = loginWithSmartPass(startApp(), "employer.ahmed");
        ActivityController<ServicesActivity> c = openCatalogueController(home);
        ServicesActivity services = c.get();
        showPage(services, "Favourites");
        assertEquals("[Work permits, New work permit, Renew work permit, Establishments, Wage protection, Domestic workers, Renew domestic worker visa, General, Labour complaint]", texts(grid(services)).toString());
        showPage(services, "All services");
        longPressService(services, "Inspection report");
        // A long press opens the service menu in fragment_container, with the service's
        // description and the favourites toggle.
        View menu = services.getFragmentManager().findFragmentById(R.id.fragment_container).getView();
        assertEquals("Follow up an inspection transaction.", text(menu, R.id.service_detail));
        menu.findViewById(R.id.add_to_favs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        showPage(services, "Favourites");
        // The added service appears in Favourites under its own section header.
        assertEquals("[Work permits, New work permit, Renew work permit, Establishments, Inspection report, Wage protection, Domestic workers, Renew domestic worker visa, General, Labour complaint]", texts(grid(services)).toString());
        // The first screen is paused and stopped before a second catalogue opens from the same
        // home, so the toggle label is read by a new activity.
        c.pause().stop();
        services = openCatalogue(home);
        showPage(services, "All services");
        longPressService(services, "Inspection report");
        menu = services.getFragmentManager().findFragmentById(R.id.fragment_container).getView();
        // The label reads "Remove from favourites" here, so the favourite outlived the first
        // screen.
        assertEquals("Remove from favourites", text(menu, R.id.add_to_favs));
        menu.findViewById(R.id.add_to_favs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        showPage(services, "Favourites");
        assertEquals("[Work permits, New work permit, Renew work permit, Establishments, Wage protection, Domestic workers, Renew domestic worker visa, General, Labour complaint]", texts(grid(services)).toString());
    }

    /** Opens "Labour complaint" past its card and returns the page of the container. */
    static WebView openLabourComplaint(ServicesActivity services) {
        tapService(services, "Labour complaint");
        services.getFragmentManager().findFragmentByTag(ServiceCardFragment.class.getName()).getView().findViewById(R.id.next_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return containerPage(services);
    }

    static void follow(WebView page, String link) {
        // Calls the client's link handling directly, as if the page had navigated to the link.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void servicePageLinksAndBridge() {
        ServicesActivity services = openCatalogue(startApp());
        WebView page = openLabourComplaint(services);
        // A message link shows its text in message_dialog; after OK the service page is still
        // open.
        follow(page, "message://Notice/Bring your passport");
        View message = dialog(services, "message_dialog");
        assertEquals("Bring your passport", text(message, R.id.message_tv));
        message.findViewById(R.id.ok_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(services.getFragmentManager().findFragmentById(R.id.container_fragment) != null);
        Uri[][] chosen = new Uri[1][];
        // The file chooser callback stores the chosen URIs; the page must start an ACTION_CHOOSER
        // request for a result.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> chosen[0] = uris, null);
        ShadowActivity.IntentForResult chooser = shadowOf(services).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // The returned intent's data is the single URI handed to the page.
        shadowOf(services).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/7")));
        assertEquals("content://media/external/images/7", chosen[0][0].toString());
        ((WebAppInterface) shadowOf(page).getJavascriptInterface("Android")).close();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(services.getFragmentManager().findFragmentById(R.id.container_fragment) == null);
        follow(openLabourComplaint(services), "finish://");
        assertTrue(services.getFragmentManager().findFragmentById(R.id.container_fragment) == null);
        follow(openLabourComplaint(services), "autoexit://");
        assertTrue(services.getFragmentManager().findFragmentById(R.id.container_fragment) == null);
    }

    @Test
    public void guestMustSignInForEmployerService() {
        ServicesActivity guest = openCatalogue(startApp());
        tapService(guest, "New work permit");
        View card = guest.getFragmentManager().findFragmentByTag(ServiceCardFragment.class.getName()).getView();
        // For a guest the card's button asks to sign in as employer instead of proceeding.
        assertEquals("Login as employer", text(card, R.id.next_btn));
        card.findViewById(R.id.next_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult login = shadowOf(guest).getNextStartedActivityForResult();
        // The button starts a login screen for a result, with REQUEST_CODE_LOGIN and the services
        // login action.
        assertEquals(ServicesActivity.REQUEST_CODE_LOGIN, login.requestCode);
        assertEquals("ACTION_LOGIN_FROM_SERVICES", login.intent.getAction());
    }
}
