/*
 * Holds the personal and current employment sections of the response, and each stays null when its
 * JSON key is missing.
 */
package ae.gov.jalbenex.data.incoming

import com.google.gson.annotations.SerializedName

data class GpssaPensionerDetailsResponseData (

	@SerializedName("personalDetails") val personalDetails: GpssaPersonalDetails? = null,
	@SerializedName("currentGPSSAEmploymentDetails") val currentEmploymentDetails: GpssaEmploymentDetails? = null
	){
		companion object{
			/**
			 * Pattern for date-time text such as 2020-01-31T08:00:00, with a literal T and no zone
			 * or fractional seconds.
			 */
			const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
		}
}
