/*
 * Guides the user through a series of selections for one dashboard item and then opens its
 * services screen. The item's required parameters list the entities to pick, in order. Each call
 * to proceed stores the entity just picked and works out the next stage from that entity's index.
 * It then either fetches that stage's list through a repository and opens the matching list
 * screen, or, once every stage is passed, opens the services screen with all the picks. One shared
 * instance keeps the picks between screens; getInstance builds it for a dashboard item, and
 * destroyInstance must run before a different item's flow can start.
 */
package ae.gov.jalbenex.infrastructure;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.WorkflowData;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.RealmInt;
import ae.gov.jalbenex.data.realm.TransactionItem;
import ae.gov.jalbenex.data.source.datasource.DWSponsorDataSource;
import ae.gov.jalbenex.data.source.datasource.EmployeeDataSource;
import ae.gov.jalbenex.data.source.datasource.EstablishmentDataSource;
import ae.gov.jalbenex.data.source.repository.DWSponsorRepository;
import ae.gov.jalbenex.data.source.repository.EmployeeRepository;
import ae.gov.jalbenex.data.source.repository.EstablishmentRepository;
import ae.gov.jalbenex.domesticWorker.DomesticWorkerEmployeeListActivity;
import ae.gov.jalbenex.employee.EmployeeListActivity;
import ae.gov.jalbenex.establishment.EstablishmentListActivity;
import ae.gov.jalbenex.features.workInjury.presentation.container.WorkInjuryActivity;
import ae.gov.jalbenex.features.workInjury.presentation.models.WorkInjuryArgs;
import ae.gov.jalbenex.services.ServicesActivity;
import ae.gov.jalbenex.transaction.TransactionListActivity;
import ae.gov.jalbenex.util.ActivityUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton Class controlling the flow of user data collection to fetch data and launch service screen
 */
public class Workflow {

    /**
     * Bundle keys: cacheData reads the picks under these, and launchServicesList writes them back
     * for the services screen.
     */
    public static final String EXTRA_ESTABLISHMENT = "EXTRA_ESTABLISHMENT";
    public static final String EXTRA_TRANSACTION_NUMBER = "EXTRA_TRANSACTION_NUMBER";
    public static final String EXTRA_EMPLOYEE = "EXTRA_EMPLOYEE";
    public static final String EXTRA_DOMESTIC_WORKER = "EXTRA_DOMESTIC_WORKER";
    public static final String EXTRA_EMPLOYER = "EXTRA_EMPLOYER";

    /**
     * Built lazily in getInstance and cleared only by destroyInstance, so every screen in one flow
     * shares the same picks.
     */
    private static Workflow INSTANCE;
    private final DashboardItem dashboardItem;
    /**
     * Number of stages; proceed opens the services screen when currentWorkflowStage reaches this
     * value.
     */
    private final int noOfSteps;
    /**
     * The dashboard item's required entities in stage order; each entry's value is turned into a
     * SystemEntity through valueOf.
     */
    private final RealmList<RealmInt> requiredParamKeys;
    /**
     * Maps each required entity to its stage index and is filled once in the constructor; if an
     * entity appears twice, put keeps the later index.
     */
    public Map<Constants.SystemEntity, Integer> stageEntityMap = new HashMap<>();
    private EstablishmentRepository establishmentRepo;
    private EmployeeRepository employeeRepo;
    private DWSponsorRepository dwSponsorRepository;
    /**
     * Index into requiredParamKeys of the step to show next, from 0 up to noOfSteps inclusive.
     */
    private int currentWorkflowStage;
    /**
     * Picks cached by cacheData; they stay null until their entity is picked and are passed, null
     * or not, to the services screen.
     */
    private Establishment selectedEstablishment;
    private Employee selectedEmployee;
    private DomesticWorker selectedDomesticWorker;
    private Employer selectedEmployer;
    private String selectedTranNo;
    /**
     * View from the latest proceed call, used for progress and errors; it is cast to View to start
     * activities, so it must also be an Android View.
     */
    private BaseView currentView;

    private Workflow(DashboardItem item) {

        // Runs before stageEntityMap is filled, so clearing it cannot wipe the new mapping; the
        // field initializer has already created the map.
        resetWorkflow();
        dashboardItem = item;
        requiredParamKeys = item.getRequiredParameters();
        noOfSteps = requiredParamKeys.size();
        initiateRepositories();
        createStageEntityMap();
    }

    /**
     * Example: required parameters ESTABLISHMENT, EMPLOYEE give the map {ESTABLISHMENT=0,
     * EMPLOYEE=1}, which getStage later reads back.
     */
    private void createStageEntityMap() {
        for (int i = 0; i < requiredParamKeys.size(); i++) {

            Constants.SystemEntity systemEntity = Constants.SystemEntity.valueOf(requiredParamKeys.get(i).getValue());
            stageEntityMap.put(systemEntity, i);
        }

    }

    /**
     * Clears every pick and returns to the first stage; it is called only from the constructor.
     */
    private void resetWorkflow() {
        stageEntityMap.clear();
        currentWorkflowStage = 0;
        selectedEmployee = null;
        selectedEstablishment = null;
        selectedDomesticWorker = null;
        selectedTranNo = null;
        selectedEmployer = null;
    }

    private void initiateRepositories() {
        employeeRepo = Injection.provideEmployeesRepository();
        establishmentRepo = Injection.provideEstablishmentsRepository();
        dwSponsorRepository = Injection.provideDWSponsorepository();
    }

    /**
     * Entry point for each step; a null workflowData starts the flow from the first stage without
     * caching anything.
     */
    public void proceed(BaseView baseView, WorkflowData workflowData) {

        if (baseView == null) throw new IllegalStateException("The view used to invoke this method is null");

        currentView = baseView;

        // Caching comes first so that an establishment picked on this call is already seen by the
        // work injury check below.
        if (workflowData != null) {
            cacheData(workflowData);
        }

        // Dashboard item 20 opens the work injury screen directly once an establishment is chosen
        if (selectedEstablishment!=null&&dashboardItem.getItemId() == 20) {
            // This cast needs the BaseView to be a View, and its context launches the activity.
            View view = (View) this.currentView;
            // An empty string replaces a missing name so WorkInjuryArgs always gets a non-null
            // name.
            String name = selectedEstablishment.getName()!=null?selectedEstablishment.getName():"";
            WorkInjuryArgs workInjuryArgs = new WorkInjuryArgs(selectedEstablishment.getEstablishmentCode(),name);
            Intent intent = WorkInjuryActivity.createIntent(view.getContext(), workInjuryArgs);
            ActivityUtils.getActivity(view).startActivity(intent);
        } else {
            decideCurrentWorkflowStage(workflowData);

            // Example: with two required parameters, picking the employee at index 1 gives stage
            // 2, which equals noOfSteps, so the services screen opens.
            if (currentWorkflowStage == noOfSteps) {
                loadServices();
            } else {
                loadDataAndLaunchScreen(requiredParamKeys);
            }

        }

    }

    /**
     * EMPLOYERS restarts at stage 0, and so does a null workflowData; any other entity moves to
     * the stage after its own index, so ESTABLISHMENT at index 0 gives stage 1.
     */
    private void decideCurrentWorkflowStage(WorkflowData workflowData) {
        if (workflowData == null || workflowData.getEntity().equals(Constants.SystemEntity.EMPLOYERS)) {
            currentWorkflowStage = 0;
        } else {
            currentWorkflowStage = getStage(workflowData) + 1;
        }

    }

    /**
     * The entity must be one of the required parameters, because the map's Integer is unboxed into
     * an int.
     */
    private int getStage(WorkflowData workflowData) {
        Constants.SystemEntity lastViewedEntity = workflowData.getEntity();
        return stageEntityMap.get(lastViewedEntity);
    }

    /**
     * Chooses the loader for the entity at currentWorkflowStage; an entity outside these four
     * cases launches nothing and shows no progress.
     */
    private void loadDataAndLaunchScreen(RealmList<RealmInt> requiredParamKeys) {

        Constants.SystemEntity systemEntity = Constants.SystemEntity.valueOf(requiredParamKeys.get(currentWorkflowStage).getValue());

        switch (systemEntity) {
            case ESTABLISHMENT:
                loadEstablishments(dashboardItem, "ACTION_VIEW_FROM_DASHBOARD");
                break;
            case EMPLOYEE:
                loadEmployees(dashboardItem,selectedEstablishment, "ACTION_VIEW_FROM_DASHBOARD");
                break;
            case TRANSACTION:
                loadTransactions(dashboardItem,selectedEstablishment,selectedEmployee, "ACTION_VIEW_FROM_DASHBOARD");
                break;
            case DOMESTIC_WORKER_SPONSOR:
                loadDomesticWorkers(dashboardItem,"ACTION_VIEW_FROM_DASHBOARD");
                break;
        }
    }

    /**
     * Each case overwrites only its own field, so picks from earlier stages stay cached for the
     * services screen.
     */
    private void cacheData(WorkflowData workflowData) {
        switch (workflowData.getEntity()) {
            case ESTABLISHMENT:
                selectedEstablishment = workflowData.getData().getParcelable(EXTRA_ESTABLISHMENT);
                break;
            case EMPLOYERS:
                selectedEmployer = workflowData.getData().getParcelable(EXTRA_EMPLOYER);
                break;
            case EMPLOYEE:
                selectedEmployee = workflowData.getData().getParcelable(EXTRA_EMPLOYEE);
                break;
            case DOMESTIC_WORKER_SPONSOR:
                selectedDomesticWorker = workflowData.getData().getParcelable(EXTRA_DOMESTIC_WORKER);
                break;
            case TRANSACTION:
                selectedTranNo = workflowData.getData().getString(EXTRA_TRANSACTION_NUMBER);
                break;
        }
    }

    /**
     * Needs a non-null establishment, since its code keys the request along with the dashboard
     * item id; the constant 1 and the null are passed through as they stand.
     */
    private void loadEmployees(DashboardItem item,final Establishment selectedEstablishment, final String action) {
        currentView.showProgress(true, true);

            employeeRepo.getEmployeesByDashboardId(new EmployeeDataSource.GetEmployeesCallback() {
                @Override
                public void onEmployeesLoaded(List<Employee> employees) {
                    
                    // An empty list shows an error and does not navigate, so the user stays on the
                    // current screen.
                    if (employees.size() > 0) {
                        launchEmployeeList(selectedEstablishment,employees, action);
                    } else {
                        currentView.showErrors(Arrays.asList(new Message("No Employees were returned")));
                    }
                    currentView.showProgress(false, false);
                }

                // The MohreResponse form of the callback does nothing here; only the list form
                // drives navigation.
                @Override
                public void onEmployeesLoaded(MohreResponse<Employee> response) {

                }

                // The repository's message is replaced with fixed text.
                @Override
                public void onEmployeesLoadFailed(Message message) {
                    currentView.showProgress(false, false);
                    currentView.showErrors(Arrays.asList(new Message("Could not retrieve employees")));
                }
            }, selectedEstablishment.getEstablishmentCode(), item.getItemId(), 1,null);


    }

    /**
     * Requested by dashboard item id only; no earlier pick is needed, which matches its use as a
     * first stage.
     */
    private void loadEstablishments(DashboardItem item,String action) {

        currentView.showProgress(true, true);
        establishmentRepo.getEstablishmentsByDashboardId(new EstablishmentDataSource.GetEstablishmentsCallback() {
            @Override
            public void onEstablishmentsLoaded(List<Establishment> establishments) {
                // Launched with no size check, so an empty list still opens the establishment list
                // screen.
                launchEstablishmentList(establishments, action);
                currentView.showProgress(false, false);
            }

            @Override
            public void onEstablishmentsLoadFailed(Message message) {
                currentView.showProgress(false, false);
                currentView.showErrors(Arrays.asList(message));
            }

            @Override
            public void onEstablishmentsLoaded(MohreResponse<Establishment> establishmentMohreResponse) {

            }
        }, item.getItemId(),1,null);
    }

    /**
     * Requested with the constant 1, the dashboard item id and an empty string, passed through as
     * they stand.
     */
    private void loadDomesticWorkers(DashboardItem item, String action) {

        currentView.showProgress(true, true);
        dwSponsorRepository.getDomesticWorkers(new DWSponsorDataSource.IGetDomesticWorkerCallback() {
            @Override
            public void onSuccess(List<DomesticWorker> domesticWorkers) {
                // Progress is hidden before the launch here, whereas establishments hide it after
                // the launch.
                currentView.showProgress(false, false);
                launchDomesticWorkerList(domesticWorkers, action);
            }

            @Override
            public void onFailed(Message message) {
                currentView.showProgress(false, false);
                currentView.showErrors(Arrays.asList(message));
            }
        }, 1, item.getItemId(), "");
    }

    /**
     * The request is keyed by the selected establishment's code and the dashboard item id, so
     * selectedEstablishment must be non-null.
     */
    private void loadTransactions(DashboardItem item,final Establishment selectedEstablishment,Employee employee, String action) {
        currentView.showProgress(true, true);


            establishmentRepo.getEstablishmentTransactions(new EstablishmentDataSource.GetTransactionsCallback() {
                @Override
                public void onTransactionsLoaded(List<TransactionItem> transactions) {
                    currentView.showProgress(false, false);
                    // The list opens only if the first TransactionItem exists and holds at least
                    // one inner transaction; otherwise a short toast says there are none and the
                    // flow stays put.
                    if (!transactions.isEmpty() && transactions.get(0) != null && transactions.get(0).getTransactions() != null && transactions.get(0).getTransactions().size() > 0) {
                        launchTransactionList(selectedEstablishment,transactions, action);
                    } else {
                        Toast.makeText(((View)currentView).getContext(),((View)currentView).getContext().getResources().getString(R.string.no_transactions),Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onTransactionsLoaded(MohreResponse<TransactionItem> response) {

                }

                @Override
                public void onTransactionsLoadFailed(Message message) {
                    currentView.showProgress(false, false);
                    // Uses showError with the repository's own message, unlike the employee path,
                    // which shows fixed text through showErrors.
                    currentView.showError(message);

                }
            }, selectedEstablishment.getEstablishmentCode(),item.getItemId(),1,null);


    }

    /**
     * Passes every cached pick; entities that are not part of this item's stages arrive as null.
     */
    private void loadServices() {
        launchServicesList(selectedEstablishment, selectedEmployee, selectedDomesticWorker, dashboardItem, selectedTranNo, "ACTION_VIEW_FROM_DASHBOARD", selectedEmployer);
    }

    /**
     * Extras go straight on the intent rather than into EXTRA_BUNDLE as on the other screens; the
     * cast needs the repository to return an ArrayList.
     */
    public void launchEstablishmentList(List<Establishment> establishmentList, String action) {
        Intent intent = new Intent(ActivityUtils.getActivity((View) currentView), EstablishmentListActivity.class);
        intent.putExtra("EXTRA_ESTABLISHMENT_LIST", (ArrayList) establishmentList);
        intent.putExtra("EXTRA_DASHBOARD_ITEM", this.dashboardItem);
        intent.setAction(action);
        ActivityUtils.getActivity((View) currentView).startActivity(intent);
    }

    /**
     * The list and the dashboard item travel inside a Bundle stored under EXTRA_BUNDLE.
     */
    public void launchDomesticWorkerList(List<DomesticWorker> domesticWorkerList, String action) {
        Intent intent = new Intent(ActivityUtils.getActivity((View) currentView), DomesticWorkerEmployeeListActivity.class);
        Bundle extrasBundle = new Bundle();
        extrasBundle.putParcelableArrayList("EXTRA_DW_SPONSOR_LIST", (ArrayList) domesticWorkerList);
        extrasBundle.putParcelable("EXTRA_DASHBOARD_ITEM", dashboardItem);
        intent.putExtra("EXTRA_BUNDLE",extrasBundle);
        intent.setAction(action);
        ActivityUtils.getActivity((View) currentView).startActivity(intent);
    }

    /**
     * The selected establishment travels with the list so the employee screen can pass it back as
     * context.
     */
    public void launchEmployeeList(Establishment selectedEstablishment,List<Employee> employeeList, String action) {
        Intent intent = new Intent(ActivityUtils.getActivity((View) currentView), EmployeeListActivity.class);
        Bundle extrasBundle = new Bundle();
        extrasBundle.putParcelableArrayList("EXTRA_EMPLOYEE_LIST", (ArrayList) employeeList);
        extrasBundle.putParcelable(EXTRA_ESTABLISHMENT, selectedEstablishment);
        extrasBundle.putParcelable("EXTRA_DASHBOARD_ITEM", dashboardItem);
        intent.putExtra("EXTRA_BUNDLE", extrasBundle);
        intent.setAction(action);
        ActivityUtils.getActivity((View) currentView).startActivity(intent);
    }

    /**
     * Sends the establishment, the dashboard item and the whole TransactionItem list under
     * EXTRA_BUNDLE.
     */
    public void launchTransactionList(Establishment selectedEstablishment, List<TransactionItem> transactionList, String action) {
        Intent intent = new Intent(ActivityUtils.getActivity((View) currentView), TransactionListActivity.class);
        Bundle extrasBundle = new Bundle();
        extrasBundle.putParcelable(EXTRA_ESTABLISHMENT, selectedEstablishment);
        extrasBundle.putParcelable("EXTRA_DASHBOARD_ITEM", dashboardItem);
        extrasBundle.putParcelableArrayList("EXTRA_TRANSACTION_LIST", (ArrayList) transactionList);
        intent.putExtra("EXTRA_BUNDLE", extrasBundle);
        intent.setAction(action);
        ActivityUtils.getActivity((View) currentView).startActivity(intent);
    }

    /**
     * Null picks are stored as null values, so the services screen reads them from the bundle as
     * absent entities.
     */
    public void launchServicesList(Establishment selectedEstablishment, Employee employee, DomesticWorker domesticWorker, DashboardItem dashboardItem, String transactionNumber, String action, Employer selectedEmployer) {
        Bundle extrasBundle = new Bundle();
        extrasBundle.putParcelable(EXTRA_ESTABLISHMENT, selectedEstablishment);
        extrasBundle.putParcelable(EXTRA_EMPLOYEE, employee);
        extrasBundle.putParcelable(EXTRA_DOMESTIC_WORKER, domesticWorker);
        extrasBundle.putParcelable("EXTRA_DASHBOARD_ITEM", dashboardItem);
        extrasBundle.putParcelable(EXTRA_EMPLOYER,selectedEmployer);
        extrasBundle.putString(EXTRA_TRANSACTION_NUMBER, transactionNumber);

        Intent intent = new Intent(ActivityUtils.getActivity((View) currentView), ServicesActivity.class);
        intent.putExtra("EXTRA_BUNDLE", extrasBundle);
        intent.setAction(action);
        ActivityUtils.getActivity((View) currentView).startActivity(intent);
    }

    /**
     * Once an instance exists, the argument is ignored and the existing flow returns, so
     * destroyInstance must run before another dashboard item can start its own flow.
     */
    public static Workflow getInstance(DashboardItem dashboardItem) {
        if (Workflow.INSTANCE == null) {
            INSTANCE = new Workflow(dashboardItem);
        }
        return INSTANCE;
    }

    /**
     * Drops every cached pick along with the instance; the next getInstance builds a fresh flow
     * for its item.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }
}
