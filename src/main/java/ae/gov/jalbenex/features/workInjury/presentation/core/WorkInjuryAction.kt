/*
 * Navigation requests a presenter sends through its listener; the attachments and update targets
 * carry the chosen worker.
 */
package ae.gov.jalbenex.features.workInjury.presentation.core

import ae.gov.jalbenex.features.workInjury.domain.models.InjuredWorker

sealed class WorkInjuryAction {
    object NavigateToInjuredWorkersScreen : WorkInjuryAction()
    class NavigateToInjuryAttachmentsScreen(val worker: InjuredWorker) : WorkInjuryAction()
    class NavigateToUpdateInjuryScreen(val worker: InjuredWorker) : WorkInjuryAction()
}
