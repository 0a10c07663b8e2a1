/*
 * Loads and pages domestic-worker lists for the list screen, and routes a chosen worker according
 * to the intent action the screen started with. start shows the list handed in as page one, and
 * each later loadEmployees call fetches the next page from the repository. Applying a filter
 * resets to page one and sets clearPreviousList so the view is told to drop earlier items. The
 * government-view action uses the repository's search call with the applied-filter map; other
 * actions use the list call with the filter's search string, and the dashboard action never
 * fetches. Each remote call shows progress first and hides it in both callbacks.
 */
package ae.gov.jalbenex.domesticWorker;

import static ae.gov.jalbenex.domesticWorker.DomesticWorkerEmployeeListActivity.ACTION_VIEW_FROM_DASHBOARD;
import static ae.gov.jalbenex.domesticWorker.DomesticWorkerEmployeeListActivity.ACTION_VIEW_FROM_DW_SPONSOR_GATEWAY;
import static ae.gov.jalbenex.domesticWorker.DomesticWorkerEmployeeListActivity.ACTION_VIEW_FROM_GOVERNMENT_VIEW;
import static ae.gov.jalbenex.domesticWorker.DomesticWorkerEmployeeListActivity.ACTION_VIEW_FROM_SERVICES;
import static ae.gov.jalbenex.domesticWorker.DomesticWorkerEmployeeListActivity.ACTION_VIEW_FROM_SERVICES_GATEWAY;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.WorkflowData;
import ae.gov.jalbenex.data.outgoing.EmployeeFilter;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.source.datasource.DWSponsorDataSource;
import ae.gov.jalbenex.data.source.repository.DWSponsorRepository;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.OnPresenterInteraction;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.infrastructure.Workflow;
import ae.gov.jalbenex.repository.requestHeaders.XRequestParamInfo;
import ae.gov.jalbenex.util.Helpers;

import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DomesticWorkerEmployeeListPresenter implements DomesticWorkerEmployeeListContract.Presenter {
    private static final String TAG = DomesticWorkerEmployeeListPresenter.class.getSimpleName();
    private final IUser user;
    private final DWSponsorRepository domesticWorkerRepository;
    private final DomesticWorkerEmployeeListContract.View domesticWorkerEmployeeListView;
    private final Establishment establishment;
    private final Service service;
    private final OnPresenterInteraction callback;
    private final HashMap<String, String> appliedFilters;
    /**
     * Zero means nothing has been shown yet; loadEmployees uses this to choose between showing the
     * supplied list and fetching the next page.
     */
    int currentPage = 0;
    int totalResult = 0;
    private List<DomesticWorker> domesticWorkerEmployees;
    private String intentAction;
    DashboardItem dashboardItem;
    private EmployeeFilter employeeFilter;
    /**
     * Set true by a filter reload and reset by the next no-argument loadEmployees call. The
     * callbacks read it when they run, not when the request was sent.
     */
    private boolean clearPreviousList = false;

    public DomesticWorkerEmployeeListPresenter(IUser user,
                                        DWSponsorRepository domesticWorkerRepository,
                                        DomesticWorkerEmployeeListContract.View domesticWorkerEmployeeListView,
                                        List<DomesticWorker> domesticWorkerEmployees,
                                        Establishment establishment,
                                        DashboardItem dashboardItem,
                                        Service service,
                                        String intentAction,
                                        OnPresenterInteraction callback,
                                        EmployeeFilter employeeFilter,
                                        HashMap<String, String> appliedFilters) {

        this.user = user;
        this.domesticWorkerRepository = domesticWorkerRepository;
        this.domesticWorkerEmployeeListView = domesticWorkerEmployeeListView;
        this.domesticWorkerEmployees = domesticWorkerEmployees;
        this.establishment = establishment;
        this.service = service;
        this.intentAction = intentAction;
        this.dashboardItem = dashboardItem;
        this.callback = callback;
        this.employeeFilter = employeeFilter;
        this.appliedFilters = appliedFilters;

        // Registers with the view at construction, so the view holds this presenter before start
        // is called.
        this.domesticWorkerEmployeeListView.setPresenter(this);
    }


    /**
     * Example: the first call (from start) moves currentPage from 0 to 1 and shows the activity's
     * list, with no request. The next call moves it to 2 and fetches page 2. Under the dashboard
     * action the counter still advances, but nothing is fetched.
     */
    @Override
    public void loadEmployees() {
        if (currentPage == 0) {
            currentPage = 1;
            domesticWorkerEmployeeListView.populateEmployeeList(domesticWorkerEmployees, clearPreviousList);
        } else {
            currentPage++;
            if (intentAction == null || !intentAction.equals(ACTION_VIEW_FROM_DASHBOARD)) {
                getEmployees();
            }
        }
        // Reset after the request is sent, so later page fetches pass false unless another filter
        // is applied.
        clearPreviousList = false;
    }

    @Override
    public void loadEmployees(EmployeeFilter employeeFilter) {
        currentPage = 1;
        this.employeeFilter = employeeFilter;
        this.clearPreviousList = true;
        if (this.intentAction == null ||
            !this.intentAction.equals(ACTION_VIEW_FROM_DASHBOARD)) {
            getEmployees();
        }
    }

    private void getEmployees() {
        // The constant is the receiver of equals, so a null intentAction falls through to the
        // plain list call instead of throwing.
        if (ACTION_VIEW_FROM_GOVERNMENT_VIEW.equals(intentAction)) {
            domesticWorkerEmployeeListView.showProgress(true, true);
            // The search call takes the activity's applied-filter map, not employeeFilter, along
            // with the current page.
            domesticWorkerRepository.getSearchDomesticWorkers(new DWSponsorDataSource.IGetDomesticWorkerCallback() {
                                                                  @Override
                                                                  public void onSuccess(List<DomesticWorker> domesticWorkers) {
                                                                      domesticWorkerEmployeeListView.showProgress(false, false);
                                                                      domesticWorkerEmployeeListView.populateEmployeeList(domesticWorkers, clearPreviousList);
                                                                      domesticWorkerEmployeeListView.showProgress(false, false);
                                                                  }

                                                                  @Override
                                                                  public void onFailed(Message message) {
                                                                      domesticWorkerEmployeeListView.showProgress(false, false);
                                                                      domesticWorkerEmployeeListView.showErrors(Arrays.asList(message));

                                                                  }
                                                              }, currentPage, 0, appliedFilters
            );

        } else {
            domesticWorkerEmployeeListView.showProgress(true, true);
            domesticWorkerRepository.getDomesticWorkers(new DWSponsorDataSource.IGetDomesticWorkerCallback() {
                @Override
                public void onSuccess(List<DomesticWorker> domesticWorkers) {
                    Log.d(TAG, "onSuccess: ");
                    domesticWorkerEmployeeListView.populateEmployeeList(domesticWorkers, clearPreviousList);
                    domesticWorkerEmployeeListView.showProgress(false, false);
                }

                @Override
                public void onFailed(Message Message) {
                    Log.d(TAG, "onFailed: ");
                    domesticWorkerEmployeeListView.showProgress(false, false);
                    domesticWorkerEmployeeListView.showErrors(Arrays.asList(Message));
                }
            }, currentPage, 0, employeeFilter == null ? "" : employeeFilter.getSearchString());
        }
    }

    private void getEmployeesByDashboardId(
    ) {

    }

    /**
     * The dashboard action needs both the establishment and the dashboard item; if the item is
     * missing, only a log line is written and nothing is shown. Every other action, including a
     * null one, shows the establishment alone.
     */
    @Override
    public void loadEstablishmentInfo() {
        if (this.intentAction != null && this.intentAction.equals(ACTION_VIEW_FROM_DASHBOARD)) {
            if (this.dashboardItem != null) {
                domesticWorkerEmployeeListView.populateEstablishmentInfo(this.establishment, this.dashboardItem);

            } else {
                Log.d(this.getClass().getSimpleName(), "Activity invoked from dashboard but dashboard item is missing");
            }
        } else {
            domesticWorkerEmployeeListView.populateEstablishmentInfo(this.establishment);
        }
    }

    @Override
    public void loadEmployeeByCode(long personCode) {

    }

    /**
     * Requires a non-null intentAction, since each branch calls equals on it. The services gateway
     * opens services for the worker, and the sponsor gateway fetches details by personCode. The
     * government view sets the request header and then fetches by the worker's unified number. The
     * dashboard action does nothing. The services action returns the worker to the activity, and
     * any other action fetches by personCode.
     */
    @Override
    public void loadDomesticWorkerByUnifiedNumber(DomesticWorker domesticWorker, long personCode) {
        if (intentAction.equals(ACTION_VIEW_FROM_SERVICES_GATEWAY)) {
            loadServices(domesticWorker);
        } else if (intentAction.equals(ACTION_VIEW_FROM_DW_SPONSOR_GATEWAY)) {
            getDomesticWorkerByUnifiedNumber(personCode);
        } else if (intentAction.equals(ACTION_VIEW_FROM_GOVERNMENT_VIEW)) {
            getDomesticWorkerByUnifiedNumberForGovernmentWorker(domesticWorker);
        } else if (!intentAction.equals(ACTION_VIEW_FROM_DASHBOARD)) {
            if (intentAction.equals(ACTION_VIEW_FROM_SERVICES)) {

                sendDomesticWorkerToServices(domesticWorker);
            } else {
                getDomesticWorkerByUnifiedNumber(personCode);
            }
        }
    }

    private void loadServices(DomesticWorker domesticWorker) {
        domesticWorkerEmployeeListView.launchServices(domesticWorker);
    }

    private void getDomesticWorkerByUnifiedNumber(long personCode) {
        domesticWorkerEmployeeListView.showProgress(true, true);
        // On success, the profile opens with the worker details and the intent action, so it
        // receives the route it was reached from.
        domesticWorkerRepository.getDomesticWorkerEmployeeDetails(new DWSponsorDataSource.IGetDomesticWorkerEmployeeDetails() {
                                                                      @Override
                                                                      public void onSuccess(DomesticWorker domesticWorkerEmployee) {

                                                                          domesticWorkerEmployeeListView.showProgress(false, false);
                                                                          domesticWorkerEmployeeListView.launchEmployeeProfile(domesticWorkerEmployee, intentAction);
                                                                          domesticWorkerEmployeeListView.showProgress(false, false);
                                                                      }

                                                                      @Override
                                                                      public void onFailed(Message Message) {
                                                                          domesticWorkerEmployeeListView.showProgress(false, false);
                                                                          domesticWorkerEmployeeListView.showErrors(Arrays.asList(Message));
                                                                          domesticWorkerEmployeeListView.showProgress(false, false);
                                                                      }
                                                                  }

                , personCode);
    }

    private void getDomesticWorkerByUnifiedNumberForGovernmentWorker(DomesticWorker domesticWorker) {
        domesticWorkerEmployeeListView.showProgress(true, true);

        // Runs before the detail request so that the header values built from this worker are
        // already stored when the request is made.
        addOwnerCodeToRequestParams(domesticWorker);

        domesticWorkerRepository.getDomesticWorkerEmployeeDetails(new DWSponsorDataSource.IGetDomesticWorkerEmployeeDetails() {
                                                                      @Override
                                                                      public void onSuccess(DomesticWorker domesticWorkerEmployee) {
                                                                          domesticWorkerEmployeeListView.showProgress(false, false);
                                                                          domesticWorkerEmployeeListView.launchEmployeeProfile(domesticWorkerEmployee, intentAction);
                                                                          domesticWorkerEmployeeListView.showProgress(false, false);
                                                                      }

                                                                      @Override
                                                                      public void onFailed(Message Message) {
                                                                          domesticWorkerEmployeeListView.showProgress(false, false);
                                                                          domesticWorkerEmployeeListView.showErrors(Arrays.asList(Message));
                                                                          domesticWorkerEmployeeListView.showProgress(false, false);
                                                                      }
                                                                  }

                , Long.valueOf(domesticWorker.getUnifiedNumber()));
    }

    /**
     * Builds a key-value map, turns it into JSON with Helpers.convertMapToJson, and stores it on
     * the shared RepositoryManager2 instance under the XREQUESTPARAMINFO header key.
     */
    private void addOwnerCodeToRequestParams(DomesticWorker domesticWorker) {

        // Request header info carrying the worker's person code and sponsor unified number.

        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("Udid", "1");
        requestParams.put("Platform", "Android");
        requestParams.put("OsVersion", "Marshmallow");
        requestParams.put("AppVersion", String.valueOf(90));
        requestParams.put("DeviceModel", "Samsung");
        requestParams.put("Token", "");
        requestParams.put("ApplicationId", "4");
        requestParams.put("UserId", domesticWorker.getPersonCode());
        requestParams.put("UnifiedNumber", domesticWorker.getSponsorUnifiedNumber());
        String xRequestParamInfo = Helpers.convertMapToJson(requestParams);

        RepositoryManager2.getInstance().updateRequestArgs(Constants.RequestHeader.XREQUESTPARAMINFO,
                new XRequestParamInfo(xRequestParamInfo));

    }

    private void sendDomesticWorkerToServices(DomesticWorker domesticWorker) {
        Bundle bundle = new Bundle();
        // This key must match the one DomesticWorkerEmployeeListActivity.onPresenterInteraction
        // reads, or the returned worker is null.
        bundle.putParcelable("EXTRA_DOMESTIC_WORKER", domesticWorker);
        callback.onPresenterInteraction(bundle);
    }

    private void advanceWorkflow(DomesticWorker domesticWorker) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_DOMESTIC_WORKER", domesticWorker);

        Workflow workflow = Workflow.getInstance(dashboardItem);

        WorkflowData workflowData = new WorkflowData(Constants.SystemEntity.DOMESTIC_WORKER_SPONSOR, bundle);
        workflow.proceed(domesticWorkerEmployeeListView, workflowData);

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * On the first call currentPage is 0, so loadEmployees only shows the supplied list and makes
     * no request. This is why progress can be hidden straight after, at the end of this method.
     */
    @Override
    public void start() {
        domesticWorkerEmployeeListView.showProgress(true, false);
        domesticWorkerEmployeeListView.setLanguage(LanguageManager.getInstance().getCurrentLanguage());
        loadEmployees();
        loadUserInfo();
        domesticWorkerEmployeeListView.showProgress(false, false);
    }

    private void loadUserInfo() {
        domesticWorkerEmployeeListView.populateUserInfo(user);
    }

    @Override
    public void onDialogClick(DialogFragment dialogFragment, boolean isAcceptClick) {
        // Dialog clicks are passed straight back to the view.
        domesticWorkerEmployeeListView.onDialogClick(dialogFragment, isAcceptClick);
    }


}
