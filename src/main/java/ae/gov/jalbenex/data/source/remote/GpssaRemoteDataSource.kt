/*
 * Implements GpssaDataSource over the Retrofit GpssaServices call and returns only the unwrapped
 * data payload.
 */
package ae.gov.jalbenex.data.source.remote

import ae.gov.jalbenex.data.incoming.GpssaPensionerDetailsResponseData
import ae.gov.jalbenex.data.source.datasource.GpssaDataSource
import ae.gov.jalbenex.data.source.remote.WebServices.gpssa.GpssaServices

class GpssaRemoteDataSource(
    private val gpssaServices: GpssaServices,
) : GpssaDataSource {

    override suspend fun getPensionerDetails(eida: String): GpssaPensionerDetailsResponseData {
        // An empty body or a null data field both throw, and a non-2xx response has a null body,
        // so it throws as well.
        return gpssaServices.getPensionerDetails(eida).body()?.data
    ?: throw NullPointerException("Response is null")
    }
}
