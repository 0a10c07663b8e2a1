/*
 * Contract for fetching a pensioner's details by an eida string, hiding whether the source is
 * remote.
 */
package ae.gov.jalbenex.data.source.datasource

import ae.gov.jalbenex.data.incoming.GpssaPensionerDetailsResponseData

interface GpssaDataSource {
        suspend fun getPensionerDetails(eida: String): GpssaPensionerDetailsResponseData
}
