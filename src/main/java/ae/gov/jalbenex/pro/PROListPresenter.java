/*
 * Drives PROListView for one establishment. start shows the establishment and loads the first
 * page, and each later loadPROs call asks the repository for the next page by establishment code.
 * currentPage counts pages and is 0 before start. When the intent action is
 * ACTION_VIEW_FROM_SERVICE, a selected employee is handed back through the OnPresenterInteraction
 * callback under EXTRA_EMPLOYEE; for any other action the profile opens.
 */
package ae.gov.jalbenex.pro;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.outgoing.EmployeeFilter;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.source.datasource.PRODataSource;
import ae.gov.jalbenex.data.source.repository.PRORepository;
import ae.gov.jalbenex.infrastructure.OnPresenterInteraction;

import android.app.DialogFragment;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Pages through the PROs of an establishment. Page 1 is the list passed in. A picked PRO goes back
 * to the services screen when picking for a service, otherwise its profile opens.
 */
public class PROListPresenter implements BasePresenter {

    private final PRORepository proRepository;
    private final PROListView view;
    private final List<Employee> employees;
    private final Establishment establishment;
    private final String intentAction;
    private final OnPresenterInteraction callback;
    /**
     * Zero until the first loadPROs call; after that, the number of the page last shown or
     * requested.
     */
    private int currentPage = 0;

    public PROListPresenter(IUser user, PRORepository proRepository, PROListView view, List<Employee> employees,
                            Establishment establishment, DashboardItem dashboardItem, Service service, String intentAction,
                            OnPresenterInteraction callback, EmployeeFilter filter, HashMap<String, String> appliedFilters,
                            boolean actionGWFromEmployee) {
        this.proRepository = proRepository;
        this.view = view;
        this.employees = employees;
        this.establishment = establishment;
        this.intentAction = intentAction;
        this.callback = callback;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.populateEstablishmentInfo(establishment);
        loadPROs();
    }

    public void loadPROs() {
        // The first call shows the list given to the constructor as page 1, without any request.
        // Example: three calls give page 1 from the constructor, then pages 2 and 3 from the
        // repository.
        if (currentPage == 0) {
            currentPage = 1;
            view.populatePROList(employees);
            return;
        }
        // The page number advances before the request and is not rolled back on failure.
        currentPage++;
        proRepository.getEmployees(new PRODataSource.GetPROCallback() {
            @Override
            public void onPROLoaded(List<Employee> result) {
                view.populatePROList(result);
            }

            @Override
            public void onPROLoaded(MohreResponse<Employee> response) {
            }

            @Override
            public void onPROLoadFailed(Message message) {
                // On failure the view gets an empty page first, then the error message.
                view.populatePROList(Collections.emptyList());
                view.showErrors(Collections.singletonList(message));
            }
        }, establishment.getEstablishmentCode(), currentPage);
    }

    public void onPROSelected(Employee employee) {
        // The constant is compared first, so a null intentAction falls through to the profile
        // branch.
        if (PROListActivity.ACTION_VIEW_FROM_SERVICE.equals(intentAction)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("EXTRA_EMPLOYEE", employee);
            callback.onPresenterInteraction(bundle);
        } else {
            view.launchEmployeeProfile(employee, establishment);
        }
    }

    @Override
    public void onDialogClick(DialogFragment fragment, boolean clickedPositive) {
        view.onDialogClick(fragment, clickedPositive);
    }
}
