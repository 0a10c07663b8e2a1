/*
 * Pages through employees and routes a picked one based on the intent action. The first page is
 * the list handed in by the activity and is shown without a request. Later pages come from the
 * repository by establishment, by dashboard item, or by government search, also chosen by the
 * action. currentPage and clearPreviousList are shared between the load calls and the async
 * callback, so the order of calls decides whether results replace or extend the list.
 */
package ae.gov.jalbenex.employee;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.WorkflowData;
import ae.gov.jalbenex.data.outgoing.EmployeeFilter;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.source.datasource.EmployeeDataSource;
import ae.gov.jalbenex.data.source.repository.EmployeeRepository;
import ae.gov.jalbenex.infrastructure.OnPresenterInteraction;
import ae.gov.jalbenex.infrastructure.Workflow;

import android.app.DialogFragment;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Pages through the employees of an establishment (or a government-worker search) and routes a
 * picked employee by the intent action: back to the services screen, on through the dashboard
 * workflow, to the services of that employee, or to the employee profile.
 */
public class EmployeeListPresenter implements EmployeeListContract.Presenter {

    private final EmployeeRepository employeeRepository;
    private final EmployeeListContract.View view;
    private final List<Employee> employees;
    private final Establishment establishment;
    private final DashboardItem dashboardItem;
    private final String intentAction;
    private final OnPresenterInteraction callback;
    /**
     * Search terms for the government view; the other actions ignore them.
     */
    private final Map<String, String> appliedFilters;
    /**
     * Null until a filter is applied; until then page requests are sent with a null filter.
     */
    private EmployeeFilter employeeFilter;
    /**
     * 0 means the handed-in list has not been shown yet.
     */
    private int currentPage = 0;
    /**
     * Read by the callback when the result arrives, not when the request starts.
     */
    private boolean clearPreviousList = false;

    public EmployeeListPresenter(EmployeeRepository employeeRepository, EmployeeListContract.View view,
                                 List<Employee> employees, Establishment establishment, DashboardItem dashboardItem,
                                 String intentAction, OnPresenterInteraction callback, Map<String, String> appliedFilters) {
        this.employeeRepository = employeeRepository;
        this.view = view;
        this.employees = employees;
        this.establishment = establishment;
        this.dashboardItem = dashboardItem;
        this.intentAction = intentAction;
        this.callback = callback;
        this.appliedFilters = appliedFilters;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        if (establishment != null) {
            view.populateEstablishmentInfo(establishment);
        }
        loadEmployees();
    }

    @Override
    public void loadEmployees() {
        // First call: page 1 is the handed-in list, so there is no request. Later calls fetch the
        // following page; a third call, for example, requests page 3.
        if (currentPage == 0) {
            currentPage = 1;
            view.populateEmployeeList(employees, false);
        } else {
            currentPage++;
            getEmployees();
        }
        // Scroll loads always append, even right after a filter load set the flag.
        clearPreviousList = false;
    }

    @Override
    public void loadEmployees(EmployeeFilter filter) {
        // A new filter starts again from page 1, and its result replaces the whole list.
        currentPage = 1;
        employeeFilter = filter;
        clearPreviousList = true;
        getEmployees();
    }

    private void getEmployees() {
        EmployeeDataSource.GetEmployeesCallback callback = new EmployeeDataSource.GetEmployeesCallback() {
            @Override
            public void onEmployeesLoaded(List<Employee> result) {
                // The progress indicator is turned off before rows are added, on both success and
                // failure.
                view.showProgress(false, false);
                view.populateEmployeeList(result, clearPreviousList);
            }

            @Override
            public void onEmployeesLoaded(MohreResponse<Employee> response) {
            }

            @Override
            public void onEmployeesLoadFailed(Message message) {
                view.showProgress(false, false);
                view.showErrors(Collections.singletonList(message));
            }
        };
        view.showProgress(true, false);
        // The government search uses the applied search terms and no establishment; the other two
        // routes read the establishment code and throw if no establishment was given.
        if (EmployeeListActivity.ACTION_VIEW_FROM_GOVERNMENT_VIEW.equals(intentAction)) {
            employeeRepository.searchEmployees(callback, appliedFilters, currentPage);
        } else if (EmployeeListActivity.ACTION_VIEW_FROM_DASHBOARD.equals(intentAction)) {
            // The dashboard route also needs the dashboard item from the bundle.
            employeeRepository.getEmployeesByDashboardId(callback, establishment.getEstablishmentCode(),
                    dashboardItem.getItemId(), currentPage, employeeFilter);
        } else {
            employeeRepository.getEmployees(callback, establishment.getEstablishmentCode(), currentPage, employeeFilter);
        }
    }

    @Override
    public void onEmployeeSelected(Employee employee) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(Workflow.EXTRA_EMPLOYEE, employee);
        // Pick-for-service actions hand the employee to the activity, which returns it as the
        // result and closes.
        if (EmployeeListActivity.ACTION_VIEW_FROM_SERVICE.equals(intentAction)
                || EmployeeListActivity.ACTION_VIEW_FROM_SERVICES.equals(intentAction)) {
            callback.onPresenterInteraction(bundle);
        } else if (EmployeeListActivity.ACTION_VIEW_FROM_DASHBOARD.equals(intentAction)) {
            // The dashboard workflow of this item decides the next screen from the employee
            // entity.
            Workflow.getInstance(dashboardItem).proceed(view, new WorkflowData(Constants.SystemEntity.EMPLOYEE, bundle));
        } else if (EmployeeListActivity.ACTION_VIEW_FROM_GOVERNMENT_VIEW.equals(intentAction)) {
            // Search results are fetched again by card number before the profile opens, and the
            // loaded employee's own establishment is used.
            loadEmployeeProfile(employee);
        } else {
            view.launchEmployeeProfile(employee, establishment);
        }
    }

    private void loadEmployeeProfile(Employee employee) {
        view.showProgress(true, true);
        employeeRepository.getEmployeeByCardNumber(new EmployeeDataSource.GetEmployeeCallback() {
            @Override
            public void onEmployeeLoaded(Employee loaded) {
                view.showProgress(false, false);
                view.launchEmployeeProfile(loaded, loaded.getEstablishment());
            }

            @Override
            public void onEmployeeLoadFailed(Message message) {
                view.showProgress(false, false);
                view.showErrors(Collections.singletonList(message));
            }
        }, Long.parseLong(employee.getLabourCardNumber()));
    }

    @Override
    public void onDialogClick(DialogFragment dialogFragment, boolean positive) {
        view.onDialogClick(dialogFragment, positive);
    }
}
