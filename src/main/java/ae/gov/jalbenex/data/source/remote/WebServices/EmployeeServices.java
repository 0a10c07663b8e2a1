/*
 * Describes the Retrofit requests for employee data: one employee's profile, the paged employee
 * list of an establishment, an employee's documents and a filtered search under api/g2g. Most list
 * methods hit the same api/establishments/{establishmentCode}/employees path and differ only in
 * the query parameters they add, so each overload is a different way to filter one server list.
 * Retrofit builds the calls lazily, and they run only when executed or enqueued.
 */
package ae.gov.jalbenex.data.source.remote.WebServices;

import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.Employee;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface EmployeeServices {

    /**
     * employeeCode is a long, so codes beyond the int range fit in the path; the establishment
     * methods here take an int code.
     */
    @GET("api/employees/{employeeCode}/profile")
    Call<MohreResponse<Employee>> getEmployeeByCode(@Path("employeeCode") long employeeCode);

    /**
     * Plain paged list with pageIndex sent as page, so establishment 5 and page 2 give
     * api/establishments/5/employees?page=2.
     */
    @GET("api/establishments/{establishmentCode}/employees")
    Call<MohreResponse<Employee>> getEmployees(@Path("establishmentCode") int establishmentCode,
                                               @Query("page") int pageIndex);

    /**
     * searchFilters uses encoded = true, so its entries are added verbatim and the caller must
     * URL-encode them first; a null map, key or value makes Retrofit throw when the request is
     * built.
     */
    @GET("api/establishments/{establishmentCode}/employees")
    Call<MohreResponse<Employee>> getEmployees(@Path("establishmentCode") int establishmentCode,
                                               @Query("page") int pageIndex,
                                               @QueryMap(encoded = true) Map<String, String> searchFilters);

    /**
     * @return call of Employees
     * @description web service to get Employees by dashboard id
     */
    @GET("api/establishments/{establishmentCode}/employees")
    Call<MohreResponse<Employee>> getEmployeesByDashboardId(@Path("establishmentCode") int establishmentCode,
                                                            @Query("type") int dashboardId,
                                                            @Query("page") int pageIndex);

    /**
     * @return call of Employees
     * @description web service to get Employees by dashboard id
     */
    @GET("api/establishments/{establishmentCode}/employees")
    Call<MohreResponse<Employee>> getEmployeesByDashboardId(@Path("establishmentCode") int establishmentCode,
                                                            @Query("type") int dashboardId,
                                                            @Query("page") int pageIndex,
                                                            @QueryMap(encoded = true) Map<String, String> searchFilters);

    /**
     * @description web service to get Employees by search filter
     */
    @GET("api/establishments/{establishmentCode}/employees")
    Call<MohreResponse<Employee>> getEmployeesBySearchFilter(@Path("establishmentCode") int establishmentCode,
                                                             @Query("gender") int gender,
                                                             @Query("isPassportExpired") boolean isPassportExpired,
                                                             @Query("isWorkPermitExpired") boolean isWorkPermitExpired,
                                                             @Query("salaryRangeStart") String salaryRangeStart,
                                                             @Query("salaryRangeEnd") String salaryRangeEnd,
                                                             @Query("profession") String profession,
                                                             @Query("nationality") String nationality,
                                                             @Query("q") String queryString,
                                                             @Query("page") int pageIndex);

    /**
     * Both codes are Strings here; a null personCode drops the personCode parameter, while a null
     * employeeCode makes Retrofit throw because path values must not be null.
     */
    @GET("api/employees/{employeeCode}/documents")
    Call<MohreResponse<Document>> getEmployeesDocuments(@Path("employeeCode") String employeeCode,
                                                        @Query("personCode") String personCode);


    //G2G
    @GET("api/g2g/employees")
    Call<MohreResponse<Employee>> searchEmployees(@QueryMap(encoded = true) Map<String, String> searchFilters, @Query("page") int pageIndex);

}
