/*
 * Local side of the employee data source, reached through a lazily created singleton. Each
 * operation has an empty body: the paged and filtered employee queries, the card-number lookup and
 * the save methods. No callback passed in is ever invoked, and employees handed to the save
 * methods are not written to Realm.
 */
package ae.gov.jalbenex.data.source.local;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.outgoing.EmployeeFilter;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.source.datasource.EmployeeDataSource;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

public class EmployeeLocalDataSource extends LocalDataSource implements EmployeeDataSource {

    Message message;
    private static EmployeeLocalDataSource INSTANCE;

    private EmployeeLocalDataSource() {
    }

    /**
     * The first call builds the instance and every later call returns the same one, so any state
     * it holds is shared by all callers.
     */
    public static EmployeeLocalDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new EmployeeLocalDataSource();
        }
        return INSTANCE;
    }

    private void seed() {
    }

    @Override
    public void getEmployeesByDashboardId(GetEmployeesCallback callback, int dashboardId, int startId, int limit, EmployeeFilter filter) {
    }

    @Override
    public void searchEmployees(GetEmployeesCallback callback, Map<String, String> args, int pageSize) {
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {

    }

    @Override
    public void attachDatabase(Realm realm) {
    }

    @Override
    public void getEmployees(GetEmployeesCallback callback, int startId, int limit, EmployeeFilter filter) {
    }

    @Override
    public void getEmployees(GetEmployeesCallback callback, int startId, int limit) {
    }

    @Override
    public void getEmployeeByCardNumber(GetEmployeeCallback callback, long iqamaId) {
    }

    @Override
    public void getEmployeeDocuments(GetDocumentsCallback callback, String employeeId, String docType) {
    }

     @Override
    public void saveEmployee(Employee employee) {

    }

    @Override
    public void saveEmployees(List<Employee> employees) {

    }
}
