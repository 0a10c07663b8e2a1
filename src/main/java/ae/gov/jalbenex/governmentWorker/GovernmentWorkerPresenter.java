/*
 * Presents the government worker's search screen. It loads the lookup data the search pages need,
 * fills in the user card, and runs each kind of search against the repository that owns it. start
 * sets the language, then loads the "CountryMOL" lookups and the emirates one after the other to
 * build a GovernmentWorkerVm. Each search method shows a progress indicator and requests page 1
 * with the caller's filters. A non-empty result is packed into a Bundle for the view to open a
 * list screen; an empty one shows NO_DATA_RETURNED, and a failure shows the returned error
 * message.
 */
package ae.gov.jalbenex.governmentWorker;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.GovernmentWorkerVm;
import ae.gov.jalbenex.data.internal.Person;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Emirate;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.data.source.datasource.DWSponsorDataSource;
import ae.gov.jalbenex.data.source.datasource.EmployeeDataSource;
import ae.gov.jalbenex.data.source.datasource.EstablishmentDataSource;
import ae.gov.jalbenex.data.source.datasource.LookupDataSource;
import ae.gov.jalbenex.data.source.datasource.SystemDataSource;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.DWSponsorRepository;
import ae.gov.jalbenex.data.source.repository.EmployeeRepository;
import ae.gov.jalbenex.data.source.repository.EstablishmentRepository;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.repository.requestHeaders.XRequestParamInfo;

import android.app.DialogFragment;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens to user actions from the UI, retrieves the data and updates the
 * UI as required.
 */

class GovernmentWorkerPresenter implements GovernmentWorkerContract.Presenter {
    /**
     * Each search kind goes to its own repository: persons and employers to userRepository, and
     * employees, establishments and domestic workers to the other three.
     */
    private final UsersRepository2 userRepository;
    private final EmployeeRepository employeeRepository;
    private final EstablishmentRepository establishmentRepository;
    private final DWSponsorRepository dwSponsorRepository;
    /**
     * Passed unchanged to the view together with the search-page model, so the view can pick which
     * search pages to show.
     */
    private final int filterType;
    /**
     * Every callback reports back through this view, so it has to stay usable until the
     * asynchronous repository calls return.
     */
    GovernmentWorkerContract.View governmentWorkerView;
    private final IUser user;

    int currentEmployeePage = 0;
    int currentEstablishmentPage = 0;
    int currentEmployerPage =0;

    /**
     * The view is linked both ways: the presenter keeps the view, and the view is given the
     * presenter before any load is started.
     */
    public GovernmentWorkerPresenter(IUser user, UsersRepository2 userRepository,
                                     EmployeeRepository employeeRepository,
                                     EstablishmentRepository establishmentRepository,
                                     DWSponsorRepository dwSponsorRepository, int filterType,
                                     GovernmentWorkerContract.View governmentWorkerView) {
        this.userRepository = userRepository;
        this.employeeRepository = employeeRepository;
        this.establishmentRepository = establishmentRepository;
        this.dwSponsorRepository = dwSponsorRepository;
        this.filterType = filterType;
        this.governmentWorkerView = governmentWorkerView;
        this.user = user;
        // Registers the presenter with the view inside the constructor, so the view can forward
        // user actions as soon as the presenter exists.
        this.governmentWorkerView.setPresenter(this);
    }


    /**
     * The emirates load starts only after the lookups succeed, because the view model needs both
     * lists. A lookup failure stops the chain and shows the error, so the emirates are never
     * requested.
     */
    @Override
    public void loadSearchPages() {
        governmentWorkerView.showProgress(true, true);
        // "CountryMOL" picks the lookup set that is handed on as the nationalities list.
        Injection.provideLookupRepository().getLookups(new LookupDataSource.GetLookupsCallback() {
            @Override
            public void onLookupsLoaded(final List<Lookup> nationalities) {
                // Progress is hidden here, before the emirates load starts. The emirates step
                // neither shows nor hides it again.
                governmentWorkerView.showProgress(false, false);

                Injection.provideSystemRepository().getEmirates(new SystemDataSource.GetEmiratesCallback() {
                    @Override
                    public void onEmiratesLoaded(Map<Integer, Emirate> emirates) {

                    }

                    // Only this List overload builds the view model. It pairs the captured
                    // nationalities with the loaded emirates and tells the view which filter type
                    // to apply.
                    @Override
                    public void onEmiratesLoaded(List<Emirate> emirates) {
                        GovernmentWorkerVm governmentVm = new GovernmentWorkerVm(nationalities, emirates);
                        governmentWorkerView.populateSearchPages(governmentVm, filterType);
                    }

                    // An emirates failure shows the error without building a model, so the search
                    // pages stay unpopulated.
                    @Override
                    public void onEmiratesLoadFailed(Message error) {
                        governmentWorkerView.showErrors(Arrays.asList(error));
                    }
                });
            }

            @Override
            public void onLookupsLoadFailed(Message error) {
                governmentWorkerView.showProgress(false, false);
                governmentWorkerView.showErrors(Arrays.asList(error));
            }
        }, "CountryMOL");
    }

    /**
     * Only a GovernmentWorker user gets a user card; for any other IUser this does nothing.
     */
    @Override
    public void loadUser() {
        if (user instanceof GovernmentWorker) {

            GovernmentWorker governmentWorker = (GovernmentWorker) user;

            governmentWorkerView.populateUserCard(governmentWorker);
        }
    }

    /**
     * Asks the employee repository for page 1 of results matching the filters, and opens the
     * employee list when anything comes back.
     */
    @Override
    public void loadEmployees(final Map<String, String> filters) {
        governmentWorkerView.showProgress(true, true);
        employeeRepository.searchEmployees(new EmployeeDataSource.GetEmployeesCallback() {
            @Override
            public void onEmployeesLoaded(final List<Employee> employees) {
                governmentWorkerView.showProgress(false, false);

                // An empty list counts as "no data" rather than opening an empty list screen. The
                // list itself is assumed not to be null here.
                if (employees.size() > 0) {
                    Bundle args = new Bundle();
                    // The list must really be an ArrayList, and the filters a HashMap, or these
                    // casts throw ClassCastException. The filters go along so the list screen
                    // knows which criteria produced the results.
                    args.putParcelableArrayList("EXTRA_EMPLOYEE_LIST", (ArrayList<Employee>) employees);
                    args.putSerializable("EXTRA_APPLIED_FILTERS", (HashMap<String, String>) filters);
                    // False tells the employee list that it was not opened from the government
                    // employee-view flow.
                    args.putBoolean("ACTION_VIEW_FROM_GOVERNMENT_VIEW_EMPLOYEE", false);
                    governmentWorkerView.launchEmployeeList(args, "ACTION_VIEW_FROM_GOVERNMENT_VIEW");
                } else {
                    governmentWorkerView.showErrors(Arrays.asList(new Message(ErrorMessage.NO_DATA_RETURNED)));
                }
            }

            @Override
            public void onEmployeesLoaded(MohreResponse<Employee> response) {

            }

            @Override
            public void onEmployeesLoadFailed(Message error) {
                governmentWorkerView.showProgress(false, false);
                governmentWorkerView.showErrors(Arrays.asList(error));


            }
        }, filters, 1);
    }

    /**
     * Same flow as loadEmployees, but via userRepository. This result is also checked for null
     * before its size is read.
     */
    @Override
    public void loadEmployers(final Map<String, String> filters) {
        governmentWorkerView.showProgress(true, true);

        userRepository.searchEmployers(new UserDataSource.GetEmployersCallback() {
            @Override
            public void onEmployersLoaded(List<Employer> employers) {
                governmentWorkerView.showProgress(false, false);
                if (employers != null && employers.size() > 0) {
                    Bundle args = new Bundle();
                    args.putParcelableArrayList("EXTRA_EMPLOYER_LIST", (ArrayList<Employer>) employers);
                    args.putSerializable("EXTRA_APPLIED_FILTERS", (HashMap<String, String>) filters);
                    governmentWorkerView.launchEmployerList(args, "ACTION_VIEW_FROM_GOVERNMENT_WORKER_VIEW");
            governmentWorkerView.showProgress(false, false);
                } else {
                    governmentWorkerView.showErrors(Arrays.asList(new Message(ErrorMessage.NO_DATA_RETURNED)));
                }
            }

            @Override
            public void onEmployersLoadFail(Message error) {
                governmentWorkerView.showProgress(false, false);
                governmentWorkerView.showErrors(Arrays.asList(error));
            }
        }, filters, 1);
    }

    @Override
    public void performSearch(int index, Map<String, String> searchCriteria) {
    }

    /**
     * Passes OCR results straight to the view, which fills the person search fields itself. No
     * lookup is done here.
     */
    void autoFillPersonsSearchCriteria(OcrResult ocrResult) {
        governmentWorkerView.autoFillPersonsSearchCriteria(ocrResult);
    }

    /**
     * Any employer user id left in the request headers is cleared before searching, so the
     * establishment search is not limited to that employer.
     */
    @Override
    public void loadEstablishments(final Map<String, String> filters) {

        resetUserIfAlreadySet();

        governmentWorkerView.showProgress(true, true);

        establishmentRepository.searchEstablishments(new EstablishmentDataSource.GetEstablishmentsCallback() {
            @Override
            public void onEstablishmentsLoaded(List<Establishment> establishments) {
                governmentWorkerView.showProgress(false, false);
                // The list screen reads the results under "EXTRA_ESTABLISHMENT_LIST", and the
                // filters under the same "EXTRA_APPLIED_FILTERS" key used by the other searches.
                if (establishments.size() > 0) {
                    Bundle args = new Bundle();
                    args.putParcelableArrayList("EXTRA_ESTABLISHMENT_LIST", (ArrayList<Establishment>) establishments);
                    args.putSerializable("EXTRA_APPLIED_FILTERS", (HashMap<String, String>) filters);
                    governmentWorkerView.launchEstablishmentList(args, "ACTION_VIEW_FROM_GOVERNMENT_WORKER_VIEW");
                } else {
                    governmentWorkerView.showErrors(Arrays.asList(new Message(ErrorMessage.NO_DATA_RETURNED)));
                }
            }

            @Override
            public void onEstablishmentsLoaded(MohreResponse<Establishment> response) {

            }

            @Override
            public void onEstablishmentsLoadFailed(Message error) {
                governmentWorkerView.showProgress(false, false);
                governmentWorkerView.showErrors(Collections.singletonList(error));
            }
        }, filters, 1);
    }

    /**
     * The repository takes 1 and 0 ahead of the filters here, whereas the sponsor search takes
     * only 1. The result list goes under "EXTRA_DW_SPONSOR_LIST", and the receiving screen must
     * read that exact key.
     */
    @Override
    public void loadDomesticWorkers(final Map<String, String> filters) {
        governmentWorkerView.showProgress(true, true);
        dwSponsorRepository.getSearchDomesticWorkers(new DWSponsorDataSource.IGetDomesticWorkerCallback() {
            @Override
            public void onSuccess(List<DomesticWorker> domesticWorkers) {
                governmentWorkerView.showProgress(false, false);
                if (domesticWorkers.size() > 0) {
                    Bundle args = new Bundle();
                    args.putParcelableArrayList("EXTRA_DW_SPONSOR_LIST", (ArrayList<DomesticWorker>) domesticWorkers);
                    args.putSerializable("EXTRA_APPLIED_FILTERS", (HashMap<String, String>) filters);
                    governmentWorkerView.launchDomesticWorkerList(args, "ACTION_VIEW_FROM_GOVERNMENT_VIEW");
                } else {
                    governmentWorkerView.showErrors(Arrays.asList(new Message(ErrorMessage.NO_DATA_RETURNED)));
                }
            }


            @Override
            public void onFailed(Message error) {
                governmentWorkerView.showProgress(false, false);
                governmentWorkerView.showErrors(Arrays.asList(error));
            }
        }, 1,
                0,
                filters );
    }

    /**
     * Uses the same callback type as the domestic worker search, but a different bundle key
     * ("EXTRA_DWSPONSOR_LIST") and a different launch method, so the two result screens stay
     * separate.
     */
    @Override
    public void loadDomesticWorkersSponsor(final Map<String, String> filters) {
        governmentWorkerView.showProgress(true, true);
        dwSponsorRepository.getSearchDomesticWorkersSponsor(new DWSponsorDataSource.IGetDomesticWorkerCallback() {
            @Override
            public void onSuccess(List<DomesticWorker> domesticWorkers) {
                governmentWorkerView.showProgress(false, false);
                if (domesticWorkers.size() > 0) {
                    Bundle args = new Bundle();
                    args.putParcelableArrayList("EXTRA_DWSPONSOR_LIST", (ArrayList<DomesticWorker>) domesticWorkers);
                    args.putSerializable("EXTRA_APPLIED_FILTERS", (HashMap<String, String>) filters);
                    governmentWorkerView.launchDomesticWorkerSponsorList(args, "ACTION_VIEW_FROM_GOVERNMENT_WORKER_VIEW");
                } else {
                    governmentWorkerView.showErrors(Arrays.asList(new Message(ErrorMessage.NO_DATA_RETURNED)));
                }
            }

            @Override
            public void onFailed(Message error) {
                governmentWorkerView.showProgress(false, false);
                governmentWorkerView.showErrors(Arrays.asList(error));
            }
        },
                1,
                filters);
    }

    /**
     * Unlike the other searches, the filters are not added to the bundle, so the persons list gets
     * only the results.
     */
    @Override
    public void loadPersons(final Map<String, String> filters) {
        governmentWorkerView.showProgress(true, true);

        userRepository.searchPersons(new UserDataSource.GetPersonsCallback() {
            @Override
            public void onPersonsLoaded(List<Person> persons) {
                governmentWorkerView.showProgress(false, false);
                // A null result is treated the same as an empty one: the NO_DATA_RETURNED message
                // is shown instead of a list.
                if (persons != null && persons.size() > 0) {
                    Bundle args = new Bundle();
                    args.putParcelableArrayList("EXTRA_PERSONS_LIST", (ArrayList<Person>) persons);
                    governmentWorkerView.launchPersonsList(args, "ACTION_VIEW_FROM_GOVERNMENT_WORKER_VIEW");
            governmentWorkerView.showProgress(false, false);
                } else {
                    governmentWorkerView.showErrors(Arrays.asList(new Message(ErrorMessage.NO_DATA_RETURNED)));
                }
            }

            @Override
            public void onPersonLoadingFailed(Message error) {
                governmentWorkerView.showProgress(false, false);
                governmentWorkerView.showErrors(Arrays.asList(error));
            }
        }, filters, 1);
    }

    /**
     * The language is set on the view first, so anything the loads fill in uses the current
     * language. The user card is requested right after the lookup load starts and does not wait
     * for it.
     */
    @Override
    public void start() {
        governmentWorkerView.setLanguage(LanguageManager.getInstance().getCurrentLanguage());
        loadSearchPages();
        loadUser();
    }

    /**
     * The dialog result is passed straight back to the view, which decides what a confirm or a
     * cancel means.
     */
    @Override
    public void onDialogClick(DialogFragment dialog, boolean confirmed) {

        governmentWorkerView.onDialogClick(dialog, confirmed);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
    /**
     * Clears the request parameter header only when the current request arguments mention
     * "UserId". It also drops the repository's temporary employer so that later requests do not
     * carry that user.
     */
    private void resetUserIfAlreadySet() {
        // Request arguments may not exist yet, so they are checked for null before the header text
        // is read.
        if (RepositoryManager2.getInstance().getRequestArgs() != null) {

            // A plain substring check: any header text that contains "UserId" triggers the reset,
            // which replaces the header with an empty XRequestParamInfo.
            if (RepositoryManager2.getInstance().getRequestArgs().getxRequestParamInfo().contains("UserId")) {
                RepositoryManager2.getInstance().updateRequestArgs(Constants.RequestHeader.XREQUESTPARAMINFO,
                        new XRequestParamInfo());
                userRepository.resetTempEmployer();
            }
        }
    }
}
