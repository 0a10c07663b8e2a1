/*
 * A dashboard page that sends tile taps to the caller's listener through a method reference and
 * hides the settings button. On loadPage it reads a parcelable tile list and the smart-reminder
 * flag from the bundle and passes both to populate.
 */
package ae.gov.jalbenex.dashboard;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.DashboardItem;

import android.content.Context;
import android.os.Bundle;

/**
 * Dashboard tiles of the domestic-worker sponsorship. Tile taps go to the domestic-worker listener.
 */
public class DomesticWorkerDashboardPage extends DashboardPage {

    public static final String EXTRA_DOMESTIC_WORKER_DASHBOARD_DATA = "EXTRA_DOMESTIC_WORKER_DASHBOARD_DATA";

    public DomesticWorkerDashboardPage(Context context, OnDomesticWorkerDashboardItemClicked listener) {
        // The bound method reference evaluates listener right away, so a null listener throws
        // NullPointerException here rather than on the first tap.
        super(context, listener::onDomesticWorkerDashboardItemClicked);
        mSettingsBtn.setVisibility(GONE);
    }

    @Override
    public int getPageTag() {
        return R.string.domestic_worker_dashboard_page_tag;
    }

    @Override
    public String getPageTitle() {
        return getContext().getString(R.string.domestic_worker_lbl);
    }

    @Override
    public void loadPage(Bundle pageData) {
        // A missing flag defaults to false, meaning not hidden. A missing list key hands null to
        // populate.
        populate(pageData.getParcelableArrayList(EXTRA_DOMESTIC_WORKER_DASHBOARD_DATA),
                pageData.getBoolean(SHOULD_HIDE_SMART_REMINDER, false));
    }

    public interface OnDomesticWorkerDashboardItemClicked {
        void onDomesticWorkerDashboardItemClicked(DashboardItem item);
    }
}
