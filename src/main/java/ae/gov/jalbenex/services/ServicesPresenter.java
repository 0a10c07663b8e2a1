/*
 * Runs the services screen: it loads service groups, turns them into tabbed pages for the view,
 * and turns a picked service into the next screen or a built web address. start() reads the launch
 * extras, tells the view the role and language, then branches on intentAction to a loader. Each
 * loader asks ServicesRepository through a callback and hands ServiceListVm pages to the view.
 * When a service is picked, onServiceSelected and loadService either open a picker for an
 * establishment, employee, domestic worker or transaction, or call launchServiceContainer. The
 * selected entities, intentAction, the cached lists and the pending favourites are shared across
 * all these steps.
 */
package ae.gov.jalbenex.services;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.ServiceListVm;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.RealmInt;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.realm.ServicesGroup;
import ae.gov.jalbenex.data.realm.TransactionItem;
import ae.gov.jalbenex.data.source.datasource.DWSponsorDataSource;
import ae.gov.jalbenex.data.source.datasource.EmployeeDataSource;
import ae.gov.jalbenex.data.source.datasource.EstablishmentDataSource;
import ae.gov.jalbenex.data.source.datasource.ServiceDataSource;
import ae.gov.jalbenex.data.source.repository.DWSponsorRepository;
import ae.gov.jalbenex.data.source.repository.EmployeeRepository;
import ae.gov.jalbenex.data.source.repository.EstablishmentRepository;
import ae.gov.jalbenex.data.source.repository.ServicesRepository;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.SettingsManager;
import ae.gov.jalbenex.util.DataMapper;
import ae.gov.jalbenex.util.Helpers;

import android.app.DialogFragment;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class ServicesPresenter implements ServicesContract.Presenter {


    /**
     * Compared with dashboardItem.getItemId() in actionFromDashboard. When they match, the screen
     * skips the list and loads service code 2001 straight into the WPS screen.
     */
    private static final int WPS_ID = 5;
    /**
     * Null until a full or filtered load succeeds. markAsFavourite checks for null to decide
     * whether to update every matching instance or only the one passed in.
     */
    private List<ServicesGroup> allServices;
    /**
     * Rebuilt from allServices by updateFavoriteServices after each load and each favourite
     * toggle. It is never taken from the repository's own favourites list.
     */
    private List<ServicesGroup> favServices;
    private boolean mAutoLaunch;
    ServicesContract.View mServicesView;
    private final EstablishmentRepository establishmentRepository;
    private final DWSponsorRepository domesticWorkerRepository;
    private final UsersRepository2 usersRepository;
    private final EmployeeRepository employeeRepository;
    private final Bundle extrasBundle;
    private Employer selectedEmployer;
    /**
     * Pending favourite changes, with at most one entry per service code. The repository receives
     * them only in saveFavoriteServices.
     */
    private List<Service> temporaryFavoritesList = new ArrayList<>();
    private List<ServicesGroup> mFavoritesList = new ArrayList<>();
    private final ServicesRepository mRepository;
    private List<ServiceListVm> serviceListVms;
    static final String IS_LONE_SERVICE = "IS_LONE_SERVICE";
    private DomesticWorker selectedDomesticWorker;
    private Employee selectedEmployee;
    private Establishment selectedEstablishment;
    /**
     * Every routing decision reads this with equals(). It must be non-null, or start() and
     * onServiceSelected throw NullPointerException. The loaders overwrite it with
     * "ACTION_AUTO_LAUNCH" when a load yields a single service.
     */
    private String intentAction;
    /**
     * A non-zero value makes actionFromHome open that service once the list is loaded.
     * performProceed stores a code here before sending a guest to log in.
     */
    private int pendingServiceCode;

    IUser user;
    /**
     * Comma-separated service codes from EXTRA_SERVICE_FILTERS. getServiceFilters uses them only
     * when the dashboard item has no service list of its own.
     */
    private String serviceFilters;
    private String selectedTransactionNumber;
    /**
     * The three role lists below are cleared and refilled on every getServicesSublist run. The
     * same list objects are passed into the pages each time.
     */
    private List<ServicesGroup> employeesServices = new ArrayList<>();
    private List<ServicesGroup> employersServices = new ArrayList<>();
    private List<ServicesGroup> domesticWorkerServices = new ArrayList<>();
    /**
     * Set only by getServiceParametersFromWorkflow on the dashboard path. Its service list takes
     * priority over serviceFilters.
     */
    private DashboardItem dashboardItem;

    /**
     * Only stores the collaborators; no loading happens until start(). setPresenter is called
     * last, so the view receives a presenter whose fields are all assigned.
     */
    public ServicesPresenter(IUser user,
                             ServicesRepository repository,
                             EmployeeRepository
                                     employeeRepository,
                             EstablishmentRepository
                                     establishmentRepository,
                             DWSponsorRepository
                                     domesticWorkersRepository,
                             UsersRepository2 usersRepository,
                             ServicesContract.View view,
                             Bundle extrasBundle,
                             String intentAction,
                             int pendingServiceCode,
                             Employer selectedEmployer) {
        mServicesView = view;
        this.establishmentRepository = establishmentRepository;
        this.selectedEmployer = selectedEmployer;
        this.domesticWorkerRepository = domesticWorkersRepository;
        this.usersRepository = usersRepository;
        this.employeeRepository = employeeRepository;
        mRepository = repository;
        this.extrasBundle = extrasBundle;
        this.user = user;
        this.intentAction = intentAction;
        this.pendingServiceCode = pendingServiceCode;
        mServicesView.setPresenter(this);
    }

    @Override
    public void loadFilteredServices() {
        mServicesView.showProgress(true, true);
        // null is the starting value, so the result stays null when neither source holds codes. In
        // that case getServiceCodes has already shown an error to the view.
        int[] serviceCodes = getServiceCodes(null);

        mRepository.getServicesByServiceCodes(new ServiceDataSource.GetServiceGroupCallback() {
            @Override
            public void onServiceLoaded(List<ServicesGroup> list) {
                allServices = list;
                favServices = new ArrayList<>();
                updateFavoriteServices(favServices, allServices);
                mServicesView.showProgress(false, false);

                // Check if LoneService, if so, then launch the service and prevent the
                // service page from opening
                Service loneService = isLoneService(list);
                if (loneService != null) {
                    // Setting the auto-launch action first makes launchServiceContainer tell the
                    // view to launch in auto mode. It also makes onSaveInstanceState record
                    // IS_LONE_SERVICE.
                    intentAction = "ACTION_AUTO_LAUNCH";
                    launchServiceContainer(loneService);
                } else {
                    mServicesView
                            .populatePages(Arrays.asList(new ServiceListVm(1, R.string.apply, list)));
                }

            }

            @Override
            public void onServiceLoadFail(Message message) {
                mServicesView.showProgress(false, false);
                if (message != null) {
                    if (message.getCode().equals(ErrorMessage.NO_SERVICES_FOUND)) {

                        // The callable runs only after loadServices' type fetch succeeds, so the
                        // filtered lookup is repeated once that fetch has completed.
                        loadServices(new Callable<Void>() {
                            @Override
                            public Void call() throws Exception {
                                loadFilteredServices();
                                return null;
                            }
                        });
                    } else if (message.getCode().equals(ErrorMessage.NO_MATCHING_SERVICES_FOUND)) {
                        mServicesView.showProgress(false, false);
                        loadServices(null);
                    }
                }
            }
        }, serviceCodes);
    }

    /**
     * Follows the same flow as loadFilteredServices but queries by type 2. When nothing matches it
     * shows an error instead of falling back to the full list. allServices is not set here, so on
     * this screen markAsFavourite toggles only the instance passed to it.
     */
    public void loadGovernmentWorkerServices() {
        mServicesView.showProgress(true, true);

        mRepository.getServicesByType(new ServiceDataSource.GetServiceGroupCallback() {
            @Override
            public void onServiceLoaded(List<ServicesGroup> list) {
                mServicesView.showProgress(false, false);
                Service loneService = isLoneService(list);
                if (loneService != null) {
                    intentAction = "ACTION_AUTO_LAUNCH";
                    launchServiceContainer(loneService);
                } else {
                    mServicesView
                            .populatePages(Arrays.asList(new ServiceListVm(1, R.string.apply, list)));
                }
            }

            @Override
            public void onServiceLoadFail(Message message) {
                mServicesView.showProgress(false, false);
                if (message != null) {
                    if (message.getCode().equals(ErrorMessage.NO_SERVICES_FOUND)) {

                        loadServices(new Callable<Void>() {
                            @Override
                            public Void call() throws Exception {
                                loadGovernmentWorkerServices();
                                return null;
                            }
                        });
                    } else if (message.getCode().equals(ErrorMessage.NO_MATCHING_SERVICES_FOUND)) {
                        mServicesView.showProgress(false, false);

                        mServicesView.showErrors(Arrays.asList(new
                                Message("Requested service doesn't exist")));
                    }
                }
            }
        }, 2);
    }

    /**
     * Returns a service only when the list holds exactly one group and that group holds exactly
     * one service. One group with two services, or two groups with one service each, both give
     * null and the list is shown.
     */
    private Service isLoneService(List<ServicesGroup> list) {
        if (list != null && list.size() > 0 && list.size() == 1) {
            if (list.get(0).getServices() != null && list.get(0).getServices().size() == 1) {
                return list.get(0).getServices().get(0);
            }
        }
        return null;
    }

    /**
     * Parses the filter into ints. For example, "1001,2001" gives {1001, 2001} and "2001" gives
     * {2001}. Entries are not trimmed, so "1001, 2001" throws NumberFormatException on " 2001". An
     * empty filter returns the caller's argument unchanged and shows an error.
     */
    private int[] getServiceCodes(int[] serviceCodes) {
        String serviceFilter = getServiceFilters();
        if (serviceFilter != null && !TextUtils.isEmpty(serviceFilter)) {

            if (serviceFilter.contains(",")) {
                String[] serviceFilters = serviceFilter.split(",");
                serviceCodes = new int[serviceFilters.length];
                int i = 0;
                for (String strServiceCode :
                        serviceFilters) {
                    serviceCodes[i++] = Integer.parseInt(strServiceCode);
                }

            } else {
                serviceCodes = new int[]{Integer.parseInt(serviceFilter)};
            }
        } else {
            mServicesView.showErrors(Arrays.asList(new Message("Service list for this dashboard " +
                    "item is null")));
        }
        return serviceCodes;
    }

    /**
     * Never returns null. The order is the dashboard item's service list, then serviceFilters,
     * then "".
     */
    private String getServiceFilters() {
        if (dashboardItem != null && dashboardItem.getServiceList() != null &&
                !TextUtils.isEmpty(dashboardItem.getServiceList())) {
            return dashboardItem.getServiceList();
        } else if (serviceFilters != null && !serviceFilters.equals("")) {
            return serviceFilters;
        } else {
            return "";
        }
    }

    @Override
    public void loadServices(final Callable<Void> func) {

        int serviceType = (user instanceof GovernmentWorker) ? 2 : -1;

        mServicesView.showProgress(true, true);


        mRepository.getServicesByType(new ServiceDataSource.GetServiceGroupCallback() {

            @Override
            public void onServiceLoaded(List<ServicesGroup> list) {
                if (func != null) {

                    try {
                        // A failure inside the chained load is recorded to Crashlytics and
                        // printed. It does not escape into the repository callback.
                        func.call();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }

                } else {
                    getServicesSublist();
                }
            }

            @Override
            public void onServiceLoadFail(Message message) {
                mServicesView.showProgress(false, false);
            }
        }, serviceType);

    }

    /**
     * Builds the role pages. The repository supplies the full list and role lists. Favourites are
     * recomputed from allServices, and each role list is replaced by the matching groups from
     * allServices. As a result, every page shares the same Service instances, and a favourite
     * toggled on one page shows on the others.
     */
    private void getServicesSublist() {

        mRepository.getServicesSublist(new ServiceDataSource.GetServicesSublistCallback() {

            @Override
            public void onServiceLoaded(List<ServicesGroup> allServices,
                                        List<ServicesGroup> favourites,
                                        List<ServicesGroup> employers,
                                        List<ServicesGroup> employees,
                                        List<ServicesGroup> domesticWorkers) {
                mServicesView.showProgress(false, false);

                ServicesPresenter.this.allServices = allServices;
                favServices = new ArrayList<>();
                updateFavoriteServices(favServices, allServices);
                updateServicesByIdFromAll(employeesServices, employees, allServices);
                updateServicesByIdFromAll(employersServices, employers, allServices);
                updateServicesByIdFromAll(domesticWorkerServices, domesticWorkers, allServices);
                serviceListVms = getUserRelatedPages(allServices, favServices, employersServices
                        , employeesServices, domesticWorkerServices);

                mServicesView.populatePages(serviceListVms);
            }

            @Override
            public void onServiceLoadFail(Message message) {
                mServicesView.showProgress(false, false);
            }
        });
    }

    /**
     * For each group to filter, adds the first group in allServices whose first service has the
     * same code. For example, a role group starting with code 2001 picks the full group [2001,
     * 2002]. Groups with no services never match. Two role groups that match the same full group
     * add it twice.
     */
    private void updateServicesByIdFromAll(List<ServicesGroup> filteredServicesList, List<ServicesGroup> servicesToBeFiltered, List<ServicesGroup> allServices) {
        filteredServicesList.clear();
        for (ServicesGroup selectedServiceGroup :
                servicesToBeFiltered) {
            for (ServicesGroup serviceGroup :
                    allServices) {
                if (serviceGroup.getServices().size() > 0 && selectedServiceGroup.getServices().size() > 0 && selectedServiceGroup.getServices().get(0).getCode() == serviceGroup.getServices().get(0).getCode()) {
                    filteredServicesList.add(serviceGroup);
                    break;
                }
            }
        }
    }

    /**
     * Chooses which pages a role sees. An Employer gets favourites, employers, employees, domestic
     * workers and all services, in that order. An Employee gets employees, plus domestic workers
     * when they hold that role. A DomesticWorker gets one page. Guests and any other user get all,
     * employers, employees and domestic workers, without favourites.
     */
    private List<ServiceListVm> getUserRelatedPages(List<ServicesGroup> all, List<ServicesGroup> favourites, List<ServicesGroup> employers, List<ServicesGroup> employees, List<ServicesGroup> domesticWorkers) {
        if (user instanceof Employer) {
            return Arrays.asList(
                    new ServiceListVm(2, R.string.favourites_lbl, favourites)
                    , new ServiceListVm(3, R.string.employers_lbl, employers)
                    , new ServiceListVm(4, R.string.employees_lbl, employees)
                    , new ServiceListVm(5, R.string.domestic_worker_lbl, domesticWorkers)
                    , new ServiceListVm(1, R.string.all_service_title, all)
            );
        } else if (user instanceof Employee) {
            if (Helpers.isUserHasDomesticWorkerRole(user)) {
                // The page ids do not follow the labels. Here the employees page uses id 3, which
                // is the employers page id for the other roles.
                return Arrays.asList(new ServiceListVm(3, R.string.employees_lbl, employees)
                        , new ServiceListVm(5, R.string.domestic_worker_lbl, domesticWorkers));
            } else {
                return Arrays.asList(new ServiceListVm(3, R.string.employees_lbl, employees));
            }
        } else if (user instanceof DomesticWorker) {
            return Arrays.asList(new ServiceListVm(5, R.string.domestic_worker_lbl, domesticWorkers));
        } else {
            return Arrays.asList(
                    new ServiceListVm(1, R.string.all_service_title, all)
                    , new ServiceListVm(3, R.string.employers_lbl, employers)
                    , new ServiceListVm(4, R.string.employees_lbl, employees)
                    , new ServiceListVm(5, R.string.domestic_worker_lbl, domesticWorkers));
        }


    }

    private int getServiceType() {
        if (user instanceof Employer) {
            return -1;
        } else if (user instanceof Employee) {
            return 0;
        }
        return -1;
    }

    @Override
    public void performSearch(String query) {

    }

    /**
     * Routes a tapped service by intentAction. From home, earlier selections are cleared first so
     * they do not reach the built URL. From the entity screens, an establishment in hand leads to
     * a chain of pickers. In auto-launch mode, only Employers, Employees and guests launch
     * anything; other roles do nothing.
     */
    @Override
    public void onServiceSelected(Service service, boolean showCard) {
        if (intentAction.equals("ACTION_VIEW_FROM_HOME")) {
            resetSelectedArgs();
            // For example, with cards disabled and showCard false, the service proceeds at once.
            // If either is true, the card is shown and proceeding happens later through
            // performProceed.
            if (!SettingsManager.getInstance().shouldDisplayServiceCard() && !showCard) {
                performProceed(service);
            } else {
                loadServiceCard(service);
            }
        } else if (intentAction.equals("ACTION_VIEW_FROM_DASHBOARD") ||
                intentAction.equals("ACTION_VIEW_FROM_ESTABLISHMENT") ||
                intentAction.equals("ACTION_VIEW_FROM_EMPLOYEE") ||
                intentAction.equals("ACTION_VIEW_FROM_DOMESTIC_WORKER_LIST") ||
                intentAction.equals("ACTION_VIEW_FROM_DW_SPONSOR_GATEWAY") ||
                intentAction.equals("ACTION_VIEW_FROM_WEAR")) {
            // Without a selected establishment this action falls to the final else branch below
            // and goes straight to the container. The checks below run in priority order: employee
            // list, domestic workers, transactions, WPS, container.
            if (intentAction.equals("ACTION_VIEW_FROM_ESTABLISHMENT") && selectedEstablishment != null) {
                //Check if selected establishment is not null, only the employer needs to select
                // an establishment
                //If there is an establishment (which will be selected if it is an employer,
                // then check if the service requires an employee,
                // the employee list will the be fetched for that establishment
                if (service.isEmployeeRequired()) {
                    //Get the list of employee for this establishment
                    loadEmployees(service, "ACTION_VIEW_FROM_SERVICE");
                } else if (isUserAuthorized(service) && service.getDomesticWorkerRequired()) {

                    loadDomesticWorkers(service, "ACTION_VIEW_FROM_SERVICES");
                } else if (service.isTransactionRequired()) {
                    loadTransactions(service);
                } else {
                    if (service.getCode() == 2001) // WPS service
                    {
                        // Fills in the establishment's missing contact and name from the picked
                        // employee before the WPS screen opens. This changes the selected
                        // establishment object itself.
                        if (selectedEstablishment.getContact() == null && selectedEmployee != null) {
                            selectedEstablishment.setContact(selectedEmployee.getContact());
                            selectedEstablishment.setName(selectedEmployee.getEstablishmentName());

                        }
                        mServicesView.launchWpsActivity(selectedEstablishment, null, service);
                    } else {
                        launchServiceContainer(service);

                    }
                }
            } else if (intentAction.equals("ACTION_VIEW_FROM_DOMESTIC_WORKER_LIST") ||
                    intentAction.equals("ACTION_VIEW_FROM_DW_SPONSOR_GATEWAY")) {
                // Services that need a transaction are not launched from these two actions.
                if (!service.isTransactionRequired()) {
                    launchServiceContainer(service);
                }
            } else {
                if (intentAction.equals("ACTION_VIEW_FROM_EMPLOYEE") && service.getType() == 5) {
                    loadService(service);
                } else {
                    launchServiceContainer(service);
                }
            }
        } else if (intentAction.equals("ACTION_AUTO_LAUNCH")) {
            if (user instanceof Employer) {
                launchServiceForEmployer(service);
            } else if (user == null || user instanceof Employee) {
                launchServiceContainer(service);
            }
        }

    }


    @Override
    public void loadService(Service service) {

        if (intentAction.equals("ACTION_VIEW_FROM_DASHBOARD") || intentAction.equals("ACTION_VIEW_FROM_ESTABLISHMENT")) {
            launchServiceContainer(service);
        } else if (intentAction.equals("ACTION_VIEW_FROM_HOME") || intentAction.equals("ACTION_AUTO_LAUNCH")) {
            if (service.getType() == 0) {
                launchServiceContainer(service);
            } else if (service.getType() == 1) {
                launchServiceForEmployer(service);
            } else if (service.getType() == 5) {
                launchServiceForDomesticWorker(service);
            }
        } else if (intentAction.equals("ACTION_VIEW_FROM_EMPLOYEE")) {
            if (service.getType() == 5) {
                launchServiceForDomesticWorker(service);
            }
        }


    }

    @Override
    public void loadServiceCard(Service service) {
        mServicesView.showServiceCard(DataMapper.convertToUser(user), service);

    }

    /**
     * When nothing is selected, a service that needs a company first opens the establishment
     * picker; a null from isCompanyRequired counts as not required. Once an establishment or
     * employee is set, code 2001 opens WPS, which can receive a null establishment when only an
     * employee was set.
     */
    private void launchServiceForEmployer(Service service) {
        if (selectedEstablishment == null && selectedEmployee == null) {
            if (service.isCompanyRequired() != null && service.isCompanyRequired()) {
                loadEstablishments(service, "ACTION_VIEW_FROM_SERVICES");
            } else {
                launchServiceContainer(service);
            }
        } else {
            if (service.getCode() == 2001) // WPS service
            {
                mServicesView.launchWpsActivity(selectedEstablishment, null, service);
            } else {
                launchServiceContainer(service);
            }
        }
    }

    /**
     * Always goes through the domestic worker list. Authorization is checked there.
     */
    private void launchServiceForDomesticWorker(Service service) {

        loadDomesticWorkers(service, "ACTION_VIEW_FROM_SERVICES");
    }

    /**
     * Load the domestic workers for the logged in sponsor
     *
     * @param service - The selected service
     * @param action  The intent action to carry with the users
     */
    private void loadDomesticWorkers(final Service service, final String action) {
        // The authorization check comes before the progress indicator, so a refused service shows
        // only the error and never a spinner.
        if (!isUserAuthorized(service)) {
            mServicesView.showErrors(Arrays.asList(new Message(ErrorMessage.NOT_AUTHORIZED_FOR_SERVICE)));
            return;
        }
        mServicesView.showProgress(true, true);

        domesticWorkerRepository.getDomesticWorkers(new DWSponsorDataSource.IGetDomesticWorkerCallback() {
            @Override
            public void onSuccess(List<DomesticWorker> domesticWorkers) {
                mServicesView.showProgress(false, false);
                // The service and action go with the list, so the view can carry them on to the
                // next step.
                mServicesView.launchDomesticWorkerList(service, domesticWorkers, action);
            }

            @Override
            public void onFailed(Message message) {
                mServicesView.showProgress(false, false);
                mServicesView.showErrors(Arrays.asList(message));
            }
        }, 1, 0, "");

    }

    /**
     * Load the companies list for this user
     *  @param service - The selected service
     * @param action  The intent action to carry with the users
     */
    private void loadEstablishments(Service service, String action) {
        mServicesView.showProgress(true, true);

        establishmentRepository.getEstablishments(new EstablishmentDataSource.GetEstablishmentsCallback() {
            @Override
            public void onEstablishmentsLoaded(MohreResponse<Establishment> establishments) {

            }

            @Override
            public void onEstablishmentsLoaded(List<Establishment> establishments) {
                // Progress is hidden only after the establishment list has been handed to the
                // view.
                mServicesView.launchEstablishmentList(service, establishments, action);
                mServicesView.showProgress(false, false);

            }

            @Override
            public void onEstablishmentsLoadFailed(Message message) {
                mServicesView.showProgress(false, false);
                mServicesView.showErrors(Arrays.asList(message));
            }
        }, 1);

    }

    /**
     * Load the employees list for the selected establishment
     *
     * @param service   - The selected service
     * @param nextAction The intent action to carry with the users
     */
    private void loadEmployees(final Service service, final String nextAction) {
        // Reads selectedEstablishment's code when the request is built, so the establishment must
        // be non-null. onServiceSelected only calls this method after checking for that.
        mServicesView.showProgress(true, true);
        employeeRepository.getEmployees(new EmployeeDataSource.GetEmployeesCallback() {
            @Override
            public void onEmployeesLoaded(MohreResponse<Employee> employees) {

            }

            @Override
            public void onEmployeesLoaded(List<Employee> employees) {
                mServicesView.showProgress(false, false);
                mServicesView.launchEmployeeList(service, selectedEstablishment, employees, nextAction);
            }

            @Override
            public void onEmployeesLoadFailed(Message message) {
                mServicesView.showProgress(false, false);
                mServicesView.showErrors(Arrays.asList(message));
            }
        }, selectedEstablishment.getEstablishmentCode(), 1);
    }

    /**
     * An Employee may not use type 1, nor type 5 without the domestic worker role. An Employer may
     * not use type 5 without that role. A DomesticWorker may not use type 1. Guests,
     * GovernmentWorkers and any other type pass. For example, an Employee without the role tapping
     * a type 5 service gets false.
     */
    private boolean isUserAuthorized(Service service) {
        if (user instanceof Employee) {
            if (service.getType() == 1) {
                return false;
            } else if (service.getType() == 5 &&
                    !Helpers.isUserHasDomesticWorkerRole(user)) {
                return false;
            }
        } else if (user instanceof Employer) {
            if (service.getType() == 5 &&
                    !Helpers.isUserHasDomesticWorkerRole(user)) {
                return false;
            }
        } else if (user instanceof DomesticWorker) {
            if (service.getType() == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Requests the selected establishment's transactions, so selectedEstablishment must be
     * non-null.
     */
    private void loadTransactions(final Service service) {
        mServicesView.showProgress(true, true);
        establishmentRepository.getEstablishmentTransactions(new EstablishmentDataSource.GetTransactionsCallback() {
            @Override
            public void onTransactionsLoaded(MohreResponse<TransactionItem> transactions) {

            }

            @Override
            public void onTransactionsLoaded(List<TransactionItem> transactions) {
                mServicesView.showProgress(false, false);
                // Only the first item is checked. A result whose first item holds no transactions
                // shows the no-data toast even if later items hold some.
                if (!transactions.isEmpty() && transactions.get(0) != null &&
                        transactions.get(0).getTransactions() != null
                        && transactions.get(0).getTransactions().size() > 0) {
                    mServicesView.launchTransactionList(service, selectedEstablishment, transactions);
                } else {
                    mServicesView.showToastMessage(R.string.error_no_data);
                }
            }

            @Override
            public void onTransactionsLoadFailed(Message message) {
                mServicesView.showProgress(false, false);
                mServicesView.showErrors(Collections.singletonList(message));
            }
        }, selectedEstablishment.getEstablishmentCode(), 999, 1, null);
    }

    /**
     * Shows the most specific header available: employee, then establishment, then domestic
     * worker, else the generic one. For example, with both an employee and an establishment set,
     * the employee info is shown.
     */
    @Override
    public void loadInfo() {
        if (selectedEmployee != null) {
            mServicesView.populateEmployeeInfo(selectedEmployee);
        } else if (selectedEstablishment != null) {
            mServicesView.populateEstablishmentInfo(selectedEstablishment);
        } else if (selectedEmployee != null) {
            mServicesView.populateEmployeeInfo(selectedEmployee);
        } else if (selectedDomesticWorker != null) {
            mServicesView.populateDomesticWorkerInfo(selectedDomesticWorker);
        } else {
            mServicesView.populateInfo();
        }


    }


    @Override
    public void launchServiceContainer(Service service) {

        if (!isUserAuthorized(service)) {
            mServicesView.showErrors(Arrays.asList(new Message(ErrorMessage.NOT_AUTHORIZED_FOR_SERVICE)));
            return;
        }
        String serviceUrl = bakeServiceUrl(service);


        boolean exitActivityAfterClose = false;
        if (extrasBundle != null) {

            exitActivityAfterClose = extrasBundle.getBoolean("EXTRA_EXIT_ACTIVITY_AFTER_CLOSE_WEB_VIEW",
                    false);
        }

        if (intentAction.equals("ACTION_AUTO_LAUNCH")) {
            mServicesView.launchServiceContainer(serviceUrl, true, service, exitActivityAfterClose);
        } else {
            mServicesView.launchServiceContainer(serviceUrl, false, service, exitActivityAfterClose);
        }
    }

    /**
     * In auto-launch mode, or when the full list was never loaded, only the passed instance is
     * toggled.
     * Otherwise every service with the same code in every group is updated, then the favourites
     * page is rebuilt and redrawn. Nothing is stored until saveFavoriteServices runs.
     */
    @Override
    public void markAsFavourite(Service service) {
        if (intentAction.equals("ACTION_AUTO_LAUNCH") || allServices == null) {
            service.setFavourite(!service.isFavourite());
            addServiceToTemporaryList(service);

        } else {

            for (ServicesGroup serviceGroup :
                    allServices) {
                // The copies are updated before the passed instance is flipped, because
                // markAsFavorite reads the instance's old value to set theirs. For example, if it
                // starts false, the copies become true and then it flips to true. Its own
                // reference is skipped, so it is not flipped twice.
                markAsFavorite(service, serviceGroup);
            }
            service.setFavourite(!service.isFavourite());
            addServiceToTemporaryList(service);
            updateFavoriteServices(favServices, allServices);
            mServicesView.updateView();
        }
    }

    /**
     * Keeps one entry per code by removing the last matching entry and appending the new one. For
     * example, [A(1001), B(2001)] plus C(1001) becomes [B, C]. In markAsFavourite the passed
     * instance is added last, so it becomes the stored entry for its code.
     */
    private void addServiceToTemporaryList(Service service) {
        int index = -1;
        for (Service favService :
                this.temporaryFavoritesList) {
            if (favService.getCode() == service.getCode()) {
                index = this.temporaryFavoritesList.indexOf(favService);
            }
        }
        if (index >= 0) {
            this.temporaryFavoritesList.remove(this.temporaryFavoritesList.get(index));
        }
        this.temporaryFavoritesList.add(service);
    }

    /**
     * Matches by code rather than by reference, because the same service can sit in several groups
     * as separate objects.
     */
    private void markAsFavorite(Service selectedService, ServicesGroup serviceGroup) {
        for (Service service :
                serviceGroup.getServices()) {
            if (service != selectedService && service.getCode() == selectedService.getCode()) {
                service.setFavourite(!selectedService.isFavourite());
                addServiceToTemporaryList(service);
            }
        }
    }

    @Override
    public void saveFavoriteServices() {

        mRepository.markAsFavorite(new ServiceDataSource.GetServicesCallback() {
            @Override
            public void onServicesLoaded(List<Service> services) {

            }

            @Override
            public void onServiceLoadFail(Message message) {

            }
        }, temporaryFavoritesList);
    }

    @Override
    public void performLogin() {
        mServicesView.hideServiceCard();
        //Launch login activity with return callback
        mServicesView.launchLoginActivity("ACTION_LOGIN_FROM_SERVICES");
    }

    @Override
    public void performProceed(Service service) {
        mServicesView.hideServiceCard();
        if (service.getType() == 1
                || service.getType() == 5) {
            if (user == null) {
                pendingServiceCode = service.getCode();
                performLogin();
            } else {
                if (isUserAuthorized(service)) {
                    loadService(service);
                } else {
                    mServicesView.showErrors(Arrays.asList(new Message(ErrorMessage.NOT_AUTHORIZED_FOR_SERVICE)));
                }
            }
        } else {
            loadService(service);
        }
    }

    @Override
    public void loadPendingService(final int serviceCode) {
        mServicesView.showProgress(false, false);
        mRepository.getServicesByServiceCodes(new ServiceDataSource.GetServiceGroupCallback() {
            @Override
            public void onServiceLoaded(List<ServicesGroup> list) {

                Service service = list.get(0).getServices().get(0);
                if (isUserAuthorized(service)) {
                    loadService(service);
                    getServicesSublist();
                } else {
                    mServicesView.showErrors(Arrays.asList(new Message(ErrorMessage.NOT_AUTHORIZED_FOR_SERVICE)));
                }
            }

            @Override
            public void onServiceLoadFail(Message message) {
                if (message != null) {
                    mServicesView.showErrors(Arrays.asList(message));
                }
                getServicesSublist();
            }
        }, serviceCode);
    }

    private String bakeServiceUrl(Service service) {
        if (intentAction.equals("ACTION_VIEW_FROM_DASHBOARD")) {
            return formatUrl(service);

        } else {
            return formatUrl(service);
        }
    }

    /**
     * Type 0 builds a general URL with the language, a card number (empty for guests) and the
     * Employer's id parameter. Type 5 uses the domestic worker builder. Other types use the
     * employer or government worker builder, and any other user gets null. The trailing "?" is
     * added before buildUpon, and appendQueryParameter encodes each value.
     */
    private String formatUrl(Service service) {

        String serviceUrl = null;

        if (service.getType() == 0) {
            String cardNumber = getLabourCardNumber();
            String tasheelUserId = "";
            if (user != null && user instanceof Employer) {
                tasheelUserId = ((Employer) user).getTasheelUserId();
            }

            serviceUrl = Uri.parse(service.getPageUrl() + "?").buildUpon()
                    .appendQueryParameter("lang", LanguageManager.getInstance().getCurrentLanguage())
                    .appendQueryParameter("os", "Android")
                    .appendQueryParameter("Service_Code", "" + service.getCode())
                    .appendQueryParameter("cardno", user == null ? "" : cardNumber)
                    .appendQueryParameter("lon", "0.000")
                    .appendQueryParameter("lat", "0.000")
                    .appendQueryParameter("hash", Base64.encodeToString
                            (String.valueOf(System.currentTimeMillis()).getBytes(), 0))
                    .appendQueryParameter("TasheelUserId", tasheelUserId)
                    .appendQueryParameter("greyscale", "no")
                    .build().toString();
        } else if (service.getType() == 5) {
            serviceUrl = createUrlForDomesticWorker(service);
        } else {
            if (user instanceof Employer) {
                serviceUrl = createUrlForEmployer(service);
            } else if (user instanceof GovernmentWorker) {
                serviceUrl = createUrlForGovernmentWorker(service);
            }
        }

        return serviceUrl;
    }

    /**
     * An Employee gives their own card number. An Employer gives the selected employee's number,
     * or "" when none is selected. Any other user gives null.
     */
    private String getLabourCardNumber() {
        String cardNumber = null;
        if (user instanceof Employee) {
            cardNumber = ((Employee) user).getLabourCardNumber();
        } else if (user instanceof Employer) {
            cardNumber = selectedEmployee != null ? selectedEmployee.getLabourCardNumber() : "";
        }
        return cardNumber;
    }

    /**
     * Casts user to Employer, so it must only be called for Employer users, as formatUrl does. The
     * company number is empty without an establishment. TranNo comes from setServiceParameters or
     * the dashboard workflow.
     */
    private String createUrlForEmployer(Service service) {

        String companyId = "";
        if (selectedEstablishment != null) {
            companyId = "" + selectedEstablishment.getEstablishmentCode();
        }

        return Uri.parse(service.getPageUrl() + "?").buildUpon()
                .appendQueryParameter("os", "Android")
                .appendQueryParameter("TasheelUserId", ((Employer) user).getTasheelUserId())
                .appendQueryParameter("userId", ((Employer) user).getPersonCode())
                .appendQueryParameter("companyNo", companyId)
                .appendQueryParameter("ServiceId", "11")
                .appendQueryParameter("Service_Code", "" + service.getCode())
                .appendQueryParameter("cardno", selectedEmployee != null ? selectedEmployee.getLabourCardNumber() : "")
                .appendQueryParameter("lat", "0.00")
                .appendQueryParameter("lon", "0.00")
                .appendQueryParameter("greyscale", "no")
                .appendQueryParameter("TranNo", selectedTransactionNumber != null ? selectedTransactionNumber : "")
                .appendQueryParameter("lang", LanguageManager.getInstance().getCurrentLanguage())
                .appendQueryParameter("hash", Base64.encodeToString
                        (String.valueOf(System.currentTimeMillis()).getBytes(), 0))
                .build().toString();
    }

    /**
     * Sends empty values for the domestic worker fields when no domestic worker is selected.
     */
    private String createUrlForDomesticWorker(Service service) {

        // Both the company number and the EmployeeUnifiedNumber parameter carry the worker's
        // unified number.
        String companyId = "";
        if (selectedDomesticWorker != null) {
            companyId = "" + selectedDomesticWorker.getUnifiedNumber();
        }

        return Uri.parse(service.getPageUrl() + "?").buildUpon()
                .appendQueryParameter("os", "Android")
                .appendQueryParameter("TransactionNumber", selectedDomesticWorker != null ? selectedDomesticWorker.getTransactionNumber() : "")
                .appendQueryParameter("companyNo", companyId)
                .appendQueryParameter("ServiceId", "11")
                .appendQueryParameter("EmployeeUnifiedNumber", selectedDomesticWorker != null ? selectedDomesticWorker.getUnifiedNumber() : "")
                .appendQueryParameter("Service_Code", "" + service.getCode())
                .appendQueryParameter("cardno", selectedDomesticWorker != null ? selectedDomesticWorker.getLabourCardNumber() : "")
                .appendQueryParameter("lat", "0.00")
                .appendQueryParameter("lon", "0.00")
                .appendQueryParameter("greyscale", "no")
                .appendQueryParameter("lang", LanguageManager.getInstance().getCurrentLanguage())
                .appendQueryParameter("hash", Base64.encodeToString
                        (String.valueOf(System.currentTimeMillis()).getBytes(), 0))
                .build().toString();
    }

    /**
     * Reads a user id parameter from selectedEmployer without a null check. selectedEmployer must
     * therefore be set, either through the constructor or through EXTRA_EMPLOYER on the dashboard
     * path.
     */
    private String createUrlForGovernmentWorker(Service service) {
        String userId = getUserIdForGovermentWorker();
        String companyId = selectedEstablishment != null ? "" +
                selectedEstablishment.getEstablishmentCode() : "";

        return Uri.parse(service.getPageUrl() + "?").buildUpon()
                .appendQueryParameter("os", "Android")
                .appendQueryParameter("TasheelUserId", selectedEmployer.getTasheelUserId())
                .appendQueryParameter("userId", userId)
                .appendQueryParameter("companyNo", companyId)
                .appendQueryParameter("ServiceId", "11")
                .appendQueryParameter("Service_Code", "" + service.getCode())
                .appendQueryParameter("cardno", selectedEmployee != null ? selectedEmployee.getLabourCardNumber() : "")
                .appendQueryParameter("lat", "0.00")
                .appendQueryParameter("lon", "0.00")
                .appendQueryParameter("greyscale", "no")
                .appendQueryParameter("TranNo", selectedTransactionNumber != null ? selectedTransactionNumber : "")
                .appendQueryParameter("lang", LanguageManager.getInstance().getCurrentLanguage())
                .appendQueryParameter("hash", Base64.encodeToString
                        (String.valueOf(System.currentTimeMillis()).getBytes(), 0))
                .build().toString();
    }

    /**
     * The establishment owner's code wins over the employer's person code. The result is "" when
     * neither is set.
     */
    private String getUserIdForGovermentWorker() {
        String userId = "";

        if (selectedEstablishment != null) {
            userId = selectedEstablishment.getOwnerCode();
        } else if (selectedEmployer != null) {
            userId = selectedEmployer.getPersonCode();
        }
        return userId;
    }

    /**
     * Needs extras containing EXTRA_DASHBOARD_ITEM. Only the entities listed in its required
     * parameters are read again. Because start() calls extractBundleInformation first, this
     * replaces the earlier establishment and employee for those entries. For example, the required
     * list [ESTABLISHMENT] rereads only the establishment.
     */
    private void getServiceParametersFromWorkflow() {

        dashboardItem = extrasBundle.getParcelable("EXTRA_DASHBOARD_ITEM");
        List<RealmInt> requiredParameters = dashboardItem.getRequiredParameters();
        for (RealmInt requiredParameter : requiredParameters) {
            switch (Constants.SystemEntity.valueOf(requiredParameter.getValue())) {
                case EMPLOYERS:
                    selectedEmployer = extrasBundle.getParcelable("EXTRA_EMPLOYER");
                    break;
                case ESTABLISHMENT:
                    selectedEstablishment = extrasBundle.getParcelable("EXTRA_ESTABLISHMENT");
                    break;
                case EMPLOYEE:
                    selectedEmployee = extrasBundle.getParcelable("EXTRA_EMPLOYEE");
                    break;
                case TRANSACTION:
                    selectedTransactionNumber = extrasBundle.getString("EXTRA_TRANSACTION_NUMBER");
                    break;
            }
        }
    }

    @Override
    public void setServiceParameters(Establishment selectedEstablishment, Employee selectedEmployee, String selectedTransactionNumber) {
        this.selectedEstablishment = selectedEstablishment;
        this.selectedEmployee = selectedEmployee;
        this.selectedTransactionNumber = selectedTransactionNumber;
    }

    @Override
    public void setServiceParametersForDomesticWorker(DomesticWorker selectedDomesticWorker) {
        this.selectedDomesticWorker = selectedDomesticWorker;
    }

    /**
     * Both favourite and priority services count. For example, a group [A favourite, B, C
     * priority] becomes a copy holding [A, C], and a group with neither is left out. The copy's
     * list is cleared right after copying, so the copy constructor must give it its own list or
     * the source group would be emptied. The Service objects themselves are shared, not copied.
     */
    private void updateFavoriteServices(List<ServicesGroup> favoriteServices, List<ServicesGroup> allServices) {
        favoriteServices.clear();
        for (int i = 0; i < allServices.size(); i++) {
            // Get the parent group and create a copy
            ServicesGroup servicesGroup = new ServicesGroup(allServices.get(i));
            // Clear the services after creating a copy
            servicesGroup.getServices().clear();
            // Loop through the services and check if anyone of them is favorite or priority
            for (int y = 0; y < allServices.get(i).getServices().size(); y++) {
                // Check if favorite or priority
                if (allServices.get(i).getServices().get(y).isFavourite() || allServices.get(i).getServices().get(y).isPriority()) {
                    servicesGroup.getServices().add(allServices.get(i).getServices().get(y));
                }
            }
            // Check if the current group have a favorite
            if (servicesGroup.getServices().size() > 0) {
                // Add the services group to the fav group
                favoriteServices.add(servicesGroup);
            }
        }
    }

    private List<ServicesGroup> getServices(List<ServicesGroup> mServicesList, int type) {
        List<ServicesGroup> servicesGroups = new RealmList<>();
        List<Service> serviceList = new ArrayList<>();

        for (ServicesGroup servicesGroup : mServicesList) {
            serviceList.clear();
            if (servicesGroup.getServices() != null) {
                if (servicesGroup.getServices().size() > 0) {
                    for (int i = 0; i < servicesGroup.getServices().size(); i++) {
                        if (servicesGroup.getServices().get(i).getType() == type) {
                            serviceList.add(servicesGroup.getServices().get(i));
                        }
                    }
                    if (serviceList.size() > 0) {
                        RealmList<Service> realmList = new RealmList<>();
                        realmList.addAll(serviceList);
                        servicesGroup.setServices(realmList);
                        servicesGroups.add(servicesGroup);
                    }
                }

            }
        }
        return servicesGroups;
    }

    @Override
    public void start() {

        if (extrasBundle != null) {
            extractBundleInformation();
        }

        setCurrentRole();
        setCurrentLanguage();

        if (intentAction.equals("ACTION_VIEW_FROM_DASHBOARD")) {

            getServiceParametersFromWorkflow();

            if (user instanceof GovernmentWorker) {
                // A GovernmentWorker is served only for the item ids 18, 5, 999, 15 and 24. Any
                // other item closes the screen.
                if (dashboardItem.getItemId() == 18 || dashboardItem.getItemId() == 5 ||
                        dashboardItem.getItemId() == 999 || dashboardItem.getItemId() == 15 ||
                        dashboardItem.getItemId() == 24) {
                    actionFromDashboard();
                } else {
                    mServicesView.destroyActivity();
                }
            } else {

                actionFromDashboard();
            }

        } else if (intentAction.equals("ACTION_VIEW_FROM_HOME")) {
            actionFromHome();
        } else if (intentAction.equals("ACTION_VIEW_FROM_ESTABLISHMENT")) {
            actionFromEstablishment();
        } else if (intentAction.equals("ACTION_VIEW_FROM_EMPLOYEE")) {
            actionFromEmployee();
        } else if (intentAction.equals("ACTION_VIEW_FROM_DOMESTIC_WORKER_LIST")) {
            actionFromDomesticWorkerList();
        } else if (intentAction.equals("ACTION_VIEW_FROM_DW_SPONSOR_GATEWAY")) {
            actionFromDomesticWorkerList();
        } else if (intentAction.equals("ACTION_VIEW_FROM_WEAR")) {
            actionFromWear();
        }
        if (intentAction.equals("ACTION_AUTO_LAUNCH")) {
            actionAutoLaunch();
        }
    }

    private void setCurrentLanguage() {
        mServicesView.setLanguage(LanguageManager.getInstance().getCurrentLanguage());
    }

    private void actionFromWear() {
        loadFilteredServices();

    }

    private void setCurrentRole() {
        if (user instanceof Employer) {

            mServicesView.setCurrentRole(Constants.Role.EMPLOYER);

        } else if (user instanceof Employee) {
            mServicesView.setCurrentRole(Constants.Role.EMPLOYEE);

        } else if (user instanceof GovernmentWorker) {
            mServicesView.setCurrentRole(Constants.Role.GOVERNMENT_WORKER);
        } else {
            mServicesView.setCurrentRole(Constants.Role.GUEST);

        }

    }

    private void actionFromEmployee() {
        loadInfo();

        loadServices(null);
    }

    /**
     * Loads the services for one domestic worker into a single page. The unified number is parsed
     * with Long.valueOf, so a non-numeric value throws NumberFormatException, and no selection
     * sends -1. allServices is not set here.
     */
    private void actionFromDomesticWorkerList() {
        loadInfo();

        long sponsorUid = selectedDomesticWorker != null ? Long.valueOf(selectedDomesticWorker.getUnifiedNumber()) : -1;

        mServicesView.showProgress(true, true);
        mRepository.getServicesByUnifiedNumber(new ServiceDataSource.GetServiceGroupCallback() {
            @Override
            public void onServiceLoaded(List<ServicesGroup> list) {
                mServicesView.showProgress(false, false);
                serviceListVms = Arrays
                        .asList(new ServiceListVm(5, R.string.domestic_worker_lbl, list));
                mServicesView.populatePages(serviceListVms);

            }

            @Override
            public void onServiceLoadFail(Message message) {
                mServicesView.showProgress(false, false);
            }
        }, sponsorUid);
    }

    /**
     * A missing key leaves the field null. These values can be replaced later by
     * getServiceParametersFromWorkflow.
     */
    private void extractBundleInformation() {
        selectedEstablishment = extrasBundle.getParcelable("EXTRA_ESTABLISHMENT");
        selectedDomesticWorker = extrasBundle.getParcelable("EXTRA_DOMESTIC_WORKER");
        selectedEmployee = extrasBundle.getParcelable("EXTRA_EMPLOYEE");
        serviceFilters = extrasBundle.getString("EXTRA_SERVICE_FILTERS");
    }

    /**
     * A GovernmentWorker gets the single type-2 list. Every other user gets the full role pages.
     */
    private void actionFromEstablishment() {

        if (user instanceof GovernmentWorker) {
            loadInfo();
            loadGovernmentWorkerServices();

        } else {
            loadInfo();
            loadServices(null);

        }

    }

    /**
     * A full service object in the extras opens at once. Otherwise the code defaults to 0 when
     * absent. A non-zero code loads the list and then opens that service; a zero code loads
     * nothing.
     */
    private void actionAutoLaunch() {
        Service service = extrasBundle.getParcelable("EXTRA_SERVICE");
        if (service != null) {
            loadService(service);
        } else {
            final int serviceCode = extrasBundle.getInt("EXTRA_SERVICE_CODE");
            if (serviceCode != 0) {
                loadServices(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        loadPendingService(serviceCode);
                        return null;
                    }
                });
            }
        }
    }

    /**
     * A non-zero pendingServiceCode is opened only after the type load succeeds, through
     * loadPendingService.
     */
    private void actionFromHome() {

        loadInfo();

        if (this.pendingServiceCode != 0) {
            loadServices(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    loadPendingService(pendingServiceCode);
                    return null;
                }
            });
        } else {
            loadServices(null);
        }

    }

    /**
     * The WPS item goes straight to its screen without loadInfo. Any other item shows the filtered
     * list and the header info.
     */
    private void actionFromDashboard() {
        if (dashboardItem.getItemId() == WPS_ID) {
            loadWpsService();
        } else {
            loadFilteredServices();
            loadInfo();
        }
    }

    /**
     * Looks up service code 2001 and hands it to the WPS screen together with the dashboard item.
     * Success uses the first service of the first group. Failure is handled the same way as in
     * loadGovernmentWorkerServices: a retry after the full load, or an error when nothing matches.
     */
    private void loadWpsService() {
        mRepository.getServicesByServiceCodes(new ServiceDataSource.GetServiceGroupCallback() {
            @Override
            public void onServiceLoaded(List<ServicesGroup> list) {
                Service service = list.get(0).getServices().get(0);
                mServicesView.launchWpsActivity(selectedEstablishment, dashboardItem, service);
            }

            @Override
            public void onServiceLoadFail(Message message) {
                mServicesView.showProgress(false, false);
                if (message != null) {
                    if (message.getCode().equals(ErrorMessage.NO_SERVICES_FOUND)) {
                        loadServices(new Callable<Void>() {
                            @Override
                            public Void call() throws Exception {
                                loadWpsService();
                                return null;
                            }
                        });
                    } else if (message.getCode().equals(ErrorMessage.NO_MATCHING_SERVICES_FOUND)) {
                        mServicesView.showProgress(false, false);
                        mServicesView.showErrors(Arrays.asList(new Message("Requested service " +
                                "doesn't exist")));
                    }
                }
            }
        }, 2001);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    /**
     * Writes the IS_LONE_SERVICE flag only in auto-launch mode. In every other mode outState is
     * left untouched.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (intentAction.equals("ACTION_AUTO_LAUNCH")) {
            outState.putBoolean(IS_LONE_SERVICE, true);
        }
    }

    @Override
    public void onDialogClick(DialogFragment dialog, boolean okSelected) {
        mServicesView.onDialogClick(dialog, okSelected);
    }

    private int[] getServiceCodesForGovernmentWorker() {
        return new int[]{10098, 10099, 10100, 10118};
    }

    public int getPendingServiceCode() {
        return pendingServiceCode;
    }

    /**
     * Clears only the establishment and employee. The domestic worker and transaction number are
     * kept.
     */
    private void resetSelectedArgs() {
        selectedEstablishment = null;
        selectedEmployee = null;
    }
}
