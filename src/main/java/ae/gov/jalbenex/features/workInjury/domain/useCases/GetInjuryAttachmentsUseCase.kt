/*
 * Loads the attachments of one injury from the remote data source, gives each one a display file
 * name built from a string resource, and exposes the list as a cold Flow of Resource states.
 * Collectors see Loading, then Success with the renamed list or Error with an AppError mapped from
 * the exception. The resource provider is used only to build these names.
 */
package ae.gov.jalbenex.features.workInjury.domain.useCases

import ae.gov.jalbenex.R
import ae.gov.jalbenex.features.common.domain.AppError
import ae.gov.jalbenex.features.common.domain.BaseUseCase
import ae.gov.jalbenex.features.common.domain.ErrorResponseMessageException
import ae.gov.jalbenex.features.common.domain.Resource
import ae.gov.jalbenex.features.workInjury.data.WorkInjuryRemoteDataSource
import ae.gov.jalbenex.features.workInjury.domain.models.Attachment
import ae.gov.jalbenex.helpers.resourceProvider.ResourceProvider
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetInjuryAttachmentsUseCase(
    private val remoteDataSource: WorkInjuryRemoteDataSource,
    private val resourceProvider: ResourceProvider,
) : BaseUseCase() {

    operator fun invoke(injuryId: Long): Flow<Resource<List<Attachment>>> = flow {
        try {
            emit(Resource.Loading())

            // Each attachment is renamed with its 1-based position and creation date
            val attachments = remoteDataSource.getInjuryAttachments(
                id = injuryId,
            ).mapIndexed { index, it ->
                it.copy(
                    fileName = resourceProvider.getString(
                        R.string.attachment_d_s,
                        index.plus(1),
                        it.createdDate ?: "",
                    )
                )
            }

            // Each item is a copy that replaces only fileName; for the third item the index is 2,
            // so 3 is passed as the number, and a null createdDate is passed as an empty string.
            // An empty response gives Success with an empty list.
            emit(Resource.Success(data = attachments))
        } catch (cause: Throwable) {
            // Failures from getString during renaming land here too and become GeneralError unless
            // they are one of the two mapped exception types.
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
