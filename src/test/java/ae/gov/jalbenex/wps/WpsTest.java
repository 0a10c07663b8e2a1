/*
 * Robolectric tests of the wage protection (WPS) screens, reached as a government worker through
 * an establishment search, its profile, a new request and the wage protection entry of the
 * services grid. wpsOf walks that path and returns the month list, and employeesOf opens the first
 * month's employee list. filter and shows tap a header filter and wait for the list to settle
 * before reading names. The tests cover month figures, filtering, searching and paging, an
 * employee's salary months, the notes, exclusion-reason and summary screens, and ban cancellation
 * in English and Arabic. The search and row helpers come from EstablishmentTest.
 */
package ae.gov.jalbenex.wps;

import static ae.gov.jalbenex.establishment.EstablishmentTest.establishmentSearch;
import static ae.gov.jalbenex.establishment.EstablishmentTest.opened;
import static ae.gov.jalbenex.establishment.EstablishmentTest.openRow;
import static ae.gov.jalbenex.establishment.EstablishmentTest.rows;
import static ae.gov.jalbenex.establishment.EstablishmentTest.searchFor;
import static ae.gov.jalbenex.establishment.EstablishmentTest.searchAsGovernmentWorker;
import static ae.gov.jalbenex.establishment.EstablishmentTest.texts;
import static ae.gov.jalbenex.establishment.EstablishmentTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.launcher.LauncherActivity;
import ae.gov.jalbenex.services.ServicesActivity;

public class WpsTest extends AppTestCase {

    @Test
    public void wageProtectionServiceShowsTheMonthStatus() {
        Activity wps = wpsOf("Mansoori");
        assertEquals("Al Mansoori Trading LLC", text(wps, R.id.documents_lbl_tv));
        assertEquals("Wage protection", text(wps, R.id.documents_name_tv));
        View month = rows(wps.findViewById(R.id.wpsRv)).get(0);
        // Row 0 is the latest month; its five values are read in this fixed order and compared as
        // one list.
        assertEquals(List.of("4", "3", "4", "0", "92%"), List.of(text(month, R.id.textView25), text(month, R.id.textView26),
                text(month, R.id.textView33), text(month, R.id.textView32), text(month, R.id.textView43)));
    }

    @Test
    public void employeesAreFilteredSearchedAndPaged() {
        Activity wps = wpsOf("Mansoori");
        // A page size of 2, set before the employee list opens, makes the four employees arrive
        // over two pages, so shows must wait for the later page.
        backendData().getAsJsonObject("config").addProperty("pageSize", 2);
        Activity list = employeesOf(wps);
        shows(list, "Ravi Kumar", "Maria Santos", "Omar Al Hammadi", "Imran Khan");
        filter(list, R.id.meeting_wps_requirement_filter);
        shows(list, "Ravi Kumar", "Omar Al Hammadi", "Imran Khan");
        filter(list, R.id.not_covered_filter);
        // With no matching employees, textView73 becomes visible and no names remain in the list.
        waitFor(() -> list.findViewById(R.id.textView73).getVisibility() == View.VISIBLE);
        assertEquals(List.of(), names(list));
        // The search is typed only after the all-employees filter has loaded, because a filter's
        // list overwrites a search made while it loads.
        filter(list, R.id.total_employee_filter);
        list.findViewById(R.id.search_btn).performClick();
        EditText search = list.findViewById(R.id.search_box_text);
        search.setText("maria");
        // IME_ACTION_SEARCH submits the query as the keyboard's search key would; the lowercase
        // query is expected to match the capitalized name.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> names(list).equals(List.of("Maria Santos")));
    }

    @Test
    public void filterChosenWhileTheNextPageLoadsKeepsEveryEmployee() {
        // employeesOf returns as soon as the header and one employee show, so this filter may be
        // tapped while later pages still load; every matching employee must still appear.
        Activity list = employeesOf(wpsOf("Haddad"));
        filter(list, R.id.meeting_wps_requirement_filter);
        shows(list, "Nadia Farouk", "Hana Saleh");
    }

    @Test
    public void employeeSalaryProfileShowsTheMonths() {
        Activity list = employeesOf(wpsOf("Mansoori"));
        // Index 2 is the second employee, because row 0 is the list's header.
        Activity profile = openRow(list, R.id.wpsEmployeesRv, 2);
        assertEquals(WPSDetailProfileActivity.class, profile.getClass());
        // Waits until three months are listed; row 0 is then the latest of them.
        waitFor(() -> rows(profile.findViewById(R.id.wpsDetailsRv)).size() == 3);
        View lastMonth = rows(profile.findViewById(R.id.wpsDetailsRv)).get(0);
        assertEquals(List.of("AED 7000", "AED 3500", profile.getString(R.string.not_fulfilled)),
                List.of(text(lastMonth, R.id.textView68), text(lastMonth, R.id.textView66), text(lastMonth, R.id.textView67)));
    }

    @Test
    public void notesExclusionReasonsAndSummary() {
        Activity list = employeesOf(wpsOf("Suwaidi"));
        View header = rows(list.findViewById(R.id.wpsEmployeesRv)).get(0);
        // The notes and exclusion-reason screens are dialog fragments, found by tag through the
        // dialog helper.
        header.findViewById(R.id.viewNotesTv).performClick();
        WebView notes = dialog(list, "WpsNotesDialog").getDialog().findViewById(R.id.notesWv);
        // Only the end of the notes URL is checked, so the base address can be whatever the
        // backend supplies.
        assertTrue(shadowOf(notes).getLastLoadedUrl().endsWith("mob_mol/molweb/wpsnotes.aspx"));
        filter(list, R.id.not_covered_filter);
        waitFor(() -> names(list).equals(List.of("Ali Hassan")));
        // Under the not-covered filter, row 1 is the single matching employee, below the header.
        rows(list.findViewById(R.id.wpsEmployeesRv)).get(1).findViewById(R.id.reasonBtn).performClick();
        RecyclerView reasons = dialog(list, "WpsExclusionReasonDialog").getDialog().findViewById(R.id.wpsExclusionReasonsRv);
        assertEquals(1, withText(rows(reasons).get(0), "Absconding report filed").size());
        // The header is looked up again, since the filter reloaded the list and the earlier view
        // may no longer be the one shown.
        header = rows(list.findViewById(R.id.wpsEmployeesRv)).get(0);
        header.findViewById(R.id.viewWpsSummary).performClick();
        ServicesActivity summary = (ServicesActivity) opened(list, ServicesActivity.class);
        // Service code 302, passed in EXTRA_BUNDLE, must reach the web page's Service_Code query
        // parameter.
        assertEquals(302, summary.getIntent().getBundleExtra("EXTRA_BUNDLE").getInt("EXTRA_SERVICE_CODE"));
        // The summary's page is a platform fragment, found through getFragmentManager rather than
        // the support manager that the dialogs use.
        waitFor(() -> summary.getFragmentManager().findFragmentById(R.id.container_fragment) != null);
        WebView page = summary.getFragmentManager().findFragmentById(R.id.container_fragment).getView().findViewById(R.id.services_wv);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("Service_Code=302"));
    }

    @Test
    public void wpsIssuesItemOfTheProfileOpensWageProtection() {
        Activity profile = openRow(searchAsGovernmentWorker("Mansoori"), R.id.establishments_rv, 0);
        assertTrue(text(profile, R.id.establishment_status_tv).startsWith("Wage protection"));
        // Tapping the status line goes through ServicesActivity to WPSCircularActivity for the
        // same establishment.
        profile.findViewById(R.id.establishment_status_ll).performClick();
        Activity services = opened(profile, ServicesActivity.class);
        Activity wps = opened(services, WPSCircularActivity.class);
        assertEquals("Al Mansoori Trading LLC", text(wps, R.id.documents_lbl_tv));
    }

    @Test
    public void banCancellationIsRequestedForNotCoveredEmployees() {
        // The app starts from the launcher with Arabic chosen, so the service entry is matched by
        // its Arabic title and the employee's name is expected in Arabic.
        LauncherActivity launcher = launch(LauncherActivity.class, new Intent());
        waitFor(() -> launcher.findViewById(R.id.select_language_ll).getVisibility() == View.VISIBLE);
        click(launcher, R.id.arabic_btn);
        HomeActivity home = loginAsGovernmentWorker((HomeActivity) next(launcher));
        Activity list = employeesOf(wpsOf(searchFor(establishmentSearch(home), "Suwaidi"), "حماية الأجور"));
        rows(list.findViewById(R.id.wpsEmployeesRv)).get(0).findViewById(R.id.btn_wps_ban).performClick();
        Activity ban = opened(list, WPSBanCancellationListActivity.class);
        waitFor(() -> rows(ban.findViewById(R.id.employees_rv)).size() == 1);
        View aliHassan = rows(ban.findViewById(R.id.employees_rv)).get(0);
        assertEquals("علي حسن", text(aliHassan, R.id.employee_name_tv));
        aliHassan.findViewById(R.id.select_chkbx).performClick();
        click(ban, R.id.request_btn);
        WebView page = ban.getFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(R.id.services_wv);
        String url = shadowOf(page).getLastLoadedUrl();
        // The request URL must carry establishment 1003 and labour card 301007, the employee
        // selected above.
        assertTrue(url, url.contains("mob_aamen/client/requestcancellationban/requestcancellation?") && url.contains("companyNo=1003") && url.contains("cardlist=301007"));
    }

    @Test
    public void englishHeaderOpensBanCancellation() {
        Activity list = employeesOf(wpsOf("Suwaidi"));
        rows(list.findViewById(R.id.wpsEmployeesRv)).get(0).findViewById(R.id.btn_wps_ban).performClick();
        Activity ban = opened(list, WPSBanCancellationListActivity.class);
        waitFor(() -> rows(ban.findViewById(R.id.employees_rv)).size() == 1);
    }

    static Activity wpsOf(String establishment) {
        // Opens the English "Wage protection" entry for the first establishment the government
        // worker's search finds.
        return wpsOf(searchAsGovernmentWorker(establishment), "Wage protection");
    }

    /** From the first establishment of the list: its profile, new request, the wage protection service. */
    static Activity wpsOf(Activity establishments, String service) {
        Activity profile = openRow(establishments, R.id.establishments_rv, 0);
        profile.findViewById(R.id.new_request_btn).performClick();
        Activity services = opened(profile, ServicesActivity.class);
        // Waits for the pager's adapter, then idles two seconds so its pages and their grids are
        // laid out.
        waitFor(() -> ((ViewPager) services.findViewById(R.id.services_pager)).getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ViewPager pager = services.findViewById(R.id.services_pager);
        // Each page view is tagged with its title, so the current page's grid is found through the
        // title of the current item.
        RecyclerView grid = pager.findViewWithTag(pager.getAdapter().getPageTitle(pager.getCurrentItem())).findViewById(R.id.rv_services);
        for (View row : rows(grid)) {
            // Every row that shows the service's title is clicked, so more than one match would
            // click more than one row.
            if (!withText(row, service).isEmpty()) row.findViewById(R.id.service_item).performClick();
        }
        Activity wps = opened(services, WPSCircularActivity.class);
        waitFor(() -> rows(wps.findViewById(R.id.wpsRv)).size() > 0);
        return wps;
    }

    static Activity employeesOf(Activity wps) {
        Activity list = openRow(wps, R.id.wpsRv, 0);
        // More than one row means the header plus at least one employee have arrived.
        waitFor(() -> rows(list.findViewById(R.id.wpsEmployeesRv)).size() > 1);
        return list;
    }

    /** Waits for the list to show these employees, then for it to finish loading. */
    static void shows(Activity list, String... names) {
        // Waits for the names, then for calls in flight, then checks again, so a page that arrives
        // late cannot add names unnoticed.
        waitFor(() -> names(list).equals(List.of(names)));
        waitForCalls();
        assertEquals(List.of(names), names(list));
    }

    static List<String> names(Activity list) {
        return texts(list, R.id.wpsEmployeesRv, R.id.textView47);
    }

    /** Taps a filter of the list's header and lets the list it asks for come (a search made meanwhile was overwritten by it). */
    static void filter(Activity list, int filterId) {
        // The filters sit in row 0, the list's header; waitForCalls lets the request the tap
        // starts finish.
        rows(list.findViewById(R.id.wpsEmployeesRv)).get(0).findViewById(filterId).performClick();
        waitForCalls();
    }

    static DialogFragment dialog(Activity screen, String tag) {
        // Idles the main looper first, so a dialog just shown by a click is committed to the
        // fragment manager before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) ((AppCompatActivity) screen).getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue("no dialog " + tag, dialog != null);
        return dialog;
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        // Meant for views that are TextViews; any other view type fails with a ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
