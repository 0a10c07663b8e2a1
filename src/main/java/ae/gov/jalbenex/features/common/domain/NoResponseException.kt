package ae.gov.jalbenex.features.common.domain

/**
 * A 2xx answer without a body.
 */
object NoResponseException : Exception("No response body")
