/*
 * Form for updating one worker's injury. It reads the worker from its arguments, offers a
 * disability-percentage spinner and an image picker, and hands both to the presenter on submit.
 * init wires the views, then attaches and starts the presenter. A picked image arrives in
 * onActivityResult and is kept as base64 for the next submit. When the update completes, the
 * presenter calls onInjuryUpdated, which confirms with a toast and leaves the screen.
 */
package ae.gov.jalbenex.features.workInjury.presentation.updateInjury

import ae.gov.jalbenex.R
import ae.gov.jalbenex.features.workInjury.domain.models.InjuredWorker
import ae.gov.jalbenex.features.workInjury.presentation.core.BaseWorkInjuryFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import org.koin.android.ext.android.inject

class UpdateWorkInjuryFragment :
    BaseWorkInjuryFragment<UpdateWorkInjuryContract.Presenter>(),
    UpdateWorkInjuryContract.View {

    companion object {
        private const val KEY_WORKER = "worker"
        private const val REQUEST_PICK_IMAGE = 7001
        /**
         * Steps of ten from 0 to 100, eleven values; a spinner position p above 0 maps to
         * PERCENTAGES[p - 1].
         */
        private val PERCENTAGES = (0..100 step 10).toList()

        /**
         * The worker goes into the arguments Bundle, which the framework restores when the
         * fragment is recreated.
         */
        fun create(worker: InjuredWorker) = UpdateWorkInjuryFragment().apply {
            arguments = bundleOf(KEY_WORKER to worker)
        }
    }

    private val presenter: UpdateWorkInjuryContract.Presenter by inject()

    /**
     * Null until an image is picked, and passed on as it is on submit.
     */
    private var imageBase64: String? = null

    override fun getLayoutResourceId() = R.layout.fragment_update_work_injury

    /**
     * Both initialization callbacks run the same setup.
     */
    override fun onScreenInitializationComplete(activityArgs: Bundle?) {
        init()
    }

    override fun onScreenInitializationComplete(activityArgs: Bundle?, savedInstanceState: Bundle?) {
        init()
    }

    private fun init() {
        val root = requireView()
        val spinner = ViewCompat.requireViewById<Spinner>(root, R.id.spinner_disability)
        spinner.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,
            listOf(getString(R.string.please_select_disability_percentage)) + PERCENTAGES.map { "$it%" }
        )
        ViewCompat.requireViewById<TextView>(root, R.id.btn_attach).setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE)
        }
        ViewCompat.requireViewById<TextView>(root, R.id.btn_submit).setOnClickListener {
            val position = spinner.selectedItemPosition
            // Position 0, the prompt, becomes -1; position 3, for example, sends PERCENTAGES[2],
            // which is 20.
            presenter.submit(imageBase64, if (position > 0) PERCENTAGES[position - 1] else -1)
        }
        // The view is attached before start runs, so start's populateWorkerInfo call reaches this
        // fragment.
        setPresenter(presenter)
        presenter.attachView(this)
        presenter.setOnWorkInjuryAction(onWorkInjuryAction)
        arguments?.getParcelable<InjuredWorker>(KEY_WORKER)?.also(presenter::start)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Other request codes, cancelled picks and results without a URI leave the state
        // unchanged.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || uri == null) return
        // Reads the whole picture into memory; a null stream returns without changes.
        val bytes = requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        // NO_WRAP keeps the base64 text on one line, with no line breaks.
        imageBase64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
        // The URI's last path segment serves as the shown attachment name.
        ViewCompat.requireViewById<TextView>(requireView(), R.id.tv_attachment_name).text = uri.lastPathSegment
    }

    override fun onDestroy() {
        // Detaching before destruction leaves the presenter without a view for results that arrive
        // later.
        presenter.detachView()
        super.onDestroy()
    }

    override fun populateWorkerInfo(workerName: String?) {
        ViewCompat.requireViewById<TextView>(requireView(), R.id.tv_worker_name).text = workerName
    }

    override fun onInjuryUpdated() {
        Toast.makeText(requireContext(), R.string.success_saved_message, Toast.LENGTH_SHORT).show()
        // Leaves the screen as the back button would.
        activity?.onBackPressed()
    }
}
