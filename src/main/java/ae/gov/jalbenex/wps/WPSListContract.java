/*
 * Declares the calls between the WPS list screen and its presenter: how the view receives
 * employees and the header card, and the paging, filter and refresh requests the presenter
 * accepts.
 */
package ae.gov.jalbenex.wps;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.Service;

import java.util.List;

/**
 *  This specifies the contract between the view and the presenter.
 */
public interface WPSListContract {

    interface View extends BaseView<Presenter> {

        void populateWPSList(List<Employee> employeeList);

        void populateEstablishmentInfoCard(Establishment establishment, DashboardItem dashboardViewModel, Service service);

        /**
         * Delivers a page together with the flag for whether more pages exist and the filter type
         * the page belongs to.
         */
        void populateEmployees(List<Employee> dataList, boolean isMoreDataAvailable, WPSListPresenter.WPSTypes mWPSTypes);

        void showWPSBtn(boolean show);
    }

    interface Presenter extends BasePresenter {

        /**
         * Search passes true, which WPSListActivity uses together with a new query.
         */
        void loadWPSList(boolean refresh);

        void changeWpsFilter(WPSListPresenter.WPSTypes wpsType);

        void loadEstablishmentInfo();
    }

    /**
     * Implemented by WPSEmployeesListView to open a tapped employee's profile.
     */
    public interface OnItemClick {
        void onItemClick(Employee employee);
    }

}
