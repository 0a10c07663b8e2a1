/*
 * Robolectric UI tests that drive the employee profile screen through the real app flow. A
 * government worker reaches it by searching for an employee, and a signed-in employee reaches
 * their own profile from Home. Every test starts from startApp() and a login, then moves from
 * screen to screen with the waiting, text-lookup, tap and launch helpers statically imported from
 * EmployerDashboardActivityTest, so the intent one screen starts is the launch intent of the next.
 * Assertions read seeded test data, and tests that need other data edit backendData() before
 * signing in.
 */
package ae.gov.jalbenex.employee;

import static ae.gov.jalbenex.employer.EmployerDashboardActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;

import org.junit.Test;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.common.CommonWebView;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.domesticWorker.DomesticWorkerEmployeeListActivity;
import ae.gov.jalbenex.establishment.EstablishmentProfileActivity;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.services.ServicesActivity;
import ae.gov.jalbenex.wps.WPSDetailProfileActivity;

public class EmployeeProfileActivityTest extends AppTestCase {

    /** The government worker's employee search by name, the only result's row: the profile. */
    static EmployeeProfileActivity searchAndOpen(String name) {
        HomeActivity home = loginAsGovernmentWorker(startApp());
        home.findViewById(R.id.employee_search_btn).performClick();
        // opened() launches whatever HomeActivity started last after the click, here the search
        // screen.
        Activity search = opened(home);
        ViewPager pager = search.findViewById(R.id.search_pager);
        // The pager's pages exist only once it has an adapter, and findViewWithTag below would
        // find nothing before that.
        until(() -> pager.getAdapter() != null);
        View page = pager.findViewWithTag(R.string.employee_search_page_tag);
        ((EditText) page.findViewById(6004)).setText(name);
        page.findViewById(R.id.btn_search).performClick();
        Activity list = opened(search);
        // tap() scrolls the results list until the row with this name is bound, then clicks its
        // clickable ancestor.
        tap(list.findViewById(R.id.employees_rv), name);
        EmployeeProfileActivity profile = (EmployeeProfileActivity) opened(list);
        // Waiting for the documents list to show the labour card entry means every caller starts
        // from a loaded profile, not just a created one.
        until(() -> text(profile.findViewById(R.id.employee_documents_rv), "Labour card") != null);
        return profile;
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not in the activity.
     */
    static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void governmentWorkerSeesEmployeeProfile() {
        EmployeeProfileActivity profile = searchAndOpen("Ravi Kumar");
        assertEquals("Ravi Kumar", shown(profile, R.id.employee_name_tv));
        assertEquals("Al Mansoori Trading LLC", shown(profile, R.id.emp_establishment_name_tv));
        assertEquals("784-1990-1111111-1", shown(profile, R.id.emirates_id_val_tv));
        assertTrue(text(profile.findViewById(R.id.employee_status_rl), "Active") != null);
        // For this employee the pension widget stays hidden; nationalsPensionDetailsAreShown
        // covers the case where it is filled.
        assertEquals(View.GONE, profile.findViewById(R.id.widget_gpssa_info).getVisibility());
    }

    @Test
    public void salaryCardOfLastMonthOpensWpsDetail() {
        EmployeeProfileActivity profile = searchAndOpen("Ravi Kumar");
        // searchAndOpen only waits for the documents, so the salary card may still be hidden at
        // this point.
        until(() -> profile.findViewById(R.id.wps_card_view).isShown());
        assertEquals("12000 AED", shown(profile, R.id.ll_1_salary));
        profile.findViewById(R.id.ll_1).performClick();
        // started() drains every queued intent and returns the last one, so this is the intent
        // produced by the salary row click.
        Intent wps = started(profile);
        assertEquals(WPSDetailProfileActivity.class.getName(), wps.getComponent().getClassName());
        // The employee travels directly as a Parcelable under "ARG_EMPLOYEE", and its labour card
        // number identifies who the detail screen is for.
        assertEquals("301001", ((Employee) wps.getParcelableExtra("ARG_EMPLOYEE")).getLabourCardNumber());
    }

    @Test
    public void nationalsPensionDetailsAreShown() {
        EmployeeProfileActivity profile = searchAndOpen("Omar Al Hammadi");
        View gpssa = profile.findViewById(R.id.widget_gpssa_info);
        // The widget's texts arrive asynchronously, so waiting for the insurance number first
        // means the later checks read a filled widget.
        until(() -> text(gpssa, "INS300103") != null);
        assertTrue(text(gpssa, profile.getString(R.string.gpssa_status_insured)) != null);
        assertTrue(text(gpssa, "HR Officer") != null && text(gpssa, "10800") != null);
        // Once the data is shown, the widget's own progress bar must be gone.
        assertEquals(View.GONE, gpssa.findViewById(R.id.pb_gpssa).getVisibility());
    }

    @Test
    public void newRequestOpensServicesForEmployee() {
        EmployeeProfileActivity profile = searchAndOpen("Ravi Kumar");
        click(profile, R.id.new_request_btn);
        Intent services = started(profile);
        assertEquals(ServicesActivity.class.getName(), services.getComponent().getClassName());
        assertEquals("ACTION_VIEW_FROM_EMPLOYEE", services.getAction());
        // Here the employee is nested: a Bundle under "EXTRA_BUNDLE" holds the Parcelable under
        // "EXTRA_EMPLOYEE", unlike the WPS detail intent, which carries it directly.
        Employee employee = services.getBundleExtra("EXTRA_BUNDLE").getParcelable("EXTRA_EMPLOYEE");
        assertEquals("Ravi Kumar", employee.getName());
    }

    @Test
    public void establishmentNameOpensEstablishmentProfile() {
        EmployeeProfileActivity profile = searchAndOpen("Ravi Kumar");
        click(profile, R.id.emp_establishment_name_tv);
        Intent establishment = started(profile);
        assertEquals(EstablishmentProfileActivity.class.getName(), establishment.getComponent().getClassName());
        // 0 is the default getIntExtra returns when the extra is missing, so a missing code fails
        // this comparison.
        assertEquals(1001, establishment.getIntExtra("EXTRA_ESTABLISHMENT_CODE", 0));
    }

    /**
     * The own-profile path signs in with a username instead of as a government worker and uses
     * Home's profile button. It returns only once board_pager is visible.
     */
    static EmployeeProfileActivity ownProfile() {
        HomeActivity home = loginWithSmartPass(startApp(), "employee.ravi");
        click(home, R.id.go_to_profile_btn);
        EmployeeProfileActivity profile = (EmployeeProfileActivity) opened(home);
        until(() -> profile.findViewById(R.id.board_pager).isShown());
        return profile;
    }

    @Test
    public void employeeOpensOwnProfileWithSmartFeedAndDomesticWorkerSignUp() {
        // The seventh transaction's status is changed before ownProfile() signs in, so the screens
        // opened afterwards can show the edited entry.
        backendData().getAsJsonArray("transactions").get(6).getAsJsonObject().addProperty("status", "Under review");
        EmployeeProfileActivity profile = ownProfile();
        until(() -> text(profile.findViewById(R.id.board_pager), "Labour complaint MB3001001") != null);
        assertEquals("Ravi Kumar", shown(profile, R.id.employee_name_tv));
        click(profile, R.id.sign_up_domestic_worker_ll);
        // The sign-up page is a framework fragment placed in fragment_container, so it is looked
        // up through getFragmentManager(), not the support manager.
        CommonWebView web = (CommonWebView) profile.getFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(text(web.getView(), profile.getString(R.string.domestic_wrorker_new_user)) != null);
        // The WebView's shadow records the last URL passed to it, which lets the test check where
        // the page points.
        assertTrue(shadowOf(web.getView().<android.webkit.WebView>findViewById(R.id.wv)).getLastLoadedUrl().endsWith("register/linkuser"));
    }

    @Test
    public void employeeWhoSponsorsOpensHisDomesticWorkers() {
        // Adds a sponsor entry and sets the third domestic worker's sponsorUnifiedNumber to that
        // entry's unifiedNumber, linking the two before signing in. The count of 1 checked below
        // depends on this link.
        backendData().getAsJsonArray("sponsors").add(JsonParser.parseString("{\"personCode\": \"300101\", \"unifiedNumber\": \"784403\"}"));
        backendData().getAsJsonArray("domesticWorkers").get(2).getAsJsonObject().addProperty("sponsorUnifiedNumber", "784403");
        EmployeeProfileActivity profile = ownProfile();
        assertEquals("1", shown(profile, R.id.domestic_worker_count_tv));
        click(profile, R.id.domestic_worker_ll);
        Activity workers = opened(profile);
        assertEquals(DomesticWorkerEmployeeListActivity.class, workers.getClass());
        until(() -> text(workers.findViewById(R.id.employees_rv), "Bilal Ahmed") != null);
    }
}
