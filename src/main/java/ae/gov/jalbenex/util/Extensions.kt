/*
 * Small independent Kotlin helpers for null defaults, number and date formatting, and spacing in a
 * RecyclerView. None of them keeps any state.
 */
package ae.gov.jalbenex.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Index of the first item matching [predicate], or -1.
 */
fun <T> findIndex(list: List<T>, predicate: (T) -> Boolean): Int = list.indexOfFirst(predicate)

/**
 * Returns true for null as well as for false.
 */
fun Boolean?.isNullOrFalse(): Boolean = this != true

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

/**
 * 1200.0 gives "1200", 12.50 gives "12.5".
 */
fun Float.removeTrailingZeros(): String = BigDecimal(toString()).stripTrailingZeros().toPlainString()

/**
 * Re-formats a date string; a string that does not match [inputPattern] is returned as it is.
 */
fun String?.formatDate(inputPattern: String, outputPattern: String): String? {
    if (this == null) return null
    // The input is parsed in English so that month names match whatever the device language is,
    // while the output uses the device locale. A parse that returns null gives null.
    return try {
        SimpleDateFormat(inputPattern, Locale.ENGLISH).parse(this)
            ?.let { SimpleDateFormat(outputPattern, Locale.getDefault()).format(it) }
    } catch (e: ParseException) {
        this
    }
}

/**
 * Leaves a blank space below every item.
 */
fun RecyclerView.addSpaceDivider() {
    // 8 dp is converted to pixels once; at a density of 2.0 that is 16 px for every item.
    val space = (8 * resources.displayMetrics.density).toInt()
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = space
        }
    })
}
