/*
 * Sealed states a use-case flow emits: Success carries the data, Error an AppError, and Loading
 * any data already at hand.
 */
package ae.gov.jalbenex.features.common.domain

/**
 * State of a use-case flow.
 */
sealed class Resource<T> {

    data class Success<T>(val data: T) : Resource<T>()

    data class Error<T>(val error: AppError) : Resource<T>()

    /**
     * Data already at hand while loading, if any.
     */
    @Suppress("UNCHECKED_CAST")
    class Loading<T>(val data: T = null as T) : Resource<T>()
}
