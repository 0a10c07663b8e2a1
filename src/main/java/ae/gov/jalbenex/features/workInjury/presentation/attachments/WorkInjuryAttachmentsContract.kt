/*
 * Defines the view/presenter pair for the work-injury attachments screen. The presenter is started
 * with an InjuredWorker and pushes the worker name, the attachment list and image previews back
 * through View.
 */
package ae.gov.jalbenex.features.workInjury.presentation.attachments

import ae.gov.jalbenex.features.common.presentation.BaseViewV2
import ae.gov.jalbenex.features.workInjury.domain.models.Attachment
import ae.gov.jalbenex.features.workInjury.domain.models.InjuredWorker
import ae.gov.jalbenex.features.workInjury.presentation.core.BaseWorkInjuryPresenter

class WorkInjuryAttachmentsContract {

    interface View : BaseViewV2 {
        fun populateWorkerInfo(workerName: String?)
        fun populateAttachments(attachments: List<Attachment>)
        fun showAttachmentPopup(imageBase64: String)
    }

    interface Presenter : BaseWorkInjuryPresenter<View> {
        /**
         * Receives the worker whose name and attachments the screen shows; refresh reloads the
         * data without a new worker.
         */
        fun start(worker: InjuredWorker)
        fun refresh()
        fun handleItemClick(attachment: Attachment, position: Int)
    }

}
