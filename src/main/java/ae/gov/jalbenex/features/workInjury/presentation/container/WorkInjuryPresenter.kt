/*
 * Coordinates the work-injury container. start keeps the args and asks the view for the
 * injured-workers list screen. The activity hands onWorkInjuryActionListener to each fragment, and
 * the listener maps every WorkInjuryAction to the matching navigate call on the view.
 */
package ae.gov.jalbenex.features.workInjury.presentation.container

import ae.gov.jalbenex.features.workInjury.presentation.core.BaseWorkInjuryPresenterImpl
import ae.gov.jalbenex.features.workInjury.presentation.core.WorkInjuryAction
import ae.gov.jalbenex.features.workInjury.presentation.models.WorkInjuryArgs

class WorkInjuryPresenter : BaseWorkInjuryPresenterImpl<WorkInjuryContract.View>(),
    WorkInjuryContract.Presenter {

    // region: <<< Fields >>>

    private var args: WorkInjuryArgs? = null

    // end region


    // region: <<< Contract >>>

    override val onWorkInjuryActionListener: (WorkInjuryAction) -> Unit = { action ->
        when (action) {
            is WorkInjuryAction.NavigateToInjuredWorkersScreen -> {
                // Each branch does nothing while no view is attached.
                view?.navigateToInjuredWorkersScreen()
            }
            is WorkInjuryAction.NavigateToInjuryAttachmentsScreen -> {
                view?.navigateToInjuryAttachmentsScreen(action.worker)
            }
            is WorkInjuryAction.NavigateToUpdateInjuryScreen -> {
                view?.navigateToUpdateInjuryScreen(action.worker)
            }
        }
    }


    override fun start(args: WorkInjuryArgs) {
        this.args = args
        // On a restored activity, the view swallows this first call so the restored fragment
        // stays.
        view?.navigateToInjuredWorkersScreen()
    }

    // end region
}
