/*
 * Reads the establishment, dashboard item and service from the starting intent, then builds a
 * WPSCircularPresenter over the WPS repository and the WpsListView in the layout, and starts it.
 * Both initialization callbacks take this path, so the presenter is rebuilt from the intent each
 * time and saved state is not read. The base class gets the presenter through
 * getActivityPresenter.
 */
package ae.gov.jalbenex.wps;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.wps.newWps.WpsListView;

import android.content.Intent;
import android.os.Bundle;

/**
 * WPS salary months of one establishment. Started from the services screen (WPS service, dashboard
 * item 5) with the establishment, dashboard item and service.
 */
public class WPSCircularActivity extends ToolbarActivity {

    /**
     * Keys of the parcelable extras that loadView reads back.
     */
    public static final String ARG_ESTABLISHMENT = "ARG_ESTABLISHMENT";
    public static final String ARG_DASHBOARD_VIEW_MODEL = "ARG_DASHBOARD_VIEW_MODEL";
    public static final String ARG_SERVICE = "ARG_SERVICE";

    private WPSCircularPresenter mPresenter;

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.wps_issues);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.wps_circular_act;
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        loadView(intent);
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        loadView(intent);
    }

    /**
     * A missing extra comes back as null and is passed on to the presenter as it is.
     */
    private void loadView(Intent intent) {
        Establishment establishment = intent.getParcelableExtra(ARG_ESTABLISHMENT);
        DashboardItem dashboardItem = intent.getParcelableExtra(ARG_DASHBOARD_VIEW_MODEL);
        Service service = intent.getParcelableExtra(ARG_SERVICE);
        WpsListView view = findViewById(R.id.wps_detail_circular_progress_view);
        mPresenter = new WPSCircularPresenter(Injection.provideWPSRepository(), view, establishment, dashboardItem, service);
        mPresenter.start();
    }

    /**
     * Null until loadView has run.
     */
    @Override
    protected BasePresenter getActivityPresenter() {
        return mPresenter;
    }
}
