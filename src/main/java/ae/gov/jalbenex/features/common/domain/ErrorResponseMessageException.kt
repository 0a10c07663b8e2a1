package ae.gov.jalbenex.features.common.domain

/**
 * A non-2xx answer of a V2 endpoint, with the messages read from its body.
 */
class ErrorResponseMessageException(
    val statusCode: Int,
    override val message: String = "",
    val messageAr: String = "",
    val messageEn: String = ""
) : Exception(message)
