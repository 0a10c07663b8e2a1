/*
 * Declares a pensioner-details lookup by eida, in two forms: a suspending call that returns the
 * response, and a callback call that reports success or failure.
 */
package ae.gov.jalbenex.data.source.repository

import ae.gov.jalbenex.data.incoming.GpssaPensionerDetailsResponseData

interface GpssaRepository {
    suspend fun getPensionerDetails(eida: String): GpssaPensionerDetailsResponseData
    fun getPensionerDetails(
        eida: String,
        successCallback: (GpssaPensionerDetailsResponseData) -> Unit,
        errorCallback: () -> Unit
    )
}
