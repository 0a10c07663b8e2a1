/*
 * Robolectric tests for the establishment screens. They cover a government worker's search and the
 * resulting profile with its counters, information and reports pages; search on a map; Tawteen
 * targets; and an employer's own paged, filtered and exported list. The class defines its own
 * helpers: opened() launches through next() and can check the target class, rows() forces a
 * RecyclerView to lay out and returns its children, and withText() finds matching text views
 * whether shown or not. Tests chain these: searchAsGovernmentWorker gives a list, openRow gives a
 * profile, and infoPage and sheet reach into the profile's pages and bottom sheets.
 */
package ae.gov.jalbenex.establishment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.document.DocumentListActivity;
import ae.gov.jalbenex.employee.EmployeeListActivity;
import ae.gov.jalbenex.employee.EmployeeProfileActivity;
import ae.gov.jalbenex.employer.EmployerDashboardActivity;
import ae.gov.jalbenex.employer.EmployerDashboardActivityTest;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.establishment.tawteen.details.EstablishmentTawteenDetailsActivity;
import ae.gov.jalbenex.establishment.tawteen.master.EstablishmentTawteenMasterActivity;
import ae.gov.jalbenex.pro.PROListActivity;
import ae.gov.jalbenex.services.ServiceLaunchTest;
import ae.gov.jalbenex.services.ServicesActivity;
import ae.gov.jalbenex.services.ServicesActivityTest;

public class EstablishmentTest extends AppTestCase {

    @Test
    public void governmentWorkerSearchResultOpensTheProfile() {
        Activity list = searchAsGovernmentWorker("Mansoori");
        // The list and the profile capitalise the name differently ("Llc" against "LLC"), so each
        // is compared in its own form.
        assertEquals(List.of("Al Mansoori Trading Llc", "Mansoori Engineering Services"), texts(list, R.id.establishments_rv, R.id.establishment_name_tv));
        Activity profile = openRow(list, R.id.establishments_rv, 0);
        assertEquals("Al Mansoori Trading LLC", text(profile, R.id.establishment_name_tv));
        assertEquals("Abu Dhabi", text(profile, R.id.emirate_val_tv));
        assertEquals("4", text(profile, R.id.employees_count_tv));
        assertEquals("1", text(profile, R.id.pros_count_tv));
        assertEquals(profile.getString(R.string.establishment_status_okay), text(profile, R.id.status_detail_tv));
        // The information page is found by its tag inside the profile's board pager, and each
        // string below must appear in it, visible or not.
        View info = infoPage(profile);
        for (String shown : new String[]{"1001", "CN-100101", "+97126661001", "info@mansoori.example", "Employers", "PROs", "Inspection gallery",
                "RC-88001", "120000 AED", "RC-88002", "Trade licence", "Establishment card"}) {
            // The expected string doubles as the failure message, naming the text that is missing.
            assertTrue(shown, !withText(info, shown).isEmpty());
        }
        // There is no Tawteen entry for this establishment;
        // largeEstablishmentOpensTawteenInformation covers one that shows it.
        assertTrue(withText(info, profile.getString(R.string.tawteen_info)).isEmpty());
        ViewPager pager = profile.findViewById(R.id.board_pager);
        // The reports page is taken as the pager's second child, so this depends on the pager's
        // child order.
        RecyclerView reports = pager.getChildAt(1).findViewById(R.id.reports_rv);
        assertEquals(2, reports.getAdapter().getItemCount());
    }

    @Test
    public void profileOpensItsEmployeesProsAndEmployers() {
        Activity profile = openRow(searchAsGovernmentWorker("Mansoori"), R.id.establishments_rv, 0);
        click(profile, R.id.employee_count_ll);
        // Each opened() consumes only the profile's next intent, so the profile can still be
        // clicked for the following checks.
        Activity employees = opened(profile, EmployeeListActivity.class);
        assertEquals(List.of("Ravi Kumar", "Maria Santos", "Omar Al Hammadi", "Imran Khan"), texts(employees, R.id.employees_rv, R.id.employee_name_tv));
        click(profile, R.id.lytPRO);
        Activity pros = opened(profile, PROListActivity.class);
        assertEquals(List.of("Imran Khan"), texts(pros, R.id.employees_rv, R.id.employee_name_tv));
        // The PRO row is clicked without launching anything, and only the queued intent is
        // checked.
        rows(pros.findViewById(R.id.employees_rv)).get(0).performClick();
        assertEquals(EmployeeProfileActivity.class.getName(), shadowOf(pros).getNextStartedActivity().getComponent().getClassName());
        // The first "View" on the information page opens a sheet that lists each employer once.
        withText(infoPage(profile), "View").get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = sheet(profile);
        List<View> khalid = withText(sheet, "Khalid Al Suwaidi");
        assertEquals(1, withText(sheet, "Ahmed Al Mansoori").size());
        ((View) khalid.get(0).getParent()).performClick();
        // Only the intent is checked here, so the test waits for it directly instead of launching
        // the screen.
        waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent employer = shadowOf(profile).getNextStartedActivity();
        assertEquals(EmployerDashboardActivity.class.getName(), employer.getComponent().getClassName());
        // The employer is carried as a Parcelable under "EXTRA_EMPLOYER", and its person code
        // identifies which one was picked.
        assertEquals("201002", ((Employer) employer.getParcelableExtra("EXTRA_EMPLOYER")).getPersonCode());
    }

    @Test
    public void proSheetShowsTheESignatureCard() {
        Activity profile = openRow(searchAsGovernmentWorker("Mansoori"), R.id.establishments_rv, 0);
        // The second "View" on the information page opens the PRO sheet.
        withText(infoPage(profile), "View").get(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) withText(sheet(profile), "Imran Khan").get(0).getParent()).performClick();
        // The card is a framework DialogFragment added under the tag "dialog", and the test looks
        // it up once it exists.
        waitFor(() -> profile.getFragmentManager().findFragmentByTag("dialog") != null);
        DialogFragment card = (DialogFragment) profile.getFragmentManager().findFragmentByTag("dialog");
        // The card's message joins the identity number, phone and email with line breaks.
        assertEquals("784-1985-4444444-4\n+97126661001\nimran@mansoori.example", ((TextView) card.getDialog().findViewById(R.id.message_tv)).getText().toString());
    }

    @Test
    public void profileShowsInspectionGalleryAndDocuments() {
        Activity profile = openRow(searchAsGovernmentWorker("Mansoori"), R.id.establishments_rv, 0);
        View info = infoPage(profile);
        withText(info, "See all").get(0).performClick();
        Activity gallery = opened(profile, DocumentListActivity.class);
        assertEquals(profile.getString(R.string.inspection_gallery), gallery.getIntent().getStringExtra(DocumentListActivity.EXTRA_SCREEN_TITLE));
        assertEquals("2", text(gallery, R.id.count_tv));
        // findViewWithTag compares tags with equals, so the autoboxed 1 matches a view tagged with
        // Integer 1. Tapping it must open the gallery at page 1.
        info.findViewWithTag(1).performClick();
        assertEquals(1, ((ViewPager) opened(profile, DocumentListActivity.class).findViewById(R.id.documents_pager)).getCurrentItem());
        // tap() clicks the text's parent, here the trade licence row, which opens a list holding
        // one document.
        tap(withText(info, "Trade licence").get(0));
        Activity document = opened(profile, DocumentListActivity.class);
        assertEquals("1", text(document, R.id.count_tv));
    }

    @Test
    public void profileGivesDirectionsAndContacts() {
        Activity profile = openRow(searchAsGovernmentWorker("Mansoori"), R.id.establishments_rv, 0);
        View info = infoPage(profile);
        // The directions row opens a bottom sheet whose maps button starts navigation to the
        // establishment's coordinates.
        tap(withText(info, profile.getString(R.string.establishment_directions_lbl)).get(0));
        sheet(profile).findViewById(R.id.maps_btn).performClick();
        assertEquals("google.navigation:q=24.493,54.3711", shadowOf(profile).getNextStartedActivity().getDataString());
        // Each contact row starts a view intent with its own link: a mailto address first, then
        // two profile URLs built from the shown handles.
        tap(withText(info, "info@mansoori.example").get(0));
        assertEquals("mailto:info@mansoori.example", shadowOf(profile).getNextStartedActivity().getDataString());
        tap(withText(info, "mansooritrading").get(0));
        assertEquals("https://www.facebook.com/mansooritrading", shadowOf(profile).getNextStartedActivity().getDataString());
        tap(withText(info, "mansoori_tr").get(0));
        assertEquals("https://www.twitter.com/mansoori_tr", shadowOf(profile).getNextStartedActivity().getDataString());
    }

    @Test
    public void governmentWorkerFindsEstablishmentsNearOnTheMap() {
        Activity search = establishmentSearch();
        LocationManager gps = (LocationManager) search.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission and the enabled GPS provider are in place before the button is tapped, so
        // the screen finds both when it starts.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        page(search).findViewById(R.id.btn_search_near_by_establishment).performClick();
        Activity map = opened(search, EstablishmentNearByActivity.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(24.4932);
        here.setLongitude(54.3712);
        // The fix is set only after the map screen exists, so a listener that screen registers can
        // receive it.
        shadowOf(gps).simulateLocation(here);
        View markers = map.findViewById(R.id.location_map);
        // Exactly one marker view with the name is awaited, so get(0) below is unambiguous.
        waitFor(() -> withText(markers, "Al Mansoori Trading LLC").size() == 1);
        withText(markers, "Al Mansoori Trading LLC").get(0).performClick();
        // The same marker is clicked twice before a profile intent is expected.
        withText(markers, "Al Mansoori Trading LLC").get(0).performClick();
        Activity profile = opened(map, EstablishmentProfileActivity.class);
        assertEquals("Al Mansoori Trading LLC", text(profile, R.id.establishment_name_tv));
    }

    @Test
    public void tawteenTargetYearsAndDetails() {
        HomeActivity home = loginAsGovernmentWorker(startApp());
        // No screen of the app starts the Tawteen master screen: it is opened the way its createIntent offers.
        Activity master = launch(EstablishmentTawteenMasterActivity.class, EstablishmentTawteenMasterActivity.createIntent(home, 1001));
        // Three year rows are awaited; the last one, at index 2, is the current year's.
        waitFor(() -> rows(master.findViewById(R.id.tawteen_years_rv)).size() == 3);
        int year = LocalDate.now(ZoneOffset.UTC).getYear();
        // The expected percentage grows by 2 for each year after 2021, so four years later it
        // reads "8". The citizen target is "1".
        assertEquals(List.of(year + "", 2 * (year - 2021) + "", "1"), List.of(text(master, R.id.target_year_tv), text(master, R.id.target_percentage_tv), text(master, R.id.target_citizens_tv)));
        View thisYear = rows(master.findViewById(R.id.tawteen_years_rv)).get(2);
        assertEquals(1, withText(thisYear, year + "").size());
        // The current year's row opens the details, which list one citizen.
        thisYear.performClick();
        Activity details = opened(master, EstablishmentTawteenDetailsActivity.class);
        waitFor(() -> rows(details.findViewById(R.id.tawteen_details_rv)).size() == 1);
        assertEquals(1, withText(details.findViewById(R.id.tawteen_details_rv), "Omar Al Hammadi").size());
    }

    @Test
    public void largeEstablishmentOpensTawteenInformation() {
        // A search by another name gives an establishment with 60 employees, whose information
        // page does include the Tawteen entry.
        Activity profile = openRow(searchAsGovernmentWorker("Suwaidi"), R.id.establishments_rv, 0);
        assertEquals("60", text(profile, R.id.employees_count_tv));
        tap(withText(infoPage(profile), profile.getString(R.string.tawteen_info)).get(0));
        ServicesActivity services = (ServicesActivity) opened(profile, ServicesActivity.class);
        // The services screen shows its page in a framework fragment in container_fragment, and
        // the test waits until it is attached.
        waitFor(() -> services.getFragmentManager().findFragmentById(R.id.container_fragment) != null);
        WebView page = services.getFragmentManager().findFragmentById(R.id.container_fragment).getView().findViewById(R.id.services_wv);
        // The URL doubles as the failure message, and it must carry the service code query
        // parameter.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("Service_Code=338"));
    }

    @Test
    public void myEstablishmentsArePagedAndOpenTheirProfile() {
        // The config's pageSize is set to 1 before signing in, and the list must still end up with
        // both establishments.
        backendData().getAsJsonObject("config").addProperty("pageSize", 1);
        Activity list = myEstablishments();
        waitFor(() -> rows(list.findViewById(R.id.establishments_rv)).size() == 2);
        assertEquals(List.of("Al Mansoori Trading Llc", "Mansoori Engineering Services"), texts(list, R.id.establishments_rv, R.id.establishment_name_tv));
        Activity profile = openRow(list, R.id.establishments_rv, 1);
        assertEquals("Mansoori Engineering Services", text(profile, R.id.establishment_name_tv));
    }

    @Test
    public void myEstablishmentsAreFilteredAndSearched() {
        Activity list = myEstablishments();
        // The stopped status is a toggle: the first click filters the list and the second clears
        // the filter.
        View stopped = withText(list.findViewById(R.id.status_rv), list.getString(R.string.establishment_status_stopped)).get(0);
        stopped.performClick();
        shows(list, "Mansoori Engineering Services");
        stopped.performClick();
        shows(list, "Al Mansoori Trading Llc", "Mansoori Engineering Services");
        // Lower-case search text still matches a capitalised name.
        search(list, "trading");
        shows(list, "Al Mansoori Trading Llc");
        // An empty search restores the full list.
        search(list, "");
        shows(list, "Al Mansoori Trading Llc", "Mansoori Engineering Services");
        click(list, R.id.filter_btn);
        View sheet = sheet(list);
        // Picking an emirate in the filter sheet and applying it both narrows the list and adds a
        // filter tag.
        withText(sheet, "Dubai").get(0).performClick();
        sheet.findViewById(R.id.apply_btn).performClick();
        shows(list, "Mansoori Engineering Services");
        assertEquals(List.of("Dubai"), texts(list, R.id.filter_tags_rv, R.id.tag_tv));
        // Clearing the search box brings back the search button.
        click(list, R.id.search_box_clear_btn);
        waitForCalls();
        assertTrue(list.findViewById(R.id.search_btn).isShown());
    }

    @Test
    public void allEstablishmentsTileCountsItsRows() {
        Activity dashboard = EmployerDashboardActivityTest.openDashboard("employer.ahmed");
        // The dashboard helper is named in full because this class has its own tap(View), which
        // clicks a parent instead.
        EmployerDashboardActivityTest.tap(dashboard.findViewById(R.id.board_pager), "All establishments");
        Activity list = opened(dashboard, EstablishmentListActivity.class);
        waitFor(() -> rows(list.findViewById(R.id.establishments_rv)).size() == 2);
        waitForCalls();
        // count_tv matches the two rows, and the filter count stays hidden with no filter applied.
        assertEquals("2", text(list, R.id.count_tv));
        assertFalse(list.findViewById(R.id.count_filter).isShown());
    }

    @Test
    public void myEstablishmentsArePrintedAsPdf() {
        Activity list = myEstablishments();
        click(list, R.id.export_pdf);
        Activity pdf = opened(list, DocumentListActivity.class);
        Document document = pdf.getIntent().getParcelableExtra(DocumentListActivity.EXTRA_DOCUMENT);
        // The PDF page points at the GetEstablishments print endpoint, with its query after the
        // "?".
        assertTrue(document.getPages().get(0).getContent().getContent().contains("api/documents/print/GetEstablishments?"));
        assertEquals("1", text(pdf, R.id.count_tv));
    }

    @Test
    public void employerPicksAnEstablishmentForAService() {
        // Signs in as the employer, opens the services catalogue on its full page, proceeds with a
        // service and picks the first establishment, then reads the resulting service page.
        ServicesActivity services = ServicesActivityTest.openCatalogue(loginWithSmartPass(startApp(), "employer.ahmed"));
        ServicesActivityTest.showPage(services, "All services");
        ServiceLaunchTest.proceed(services, "Renew establishment card");
        ServiceLaunchTest.pickFirst(services, EstablishmentListActivity.class, R.id.establishments_rv);
        String page = ServiceLaunchTest.servicePage(services);
        assertTrue(page, page.contains("Establishment: Al Mansoori Trading LLC"));
    }

    /** Signs in as the employer with SmartPass and opens his establishments from his dashboard. */
    static Activity myEstablishments() {
        HomeActivity home = loginWithSmartPass(startApp(), "employer.ahmed");
        // This path uses Home's user_civ, whereas openDashboard uses go_to_profile_btn.
        click(home, R.id.user_civ);
        Activity dashboard = opened(home, EmployerDashboardActivity.class);
        // Waiting for the counter to read "2" means the establishments are loaded before the
        // counter is clicked.
        waitFor(() -> "2".equals(text(dashboard, R.id.establishments_count_tv)));
        dashboard.findViewById(R.id.establishments_count_tv).performClick();
        Activity list = opened(dashboard, EstablishmentListActivity.class);
        waitFor(() -> rows(list.findViewById(R.id.establishments_rv)).size() > 0);
        waitForCalls();
        return list;
    }

    /** Waits for the list to show these establishments, then for it to finish loading. */
    static void shows(Activity list, String... names) {
        // names(list) is polled until it equals the expected names in the same order.
        waitFor(() -> names(list).equals(List.of(names)));
        waitForCalls();
        // Checked again after waitForCalls(), so a list that changes once the remaining work
        // completes still fails.
        assertEquals(List.of(names), names(list));
    }

    static List<String> names(Activity list) {
        return texts(list, R.id.establishments_rv, R.id.establishment_name_tv);
    }

    static void search(Activity list, String text) {
        list.findViewById(R.id.search_btn).performClick();
        EditText box = list.findViewById(R.id.search_box_text);
        box.setText(text);
        // IME_ACTION_SEARCH sends the search the way the keyboard's search key does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in as the government worker and opens the search screen on its establishment page. */
    public static Activity establishmentSearch() {
        return establishmentSearch(loginAsGovernmentWorker(startApp()));
    }

    /** Opens the search screen from Home's shortcut and waits for its pages (built once the screen's lookups answer). */
    public static Activity establishmentSearch(HomeActivity home) {
        click(home, R.id.establishment_search_btn);
        Activity search = next(home);
        // page() returns null until the pager holds the tagged page.
        waitFor(() -> page(search) != null);
        return search;
    }

    public static View page(Activity search) {
        return search.findViewById(R.id.search_pager).findViewWithTag(R.string.establishment_info_page_tag);
    }

    /** Searches establishments by name as the government worker; returns the result list. */
    public static Activity searchAsGovernmentWorker(String name) {
        return searchFor(establishmentSearch(), name);
    }

    public static Activity searchFor(Activity search, String name) {
        // The name field is found through its label: the label's parent row is searched, and every
        // EditText in that row receives the name.
        ViewGroup nameRow = (ViewGroup) withText(page(search), search.getString(R.string.establishment_name_lbl)).get(0).getParent();
        for (int i = 0; i < nameRow.getChildCount(); i++) {
            if (nameRow.getChildAt(i) instanceof EditText) ((EditText) nameRow.getChildAt(i)).setText(name);
        }
        page(search).findViewById(R.id.btn_search).performClick();
        Activity list = opened(search, EstablishmentListActivity.class);
        waitFor(() -> rows(list.findViewById(R.id.establishments_rv)).size() > 0);
        return list;
    }

    /** Taps a row of a list and returns the screen it opens. */
    public static Activity openRow(Activity screen, int listId, int row) {
        rows(screen.findViewById(listId)).get(row).performClick();
        // Passing null skips the class check in opened().
        return opened(screen, null);
    }

    /** The screen the given one starts next (of that class, when given), launched. */
    public static Activity opened(Activity from, Class<?> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        // The intent is peeked, not consumed, so a wrong target fails with both class names before
        // next() launches anything.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        if (type != null) assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity screen = next(from);
        shadowOf(Looper.getMainLooper()).idle();
        if (screen.findViewById(R.id.board_pager) != null) {
            // Screens with a board pager are returned only once it has at least one child page.
            waitFor(() -> ((ViewGroup) screen.findViewById(R.id.board_pager)).getChildCount() > 0);
        }
        return screen;
    }

    public static View infoPage(Activity profile) {
        return profile.findViewById(R.id.board_pager).findViewWithTag(R.string.establishment_info_page_tag);
    }

    /** The view of the bottom sheet the screen shows. */
    public static View sheet(Activity screen) {
        // Idling first lets a sheet whose show was just requested attach to the fragment manager.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : ((AppCompatActivity) screen).getSupportFragmentManager().getFragments()) {
            // Returns the decor view of the first BottomSheetDialogFragment's dialog, and the
            // screen must be an AppCompatActivity for the cast to hold.
            if (fragment instanceof BottomSheetDialogFragment) return ((BottomSheetDialogFragment) fragment).getDialog().getWindow().getDecorView();
        }
        throw new AssertionError("no sheet");
    }

    public static void tap(View view) {
        ((View) view.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The laid-out rows of a list. */
    public static List<View> rows(RecyclerView list) {
        // Passing 0 as both measure specs means size 0 with mode UNSPECIFIED, and the layout then
        // fixes a 1080 by 8000 box. Only rows that fit in that box become children and are
        // returned; for example, rows 200 px high give at most 40.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 8000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    public static List<String> texts(Activity screen, int listId, int textId) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(screen.findViewById(listId))) {
            TextView text = row.findViewById(textId);
            // Rows without a view of textId are skipped, so the result can be shorter than rows().
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text views under root that show exactly this text. */
    public static List<View> withText(View root, String text) {
        List<View> found = new ArrayList<>();
        // The whole text must match. Hidden views are included, unlike
        // EmployerDashboardActivityTest.text, which accepts only shown views and returns the
        // first. Results keep depth-first order, so get(0) is the first match in the tree.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(withText(((ViewGroup) root).getChildAt(i), text));
        }
        return found;
    }
}
