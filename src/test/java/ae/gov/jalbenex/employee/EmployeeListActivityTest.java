/*
 * Tests an employer's list of employees for one establishment: browsing it, opening a profile,
 * paging to the end, filtering through a bottom sheet and searching by name. openEmployees goes
 * from the dashboard to the employees counter and establishment 1001, then waits for a known name.
 * Its helpers come from EmployerDashboardActivityTest through a wildcard static import.
 */
package ae.gov.jalbenex.employee;

import static ae.gov.jalbenex.employer.EmployerDashboardActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Employee;

public class EmployeeListActivityTest extends AppTestCase {

    /** Employer dashboard, the employees counter, the establishment 1001: its employees. */
    static EmployeeListActivity openEmployees() {
        Activity dashboard = openDashboard("employer.ahmed");
        click(dashboard, R.id.employees_count_tv);
        Activity establishments = opened(dashboard);
        tap(establishments.findViewById(R.id.establishments_rv), "1001");
        EmployeeListActivity list = (EmployeeListActivity) opened(establishments);
        // Waiting for a known employee means the list's first page has loaded.
        until(() -> text(list.findViewById(R.id.employees_rv), "Ravi Kumar") != null);
        return list;
    }

    static int rows(Activity list) {
        // Counts adapter items, not attached views, so loaded rows that are off screen count too.
        return ((RecyclerView) list.findViewById(R.id.employees_rv)).getAdapter().getItemCount();
    }

    @Test
    public void employerBrowsesEmployeesAndOpensOne() {
        EmployeeListActivity list = openEmployees();
        RecyclerView rv = list.findViewById(R.id.employees_rv);
        for (String name : new String[]{"Maria Santos", "Omar Al Hammadi", "Imran Khan"}) assertTrue(name, item(rv, name) != null);
        assertEquals("Al Mansoori Trading LLC", ((TextView) list.findViewById(R.id.establishment_name_tv)).getText().toString());
        tap(rv, "Maria Santos");
        Intent profile = started(list);
        assertEquals(EmployeeProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The profile is started with the employee as a parcelable extra; Maria Santos's labour
        // card number is 301002.
        assertEquals("301002", ((Employee) profile.getParcelableExtra(EmployeeProfileActivity.EXTRA_EMPLOYEE)).getLabourCardNumber());
    }

    @Test
    public void pagingStopsAtTheEndAndFiltersNarrowTheList() {
        EmployeeListActivity list = openEmployees();
        RecyclerView rv = list.findViewById(R.id.employees_rv);
        // Asks for the last employee first; the wait below then expects exactly four rows, which
        // shows that paging stopped at the end.
        item(rv, "Imran Khan");
        until(() -> rows(list) == 4 && text(rv, "Imran Khan") != null);
        assertEquals("4", ((TextView) list.findViewById(R.id.employees_count_tv)).getText().toString());

        click(list, R.id.filter_btn);
        // The filter sheet is taken to be the only support fragment, hence index 0.
        DialogFragment sheet = (DialogFragment) list.getSupportFragmentManager().getFragments().get(0);
        // The visa-expiry section is reached through its title's parent, and the first checkbox
        // among its options is ticked.
        View section = (View) text(sheet.getView(), list.getString(R.string.visa_expiry)).getParent();
        ((CheckBox) ((ViewGroup) section.findViewById(R.id.options_ll)).getChildAt(0)).setChecked(true);
        sheet.getView().findViewById(R.id.apply_btn).performClick();
        until(() -> rows(list) == 1 && text(rv, "Maria Santos") != null);
        // Applied filters show as tags, so the tag list must become visible.
        assertTrue(list.findViewById(R.id.filter_tags_rv).isShown());

        EditText search = list.findViewById(R.id.search_box_text);
        search.setText("Omar");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // After the filter, a search for "Omar" is expected to leave no rows.
        until(() -> rows(list) == 0);
    }
}
