/*
 * Tests a sponsor's list of domestic workers and the flows around it. These are paging and
 * searching the list, opening a worker's profile and documents, and showing the services for a
 * worker. The last flow picks a worker for a service, which then loads with the worker's number in
 * its URL. sponsorProfile is public because the sponsor profile tests start from it too, and grid
 * finds the services grid on the pager's current page.
 */
package ae.gov.jalbenex.domesticWorker;

import static ae.gov.jalbenex.governmentWorker.GovernmentWorkerActivityTest.open;
import static ae.gov.jalbenex.governmentWorker.GovernmentWorkerActivityTest.row;
import static ae.gov.jalbenex.governmentWorker.GovernmentWorkerActivityTest.rows;
import static ae.gov.jalbenex.governmentWorker.GovernmentWorkerActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import java.time.Duration;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.governmentWorker.GovernmentWorkerActivityTest;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.services.ServiceCardFragment;
import ae.gov.jalbenex.services.ServicesActivity;

public class DomesticWorkerEmployeeListActivityTest extends AppTestCase {

    /** The sponsor's own profile, opened from Home. */
    public static Activity sponsorProfile() {
        // Signs in with the stub account "sponsor.fatima"; the tests below expect her workers Lina
        // Reyes and Sunita Devi.
        HomeActivity home = loginWithSmartPass(startApp(), "sponsor.fatima");
        return open(home, home.findViewById(R.id.go_to_profile_btn));
    }

    static Activity myDomesticWorkers() {
        Activity profile = sponsorProfile();
        return open(profile, profile.findViewById(R.id.domestic_worker_ll));
    }

    static RecyclerView grid(ServicesActivity services) {
        waitFor(() -> ((ViewPager) services.findViewById(R.id.services_pager)).getAdapter() != null);
        // Two simulated seconds let the pager and its page fragments finish creating before the
        // grid is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ViewPager pager = services.findViewById(R.id.services_pager);
        // Pages carry their titles as tags, so the current page's view is found by its title.
        RecyclerView grid = pager.findViewWithTag(pager.getAdapter().getPageTitle(pager.getCurrentItem())).findViewById(R.id.rv_services);
        // Called only so that a first row is reached before the grid is returned; the returned
        // view is dropped.
        row(grid, 0);
        return grid;
    }

    @Test
    public void sponsorPagesAndFiltersDomesticWorkers() {
        // A page size of 1 makes each request bring one worker, so seeing both workers shows that
        // the next page was fetched.
        backendData().getAsJsonObject("config").addProperty("pageSize", 1);
        Activity list = myDomesticWorkers();
        RecyclerView workers = list.findViewById(R.id.employees_rv);
        String shown = rows(workers);
        assertTrue(shown, shown.contains("Lina Reyes") && shown.contains("Sunita Devi"));
        assertEquals(2, workers.getAdapter().getItemCount());
        EditText search = list.findViewById(R.id.search_box_text);
        search.setText("Sunita");
        // Firing the search action, not just setting the text, is what starts the filter.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The filtered result arrives later, so the count is polled rather than read at once.
        waitFor(() -> workers.getAdapter().getItemCount() == 1);
        assertTrue(text(row(workers, 0)).contains("Sunita Devi"));
    }

    @Test
    public void opensDomesticWorkerProfileWithDocuments() {
        Activity list = myDomesticWorkers();
        Activity profile = open(list, row(list.findViewById(R.id.employees_rv), 0));
        assertEquals("Lina Reyes", ((TextView) profile.findViewById(R.id.employee_name_tv)).getText().toString());
        assertEquals("501001", ((TextView) profile.findViewById(R.id.labour_card_tv)).getText().toString());
        RecyclerView documents = profile.findViewById(R.id.employee_documents_rv);
        waitFor(() -> documents.getAdapter() != null);
        assertEquals("Residence visa\n", text(row(documents, 0)));
    }

    @Test
    public void showsTheServicesForADomesticWorker() {
        Activity list = myDomesticWorkers();
        Activity profile = open(list, row(list.findViewById(R.id.employees_rv), 0));
        ServicesActivity services = (ServicesActivity) open(profile, profile.findViewById(R.id.service_request_btn));
        assertTrue(text(grid(services)).contains("Renew domestic worker visa"));
    }

    @Test
    public void picksADomesticWorkerForAService() {
        HomeActivity home = loginWithSmartPass(startApp(), "sponsor.fatima");
        ServicesActivity services = (ServicesActivity) open(home, home.findViewById(R.id.show_services_btn));
        RecyclerView grid = grid(services);
        for (int i = 0; i < grid.getChildCount(); i++)
            if (text(grid.getChildAt(i)).startsWith("Renew domestic worker visa")) grid.getChildAt(i).findViewById(R.id.service_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping a service shows a card fragment tagged with ServiceCardFragment's class name;
        // its next button opens the worker list for picking.
        View card = services.getFragmentManager().findFragmentByTag(ServiceCardFragment.class.getName()).getView();
        Activity list = open(services, card.findViewById(R.id.next_btn));
        // Picking row 1 is expected to finish the list with a result.
        row(list.findViewById(R.id.employees_rv), 1).performClick();
        assertTrue(list.isFinishing());
        // Robolectric does not pass a finished activity's result back by itself, so the result
        // code and intent go to services by hand, with the list's own intent naming the request.
        shadowOf(services).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = services.getFragmentManager().findFragmentById(R.id.container_fragment).getView().findViewById(R.id.services_wv);
        // The loaded service page's URL must carry the picked worker's unified number.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("EmployeeUnifiedNumber=785502"));
    }

    @Test
    public void governmentWorkerSearchesDomesticWorkers() {
        // A government worker searches by name from the domestic-worker button; "Lina" should
        // match exactly one worker.
        Activity list = GovernmentWorkerActivityTest.searchFor(loginAsGovernmentWorker(startApp()), R.id.domestic_worker_btn, R.string.enter_name_hint, "Lina");
        RecyclerView workers = list.findViewById(R.id.employees_rv);
        assertEquals(1, workers.getAdapter().getItemCount());
        Activity profile = open(list, row(workers, 0));
        assertEquals("Lina Reyes", ((TextView) profile.findViewById(R.id.employee_name_tv)).getText().toString());
        RecyclerView documents = profile.findViewById(R.id.employee_documents_rv);
        waitFor(() -> documents.getAdapter() != null);
        assertEquals("Residence visa\n", text(row(documents, 0)));
    }
}
