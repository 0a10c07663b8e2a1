/*
 * Runs services end to end from many entry points: the catalogue, dashboard tiles, home
 * favourites, profile buttons and the government worker search. Screens are chained by hand. open
 * and pickFirst take the intent an activity recorded through Robolectric's shadow and launch it
 * themselves, so the screen under test must have started that activity before they are called.
 * pickFirst answers a start-for-result by picking the first row of the requested list and feeding
 * the list's result back. servicePage refetches the URL the service WebView last loaded, so the
 * assertions read the server-rendered HTML, including the chosen establishment, employee or
 * transaction.
 */
package ae.gov.jalbenex.services;

import static ae.gov.jalbenex.services.ServicesActivityTest.containerPage;
import static ae.gov.jalbenex.services.ServicesActivityTest.http;
import static ae.gov.jalbenex.services.ServicesActivityTest.openCatalogue;
import static ae.gov.jalbenex.services.ServicesActivityTest.tapService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.domesticWorker.DomesticWorkerEmployeeListActivity;
import ae.gov.jalbenex.employee.EmployeeListActivity;
import ae.gov.jalbenex.establishment.EstablishmentListActivity;
import ae.gov.jalbenex.establishment.EstablishmentProfileActivity;
import ae.gov.jalbenex.governmentWorker.GovernmentWorkerActivity;
import ae.gov.jalbenex.dwsponsor.DWSponsorProfileActivity;
import ae.gov.jalbenex.employee.EmployeeProfileActivity;
import ae.gov.jalbenex.employer.EmployerDashboardActivity;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.transaction.TransactionListActivity;

public class ServiceLaunchTest extends AppTestCase {

    /** Opens the list screen the activity asked a result from, picks its first row and hands the result back. */
    public static void pickFirst(Activity from, Class<? extends Activity> type, int listId) {
        // A one-slot array lets the polling lambda hand the matched request out to the rest of the
        // method.
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            // getNextStartedActivityForResult consumes each request, so requests for other screens
            // are dropped while polling for the wanted type.
            request[0] = shadowOf(from).getNextStartedActivityForResult();
            return request[0] != null && request[0].intent.getComponent() != null && request[0].intent.getComponent().getClassName().equals(type.getName());
        });
        Activity list = launch(type, request[0].intent);
        waitFor(() -> { RecyclerView rv = list.findViewById(listId); return rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0; });
        RecyclerView rv = list.findViewById(listId);
        // Measuring and laying out at 1080x2000 creates the view holder for position 0; before
        // layout, findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the tap the list either finishes with a result or asks a further list for one, as
        // when an establishment pick is followed by an employee pick.
        waitFor(() -> list.isFinishing() || shadowOf(list).peekNextStartedActivityForResult() != null);
        if (!list.isFinishing()) {
            // The nested request is always answered as an employee list with employees_rv, by
            // recursing with the list as the new requester.
            pickFirst(list, EmployeeListActivity.class, R.id.employees_rv);
        }
        waitFor(list::isFinishing);
        // Delivers the list's result code and intent to the requester under its original intent;
        // the idle then runs the requester's result handling.
        shadowOf(from).receiveResult(request[0].intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String proceed(ServicesActivity services, String service) {
        tapService(services, service);
        // The service card fragment is looked up by its class name as tag; its next button moves
        // past the card.
        services.getFragmentManager().findFragmentByTag(ServiceCardFragment.class.getName()).getView().findViewById(R.id.next_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the name unchanged so a call can be written inline.
        return service;
    }

    public static String servicePage(ServicesActivity services) {
        waitFor(() -> services.getFragmentManager().findFragmentById(R.id.container_fragment) != null);
        WebView page = containerPage(services);
        // A GET (no form) of the WebView's last URL returns the page body as text.
        return http(shadowOf(page).getLastLoadedUrl(), null);
    }

    @Test
    public void employerPicksEstablishmentAndEmployeeForService() {
        HomeActivity home = loginWithSmartPass(startApp(), "employer.ahmed");
        ServicesActivity services = openCatalogue(home);
        proceed(services, "Renew work permit");
        pickFirst(services, EstablishmentListActivity.class, R.id.establishments_rv);
        String page = servicePage(services);
        assertTrue(page, page.contains("Establishment: ") && page.contains("Employee: "));
    }

    @Test
    public void sponsorPicksDomesticWorkerForService() {
        HomeActivity home = loginWithSmartPass(startApp(), "sponsor.fatima");
        ServicesActivity services = openCatalogue(home);
        proceed(services, "Renew domestic worker visa");
        pickFirst(services, DomesticWorkerEmployeeListActivity.class, R.id.employees_rv);
        String page = servicePage(services);
        assertTrue(page, page.contains("Domestic worker: "));
    }

    public static View findText(View v, String text) {
        // contentEquals compares the CharSequence as it stands; hidden views never match, so the
        // first shown exact match in depth-first order wins, or null when none exists.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = findText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Waits for the list of the activity to fill and taps its first row. */
    public static void tapFirst(Activity list, int listId) {
        // The null check on the list covers an activity whose layout is not yet inflated when
        // polling starts.
        waitFor(() -> { RecyclerView rv = list.findViewById(listId); return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0; });
        RecyclerView rv = list.findViewById(listId);
        // The same measure and layout as in pickFirst, needed so that row 0 has a view holder;
        // unlike pickFirst no result is collected afterwards.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start a screen of the type and launches it (other started screens are passed over). */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent[] intent = new Intent[1];
        waitFor(() -> {
            // getNextStartedActivity consumes each intent, so screens of other types started
            // earlier are skipped.
            intent[0] = shadowOf(from).getNextStartedActivity();
            return intent[0] != null && intent[0].getComponent() != null && intent[0].getComponent().getClassName().equals(type.getName());
        });
        // Launching with the recorded intent keeps whatever extras the starting screen put in it.
        return launch(type, intent[0]);
    }

    @Test
    public void employerRunsDashboardTileWorkflow() {
        HomeActivity home = loginWithSmartPass(startApp(), "employer.ahmed");
        click(home, R.id.go_to_profile_btn);
        Activity dashboard = open(home, EmployerDashboardActivity.class);
        waitFor(() -> findText(dashboard.findViewById(R.id.board_pager), "All employees") != null);
        // The tile text is found first and its parents are walked up to the RecyclerView that
        // holds the tiles.
        View tiles = findText(dashboard.findViewById(R.id.board_pager), "All employees");
        while (!(tiles instanceof RecyclerView)) tiles = (View) tiles.getParent();
        RecyclerView board = (RecyclerView) tiles;
        // Scrolling to the last position and idling lays out the last tile, so it becomes the last
        // child.
        board.scrollToPosition(board.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View tile = board.getChildAt(board.getChildCount() - 1);
        assertTrue(findText(tile, "Transactions") != null);
        tile.performClick();
        Activity establishments = open(dashboard, EstablishmentListActivity.class);
        tapFirst(establishments, R.id.establishments_rv);
        // The tile leads through an establishment pick to its transaction list, and a transaction
        // then opens services directly.
        Activity transactions = open(establishments, TransactionListActivity.class);
        tapFirst(transactions, R.id.transactions_rv);
        ServicesActivity services = open(transactions, ServicesActivity.class);
        String page = servicePage(services);
        // Only the transaction prefix is checked, since the first transaction's number is not
        // fixed here.
        assertTrue(page, page.contains("Inspection report") && page.contains("Transaction: MB"));
    }

    @Test
    public void employerOpensServicesOfEstablishmentAndPicksTransaction() {
        HomeActivity home = loginWithSmartPass(startApp(), "employer.ahmed");
        click(home, R.id.go_to_profile_btn);
        Activity dashboard = open(home, EmployerDashboardActivity.class);
        waitFor(() -> dashboard.findViewById(R.id.new_request_btn).isShown());
        click(dashboard, R.id.new_request_btn);
        Activity establishments = open(dashboard, EstablishmentListActivity.class);
        tapFirst(establishments, R.id.establishments_rv);
        ServicesActivity services = open(establishments, ServicesActivity.class);
        waitFor(() -> ((ViewPager) services.findViewById(R.id.services_pager)).getAdapter() != null);
        // A services screen opened for an establishment names it in services_info_tv.
        assertEquals("Al Mansoori Trading LLC", ServicesActivityTest.text(services.getWindow().getDecorView(), R.id.services_info_tv));
        ServicesActivityTest.showPage(services, "All services");
        tapService(services, "Inspection report");
        // Inspection report asks for a transaction through start-for-result, which pickFirst
        // answers.
        pickFirst(services, TransactionListActivity.class, R.id.transactions_rv);
        String page = servicePage(services);
        assertTrue(page, page.contains("Establishment: Al Mansoori Trading LLC") && page.contains("Transaction: MB1001001"));
    }

    @Test
    public void employerOpensServiceFromHomeFavourites() {
        HomeActivity home = loginWithSmartPass(startApp(), "employer.ahmed");
        waitFor(() -> findText(home.findViewById(R.id.favourites_rv), "New work permit") != null);
        View card = findText(home.findViewById(R.id.favourites_rv), "New work permit");
        while (card.getId() != R.id.favourite_item) card = (View) card.getParent();
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The favourite opens its service card inside home's fragment_container; proceeding from
        // it starts ServicesActivity from home itself.
        home.getFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(R.id.next_btn).performClick();
        ServicesActivity services = open(home, ServicesActivity.class);
        pickFirst(services, EstablishmentListActivity.class, R.id.establishments_rv);
        String page = servicePage(services);
        assertTrue(page, page.contains("<h1>New work permit</h1>") && page.contains("Establishment: "));
    }

    /** Taps the "new request" button of the signed-in user's profile and returns the services screen it opens. */
    static ServicesActivity servicesFromProfile(HomeActivity home, Class<? extends Activity> profileType) {
        // The profile button starts a profile screen of profileType, which open must match
        // exactly.
        click(home, R.id.go_to_profile_btn);
        Activity profile = open(home, profileType);
        // The new request button appears only once the profile has loaded, so the wait must come
        // before the click.
        waitFor(() -> profile.findViewById(R.id.new_request_btn).isShown());
        click(profile, R.id.new_request_btn);
        ServicesActivity services = open(profile, ServicesActivity.class);
        // Returns once the services pager has its adapter, so callers can tap services straight
        // away.
        waitFor(() -> ((ViewPager) services.findViewById(R.id.services_pager)).getAdapter() != null);
        return services;
    }

    @Test
    public void employeeOpensServicesFromProfile() {
        ServicesActivity services = servicesFromProfile(loginWithSmartPass(startApp(), "employee.ravi"), EmployeeProfileActivity.class);
        assertEquals("Ravi Kumar", ServicesActivityTest.text(services.getWindow().getDecorView(), R.id.services_info_tv));
        tapService(services, "Labour complaint");
        String page = servicePage(services);
        // The page names the employee with a number in brackets after the name.
        assertTrue(page, page.contains("Employee: Ravi Kumar (301001)"));
    }

    @Test
    public void sponsorOpensServicesOfWorker() {
        HomeActivity home = loginWithSmartPass(startApp(), "sponsor.fatima");
        click(home, R.id.go_to_profile_btn);
        Activity sponsor = open(home, DWSponsorProfileActivity.class);
        // The domestic worker entry is shown only after the sponsor profile has loaded.
        waitFor(() -> sponsor.findViewById(R.id.domestic_worker_ll).isShown());
        click(sponsor, R.id.domestic_worker_ll);
        Activity workers = open(sponsor, DomesticWorkerEmployeeListActivity.class);
        tapFirst(workers, R.id.employees_rv);
        // Tapping a worker opens the same DWSponsorProfileActivity type again, this time for the
        // worker.
        Activity worker = open(workers, DWSponsorProfileActivity.class);
        waitFor(() -> worker.findViewById(R.id.new_request_btn).isShown());
        click(worker, R.id.new_request_btn);
        ServicesActivity services = open(worker, ServicesActivity.class);
        waitFor(() -> ((ViewPager) services.findViewById(R.id.services_pager)).getAdapter() != null);
        // The worker's name is read from the screen rather than fixed, and the page must then
        // repeat it.
        String name = ServicesActivityTest.text(services.getWindow().getDecorView(), R.id.services_info_tv);
        tapService(services, "Renew domestic worker visa");
        String page = servicePage(services);
        assertTrue(page, page.contains("Domestic worker: " + name));
    }

    @Test
    public void governmentWorkerOpensServicesOfEstablishment() {
        HomeActivity home = loginAsGovernmentWorker(startApp());
        click(home, R.id.establishment_search_btn);
        Activity search = open(home, GovernmentWorkerActivity.class);
        // The establishment form page is found by the view tag equal to the
        // establishment_info_page_tag string resource id, once the pager has created it.
        waitFor(() -> search.findViewById(R.id.search_pager).findViewWithTag(R.string.establishment_info_page_tag) != null);
        View form = search.findViewById(R.id.search_pager).findViewWithTag(R.string.establishment_info_page_tag);
        ((EditText) form.findViewById(6021)).setText("Mansoori");
        form.findViewById(R.id.btn_search).performClick();
        // Searching from the form opens an establishment list, whose first row leads to the
        // establishment profile.
        Activity establishments = open(search, EstablishmentListActivity.class);
        tapFirst(establishments, R.id.establishments_rv);
        Activity profile = open(establishments, EstablishmentProfileActivity.class);
        waitFor(() -> profile.findViewById(R.id.new_request_btn) != null && profile.findViewById(R.id.new_request_btn).isShown());
        click(profile, R.id.new_request_btn);
        ServicesActivity services = open(profile, ServicesActivity.class);
        waitFor(() -> ((ViewPager) services.findViewById(R.id.services_pager)).getAdapter() != null);
        String name = ServicesActivityTest.text(services.getWindow().getDecorView(), R.id.services_info_tv);
        tapService(services, "Renew establishment card");
        String page = servicePage(services);
        assertTrue(page, page.contains("Establishment: " + name));
    }
}
