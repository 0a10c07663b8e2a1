/*
 * Body posted to the update endpoint, with the image as base64 text.
 */
package ae.gov.jalbenex.features.workInjury.domain.models

data class UpdateWorkInjuryRequest(
    val injuryId: Long,
    val imageBase64: String,
    val disabilityPercentage: Int,
    val loggedUserRepMasterRegId: String?
)
