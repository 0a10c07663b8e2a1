/*
 * Shows an establishment's WPS employees in a paged RecyclerView and sends row and button taps to
 * filter changes, dialogs or other screens. The presenter first calls
 * populateEstablishmentInfoCard, which stores the establishment, dashboard item and service that
 * later rows and intents rely on. populateEmployees then either starts a fresh list, headed by a
 * placeholder Employee carrying that establishment, or appends a page. When the adapter reports
 * onLoadMore, a load row is appended and the next page is requested. When that page arrives
 * through populateEmployees, the load row is removed again.
 */
package ae.gov.jalbenex.wps.newWps

import ae.gov.jalbenex.R
import ae.gov.jalbenex.base.RootView
import ae.gov.jalbenex.data.dictionary.ErrorMessage
import ae.gov.jalbenex.data.incoming.Message
import ae.gov.jalbenex.data.realm.DashboardItem
import ae.gov.jalbenex.data.realm.Employee
import ae.gov.jalbenex.data.realm.Establishment
import ae.gov.jalbenex.data.realm.Service
import ae.gov.jalbenex.extensions.MarginStrategy
import ae.gov.jalbenex.extensions.addItemMargins
import ae.gov.jalbenex.extensions.toPx
import ae.gov.jalbenex.infrastructure.LanguageManager
import ae.gov.jalbenex.services.ServicesActivity
import ae.gov.jalbenex.util.ActivityUtils
import ae.gov.jalbenex.util.DateUtils
import ae.gov.jalbenex.wps.WPSBanCancellationListActivity
import ae.gov.jalbenex.wps.WPSDetailProfileActivity
import ae.gov.jalbenex.wps.WPSListContract
import ae.gov.jalbenex.wps.WPSListPresenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WpsEmployeesListView(context: Context, attributeSet: AttributeSet) : RootView<WPSListContract.Presenter>(context, attributeSet), WPSListContract.View {

    /**
     * Rows currently shown: the placeholder at index 0, then the employees, and a trailing load
     * row while a page is loading. It stays uninitialized until the first populateEmployees call.
     */
    lateinit var employeesList: MutableList<Employee>
    /**
     * Set in populateEstablishmentInfoCard and read when populateEmployees builds a fresh list, so
     * that call must come first or the lateinit read throws.
     */
    lateinit var establishment: Establishment
    private var adapter: WpsEmployeesAdapter? = null
    /**
     * Like service, set in populateEstablishmentInfoCard and forwarded as an intent extra to the
     * ban cancellation and profile screens.
     */
    lateinit var dashboardItem: DashboardItem
    lateinit var service: Service

    override fun onViewInitializationComplete() {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        findViewById<RecyclerView>(R.id.wpsEmployeesRv).apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            addItemMargins(10.toPx(), MarginStrategy.ONLY_BOTTOM)
        }

        adapter = WpsEmployeesAdapter().apply {

            loadMoreListener = object : WpsEmployeesAdapter.OnLoadMoreListener {
                override fun onLoadMore() {
                    // loadMore runs in a posted Runnable, after the current main-thread message
                    // has finished, rather than inside the adapter callback that triggered it.
                    findViewById<RecyclerView>(R.id.wpsEmployeesRv).post {
                        val size = employeesList.size
                        loadMore()
                    }
                }
            }
        }
        // The id of the tapped view picks the action. The four filter ids make the presenter
        // refetch under a new WPSTypes filter. Two ids open screens for the row's establishment
        // and two open dialogs. Any other id opens the employee's profile with the WPS button
        // shown.
        adapter!!.clickListener = { employee, id ->
            when (id) {
                R.id.total_employee_filter -> mPresenter!!.changeWpsFilter(WPSListPresenter.WPSTypes.TotalEmployees)
                R.id.covered_filter -> mPresenter!!.changeWpsFilter(WPSListPresenter.WPSTypes.Covered)
                R.id.not_covered_filter -> mPresenter!!.changeWpsFilter(WPSListPresenter.WPSTypes.NotCovered)
                R.id.meeting_wps_requirement_filter -> mPresenter!!.changeWpsFilter(WPSListPresenter.WPSTypes.MeetingWPSRequirement)
                R.id.btn_wps_ban -> invokeBanCancellationRequestPage(employee.establishment)
                R.id.viewWpsSummary -> invokeWpsSummary(employee.establishment)
                R.id.reasonBtn -> {
                    val bundle = Bundle()
                    // The key "employee" must match the key WpsExclusionReasonsDialog reads from
                    // its arguments.
                    bundle.putParcelable("employee", employee)
                    WpsExclusionReasonsDialog.newInstance(bundle).also {
                        it.show(ActivityUtils.getActivity(this).supportFragmentManager, "WpsExclusionReasonDialog")
                        it.isCancelable = true
                    }
                }
                R.id.viewNotesTv -> {
                    val wpsNotesDialogBundle = Bundle().apply {
                        putParcelable("establishment", employee.establishment)
                    }
                    WpsNotesDialog.newInstance(wpsNotesDialogBundle).apply {
                        // The qualified this is needed because inside apply a plain this refers to
                        // the WpsNotesDialog.
                        show(ActivityUtils.getActivity(this@WpsEmployeesListView).supportFragmentManager, "WpsNotesDialog")
                        isCancelable = true
                    }
                }
                else -> invokeWPSProfile(employee, false)


            }
        }


    }


    override fun getViewResourceId(): Int = R.layout.new_wps_employees_list_view


    override fun populateWPSList(employees: List<Employee>) {}


    /**
     * Pages from the presenter arrive here. A fresh list is built when asked to clear or when no
     * page has been shown yet: more data is assumed unless the page is empty, and a placeholder
     * carrying the stored establishment goes in at index 0. For example, a first call with 20
     * employees gives 21 rows. Other pages are appended through updateDataInList.
     */
    override fun populateEmployees(employees: List<Employee>, clearPrevious: Boolean, selectedFilter: WPSListPresenter.WPSTypes) {
        // Hides the empty-state text that showErrors reveals when no employees were returned.
        if(employees.isNotEmpty()) findViewById<TextView>(R.id.textView73)?.visibility = View.GONE
        if (clearPrevious || !this::employeesList.isInitialized) {
            adapter?.isMoreDataAvailable = true

            if (employees.isEmpty()) adapter?.isMoreDataAvailable = false //to remove the flag of hasMore() from recyclerView
            (employees as MutableList<Employee>).add(0, Employee().apply {
                this.establishment = this@WpsEmployeesListView.establishment
            })
            loadDataInList(employees, selectedFilter)
        } else {
            if (clearPrevious) {
                val employee = Employee()
                employee.establishment = this.establishment
                (employees as MutableList<Employee>).add(0, employee)
                adapter?.collection = employees
            } else updateDataInList(employees)
        }
    }


    override fun showWPSBtn(isShow: Boolean) {}

    private fun updateDataInList(employees: List<Employee>) {
        // The load row appended by loadMore is dropped before the new page is added; a filter
        // change meanwhile has replaced the list, and then there is none to drop.
        employeesList.removeAll { it.isLoadRow }
        // An empty page means there are no further pages, so the more-data flag is cleared instead
        // of appending.
        if (employees.isNotEmpty()) {
            employeesList.addAll(employees)
        } else adapter?.isMoreDataAvailable = false
        adapter?.collection = employeesList
        // The loading flag is reset whether or not the page had rows.
        adapter?.isLoading = false
    }


    /**
     * employeesList gets a copy while the adapter gets the list passed in, so later appends go to
     * the copy. The adapter is attached to the RecyclerView only here, so nothing is shown before
     * the first page.
     */
    private fun loadDataInList(employees: List<Employee>, selectedFilter: WPSListPresenter.WPSTypes) {
        employeesList = employees.toMutableList()

        findViewById<RecyclerView>(R.id.wpsEmployeesRv).adapter = adapter
        adapter!!.selectedFilter = selectedFilter
        adapter!!.collection = employees
    }

    /**
     * Opens ServicesActivity with the ACTION_AUTO_LAUNCH action, passing the establishment and a
     * fixed service code inside a bundle nested under EXTRA_BUNDLE.
     */
    private fun invokeWpsSummary(establishment: Establishment) {
        val intent = Intent(ActivityUtils.getActivity(this), ServicesActivity::class.java)
        val bundle = Bundle().apply {
            putParcelable("EXTRA_ESTABLISHMENT", establishment)
            putInt("EXTRA_SERVICE_CODE", 302)
        }
        intent.putExtra("EXTRA_BUNDLE", bundle)
        intent.action = "ACTION_AUTO_LAUNCH"
        ActivityUtils.getActivity(this).startActivity(intent)
    }

    /**
     * Reads dashboardItem and service, so populateEstablishmentInfoCard must already have run.
     */
    private fun invokeBanCancellationRequestPage(establishment: Establishment) {
        val intent = Intent(ActivityUtils.getActivity(this), WPSBanCancellationListActivity::class.java)
        intent.putExtra("ARG_DASHBOARD_VIEW_MODEL", dashboardItem)
        intent.putExtra("ARG_ESTABLISHMENT", establishment)
        intent.putExtra("ARG_SERVICE", service)
        ActivityUtils.getActivity(this).startActivity(intent)
    }

    /**
     * Passes the view's stored establishment, not the employee's own, along with the employee and
     * the stored service and dashboard item.
     */
    fun invokeWPSProfile(employee: Employee, isWPSButtonHidden: Boolean) {
        val intent = Intent(ActivityUtils.getActivity(this), WPSDetailProfileActivity::class.java)
        intent.putExtra("ARG_WPS_BUTTON_HIDE", isWPSButtonHidden)
        intent.putExtra("ARG_ESTABLISHMENT", establishment)
        intent.putExtra("ARG_EMPLOYEE", employee)
        intent.putExtra("ARG_SERVICE", service)
        intent.putExtra("ARG_DASHBOARD_VIEW_MODEL", dashboardItem)
        ActivityUtils.getActivity(this).startActivity(intent)
    }

    /**
     * The load row is a blank Employee flagged isLoadRow. It is removed in updateDataInList when
     * the next page arrives.
     */
    private fun loadMore() {
        val employee = Employee()
        employee.isLoadRow = true
        employeesList.add(employee)

        adapter!!.collection = employeesList
        mPresenter!!.loadWPSList(false)
    }

    /**
     * Fills the header and stores the context fields; a null establishment throws at the first
     * line. The subtitle uses the Arabic or English dashboard name depending on the current
     * language, with CRLF turned into spaces. salaryDate is parsed and formatted by DateUtils and
     * split on spaces: the first word fills the month view and the second the year view, so a
     * result with no space makes get(1) throw.
     */
    override fun populateEstablishmentInfoCard(establishment: Establishment?, item: DashboardItem, serviceItem: Service) {
        findViewById<TextView>(R.id.headerTv).text = establishment!!.name
        if (LanguageManager.getInstance().getCurrentLanguage() == "ar")
            findViewById<TextView>(R.id.subHeaderTv).text = item.nameAr.replace("\r\n", " ")
        else
            findViewById<TextView>(R.id.subHeaderTv).text = item.nameEn.replace("\r\n", " ")

        dashboardItem = item
        this.service = serviceItem

        this.establishment = establishment
        val slug = DateUtils.getParsedDate(establishment.salaryDate.toLong())
        val salaryDate = DateUtils.getDate(slug, LanguageManager.getInstance().currentLanguage)
        findViewById<TextView>(R.id.salaryMonthTv).text = salaryDate!!.split(" ").get(0)
        findViewById<TextView>(R.id.salaryYearTv).text = salaryDate.split(" ").get(1)
    }

    /**
     * A NO_EMPLOYEES_RETURNED message shows the empty-state text and returns, so none of the
     * list's messages reach the base handler. Any other list, or null, goes to super.showErrors.
     */
    override fun showErrors(messages: List<Message>?) {
        messages?.let {
            for (message in it) {
                if (ErrorMessage.NO_EMPLOYEES_RETURNED == message.code) {
                    findViewById<TextView>(R.id.textView73)?.visibility = View.VISIBLE
                    return
                }
            }
        }
        super.showErrors(messages)
    }

}
