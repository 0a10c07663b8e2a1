/*
 * Shows a searchable, filterable list of domestic workers in a toolbar screen and hands the list
 * logic to a presenter. Screen arguments come from a nested bundle in the launching intent, or
 * from the saved-state bundle when the screen is recreated. Either path then builds a new
 * presenter over the employee list view and starts it. A filter applied from the bottom sheet is
 * kept here and passed to the presenter, which reloads from page one. When the screen was opened
 * with the services action, a worker the presenter picks is sent back to the caller as the
 * activity result and the screen finishes.
 */
package ae.gov.jalbenex.domesticWorker;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.SearchableWithFilterToolbarActivity;
import ae.gov.jalbenex.common.EmployeesFilterBottomSheetV2;
import ae.gov.jalbenex.common.FilterBottomSheet;
import ae.gov.jalbenex.data.outgoing.EmployeeFilter;
import ae.gov.jalbenex.data.outgoing.SearchFilter;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.OnPresenterInteraction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

public class DomesticWorkerEmployeeListActivity extends SearchableWithFilterToolbarActivity implements OnPresenterInteraction {
    public static final String EXTRA_DW_SPONSOR_LIST = "EXTRA_DW_SPONSOR_LIST";
    public static final String EXTRA_IS_DOMESTIC_WORKER = "EXTRA_IS_DOMESTIC_WORKER";
    public static final String EXTRA_ESTABLISHMENT = "EXTRA_ESTABLISHMENT";
    public static final String EXTRA_SERVICE = "EXTRA_SERVICE";
    public static final String ACTION_VIEW_FROM_DASHBOARD = "ACTION_VIEW_FROM_DASHBOARD";
    public static final String EXTRA_DASHBOARD_ITEM = "EXTRA_DASHBOARD_ITEM";
    public static final String ACTION_VIEW_FROM_ESTABLISHMENTS = "ACTION_VIEW_FROM_ESTABLISHMENTS";
    public static final String ACTION_VIEW_FROM_EMPLOYEES = "ACTION_VIEW_FROM_EMPLOYEES";
    public static final String ACTION_VIEW_FROM_SERVICES_GATEWAY = "ACTION_VIEW_FROM_SERVICES_GATEWAY";
    public static final String ACTION_VIEW_FROM_SERVICES = "ACTION_VIEW_FROM_SERVICES";
    public static final String ACTION_VIEW_FROM_GOVERNMENT_VIEW = "ACTION_VIEW_FROM_GOVERNMENT_VIEW";
    public static final String ACTION_VIEW_FROM_DW_SPONSOR_GATEWAY = "ACTION_VIEW_FROM_DW_SPONSOR_GATEWAY";
    public static final String EXTRA_BUNDLE = "EXTRA_BUNDLE";
    public static final String EXTRA_APPLIED_FILTERS = "EXTRA_APPLIED_FILTERS";
    public static final String EXTRA_WORK_FLOW_STEP_NUMBER = "EXTRA_WORK_FLOW_STEP_NUMBER";
    private DomesticWorkerEmployeeListPresenter domesticWorkerEmployeeListPresenter;
    private DomesticWorkerEmployeeListView mEmployeeListView;
    /**
     * Initial list handed to the presenter, which shows it as page one without a remote call.
     */
    private List<DomesticWorker> domesticWorkerEmployees;
    private Establishment mEstablishment;
    private DashboardItem mDashboardItem;
    private Service mService;
    private Bundle mExtraBundle;
    private List<DomesticWorker> domesticWorkersList;
    private HashMap<String, String> mAppliedFilters;
    /**
     * Null until the filter sheet is applied; it is not saved with the instance state, so it is
     * null again after recreation.
     */
    private EmployeeFilter filters = null;
    private boolean isDomesticWorker = false;

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.domestic_worker_lbl);
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        // Must run before loadEmployeeListView, because the presenter constructor reads every
        // field this call sets.
        setArguments(intent);
        loadEmployeeListView();
    }

    /**
     * Requires the intent to carry EXTRA_BUNDLE; getBundleExtra returns null otherwise, and the
     * reads below would throw a NullPointerException.
     */
    private void setArguments(Intent intent) {
        // Set screen arguments.
        mExtraBundle = intent.getBundleExtra(EXTRA_BUNDLE);
        domesticWorkerEmployees = mExtraBundle.getParcelableArrayList(EXTRA_DW_SPONSOR_LIST);
        mEstablishment = mExtraBundle.getParcelable(EXTRA_ESTABLISHMENT);
        mDashboardItem = mExtraBundle.getParcelable(EXTRA_DASHBOARD_ITEM);
        mService = mExtraBundle.getParcelable(EXTRA_SERVICE);
        // Unchecked cast of the serialized map; the presenter later sends this map as the search
        // criteria for the government-view action.
        mAppliedFilters = (HashMap<String, String>) mExtraBundle.getSerializable(EXTRA_APPLIED_FILTERS);
    }

    /**
     * Reads the bundle that onSaveInstanceState stored, including mAppliedFilters.
     */
    private void setArguments(Bundle savedInstanceState) {
        // This reads the same extras bundle that onSaveInstanceState stored, so every restored
        // field matches what the original intent supplied.
        mExtraBundle = savedInstanceState.getBundle(EXTRA_BUNDLE);
        domesticWorkerEmployees = mExtraBundle.getParcelableArrayList(EXTRA_DW_SPONSOR_LIST);
        mEstablishment = mExtraBundle.getParcelable(EXTRA_ESTABLISHMENT);
        mDashboardItem = mExtraBundle.getParcelable(EXTRA_DASHBOARD_ITEM);
        mService = mExtraBundle.getParcelable(EXTRA_SERVICE);
        mAppliedFilters = (HashMap<String, String>) mExtraBundle.getSerializable(EXTRA_APPLIED_FILTERS);
    }


    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        mCallBtn.setVisibility(View.GONE);

        // Restore screen arguments.
        setArguments(savedInstanceState);
        loadEmployeeListView();
    }


    /**
     * Looks up the list view, then builds the presenter with this screen's fields and the intent
     * action. The action decides which repository call the presenter makes and what happens when a
     * worker is chosen. The presenter constructor registers itself with the view, and start shows
     * the first page.
     */
    private void loadEmployeeListView() {
        mEmployeeListView = findViewById(R.id.employee_list_view);
        // filters is passed as it stands, which is null on a fresh launch and after recreation.
        domesticWorkerEmployeeListPresenter = new DomesticWorkerEmployeeListPresenter(this.mUser, Injection.provideDWSponsorepository(),
                mEmployeeListView, domesticWorkerEmployees, mEstablishment, mDashboardItem, mService, getIntent().getAction(), this,filters,mAppliedFilters);
        domesticWorkerEmployeeListPresenter.start();
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    public boolean allowViewKill() {
        return false;
    }

    @Override
    protected boolean hideCall() {
        return false;
    }

    @Override
    protected void attachListeners() {

    }

    @Override
    protected BasePresenter getActivityPresenter() {
        // Null until loadEmployeeListView has run.
        return domesticWorkerEmployeeListPresenter;
    }

    @Override
    protected int getHintResourceId() {
        return R.string.search_lbl;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.domestic_worker_employee_list_act;
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }

    /**
     * Saves the extras bundle so the screen arguments can be restored.
     *
     * @param outState The bundle to which the extras bundle is saved.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the extras bundle is saved, and setArguments(Bundle) rebuilds every screen argument
        // from it on recreation.
        outState.putBundle(EXTRA_BUNDLE, mExtraBundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onPresenterInteraction(Bundle extras) {
        // Only the services action is handled here; for any other action, or a null one, the
        // interaction is ignored. The presenter's sendDomesticWorkerToServices puts the chosen
        // worker under "EXTRA_DOMESTIC_WORKER". That worker and mService are copied into the
        // result, and the screen finishes with RESULT_OK.
        if (getIntent().getAction() != null) {
            String action = getIntent().getAction();
            if (action.equals(ACTION_VIEW_FROM_SERVICES)) {
                DomesticWorker sponsor =  extras.getParcelable("EXTRA_DOMESTIC_WORKER");

                Intent resultIntent = new Intent();
                resultIntent.putExtra("EXTRA_DOMESTIC_WORKER", sponsor);
                resultIntent.putExtra(EXTRA_SERVICE,mService);
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        }
    }

    @Override
    public SearchFilter getFilter() {
        // Callers get a new empty EmployeeFilter rather than null while no filter has been
        // applied.
        return filters == null ? new EmployeeFilter() : filters;
    }

    @Override
    protected FilterBottomSheet getFilterBottomSheetDialogFragment() {
        // The sheet is created with the current filter, which is null until one has been applied.
        return EmployeesFilterBottomSheetV2.newInstance(this.filters);
    }

    @Override
    public void onApplyFilter(SearchFilter filter) {
        super.onApplyFilter(filter);
        // Assumes the sheet returns an EmployeeFilter; any other SearchFilter subtype would make
        // this cast throw a ClassCastException.
        this.filters = (EmployeeFilter) filter;
        // The presenter resets to page one and marks the list to be cleared before the new results
        // arrive.
        domesticWorkerEmployeeListPresenter.loadEmployees((EmployeeFilter) filter);
    }

    @Override
    protected void hideTagsList() {
        // The tag-list methods below delegate to the list view, which owns the tags RecyclerView.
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
