/*
 * Lists the app's error cases. Most are fixed singletons, and two data classes carry details from
 * the server.
 */
package ae.gov.jalbenex.features.common.domain

/**
 * Abstract rather than sealed: feature errors such as WorkInjuryError extend it from other packages.
 */
abstract class AppError {
    object GeneralError : AppError()
    object NetworkError : AppError()
    object ServerError : AppError()

    object UnAuthorized : AppError()
    object InvalidOtp : AppError()
    object InvalidBirthDate : AppError()
    object InvalidMobileNumber : AppError()
    object InvalidPassportNumber : AppError()
    object InvalidNationality : AppError()
    object ParseError : AppError()
    object NoResponse : AppError()
    object NoAttachment : AppError()
    object NoLoggedInUser : AppError()
    object LocationPermNotGranted : AppError()

    /**
     * BaseUseCase fills this from an ErrorResponseMessageException, so empty strings mean the
     * server's error body lacked those keys.
     */
    data class ApiErrorMessage(
        val message: String = "",
        val messageAr: String = "",
        val messageEn: String = "",
        val statusCode: Int = 0
    ) : AppError()

    /**
     * Carries a parsed error model of any type together with its status, which defaults to 0.
     */
    data class ApiErrorResponse<T>(
        val model: T,
        val statusCode: Int = 0
    ) : AppError()
}
