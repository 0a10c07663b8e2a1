/*
 * Presents the WPS detail profile of one employee within an establishment. The constructor stores
 * the user, repository, view, establishment, employee, dashboard item, hide flag and service, and
 * registers this object as the view's presenter. start() shows progress and tells the view whether
 * the user is a GovernmentWorker. It then fills the establishment card from the stored objects.
 * Next it requests the employee's detail profile, whose callbacks hide progress and either
 * populate the view or log. createUrlForBanCancellation builds a query URL from the user's ids,
 * the establishment and the service, and asks the view to open it in a web dialog.
 */
package ae.gov.jalbenex.wps;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.source.datasource.WPSDataSource;
import ae.gov.jalbenex.data.source.repository.WPSRepository;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.util.DateUtils;

import android.app.DialogFragment;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.List;

/**
 * Profile screen for wps presenter
 */
public class WPSDetailProfilePresenter implements
        WPSDetailProfileContract.Presenter {
    private final WPSRepository mRepository;
    WPSDetailProfileContract.View mWPSListView;
    Establishment mEstablishment;
    Employee mEmployee;
    DashboardItem mDashboardItem;
    boolean isWPSButtonHide;
    Service mService;

    IUser user;

    public WPSDetailProfilePresenter(IUser user, WPSRepository wpsRepository, WPSDetailProfileContract.View wpsView, Establishment establishment,
                                     Employee employee, DashboardItem dashboardItem, boolean isWPSButtonHide, Service service) {
        mWPSListView = wpsView;
        mRepository = wpsRepository;
        // The view receives its presenter before the establishment, employee, service and user
        // fields are assigned.
        mWPSListView.setPresenter(this);

        mEstablishment = establishment;
        mEmployee = employee;
        mDashboardItem = dashboardItem;
        this.isWPSButtonHide = isWPSButtonHide;
        this.mService = service;
        this.user = user;
    }

    @Override
    public void start() {
        mWPSListView.showProgress(true, true);
        // Any user that is not a GovernmentWorker, including null, is reported to the view as
        // non-G2G.
        if (user instanceof GovernmentWorker) {
            mWPSListView.setIsG2GUser(true);
        } else {
            mWPSListView.setIsG2GUser(false);
        }
        loadEstablishmentInfo();
        // The profile request starts after the card is filled; progress is hidden only in its
        // callbacks.
        loadWPSDetailProfile();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onDialogClick(DialogFragment dialog, boolean isDisableChangesClick) {
        mWPSListView.onDialogClick(dialog, isDisableChangesClick);
    }

    /**
     * Loads WPS detail profile
     */
    @Override
    public void loadWPSDetailProfile() {
        // Sends three strings: the establishment code, the employee's labour card number, and the
        // salary date's string form passed through Helper.valueOfScientificNotation and
        // concatenated with "" to make a String. A null establishment or employee throws
        // NullPointerException before the request is sent.
        mRepository.getWPSEmployeeDetailProfile(new WPSDataSource.GetEmployeeOperationCallback() {
            @Override
            public void onOperationSucceed(List<Employee> pcDetailProfilesLists) {
                mWPSListView.showProgress(false, false);
                mWPSListView.populateWPSDetailProfile(pcDetailProfilesLists);
            }

            @Override
            public void onOperationFailed(Message message) {
                // The returned message is dropped, so the view is not told why loading failed.
                mWPSListView.showProgress(false, false);
                Log.e("", "onOperationFailed");
            }
        }, String.valueOf(mEstablishment.getEstablishmentCode()), mEmployee.getLabourCardNumber(), "" + Helper.valueOfScientificNotation("" + mEstablishment.getSalaryDate()));

    }

    /**
     * Loads establishment information details
     */
    @Override
    public void loadEstablishmentInfo() {
        mWPSListView.populateEstablishmentInfoCard(mEstablishment, mEmployee, mDashboardItem, mService);
    }

    /**
     *  Construct Url for Ban Cancellation request
     *
     */
    @Override
    public void createUrlForBanCancellation(Employee employee) {
        // The URL is built synchronously, and the dialog opens with whatever constructUrl returns.
        mWPSListView.launchWPSWebDialog(constructUrl(employee));
    }

    /**
     * constructed the url using the user's ids, the establishment code
     * and the employee's WPS date or the current unix time, and returning the url
     */

    private String constructUrl(Employee employee) {

        // The ids come from the user's concrete type. GovernmentWorker and Employee are checked
        // first, and anything else is cast to Employer. A user of another type throws
        // ClassCastException, and a null user reaches the Employer branch and throws
        // NullPointerException.
        String tasheelUserId;
        String userId;
        if (user instanceof GovernmentWorker) {
            tasheelUserId = ((GovernmentWorker) user).getTasheelUserId();
            userId = ((GovernmentWorker) user).getPersonCode();
        } else if (user instanceof Employee) {
            tasheelUserId = ((Employee) user).getTasheelUserId();
            userId = ((Employee) user).getPersonCode();
        } else {
            tasheelUserId = ((Employer) user).getTasheelUserId();
            userId = ((Employer) user).getPersonCode();
        }

        String serviceUrl = "";
        Uri uriBuilder = null;
        // Only service code 2001 sends the employee's WPS date as the time parameter; every other
        // code sends DateUtils.getUnixTime().
        if (mService.getCode() == 2001) {

            // A "?" is appended to the page URL before buildUpon. appendQueryParameter adds rather
            // than replaces, so the query carries ServiceId twice: first 11, then empty. A null
            // employee throws NullPointerException at getwPSDate in this branch. The lon, lat and
            // greyscale values are fixed at "0.000", "0.000" and "no".
            uriBuilder = Uri.parse("" + mService.getPageUrl() + "?")
                    .buildUpon()
                    .appendQueryParameter("lang", LanguageManager.getInstance().getCurrentLanguage())
                    .appendQueryParameter("os", "android")
                    .appendQueryParameter("TasheelUserId", tasheelUserId)
                    .appendQueryParameter("userId", userId)
                    .appendQueryParameter("companyNo", String.valueOf(mEstablishment.getEstablishmentCode()))
                    .appendQueryParameter("ServiceId", String.valueOf(11))
                    .appendQueryParameter("Service_Code", String.valueOf(mService.getCode()))
                    .appendQueryParameter("ServiceId", "")
                    .appendQueryParameter("time", employee.getwPSDate())
                    .appendQueryParameter("cardno", employee != null ? employee.getLabourCardNumber() : "")
                    .appendQueryParameter("cardlist", "")
                    .appendQueryParameter("lon", "0.000")
                    .appendQueryParameter("lat", "0.000")
                    .appendQueryParameter("greyscale", "no")
                    .build();

        } else {
            // Same parameters in the same order as the 2001 branch, except that time is the
            // current Unix time. Here a null employee only yields an empty cardno.
            uriBuilder = Uri.parse("" + mService.getPageUrl() + "?")
                    .buildUpon()
                    .appendQueryParameter("lang", LanguageManager.getInstance().getCurrentLanguage())
                    .appendQueryParameter("os", "android")
                    .appendQueryParameter("TasheelUserId", tasheelUserId)
                    .appendQueryParameter("userId", userId)
                    .appendQueryParameter("companyNo", String.valueOf(mEstablishment.getEstablishmentCode()))
                    .appendQueryParameter("ServiceId", String.valueOf(11))
                    .appendQueryParameter("Service_Code", String.valueOf(mService.getCode()))
                    .appendQueryParameter("ServiceId", "")
                    .appendQueryParameter("time", DateUtils.getUnixTime())
                    .appendQueryParameter("cardno", employee != null ? employee.getLabourCardNumber() : "")
                    .appendQueryParameter("cardlist", "")
                    .appendQueryParameter("lon", "0.000")
                    .appendQueryParameter("lat", "0.000")
                    .appendQueryParameter("greyscale", "no")
                    .build();
        }

        // toString returns the built URI with its query parameters encoded.
        serviceUrl = uriBuilder.toString();

        return serviceUrl;
    }

}
