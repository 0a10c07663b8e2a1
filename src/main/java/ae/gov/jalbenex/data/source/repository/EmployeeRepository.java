/*
 * Serves employee lists, single employees, documents and searches by forwarding every call to the
 * remote data source. The local source only gets request arguments and the database through the
 * base class, and both save methods are empty. List loads use relays that pass on either a plain
 * list or a wrapped paged response, whichever the remote source reports. The first getInstance
 * call creates one shared instance.
 */
package ae.gov.jalbenex.data.source.repository;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.outgoing.EmployeeFilter;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.source.datasource.EmployeeDataSource;

import java.util.List;
import java.util.Map;

public class EmployeeRepository extends Repository2 implements EmployeeDataSource {

    private static EmployeeRepository INSTANCE = null;

    /**
     * Only wired into the base class; no employee data is read from it or written to it in this
     * class.
     */
    private final EmployeeDataSource mEmployeeLocalDataSource;
    /**
     * Every load and search in this class goes to this source.
     */
    private final EmployeeDataSource mEmployeeRemoteDataSource;

    @Override
    public void getEmployees(GetEmployeesCallback callback, int page, int sponsorCode) {
        // Passes a null filter, so both overloads end in the same remote call.
        getEmployees(callback, page, sponsorCode, null);
    }

    /**
     * Page, sponsor code and filter, which may be null, are passed to the remote source untouched.
     */
    @Override
    public void getEmployees(GetEmployeesCallback callback, int page, int sponsorCode, EmployeeFilter filter) {

        //Load from remote only
        getEmployeesFromRemoteDataSource(callback, page, sponsorCode, filter);
    }

    @Override
    public void getEmployeeByCardNumber(GetEmployeeCallback callback, long employeeCardNumber) {
        // The card number is a long and is passed through unchanged.
        getEmployeeFromRemoteDataSource(callback, employeeCardNumber);
    }

    //WARNING: No Local storage for Documents.
    @Override
    public void getEmployeeDocuments(final GetDocumentsCallback callback, String documentTypeId, String reportId) {
        // The relay passes documents or the failure message straight on; the document type and
        // report IDs are forwarded as strings.
        mEmployeeRemoteDataSource.getEmployeeDocuments(new GetDocumentsCallback() {
            @Override
            public void onDocumentsLoaded(List<Document> documents) {
                callback.onDocumentsLoaded(documents);
            }

            @Override
            public void onDocumentsLoadFailed(Message message) {
                callback.onDocumentsLoadFailed(message);
            }

        }, documentTypeId, reportId);
    }

    /**
     * The dashboard ID picks the employee set on the remote side, and page, sponsor code and
     * filter travel with it unchanged.
     */
    @Override
    public void getEmployeesByDashboardId(GetEmployeesCallback callback, final int page, final int sponsorCode, final int dashboardId, EmployeeFilter filter) {
        getEmployeesByDashboardFromRemote(callback, page, sponsorCode, dashboardId, filter);
    }

    private void getEmployeesFromRemoteDataSource(final GetEmployeesCallback callback, final int page, int sponsorCode, EmployeeFilter employeeFilter) {
        // The relay forwards both success forms, a plain list and a wrapped response, so callers
        // must handle whichever one the remote source uses.
        mEmployeeRemoteDataSource.getEmployees(new GetEmployeesCallback() {
            @Override
            public void onEmployeesLoaded(List<Employee> employees) {
                callback.onEmployeesLoaded(employees);
            }

            @Override
            public void onEmployeesLoaded(MohreResponse<Employee> response) {
                callback.onEmployeesLoaded(response);
            }

            @Override
            public void onEmployeesLoadFailed(Message message) {
                callback.onEmployeesLoadFailed(message);
            }
        }, page, sponsorCode, employeeFilter);
    }

    private void getEmployeesByDashboardFromRemote(final GetEmployeesCallback callback, final int page, final int sponsorCode, final int dashboardId, EmployeeFilter employeeFilter) {
        // Same relay shape as getEmployeesFromRemoteDataSource, with the dashboard ID passed
        // before the filter.
        mEmployeeRemoteDataSource.getEmployeesByDashboardId(new GetEmployeesCallback() {
            @Override
            public void onEmployeesLoaded(List<Employee> employees) {
                callback.onEmployeesLoaded(employees);
            }

            @Override
            public void onEmployeesLoaded(MohreResponse<Employee> response) {
                callback.onEmployeesLoaded(response);
            }

            @Override
            public void onEmployeesLoadFailed(Message message) {
                callback.onEmployeesLoadFailed(message);
            }
        }, page, sponsorCode, dashboardId, employeeFilter);
    }

    private void getEmployeeFromRemoteDataSource(final GetEmployeeCallback callback, final long cardNumber) {
        // Relays one employee or one failure message for the given card number.
        mEmployeeRemoteDataSource.getEmployeeByCardNumber(new GetEmployeeCallback() {
            @Override
            public void onEmployeeLoaded(Employee employee) {
                callback.onEmployeeLoaded(employee);
            }

            @Override
            public void onEmployeeLoadFailed(Message message) {
                callback.onEmployeeLoadFailed(message);
            }
        }, cardNumber);
    }


    @Override
    public void searchEmployees(final GetEmployeesCallback callback, Map<String, String> searchFields, int sponsorCode) {
        // No relay: the caller's callback goes straight to the remote source along with the
        // search-field map and sponsor code.
        mEmployeeRemoteDataSource.searchEmployees(callback, searchFields, sponsorCode);
    }

    @Override
    public void saveEmployee(Employee employee) {

    }

    @Override
    public void saveEmployees(List<Employee> employees) {

    }

    private EmployeeRepository(EmployeeDataSource employeeRemoteDataSource,
                               EmployeeDataSource employeeLocalDataSource) {
        // Remote goes first and local second, because the base class attaches the database only to
        // the second source.
        super(employeeRemoteDataSource, employeeLocalDataSource);
        mEmployeeLocalDataSource = employeeLocalDataSource;
        mEmployeeRemoteDataSource = employeeRemoteDataSource;
    }

    /**
     * Takes the remote source first, then the local one. Both are ignored once the first call has
     * created the instance.
     */
    public static EmployeeRepository getInstance(EmployeeDataSource remoteDataSource, EmployeeDataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new EmployeeRepository(remoteDataSource, localDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
        // The base class pushes the arguments to both sources.
        super.setRequestArgs(requestArgs);
    }

    @Override
    public void clearCaches(Constants.RequestHeader requestHeader) {

    }

    @Override
    public void markCacheDirty() {

    }
}
