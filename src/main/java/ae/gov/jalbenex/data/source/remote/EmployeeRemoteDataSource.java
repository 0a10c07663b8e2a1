/*
 * Fetches employees and their documents from a remote REST service and hands the results to
 * callbacks asynchronously. One shared instance holds a static service proxy that setRequestArgs
 * builds from request headers and a fixed base URL. Every fetch method dereferences that proxy, so
 * setRequestArgs must first be called with non-null arguments. Each fetch enqueues a Retrofit call
 * whose handler sends a parsed body to a success callback, a server error message to the failure
 * callback, and a network failure to the failure callback with a CANNOT_REACH_SERVER message.
 * Employee text fields are recased before delivery, and the save and database methods do nothing
 * here.
 */
package ae.gov.jalbenex.data.source.remote;

import ae.gov.jalbenex.communication.ServiceBuilder;
import ae.gov.jalbenex.data.ResponseHandler;
import ae.gov.jalbenex.data.dictionary.BaseUrlType;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.outgoing.EmployeeFilter;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.source.datasource.EmployeeDataSource;
import ae.gov.jalbenex.data.source.remote.WebServices.EmployeeServices;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.text.WordUtils;

import retrofit2.Call;

public class EmployeeRemoteDataSource implements EmployeeDataSource {

    /**
     * Created lazily by getInstance, and shared by every caller through the static field.
     */
    private static EmployeeRemoteDataSource INSTANCE;
    /**
     * Static, so every non-null setRequestArgs call replaces it for all callers; it stays null
     * until the first such call.
     */
    private static EmployeeServices employeeServices;
    private static final String TAG = EmployeeRemoteDataSource.class.getSimpleName();
    /**
     * Creates the instance on the first call and returns that same one on later calls.
     */
    public static EmployeeRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new EmployeeRemoteDataSource();
        }
        return INSTANCE;
    }

    // Prevent direct instantiation to force using singleton methods.
    private EmployeeRemoteDataSource() {
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
        // A null argument leaves the previous proxy in place rather than clearing it.
        if (requestArgs != null) {
            employeeServices = new ServiceBuilder()
                    .setRequestHeaders(requestArgs)
                    .setBaseUrlType(BaseUrlType.MOHRE_API_BASE_URL)
                    .createService(EmployeeServices.class);
        }
    }

    ///
    /// Get Employees
    /////////////////
    @Override
    public void getEmployees(GetEmployeesCallback callback, int from, int size) {
        // Passing a null filter selects the unfiltered endpoint in the overload below.
        getEmployees(callback, from, size, null);
    }

    @Override
    public void getEmployees(GetEmployeesCallback callback, int from, int size, EmployeeFilter employeeFilter) {

        // The filter only decides which service overload is used; when one is given, its toMap
        // result is sent as extra request parameters alongside from and size.
        Call<MohreResponse<Employee>> call = employeeFilter == null ?
                employeeServices.getEmployees(from, size):
                employeeServices.getEmployees(from, size, employeeFilter.toMap());

        // Message.class matches the handler's second type argument, which is the type handed to
        // onError.
        call.enqueue(new ResponseHandler<MohreResponse<Employee>, Message>(Message.class) {

            @Override
            public void onResponse(MohreResponse<Employee> response) {
                List<Employee> employeeList = response.getBody().getItems();
                // Recasing changes the Employee objects in place, so it has to run before either
                // callback sees them.
                capitalize(employeeList);
                callback.onEmployeesLoaded(employeeList);
                // The callback receives the recased list first and then the whole response, in
                // that order.
                callback.onEmployeesLoaded(response);
            }

            @Override
            public void onError(Message response) {
                callback.onEmployeesLoadFailed(response);
            }

            @Override
            public void onNetworkError() {
                // A network failure has no server body, so a fixed message is built to keep the
                // failure callback's argument type the same.
                Message errorResponse = new Message(ErrorMessage.CANNOT_REACH_SERVER);
                callback.onEmployeesLoadFailed(errorResponse);
            }
        });
    }

    ///
    /// Get Employee By Card Number
    ///////////////////////////////
    @Override
    public void getEmployeeByCardNumber(GetEmployeeCallback callback, long cardNumber) {
        // The card number is sent as the argument of getEmployeeByCode.
        Call<MohreResponse<Employee>> call = employeeServices.getEmployeeByCode(cardNumber);

        call.enqueue(new ResponseHandler<MohreResponse<Employee>, Message>(Message.class) {

            @Override
            public void onResponse(MohreResponse<Employee> response) {
                List<Employee> employeeList = response.getBody().getItems();
                capitalize(employeeList);
                // Only the first item is passed on and any others are dropped. An empty body goes
                // to the failure callback instead.
                if (employeeList.isEmpty()) {
                    callback.onEmployeeLoadFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
                    return;
                }
                callback.onEmployeeLoaded(employeeList.get(0));
            }

            @Override
            public void onError(Message response) {
                callback.onEmployeeLoadFailed(response);
            }

            @Override
            public void onNetworkError() {
                Message errorResponse = new Message(ErrorMessage.CANNOT_REACH_SERVER);
                callback.onEmployeeLoadFailed(errorResponse);
            }
        });
    }

    ///
    /// Get Employee's documents
    ///////////////////////////////
    @Override
    public void getEmployeeDocuments(GetDocumentsCallback callback, String employeeCode, String documentType) {
        Call<MohreResponse<Document>> call = employeeServices.getEmployeesDocuments(employeeCode, documentType);

        call.enqueue(new ResponseHandler<MohreResponse<Document>, Message>(Message.class) {

            @Override
            public void onResponse(MohreResponse<Document> response) {
                List<Document> documentList = response.getBody().getItems();
                // Documents are passed on exactly as returned, with no recasing.
                callback.onDocumentsLoaded(documentList);
            }

            @Override
            public void onError(Message response) {
                callback.onDocumentsLoadFailed(response);
            }

            @Override
            public void onNetworkError() {
                Message errorResponse = new Message(ErrorMessage.CANNOT_REACH_SERVER);
                callback.onDocumentsLoadFailed(errorResponse);
            }
        });
    }

    // Attach Database to Data Source.
    @Override
    public void attachDatabase(Realm database) { }

    // Save Employee.
    @Override
    public void saveEmployee(Employee employee) { }

    // Save Employees.
    @Override
    public void saveEmployees(List<Employee> employees) { }

    ///
    /// Get Employees By Dashboard Id
    ///////////////////////////////
    @Override
    public void getEmployeesByDashboardId(GetEmployeesCallback callback, int from, int size, int dashboardId, EmployeeFilter employeeFilter) {
        // Follows the same pattern as getEmployees: a null filter selects the overload without the
        // map, and the dashboard id is sent with every request.
        Call<MohreResponse<Employee>> call = employeeFilter == null ?
                employeeServices.getEmployeesByDashboardId(from, size, dashboardId):
                employeeServices.getEmployeesByDashboardId(from, size, dashboardId, employeeFilter.toMap());

        call.enqueue(new ResponseHandler<MohreResponse<Employee>, Message>(Message.class) {

            @Override
            public void onResponse(MohreResponse<Employee> response) {
                List<Employee> employeeList = response.getBody().getItems();
                // The recasing has to finish before the two callbacks below, as in getEmployees.
                capitalize(employeeList);
                callback.onEmployeesLoaded(employeeList);
                callback.onEmployeesLoaded(response);
            }

            @Override
            public void onError(Message response) {
                callback.onEmployeesLoadFailed(response);
            }

            @Override
            public void onNetworkError() {
                Message errorResponse = new Message(ErrorMessage.CANNOT_REACH_SERVER);
                callback.onEmployeesLoadFailed(errorResponse);
            }
        });
    }


    /**
     * Recases each employee in place; an empty list leaves nothing to do.
     */
    private void capitalize(List<Employee> employees){
        for(Employee employee: employees){
            capitalize(employee);
        }
    }

    /**
     * Recasing happens only when the name is non-null; otherwise no field is touched, not even the
     * other three.
     */
    private void capitalize(Employee employee){
        if(employee.getName() != null){
            // Each field is lowercased and then its words are capitalised, so a profession of
            // "SALES MANAGER" becomes "sales manager" and then "Sales Manager". Once the name
            // check has passed, any of the other fields that is null becomes an empty string.
            employee.setName(WordUtils.capitalize(employee.getName() != null ? employee.getName().toLowerCase(): ""));
            employee.setNameEn(WordUtils.capitalize(employee.getNameEn() != null ? employee.getNameEn().toLowerCase(): ""));
            employee.setProfession(WordUtils.capitalize(employee.getProfession() != null ? employee.getProfession().toLowerCase(): ""));
            employee.setNationality(WordUtils.capitalize(employee.getNationality() != null ? employee.getNationality().toLowerCase(): ""));
        }
    }

    ///
    /// Search employees
    ////////////////////
    @Override
    public void searchEmployees(GetEmployeesCallback callback, Map<String, String> queryMap, int pageNumber) {
        // Paging here uses a single page number instead of from and size, and the query map is
        // sent as request parameters.
        Call<MohreResponse<Employee>> call = employeeServices.searchEmployees(queryMap, pageNumber);

        call.enqueue(new ResponseHandler<MohreResponse<Employee>, Message>(Message.class) {

            @Override
            public void onResponse(MohreResponse<Employee> response) {
                List<Employee> employeeList = response.getBody().getItems();
                capitalize(employeeList);
                // Unlike the other list fetches, only the list callback is called here, not the
                // one that takes the whole response.
                callback.onEmployeesLoaded(employeeList);
            }

            @Override
            public void onError(Message response) {
                callback.onEmployeesLoadFailed(response);
            }

            @Override
            public void onNetworkError() {
                // A network failure gets the same fixed message as the other fetch methods.
                Message errorResponse = new Message(ErrorMessage.CANNOT_REACH_SERVER);
                callback.onEmployeesLoadFailed(errorResponse);
            }
        });
    }
}
