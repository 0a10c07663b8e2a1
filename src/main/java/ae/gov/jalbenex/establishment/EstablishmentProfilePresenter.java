/*
 * Drives an establishment profile screen: start() fills the info card, builds the view model and
 * then runs one chain of repository calls, documents to PROs to employers to rent contracts to
 * reports, whose results pile into the shared EstablishmentProfileVm until the reports step hands
 * it to the view and hides progress. Each chain step moves on to the next whether it succeeds or
 * fails, so one failed request never stops the page from being drawn. Establishment statuses load
 * alongside the chain and go straight to the view. The remaining methods answer user actions by
 * fetching data and asking the view to open another screen or show errors.
 */
package ae.gov.jalbenex.establishment;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.constants.Enums;
import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.EstablishmentProfileVm;
import ae.gov.jalbenex.data.internal.User;
import ae.gov.jalbenex.data.realm.Content;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.DocumentPage;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.EmployerSignatureCard;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.EstablishmentReport;
import ae.gov.jalbenex.data.realm.EstablishmentStatus;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.RentContract;
import ae.gov.jalbenex.data.source.datasource.EmployeeDataSource;
import ae.gov.jalbenex.data.source.datasource.EstablishmentDataSource;
import ae.gov.jalbenex.data.source.datasource.PRODataSource;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.EmployeeRepository;
import ae.gov.jalbenex.data.source.repository.EstablishmentRepository;
import ae.gov.jalbenex.data.source.repository.PRORepository;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.employee.EmployeeProfilePresenter;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.repository.requestHeaders.XRequestParamInfo;
import ae.gov.jalbenex.util.ExtensionsKt;
import ae.gov.jalbenex.util.Helpers;

import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the presenter half of EstablishmentProfileContract. All UI work goes through
 * establishmentProfileView, and all data comes from the injected repositories plus a users
 * repository taken from Injection on demand.
 */
public class EstablishmentProfilePresenter  implements EstablishmentProfileContract.Presenter {

    private final User currentUser;
    private final EstablishmentRepository mEstablishmentRepository;
    private final EmployeeRepository employeeRepository;
    private final PRORepository proRepository;
    Establishment establishment;
    EstablishmentProfileContract.View establishmentProfileView;

    /**
     * Null until loadPages() runs; the chain callbacks write into it without a null check, so
     * loadPages() must run before any chained load starts.
     */
    private EstablishmentProfileVm establishmentProfileVm;

    /**
     * The view must be non-null because the constructor calls setPresenter on it. That call
     * registers this presenter with the view before the PRO repository field is assigned.
     */
    public EstablishmentProfilePresenter(User currentUser, Establishment establishment, EstablishmentRepository establishmentRepository, EmployeeRepository employeeRepository,  EstablishmentProfileContract.View establishmentProfileView, PRORepository proRepository) {
        mEstablishmentRepository = establishmentRepository;
        this.employeeRepository = employeeRepository;
        this.establishmentProfileView = establishmentProfileView;
        this.currentUser = currentUser;
        this.establishment = establishment;
        this.establishmentProfileView.setPresenter(this);
        this.proRepository = proRepository;
    }

    @Override
    public void start() {
        // The order matters. The role is set before any data arrives, and loadPages() creates the
        // view model that the document chain fills. loadEstablishmentInfo() only reads the
        // establishment already held, so it needs no request.
        establishmentProfileView.showProgress(true, false);
        establishmentProfileView.setCurrentUser(currentUser);
        setRoleInView();
        loadPages();
        loadEstablishmentInfo();
        // Starts the chain documents, loadPROs(false), employers, rent contracts, reports. Status
        // loading is a separate request that does not wait for it.
        loadEstablishmentDocuments();
        loadEstablishmentStatus();
        loadEmployerProfileForGovernmentWorker();
    }

    private void loadEmployerProfileForGovernmentWorker() {
        UsersRepository2 usersRepository = (UsersRepository2) Injection.provideUsersRepository();
        usersRepository.getEmployerProfileForGovernmentWorker(new UserDataSource.GetEmployerUserCallback() {
            @Override
            public void onUserLoaded(Employer person) {

            }

            @Override
            public void onUserLoadFail(Message message) {

            }
        });
    }

    /**
     * Wraps the report's PDF URL in a PDF-typed Content, puts it on a single DocumentPage, and
     * wraps that page in a Document. This lets the generic PDF viewer open a report without a
     * stored document.
     */
    @Override
    public void prepareReportDocument(EstablishmentReport report) {
        Content content = new Content();
        content.setContent(report.getPdfUrl());
        content.setType(Enums.ContentType.PDF.getValue());

        DocumentPage page = new DocumentPage();
        page.setContent(content);
        RealmList<DocumentPage> documentPageRealmList = new RealmList<>();
        documentPageRealmList.add(page);

        Document document = new Document();
        document.setPages(documentPageRealmList);
        establishmentProfileView.launchPdfViewer(document);
    }

    /**
     * Only a GovernmentWorker user gets a role set here; for any other user type the view keeps
     * whatever role it already had.
     */
    private void setRoleInView() {
        if(currentUser.getRealmUser() instanceof GovernmentWorker) {
            establishmentProfileView.setCurrentRole(Constants.Role.GOVERNMENT_WORKER);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * First link of the chain, keyed by establishment code. The false argument to loadPROs keeps
     * PRO results in the view model instead of opening the PRO list.
     */
    private void loadEstablishmentDocuments() {
        mEstablishmentRepository.getEstablishmentDocuments(new EstablishmentDataSource.GetDocumentsCallback() {
            @Override
            public void onDocumentsLoaded(List<Document> documentList) {
                establishmentProfileVm.setDocumentList(documentList);
                loadPROs(false);
                Log.d(getClass().getSimpleName(), "Documents Retrieved");
            }

            @Override
            public void onDocumentsLoadFailed(Message message) {
                // On failure the document list stays unset in the view model, but the chain
                // carries on.
                loadPROs(false);
            }

        }, establishment.getEstablishmentCode());
    }

    /**
     * Fourth link of the chain. Both outcomes go on to loadReports().
     */
    private void loadRentContractView() {
        mEstablishmentRepository.getEstablishmentRentContract(new EstablishmentDataSource.GetEstablishmentRentContractCallback() {

            @Override
            public void onEstablishmentRentContractLoaded(List<RentContract> rentContractList) {
                establishmentProfileVm.setRentContractList(rentContractList);
                loadReports();
            }

            @Override
            public void onEstablishmentRentContractFailed(Message message) {
                loadReports();
                Log.e(EmployeeProfilePresenter.class.getName(), "Error in loading Establishment Rent");
            }
        }, establishment.getEstablishmentCode());
    }

    /**
     * Last link of the chain. Only here is populatePages called and progress hidden, so the page
     * appears once, after every earlier step has finished or failed.
     */
    private void loadReports() {
        mEstablishmentRepository.getEstablishmentReports(new EstablishmentDataSource.GetEstablishmentReportsCallback() {
            @Override
            public void onEstablishmentReportsLoaded(List<EstablishmentReport> reportList) {
                establishmentProfileVm.setEstablishmentReportList(reportList);
                establishmentProfileView.showProgress( false, false);
                establishmentProfileView.populatePages(establishmentProfileVm);
                Log.d(getClass().getSimpleName(), "Reports Retrieved");
            }

            @Override
            public void onEstablishmentReportsFailed(Message message) {
                // The view model is still drawn on failure, carrying whatever the earlier steps
                // stored, and the report error is shown on top.
                establishmentProfileView.populatePages(establishmentProfileVm);
                establishmentProfileView.showProgress( false, false);
                establishmentProfileView.showErrors(Collections.singletonList(message));
                Log.e(EmployeeProfilePresenter.class.getName(), "Error in loading Establishment Reports");
            }
        }, establishment.getEstablishmentCode());

    }

    /**
     * Replaces establishmentProfileVm with a fresh one for the current establishment and user.
     * Calling it again after the chain has run throws away the lists the chain collected.
     */
    @Override
    public void loadPages() {
        SmartFeed feed = new SmartFeed();
        feed.setDescription("The company EXAMPLE BUILDING SERVICES has a recent transaction (Submit Renew Labour Card Application) with transaction number MB175528506AE.");
        feed.setBulletColor("#fbca7f");
        feed.setCategoryId(4);
        feed.setDate(1499109885L);

        List<SmartFeed> listFeed = Arrays.asList(feed);

        establishmentProfileVm = new EstablishmentProfileVm(this.establishment, "http://www.yahoo.com");
        establishmentProfileVm.setCurrentUser(currentUser);
    }


    /**
     * Third link of the chain. The rent contract request is started before the employer list is
     * stored. On failure the chain still goes on, and the error is shown without hiding progress.
     */
    public void loadEstablishmentEmployers() {
        mEstablishmentRepository.getEstablishmentEmployers(new EstablishmentDataSource.GetEmployersCallback() {
            @Override
            public void onEmployersLoaded(List<Employer> employers) {
                loadRentContractView();
                establishmentProfileVm.setEmployerList(employers);
                Log.d(getClass().getSimpleName(), "Employers Retrieved");
            }

            @Override
            public void onEmployersLoadFailed(Message message) {
                loadRentContractView();
                establishmentProfileView.showErrors(Arrays.asList(message));
            }
        }, establishment.getEstablishmentCode());
    }

    /**
     * Opens the employee list for this establishment, fetching page 1. When the establishment's
     * cached employee count is zero or negative, no request is made and only the no-employees
     * error is shown, with progress left as it was.
     */
    @Override
    public void loadEmployees() {
        int numberOfEmployees = establishment.getEmployeesCount();
        if (numberOfEmployees > 0) {
            establishmentProfileView.showProgress( true, false);
            employeeRepository.getEmployees(new EmployeeDataSource.GetEmployeesCallback() {
                @Override
                public void onEmployeesLoaded(MohreResponse<Employee> employeeResponse) {
                }

                @Override
                public void onEmployeesLoaded(List<Employee> employees) {
                    Bundle bundle = new Bundle();
                    // The cast assumes the repository hands back an ArrayList. A plain List of
                    // another type would throw ClassCastException here.
                    bundle.putParcelableArrayList("EXTRA_EMPLOYEE_LIST", (ArrayList<? extends Parcelable>) employees);
                    bundle.putParcelable("EXTRA_ESTABLISHMENT", establishment);
                    establishmentProfileView.launchEmployeeList(bundle, "ACTION_VIEW_FROM_ESTABLISHMENTS");
                    establishmentProfileView.showProgress(false, false);
                }

                @Override
                public void onEmployeesLoadFailed(Message message) {
                    establishmentProfileView.showErrors(Arrays.asList(message));
                    establishmentProfileView.showProgress( false, false);
                }
            }, establishment.getEstablishmentCode(), 1);
        } else {
            establishmentProfileView.showErrors(Arrays.asList(new Message(ErrorMessage.NO_EMPLOYEES_FOR_ESTABLISHMENT)));
        }
    }

    /**
     * Opens the profile of the chosen employer. The request parameters are rewritten first, then
     * the repository's temporary employer is reset before the profile request, so the lookup is
     * made for this employer, not one cached earlier.
     */
    @Override
    public void loadEmployerProfile(Employer employer) {
        establishmentProfileView.showProgress( true, true);
        // Must run before the profile request so the updated request parameters, carrying this
        // employer's person code, are already registered when it is sent.
        addOwnerCodeToRequestParams(employer);
        UsersRepository2 usersRepository = (UsersRepository2) Injection.provideUsersRepository();
        usersRepository.resetTempEmployer();
        usersRepository.getEmployerProfileForGovernmentWorker(new UserDataSource.GetEmployerUserCallback() {
            @Override
            public void onUserLoaded(Employer employer) {
                establishmentProfileView.launchEmployerProfile(employer);
                establishmentProfileView.showProgress( false, false);
            }

            @Override
            public void onUserLoadFail(Message message) {
                establishmentProfileView.showProgress( false, false);
                establishmentProfileView.showErrors(Arrays.asList(message));
            }
        }, false);
    }

    /**
     * Fetches page 1 of signature cards for the employee's PRO card number and passes them,
     * together with the employee, to the view's signature card.
     */
    @Override
    public void loadEsignatureCardData(Employee employee) {
        establishmentProfileView.showProgress( true, true);
        proRepository.getCardbyUser(new PRODataSource.GetCardCallback() {
            @Override
            public void onCardLoaded(MohreResponse<EmployerSignatureCard> employeeResponse) {
                establishmentProfileView.showProgress( false, false);
            }

            @Override
            public void onCardLoaded(List<EmployerSignatureCard> dataItems) {
                establishmentProfileView.populateSignatureCard(dataItems, employee);
                establishmentProfileView.showProgress( false, false);
            }

            // A failed card load only hides progress; unlike the other loads, no error message
            // reaches the view.
            @Override
            public void onCardLoadFailed(Message message) {
                establishmentProfileView.showProgress( false, false);
            }
        }, employee.getProCardNo(), 1);
    }

    /**
     * Returns null in any of four cases: the view model, its establishment or its dashboard item
     * list is null, or no item has id 5. Otherwise it returns the first matching item, found
     * through findIndex.
     */
    @Override
    public DashboardItem getWpsIssuesDashboardItem() {
        if (establishmentProfileVm == null) return null;
        if (establishmentProfileVm.getEstablishment() == null) return null;
        if (establishmentProfileVm.getEstablishment().getDashboardItems() == null) return null;

        DashboardItem wpsItem = null;
        // dashboard item 5 is the WPS issues entry
        int index = ExtensionsKt.findIndex(establishmentProfileVm.getEstablishment().getDashboardItems(), dashboardItem -> 5 == dashboardItem.getItemId().intValue());
        // findIndex yields -1 when no item matches; wpsItem then stays null.
        if (index != -1) {
            wpsItem = establishmentProfileVm.getEstablishment().getDashboardItems().get(index);
        }
        return wpsItem;
    }

    @Override
    public void loadServices() {
        establishmentProfileView.launchServices(this.establishment);
    }

    @Override
    public void loadSocialEstablishment() {
        establishmentProfileView.launchSocialEstablishment(this.establishment);
    }

    /**
     * Builds the request-parameter map for the employer profile request, serialises it to JSON
     * with Helpers, and stores it in the RepositoryManager2 singleton under the XREQUESTPARAMINFO
     * key. This replaces whatever value that key held before.
     */
    private void addOwnerCodeToRequestParams(Employer employer) {
        Map<String, String> xRequestMap = new HashMap<>();
        xRequestMap.put("Udid", "1");
        xRequestMap.put("Platform", "Android");
        xRequestMap.put("OsVersion", "Marshmallow");
        xRequestMap.put("AppVersion", String.valueOf(90));
        xRequestMap.put("DeviceModel", "Samsung");
        xRequestMap.put("Token", "");
        xRequestMap.put("ApplicationId", "6");
        // The one per-call value in the map. The employer's person code goes in as UserId; every
        // other entry is a fixed value.
        xRequestMap.put("UserId", employer.getPersonCode());

        String jsonPayload = Helpers.convertMapToJson(xRequestMap);

        RepositoryManager2.getInstance().updateRequestArgs(Constants.RequestHeader.XREQUESTPARAMINFO,
                        new XRequestParamInfo(jsonPayload));
    }

    /**
     * Neither callback hides the progress indicator turned on here. A status failure shows its
     * error but does not touch the main chain.
     */
    @Override
    public void loadEstablishmentStatus() {
        establishmentProfileView.showProgress( true, true);
        mEstablishmentRepository.getEstablishmentStatuses(new EstablishmentDataSource.GetEstablishmentStatus() {
            @Override
            public void onEstablishmentStatusLoaded(List<EstablishmentStatus> statusList) {
                establishmentProfileView.populateStatusCard(statusList);
            }

            @Override
            public void onEstablishmentStatusLoadFailed(Message message) {
                establishmentProfileView.showErrors(Arrays.asList(message));
            }

        }, establishment.getEstablishmentCode());
    }

    /**
     * Loads PROs for page 1. With goToPROList true it opens the PRO list screen; with false it is
     * the second link of the profile chain.
     */
    @Override
    public void loadPROs(boolean goToPROList) {
        proRepository.getEmployees(new PRODataSource.GetPROCallback() {
            @Override
            public void onPROLoaded(List<Employee> dataItems) {
                // The flag sets the role of this call: opening the list ends here and hides
                // progress, while the chain path stores the PROs and goes on to employers.
                if (goToPROList) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("EXTRA_EMPLOYEE_LIST", (ArrayList<? extends Parcelable>) dataItems);
                    bundle.putParcelable("EXTRA_ESTABLISHMENT", establishment);
                    establishmentProfileView.launchPROList(bundle, "ACTION_VIEW_FROM_ESTABLISHMENTS");
                    establishmentProfileView.showProgress( false, false);
                } else {
                    establishmentProfileVm.setProList(dataItems);
                    loadEstablishmentEmployers();
                }
            }

            @Override
            public void onPROLoadFailed(Message message) {
                // Only the chain path continues after a failure. In both cases the error is shown
                // and progress is hidden, so during the chain the indicator can go off before
                // reports finish.
                if(!goToPROList) {
                    loadEstablishmentEmployers();
                }
                establishmentProfileView.showErrors(Arrays.asList(message));
                establishmentProfileView.showProgress( false, false);
            }

            @Override
            public void onPROLoaded(MohreResponse<Employee> employeeResponse) {
            }
        }, establishment.getEstablishmentCode(), 1);
    }

    @Override
    public void onDialogClick(DialogFragment dialog, boolean isPositiveClick) {
        establishmentProfileView.onDialogClick(dialog, isPositiveClick);
    }

    /**
     * Fills the info card straight from the establishment passed to the constructor, with no
     * repository call.
     */
    @Override
    public void loadEstablishmentInfo() {
        establishmentProfileView.populateEstablishmentInfoCard(this.establishment);
    }

    /**
     * Returns the same establishment object the presenter was built with. It does not come from
     * the view model.
     */
    @Override
    public Establishment getEstablishment() {
        return this.establishment;
    }
}
