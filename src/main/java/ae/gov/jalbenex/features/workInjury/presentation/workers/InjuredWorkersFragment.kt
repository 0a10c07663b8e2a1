/*
 * Screen listing an establishment's injured workers page by page. init sets up the list, attaches
 * the presenter and starts it with the WorkInjuryArgs from the host activity's intent; the
 * presenter then calls populateWorkers once per loaded page. The first page builds a new adapter
 * wired to the presenter, and later pages are appended to it. Reaching the last row asks the
 * presenter for the next page, and the row buttons lead to presenter navigation.
 */
package ae.gov.jalbenex.features.workInjury.presentation.workers

import ae.gov.jalbenex.R
import ae.gov.jalbenex.features.workInjury.domain.models.InjuredWorker
import ae.gov.jalbenex.features.workInjury.presentation.container.WorkInjuryActivity
import ae.gov.jalbenex.features.workInjury.presentation.core.BaseWorkInjuryFragment
import ae.gov.jalbenex.features.workInjury.presentation.models.WorkInjuryArgs
import ae.gov.jalbenex.util.addSpaceDivider
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject

class InjuredWorkersFragment :
    BaseWorkInjuryFragment<InjuredWorkersContract.Presenter>(),
    InjuredWorkersContract.View {

    companion object {
        fun create() = InjuredWorkersFragment()
    }

    private val presenter: InjuredWorkersContract.Presenter by inject()

    private lateinit var recyclerView: RecyclerView

    private var adapter: InjuredWorkersAdapter? = null

    override fun getLayoutResourceId() = R.layout.fragment_injured_workers

    override fun onScreenInitializationComplete(activityArgs: Bundle?) {
        init()
    }

    override fun onScreenInitializationComplete(activityArgs: Bundle?, savedInstanceState: Bundle?) {
        init()
    }

    private fun init() {
        recyclerView = ViewCompat.requireViewById(requireView(), R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addSpaceDivider()
        setPresenter(presenter)
        // Attached before start, so start's view calls reach this fragment.
        presenter.attachView(this)
        presenter.setOnWorkInjuryAction(onWorkInjuryAction)
        // Without args in the intent, start never runs and the list stays empty.
        activity?.intent?.getParcelableExtra<WorkInjuryArgs>(WorkInjuryActivity.KEY_ARGS)?.also(presenter::start)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun populateEstablishmentInfo(establishmentName: String) {
        ViewCompat.requireViewById<TextView>(requireView(), R.id.tv_establishment_name).text = establishmentName
    }

    override fun populateWorkers(workers: List<InjuredWorker>, clearPrevious: Boolean) {
        val current = adapter
        // An existing adapter and clearPrevious false mean a later page, which is appended to the
        // rows already shown.
        if (current != null && !clearPrevious) {
            current.addMoreData(workers)
            return
        }
        // First page or no adapter yet: a new adapter replaces the old one and drops its rows.
        adapter = InjuredWorkersAdapter(workers).apply {
            onItemClickListener = { worker, _ -> presenter.handleAttachmentsClick(worker) }
            onUpdateClickListener = presenter::handleUpdateClick
            // The presenter ignores this while a page is loading or once a short page has arrived.
            onReachedLastItemListener = presenter::loadMore
        }
        recyclerView.adapter = adapter
    }
}
