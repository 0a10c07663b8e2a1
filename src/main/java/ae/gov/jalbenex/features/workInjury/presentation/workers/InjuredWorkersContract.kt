/*
 * Contract of the injured-workers list: the presenter starts from the establishment args, loads
 * further pages on request and turns the two row buttons into navigation, while the view shows the
 * establishment name and replaces or appends workers.
 */
package ae.gov.jalbenex.features.workInjury.presentation.workers

import ae.gov.jalbenex.features.common.presentation.BaseViewV2
import ae.gov.jalbenex.features.workInjury.domain.models.InjuredWorker
import ae.gov.jalbenex.features.workInjury.presentation.core.BaseWorkInjuryPresenter
import ae.gov.jalbenex.features.workInjury.presentation.models.WorkInjuryArgs

class InjuredWorkersContract {

    interface View : BaseViewV2 {
        fun populateEstablishmentInfo(establishmentName: String)
        /**
         * clearPrevious true replaces the shown list; false appends to it.
         */
        fun populateWorkers(workers: List<InjuredWorker>, clearPrevious: Boolean)
    }

    interface Presenter : BaseWorkInjuryPresenter<View> {
        fun start(args: WorkInjuryArgs)
        fun loadMore()
        fun handleAttachmentsClick(worker: InjuredWorker)
        fun handleUpdateClick(worker: InjuredWorker)
    }
}
