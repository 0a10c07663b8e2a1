/*
 * Feeds a RecyclerView list of employees. Position 0 is a header built from that element's
 * establishment, later positions are employee rows, and any element that reports itself as a load
 * row shows a loading item. The list is replaced through collection, which refreshes the whole
 * adapter on every assignment. Binding the last position asks loadMoreListener for more data and
 * sets isLoading so the request fires once. Clicks from rows, header buttons and the header's
 * filter strip all reach the single clickListener, along with the element at that position and the
 * id of the clicked view.
 */
package ae.gov.jalbenex.wps.newWps

import ae.gov.jalbenex.R
import ae.gov.jalbenex.data.realm.Employee
import ae.gov.jalbenex.data.realm.Establishment
import ae.gov.jalbenex.databinding.NewWpsEmployeeHeaderItemBinding
import ae.gov.jalbenex.databinding.NewWpsEmployeeItemBinding
import ae.gov.jalbenex.extensions.dataBind
import ae.gov.jalbenex.wps.WPSListPresenter
import ae.gov.jalbenex.wps.WpsFilterView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlin.properties.Delegates

class WpsEmployeesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var isLoading: Boolean = false
    var loadMoreListener: OnLoadMoreListener? = null
    var isMoreDataAvailable: Boolean = true
    val ITEM_TYPE_HEADER = 1
    val ITEM_TYPE_ROWS = 2
    val ITEM_TYPE_LOAD = 3

    var selectedFilter: WPSListPresenter.WPSTypes = WPSListPresenter.WPSTypes.TotalEmployees

    /**
     * Any assignment, even of the same list, calls notifyDataSetChanged.
     */
    var collection: List<Employee> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }
    /**
     * Receives the element at the clicked holder's position and the clicked view's id. That id is,
     * for example, the reason button for a row or a filter id such as R.id.covered_filter for the
     * header.
     */
    var clickListener: (Employee, Int) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_HEADER) {
            val binding = parent.dataBind(R.layout.new_wps_employee_header_item) as NewWpsEmployeeHeaderItemBinding
            HeaderViewHolder(binding)
        } else if (viewType == ITEM_TYPE_ROWS) {
            val binding = parent.dataBind(R.layout.new_wps_employee_item) as NewWpsEmployeeItemBinding
            RowViewHolder(binding)
        } else {
            // Any view type other than header or rows, in practice ITEM_TYPE_LOAD, gets a plain
            // inflated load_item with no binding.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.load_item, parent, false)
            LoadHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The header takes index 0 of collection, so the first element only carries the
        // establishment and is not shown as an employee.
        return if (position == 0) {
            ITEM_TYPE_HEADER
        } else if (collection[position].isLoadRow()) {
            ITEM_TYPE_LOAD
        } else {
            ITEM_TYPE_ROWS
        }
    }

    override fun getItemCount(): Int {
        return collection.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Fires only on the last index: with 21 elements, binding position 20 passes because 20 >=
        // 20. isLoading stays true until something else clears it, so rebinding the last row does
        // not request again.
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true
            loadMoreListener?.onLoadMore()
        }

        if (holder is HeaderViewHolder) {
            (holder).bind(collection[position].establishment)
        } else if (holder is RowViewHolder) {
            holder.bind(collection[position])
        }
    }

    inner class RowViewHolder(private val itemBinding: NewWpsEmployeeItemBinding) : RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {
        init {
            itemBinding.root.setOnClickListener(this)
            // The root and the reason button share one listener; the view id tells them apart.
            itemBinding.reasonBtn.setOnClickListener(this)
        }

        fun bind(item: Employee) {
            with(itemBinding) {
                setVariable(1, item)

                Glide.with(root.context).load(item.photo.imageUrl).into(employeeCiv as ImageView)
                executePendingBindings()
            }
        }

        override fun onClick(v: View?) {
            val employee = collection[layoutPosition]
            clickListener.invoke(employee, v!!.id)
        }
    }

    inner class HeaderViewHolder(private val itemBinding: NewWpsEmployeeHeaderItemBinding) : RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {

        init {
            itemBinding.viewNotesTv.setOnClickListener(this)
            itemBinding.viewWpsSummary?.setOnClickListener(this)
            itemBinding.btnWpsBan?.setOnClickListener(this)

            // The highlight is applied once, when the holder is created, from the value of
            // selectedFilter at that moment; bind does not apply it again.
            when (selectedFilter) {
                WPSListPresenter.WPSTypes.TotalEmployees -> itemBinding.wpsFilterView?.selectItem(R.id.total_employee_filter)
                WPSListPresenter.WPSTypes.NotCovered -> itemBinding.wpsFilterView?.selectItem(R.id.not_covered_filter)
                WPSListPresenter.WPSTypes.Covered -> itemBinding.wpsFilterView?.selectItem(R.id.covered_filter)
                WPSListPresenter.WPSTypes.MeetingWPSRequirement -> itemBinding.wpsFilterView?.selectItem(R.id.meeting_wps_requirement_filter)
                else -> {}
            }

            itemBinding.wpsFilterView?.clickListener = { view ->
                clickListener.invoke(collection[layoutPosition], view.id)
            }

        }

        fun bind(item: Establishment) {
            with(itemBinding) {
                setVariable(2, item)

                // Wps Filter View
                wpsFilterView!!.totalEmployeesItem.findViewById<TextView>(R.id.count).setText("${item.employeesCount}")
                wpsFilterView!!.meetingWpsRequirementItem.findViewById<TextView>(R.id.count).setText("${item.meetingWpsRequirements}")
                wpsFilterView!!.coveredItem.findViewById<TextView>(R.id.count).setText("${item.totalCoveredEmployees}")
                wpsFilterView!!.notCoveredItem.findViewById<TextView>(R.id.count).setText("${item.totalUnCoveredEmployees}")

                executePendingBindings()
            }
        }

        override fun onClick(v: View?) {
            val employee = collection[layoutPosition]
            clickListener.invoke(employee, v!!.id)
        }
    }

    inner class LoadHolder(view: View) : RecyclerView.ViewHolder(view)


    interface OnLoadMoreListener {
        fun onLoadMore()
    }
}
