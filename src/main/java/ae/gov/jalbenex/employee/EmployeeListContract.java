/*
 * Defines the employee list screen's view and presenter roles: the presenter loads pages and
 * handles picks, and the view shows rows, the establishment header and profiles.
 */
package ae.gov.jalbenex.employee;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.outgoing.EmployeeFilter;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Establishment;

import java.util.List;

/**
 * Pairs the employee list of an establishment with its presenter.
 */
public interface EmployeeListContract {

    interface View extends BaseView<Presenter> {
        /**
         * When clearPreviousList is true the rows replace the shown list; when false they are
         * appended.
         */
        void populateEmployeeList(List<Employee> employees, boolean clearPreviousList);

        void populateEstablishmentInfo(Establishment establishment);

        void launchEmployeeProfile(Employee employee, Establishment establishment);
    }

    interface Presenter extends BasePresenter {
        /**
         * Loads the next page; the overload with a filter restarts at page 1.
         */
        void loadEmployees();

        void loadEmployees(EmployeeFilter filter);

        void onEmployeeSelected(Employee employee);
    }
}
