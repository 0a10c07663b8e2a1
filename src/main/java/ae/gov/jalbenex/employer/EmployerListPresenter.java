/*
 * Drives paging for EmployerListView. currentPage 0 means nothing has been shown yet, so the first
 * call shows the list given at construction as page 1 without any request. Each later call moves
 * to the next page and asks the repository to search with the stored filters for that page. On
 * failure it takes back the increment, so the same page is asked for again. onEmployerSelected
 * puts the chosen employer's codes into the shared X-RequestParamInfo header before opening its
 * dashboard.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.repository.requestHeaders.XRequestParamInfo;
import ae.gov.jalbenex.util.Helpers;

import android.app.DialogFragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages through the employers found by a government-worker search. Page 1 is the list passed in;
 * later pages repeat the search with the applied filters.
 */
public class EmployerListPresenter implements BasePresenter {

    private final UsersRepository2 usersRepository;
    private final EmployerListView view;
    private final List<Employer> employers;
    private final Map<String, String> appliedFilters;
    /**
     * Example: after the passed list shows as page 1, the next scroll to the end requests page 2;
     * if that fails the counter returns to 1, and the next try asks for page 2 again.
     */
    private int currentPage = 0;

    public EmployerListPresenter(UsersRepository2 usersRepository, EmployerListView view, List<Employer> employers,
                                 Map<String, String> appliedFilters) {
        this.usersRepository = usersRepository;
        this.view = view;
        this.employers = employers;
        this.appliedFilters = appliedFilters;
        // Registered before start, so the view's scroll and tap handlers can reach this presenter.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        loadEmployers();
    }

    public void loadEmployers() {
        if (currentPage == 0) {
            currentPage = 1;
            view.populateEmployers(employers);
            return;
        }
        currentPage++;
        // Progress is shown only for later pages, since page 1 needs no request.
        view.showProgress(true, false);
        usersRepository.searchEmployers(new UserDataSource.GetEmployersCallback() {
            @Override
            public void onEmployersLoaded(List<Employer> result) {
                view.showProgress(false, false);
                view.populateEmployers(result);
            }

            @Override
            public void onEmployersLoadFail(Message message) {
                currentPage--;
                view.showProgress(false, false);
                view.showErrors(Collections.singletonList(message));
            }
        }, appliedFilters, currentPage);
    }

    /**
     * The dashboard's profile calls then ask for this employer: its person code goes in the shared
     * X-RequestParamInfo header, as the persons list does.
     */
    public void onEmployerSelected(Employer employer) {
        // The header map is rebuilt from scratch with fixed device fields; only UserId and
        // UnifiedNumber vary, and both come from the selected employer.
        Map<String, String> params = new HashMap<>();
        params.put("Udid", "1");
        params.put("Platform", "Android");
        params.put("OsVersion", "Marshmallow");
        params.put("AppVersion", String.valueOf(90));
        params.put("DeviceModel", "Samsung");
        params.put("Token", "");
        params.put("ApplicationId", "6");
        params.put("UserId", employer.getPersonCode());
        params.put("UnifiedNumber", employer.getUnifiedNumber());
        // Updated before the dashboard launches, since later requests read the shared request args
        // from RepositoryManager2.
        RepositoryManager2.getInstance().updateRequestArgs(Constants.RequestHeader.XREQUESTPARAMINFO,
                new XRequestParamInfo(Helpers.convertMapToJson(params)));
        view.launchEmployerDashboard(employer);
    }

    @Override
    public void onDialogClick(DialogFragment fragment, boolean clickedPositive) {
        view.onDialogClick(fragment, clickedPositive);
    }
}
