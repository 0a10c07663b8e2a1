/*
 * Builds a horizontal strip of four filter items, all inflated from one layout, each with a
 * caption and a count. Each item keeps its selection flag in its own view tag. select() highlights
 * one item and deselects all its siblings, so the selection state lives in the views themselves. A
 * click on an item selects it and then passes it to clickListener, whose view id tells which
 * filter was chosen.
 */
package ae.gov.jalbenex.wps

import ae.gov.jalbenex.R
import ae.gov.jalbenex.infrastructure.LanguageManager
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children

/**
 * Returns early when the tag is already true, so re-selecting the current item does nothing and
 * leaves its siblings alone. The tag must hold a Boolean; the filter view's init sets one on each
 * item before any click can arrive.
 */
fun LinearLayout.select() {
    if (tag as Boolean) {
        return
    }
    val color = ContextCompat.getColor(context, R.color.colorSomeCyan)
    findViewById<TextView>(R.id.count).setTextColor(color)
    findViewById<View>(R.id.selectedBar).visibility = View.VISIBLE
    tag = true
    val parent = this.parent as LinearLayout
    // Every other child of the parent is cast to LinearLayout and deselected. For example,
    // selecting the third of four items deselects the other three.
    parent.children.map { it as LinearLayout }.filter { it != this }.forEach(LinearLayout::deSelect)
}

/**
 * Has no early return, so calling it on an item that is already deselected simply applies the gray
 * count and hidden bar again.
 */
fun LinearLayout.deSelect() {
    tag = false
    val color = ContextCompat.getColor(context, R.color.colorSomeKindaDarkGray)
    findViewById<TextView>(R.id.count).setTextColor(color)
    findViewById<View>(R.id.selectedBar).visibility = View.INVISIBLE
}

class WpsFilterView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {

    val selectedColor = ContextCompat.getColor(context, R.color.colorSomeCyan)
    val deSelectedColor = ContextCompat.getColor(context, R.color.colorSomeKindaDarkGray)

    val totalEmployeesItem: LinearLayout
    val notCoveredItem : LinearLayout
    val coveredItem : LinearLayout
    val meetingWpsRequirementItem : LinearLayout

    var clickListener: (View)->Unit = { }

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
        tag = "Sam"
        orientation = HORIZONTAL

        // Each item's tag holds its selection state
        totalEmployeesItem = inflate(context, R.layout.wps_filter_item, null)  as LinearLayout
        totalEmployeesItem.tag = false
        totalEmployeesItem.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { weight = 1.0f }
        with(totalEmployeesItem) {
            findViewById<TextView>(R.id.caption).setText(R.string.total_employees)
            id = R.id.total_employee_filter
        }

        notCoveredItem = inflate(context, R.layout.wps_filter_item, null) as LinearLayout
        notCoveredItem.tag = false
        notCoveredItem.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { weight = 1.0f }
        with(notCoveredItem) {
            findViewById<TextView>(R.id.caption).setText(R.string.not_covered)
            id = R.id.not_covered_filter
        }

        coveredItem = inflate(context, R.layout.wps_filter_item, null) as LinearLayout
        coveredItem.tag = false
        coveredItem.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { weight = 1.0f }
        with(coveredItem) {
            findViewById<TextView>(R.id.caption).setText(R.string.covered)
            id = R.id.covered_filter
        }


        meetingWpsRequirementItem = inflate(context, R.layout.wps_filter_item, null) as LinearLayout
        meetingWpsRequirementItem.tag = false
        meetingWpsRequirementItem.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { weight = 1.0f }
        with(meetingWpsRequirementItem) {
            findViewById<TextView>(R.id.caption).setText(R.string.meeting_wps_requirement)
            id = R.id.meeting_wps_requirement_filter
        }

        totalEmployeesItem.setOnClickListener(this)
        notCoveredItem.setOnClickListener(this)
        coveredItem.setOnClickListener(this)
        meetingWpsRequirementItem.setOnClickListener(this)

        // Right-to-left languages get the same four items in exactly reversed order, so total
        // employees stays at the reading start.
        if (LanguageManager.getInstance().isLtrLanguage()) {
            addView(totalEmployeesItem)
            addView(meetingWpsRequirementItem)
            addView(notCoveredItem)
            addView(coveredItem)
        } else {
            addView(coveredItem)
            addView(notCoveredItem)
            addView(meetingWpsRequirementItem)
            addView(totalEmployeesItem)
        }
    }


    override fun onClick(v: View?) {
        // Only one selectable at a time
        with(v!! as LinearLayout) {
            this.select()
        }
        // Runs after select(), so the listener already sees the new highlight; v is the clicked
        // item, and its id names the filter.
        clickListener.invoke(v)
    }

    /**
     * Highlights an item by its id, such as R.id.covered_filter, without calling clickListener.
     */
    fun selectItem(itemResource: Int) {
        findViewById<LinearLayout>(itemResource).select()
    }


}
