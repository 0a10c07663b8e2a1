/*
 * Sends an update for one work injury and reports progress as a cold Flow of Resource<Unit>. Input
 * is validated first, then the logged-in user is loaded; either failure emits a single Error and
 * ends the flow. Otherwise the flow emits Loading, calls the remote data source, then emits
 * Success. Any exception thrown along the way is caught and mapped to an AppError, which is
 * emitted as the final value.
 */
package ae.gov.jalbenex.features.workInjury.domain.useCases

import ae.gov.jalbenex.data.source.local.UserLocalDataSourceV2
import ae.gov.jalbenex.features.common.domain.AppError
import ae.gov.jalbenex.features.common.domain.BaseUseCase
import ae.gov.jalbenex.features.common.domain.ErrorResponseMessageException
import ae.gov.jalbenex.features.common.domain.Resource
import ae.gov.jalbenex.features.workInjury.data.WorkInjuryRemoteDataSource
import ae.gov.jalbenex.features.workInjury.domain.enum_.WorkInjuryError
import ae.gov.jalbenex.features.workInjury.domain.models.UpdateWorkInjuryRequest

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateWorkInjuryUseCase constructor(
    private val userLocalDataSource: UserLocalDataSourceV2,
    private val remoteDataSource: WorkInjuryRemoteDataSource
) : BaseUseCase() {

    operator fun invoke(
        injuryId: Long,
        imageBase64: String?,
        disabilityPercentage: Int
    ): Flow<Resource<Unit>> = flow {
        try {
            // Validation runs before the user lookup and before Loading, so rejected input yields
            // exactly one Error emission and no network call.
            validateInputs(disabilityPercentage, imageBase64)?.let { error ->
                emit(Resource.Error(error))
                return@flow
            }
            
            val loggedUser = userLocalDataSource.getLoggedUser() ?: run {
                emit(Resource.Error(AppError.NoLoggedInUser))
                return@flow
            }
            // Loading is emitted only once both checks have passed, so collectors never see
            // Loading followed by a validation error.
            emit(Resource.Loading())
            // The request identifies the sender by the logged user's personCode, passed as
            // loggedUserRepMasterRegId.
            remoteDataSource.updateWorkInjury(
                UpdateWorkInjuryRequest(
                    injuryId = injuryId,
                    imageBase64 = imageBase64 ?: "",
                    disabilityPercentage = disabilityPercentage,
                    loggedUserRepMasterRegId = loggedUser.personCode
                )
            )
            emit(Resource.Success(Unit))
        } catch (error: Throwable) {
            // An IOException becomes NetworkError, and a server error message keeps its message
            // texts and status code. Every other Throwable collapses into GeneralError.
            val appError = when (error) {
                is IOException -> AppError.NetworkError
                is ErrorResponseMessageException -> AppError.ApiErrorMessage(
                    error.message,
                    error.messageAr,
                    error.messageEn,
                    error.statusCode
                )
                else -> AppError.GeneralError
            }
            emit(Resource.Error(appError))
        }
    }

    private fun validateInputs(
        disabilityPercentage: Int,
        imageBase64: String?
    ): AppError? {
        return when {
            // The percentage is checked before the image, so calling with (-1, null) reports
            // NoDisabilityPercentage rather than NoAttachment.
            disabilityPercentage == -1 -> WorkInjuryError.NoDisabilityPercentage
            imageBase64 == null -> AppError.NoAttachment
            else -> null
        }
    }

}
