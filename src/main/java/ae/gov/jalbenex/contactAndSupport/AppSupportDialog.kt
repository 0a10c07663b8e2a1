/*
 * Bottom-sheet-style dialog with three actions: close, start a new tech-support request, or search
 * an existing request's status. Each action button asks the hosting activity to open the matching
 * screen, but only when that activity is a `BottomBarActivity`. It then dismisses, so under any
 * other host the button only closes the dialog. Window styling waits until `onStart`, when the
 * dialog's window exists.
 */
package ae.gov.jalbenex.contactAndSupport

import ae.gov.jalbenex.base.BottomBarActivity
import ae.gov.jalbenex.databinding.DialogAppSupportBinding
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlin.jvm.JvmStatic

class AppSupportDialog : DialogFragment() {

    private lateinit var binding: DialogAppSupportBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached to `container`, because the DialogFragment places the returned
        // view into its own dialog.
        binding = DialogAppSupportBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachListeners()
    }

    private fun attachListeners() {
        binding.apply {
            // Allowing state loss keeps the dismiss from throwing if clicked after the activity
            // has saved its state.
            closeIb.setOnClickListener { dismissAllowingStateLoss() }

            btnNewRequest.setOnClickListener {
                (requireActivity() as? BottomBarActivity)?.launchNewTechSupportRequestScreen()
                // Dismissal follows the launch call, so the dialog closes whether or not the cast
                // succeeded.
                dismissAllowingStateLoss()
            }

            btnSearchForRequestStatus.setOnClickListener {
                (requireActivity() as? BottomBarActivity)
                    ?.launchSearchForTechSupportRequestStatusScreen()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setupDialog()
    }

    private fun setupDialog() {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window spans the full screen width but only the content height; the transparent
            // background lets the layout's own shape show.
            setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        private const val TAG = "AppSupportDialog"

        /**
         * Always uses the same tag, so callers can look the dialog up by it.
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager) =
            AppSupportDialog().show(fragmentManager, TAG)
    }
}
