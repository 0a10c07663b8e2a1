/*
 * Fetches one attachment's content as a string from the remote data source and exposes it as a
 * cold Flow of Resource states. Each collection emits Loading, then either Success with the
 * returned content or Error with an AppError chosen by the type of the thrown exception.
 */
package ae.gov.jalbenex.features.workInjury.domain.useCases

import ae.gov.jalbenex.features.common.domain.AppError
import ae.gov.jalbenex.features.common.domain.BaseUseCase
import ae.gov.jalbenex.features.common.domain.ErrorResponseMessageException
import ae.gov.jalbenex.features.common.domain.Resource
import ae.gov.jalbenex.features.workInjury.data.WorkInjuryRemoteDataSource
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAttachmentContentUseCase(
    private val remoteDataSource: WorkInjuryRemoteDataSource,
) : BaseUseCase() {

    /**
     * Nothing runs until the flow is collected, and each new collection repeats the remote
     * request.
     */
    operator fun invoke(attachmentId: Int): Flow<Resource<String>> = flow {
        try {
            emit(Resource.Loading())
            val base64 = remoteDataSource.getAttachmentContent(attachmentId)
            emit(Resource.Success(data = base64))
        } catch (cause: Throwable) {
            // Only IOException and ErrorResponseMessageException get specific errors; any other
            // Throwable becomes GeneralError.
            val error = when (cause) {
                is IOException -> AppError.NetworkError
                is ErrorResponseMessageException -> AppError.ApiErrorMessage(
                    cause.message,
                    cause.messageAr,
                    cause.messageEn,
                    cause.statusCode,
                )
                else -> AppError.GeneralError
            }
            emit(Resource.Error(error = error))
        }
    }
}
