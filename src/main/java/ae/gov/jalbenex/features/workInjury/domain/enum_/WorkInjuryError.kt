/*
 * Work-injury AppError cases that a Resource.Error can carry, one object per case.
 */
package ae.gov.jalbenex.features.workInjury.domain.enum_

import ae.gov.jalbenex.features.common.domain.AppError

sealed class WorkInjuryError : AppError() {
    object NoDisabilityPercentage : WorkInjuryError()
}
