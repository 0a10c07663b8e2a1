/*
 * The presenter loads the establishment and employee card and the employees of the salary profile
 * into the View, and tells it whether the user is a G2G user. For a ban cancellation it builds a
 * URL for one employee, which the view opens in a web dialog.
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
 * Pairs the WPS salary profile of one employee with its presenter.
 */
public interface WPSDetailProfileContract {

    interface View extends BaseView<Presenter> {
        void populateEstablishmentInfoCard(Establishment establishment, Employee employee, DashboardItem dashboardItem, Service service);

        void populateWPSDetailProfile(List<Employee> employees);

        void setIsG2GUser(boolean isG2GUser);

        void launchWPSWebDialog(String url);
    }

    interface Presenter extends BasePresenter {
        void loadEstablishmentInfo();

        void loadWPSDetailProfile();

        void createUrlForBanCancellation(Employee employee);
    }
}
