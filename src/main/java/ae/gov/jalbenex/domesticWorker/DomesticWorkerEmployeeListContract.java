/*
 * Pairs a list view with its presenter for the domestic-worker list screen. The presenter loads
 * workers, establishment info and worker details. The view draws lists, profiles, services, counts
 * and tags. Both interfaces are package-private, so only classes in this package can use them.
 */
package ae.gov.jalbenex.domesticWorker;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.outgoing.EmployeeFilter;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.IUser;

import java.util.List;

public class DomesticWorkerEmployeeListContract {
    interface View extends BaseView<Presenter> {
        void launchEmployeeProfile(DomesticWorker domesticWorker,String actionFrom);
        /**
         * The presenter passes true for the first fetch after a filter is applied and false for
         * later pages.
         */
        void populateEmployeeList(List<DomesticWorker> domesticWorkers, boolean clearPreviousList);
        void populateEstablishmentInfo(Establishment establishment, DashboardItem dashboardItem);
        void populateEstablishmentInfo(Establishment establishment);
        void populateUserInfo(IUser user);
        void launchServices(DomesticWorker domesticWorker);
        void showSearchCount(int count, boolean isFilteredResults);

        void showTagsList();
        void hideTagsList();
    }

    interface Presenter extends BasePresenter {
        void loadEmployeeByCode(long establishmentNumber);

        void loadEmployees();
        void loadEstablishmentInfo();
        /**
         * The presenter routes this call by the screen's intent action. Some routes look up
         * details by personCode, and others use the worker object itself.
         */
        void loadDomesticWorkerByUnifiedNumber(DomesticWorker domesticWorker, long personCode);


        void loadEmployees(EmployeeFilter employeeFilter);
    }
}
