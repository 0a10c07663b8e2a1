/*
 * Builds a vertical details card that inflates its own layout at construction and fills it from a
 * GPSSA pensioner details response. Callers show the progress bar with toggleProgressVisibility
 * while data loads, then call render. render reveals the content container, picks one status
 * label, copies each employment, salary and contribution field from the response into its own
 * widget, and reformats three date strings. Every field is read through safe calls, so a missing
 * nested object passes null to the widget instead of throwing.
 */
package ae.gov.jalbenex.employee

import ae.gov.jalbenex.R
import ae.gov.jalbenex.data.incoming.GpssaPensionerDetailsResponseData
import ae.gov.jalbenex.databinding.WidgetEmployeeGpssaDetailsBinding
import ae.gov.jalbenex.util.formatDate
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible

class EmployeeGpssaInfoWidget : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )
    companion object{
        // The target pattern shared by all three reformatted dates.
        private const val DISPLAY_DATE_FORMAT = "yyyy-MM-dd"
    }
    /**
     * Runs after the superclass constructor, so every constructor gets the inflated, attached
     * layout and context is already set.
     */
    private val binding = WidgetEmployeeGpssaDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    fun render(pensionerDetails: GpssaPensionerDetailsResponseData){
        // Only ever set visible here; nothing in this class hides the content again.
        binding.containerContent.isVisible = true
        val personalDetails = pensionerDetails.personalDetails
        // The first true flag wins in the order insured, pensioner, beneficiary. For example,
        // isInsured and isPensioner both true gives the insured label. A null personalDetails or
        // all flags false gives null.
        val status = when {
            personalDetails?.isInsured == true -> context.getString(R.string.gpssa_status_insured)
            personalDetails?.isPensioner == true -> context.getString(R.string.gpssa_status_pensioner)
            personalDetails?.isBeneficiary == true -> context.getString(R.string.gpssa_status_beneficiary)
            else -> null
        }
        binding.widgetStatus.setText(status)
        binding.widgetGpssaNumber.setText(pensionerDetails.currentEmploymentDetails?.insuredId)
        binding.widgetEstablishmentNumber.setText(pensionerDetails.currentEmploymentDetails?.employerCode)
        binding.widgetEstablishmentNameEn.setText(pensionerDetails.currentEmploymentDetails?.employerEnglishName)
        binding.widgetEstablishmentNameAr.setText(pensionerDetails.currentEmploymentDetails?.employerArabicName)
        binding.widgetCommercialLicence.setText(pensionerDetails.currentEmploymentDetails?.licenseNumber)
        binding.widgetSector.setText(pensionerDetails.currentEmploymentDetails?.sector)
        binding.widgetEstablishmentType.setText(pensionerDetails.currentEmploymentDetails?.employerType)
        // formatDate is called on the nullable string, with the source pattern first and the
        // display pattern second.
        binding.widgetWorkStartDate.setText(pensionerDetails.currentEmploymentDetails?.employmentStartDate.formatDate(
                "yyyy-MM-dd'T'HH:mm:ss",
                DISPLAY_DATE_FORMAT)
            )
        binding.widgetSubscriptionDate.setText(pensionerDetails.currentEmploymentDetails?.gpssaStartDate.formatDate(
                "yyyy-MM-dd'T'HH:mm:ss",
                DISPLAY_DATE_FORMAT)
            )
        binding.widgetWorkTitle.setText(pensionerDetails.currentEmploymentDetails?.jobTitle)
        binding.widgetBasicSalary.setText(
            pensionerDetails.currentEmploymentDetails?.insuredSalaryDetails?.basicSalary)
        binding.widgetHousingAllowance.setText(
            pensionerDetails.currentEmploymentDetails?.insuredSalaryDetails?.husingAllowance)
        binding.widgetSocialBonus.setText(
            pensionerDetails.currentEmploymentDetails?.insuredSalaryDetails?.socialAllowance)
        binding.widgetChildrenBonus.setText(
            pensionerDetails.currentEmploymentDetails?.insuredSalaryDetails?.childAllowance)
        binding.widgetExpensiveLifeBonus.setText(
            pensionerDetails.currentEmploymentDetails?.insuredSalaryDetails?.costOfLivingAllowance)
        binding.widgetOtherAllowance.setText(
            pensionerDetails.currentEmploymentDetails?.insuredSalaryDetails?.otherAllowance)
        binding.widgetEmployeeCut.setText(
            pensionerDetails.currentEmploymentDetails?.insuredContributionDetails?.employeeContribution)
        binding.widgetEmployeeCutAmount.setText(
            pensionerDetails.currentEmploymentDetails?.insuredContributionDetails?.employerContributionAmount)
        // The last contribution date arrives in a different source shape,
        // day-monthAbbreviation-twoDigitYear, unlike the two ISO-style dates above.
        binding.widgetCutLastDate.setText(pensionerDetails.currentEmploymentDetails?.insuredContributionDetails?.lastContributionDate.formatDate(
            "dd-MMM-yy", DISPLAY_DATE_FORMAT)
        )
    }

    /**
     * Independent of render, which never touches the progress bar, so callers must hide it
     * themselves after rendering.
     */
    fun toggleProgressVisibility(show: Boolean){
        binding.pbGpssa.isVisible = show
    }
}
