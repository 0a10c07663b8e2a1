/*
 * Drives a paged employee list for one establishment, telling its view what to show and fetching
 * pages from the repository. start shows progress, sets the WPS button by user kind, fills the
 * info card, then loads a page. The filter and page counter are shared state: changeWpsFilter
 * swaps the filter and reloads from page 1, while other loads move forward one page and step back
 * if the fetch fails.
 */
package ae.gov.jalbenex.wps;

import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.source.datasource.WPSDataSource;
import ae.gov.jalbenex.data.source.repository.WPSRepository;
import ae.gov.jalbenex.helpers.Helper;

import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

public class WPSListPresenter implements WPSListContract.Presenter {
    final private WPSRepository mRepository;
    WPSListContract.View mWPSListView;
    WPSTypes selectedFilter = WPSTypes.TotalEmployees;
    Establishment mEstablishment;
    DashboardItem mDashboardItem;
    Service mService;
    IUser user;
    /**
     * Starting at 0 makes the first non-clear load, from start, ask for page 1.
     */
    int currentPage = 0;
    String query = "";

    public WPSListPresenter(IUser user, WPSRepository wpsRepository, WPSListContract.View wpsListView, Establishment mEstablishment, DashboardItem mDashboardItem, Service mService) {
        mWPSListView = wpsListView;
        mRepository = wpsRepository;
        // The view gets its presenter here in the constructor, before start is called.
        mWPSListView.setPresenter(this);
        this.mEstablishment = mEstablishment;
        this.mDashboardItem = mDashboardItem;
        this.mService = mService;
        this.user = user;
    }

    @Override
    public void start() {
        mWPSListView.showProgress(true, true);
        // A GovernmentWorker gets the WPS button hidden; every other user gets it shown.
        if (user instanceof GovernmentWorker) {
            mWPSListView.showWPSBtn(false);
        } else {
            mWPSListView.showWPSBtn(true);
        }
        loadEstablishmentInfo();
        loadWPSList(false);
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {

    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {

    }

    @Override
    public void onDialogClick(DialogFragment dlgFrg, boolean choosen) {
        mWPSListView.onDialogClick(dlgFrg, choosen);
    }

    @Override
    public void loadWPSList(final boolean fromClear) {
        // A clear load resets to page 1; otherwise the page advances, e.g. 0 to 1 on start, then 1
        // to 2 on the next load.
        if (fromClear) {
            currentPage = 1;
            mWPSListView.showProgress(true, true);
        } else {
            currentPage++;
        }
        // The request carries the salary date passed through Helper as a string, the establishment
        // code, an empty string, the search query, the page and the filter's number.
        mRepository.getWPSEmployeeList(new WPSDataSource.GetEmployeeOperationCallback() {
            @Override
            public void onOperationSucceed(List<Employee> employees) {
                mWPSListView.showProgress(false, false);
                // The no-employees error shows only for an empty first page; a later empty page,
                // or a null list, is still passed on without it.
                if (employees != null && employees.size() == 0 && currentPage < 2) {
                    mWPSListView.showErrors(Arrays.asList(new Message(ErrorMessage.NO_EMPLOYEES_RETURNED)));
                }
                mWPSListView.populateEmployees(employees, fromClear, selectedFilter);
            }

            @Override
            public void onOperationFailed(Message message) {
                mWPSListView.showProgress(false, false);
                Log.e("", "onOperationFailed");
                // Undoing the increment lets a retry ask for the same page again.
                if (!fromClear) {
                    currentPage--;
                }
                mWPSListView.showErrors(Arrays.asList(message));
            }
        }, Helper.valueOfScientificNotation(mEstablishment.getSalaryDate() + ""), mEstablishment.getEstablishmentCode(), "", query, currentPage, selectedFilter.value);
    }

    @Override
    public void changeWpsFilter(WPSTypes type) {
        selectedFilter = type;
        loadWPSList(true);
    }

    @Override
    public void loadEstablishmentInfo() {
        mWPSListView.populateEstablishmentInfoCard(mEstablishment, mDashboardItem, mService);
    }

    public enum WPSTypes {
        TotalEmployees(0),
        MeetingWPSRequirement(1),
        NotCovered(2),
        Covered(3);
        /**
         * This number, not the constant's name, is what goes to the repository.
         */
        private int value;

        WPSTypes(int i) {
            value = i;
        }
    }
}
