/*
 * Gson model for an insured person's salary breakdown, with each JSON key mapped to a nullable
 * Float so that keys absent from the payload stay null.
 */
package ae.gov.jalbenex.data.incoming

import com.google.gson.annotations.SerializedName

data class InsuredSalaryDetails(
    @SerializedName("basicSalary")
    val basicSalary: Float? = null,
    @SerializedName("childAllowance")
    val childAllowance: Float? = null,
    @SerializedName("costOfLivingAllowance")
    val costOfLivingAllowance: Float? = null,
    @SerializedName("husingAllowance")
    val husingAllowance: Float? = null,
    @SerializedName("otherAllowance")
    val otherAllowance: Float? = null,
    @SerializedName("socialAllowance")
    val socialAllowance: Float? = null,
)
