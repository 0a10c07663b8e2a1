/*
 * Hosts the WPS issues screen. It reads the establishment, dashboard item and service from the
 * launching intent and builds a WPSListPresenter that connects them to the layout's
 * WpsEmployeesListView and the WPS repository. Both onScreenInitializationComplete overloads
 * create the presenter through loadWPSListView. onCreate then starts the presenter, so creation
 * must already have happened by the time super.onCreate returns. Toolbar searches store the query
 * on the presenter and reload the list with refresh set to true.
 */
package ae.gov.jalbenex.wps;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.SearchableToolbarActivity;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.wps.newWps.WpsEmployeesListView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class WPSListActivity extends SearchableToolbarActivity {

    /**
     * These key strings match the extras WPSEmployeesListView puts into its detail intent.
     */
    public static final String ARG_ESTABLISHMENT = "ARG_ESTABLISHMENT";
    public static final String ARG_DASHBOARD_VIEW_MODEL = "ARG_DASHBOARD_VIEW_MODEL";
    public static final String ARG_SERVICE = "ARG_SERVICE";
    public static final String ARG_ICON = "ARG_ICON";
    public static final String ARG_EMPLOYER = "ARG_EMPLOYER";
    public static final String ARG_EMPLOYEE = "ARG_EMPLOYEE";
    public static final String ARG_ICON_NAMEE = "ARG_ICON_NAME";
    public static final int ESTABLISHMENTS_TYPE = 4;
    public static final String ARG_SCREEN_MODE = "ARG_SCREEN_MODE";
    public static final String ARG_SERVICE_LIST_MODE = "ARG_SERVICE_LIST_MODE";
    public static final String ARG_IS_ESTABLISHMENT_SET_IMAGE = "set_image";
    public static final String ARG_IMAGE_ID = "ARG_IS_ESTABLISHMENT_SET_IMAGE";
    private WPSListPresenter mWPSListPresenter;

    @Override
    protected boolean isAuthActivity() {
        // Returns true for every call.
        return true;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.wps_list_act;
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }

    @Override
    protected String getToolbarTitle() {

        return getString(R.string.wps_issues);

    }

    @Override
    protected boolean isShowGlobalSearch() {
        return false;
    }

    @Override
    protected int getHintResourceId() {
        return R.string.please_enter_employee_name;
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        // getParcelableExtra returns null for a missing key, and that null is passed on to the
        // presenter as it is.
        Establishment establishment     = intent.getParcelableExtra(ARG_ESTABLISHMENT);
        DashboardItem dashboardViewModel = intent.getParcelableExtra(ARG_DASHBOARD_VIEW_MODEL);
        Service service = intent.getParcelableExtra(ARG_SERVICE);
        loadWPSListView(establishment, dashboardViewModel, service);

        // Only this overload shows the search button, and it does so 100 ms later on the main
        // thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

            @Override
            public void run() {
                mSearchBtn.setVisibility(View.VISIBLE);
            }
        }, 100);
    }

    private void loadWPSListView(Establishment establishment, DashboardItem dashboardViewModel, Service service) {
        // The layout view must be the WpsEmployeesListView type from the newWps package, or this
        // cast fails.
        WpsEmployeesListView wpsListView = (WpsEmployeesListView) findViewById(R.id.wps_list_view);
        mWPSListPresenter = new WPSListPresenter(mUser, Injection.provideWPSRepository(), wpsListView, establishment, dashboardViewModel, service);
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        Establishment establishment     = intent.getParcelableExtra(ARG_ESTABLISHMENT);
        DashboardItem dashboardViewModel = intent.getParcelableExtra(ARG_DASHBOARD_VIEW_MODEL);
        Service service = intent.getParcelableExtra(ARG_SERVICE);
        loadWPSListView(establishment, dashboardViewModel, service);

    }

    @Override
    protected void attachListeners() {

    }

    @Override
    protected BasePresenter getActivityPresenter() {
        return mWPSListPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // start() is called on the presenter field, so loadWPSListView must already have run
        // during super.onCreate.
        mWPSListPresenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onSearch(String query) {

        // The query is stored before the reload, so the request made with refresh set to true uses
        // it.
        Helper.hideSoftKeyboard(this);
        mWPSListPresenter.query = query;
        mWPSListPresenter.loadWPSList(true);

    }
}
