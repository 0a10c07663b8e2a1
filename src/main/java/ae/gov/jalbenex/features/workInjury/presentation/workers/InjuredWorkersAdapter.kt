/*
 * List adapter for injured workers built on BaseRecyclerAdapter, whose data and
 * onItemClickListener it uses. Each row shows the worker's name in the app language and has two
 * buttons: attachments calls the inherited item listener with the worker and its position, and
 * update calls onUpdateClickListener with the worker.
 */
package ae.gov.jalbenex.features.workInjury.presentation.workers

import ae.gov.jalbenex.R
import ae.gov.jalbenex.base.BaseRecyclerAdapter
import ae.gov.jalbenex.features.workInjury.domain.models.InjuredWorker
import ae.gov.jalbenex.infrastructure.LanguageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * toMutableList copies the list, so appending later pages never touches the caller's list.
 */
class InjuredWorkersAdapter(data: List<InjuredWorker>) : BaseRecyclerAdapter<InjuredWorker>(data.toMutableList()) {

    var onUpdateClickListener: ((InjuredWorker) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // super runs first, so the base class still sees every bind.
        super.onBindViewHolder(holder, position)
        if (holder is ViewHolder) {
            holder.bind(data[position])
        }
    }

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ViewHolder(layoutInflater.inflate(R.layout.item_injured_worker, parent, false))

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val nameTv: TextView = ViewCompat.requireViewById(view, R.id.tv_name)

        init {
            ViewCompat.requireViewById<View>(view, R.id.btn_attachments).setOnClickListener {
                // getOrNull skips clicks whose adapterPosition is NO_POSITION (-1) or past the
                // data, such as one landing while the row is being removed.
                data.getOrNull(adapterPosition)?.let { onItemClickListener?.invoke(it, adapterPosition) }
            }
            ViewCompat.requireViewById<View>(view, R.id.btn_update).setOnClickListener {
                data.getOrNull(adapterPosition)?.let { onUpdateClickListener?.invoke(it) }
            }
        }

        fun bind(worker: InjuredWorker) {
            // The language is read at each bind, so a rebind picks up a change of language.
            nameTv.text = if (LanguageManager.getInstance().isArabic) worker.employeeName else worker.employeeNameEn
        }
    }
}
