/*
 * Extensions that set a RecyclerView up as a spaced vertical list. configureVerticalList installs
 * a linear layout manager and the adapter, then, for a positive margin, calls addItemMargins,
 * whose decoration sets each item's offsets as the MarginStrategy chooses.
 */
package ae.gov.jalbenex.extensions

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Converts dp to pixels with the system density and truncates: at density 2.75, 10 becomes 27.5
 * and then 27.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun RecyclerView.addItemMargins(margin: Int, strategy: MarginStrategy) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            when (strategy) {
                // Only the bottom offset is set, so every item, the last one included, gets the
                // margin below it.
                MarginStrategy.ONLY_BOTTOM -> outRect.bottom = margin
            }
        }
    })
}

/**
 * Vertical linear list with the given adapter; a positive margin separates the items.
 */
fun RecyclerView.configureVerticalList(adapter: RecyclerView.Adapter<*>, itemMargin: Int = 10.toPx()) {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    this.adapter = adapter
    if (itemMargin > 0) addItemMargins(itemMargin, MarginStrategy.ONLY_BOTTOM)
}
