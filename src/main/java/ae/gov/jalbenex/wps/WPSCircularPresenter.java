/*
 * Drives a WPS detail view that shows circular progress for one establishment. The constructor
 * stores the repository, view, establishment, dashboard item and service, and registers this
 * object as the view's presenter. start() turns on the progress indicator and fills the
 * establishment card straight from the stored objects. It then asks the repository for WPS detail
 * by establishment code. On success the callback hides progress and hands the view the returned
 * establishments, with this presenter as circle-click handler. On failure it only hides progress
 * and logs.
 */
package ae.gov.jalbenex.wps;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.source.datasource.WPSDataSource;
import ae.gov.jalbenex.data.source.repository.WPSRepository;

import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Log;

import java.util.List;

/**
 * Presenter that handles WPS Detail circular progress
 */

public class WPSCircularPresenter implements
        WPSCircularContract.Presenter, WPSCircularContract.OnCircleClicked {
    private final WPSRepository mRepository;
    WPSCircularContract.View mWPSDetailCircularView;
    Establishment mEstablishment;
    DashboardItem mDashboardItem;
    Service mService;

    IUser user;

    @Override
    public void onCircleClicked(Establishment establishment) {

    }


    public WPSCircularPresenter(WPSRepository wpsRepository, WPSCircularContract.View wpsView, Establishment establishment,
                                DashboardItem dashboardItem, Service service) {
        mWPSDetailCircularView = wpsView;
        mRepository = wpsRepository;
        // The view is given its presenter before the establishment, dashboard item and service are
        // assigned, so those fields are still null at this moment.
        mWPSDetailCircularView.setPresenter(this);

        mEstablishment = establishment;
        mDashboardItem = dashboardItem;
        mService = service;
    }

    @Override
    public void start() {
        // Progress stays on until one of the repository callbacks below hides it.
        mWPSDetailCircularView.showProgress(true, true);
        loadEstablishmentInfo();
        loadWPSDetailCircularProgress();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onDialogClick(DialogFragment dialog, boolean isDisableChangesClick) {
        mWPSDetailCircularView.onDialogClick(dialog, isDisableChangesClick);
    }

    /**
     * Loads establishment information details
     */
    @Override
    public void loadEstablishmentInfo() {
        mWPSDetailCircularView.populateEstablishmentInfoCard(mEstablishment, mDashboardItem, mService);
    }

    /**
     * Load WPS detail circular progress
     */
    @Override
    public void loadWPSDetailCircularProgress() {

        // The request is keyed by the stored establishment's code, so a null establishment throws
        // NullPointerException before any request is made.
        mRepository.getWPSDetail(new WPSDataSource.GetOperationCallback() {
            @Override
            public void onOperationSucceed(List<Establishment> list) {
                // Reading the size here means a null list throws before progress is hidden.
                Log.e("", "" + list.size());
                mWPSDetailCircularView.showProgress(false, false);
                // This presenter is passed as the click listener, and its onCircleClicked body is
                // empty.
                mWPSDetailCircularView.populatePSDetailCircularProgress(mEstablishment, list, WPSCircularPresenter.this);
            }

            @Override
            public void onOperationFailed(Message message) {
                // The failure message is not forwarded to the view; the user only sees progress
                // disappear.
                mWPSDetailCircularView.showProgress(false, false);
                Log.e("", "onOperationFailed");
            }
        }, mEstablishment.getEstablishmentCode());

    }

}
