/*
 * Holds the employee and a link, both given at construction, plus dashboard items that are added
 * later.
 */
package ae.gov.jalbenex.data.internal;

import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Employee;

import java.util.List;

public class EmployeeProfileVm {

    private Employee employee;
    private String biLink;
    /**
     * Null until setDashboardItems runs, so readers of getDashboardItems must handle null.
     */
    private List<DashboardItem> dashboardItems;

    public EmployeeProfileVm(Employee employee, String biLink) {
        this.employee = employee;
        this.biLink = biLink;
    }

    public Employee getEmployee() {
        return employee;
    }

    public List<DashboardItem> getDashboardItems() {
        return dashboardItems;
    }

    public void setDashboardItems(List<DashboardItem> dashboardItems) {
        this.dashboardItems = dashboardItems;
    }
}
