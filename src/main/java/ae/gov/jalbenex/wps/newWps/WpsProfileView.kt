/*
 * Shows one employee's WPS detail: a header card with the establishment and dashboard item names
 * and the employee's photo, name and profession, plus a vertical list of employees.
 * populateEstablishmentInfoCard stores the dashboard item, service and employee.
 * launchWPSWebDialog later reads the stored service, so the card must be populated before the web
 * dialog is launched. launchWPSWebDialog pushes a web view fragment onto the back stack and
 * finishes the activity once that stack empties.
 */
package ae.gov.jalbenex.wps.newWps

import ae.gov.jalbenex.R
import ae.gov.jalbenex.base.RootView
import ae.gov.jalbenex.data.realm.DashboardItem
import ae.gov.jalbenex.data.realm.Employee
import ae.gov.jalbenex.data.realm.Establishment
import ae.gov.jalbenex.data.realm.Service
import ae.gov.jalbenex.extensions.configureVerticalList
import ae.gov.jalbenex.helpers.Adapter
import ae.gov.jalbenex.infrastructure.LanguageManager
import ae.gov.jalbenex.services.ServicesView
import ae.gov.jalbenex.services.ServicesWebViewFragment
import ae.gov.jalbenex.util.ActivityUtils
import ae.gov.jalbenex.wps.WPSDetailProfileContract

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

class WpsProfileView(context: Context, attributeSet: AttributeSet) : RootView<WPSDetailProfileContract.Presenter>(context, attributeSet), WPSDetailProfileContract.View {
    private lateinit var dashboardItem: DashboardItem
    private val adapter: Adapter<Employee> = Adapter<Employee>(1, R.layout.new_wps_detail_item)
    private var mIsG2gUser: Boolean = false


    private lateinit var service : Service
    private lateinit var employee :Employee



    override fun onViewInitializationComplete() {

    }

    override fun getViewResourceId(): Int {
        return R.layout.new_wps_profile
    }

    override fun launchWPSWebDialog(url: String?) {

        // The stored service object is renamed before being passed on, so the web fragment
        // receives this label and the change remains on the stored instance.
        service.name = ActivityUtils.getActivity(this).getString(R.string.request_cancellation_of_wps_ban)
        val isFavorite = service.isFavourite

        val webViewFragment = ServicesWebViewFragment.newInstance(url, isFavorite , service)
        val fragmentManager = ActivityUtils.getActivity(this).getFragmentManager()
        val fragmentTransaction = fragmentManager.beginTransaction()

        // Recording the transaction on the back stack lets Back pop the fragment, which is what
        // drives the listener below.
        fragmentTransaction.addToBackStack("WEB_VIEW_FRAGMENT")
        // slide_up plays when the fragment enters and slide_down when it is popped.
        fragmentTransaction.setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down)
        fragmentTransaction.add(R.id.fragment_container, webViewFragment).commit()

        fragmentManager.addOnBackStackChangedListener {
            // A count of zero means the web fragment has been popped; session cookies are cleared
            // before the host activity is closed.
            if (fragmentManager.backStackEntryCount == 0) {
                ServicesView.destroySessionCookies()
                ActivityUtils.getActivity(this).finish()
            }
        }
    }

    override fun populateWPSDetailProfile(employees: MutableList<Employee>) {
        with(findViewById<RecyclerView>(R.id.wpsDetailsRv)) {
            configureVerticalList(adapter = this@WpsProfileView.adapter)
            // toList copies the list, so later changes to the caller's mutable list do not reach
            // the adapter.
            this@WpsProfileView.adapter.setCollection(employees.toList())
        }
    }

    override fun populateEstablishmentInfoCard(establishment: Establishment?, employeeItem: Employee, item: DashboardItem , service: Service) {



        val titleText = establishment?.name

        findViewById<TextView>(R.id.documents_lbl_tv).text = titleText
        var nameText: String
        if (LanguageManager.getInstance().currentLanguage == "ar") {
            // The safe call leaves the label empty when nameAr is null instead of throwing.
            findViewById<TextView>(R.id.documents_name_tv).text = item.nameAr?.replace("\r\n", " ")
        } else {
            nameText = item.nameEn
            findViewById<TextView>(R.id.documents_name_tv).text = nameText.replace("\r\n", " ")
        }


        findViewById<TextView>(R.id.count_tv).visibility = GONE

        this.dashboardItem = item
        this.service = service
        this.employee = employeeItem

        // Glide loads the photo URL asynchronously into the employee image view.
        Glide.with(context)
                .load(employeeItem.photo.imageUrl)
                .into(findViewById<ImageView>(R.id.employeeCiv))
        findViewById<TextView>(R.id.employeeName).text = employeeItem.name
        findViewById<TextView>(R.id.employeeProfession).text = employeeItem.profession
        val type: Boolean = employeeItem.wpsStatus
    }

    override fun setIsG2GUser(isG2GUser: Boolean) {
        this.mIsG2gUser = isG2GUser
    }

}
