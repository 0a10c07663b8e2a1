/*
 * Gson fills these personal fields by JSON name from the personalDetails object. Every field is
 * nullable and defaults to null, so a missing key yields null rather than an error.
 */
package ae.gov.jalbenex.data.incoming

import com.google.gson.annotations.SerializedName

data class GpssaPersonalDetails (

	@SerializedName("birthDate") val birthDate : String? = null,
	@SerializedName("citizenStatus") val citizenStatus : String? = null,
	@SerializedName("dateOfDeath") val dateOfDeath : Any? = null,
	@SerializedName("firstNameArabic") val firstNameArabic : String? = null,
	@SerializedName("fullNameArabic") val fullNameArabic : String? = null,
	@SerializedName("fullNameEnglish") val fullNameEnglish : String? = null,
	@SerializedName("gender") val gender : String? = null,
	@SerializedName("isBeneficiary") val isBeneficiary : Boolean? = null,
	@SerializedName("isInsured") val isInsured : Boolean? = null,
	@SerializedName("isPensioner") val isPensioner : Boolean? = null,
	@SerializedName("lastNameArabic") val lastNameArabic : String? = null,
	@SerializedName("maritalStatus") val maritalStatus : String? = null,
	@SerializedName("title") val title : String? = null
)
