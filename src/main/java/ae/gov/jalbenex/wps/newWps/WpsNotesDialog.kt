/*
 * Shows a dialog whose content is a WebView that loads the WPS notes page from LinksManager,
 * sending the header map from RepositoryManager2's request arguments along with the request.
 * newInstance attaches the caller's bundle as the fragment arguments, and onCreateDialog builds
 * the dialog from createDialog and clears its window background.
 */
package ae.gov.jalbenex.wps.newWps

import ae.gov.jalbenex.R
import ae.gov.jalbenex.data.realm.Establishment
import ae.gov.jalbenex.helpers.Adapter
import ae.gov.jalbenex.infrastructure.LinksManager
import ae.gov.jalbenex.infrastructure.RepositoryManager2
import ae.gov.jalbenex.util.MohreWebViewClient

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.webkit.WebView

import androidx.fragment.app.DialogFragment

class WpsNotesDialog: DialogFragment() {


    private val adapter: Adapter<String> = Adapter<String>(4, R.layout.wps_notes_item)
    /**
     * Read lazily from the "establishment" argument; the non-null cast throws if the key is absent
     * when this is first read.
     */
    private val establishment: Establishment by lazy { arguments?.get("establishment") as Establishment }
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = createDialog()
        val dialog = builder.create()

        val window = dialog.getWindow()
        // A transparent window background leaves only the inflated layout's own drawing visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    @SuppressLint("InflateParams")
    private fun createDialog(): AlertDialog.Builder {
        val builder = AlertDialog.Builder(activity)
        val inflater = requireActivity().getLayoutInflater()
        // Inflated without a parent, which is why InflateParams is suppressed; the AlertDialog
        // supplies the container.
        val view = inflater.inflate(R.layout.new_wps_establishment_notes_dialog, null)
        builder.setView(view)
        val wpsNotes = view.findViewById<WebView>(R.id.notesWv)
        wpsNotes.webViewClient = MohreWebViewClient()
        wpsNotes.loadUrl(LinksManager.getInstance().mohreWpsNotes, RepositoryManager2.getInstance().requestArgs.headers)
        return builder
    }

    companion object {
        fun newInstance(bundle: Bundle): WpsNotesDialog {
            val fragment = WpsNotesDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
