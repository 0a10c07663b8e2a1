/*
 * Declares Retrofit reads for an establishment's wage-protection data: its summary for a date, its
 * employees for a salary month with search, paging and a filter, and one employee's record by
 * labour card number. Every path carries the establishment code as a URL segment, and every other
 * argument except the labour card number is sent in the query string.
 */
package ae.gov.jalbenex.data.source.remote.WebServices;

import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Establishment;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WPSServices {

    /**
     * The unixTime argument is sent under the query name date.
     */
    @GET("api/wps/establishments/{establishmentCode}")
    Call<MohreResponse<Establishment>> getWPSDetail(@Path("establishmentCode") int establishmentCode,
                                                    @Query("date") String unixTime);

    @GET("api/wps/establishments/{establishmentCode}/employees")
    Call<MohreResponse<Employee>> getApiForWPSMonthWise(@Path("establishmentCode") int establishmentCode,
                                                        @Query("salaryDate") String salaryDate,
                                                        @Query("q") String searchText,
                                                        @Query("page") int page,
                                                        @Query("filterType") int filterType);

    /**
     * This uses the same path as the call above and adds two filters, status and proofType.
     * Retrofit omits a query parameter whose value is null, so passing null filters sends the
     * plain request.
     */
    @GET("api/wps/establishments/{establishmentCode}/employees")
    Call<MohreResponse<Employee>> getApiForWPSMonthWiseWithStatus(@Path("establishmentCode") int establishmentCode,
                                                                  @Query("salaryDate") String salaryDate,
                                                                  @Query("q") String searchText,
                                                                  @Query("status") String wpsStatus,
                                                                  @Query("proofType") String proofType,
                                                                  @Query("page") int page,
                                                                  @Query("filterType") int filterType);

    /**
     * Here the establishment code is a String, unlike the int in the other paths. Both the code
     * and the labour card number are URL-encoded path segments.
     */
    @GET("api/wps/establishments/{establishmentCode}/employees/{labourCardNumber}")
    Call<MohreResponse<Employee>> getApiForWPSEmployeeProfileWise(@Path("establishmentCode") String establishmentCode,
                                                                  @Path("labourCardNumber") String labourCardNumber,
                                                                  @Query("salaryDate") String salaryDate);
}
