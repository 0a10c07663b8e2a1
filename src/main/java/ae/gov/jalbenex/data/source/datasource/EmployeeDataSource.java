/*
 * Declares the employee contract: saving one employee or a list, paged fetches with an optional
 * filter or a dashboard id, map-based search, lookup by card number, and document fetches. Results
 * arrive through nested callbacks with a Message on failure. GetEmployeesCallback has two success
 * overloads, one for a MohreResponse wrapper and one for a plain list, so a handler implements
 * both.
 */
package ae.gov.jalbenex.data.source.datasource;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.outgoing.EmployeeFilter;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.Employee;

import java.util.List;
import java.util.Map;

/**
 * Data source interface for the Employee related calls
 */
public interface EmployeeDataSource extends DataSource {

    //==============================================================================================
    // Save Employees
    //==============================================================================================

    void saveEmployee(Employee employee);

    /**
     * Both save methods take no callback and return nothing.
     */
    void saveEmployees(List<Employee> employees);

    //==============================================================================================
    // Get Employees
    //==============================================================================================

    void getEmployeesByDashboardId(GetEmployeesCallback callback, int dashboardId, int flag, int pageNo, EmployeeFilter filter);

    /**
     * This overload has no filter; the next one adds an EmployeeFilter to the same page number and
     * page size.
     */
    void getEmployees(GetEmployeesCallback callback, int pageNo, int pageSize);

    void getEmployees(GetEmployeesCallback callback, int pageNo, int pageSize, EmployeeFilter employeeFilter);

    /**
     * Search criteria go as string key-value pairs with a page number but no page size.
     */
    void searchEmployees(GetEmployeesCallback callback, Map<String, String> filters, int pageNo);

    /**
     * The card number is a long here, while getEmployeeDocuments takes its card number as a
     * String.
     */
    void getEmployeeByCardNumber(GetEmployeeCallback callback, long cardNumber);

    interface GetEmployeeCallback {

        void onEmployeeLoaded(Employee employee);

        void onEmployeeLoadFailed(Message message);
    }

    /**
     * A handler must implement both onEmployeesLoaded overloads, since the interface allows
     * delivery of either the wrapped response or a plain list.
     */
    interface GetEmployeesCallback {

        void onEmployeesLoaded(MohreResponse<Employee> employeesResponse);

        void onEmployeesLoaded(List<Employee> employees);

        void onEmployeesLoadFailed(Message message);
    }

    //==============================================================================================
    // Get Documents
    //==============================================================================================

    void getEmployeeDocuments(GetDocumentsCallback callback, String cardNumber, String searchQuery);

    interface GetDocumentsCallback {

        void onDocumentsLoaded(List<Document> documents);

        void onDocumentsLoadFailed(Message message);
    }

}
