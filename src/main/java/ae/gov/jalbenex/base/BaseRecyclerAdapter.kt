/*
 * Base RecyclerView adapter over a caller-supplied mutable list that it edits in place, reporting
 * each change to RecyclerView. A load-more spinner is a placeholder element appended to that list,
 * so getItemCount counts it and getItemViewType maps the last position to the progress type while
 * the flag is set. Binding the last position fires onReachedLastItemListener, which callers can
 * use to fetch the next page for addMoreData; hideLoadMoreProgress has to run before that append.
 */
package ae.gov.jalbenex.base

import ae.gov.jalbenex.databinding.ItemLoadMoreProgressBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.component.KoinComponent

abstract class BaseRecyclerAdapter<T>(val data: MutableList<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {
    companion object {
        const val VIEW_TYPE_ITEM = 1000
        const val VIEW_TYPE_PROGRESS = 1001
    }

    /**
     * True only while a placeholder from createLoadMoreItem sits at the end of data;
     * showLoadMoreProgress sets it and hideLoadMoreProgress clears it.
     */
    private var isLoadMoreProgressVisible = false

    /**
     * Not invoked in this class; subclasses call it with the item and its position.
     */
    var onItemClickListener: ((T, Int) -> (Unit))? = null
    var onReachedLastItemListener: (() -> (Unit))? = null

    override fun getItemViewType(position: Int): Int {
        // With 5 elements and the spinner shown, position 4 (the placeholder) gets
        // VIEW_TYPE_PROGRESS and positions 0 to 3 get VIEW_TYPE_ITEM.
        return if (position == data.size - 1 && isLoadMoreProgressVisible) {
            VIEW_TYPE_PROGRESS
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_PROGRESS) {
            return LoadMoreProgressViewHolder(ItemLoadMoreProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        val layoutInflater = LayoutInflater.from(parent.context)
        return createViewHolder(layoutInflater, parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Fires on every bind of the last position, including the placeholder and rebinds after
        // scrolling back, and only if subclasses that override this call super.
        if (position == data.size - 1) {
            onReachedLastItemListener?.invoke()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    abstract fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    /**
     * The default null makes showLoadMoreProgress do nothing, so a subclass must override this to
     * get a spinner.
     */
    open fun createLoadMoreItem(): T? {
        return null
    }

    open fun onDataChanged() {}

    fun addMoreData(newData: List<T>) {
        val currentSize = data.size

        data.addAll(newData)

        // The size before appending is the start index: 10 items plus 5 new ones reports an
        // insertion at positions 10 to 14.
        notifyItemRangeInserted(currentSize, newData.size)

        onDataChanged()
    }

    fun showLoadMoreProgress() {
        val dummyItem = createLoadMoreItem()
        if (dummyItem != null) {
            data.add(dummyItem)

            notifyItemInserted(data.size - 1)

            isLoadMoreProgressVisible = true
        }
    }

    fun hideLoadMoreProgress() {
        // Removes the last element, so the placeholder must still be last; appending data before
        // hiding would remove a real item instead.
        if (isLoadMoreProgressVisible) {
            val lastIndex = data.size - 1

            data.removeAt(lastIndex)

            notifyItemRemoved(lastIndex)

            isLoadMoreProgressVisible = false
        }
    }

    // A position of -1 appends the item at the end
    open fun addItem(item: T, position: Int = -1, withAnimation: Boolean = true) {
        // With 3 items, -1 gives index 3, an append; any other value inserts there and shifts
        // later items right.
        val index = if (position == -1) data.size else position
        data.add(index, item)

        if (withAnimation) {
            notifyItemInserted(index)
        } else {
            notifyDataSetChanged()
        }

        onDataChanged()
    }

    open fun removeItem(position: Int, withAnimation: Boolean = true) {
        data.removeAt(position)

        if (withAnimation) {
            notifyItemRemoved(position)
        } else {
            notifyDataSetChanged()
        }

        onDataChanged()
    }

    inner class LoadMoreProgressViewHolder(binding: ItemLoadMoreProgressBinding) : RecyclerView.ViewHolder(binding.root)
}
