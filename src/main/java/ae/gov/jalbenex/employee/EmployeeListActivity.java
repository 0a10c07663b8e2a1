/*
 * Hosts the employee list screen: it reads its inputs from a bundle, builds EmployeeListPresenter
 * with the intent action, and keeps the bundle across recreation. Filter changes from the toolbar
 * bottom sheet are stored here and passed to the presenter, which reloads from page 1. When the
 * presenter reports a picked employee through onPresenterInteraction, the activity returns it with
 * the establishment and service as RESULT_OK and closes. The tag list methods pass through to
 * EmployeeListView.
 */
package ae.gov.jalbenex.employee;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.SearchableWithFilterToolbarActivity;
import ae.gov.jalbenex.common.EmployeesFilterBottomSheetV2;
import ae.gov.jalbenex.common.FilterBottomSheet;
import ae.gov.jalbenex.data.outgoing.EmployeeFilter;
import ae.gov.jalbenex.data.outgoing.SearchFilter;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.OnPresenterInteraction;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

/**
 * Employees of an establishment (or of a government-worker search), passed in EXTRA_BUNDLE. When
 * opened to pick an employee for a service, the choice is returned as the result.
 */
public class EmployeeListActivity extends SearchableWithFilterToolbarActivity implements OnPresenterInteraction {

    public static final String ACTION_VIEW_FROM_SERVICE = "ACTION_VIEW_FROM_SERVICE";
    public static final String ACTION_VIEW_FROM_SERVICES = "ACTION_VIEW_FROM_SERVICES";
    public static final String ACTION_VIEW_FROM_DASHBOARD = "ACTION_VIEW_FROM_DASHBOARD";
    public static final String ACTION_VIEW_FROM_GOVERNMENT_VIEW = "ACTION_VIEW_FROM_GOVERNMENT_VIEW";

    /**
     * Callers may nest their extras in this bundle or put them straight on the intent; both forms
     * are accepted.
     */
    public static final String EXTRA_BUNDLE = "EXTRA_BUNDLE";
    public static final String EXTRA_EMPLOYEE_LIST = "EXTRA_EMPLOYEE_LIST";
    public static final String EXTRA_EMPLOYEE = "EXTRA_EMPLOYEE";
    public static final String EXTRA_ESTABLISHMENT = "EXTRA_ESTABLISHMENT";
    public static final String EXTRA_DASHBOARD_ITEM = "EXTRA_DASHBOARD_ITEM";
    public static final String EXTRA_SERVICE = "EXTRA_SERVICE";
    public static final String EXTRA_APPLIED_FILTERS = "EXTRA_APPLIED_FILTERS";

    private EmployeeListPresenter mPresenter;
    private EmployeeListView mEmployeeListView;
    private Bundle mExtraBundle;
    /**
     * Stays null until the first filter is applied; getFilter then gives a fresh empty filter.
     */
    private EmployeeFilter filters = null;

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.employees_lbl);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.employee_list_act;
    }

    @Override
    protected int getHintResourceId() {
        return R.string.please_enter_employee_name;
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected boolean isShowGlobalSearch() {
        return false;
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        // Falls back to the intent's own extras when no nested bundle was sent; when neither
        // exists, mExtraBundle is null and loadEmployeeListView throws.
        mExtraBundle = intent.getBundleExtra(EXTRA_BUNDLE) != null ? intent.getBundleExtra(EXTRA_BUNDLE) : intent.getExtras();
        loadEmployeeListView();
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        // Restores the bundle saved in onSaveInstanceState, so the presenter is rebuilt from the
        // same inputs the first launch had.
        mExtraBundle = savedInstanceState.getBundle(EXTRA_BUNDLE);
        loadEmployeeListView();
    }

    @SuppressWarnings("unchecked")
    private void loadEmployeeListView() {
        // Any of these may be absent; the presenter's action decides which of them it needs.
        List<Employee> employees = mExtraBundle.getParcelableArrayList(EXTRA_EMPLOYEE_LIST);
        Establishment establishment = mExtraBundle.getParcelable(EXTRA_ESTABLISHMENT);
        DashboardItem dashboardItem = mExtraBundle.getParcelable(EXTRA_DASHBOARD_ITEM);
        // Unchecked cast: the filters must have been stored as a serializable HashMap of strings.
        HashMap<String, String> appliedFilters = (HashMap<String, String>) mExtraBundle.getSerializable(EXTRA_APPLIED_FILTERS);
        mEmployeeListView = findViewById(R.id.employee_list_view);
        // The intent action is read from getIntent and is not kept in mExtraBundle, so it must
        // still be on the intent after recreation.
        mPresenter = new EmployeeListPresenter(Injection.provideEmployeesRepository(), mEmployeeListView, employees,
                establishment, dashboardItem, getIntent().getAction(), this, appliedFilters);
        mPresenter.start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the input bundle is saved; applied filters and loaded pages are not, so a recreated
        // screen starts from the original list.
        outState.putBundle(EXTRA_BUNDLE, mExtraBundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPresenterInteraction(Bundle bundle) {
        // The presenter stores the employee under Workflow.EXTRA_EMPLOYEE; this read works only
        // while that key equals EXTRA_EMPLOYEE here.
        Employee employee = bundle.getParcelable(EXTRA_EMPLOYEE);
        Service service = mExtraBundle.getParcelable(EXTRA_SERVICE);
        Intent intent = new Intent();
        intent.putExtra(EXTRA_EMPLOYEE, employee);
        // The establishment and service are sent back from the original input so the caller gets
        // its request context back with the chosen employee.
        intent.putExtra(EXTRA_ESTABLISHMENT, (Establishment) mExtraBundle.getParcelable(EXTRA_ESTABLISHMENT));
        intent.putExtra(EXTRA_SERVICE, service);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Reported to the base activity through OnPresenterInteraction.
     */
    @Override
    public boolean allowViewKill() {
        return false;
    }

    @Override
    protected BasePresenter getActivityPresenter() {
        return mPresenter;
    }

    @Override
    public SearchFilter getFilter() {
        // Never returns null, so the base class always has a filter object to fill.
        return filters == null ? new EmployeeFilter() : filters;
    }

    @Override
    protected FilterBottomSheet getFilterBottomSheetDialogFragment() {
        // The stored filter (null before any filter) is passed in, so the sheet can start from the
        // current selections.
        return EmployeesFilterBottomSheetV2.newInstance(filters);
    }

    @Override
    public void onApplyFilter(SearchFilter filter) {
        super.onApplyFilter(filter);
        // Throws ClassCastException if the sheet returns any other SearchFilter type.
        filters = (EmployeeFilter) filter;
        mPresenter.loadEmployees(filters);
    }

    @Override
    protected void hideTagsList() {
        mEmployeeListView.hideTagsList();
    }

    @Override
    protected void showTagsList() {
        mEmployeeListView.showTagsList();
    }

    @Override
    protected RecyclerView getTagsRecyclerView() {
        return mEmployeeListView.getTagsRecyclerView();
    }
}
