/*
 * Tests the domestic-worker sponsor's profile, first as the sponsor sees it and then as a
 * government worker finds it. The sponsor test goes from the profile to a document, then through a
 * new request and a worker choice to the service page. The government-worker test searches
 * sponsors by name, opens one and checks that only her workers are listed. Navigation goes through
 * helpers shared with the other worker tests.
 */
package ae.gov.jalbenex.dwsponsor;

import static ae.gov.jalbenex.domesticWorker.DomesticWorkerEmployeeListActivityTest.sponsorProfile;
import static ae.gov.jalbenex.governmentWorker.GovernmentWorkerActivityTest.open;
import static ae.gov.jalbenex.governmentWorker.GovernmentWorkerActivityTest.row;
import static ae.gov.jalbenex.governmentWorker.GovernmentWorkerActivityTest.rows;
import static ae.gov.jalbenex.governmentWorker.GovernmentWorkerActivityTest.text;
import static ae.gov.jalbenex.services.ServiceLaunchTest.servicePage;
import static ae.gov.jalbenex.services.ServicesActivityTest.tapService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.document.DocumentListActivity;
import ae.gov.jalbenex.governmentWorker.GovernmentWorkerActivityTest;
import ae.gov.jalbenex.services.ServicesActivity;

public class DWSponsorProfileActivityTest extends AppTestCase {

    @Test
    public void sponsorSeesOwnProfileAndDocuments() {
        Activity profile = sponsorProfile();
        assertEquals("Fatima Al Zaabi", ((TextView) profile.findViewById(R.id.employee_name_tv)).getText().toString());
        assertEquals("784-1984-9090909-1", ((TextView) profile.findViewById(R.id.labour_card_tv)).getText().toString());
        RecyclerView documents = profile.findViewById(R.id.employee_documents_rv);
        waitFor(() -> documents.getAdapter() != null);
        assertEquals("Sponsor file\n", text(row(documents, 0)));
        // Tapping a document row opens the document viewer.
        assertTrue(open(profile, row(documents, 0)) instanceof DocumentListActivity);
        Activity workers = open(profile, profile.findViewById(R.id.new_request_btn)); // a new request: first the worker it is for
        // Row 1 is Sunita Devi, so the services screen opens already tied to her.
        ServicesActivity services = (ServicesActivity) open(workers, row(workers.findViewById(R.id.employees_rv), 1));
        // The pager's adapter is set after the services screen starts, so it is awaited before a
        // service is tapped.
        waitFor(() -> ((ViewPager) services.findViewById(R.id.services_pager)).getAdapter() != null);
        tapService(services, "Renew domestic worker visa");
        // The service page names the chosen worker with her unified number, showing that the
        // choice travelled from the list into the request.
        assertTrue(servicePage(services).contains("Domestic worker: Sunita Devi (785502)"));
    }

    @Test
    public void governmentWorkerSearchesSponsorsAndOpensOne() {
        Activity sponsors = GovernmentWorkerActivityTest.searchFor(loginAsGovernmentWorker(startApp()), R.id.domestic_worker_sponsor_btn, R.string.enter_name_hint, "Fatima");
        RecyclerView list = sponsors.findViewById(R.id.personsRv);
        // Each row's text is the name and then the nationality, each followed by a newline.
        assertEquals("Fatima Al Zaabi\nUnited Arab Emirates\n", text(row(list, 0)));
        Activity profile = open(sponsors, row(list, 0));
        assertEquals("Fatima Al Zaabi", ((TextView) profile.findViewById(R.id.employee_name_tv)).getText().toString());
        Activity workers = open(profile, profile.findViewById(R.id.domestic_worker_ll));
        String shown = rows(workers.findViewById(R.id.employees_rv));
        // Bilal Ahmed must be absent, because the list holds only this sponsor's workers.
        assertTrue(shown, shown.contains("Lina Reyes") && shown.contains("Sunita Devi") && !shown.contains("Bilal Ahmed"));
    }
}
