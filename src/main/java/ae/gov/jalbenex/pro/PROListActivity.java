/*
 * Shows employees in a PROListView, driven by a PROListPresenter built from arguments packed into
 * one bundle. A fresh start reads that bundle from the intent's EXTRA_BUNDLE extra. A restored
 * start reads it from the saved state, where onSaveInstanceState put it under the same key. Both
 * paths then build and start the presenter, passing the intent action and this activity as its
 * interaction callback. When the screen is opened with ACTION_VIEW_FROM_SERVICE, a selection
 * reported by the presenter goes back to the caller as the activity result, together with the
 * establishment and the service.
 */
package ae.gov.jalbenex.pro;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.data.outgoing.EmployeeFilter;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.OnPresenterInteraction;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.List;

public class PROListActivity extends ToolbarActivity implements OnPresenterInteraction {

    /**
     * Intent actions naming where the list was opened from; the action is passed to the presenter,
     * and only ACTION_VIEW_FROM_SERVICE changes this activity's own behaviour.
     */
    public static final String ACTION_VIEW_FROM_SERVICE = "ACTION_VIEW_FROM_SERVICE";
    public static final String ACTION_VIEW_FROM_EMPLOYEES = "ACTION_VIEW_FROM_EMPLOYEES";
    public static final String ACTION_VIEW_FROM_GOVERNMENT_VIEW = "ACTION_VIEW_FROM_GOVERNMENT_VIEW";
    /**
     * Also used as a boolean key inside the argument bundle, read into actionGWFromEmployee.
     */
    public static final String ACTION_VIEW_FROM_GOVERNMENT_VIEW_EMPLOYEE = "ACTION_VIEW_FROM_GOVERNMENT_VIEW_EMPLOYEE";
    public static final String ACTION_VIEW_FROM_ESTABLISHMENTS = "ACTION_VIEW_FROM_ESTABLISHMENTS";
    public static final String ACTION_VIEW_FROM_DASHBOARD = "ACTION_VIEW_FROM_DASHBOARD";


    /**
     * Extra keys; setArguments reads the employee list, establishment, dashboard item, service and
     * applied filters from EXTRA_BUNDLE under these names.
     */
    public static final String EXTRA_WORK_FLOW_STEP_NUMBER = "EXTRA_WORK_FLOW_STEP_NUMBER";
    public static final String EXTRA_EMPLOYEE_LIST = "EXTRA_EMPLOYEE_LIST";
    public static final String EXTRA_ESTABLISHMENT = "EXTRA_ESTABLISHMENT";
    public static final String EXTRA_DASHBOARD_ITEM = "EXTRA_DASHBOARD_ITEM";
    public static final String EXTRA_SERVICE = "EXTRA_SERVICE";
    public static final String EXTRA_EMPLOYER_NAME = "EXTRA_EMPLOYER_NAME";
    public static final String EXTRA_APPLIED_FILTERS = "EXTRA_APPLIED_FILTERS";

    public static final String EXTRA_BUNDLE = "EXTRA_BUNDLE";

    private PROListPresenter mEmployeeListPresenter;
    private PROListView mEmployeeListView;
    private Establishment mEstablishment;
    private DashboardItem mDashboardItem;
    private Service mService;
    private List<DomesticWorker> domesticWorkersList;
    private List<Employee> mEmployees;
    private EmployeeFilter filters = null;
    private Bundle mExtraBundle;
    private HashMap<String, String> mAppliedFilters;

    /**
     * True when the bundle's ACTION_VIEW_FROM_GOVERNMENT_VIEW_EMPLOYEE flag is set; it keeps the
     * search button hidden and is passed to the presenter.
     */
    private boolean actionGWFromEmployee = false;

    private boolean isDomesticWorker = false;

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.pros);
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        // Search stays hidden until loadEmployeeListView shows it after its delay.
        mSearchBtn.setVisibility(View.GONE);
        setArguments(intent);
        loadEmployeeListView();
    }

    private void setArguments(Intent intent) {
        // The caller must supply EXTRA_BUNDLE; every other argument is read from it and may be
        // absent, giving null or false.
        mExtraBundle = intent.getBundleExtra(EXTRA_BUNDLE);
        mEmployees = mExtraBundle.getParcelableArrayList(EXTRA_EMPLOYEE_LIST);
        mEstablishment = mExtraBundle.getParcelable(EXTRA_ESTABLISHMENT);
        mDashboardItem = mExtraBundle.getParcelable(EXTRA_DASHBOARD_ITEM);
        mService = mExtraBundle.getParcelable(EXTRA_SERVICE);
        actionGWFromEmployee = mExtraBundle.getBoolean(ACTION_VIEW_FROM_GOVERNMENT_VIEW_EMPLOYEE, false);
        // Unchecked cast: the stored Serializable must be a HashMap, or this throws
        // ClassCastException.
        mAppliedFilters = (HashMap<String, String>) mExtraBundle.getSerializable(EXTRA_APPLIED_FILTERS);
    }

    private void setArguments(Bundle savedInstanceState) {
        // Reads the bundle saved by onSaveInstanceState, so a restored screen gets the same
        // arguments as its first launch.
        mExtraBundle = savedInstanceState.getBundle(EXTRA_BUNDLE);
        mEmployees = mExtraBundle.getParcelableArrayList(EXTRA_EMPLOYEE_LIST);
        mEstablishment = mExtraBundle.getParcelable(EXTRA_ESTABLISHMENT);
        mDashboardItem = mExtraBundle.getParcelable(EXTRA_DASHBOARD_ITEM);
        mService = mExtraBundle.getParcelable(EXTRA_SERVICE);
        actionGWFromEmployee = mExtraBundle.getBoolean(ACTION_VIEW_FROM_GOVERNMENT_VIEW_EMPLOYEE, false);
        mAppliedFilters = (HashMap<String, String>) mExtraBundle.getSerializable(EXTRA_APPLIED_FILTERS);
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        mSearchBtn.setVisibility(View.GONE);
        // The restored path also hides the call button, which the fresh path leaves as the base
        // activity set it.
        mCallBtn.setVisibility(View.GONE);
        setArguments(savedInstanceState);
        loadEmployeeListView();
    }

    private void loadEmployeeListView() {
        mEmployeeListView = (PROListView) findViewById(R.id.employee_list_view);
        // The presenter receives the user, the PRO repository, the view and each argument read
        // into fields, plus the intent action and this activity for onPresenterInteraction.
        mEmployeeListPresenter = new PROListPresenter(mUser, Injection.providePRORepository(), mEmployeeListView, mEmployees, mEstablishment, mDashboardItem, mService, getIntent().getAction(), this, filters, mAppliedFilters, actionGWFromEmployee);
        mEmployeeListPresenter.start();

        // Shows search again 100 milliseconds later on the main thread unless the screen was
        // opened for a government-view employee; both initialization paths hide it first.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!actionGWFromEmployee) {
                    mSearchBtn.setVisibility(View.VISIBLE);
                }
            }
        }, 100);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saving the whole argument bundle under EXTRA_BUNDLE is what lets setArguments(Bundle)
        // rebuild the presenter after the activity is recreated.
        outState.putBundle(EXTRA_BUNDLE, mExtraBundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.pro_list_act;
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }

    @Override
    protected boolean hideCall() {
        return false;
    }

    @Override
    protected BasePresenter getActivityPresenter() {
        return mEmployeeListPresenter;
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected void attachListeners() {
    }

    @Override
    public void onPresenterInteraction(Bundle bundle) {
        String action = getIntent().getAction();
        // Only the service flow returns a result; for other actions the presenter's bundle is
        // ignored.
        if (action != null && action.equals(ACTION_VIEW_FROM_SERVICE)) {
            Intent intent = new Intent();
            // The employee is read from the bundle's EXTRA_EMPLOYEE entry and returned with the
            // establishment and service this screen was opened with; finish then closes the list.
            Employee employee = bundle.getParcelable("EXTRA_EMPLOYEE");
            intent.putExtra("EXTRA_EMPLOYEE", employee);
            intent.putExtra(EXTRA_ESTABLISHMENT, mEstablishment);
            intent.putExtra(EXTRA_SERVICE, mService);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public boolean allowViewKill() {
        return false;
    }


    @Override
    protected boolean isShowGlobalSearch() {
        return true;
    }

}
