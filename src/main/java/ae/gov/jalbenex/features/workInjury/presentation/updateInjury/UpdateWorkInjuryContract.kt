/*
 * Contract of the update-injury screen: the presenter starts from the chosen worker and submits
 * the form, while the view shows the worker's name and reacts once the update completes.
 */
package ae.gov.jalbenex.features.workInjury.presentation.updateInjury

import ae.gov.jalbenex.features.common.presentation.BaseViewV2
import ae.gov.jalbenex.features.workInjury.domain.models.InjuredWorker
import ae.gov.jalbenex.features.workInjury.presentation.core.BaseWorkInjuryPresenter

class UpdateWorkInjuryContract {

    interface View : BaseViewV2 {
        fun populateWorkerInfo(workerName: String?)
        fun onInjuryUpdated()
    }

    /**
     * submit takes the picked image as base64 (null when none) and -1 when no percentage is chosen.
     */
    interface Presenter : BaseWorkInjuryPresenter<View> {
        fun start(worker: InjuredWorker)
        fun submit(imageBase64: String?, disabilityPercentage: Int)
    }
}
