/*
 * Checks the global search screen for a signed-in employer and for a guest, using the helpers at
 * the top. openSearch reaches the screen from the home bottom bar. search types a query, submits
 * it and returns only once loading has ended. tabs and list then read what each pager tab holds.
 * Reading results is only meaningful after search returns, because the lists change while the
 * progress bar shows. tabs folds every tab title and its results into one string, so a single
 * assertEquals checks the whole pager in order.
 */
package ae.gov.jalbenex.search;

import static ae.gov.jalbenex.governmentWorker.GovernmentWorkerActivityTest.open;
import static ae.gov.jalbenex.governmentWorker.GovernmentWorkerActivityTest.row;
import static ae.gov.jalbenex.governmentWorker.GovernmentWorkerActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.employee.EmployeeListActivity;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.services.ServicesActivity;

public class GlobalSearchActivityTest extends AppTestCase {

    static GlobalSearchActivity openSearch(HomeActivity home) {
        // The view clicked is the child with id 4 inside the bottom navigation bar; open returns
        // the activity that the click starts.
        return (GlobalSearchActivity) open(home, home.findViewById(R.id.bottom_navigation_bar).findViewById(4));
    }

    static void search(GlobalSearchActivity search, String text) {
        EditText box = search.findViewById(R.id.search_box_text);
        box.setText(text);
        // Firing the keyboard's search action runs the query through the activity's editor-action
        // handling, the same way a user pressing search on the keyboard would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Polls until the progress bar is hidden; without this wait the lists would be read half
        // loaded.
        waitFor(() -> !search.findViewById(R.id.progress_bar_act).isShown());
    }

    /** The tab titles and, per tab, the results it lists. */
    static String tabs(GlobalSearchActivity search) {
        // Each tab becomes one line "Title: a,b,c," with row texts joined by commas; a guest
        // screen before searching gives "All: \nServices: \nOthers: \n".
        ViewPager pager = search.findViewById(R.id.global_search_viewpager);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // The pager adapter's items are page views, so the cast lets the tab's all_items_rv be
            // found directly inside them.
            RecyclerView list = ((View) ((GlobalSearchActivity.GlobalSearchPagesAdapter) pager.getAdapter()).getItem(i)).findViewById(R.id.all_items_rv);
            // An empty list writes nothing after the colon instead of asking text for rows that do
            // not exist.
            s.append(pager.getAdapter().getPageTitle(i)).append(": ").append(list.getAdapter().getItemCount() == 0 ? "" : text(list).replace('\n', ',')).append('\n');
        }
        return s.toString();
    }

    static RecyclerView list(GlobalSearchActivity search, int tab) {
        ViewPager pager = search.findViewById(R.id.global_search_viewpager);
        // Same lookup as in tabs, for one tab index; for a signed-in employer index 0 is All and 1
        // is Employees.
        return ((View) ((GlobalSearchActivity.GlobalSearchPagesAdapter) pager.getAdapter()).getItem(tab)).findViewById(R.id.all_items_rv);
    }

    @Test
    public void searchesWithTabsAndPaging() {
        GlobalSearchActivity search = openSearch(loginWithSmartPass(startApp(), "employer.ahmed"));
        assertFalse(search.findViewById(R.id.domestic_worker_card).isShown()); // he sponsors no domestic worker
        search(search, "ma");
        // Asks row for the first row of each of the five signed-in tabs before comparing their
        // contents.
        for (int tab = 0; tab < 5; tab++) row(list(search, tab), 0);
        // The All line carries every result that the four category lines split between them.
        assertEquals("All: Smart feed,Map,WPS summary,Emiratisation information,Tawafuq Sharjah,Al Mansoori Trading LLC,Mansoori Engineering Services,Ravi Kumar,Maria Santos,Omar Al Hammadi,\n"
                + "Employees: Ravi Kumar,Maria Santos,Omar Al Hammadi,\nEstablishment: Al Mansoori Trading LLC,Mansoori Engineering Services,\n"
                + "Services: WPS summary,Emiratisation information,\nOthers: Smart feed,Map,Tawafuq Sharjah,\n", tabs(search));
        search(search, "a");
        RecyclerView all = list(search, 0);
        // A one-letter query first yields 22 items in the All tab.
        assertEquals(22, all.getAdapter().getItemCount());
        // The list is measured and laid out at 1080x600 so that scrollBy has laid-out children to
        // move; the huge offset drives it to its end.
        all.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        all.layout(0, 0, 1080, 600);
        all.scrollBy(0, 100000);
        // Reaching the end must make the All tab grow from 22 to 32 items.
        waitFor(() -> all.getAdapter().getItemCount() == 32);
    }

    @Test
    public void recentSearchesAreChipsThatCanBeCleared() {
        HomeActivity home = loginWithSmartPass(startApp(), "employer.ahmed");
        // Two searches run from two separate search screens so that both queries are recorded
        // before a third screen is opened.
        search(openSearch(home), "Ravi");
        search(openSearch(home), "Mansoori");
        GlobalSearchActivity search = openSearch(home);
        ViewGroup chips = search.findViewById(R.id.recent_search_layout);
        // The chips list the queries newest first.
        assertEquals("Mansoori\nRavi\n", text(chips));
        // Clicking the second chip, the older query, reruns it; the wait then expects exactly one
        // result in the Employees tab.
        chips.getChildAt(1).performClick();
        waitFor(() -> list(search, 1).getAdapter().getItemCount() == 1);
        assertTrue(search.findViewById(R.id.global_search_tabs).isShown());
        GlobalSearchActivity again = openSearch(home);
        // After clearing, both this screen and a freshly opened one show no chips, so clearing
        // outlives the screen it was done on.
        click(again, R.id.clear_search_btn);
        assertEquals(0, ((ViewGroup) again.findViewById(R.id.recent_search_layout)).getChildCount());
        assertEquals(0, ((ViewGroup) openSearch(home).findViewById(R.id.recent_search_layout)).getChildCount());
    }

    @Test
    public void opensAResult() {
        GlobalSearchActivity search = openSearch(loginWithSmartPass(startApp(), "employer.ahmed"));
        search(search, "Ravi");
        // Opens the first row of the Employees tab; the profile receives the chosen employee as a
        // parcelable under EXTRA_EMPLOYEE.
        Activity profile = open(search, row(list(search, 1), 0));
        assertEquals("ae.gov.jalbenex.employee.EmployeeProfileActivity", profile.getClass().getName());
        assertEquals("Ravi Kumar", ((Employee) profile.getIntent().getParcelableExtra("EXTRA_EMPLOYEE")).getName());
    }

    @Test
    public void shortcutCardsOpenTheirLists() {
        GlobalSearchActivity search = openSearch(loginWithSmartPass(startApp(), "employer.khalid")); // he also sponsors domestic workers
        Activity establishments = open(search, search.findViewById(R.id.establishment_card));
        assertEquals(2, ((RecyclerView) establishments.findViewById(R.id.establishments_rv)).getAdapter().getItemCount());
        Activity employees = open(search, search.findViewById(R.id.employee_card));
        // The employee shortcut lists establishments first; picking one leads on to an
        // EmployeeListActivity.
        assertTrue(open(employees, row(employees.findViewById(R.id.establishments_rv), 0)) instanceof EmployeeListActivity);
        Activity workers = open(search, search.findViewById(R.id.domestic_worker_card));
        RecyclerView dws = workers.findViewById(R.id.employees_rv);
        // The surrounding newlines make the name match a whole text line of the row, and the count
        // proves that only one worker is listed.
        assertTrue(text(row(dws, 0)).contains("\nBilal Ahmed\n") && dws.getAdapter().getItemCount() == 1);
        assertTrue(open(search, search.findViewById(R.id.services_card)) instanceof ServicesActivity);
    }

    @Test
    public void guestSearchesServicesAndOthersOnly() {
        GlobalSearchActivity search = openSearch(startApp());
        // A guest gets only three tabs, all empty before any search.
        assertEquals("All: \nServices: \nOthers: \n", tabs(search));
        assertTrue(search.findViewById(R.id.services_card).isShown() && !search.findViewById(R.id.employee_card).isShown());
        search(search, "renew");
        // For a guest, tab 1 is Services.
        row(list(search, 1), 0);
        assertEquals("Renew work permit\nRenew establishment card\nRenew domestic worker visa\n", text(list(search, 1)));
        search(search, "zzz");
        // A query with no matches shows the no-result view.
        assertTrue(search.findViewById(R.id.tv_search_result).isShown());
    }
}
