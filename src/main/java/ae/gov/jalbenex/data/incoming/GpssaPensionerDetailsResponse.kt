/*
 * Gson maps the top-level "data" JSON object here, leaving null when absent.
 */
package ae.gov.jalbenex.data.incoming

import com.google.gson.annotations.SerializedName

data class GpssaPensionerDetailsResponse (

	@SerializedName("data") val data : GpssaPensionerDetailsResponseData? = null


)
