/*
 * Gson fills the employee and employer contribution amounts as Float and keeps the last
 * contribution date as text.
 */
package ae.gov.jalbenex.data.incoming

import com.google.gson.annotations.SerializedName

data class InsuredContributionDetails (

	@SerializedName("employeeContribution") val employeeContribution : Float? = null,
	@SerializedName("employerContributionAmount") val employerContributionAmount : Float? = null,
	@SerializedName("lastContributionDate") val lastContributionDate : String? = null

	){
		companion object{
			/**
			 * Matches dates like 05-Mar-21, and the MMM month names depend on the parser's locale.
			 */
			const val DATE_FORMAT = "dd-MMM-yy"
		}
}
