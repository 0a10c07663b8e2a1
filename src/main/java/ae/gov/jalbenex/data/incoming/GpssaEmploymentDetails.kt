/*
 * Gson model of one employment record: employer identity and names in Arabic and English, job and
 * sector, start dates, the insured id, and nested contribution and salary details. Every property
 * is nullable and defaults to null, so keys missing from the JSON stay null. Dates are kept as raw
 * strings.
 */
package ae.gov.jalbenex.data.incoming

import com.google.gson.annotations.SerializedName

/**
 * The explicit `SerializedName` keys keep the JSON mapping fixed even if property names change.
 */
data class GpssaEmploymentDetails (
    @SerializedName("countryOfEmployment")
    val countryOfEmployment: String? = null,
    @SerializedName("employerArabicName")
    val employerArabicName: String? = null,
    @SerializedName("employerCode")
    val employerCode: String? = null,
    @SerializedName("employerEnglishName")
    val employerEnglishName: String? = null,
    @SerializedName("employerType")
    val employerType: String? = null,
    @SerializedName("employmentStartDate")
    val employmentStartDate: String? = null,
    @SerializedName("gpssaStartDate")
    val gpssaStartDate: String? = null,
    @SerializedName("insuredContributionDetails")
    val insuredContributionDetails: InsuredContributionDetails? = null,
    @SerializedName("insuredId")
    val insuredId: String? = null,
    @SerializedName("insuredSalaryDetails")
    val insuredSalaryDetails: InsuredSalaryDetails? = null,
    @SerializedName("jobTitle")
    val jobTitle: String? = null,
    @SerializedName("licenseNumber")
    val licenseNumber: String? = null,
    @SerializedName("sector")
    val sector: String? = null
)
