package ae.gov.jalbenex.services;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.internal.ServiceListVm;
import ae.gov.jalbenex.data.internal.User;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.realm.TransactionItem;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Interface defining the communication between views and presenter.
 */
public interface ServicesContract {


    /**
     * Interface defining callback methods triggered by the associated view.
     */
    interface Presenter extends BasePresenter {

        /**
         * Loads the pages associated with the current profile.
         *
         * @param filteredAction the filter action representing the services to be filtered.
         */
        void loadServices(Callable<Void> filteredAction);

        /**
         * Start the service card process.
         *
         * @param service the service selected.
         */
        void onServiceSelected(Service service, boolean load);

        /**
         * Starts the service data-loading process.
         *
         * @param service the service selected.
         */
        void loadService(Service service);

        /**
         * Launches the required container displaying the service data.
         *
         * @param service the service selected.
         */
        void launchServiceContainer(Service service);

        /**
         * Loads the service info.
         */
        void loadInfo();

        /**
         * Loads pending service associated with a login action.
         *
         * @param serviceCode the service code associated with the pending service.
         */
        void loadPendingService(int serviceCode);

        /**
         * Loads the filtered services.
         */
        void loadFilteredServices();

        /**
         * Log the user in.
         */
        void performLogin();

        /**
         * Runs a search over the services using the given query text.
         */
        void performSearch(String query);

        /**
         * The activity calls this before loadService. Employee and transactionNumber come from
         * result extras and can be null when the picker did not return them.
         */
        void setServiceParameters(Establishment establishment, Employee employee,
                                  String transactionNumber);

        /**
         * Called before launchServiceContainer so the container gets the chosen domestic worker.
         */
        void setServiceParametersForDomesticWorker(DomesticWorker domesticWorker);

        /**
         * Called from the activity's onStop, so favourites are written whenever the screen is
         * left.
         */
        void saveFavoriteServices();

        /**
         * Loads the data shown on the card for the given service.
         */
        void loadServiceCard(Service service);

        /**
         * Reached from the service card's favourite selection through the activity.
         */
        void markAsFavourite(Service service);

        /**
         * Reached from the service card's proceed action through the activity.
         */
        void performProceed(Service service);
    }


    /**
     * Interface defining callback methods triggered by the associated presenter.
     */
    interface View extends BaseView<Presenter> {

        /**
         * Displays the service information.
         *
         * @param pages the list of available pages.
         */
        void populatePages(List<ServiceListVm> pages);

        /**
         * Launches the required container displaying the service url data.
         *
         * @param url                       the url of the service page, or environment service.
         * @param service                   the service selected.
         */
        void launchServiceContainer(String url, boolean exitActivityAfterClose, Service service,
                                    boolean launchedFromDashboard);

        /**
         * Destroys the activity.
         */
        void destroyActivity();

        /**
         * Displays the page description.
         */
        void updateView();

        /**
         * Launches the required container displaying the service url data.
         *
         * @param service        the service selected.
         * @param establishments the target list.
         * @param filter         if the next step is to fetch transactions, pass this number along.
         */
        void launchEstablishmentList(Service service, List<Establishment> establishments, String filter);

        /**
         * Launches the required container displaying the service url data.
         *
         * @param service   the service selected.
         * @param employees the target list.
         * @param filter    if the next step is to fetch transactions, pass this number along.
         */
        void launchEmployeeList(Service service, Establishment establishment, List<Employee> employees, String filter);

        /**
         * Launches the required container displaying the service url data.
         *
         * @param service      the service selected.
         * @param transactions the target list.
         */
        void launchTransactionList(Service service, Establishment establishment, List<TransactionItem> transactions);

        /**
         * Populates the service info.
         */
        void populateInfo();

        /**
         * Shows a user-feedback message.
         *
         * @param message the string message id.
         */
        void showToastMessage(int message);

        /**
         * Populate establishment info.
         *
         * @param establishment the establishment.
         */
        void populateEstablishmentInfo(Establishment establishment);

        /**
         * Populate employee info.
         *
         * @param employee the employee.
         */
        void populateEmployeeInfo(Employee employee);

        /**
         * Populate domestic worker info (e.g. for services).
         *
         * @param domesticWorker the domestic worker view model.
         */
        void populateDomesticWorkerInfo(DomesticWorker domesticWorker);

        /**
         * Launch domestic worker list.
         *
         * @param service          the target service.
         * @param domesticWorkers  the items.
         * @param transactionCount the number of transactions.
         */
        void launchDomesticWorkerList(Service service, List<DomesticWorker> domesticWorkers, String transactionCount);

        /**
         * The login result returns to the activity under REQUEST_CODE_LOGIN, which then reads the
         * pending service code.
         */
        void launchLoginActivity(String action);

        /**
         * The card is built for the given user, so it can differ per profile.
         */
        void showServiceCard(User currentUser, Service service);

        /**
         * Counterpart of showServiceCard.
         */
        void hideServiceCard();

        void markFavorite(Service service);

        /**
         * Opens the WPS screen for the establishment, dashboard item and service.
         */
        void launchWpsActivity(Establishment establishment, DashboardItem servicesModel, Service service);
    }
}
