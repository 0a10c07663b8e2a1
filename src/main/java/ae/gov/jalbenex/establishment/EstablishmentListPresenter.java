/*
 * Drives an establishment list screen: it shows the signed-in user's employer card, pages and
 * filters establishments through EstablishmentRepository, and decides what happens when a row is
 * tapped. Results come back through repository callbacks that update the view, and those callbacks
 * read the shared paging fields (currentPage, clearPreviousList, totalResult, establishmentFilter)
 * when they fire, not when the request was made. The first page is the list handed to the
 * constructor, so start() must run before any later page is requested. The tap handling branches
 * on intentAction: it opens employees, PROs, services, an establishment profile or the next
 * dashboard workflow step.
 */
package ae.gov.jalbenex.establishment;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.constants.Enums;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.Status;
import ae.gov.jalbenex.data.internal.WorkflowData;
import ae.gov.jalbenex.data.outgoing.EstablishmentFilter;
import ae.gov.jalbenex.data.outgoing.FilterItem;
import ae.gov.jalbenex.data.realm.Content;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.DocumentPage;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.source.datasource.EmployeeDataSource;
import ae.gov.jalbenex.data.source.datasource.EstablishmentDataSource;
import ae.gov.jalbenex.data.source.datasource.PRODataSource;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.EmployeeRepository;
import ae.gov.jalbenex.data.source.repository.EstablishmentRepository;
import ae.gov.jalbenex.data.source.repository.PRORepository;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.LinksManager;
import ae.gov.jalbenex.infrastructure.OnPresenterInteraction;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.infrastructure.Workflow;
import ae.gov.jalbenex.repository.requestHeaders.XRequestParamInfo;
import ae.gov.jalbenex.util.Helpers;

import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Parcelable;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EstablishmentListPresenter implements EstablishmentListContract.Presenter {

    /**
     * Supplies establishment pages, search results, dashboard-scoped lists and single
     * establishments by code.
     */
    private final EstablishmentRepository establishmentRepository;
    /**
     * Either a GovernmentWorker or, in every other case, an Employer; populateInfoCard casts to
     * one of the two.
     */
    private final IUser user;
    /**
     * Chooses both the data source for paging and the effect of selecting an establishment.
     */
    private final String intentAction;
    DashboardItem dashboardItem;
    EstablishmentListContract.View establishmentListView;
    /**
     * The first page, supplied by the caller and shown without a request.
     */
    List<Establishment> establishments;
    private final Service service;
    private final OnPresenterInteraction callback;
    private final EmployeeRepository employeeRepository;
    /**
     * Search criteria sent only by the government-worker search path in getEstablishments.
     */
    private final HashMap<String, String> appliedFilters;
    /**
     * 0 means the initial list has not been shown yet, and 1 or more is the last page requested.
     */
    int currentPage = 0;
    /**
     * Tells the view to replace rather than append the list; it is true only after a new filter
     * has been applied.
     */
    private boolean clearPreviousList = false;
    /**
     * Total record count taken from the first page's metadata and reused for later pages.
     */
    int totalResult = 0;
    /**
     * Null until a filter or status selection is applied; once set, it is sent with every later
     * page request.
     */
    private EstablishmentFilter establishmentFilter;
    Bundle extraBundle;
    PRORepository proRepository;

    /**
     * Passed unchanged to the view each time a list is populated.
     */
    boolean showPROCount = false;

    public EstablishmentListPresenter(EstablishmentRepository establishmentRepository, EmployeeRepository employeeRepository, EstablishmentListContract.View establishmentListView, IUser user, List<Establishment> establishments, DashboardItem dashboardItem, Service service, String intentAction, OnPresenterInteraction callback, HashMap<String, String> appliedFilters,Boolean showProCount ,PRORepository proRepository) {
        this.establishmentRepository = establishmentRepository;
        this.employeeRepository = employeeRepository;
        this.establishmentListView = establishmentListView;
        this.user = user;
        this.intentAction = intentAction;
        this.dashboardItem = dashboardItem;
        this.establishments = establishments;
        this.service = service;
        this.callback = callback;
        this.appliedFilters = appliedFilters;
        // Registers this presenter with the view, so building it is enough to wire the view up.
        this.establishmentListView.setPresenter(this);
        this.showPROCount=showProCount;
        this.proRepository = proRepository;
    }


    @Override
    public void start() {
        establishmentListView.setCurrentUser(user);
        loadEmployerInfo();
        loadEstablishments();
    }


    /**
     * Only a dashboard launch passes its item to the card, so the card shows the dashboard context
     * in that case alone.
     */
    @Override
    public void loadEmployerInfo() {
        if (intentAction != null && intentAction.equals("ACTION_VIEW_FROM_DASHBOARD")) {
            populateInfoCard(dashboardItem);
        } else {
            populateInfoCard(null);
        }
    }

    /**
     * Government workers have no Employer of their own, so their employer profile is fetched from
     * the users repository. If that fetch fails, the card falls back to showing the worker's own
     * data. Any other user is shown directly and must be an Employer, or the cast throws.
     */
    private void populateInfoCard(final DashboardItem dashboardItem) {
        if (user instanceof GovernmentWorker) {
            UsersRepository2 usersRepository = (UsersRepository2) Injection.provideUsersRepository();
            usersRepository.getEmployerProfileForGovernmentWorker(new UserDataSource.GetEmployerUserCallback() {
                @Override
                public void onUserLoaded(Employer employer) {
                    if (dashboardItem != null) {
                        establishmentListView.populateEmployerInfoCard(employer, dashboardItem);
                    } else {
                        establishmentListView.populateEmployerInfoCard(employer);

                    }
                }

                @Override
                public void onUserLoadFail(Message message) {
                    establishmentListView.populateEmployerInfoCard(((GovernmentWorker) user));
                }
            });
        } else if (dashboardItem != null) {
            establishmentListView.populateEmployerInfoCard((Employer) user, dashboardItem);
        } else {
            establishmentListView.populateEmployerInfoCard((Employer) user);
        }
    }


    /**
     * Requires intentAction to be non-null, because equals is called on it directly. An action
     * that matches none of the branches makes a tap do nothing.
     */
    @Override
    public void onEstablishmentSelected(Establishment establishment) {
        if (intentAction.equals("ACTION_VIEW_FROM_EMPLOYEES_GATEWAY")) {
            loadEmployees(establishment);
        }
        else if (intentAction.equals("ACTION_VIEW_FROM_PRO_GATEWAY")) {
            loadPROs(establishment);
        }
        else if (intentAction.equals("ACTION_VIEW_FROM_SERVICES")) {
            // A service that works on an employee needs one picked first, so the employee list
            // opens carrying the service. A service that does not goes straight back to the host.
            if (service.isEmployeeRequired()) {
                loadEmployees(establishment, service);
            } else {
                sendEstablishmentToServices(establishment, service);
            }
        } else if (intentAction.equals("ACTION_VIEW_FROM_SERVICES_GATEWAY")) {
            loadServices(establishment);
        } else if (intentAction.equals("ACTION_VIEW_FROM_ESTABLISHMENTS_GATEWAY")) {
            loadEstablishmentByCode(establishment.getEstablishmentCode());
        } else if (intentAction.equals("ACTION_VIEW_FROM_GOVERNMENT_WORKER_VIEW")) {
            // The establishment lookup runs under the owner's identity, so a missing or empty
            // owner code stops the lookup with an error instead.
            if (establishment.getOwnerCode() == null || establishment.getOwnerCode().equals("")) {
                establishmentListView.showErrors(Arrays.asList(new Message(ErrorMessage.OWNER_CODE_WAS_NULL)));
            } else {
                // Must run before loadEstablishmentByCode, so that the profile request already
                // carries the owner's header.
                addOwnerCodeToRequestParams(establishment.getOwnerCode());
                loadEstablishmentByCode(establishment.getEstablishmentCode());
            }
        } else if (intentAction.equals("ACTION_VIEW_FROM_DASHBOARD")) {
            advanceWorkflow(establishment);
        }
    }

    private void loadServices(Establishment establishment) {
        establishmentListView.launchServices(establishment);
    }


    /**
     * Builds a header map from fixed device fields plus the owner code as UserId and serialises it
     * to JSON. It is then installed as the XRequestParamInfo header on the shared
     * RepositoryManager2, so every later request through that manager carries it, not only the
     * next one.
     */
    private void addOwnerCodeToRequestParams(String ownerCode) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("Udid", "1");
        params.put("Platform", "Android");
        params.put("OsVersion", "Marshmallow");
        params.put("AppVersion", String.valueOf(90));
        params.put("DeviceModel", "Samsung");
        params.put("Token", "");
        params.put("ApplicationId", "6");
        params.put("UserId", ownerCode);

        String temp = Helpers.convertMapToJson(params);
        RepositoryManager2.getInstance().updateRequestArgs(Constants.RequestHeader.XREQUESTPARAMINFO, new XRequestParamInfo(temp));
    }

    @Override
    public void onDialogClick(DialogFragment dialogFragment, boolean isPositiveClicked) {
        establishmentListView.onDialogClick(dialogFragment, isPositiveClicked);
    }

    /**
     * Paging entry point. On the first call it shows the constructor's list and sets page 1 with
     * no request. Each later call increments the page and fetches it, so after start() the next
     * call fetches page 2.
     */
    @Override
    public void loadEstablishments() {
        if (currentPage == 0) {
            currentPage = 1;
            establishmentListView.populateEstablishmentList(establishments, clearPreviousList,showPROCount);
        } else {
            currentPage++;
            if (intentAction.equals("ACTION_VIEW_FROM_DASHBOARD")) {
                getEstablishmentsByDashboardId();
            } else {
                getEstablishments();
            }
        }
        // Resets the flag so that later pages append. A callback that fires after this line reads
        // false.
        clearPreviousList = false;
    }

    /**
     * Applying a filter restarts at page 1 and sets clearPreviousList, so the returned page
     * replaces the current rows instead of being appended.
     */
    @Override
    public void loadEstablishments(EstablishmentFilter filter) {
        currentPage = 1;
        establishmentFilter = filter;
        clearPreviousList = true;
        if (intentAction.equals("ACTION_VIEW_FROM_DASHBOARD")) {
            getEstablishmentsByDashboardId();
        } else {
            getEstablishments();
        }
    }
    /**
     * Turns the selected statuses into an establishment-status filter item and reloads from page
     * 1. Each selected key becomes a Lookup with an empty label, so 2 ticked out of 3 gives 2
     * lookups. With none ticked, the filter item holds an empty list. Other criteria already in
     * establishmentFilter are kept.
     */
    @Override
    public void loadEstablishments(List<Status> mSelectedStatuses) {
        List<Lookup>mainStatus=new ArrayList<>();
        for(Status status:mSelectedStatuses){
            if(status.isSelected())
                mainStatus.add(new Lookup(status.getKey(),""));
    }
        FilterItem f=new FilterItem("establishmentStatuses",mainStatus,"Status");
        if(establishmentFilter==null)
        {
            establishmentFilter=new EstablishmentFilter();
        }
            // Replaces any earlier status selection on the filter.
            establishmentFilter.setEstablishmentStatus(f);

        loadEstablishments(establishmentFilter);
    }

    /**
     * Used only for dashboard launches. It scopes the query by the dashboard item's id, so
     * dashboardItem must be non-null here.
     */
    private void getEstablishmentsByDashboardId() {
        establishmentRepository.getEstablishmentsByDashboardId(new EstablishmentDataSource.GetEstablishmentsCallback() {
            @Override
            public void onEstablishmentsLoaded(List<Establishment> establishments) {
                establishmentListView.showProgress(false,false);
                establishmentListView.populateEstablishmentList(establishments, clearPreviousList,showPROCount);
                // The "none returned" error is raised only when page 1 comes back empty. An empty
                // later page just appends nothing.
                if (establishments != null && establishments.size() == 0 && currentPage < 2) {
                    establishmentListView.showErrors(Arrays.asList(new Message(ErrorMessage.NO_ESTABLISHMENTS_RETURNED)));
                }
            }
            @Override
            public void onEstablishmentsLoaded(MohreResponse<Establishment> esResponse) {
                // The total is captured only from page 1. If page 1 reports 45, pages 2 and 3
                // still show 45.
                if (currentPage == 1) {
                    totalResult = esResponse.getBody().getMetaData().getTotalRecord();
                }
                // The second argument is true only when a filter exists and has at least one tag.
                establishmentListView.showSearchCount(totalResult,establishmentFilter!=null?(establishmentFilter.getFilterTagsList().size()>0):false);
            }

            @Override
            public void onEstablishmentsLoadFailed(Message establishmentsError) {
                establishmentListView.showProgress(false,false);
                establishmentListView.showErrors(Arrays.asList(establishmentsError));
            }
        }, dashboardItem.getItemId(), currentPage, establishmentFilter);
    }

    /**
     * Government workers search with appliedFilters and the page number. Everyone else gets the
     * paged list with establishmentFilter. Only the second path reports an empty first page as an
     * error.
     */
    private void getEstablishments() {
        if (intentAction.equals("ACTION_VIEW_FROM_GOVERNMENT_WORKER_VIEW")) {
            establishmentRepository.searchEstablishments(new EstablishmentDataSource.GetEstablishmentsCallback() {
                @Override
                public void onEstablishmentsLoaded(List<Establishment> establishments) {
                    establishmentListView.showProgress(false,false);
                    establishmentListView.populateEstablishmentList(establishments, clearPreviousList,showPROCount);
                }

                @Override
                public void onEstablishmentsLoaded(MohreResponse<Establishment> esResponse) {

                    // As in the dashboard path, the count is fixed by the first page's metadata.
                    if (currentPage == 1) {
                        totalResult = esResponse.getBody().getMetaData().getTotalRecord();
                    }
                    establishmentListView.showSearchCount(totalResult, establishmentFilter != null ? (establishmentFilter.getFilterTagsList().size() > 0) : false);

                }

                @Override
                public void onEstablishmentsLoadFailed(Message establishmentsError) {
                    establishmentListView.showProgress(false,false);
                    establishmentListView.showErrors(Collections.singletonList(establishmentsError));
                }
            }, appliedFilters,currentPage);
        } else {
            establishmentRepository.getEstablishments(new EstablishmentDataSource.GetEstablishmentsCallback() {
                @Override
                public void onEstablishmentsLoaded(List<Establishment> establishments) {
                    establishmentListView.showProgress(false,false);
                    establishmentListView.populateEstablishmentList(establishments, clearPreviousList,showPROCount);

                    if (establishments != null && establishments.size() == 0 && currentPage < 2) {
                        establishmentListView.showErrors(Arrays.asList(new Message(ErrorMessage.NO_ESTABLISHMENTS_RETURNED)));
                    }

                }

                @Override
                public void onEstablishmentsLoaded(MohreResponse<Establishment> esResponse) {

                    // A later page keeps the total from page 1 instead of reading its own
                    // metadata.
                    if (currentPage == 1) {
                        totalResult = esResponse.getBody().getMetaData().getTotalRecord();
                    }

                    establishmentListView.showSearchCount(totalResult, establishmentFilter != null ? (establishmentFilter.getFilterTagsList().size() > 0) : false);

                }

                @Override
                public void onEstablishmentsLoadFailed(Message establishmentsError) {
                    establishmentListView.showProgress(false,false);

                    establishmentListView.showErrors(Collections.singletonList(establishmentsError));
                }
            }, currentPage, establishmentFilter);
        }
    }

    /**
     * Shows a blocking progress indicator, then opens the profile or shows the error. Progress is
     * hidden in both outcomes, so a failed lookup does not leave the spinner running.
     */
    @Override
    public void loadEstablishmentByCode(int establishmentCode) {
        establishmentListView.showProgress(true, true);
        establishmentRepository.getEstablishmentByCode(new EstablishmentDataSource.GetEstablishmentCallback() {
            @Override
            public void onEstablishmentLoaded(Establishment establishment) {
                establishmentListView.launchEstablishmentProfile(establishment);
                establishmentListView.showProgress(false, false);
            }

            @Override
            public void onEstablishmentLoadFailed(Message establishmentError) {
                establishmentListView.showErrors(Arrays.asList(establishmentError));
                establishmentListView.showProgress(false, false);
            }
        }, establishmentCode);

    }

    /**
     * Hands the chosen establishment and service to the host through the callback, with no request
     * made here.
     */
    private void sendEstablishmentToServices(Establishment establishment, Service service) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_ESTABLISHMENT", establishment);
        bundle.putParcelable("EXTRA_SERVICE", service);
        callback.onPresenterInteraction(bundle);
    }


    /**
     * Wraps the establishment as ESTABLISHMENT entity data and passes it to the workflow tied to
     * the current dashboard item, which chooses what the view shows next.
     */
    private void advanceWorkflow(Establishment establishment) {
        Bundle data = new Bundle();
        data.putParcelable("EXTRA_ESTABLISHMENT", establishment);
        Workflow.getInstance(dashboardItem)
                .proceed(establishmentListView, new WorkflowData(Constants.SystemEntity.ESTABLISHMENT, data));
    }



    /**
     * Loads page 1 of the establishment's employees and opens the employee list with them. The
     * cast requires the repository to deliver an ArrayList, or a ClassCastException follows. The
     * paged-response overload below is empty, so only the list callback moves the screen on.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void loadEmployees(final Establishment establishment) {
        establishmentListView.showProgress(true, true);
        employeeRepository.getEmployees(new EmployeeDataSource.GetEmployeesCallback() {
            @Override
            public void onEmployeesLoaded(List<Employee> employees) {
                Bundle bundle = new Bundle();
                // The employee list and establishment travel in one bundle, under the same keys
                // the service variant uses.
                bundle.putParcelableArrayList("EXTRA_EMPLOYEE_LIST", (ArrayList<? extends Parcelable>) employees);
                bundle.putParcelable("EXTRA_ESTABLISHMENT", establishment);
                establishmentListView.launchEmployeeList(bundle, "ACTION_VIEW_FROM_ESTABLISHMENTS");
                establishmentListView.showProgress(false, false);
            }

            @Override
            public void onEmployeesLoadFailed(Message employeesError) {
                establishmentListView.showProgress(false, false);
                establishmentListView.showErrors(Collections.singletonList(employeesError));
            }

            @Override
            public void onEmployeesLoaded(MohreResponse<Employee> response) {

            }
        }, establishment.getEstablishmentCode(), 1);
    }

    /**
     * Works like the single-argument overload, but it also puts the service in the bundle and uses
     * the service action, so the employee screen knows a service is waiting for its pick.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void loadEmployees(final Establishment establishment, final Service service) {
        establishmentListView.showProgress(true, true);
        employeeRepository.getEmployees(new EmployeeDataSource.GetEmployeesCallback() {
            @Override
            public void onEmployeesLoaded(List<Employee> employees) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("EXTRA_EMPLOYEE_LIST", (ArrayList<? extends Parcelable>) employees);
                bundle.putParcelable("EXTRA_ESTABLISHMENT", establishment);
                bundle.putParcelable("EXTRA_SERVICE", service);
                establishmentListView.launchEmployeeList(bundle, "ACTION_VIEW_FROM_SERVICE");
                establishmentListView.showProgress(false, false);
            }

            @Override
            public void onEmployeesLoadFailed(Message employeesError) {
                establishmentListView.showProgress(false, false);
                establishmentListView.showErrors(Collections.singletonList(employeesError));
            }

            @Override
            public void onEmployeesLoaded(MohreResponse<Employee> response) {

            }
        }, establishment.getEstablishmentCode(), 1);
    }

    /**
     * Builds a print URL for the current list and opens it as a one-page PDF document. The type
     * parameter is added only when a dashboard item exists, and the filter's map is appended after
     * it. The view receives a Document whose single page holds the URL as PDF content.
     */
    @Override
    public void getEstablishmentPdf() {

        Map<String,String> params =null;
        if(establishmentFilter!=null)
        {
            // Only an applied filter adds query parameters. Without one, the URL has no filter
            // criteria.
            params=establishmentFilter.toMap();
        }

        String path = LinksManager.getInstance().getMohreApisUrl()
                + "api/documents/print/GetEstablishments?"
                + (dashboardItem != null ? "type=" + dashboardItem.getItemId() : "")
                +getQueryParameters(params);
        Content content = new Content();
        content.setContent(path);
        content.setType(Enums.ContentType.PDF.getValue());

        DocumentPage page = new DocumentPage();
        page.setContent(content);

        RealmList<DocumentPage> list = new RealmList<>();
        list.add(page);
        Document doc = new Document();
        doc.setPages(list);
        establishmentListView.launchPDfView(doc);
    }

    /**
     * Returns an empty string for a null map. Otherwise it prefixes "&" to the output of
     * Helper.urlConstructor, so the parameters follow whatever the base query already holds.
     */
    private String getQueryParameters(Map<String, String> params) {

        if(params!=null){
            return "&"+ Helper.urlConstructor((HashMap)params);
        }

        return "";
    }

    /**
     * Fetches page 1 of the establishment's PROs and opens the PRO list with them. Like
     * loadEmployees, it relies on an ArrayList result for the cast and ignores the paged-response
     * callback. On failure it shows the error and clears progress.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void loadPROs(final Establishment establishment) {
        establishmentListView.showProgress(true, false);
        proRepository.getEmployees(new PRODataSource.GetPROCallback() {
                                            @Override
                                            public void onPROLoaded(List<Employee> employees) {
                                                Bundle bundle = new Bundle();
                                                bundle.putParcelableArrayList("EXTRA_EMPLOYEE_LIST", (ArrayList<? extends Parcelable>) employees);
                                                bundle.putParcelable("EXTRA_ESTABLISHMENT", establishment);
                                                establishmentListView.launchPROList(bundle, "ACTION_VIEW_FROM_ESTABLISHMENTS");
                                                establishmentListView.showProgress(false, false);
                                            }

                                            @Override
                                            public void onPROLoadFailed(Message employeesError) {
                                                establishmentListView.showErrors(Arrays.asList(employeesError));
                                                establishmentListView.showProgress(false, false);
                                            }

                                            @Override
                                            public void onPROLoaded(MohreResponse<Employee> response) {

                                            }
                                        }
                , establishment.getEstablishmentCode(), 1);

    }

    @Override
    public String getIntentAction() {
        return intentAction;
    }

    /**
     * Nothing is written here or read back in onRestoreInstanceState, so currentPage, totalResult
     * and the filter last only as long as this presenter instance.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {

    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {

    }
}
