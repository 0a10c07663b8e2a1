/*
 * Loads an establishment's injured workers one page of ten at a time and passes each page to the
 * view. The view is told whether the page is the first one. start must run first because it sets
 * args, which loadPage reads. loadMore moves to the next page only when the last page was full and
 * no load is running. A failed page rolls the counter back. The attachment and update clicks
 * become navigation actions carrying the chosen worker.
 */
package ae.gov.jalbenex.features.workInjury.presentation.workers

import ae.gov.jalbenex.features.common.domain.Resource
import ae.gov.jalbenex.features.workInjury.domain.models.InjuredWorker
import ae.gov.jalbenex.features.workInjury.domain.useCases.GetInjuredWorkersUseCase
import ae.gov.jalbenex.features.workInjury.presentation.core.BaseWorkInjuryPresenterImpl
import ae.gov.jalbenex.features.workInjury.presentation.core.WorkInjuryAction
import ae.gov.jalbenex.features.workInjury.presentation.models.WorkInjuryArgs
import kotlinx.coroutines.flow.onEach

class InjuredWorkersPresenter(
    private val getInjuredWorkers: GetInjuredWorkersUseCase
) : BaseWorkInjuryPresenterImpl<InjuredWorkersContract.View>(),
    InjuredWorkersContract.Presenter {

    companion object {
        private const val PAGE_SIZE = 10
    }

    private lateinit var args: WorkInjuryArgs
    private var page = 1
    /**
     * Becomes false once a page comes back shorter than PAGE_SIZE.
     */
    private var hasMore = true
    private var loading = false

    override fun start(args: WorkInjuryArgs) {
        this.args = args
        view?.populateEstablishmentInfo(args.establishmentName)
        loadPage()
    }

    override fun loadMore() {
        // The loading flag stops a second scroll to the end from skipping a page while one is
        // still in flight.
        if (hasMore && !loading) {
            page++
            loadPage()
        }
    }

    private fun loadPage() {
        loading = true
        val firstPage = page == 1
        // A page that failed is asked for again on the next scroll to the end.
        exec(getInjuredWorkers(args.establishmentCode, page, PAGE_SIZE).onEach {
            // A failure on page 1 sets page to 0, so the next loadMore asks for page 1 again.
            if (it is Resource.Error) launchInMain { loading = false; page-- }
        }) { workers ->
            loading = false
            // Ten workers keep paging open and seven close it; a last page of exactly ten leads to
            // one more request, which returns empty.
            hasMore = workers.size == PAGE_SIZE
            view?.populateWorkers(workers, firstPage)
        }
    }

    override fun handleAttachmentsClick(worker: InjuredWorker) {
        navigate(WorkInjuryAction.NavigateToInjuryAttachmentsScreen(worker))
    }

    override fun handleUpdateClick(worker: InjuredWorker) {
        navigate(WorkInjuryAction.NavigateToUpdateInjuryScreen(worker))
    }
}
