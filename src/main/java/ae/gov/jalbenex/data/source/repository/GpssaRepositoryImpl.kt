/*
 * Fetches pensioner details from a data source, either directly through a suspending call or in a
 * background coroutine that reports through callbacks. The callback path runs the fetch on the I/O
 * dispatcher. It checks that the nested detail sections exist and that at least one field holds
 * data, then switches to the main dispatcher to invoke one of the two callbacks. The suspending
 * path passes the data source's result and any exception straight to the caller.
 */
package ae.gov.jalbenex.data.source.repository

import ae.gov.jalbenex.data.incoming.GpssaPensionerDetailsResponseData
import ae.gov.jalbenex.data.source.datasource.GpssaDataSource
import ae.gov.jalbenex.util.isNullOrFalse

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GpssaRepositoryImpl(
    private val gpssaRemoteDataSource: GpssaDataSource,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : GpssaRepository {

    /**
     * No validation happens here, so missing sections or empty responses reach the caller
     * unchanged.
     */
    override suspend fun getPensionerDetails(eida: String): GpssaPensionerDetailsResponseData {
        return gpssaRemoteDataSource.getPensionerDetails(eida)
    }

    override fun getPensionerDetails(
        eida: String,
        successCallback: (GpssaPensionerDetailsResponseData) -> Unit,
        errorCallback: () -> Unit
    ) {
        // The coroutine is launched in GlobalScope, so this method returns at once and the caller
        // gets its outcome only through a callback.
        GlobalScope.launch(ioDispatcher) {
            runCatching {
                val pensionerDetailsResponse = gpssaRemoteDataSource.getPensionerDetails(eida)
                // requireNotNull throws IllegalArgumentException when a section is null. Like a
                // data source failure, that lands in onFailure and ends in errorCallback.
                val personalDetails = requireNotNull(pensionerDetailsResponse.personalDetails)
                val currentEmploymentDetails = requireNotNull(pensionerDetailsResponse.currentEmploymentDetails)
                val insuredSalaryDetails = requireNotNull(currentEmploymentDetails.insuredSalaryDetails)
                val insuredContributionDetails = requireNotNull(currentEmploymentDetails.insuredContributionDetails)

                // A response without any populated field is treated as a failure
                if (personalDetails.isInsured.isNullOrFalse()
                    and personalDetails.isPensioner.isNullOrFalse()
                    and personalDetails.isBeneficiary.isNullOrFalse()
                    and (currentEmploymentDetails.employerCode == null)
                    and (currentEmploymentDetails.employerEnglishName == null)
                    and (currentEmploymentDetails.employerArabicName == null)
                    and (currentEmploymentDetails.licenseNumber == null)
                    and (currentEmploymentDetails.sector == null)
                    and (currentEmploymentDetails.employerType == null)
                    and (currentEmploymentDetails.employmentStartDate == null)
                    and (currentEmploymentDetails.gpssaStartDate == null)
                    and (currentEmploymentDetails.jobTitle == null)
                    and (insuredSalaryDetails.basicSalary == null)
                    and (insuredSalaryDetails.husingAllowance == null)
                    and (insuredSalaryDetails.socialAllowance == null)
                    and (insuredSalaryDetails.childAllowance == null)
                    and (insuredSalaryDetails.costOfLivingAllowance == null)
                    and (insuredSalaryDetails.otherAllowance == null)
                    and (insuredContributionDetails.employeeContribution == null)
                    and (insuredContributionDetails.employerContributionAmount == null)
                    and (insuredContributionDetails.lastContributionDate == null)
                ) {
                    // The infix and evaluates every operand. One non-null field, or one flag for
                    // which isNullOrFalse returns false, is enough to skip this throw.
                    throw Exception("No data available")
                }
                // This runs as a separate child coroutine, so an exception from successCallback is
                // not caught by the runCatching above and does not lead to errorCallback.
                launch(mainDispatcher) {
                    successCallback(pensionerDetailsResponse)
                }
            }.onFailure {
                it.printStackTrace()
                launch(mainDispatcher) {
                    errorCallback()
                }
            }
        }
    }
}
