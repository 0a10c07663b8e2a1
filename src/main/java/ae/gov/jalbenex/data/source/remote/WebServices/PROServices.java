/*
 * Declares Retrofit reads for an establishment's PROs, by establishment code, and for a PRO's
 * card, by card number; both are paged through a page query parameter.
 */
package ae.gov.jalbenex.data.source.remote.WebServices;

import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.EmployerSignatureCard;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PROServices {

    @GET("api/establishments/{establishmentCode}/pros")
    Call<MohreResponse<Employee>> getPROs(@Path("establishmentCode") int establishmentCode, @Query("page") int page);

    /**
     * The card number is a String path segment, while the establishment code above is an int.
     */
    @GET("api/pros/{proCardNo}/card")
    Call<MohreResponse<EmployerSignatureCard>> getCardByUser(@Path("proCardNo") String proCardNo, @Query("page") int page);
}
