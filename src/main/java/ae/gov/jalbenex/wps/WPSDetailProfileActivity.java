/*
 * Sets up an authenticated toolbar screen that hosts a WpsProfileView and attaches a
 * WPSDetailProfilePresenter to it. Both onScreenInitializationComplete overloads read the
 * establishment, employee, dashboard item, service and hide flag from the intent. Each then builds
 * the presenter through loadWPSDetailProfileView, which also hands the presenter to the base class
 * through getActivityPresenter. onCreate calls start() right after super.onCreate, so the
 * presenter has to be built by the time super.onCreate returns.
 */
package ae.gov.jalbenex.wps;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.wps.newWps.WpsProfileView;

import android.content.Intent;
import android.os.Bundle;

public class WPSDetailProfileActivity extends ToolbarActivity {
    /**
     * The ARG_ constants are the intent extra keys this screen and its callers share; only their
     * string values matter when extras are read.
     */
    public static final String ARG_ESTABLISHMENT = "ARG_ESTABLISHMENT";
    public static final String ARG_EMPLOYEE = "ARG_EMPLOYEE";
    public static final String ARG_SERVICE = "ARG_SERVICE";
    public static final String ARG_SERVICE_LIST_MODE = "ARG_SERVICE_LIST_MODE";
    public static final String ARG_DASHBOARD_VIEW_MODEL = "ARG_DASHBOARD_VIEW_MODEL";
    public static final String ARG_ICON = "ARG_ICON";
    public static final String ARG_ICON_NAMEE = "ARG_ICON_NAME";
    public static final String ARG_EMPLOYER = "ARG_EMPLOYER";
    public static final String ARG_SCREEN_MODE = "ARG_SCREEN_MODE";
    /**
     * The value of ARG_IMAGE_ID is the text of the next constant's name, while that constant's own
     * value is "set_image", so the two keys are different.
     */
    public static final String ARG_IMAGE_ID = "ARG_IS_ESTABLISHMENT_SET_IMAGE";
    public static final String ARG_IS_ESTABLISHMENT_SET_IMAGE = "set_image";
    public static final String ARG_WPS_BUTTON_HIDE = "ARG_WPS_BUTTON_HIDE";

    public static final int ESTABLISHMENTS_TYPE = 4;
    /**
     * Null until one of the initialization overloads runs loadWPSDetailProfileView.
     */
    private WPSDetailProfilePresenter mWPSListPresenter;

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.wps_issues);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.wps_detail_profile_act;
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    /**
     * Bind Widgets listeners
     */
    @Override
    protected void attachListeners() {
    }

    /**
     * Initialize activity custom objects
     */
    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        Establishment pcEstablishment = intent.getParcelableExtra(ARG_ESTABLISHMENT);
        DashboardItem dashboardViewModel = intent.getParcelableExtra(ARG_DASHBOARD_VIEW_MODEL);
        // The hide flag comes from getIntent() rather than the intent parameter, and it defaults
        // to true when the extra is absent.
        loadWPSDetailProfileView(pcEstablishment, intent.getParcelableExtra(ARG_EMPLOYEE), dashboardViewModel, getIntent().getBooleanExtra(ARG_WPS_BUTTON_HIDE, true), intent.getParcelableExtra(ARG_SERVICE));
    }

    /**
     * Load Detail WPS Profile View
     */
    private void loadWPSDetailProfileView(Establishment pcEstablishment, Employee employee, DashboardItem dashboardViewModel, boolean isWPSButtonHide, Service service) {
        // The layout view with this id must be a WpsProfileView or the cast throws
        // ClassCastException.
        WpsProfileView employeeInfoView = (WpsProfileView) findViewById(R.id.wps_detail_profile_view);
        // mUser is inherited from the base activity; the presenter constructor registers itself on
        // employeeInfoView, so no separate binding is needed.
        mWPSListPresenter = new WPSDetailProfilePresenter(mUser, Injection.provideWPSRepository(), employeeInfoView, pcEstablishment, employee, dashboardViewModel, isWPSButtonHide, service);
    }

    /**
     * Initialize activity custom objects
     */
    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        Establishment pcEstablishment = intent.getParcelableExtra(ARG_ESTABLISHMENT);
        DashboardItem dashboardViewModel = intent.getParcelableExtra(ARG_DASHBOARD_VIEW_MODEL);
        // Builds the presenter the same way as the one-argument overload; savedInstanceState is
        // not consulted.
        loadWPSDetailProfileView(pcEstablishment, intent.getParcelableExtra(ARG_EMPLOYEE), dashboardViewModel, getIntent().getBooleanExtra(ARG_WPS_BUTTON_HIDE, true), intent.getParcelableExtra(ARG_SERVICE));
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }

    @Override
    protected BasePresenter getActivityPresenter() {
        // Returns null if neither initialization overload has run yet.
        return mWPSListPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If super.onCreate has not caused the presenter to be created, mWPSListPresenter is null
        // here and start() throws NullPointerException.
        mWPSListPresenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
