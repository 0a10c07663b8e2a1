/*
 * Retrofit endpoint that fetches pensioner details, placing the eida into the URL path.
 */
package ae.gov.jalbenex.data.source.remote.WebServices.gpssa

import ae.gov.jalbenex.data.incoming.GpssaPensionerDetailsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface GpssaServices {
    /**
     * The relative path resolves against the client's base URL. Returning Response lets non-2xx
     * replies arrive without an exception.
     */
    @GET("1.0/pensionerDetails/{eida}")
    suspend fun getPensionerDetails(
        @Path("eida") eida: String,
    ): Response<GpssaPensionerDetailsResponse>
}
