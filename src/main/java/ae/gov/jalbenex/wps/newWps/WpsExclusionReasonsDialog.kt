/*
 * Shows one employee's WPS exclusion reasons in a dialog with a transparent window. newInstance
 * stores the caller's bundle as the fragment arguments. When onCreateDialog builds the view, the
 * employee is read from the bundle's "employee" entry. That employee then fills the reasons list,
 * name, profession and photo.
 */
package ae.gov.jalbenex.wps.newWps

import ae.gov.jalbenex.R
import ae.gov.jalbenex.data.realm.Employee
import ae.gov.jalbenex.data.realm.WpsExclusionReason
import ae.gov.jalbenex.extensions.configureVerticalList
import ae.gov.jalbenex.helpers.Adapter

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

class WpsExclusionReasonsDialog : DialogFragment() {
    // 3 is the data-binding variable id for the item layout
    private val adapter = Adapter<WpsExclusionReason>(3, R.layout.new_wps_exclusion_reason_item)
    /**
     * Resolved on first use in createDialog; missing arguments or a missing entry makes the cast
     * throw.
     */
    private val employee: Employee by lazy {
        arguments?.get("employee") as Employee
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window background is cleared after create so the inflated layout's own background is
        // what shows.
        return createDialog().create().also {
            it.window?.setBackgroundDrawableResource(
                android.R.color.transparent
            )
        }
    }

    private fun createDialog(): AlertDialog.Builder {
        val dialogBuilder = AlertDialog.Builder(activity)
        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.new_wps_exclusion_reason_dialog, null)
        dialogBuilder.setView(view)


        val wpsExclusionReasonsRv: RecyclerView = view.findViewById(R.id.wpsExclusionReasonsRv)
        wpsExclusionReasonsRv.configureVerticalList(adapter, 0)
        // The employee's reasons are copied into a list and handed to the data-bound adapter.
        adapter.collection = employee.wpsExclusionReasons?.toList() as List<WpsExclusionReason>
        view.findViewById<TextView>(R.id.employeeNameTv).text = employee.name
        view.findViewById<TextView>(R.id.professionTv).text = employee.profession
        Glide.with(context).load(employee.photo?.imageUrl).into(view.findViewById<ImageView>(R.id.employeeCiv))

        return dialogBuilder
    }

    companion object {
        fun newInstance(bundle: Bundle): WpsExclusionReasonsDialog {
            return WpsExclusionReasonsDialog().apply {
                arguments = bundle
            }
        }
    }

}
