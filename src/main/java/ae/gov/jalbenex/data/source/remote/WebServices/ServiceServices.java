/*
 * Declares the Retrofit requests for service groups: reading them by numeric type or by a worker's
 * unified number, and posting a list of services to the employer favorites endpoint.
 */
package ae.gov.jalbenex.data.source.remote.WebServices;

import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.realm.ServicesGroup;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ServiceServices {

    @GET("api/services/{serviceType}")
    Call<MohreResponse<ServicesGroup>> getServicesByType(@Path("serviceType") int serviceType);

    @GET("api/getdomesticworkerservices/{unifiedNumber}")
    Call<MohreResponse<ServicesGroup>> getServicesByUnifiedNumber(@Path("unifiedNumber") long unifiedNumber, @Query("page") int pageIndex);


    /**
     * The whole list is serialised as the request body, and the reply is read back as service
     * groups.
     */
    @POST("api/employer/services/favorites")
    Call<MohreResponse<ServicesGroup>> updateServices(@Body List<Service> serviceList);
}
