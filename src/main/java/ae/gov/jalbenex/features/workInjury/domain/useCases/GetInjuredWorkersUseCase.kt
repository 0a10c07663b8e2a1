/*
 * Loads one page of injured workers for a company from the remote data source and exposes the
 * result as a cold Flow of Resource states. A collector sees Loading first, then Success with that
 * page's list or Error with an AppError chosen by the exception's type. The paging values are
 * passed through unchanged.
 */
package ae.gov.jalbenex.features.workInjury.domain.useCases

import ae.gov.jalbenex.features.common.domain.AppError
import ae.gov.jalbenex.features.common.domain.BaseUseCase
import ae.gov.jalbenex.features.common.domain.ErrorResponseMessageException
import ae.gov.jalbenex.features.common.domain.Resource
import ae.gov.jalbenex.features.workInjury.data.WorkInjuryRemoteDataSource
import ae.gov.jalbenex.features.workInjury.domain.models.InjuredWorker
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetInjuredWorkersUseCase(
    private val remoteDataSource: WorkInjuryRemoteDataSource,
) : BaseUseCase() {

    operator fun invoke(
        companyCode: Int,
        pageNumber: Int,
        pageSize: Int,
    ): Flow<Resource<List<InjuredWorker>>> = flow {
        try {
            emit(Resource.Loading())
            // The arguments are named, so listing them in a different order than the invoke
            // signature has no effect.
            val workers = remoteDataSource.getInjuredWorkers(
                pageNumber = pageNumber,
                pageSize = pageSize,
                companyCode = companyCode,
            )
            emit(Resource.Success(data = workers))
        } catch (cause: Throwable) {
            // IOException becomes NetworkError, ErrorResponseMessageException keeps its message
            // variants and status code in ApiErrorMessage, and anything else becomes GeneralError.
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
