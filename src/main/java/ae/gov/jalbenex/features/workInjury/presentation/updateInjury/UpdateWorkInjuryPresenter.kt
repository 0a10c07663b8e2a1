/*
 * Presenter of the update-injury screen: start keeps the worker and shows its name in the app
 * language, and submit runs the update use case and calls the view from its completion callback.
 */
package ae.gov.jalbenex.features.workInjury.presentation.updateInjury

import ae.gov.jalbenex.features.workInjury.domain.models.InjuredWorker
import ae.gov.jalbenex.features.workInjury.domain.useCases.UpdateWorkInjuryUseCase
import ae.gov.jalbenex.features.workInjury.presentation.core.BaseWorkInjuryPresenterImpl
import ae.gov.jalbenex.infrastructure.LanguageManager
import ae.gov.jalbenex.util.orZero

class UpdateWorkInjuryPresenter(
    private val updateWorkInjury: UpdateWorkInjuryUseCase,
    private val languageManager: LanguageManager
) : BaseWorkInjuryPresenterImpl<UpdateWorkInjuryContract.View>(),
    UpdateWorkInjuryContract.Presenter {

    /**
     * Set by start; calling submit before start throws UninitializedPropertyAccessException.
     */
    private lateinit var worker: InjuredWorker

    override fun start(worker: InjuredWorker) {
        this.worker = worker
        view?.populateWorkerInfo(
            if (languageManager.isArabic) worker.employeeName else worker.employeeNameEn
        )
    }

    override fun submit(imageBase64: String?, disabilityPercentage: Int) {
        // Image and percentage, null and -1 included, go to the use case unchecked here.
        exec(updateWorkInjury(worker.injuryID.orZero(), imageBase64, disabilityPercentage)) {
            view?.onInjuryUpdated()
        }
    }
}
