/*
 * Presents the attachments of one injured worker. start keeps the worker, shows the worker's name
 * in the current app language and loads the injury's attachment list. refresh reloads that same
 * list from the stored worker. A tap on an item fetches that attachment's content and shows it in
 * a popup.
 */
package ae.gov.jalbenex.features.workInjury.presentation.attachments

import ae.gov.jalbenex.features.workInjury.domain.models.Attachment
import ae.gov.jalbenex.features.workInjury.domain.models.InjuredWorker
import ae.gov.jalbenex.features.workInjury.presentation.core.BaseWorkInjuryPresenterImpl
import ae.gov.jalbenex.infrastructure.LanguageManager
import ae.gov.jalbenex.util.orZero

class WorkInjuryAttachmentsPresenter(
    private val useCases: WorkInjuryAttachmentsUseCases,
    private val languageManager: LanguageManager
) : BaseWorkInjuryPresenterImpl<WorkInjuryAttachmentsContract.View>(),
    WorkInjuryAttachmentsContract.Presenter {

    /**
     * Set only in start and read by loadAttachments, so calling refresh before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var worker: InjuredWorker


    // region: Presenter

    override fun start(worker: InjuredWorker) {
        this.worker = worker

        // The Arabic name is shown when the app language is Arabic, and the English name
        // otherwise.
        view?.populateWorkerInfo(
            if (languageManager.isArabic) worker.employeeName else worker.employeeNameEn
        )

        loadAttachments()
    }


    override fun refresh() {
        loadAttachments()
    }


    private fun loadAttachments() {
        exec(
            useCases.getAttachments(worker.injuryID.orZero()),
            doOnComplete = { view?.populateAttachments(it) }
        )
    }


    override fun handleItemClick(attachment: Attachment, position: Int) {
        exec(
            useCases.getAttachmentContent(attachment.attachmentID.orZero()),
            doOnComplete = { view?.showAttachmentPopup(it) }
        )
    }

    // endregion
}
