/*
 * Contract between the work-injury container screen and its presenter. The view moves among the
 * workers, attachments and update screens, and the presenter starts from WorkInjuryArgs and
 * exposes a listener taking the WorkInjuryAction values that drive those moves.
 */
package ae.gov.jalbenex.features.workInjury.presentation.container

import ae.gov.jalbenex.base.BaseActivity
import ae.gov.jalbenex.features.common.presentation.BaseViewV2
import ae.gov.jalbenex.features.workInjury.domain.models.InjuredWorker
import ae.gov.jalbenex.features.workInjury.presentation.core.BaseWorkInjuryPresenter
import ae.gov.jalbenex.features.workInjury.presentation.core.WorkInjuryAction
import ae.gov.jalbenex.features.workInjury.presentation.models.WorkInjuryArgs

class WorkInjuryContract {

    interface View : BaseViewV2 {
        fun navigateToInjuredWorkersScreen()
        fun navigateToInjuryAttachmentsScreen(worker: InjuredWorker)
        fun navigateToUpdateInjuryScreen(worker: InjuredWorker)

        /**
         * Both defaults cast the implementer to BaseActivity, so any other implementer throws
         * ClassCastException here.
         */
        override fun showErrorV2(message: String) {
            (this as BaseActivity).showErrorV2_2(message)
        }

        override fun showErrorV2(msgId: Int) {
            (this as BaseActivity).showErrorV2_3(msgId)
        }
    }

    interface Presenter : BaseWorkInjuryPresenter<View> {
        val onWorkInjuryActionListener: (WorkInjuryAction) -> Unit
        fun start(args: WorkInjuryArgs)
    }
}
