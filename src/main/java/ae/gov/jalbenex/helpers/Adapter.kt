/*
 * Shows a list through a data-binding row layout. Assigning collection, as a property or through
 * updateCollection, redraws every row, and a tap hands that row's item to the click listener.
 */
package ae.gov.jalbenex.helpers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter over a data-binding layout: each row binds its item to the layout variable
 * [variableId] (a BR id).
 */
class Adapter<T>(private val variableId: Int, private val layoutId: Int) :
    RecyclerView.Adapter<Adapter.BindingHolder>() {

    var collection: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * A Kotlin var already has a JVM setter named setCollection, so this function needs another
     * JVM name to avoid a clashing signature.
     */
    @JvmName("updateCollection")
    fun setCollection(collection: List<T>) {
        this.collection = collection
    }

    private var onClick: ((T) -> Unit)? = null

    fun setClickListener(onClick: (T) -> Unit) {
        this.onClick = onClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = collection[position]
        holder.binding.setVariable(variableId, item)
        // Applies the binding now rather than on the next frame, so a recycled row never shows its
        // former item.
        holder.binding.executePendingBindings()
        // The lambda captures this row's item. With no listener set, a tap does nothing.
        holder.binding.root.setOnClickListener { onClick?.invoke(item) }
    }

    override fun getItemCount(): Int = collection.size

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
