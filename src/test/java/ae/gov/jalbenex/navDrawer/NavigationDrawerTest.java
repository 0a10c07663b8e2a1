/*
 * Tests the navigation drawer screen opened from Home's bottom bar: its header for guests and
 * signed-in users, the rows it lists, and the screen or page each row starts. The helpers work
 * together: tap finds a row's position by its label through items, so it depends on every row
 * being attached as a RecyclerView child. Pages are checked through the last URL each WebView was
 * asked to load, against the jalbenex.backend base address.
 */
package ae.gov.jalbenex.navDrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.contactAndSupport.ContactAndSupportActivity;
import ae.gov.jalbenex.employer.EmployerDashboardActivity;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.home.HomeTestCase;
import ae.gov.jalbenex.login.LoginActivity;
import ae.gov.jalbenex.services.ServicesActivity;
import ae.gov.jalbenex.settings.SettingsActivity;
import ae.gov.jalbenex.webViewer.WebViewActivity;

public class NavigationDrawerTest extends HomeTestCase {

    /** Taps the "more" tab of Home's bottom bar and opens the drawer screen. */
    static NavigationDrawerActivity more(HomeActivity home) {
        // Idling after the click runs the tab handler, so next returns the drawer activity. The
        // cast fails if another screen was started.
        home.findViewById(5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (NavigationDrawerActivity) next(home);
    }

    static List<String> items(Activity drawer) {
        // Only rows currently attached to the RecyclerView are collected, in display order. A row
        // scrolled out of view would be missing.
        RecyclerView list = drawer.findViewById(R.id.nav_rv);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.nav_item_tv)).getText().toString());
        }
        return names;
    }

    /** Taps the drawer row with the given label. */
    static void tap(Activity drawer, String label) {
        RecyclerView list = drawer.findViewById(R.id.nav_rv);
        // The label must match exactly. An unknown label gives index -1, and getChildAt then
        // yields null instead of a row.
        list.getChildAt(items(drawer).indexOf(label)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String page(Activity activity, int webView) {
        // Robolectric records the URL a WebView was asked to load without rendering it. This
        // returns the last such URL for the given view id.
        return shadowOf((WebView) activity.findViewById(webView)).getLastLoadedUrl();
    }

    @Test
    public void drawerShowsTheSignedInUserAndItsItems() {
        NavigationDrawerActivity drawer = more(loginWithSmartPass(startApp(), "employer.ahmed"));
        assertEquals("Ahmed Al Mansoori", text(drawer, R.id.user_name_tv));
        assertEquals("Person code:201001", text(drawer, R.id.view_profile_tv));
        assertEquals("Logout", text(drawer, R.id.logout_tv));
        // The full row order is asserted, ending with the version row.
        assertEquals(List.of("My dashboard", "Services", "Contact and support", "Settings", "Labour law", "About us", "Terms and conditions",
                "Customer charter", "Open data", "Virtual job market", "Version"), items(drawer));
    }

    @Test
    public void governmentWorkerDrawerHasNoDashboardOrServices() {
        NavigationDrawerActivity drawer = more(loginAsGovernmentWorker(startApp()));
        assertEquals("Mariam Al Shamsi", text(drawer, R.id.user_name_tv));
        // For a government worker the list starts at Contact and support, so the dashboard and
        // services rows are absent.
        assertEquals("Contact and support", items(drawer).get(0));
    }

    @Test
    public void myDashboardOpensTheEmployerDashboard() {
        NavigationDrawerActivity employer = more(loginWithSmartPass(startApp(), "employer.ahmed"));
        tap(employer, "My dashboard");
        started(employer, EmployerDashboardActivity.class);
    }

    @Test
    public void myDashboardAsksAGuestToSignIn() {
        NavigationDrawerActivity guest = more(startApp());
        tap(guest, "My dashboard");
        // A guest is sent to login for a result, and the result returns to the drawer under
        // REQUEST_CODE_LOGIN.
        ShadowActivity.IntentForResult login = shadowOf(guest).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(NavigationDrawerActivity.REQUEST_CODE_LOGIN, login.requestCode);
    }

    @Test
    public void itemsOpenTheirScreens() {
        NavigationDrawerActivity drawer = more(startApp());
        tap(drawer, "Services");
        // Services is started with the from-home action. The other rows are checked only for their
        // target class.
        assertEquals(ServicesActivity.ACTION_VIEW_FROM_HOME, started(drawer, ServicesActivity.class).getAction());
        tap(drawer, "Contact and support");
        started(drawer, ContactAndSupportActivity.class);
        tap(drawer, "Settings");
        started(drawer, SettingsActivity.class);
    }

    @Test
    public void labourLawListsChaptersSearchesAndOpensArticles() {
        NavigationDrawerActivity drawer = more(startApp());
        tap(drawer, "Labour law");
        Activity law = next(drawer);
        RecyclerView chapters = law.findViewById(R.id.recycler_view);
        // Chapters arrive after the screen opens, so the test waits for both. Clicking the first
        // chapter expands it, and position 1 then holds its first section.
        waitFor(() -> chapters.getChildCount() == 2);
        assertEquals("Employment contracts", text(chapters.getChildAt(0), R.id.title_tv));
        chapters.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Form of the contract", text(chapters.getChildAt(1), R.id.title_tv));
        chapters.getChildAt(1).performClick();
        Activity detail = next(law);
        assertEquals("Form of the contract", text(detail, R.id.subtitle_tv));
        ViewGroup articles = detail.findViewById(R.id.articles_ll);
        assertEquals("Article 8", text(articles.getChildAt(0), R.id.article_title_tv));
        // The search runs on the chapter list screen, not the detail screen. The query "annual
        // leave" leaves one chapter.
        click(law, R.id.search_btn);
        EditText search = law.findViewById(R.id.search_box_text);
        search.setText("annual leave");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, chapters.getChildCount());
        assertEquals("Working hours and leave", text(chapters.getChildAt(0), R.id.title_tv));
    }

    @Test
    public void aboutUsShowsTheMinistrySections() {
        NavigationDrawerActivity drawer = more(startApp());
        tap(drawer, "About us");
        Activity about = next(drawer);
        ViewGroup sections = about.findViewById(R.id.about_us_ll);
        // Sections arrive after the screen opens, so the test waits for both before reading the
        // first.
        waitFor(() -> sections.getChildCount() == 2);
        assertEquals("Vision", text(sections.getChildAt(0), R.id.heading_tv));
        assertEquals("A flexible labour market that attracts talent.", text(sections.getChildAt(0), R.id.detail_tv));
    }

    @Test
    public void privacyAndTermsShowsBothPages() {
        NavigationDrawerActivity drawer = more(startApp());
        tap(drawer, "Terms and conditions");
        Activity terms = next(drawer);
        ViewPager pager = terms.findViewById(R.id.privacy_and_terms_pager);
        List<String> pages = new ArrayList<>();
        // Only pages the ViewPager has already created are its children. The check therefore
        // relies on both pages being attached.
        for (int i = 0; i < pager.getChildCount(); i++) {
            pages.add(shadowOf((WebView) pager.getChildAt(i).findViewById(R.id.faqs_wv)).getLastLoadedUrl());
        }
        String base = System.getProperty("jalbenex.backend");
        assertEquals(List.of(base + "/mob_mol/molweb/termsandconditions.aspx", base + "/mob_mol/molweb/privatepolicy.aspx"), pages);
    }

    @Test
    public void webItemsOpenTheirPages() {
        NavigationDrawerActivity drawer = more(startApp());
        // Each pair is a row label and the path under mob_mol/molweb that the web screen must
        // load. The started intent is launched so its title and URL can be read.
        for (String[] item : new String[][]{{"Open data", "opendata.aspx?lang=en"}, {"Customer charter", "futureservices.aspx?lang=en"}, {"Virtual job market", "jobs.aspx"}}) {
            tap(drawer, item[0]);
            Activity web = launch(WebViewActivity.class, started(drawer, WebViewActivity.class));
            assertEquals(item[0], text(web, R.id.tv_title));
            assertEquals(System.getProperty("jalbenex.backend") + "/mob_mol/molweb/" + item[1], page(web, R.id.web_view));
        }
    }

    @Test
    public void versionRowShowsTheAppVersionAndWhatsNew() {
        NavigationDrawerActivity drawer = more(startApp());
        RecyclerView list = drawer.findViewById(R.id.nav_rv);
        // The version row is the last attached child, which holds only if the whole list is laid
        // out.
        View version = list.getChildAt(list.getChildCount() - 1);
        assertEquals("V 9.3", text(version, R.id.version_name));
        version.findViewById(R.id.version_show_details).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The what's-new dialog is found under an empty tag in the framework fragment manager. Its
        // rows load later, hence the wait.
        ViewGroup versions = drawer.getFragmentManager().findFragmentByTag("").getView().findViewById(R.id.versions_ll);
        waitFor(() -> versions.getChildCount() == 1);
        assertEquals("9.3", text(versions.getChildAt(0), R.id.version_tv));
        assertEquals("Faster sign-in and bug fixes", text(versions.getChildAt(0), R.id.description_tv));
    }

    @Test
    public void customerSurveyOpensTheSurveyPage() {
        NavigationDrawerActivity drawer = more(startApp());
        click(drawer, R.id.iv_customer_pulse);
        Activity survey = launch(WebViewActivity.class, started(drawer, WebViewActivity.class));
        // Only the backend prefix of the survey address is checked.
        assertTrue(page(survey, R.id.web_view), page(survey, R.id.web_view).startsWith(System.getProperty("jalbenex.backend")));
    }
}
