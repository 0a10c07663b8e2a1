/*
 * A screen that lists a worker's work-injury attachments under the worker's name. It is built by
 * create, which stores an InjuredWorker in the arguments. Once the screen is ready, init wires up
 * the injected presenter and starts it with that worker. The presenter then calls
 * populateWorkerInfo, populateAttachments and showAttachmentPopup. Row taps and pull-to-refresh go
 * back to the presenter, and the view is detached in onDestroy.
 */
package ae.gov.jalbenex.features.workInjury.presentation.attachments

import ae.gov.jalbenex.R
import ae.gov.jalbenex.common.ImagePreviewDialog
import ae.gov.jalbenex.databinding.FragmentWorkInjuryAttachmentsBinding
import ae.gov.jalbenex.features.workInjury.domain.models.Attachment
import ae.gov.jalbenex.features.workInjury.domain.models.InjuredWorker
import ae.gov.jalbenex.features.workInjury.presentation.core.BaseWorkInjuryFragment
import ae.gov.jalbenex.util.addSpaceDivider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf

import org.koin.android.ext.android.inject

class WorkInjuryAttachmentsFragment :
    BaseWorkInjuryFragment<WorkInjuryAttachmentsContract.Presenter>(),
    WorkInjuryAttachmentsContract.View {

    companion object {
        private const val KEY_WORKER = "worker"
        /**
         * The worker is read back with getParcelable in init, so InjuredWorker must be Parcelable
         * for this bundle to round-trip.
         */
        fun create(worker: InjuredWorker) = WorkInjuryAttachmentsFragment().apply {
            arguments = bundleOf(
                KEY_WORKER to worker
            )
        }
    }

    private val presenter: WorkInjuryAttachmentsContract.Presenter by inject()

    private lateinit var binding: FragmentWorkInjuryAttachmentsBinding

    private var adapter: AttachmentsAdapter? = null

    override fun getLayoutResourceId() = R.layout.fragment_work_injury_attachments
    override fun isRefreshable() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        // The base class inflates getLayoutResourceId(), and the view binding is bound to that
        // result. The !! makes a null view fail here rather than later.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        binding = FragmentWorkInjuryAttachmentsBinding.bind(view)
        return view
    }

    /**
     * Both initialization overloads go through init, so the wiring is the same whichever one the
     * base class calls.
     */
    override fun onScreenInitializationComplete(activityArgs: Bundle?) {
        init()
    }

    override fun onScreenInitializationComplete(activityArgs: Bundle?, savedInstanceState: Bundle?) {
        init()
    }

    /**
     * The recycler is set up and the view attached before start, so any populate callback
     * triggered by start finds the binding and the view ready.
     */
    private fun init() {
        setupRecycler()
        setPresenter(presenter)
        presenter.attachView(this)
        presenter.setOnWorkInjuryAction(onWorkInjuryAction)
        // If the arguments or the worker are missing, start is never called and the screen stays
        // empty.
        arguments?.getParcelable<InjuredWorker>(KEY_WORKER)?.also(presenter::start)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    private fun setupRecycler() {
        binding.recyclerView.addSpaceDivider()
    }

    /**
     * Refresh goes through mPresenter, the base-class reference that init fills via setPresenter
     * with this same presenter.
     */
    override fun onViewRefreshed() {
        mPresenter.refresh()
    }

    override fun populateWorkerInfo(workerName: String?) {
        binding.widgetWorkerName.setText(workerName)
    }

    override fun populateAttachments(attachments: List<Attachment>) {
        // Each call builds a fresh adapter and replaces the old one, so the whole list is redrawn
        // rather than diffed.
        adapter = AttachmentsAdapter(attachments).apply {
            onItemClickListener = { item, position ->
                presenter.handleItemClick(item, position)
            }
        }
        binding.recyclerView.adapter = adapter
    }

    override fun showAttachmentPopup(imageBase64: String) {
        // The preview is shown under the child fragment manager with the tag attachment_popup.
        ImagePreviewDialog.create(
            imageBase64 = imageBase64
        ).show(childFragmentManager, "attachment_popup")
    }

}
