/*
 * Gives use cases a tryFlow helper that runs a flow-building block and emits a Resource.Error
 * instead of letting an exception escape.
 */
package ae.gov.jalbenex.features.common.domain

import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

open class BaseUseCase {

    protected suspend inline fun <F> FlowCollector<Resource<F>>.tryFlow(crossinline block: FlowCollector<Resource<F>>.() -> Unit) {
        try {
            block(this)
        } catch (e: Throwable) {
            // An IOException becomes NetworkError, a parsed server error keeps its messages and
            // status, and anything else becomes GeneralError. Values emitted before the failure
            // stay emitted.
            val error = when (e) {
                is IOException -> {
                    AppError.NetworkError
                }
                is ErrorResponseMessageException -> {
                    with(e) { AppError.ApiErrorMessage(message, messageAr, messageEn, statusCode) }
                }
                else -> {
                    AppError.GeneralError
                }
            }
            emit(Resource.Error(error))
        }
    }


}
