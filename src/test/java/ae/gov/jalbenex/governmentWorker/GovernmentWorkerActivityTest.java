/*
 * Helpers and tests for the government worker's search screens. open drains pending activity
 * starts, clicks a view and returns the activity that click started. openSearch, page, field,
 * type, lookups and pick find the pager's current page and fill its edit fields by hint or its
 * lookup fields by label. search presses that page's search button. row, rows and text lay out
 * result lists and flatten the visible text for assertions. Each helper acts on the activity
 * returned by the step before it, because state lives in those Robolectric activities.
 */
package ae.gov.jalbenex.governmentWorker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import org.robolectric.shadows.ShadowToast;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.common.FilterListFragment;
import ae.gov.jalbenex.establishment.EstablishmentNearByActivity;
import ae.gov.jalbenex.home.HomeActivity;

public class GovernmentWorkerActivityTest extends AppTestCase {

    /** Taps the view and returns the activity it starts (earlier, unrelated starts are dropped). */
    public static Activity open(Activity from, View view) {
        while (shadowOf(from).getNextStartedActivity() != null) ;
        view.performClick();
        // peek leaves the started intent queued for next(from) to take.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    static GovernmentWorkerActivity openSearch(HomeActivity home, int button) {
        GovernmentWorkerActivity g2g = (GovernmentWorkerActivity) open(home, home.findViewById(button));
        waitFor(() -> ((ViewPager) g2g.findViewById(R.id.search_pager)).getAdapter() != null);
        return g2g;
    }

    static View page(GovernmentWorkerActivity g2g) {
        ViewPager pager = g2g.findViewById(R.id.search_pager);
        // The adapter is cast to GovernmentWorkerView.SearchPagesAdapter to reach getItem, which
        // yields the view for the current page index.
        return ((GovernmentWorkerView.SearchPagesAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** The field of the page whose hint (edit fields) or text (lookup fields) is the given string. */
    static TextView field(View view, String label) {
        // A view matches when its hint equals the label. A text view that is not an EditText also
        // matches on its text, but only if it has a click listener, which tells a lookup field
        // from a plain label with the same text. String.valueOf turns a missing hint into the text
        // "null" so equals does not throw.
        if (view instanceof TextView && (label.equals(String.valueOf(((TextView) view).getHint())) || !(view instanceof EditText) && label.equals(((TextView) view).getText().toString()) && view.hasOnClickListeners()))
            return (TextView) view;
        // Searches depth-first and returns the first match in child order, or null when no view
        // matches.
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            TextView e = field(((ViewGroup) view).getChildAt(i), label);
            if (e != null) return e;
        }
        return null;
    }

    static void type(GovernmentWorkerActivity g2g, int hint, String value) {
        // Throws if no field on the current page has that hint.
        field(page(g2g), g2g.getString(hint)).setText(value);
    }

    /** Opens a lookup field and returns the values it offers. */
    static ViewGroup lookups(GovernmentWorkerActivity g2g, int hint) {
        field(page(g2g), g2g.getString(hint)).performClick();
        // Idling the main looper lets the click's fragment transaction commit before the fragments
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is taken to be the last fragment in the list. If another fragment is added
        // after it, the cast fails.
        FilterListFragment sheet = (FilterListFragment) g2g.getSupportFragmentManager().getFragments().get(g2g.getSupportFragmentManager().getFragments().size() - 1);
        return sheet.getView().findViewById(R.id.values_ll);
    }

    static void pick(GovernmentWorkerActivity g2g, int hint, String value) {
        ViewGroup values = lookups(g2g, hint);
        for (int i = 0; i < values.getChildCount(); i++)
            if (((TextView) values.getChildAt(i)).getText().toString().equals(value)) values.getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Activity search(GovernmentWorkerActivity g2g) {
        return open(g2g, page(g2g).findViewById(R.id.btn_search));
    }

    /** The row at that position, laid out (binding a list's last row may load its next page). */
    public static View row(RecyclerView rv, int position) {
        waitFor(() -> {
            // Measures and lays out at a fixed 1080 by 20000 pixels inside the wait, so rows that
            // arrive later are bound too. The tall height lets nearly every row bind, including a
            // last row that may request the next page.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 20000);
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of all rows once the list has loaded its further pages. */
    public static String rows(RecyclerView rv) {
        // Runs ten rounds of re-layout with 50 ms pauses, about half a second in all, to give page
        // loads time. The text is read afterwards without checking how many pages arrived.
        for (int i = 0; i < 10; i++) {
            row(rv, 0);
            long end = System.currentTimeMillis() + 50;
            waitFor(() -> System.currentTimeMillis() > end);
        }
        return text(rv);
    }

    /** All texts shown in a view, one per line. */
    public static String text(View view) {
        // Views that are gone or invisible, along with their children, add nothing, so the result
        // holds only what is displayed.
        if (view.getVisibility() != View.VISIBLE) return "";
        // Any TextView adds its text plus a newline, and that includes buttons, since Button
        // extends TextView.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder s = new StringBuilder();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(text(((ViewGroup) view).getChildAt(i)));
        return s.toString();
    }

    static String errorShown(Activity activity) {
        // The dialog is looked up through the framework fragment manager, not the support one. Its
        // message is read from the EXTRA_MESSAGE argument.
        waitFor(() -> activity.getFragmentManager().findFragmentByTag("dialog") != null);
        return activity.getFragmentManager().findFragmentByTag("dialog").getArguments().getString("EXTRA_MESSAGE");
    }

    @Test
    public void homeButtonsOpenTheirTabWithLookups() {
        HomeActivity home = loginAsGovernmentWorker(startApp());
        // Each pair holds a Home button id and the page title expected on the tab it opens.
        int[][] tabs = {{R.id.all_persons_btn, R.string.all_persons_lbl}, {R.id.employee_search_btn, R.string.employees_lbl},
                {R.id.employer_search_btn, R.string.employers_lbl}, {R.id.establishment_search_btn, R.string.establishments_lbl},
                {R.id.domestic_worker_sponsor_btn, R.string.domestic_worker_sponsor_lbl}, {R.id.domestic_worker_btn, R.string.domestic_worker_lbl}};
        GovernmentWorkerActivity g2g = null;
        for (int[] tab : tabs) {
            // Each call starts a new search activity from Home. Only the last one is kept, for the
            // user-name check after the loop.
            g2g = openSearch(home, tab[0]);
            ViewPager pager = g2g.findViewById(R.id.search_pager);
            assertEquals(g2g.getString(tab[1]), pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        }
        assertEquals("Mariam Al Shamsi", ((TextView) g2g.findViewById(R.id.user_name_tv)).getText().toString());
        g2g = openSearch(home, R.id.employee_search_btn);
        // Nationalities are checked with contains, which fixes only the order of these two
        // neighbouring entries. The emirates are compared exactly, so adding or reordering one
        // fails the test.
        assertTrue(text(lookups(g2g, R.string.nationality_hint)).contains("Philippines\nEgypt\n"));
        assertEquals("Abu Dhabi\nDubai\nSharjah\nAjman\nRas Al Khaimah\nFujairah\nUmm Al Quwain\n", text(lookups(g2g, R.string.emirate_hint)));
    }

    @Test
    public void searchesEmployeesByEmirate() {
        GovernmentWorkerActivity g2g = openSearch(loginAsGovernmentWorker(startApp()), R.id.employee_search_btn);
        pick(g2g, R.string.emirate_hint, "Dubai");
        // The found text doubles as the assertion message, so a failure shows what the list held.
        String found = rows(search(g2g).findViewById(R.id.employees_rv));
        assertTrue(found, found.contains("John Smith") && found.contains("Nadia Farouk") && !found.contains("Ravi Kumar"));
    }

    @Test
    public void searchesEmployers() {
        GovernmentWorkerActivity g2g = openSearch(loginAsGovernmentWorker(startApp()), R.id.employer_search_btn);
        pick(g2g, R.string.nationality_hint, "Egypt");
        Activity employers = search(g2g);
        RecyclerView list = employers.findViewById(R.id.employers_rv);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(text(row(list, 0)).contains("Sara Haddad"));
        // Her dashboard's Reports tab lists her establishment's reports; the list's empty next page shows no error.
        Activity dashboard = open(employers, row(list, 0));
        // The missing dialog is checked on the results activity only after pending calls have
        // finished.
        waitForCalls();
        assertEquals(null, employers.getFragmentManager().findFragmentByTag("dialog"));
        RecyclerView reports = dashboard.findViewById(R.id.reports_rv);
        assertEquals(2, reports.getAdapter().getItemCount());
        // rows gives the reports list time to request its next page before the text is compared.
        assertEquals("Employees of Haddad Beauty Salon\nWage protection of Haddad Beauty Salon\n", rows(reports));
    }

    @Test
    public void searchesEstablishments() {
        GovernmentWorkerActivity g2g = openSearch(loginAsGovernmentWorker(startApp()), R.id.establishment_search_btn);
        // Both filters apply to one search: the name through the edit field found by its hint, the
        // emirate through the lookup sheet.
        type(g2g, R.string.establishment_name_hint, "Mansoori");
        pick(g2g, R.string.emirate_hint, "Dubai");
        RecyclerView list = search(g2g).findViewById(R.id.establishments_rv);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(text(row(list, 0)).contains("Mansoori Engineering Services"));
    }

    @Test
    public void findsEstablishmentsNearby() {
        GovernmentWorkerActivity g2g = openSearch(loginAsGovernmentWorker(startApp()), R.id.establishment_search_btn);
        Activity nearby = open(g2g, page(g2g).findViewById(R.id.btn_search_near_by_establishment));
        assertTrue(nearby instanceof EstablishmentNearByActivity);
    }

    /** Opens the search on the tab of the Home button, types the value into the field and returns the results screen. */
    public static Activity searchFor(HomeActivity home, int button, int hint, String value) {
        GovernmentWorkerActivity g2g = openSearch(home, button);
        type(g2g, hint, value);
        return search(g2g);
    }

    static Activity searchPersons(HomeActivity home, String name) {
        return searchFor(home, R.id.all_persons_btn, R.string.enter_name_hint, name);
    }

    @Test
    public void searchesAllPersons() {
        RecyclerView list = searchPersons(loginAsGovernmentWorker(startApp()), "Khalid").findViewById(R.id.personsRv);
        assertEquals(1, list.getAdapter().getItemCount());
        // Row text reads as name, nationality, and then one line per role.
        assertEquals("Khalid Al Suwaidi\nUnited Arab Emirates\nEMPLOYER\nDOMESTIC WORKER SPONSOR\n", text(row(list, 0)));
    }

    @Test
    public void picksARoleAndOpensItsProfile() {
        FragmentActivity persons = (FragmentActivity) searchPersons(loginAsGovernmentWorker(startApp()), "Khalid");
        row(persons.findViewById(R.id.personsRv), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A person with more than one role gets a MultipleRoles dialog on click. Index 1 of
        // rolesLl is the second role listed.
        ViewGroup roles = ((androidx.fragment.app.DialogFragment) persons.getSupportFragmentManager().findFragmentByTag("MultipleRoles")).getDialog().findViewById(R.id.rolesLl);
        assertEquals("EMPLOYER\nDOMESTIC WORKER SPONSOR\n", text(roles));
        Activity profile = open(persons, roles.getChildAt(1));
        assertEquals("Khalid Al Suwaidi", ((TextView) profile.findViewById(R.id.employee_name_tv)).getText().toString());
        assertTrue(profile.findViewById(R.id.domestic_worker_ll).isShown());
    }

    @Test
    public void scansPassportIntoPersonSearch() {
        GovernmentWorkerActivity g2g = openSearch(loginAsGovernmentWorker(startApp()), R.id.all_persons_btn);
        Activity scanner = open(g2g, page(g2g).findViewById(R.id.btn_scan_document));
        // The scanner's form is the first child of the content root. The test fills the field
        // hinted MRZ and clicks the form's second child.
        ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        field(form, "MRZ").setText("P<PHLREYES<<LINA<<<<<<<<<<<<<<<<<<<<<<<<<<<<\nP5151515<6PHL9105056F3012316<<<<<<<<<<<<<<02");
        form.getChildAt(1).performClick();
        // The scanner's result is not delivered automatically here, so its recorded code and
        // intent are passed back to the search activity by hand.
        shadowOf(g2g).receiveResult(scanner.getIntent(), shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The scanned text must fill the name, passport number and date-of-birth fields, and set
        // the nationality shown on the page.
        assertEquals("LINA", field(page(g2g), g2g.getString(R.string.enter_name_hint)).getText().toString());
        assertEquals("P5151515", field(page(g2g), g2g.getString(R.string.passport_number_hint)).getText().toString());
        assertEquals("05/05/1991", field(page(g2g), g2g.getString(R.string.enter_dob_hint)).getText().toString());
        assertTrue(text(page(g2g)).contains("Philippines"));
        RecyclerView list = search(g2g).findViewById(R.id.personsRv);
        assertEquals("Lina Reyes\nPhilippines\nDOMESTIC WORKER\n", text(row(list, 0)));
    }

    @Test
    public void searchRulesAndErrors() {
        HomeActivity home = loginAsGovernmentWorker(startApp());
        GovernmentWorkerActivity g2g = openSearch(home, R.id.employee_search_btn);
        page(g2g).findViewById(R.id.btn_search).performClick();
        // Searching with no input shows a toast asking for at least one field.
        assertEquals(g2g.getString(R.string.error_atleast_one_input), ShadowToast.getTextOfLatestToast());
        type(g2g, R.string.employees_name_hint, "R");
        page(g2g).findViewById(R.id.btn_search).performClick();
        // A one-letter name fails the two-character minimum with its own toast.
        assertEquals("employeename field requires atleast 2 characters", ShadowToast.getTextOfLatestToast());
        type(g2g, R.string.employees_name_hint, "Nobody");
        page(g2g).findViewById(R.id.btn_search).performClick();
        // A name that matches nothing reaches the service and comes back as the no-data dialog.
        assertEquals(g2g.getString(R.string.error_no_data), errorShown(g2g));
        // A person with one role opens that profile without asking.
        Activity persons = searchPersons(home, "Ravi");
        Activity profile = open(persons, row(persons.findViewById(R.id.personsRv), 0));
        // The profile class is compared by its name string.
        assertEquals("ae.gov.jalbenex.employee.EmployeeProfileActivity", profile.getClass().getName());
    }
}
