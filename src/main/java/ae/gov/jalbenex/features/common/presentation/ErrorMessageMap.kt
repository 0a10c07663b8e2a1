/*
 * Maps known AppError values to string resources that BasePresenterImplV2 shows for non-API errors
 * when no error callback is given.
 */
package ae.gov.jalbenex.features.common.presentation

import ae.gov.jalbenex.R
import ae.gov.jalbenex.features.common.domain.AppError
import ae.gov.jalbenex.features.workInjury.domain.enum_.WorkInjuryError

/**
 * Errors missing from this map show the generic something-went-wrong message instead.
 */
val ERROR_MESSAGE_MAP: Map<AppError, Int> =
    mapOf(
        AppError.NetworkError to R.string.error_network,
        AppError.NoLoggedInUser to R.string.user_not_logged_in,
        AppError.InvalidMobileNumber to R.string.please_enter_valid_mobile_number,
        AppError.InvalidOtp to R.string.invalid_otp,
        AppError.InvalidNationality to R.string.please_select_your_nationality,
        AppError.InvalidPassportNumber to R.string.please_enter_valid_passport_number,
        AppError.InvalidBirthDate to R.string.please_enter_your_birthdate,
        AppError.NoAttachment to R.string.please_add_attachment,
        WorkInjuryError.NoDisabilityPercentage to R.string.please_select_disability_percentage
    )
