/*
 * Shared Robolectric helpers and UI tests for the employer dashboard. The helpers are public and
 * static so other test classes can import them. They advance the main looper in small steps until
 * a condition holds, find shown text views by exact text, scroll lists to an item, tap the
 * clickable container of a label, and turn the last started intent into a launched activity. Tests
 * chain them: openDashboard signs in and launches the dashboard, then a test taps tiles, tabs and
 * counters and checks the intents or screens that follow. Some tests also compare against
 * backendData() or a real HTTP request.
 */
package ae.gov.jalbenex.employer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.common.CommonWebView;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.document.DocumentListActivity;
import ae.gov.jalbenex.domesticWorker.DomesticWorkerEmployeeListActivity;
import ae.gov.jalbenex.employee.EmployeeListActivity;
import ae.gov.jalbenex.establishment.EstablishmentListActivity;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.login.LoginActivity;
import ae.gov.jalbenex.pro.PROListActivity;
import ae.gov.jalbenex.services.ServicesActivity;
import ae.gov.jalbenex.wps.WPSCircularActivity;

public class EmployerDashboardActivityTest extends AppTestCase {

    /** Runs the main looper, drawing frames too, until the condition holds. */
    public static void until(BooleanSupplier condition) {
        // Each poll advances the paused main looper's clock by 20 ms, running tasks that became
        // due, and only then checks the condition, so delayed posts can finish between checks.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** The shown text view with this text under the root, or null. */
    public static View text(View root, String text) {
        // Only visible views match, and contentEquals requires the whole text to be equal. A label
        // on a hidden page, or one with extra spaces, is therefore not found. The search is depth
        // first, so the first hit in child order wins.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The item of the list that shows this text, scrolled into view; null when no item does. */
    public static View item(RecyclerView list, String label) {
        // Scrolls one position per pass, from 0 upwards, and stops as soon as the label is on
        // screen. For example, with ten items and the label at position 7, the loop ends once
        // scrolling reveals it, not after position 9. A list without an adapter is not scrolled at
        // all.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount() && text(list, label) == null; i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The lookup runs again because the loop can also end by running out of items, and then
        // this returns null.
        return text(list, label);
    }

    /** Taps the list item, form row or tab that shows this text. */
    public static void tap(View root, String label) {
        // Lists are scrolled to the label, while other roots are only searched; either way the
        // wait lasts until the label is visible.
        until(() -> (root instanceof RecyclerView ? item((RecyclerView) root, label) : text(root, label)) != null);
        View row = text(root, label);
        while (!row.hasOnClickListeners() && !row.isClickable()) row = (View) row.getParent();
        row.performClick();
        // Runs the work the click posted before the caller inspects the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent of the activity started last, waiting for one. */
    public static Intent started(Activity from) {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent last = null;
        while (shadowOf(from).peekNextStartedActivity() != null) last = shadowOf(from).getNextStartedActivity();
        return last;
    }

    /** Launches the activity started last. */
    public static Activity opened(Activity from) {
        Intent intent = started(from);
        try {
            // The intent must name its component. Its class name chooses what launch() builds, and
            // the intent itself is passed on so the new screen receives its extras.
            return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an AssertionError, which fails the test without making every
            // caller declare the checked exception.
            throw new AssertionError(e);
        }
    }

    /** Taps a dashboard tile and picks establishment 1001 in the list it opens; launches the screen that follows. */
    public static Activity tileFor1001(Activity dashboard, String tile) {
        tap(dashboard.findViewById(R.id.dashboard_rv), tile);
        Activity establishments = opened(dashboard);
        tap(establishments.findViewById(R.id.establishments_rv), "1001");
        return opened(establishments);
    }

    /** Waits for a dialog that shows this message. */
    public static void dialogShows(String message) {
        // Scans every dialog Robolectric recorded as shown. A match must still be showing and have
        // a message_tv whose text equals the message.
        until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.message_tv) != null
                && message.contentEquals(((TextView) d.findViewById(R.id.message_tv)).getText())));
    }

    /** Signs in with SmartPass and opens the dashboard from Home's profile button. */
    public static EmployerDashboardActivity openDashboard(String username) {
        HomeActivity home = loginWithSmartPass(startApp(), username);
        while (shadowOf(home).getNextStartedActivity() != null) ;
        click(home, R.id.go_to_profile_btn);
        EmployerDashboardActivity dashboard = (EmployerDashboardActivity) opened(home);
        // Waiting for a board tile to be visible means the board's pages are built before a test
        // uses them.
        until(() -> text(dashboard.findViewById(R.id.board_pager), "All employees") != null);
        return dashboard;
    }

    @Test
    public void employerSeesCountersAndTilesPerGroup() {
        EmployerDashboardActivity dashboard = openDashboard("employer.ahmed");
        assertEquals("Ahmed Al Mansoori", ((TextView) dashboard.findViewById(R.id.employer_name_tv)).getText().toString());
        assertEquals("2", ((TextView) dashboard.findViewById(R.id.establishments_count_tv)).getText().toString());
        assertEquals("5", ((TextView) dashboard.findViewById(R.id.employees_count_tv)).getText().toString());
        View board = dashboard.findViewById(R.id.board_pager);
        assertTrue(text(board, "Establishments") != null && text(board, "Employees") != null);
        // The tile's count sits beside its title, so the title's parent is the view searched for
        // dashboard_item_count_tv.
        View tile = (View) text(board, "Expired work permits").getParent();
        assertEquals("1", ((TextView) tile.findViewById(R.id.dashboard_item_count_tv)).getText().toString());
    }

    @Test
    public void tilesLeadThroughEstablishmentAndEmployeeToServicesAndWageProtection() {
        EmployerDashboardActivity dashboard = openDashboard("employer.ahmed");
        EmployeeListActivity employees = (EmployeeListActivity) tileFor1001(dashboard, "Expired work permits");
        until(() -> text(employees.findViewById(R.id.employees_rv), "Maria Santos") != null);
        // One of the seeded employees is absent, which shows this tile filters the list rather
        // than listing everyone.
        assertEquals(null, text(employees.findViewById(R.id.employees_rv), "Ravi Kumar"));
        tap(employees.findViewById(R.id.employees_rv), "Maria Santos");
        // Tapping an employee in this list starts services directly, not a profile, and the action
        // marks the dashboard as the origin.
        Intent services = started(employees);
        assertEquals(ServicesActivity.class.getName(), services.getComponent().getClassName());
        assertEquals("ACTION_VIEW_FROM_DASHBOARD", services.getAction());
        // tileFor1001 returns the screen after the establishment pick, and opened() then launches
        // what that screen starts next.
        Activity wps = opened(tileFor1001(dashboard, "Wage protection"));
        assertEquals(WPSCircularActivity.class, wps.getClass());
        until(() -> text(wps.getWindow().getDecorView(), "Al Mansoori Trading LLC") != null);
    }

    @Test
    public void countersOpenTheirLists() {
        EmployerDashboardActivity dashboard = openDashboard("employer.ahmed");
        // Each pair is a view id name and the action its click must put on the
        // EstablishmentListActivity intent, since one list screen serves all four counters.
        String[][] jumps = {{"establishments_count_tv", "ACTION_VIEW_FROM_ESTABLISHMENTS_GATEWAY"}, {"employees_count_tv", "ACTION_VIEW_FROM_EMPLOYEES_GATEWAY"},
                {"pro_count_tv", "ACTION_VIEW_FROM_PRO_GATEWAY"}, {"new_request_btn", "ACTION_VIEW_FROM_SERVICES_GATEWAY"}};
        for (String[] jump : jumps) {
            // getIdentifier resolves the id name at run time, which lets the table hold plain
            // names; an unknown name gives 0.
            dashboard.findViewById(dashboard.getResources().getIdentifier(jump[0], "id", dashboard.getPackageName())).performClick();
            // started() empties the queue on each round, so every iteration reads only the intent
            // from its own click.
            Intent list = started(dashboard);
            assertEquals(EstablishmentListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(jump[1], list.getAction());
            assertEquals(2, list.getParcelableArrayListExtra("EXTRA_ESTABLISHMENT_LIST").size());
            // Only the PRO gateway asks the list to show PRO counts. The expected boolean is
            // whether the action contains "PRO", which is true only for the third pair.
            assertEquals(jump[1].contains("PRO"), list.getBooleanExtra("EXTRA_SHOW_PRO_COUNT", false));
        }
        // The PRO counter is clicked again and this time actually launched, so the test can follow
        // the list through establishment 1001 to its PRO list.
        click(dashboard, R.id.pro_count_tv);
        Activity establishments = opened(dashboard);
        tap(establishments.findViewById(R.id.establishments_rv), "1001");
        Activity pros = opened(establishments);
        assertEquals(PROListActivity.class, pros.getClass());
        until(() -> text(pros.findViewById(R.id.employees_rv), "Imran Khan") != null);
    }

    @Test
    public void sponsoringEmployerOpensDomesticWorkers() {
        EmployerDashboardActivity dashboard = openDashboard("employer.khalid");
        assertEquals("1", ((TextView) dashboard.findViewById(R.id.domestic_worker_count_tv)).getText().toString());
        // The domestic worker group is a tab found by its resource label, and its tiles then
        // appear on the board pager.
        tap(dashboard.findViewById(R.id.board_tabs), dashboard.getString(R.string.domestic_worker_lbl));
        assertTrue(text(dashboard.findViewById(R.id.board_pager), "All domestic workers") != null);
        click(dashboard, R.id.domestic_worker_count_tv);
        DomesticWorkerEmployeeListActivity workers = (DomesticWorkerEmployeeListActivity) opened(dashboard);
        until(() -> text(workers.getWindow().getDecorView(), "Bilal Ahmed") != null);
    }

    @Test
    public void reportOpensAsPdf() {
        EmployerDashboardActivity dashboard = openDashboard("employer.ahmed");
        tap(dashboard.findViewById(R.id.board_tabs), "Reports");
        tap(dashboard.findViewById(R.id.reports_rv), "Wage protection of Al Mansoori Trading LLC");
        Intent pdf = started(dashboard);
        assertEquals(DocumentListActivity.class.getName(), pdf.getComponent().getClassName());
        // The report travels as a Document whose first page's content holds the file path.
        Document report = pdf.getParcelableExtra("EXTRA_DOCUMENT");
        assertTrue(report.getPages().get(0).getContent().getContent().endsWith("files/report-wps-1001.pdf"));
    }

    @Test
    public void statisticsPageLoadsBiCharts() throws IOException {
        EmployerDashboardActivity dashboard = openDashboard("employer.ahmed");
        ViewPager pager = dashboard.findViewById(R.id.board_pager);
        WebView charts = pager.findViewWithTag(R.string.bi_page_tag).findViewById(R.id.faqs_wv);
        String url = shadowOf(charts).getLastLoadedUrl();
        // The system property "jalbenex.backend" must be set, because String.startsWith(null)
        // throws NullPointerException.
        assertTrue(url, url.startsWith(System.getProperty("jalbenex.backend")) && url.contains("MobileBI/client/ChartStatistics/list"));
        // Makes a real HTTP request to the same URL, outside the WebView, copying the additional
        // headers the app passed with the load so the server sees the same request.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        shadowOf(charts).getLastAdditionalHttpHeaders().forEach(page::setRequestProperty);
        // Reads the whole body as UTF-8 and expects the chart data to include one of the
        // employer's establishments.
        assertTrue(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("Mansoori Engineering Services"));
    }

    @Test
    public void switchAccountOffersAddingOne() {
        EmployerDashboardActivity dashboard = openDashboard("employer.ahmed");
        click(dashboard, R.id.switch_account_iv);
        // The accounts dialog is expected to be the first support fragment attached to the
        // dashboard.
        DialogFragment accounts = (DialogFragment) dashboard.getSupportFragmentManager().getFragments().get(0);
        until(() -> text(accounts.getView(), "Ahmed Al Mansoori") != null);
        accounts.getView().findViewById(R.id.add_account_btn).performClick();
        Intent login = started(dashboard);
        assertEquals(LoginActivity.ACTION_LOGIN_FROM_ACCOUNTS, login.getAction());
    }

    @Test
    public void domesticWorkerSponsorshipSignUpOpensSsoPage() {
        EmployerDashboardActivity dashboard = openDashboard("employer.ahmed");
        click(dashboard, R.id.sign_up_domestic_worker_ll);
        // As on the employee profile, the sign-up page is a framework fragment in
        // fragment_container.
        CommonWebView page = (CommonWebView) dashboard.getFragmentManager().findFragmentById(R.id.fragment_container);
        String url = shadowOf((WebView) page.getView().findViewById(R.id.wv)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("mob_sso/server/register/linkuser"));
    }

    /** The information page's edit row: contact form, checks, save. */
    static EditInfoFragment openContactForm(EmployerDashboardActivity dashboard) {
        // Both taps look up resource strings: first the information tab, then the edit profile row
        // inside the board.
        tap(dashboard.findViewById(R.id.board_tabs), dashboard.getString(R.string.information_lbl));
        tap(dashboard.findViewById(R.id.board_pager), dashboard.getString(R.string.edit_profile_lbl));
        // The form is placed in employer_profile_view through the framework fragment manager.
        return (EditInfoFragment) dashboard.getFragmentManager().findFragmentById(R.id.employer_profile_view);
    }

    @Test
    public void employerEditsContactInformation() {
        EmployerDashboardActivity dashboard = openDashboard("employer.khalid");
        EditInfoFragment form = openContactForm(dashboard);
        ((EditText) form.getView().findViewById(1)).setText("khalid@suwaidi.example");
        ((EditText) form.getView().findViewById(2)).setText("0509998877");
        form.getView().findViewById(R.id.save_btn).performClick();
        // The form is removed after a successful save, and waiting on isAdded() keeps the checks
        // below from running too early.
        until(() -> !form.isAdded());
        assertTrue(dashboard.findViewById(R.id.bottom_navigation_bar).isShown());
        // The save must reach the test data: the second employer's contact object holds the new
        // values.
        JsonObject khalid = backendData().getAsJsonArray("employers").get(1).getAsJsonObject().getAsJsonObject("contact");
        assertEquals("khalid@suwaidi.example", khalid.get("email").getAsString());
        assertEquals("0509998877", khalid.get("mobile").getAsString());
    }

    @Test
    public void invalidContactIsRefused() {
        EmployerDashboardActivity dashboard = openDashboard("employer.khalid");
        EditInfoFragment form = openContactForm(dashboard);
        ((EditText) form.getView().findViewById(1)).setText("khalid-at-example");
        form.getView().findViewById(R.id.save_btn).performClick();
        // An invalid email alone is enough to get the email message.
        dialogShows(dashboard.getString(R.string.please_enter_valid_email));
        ((EditText) form.getView().findViewById(1)).setText("");
        ((EditText) form.getView().findViewById(2)).setText("05O9");
        form.getView().findViewById(R.id.save_btn).performClick();
        dialogShows(dashboard.getString(R.string.please_enter_valid_mobile_number));
        // The form stays attached after both refusals.
        assertTrue(form.isAdded());
    }

    @Test
    public void governmentWorkerOpensEmployerDashboardFromSearch() {
        HomeActivity home = loginAsGovernmentWorker(startApp());
        home.findViewById(R.id.employer_search_btn).performClick();
        Activity search = opened(home);
        ViewPager pager = search.findViewById(R.id.search_pager);
        until(() -> pager.getAdapter() != null);
        View page = pager.findViewWithTag(R.string.employer_search_page_tag);
        ((EditText) page.findViewById(6011)).setText("Ahmed");
        page.findViewById(R.id.btn_search).performClick();
        Activity employers = opened(search);
        tap(employers.findViewById(R.id.employers_rv), "Ahmed Al Mansoori");
        EmployerDashboardActivity dashboard = (EmployerDashboardActivity) opened(employers);
        until(() -> "Ahmed Al Mansoori".contentEquals(((TextView) dashboard.findViewById(R.id.employer_name_tv)).getText()));
        assertEquals("2", ((TextView) dashboard.findViewById(R.id.establishments_count_tv)).getText().toString());
        tap(dashboard.findViewById(R.id.board_tabs), dashboard.getString(R.string.information_lbl));
        until(() -> text(dashboard.findViewById(R.id.board_pager), "784-1980-1234567-1") != null);
        // A government worker sees the information page without the edit profile row that
        // openContactForm uses for the employer.
        assertEquals(null, text(dashboard.findViewById(R.id.board_pager), dashboard.getString(R.string.edit_profile_lbl)));
    }
}
