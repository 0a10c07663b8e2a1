/*
 * Declares one Retrofit GET for the configuration record with a given id, sending a
 * caller-supplied Authorization header with each call.
 */
package ae.gov.jalbenex.data.source.remote.WebServices;

import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.realm.ApiInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface SystemServices {

    /**
     * Application configuration, including the links of every other base URL.
     */
    @GET("api/apiinfo/{id}")
    Call<MohreResponse<ApiInfo>> getApiInfo(@Path("id") int id, @Header("Authorization") String authorization);
}
