/*
 * Declares the two halves of the employee profile screen. View receives ready data through
 * populate, update and toggle calls and opens other screens through launch calls. Presenter
 * exposes the load and update entry points that produce that data. Because View extends BaseView
 * parameterised with this Presenter, each side is typed to the other and talks to it only through
 * these methods.
 */
package ae.gov.jalbenex.employee;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.incoming.GpssaPensionerDetailsResponseData;
import ae.gov.jalbenex.data.internal.EmployeeProfileVm;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Establishment;

import android.os.Bundle;

import java.util.List;

/**
 * Pairs the employee profile view with its presenter.
 */
public interface EmployeeProfileContract {

    interface View extends BaseView<Presenter> {
        /**
         * Four separate flags arrive with the employee and establishment, so the view can decide
         * in one call which sections to show, without asking the presenter again.
         */
        void populateEmployeeInfo(Employee employee, Establishment establishment, boolean isEmployee,
                                  boolean hasDomesticWorkers, boolean isGovernmentWorker, boolean isActionGw);

        void populatePages(EmployeeProfileVm employeeProfileVm, boolean hasDomesticWorkers);

        void updatePages(Bundle data, int tag);

        void populateDocuments(List<Document> documents);

        void populateWpsCard(List<Employee> employees, Establishment establishment);

        void populateGpssaDetails(GpssaPensionerDetailsResponseData data);

        /**
         * Progress and widget visibility are separate calls, so the loading indicator and the
         * GPSSA info widget can be switched independently of each other.
         */
        void toggleGpssaProgress(boolean show);

        void toggleGpssaInfoWidget(boolean show);

        void launchEstablishmentProfile(Establishment establishment);

        void launchServices(Employee employee);

        void launchDomesticWorkerList(String action, Bundle bundle);
    }

    interface Presenter extends BasePresenter {
        void updateProfile();

        void loadEmployeeInfo();

        void loadEstablishment(Establishment establishment, String ownerCode);

        void loadDomesticWorkers(String action);

        void loadPages();

        void loadServices();

        void loadWpsDetail();

        void loadGpssaDetails();
    }
}
