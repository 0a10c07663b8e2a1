/*
 * Shows a vertical list of establishments with WPS summary data under a header card, and opens a
 * detail screen for the tapped entry. The presenter calls populateEstablishmentInfoCard, which
 * fills the header and stores the dashboard item and service. It also calls
 * populatePSDetailCircularProgress, which binds the list and installs the click handler. On a tap,
 * the handler copies the tapped entry's WPS summary onto the establishment given to
 * populatePSDetailCircularProgress. It then sends that establishment, the stored dashboard item
 * and the stored service as extras to WPSListActivity.
 */
package ae.gov.jalbenex.wps.newWps

import ae.gov.jalbenex.R
import ae.gov.jalbenex.base.RootView
import ae.gov.jalbenex.data.realm.DashboardItem
import ae.gov.jalbenex.data.realm.Establishment
import ae.gov.jalbenex.data.realm.Service
import ae.gov.jalbenex.extensions.configureVerticalList
import ae.gov.jalbenex.helpers.Adapter
import ae.gov.jalbenex.infrastructure.LanguageManager
import ae.gov.jalbenex.util.ActivityUtils
import ae.gov.jalbenex.wps.WPSCircularContract
import ae.gov.jalbenex.wps.WPSListActivity

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class WpsListView(context: Context,
                  attributeSet: AttributeSet) : RootView<WPSCircularContract.Presenter>(context, attributeSet), WPSCircularContract.View {


    /**
     * The same adapter instance is handed to the RecyclerView on every call to
     * populatePSDetailCircularProgress, together with the new collection and click handler.
     */
    private val adapter: Adapter<Establishment> = Adapter<Establishment>(2, R.layout.wps_item)
    /**
     * Set only by populateEstablishmentInfoCard; the click handler reads both fields, so a tap
     * before that call throws UninitializedPropertyAccessException.
     */
    lateinit var dashboardItem: DashboardItem
    lateinit var service : Service



    override fun onViewInitializationComplete() {
    }

    override fun getViewResourceId(): Int {
        return R.layout.new_wps_list_view
    }

    override fun populatePSDetailCircularProgress(establishment: Establishment, establishments: MutableList<out Establishment>, onCircleClicked: WPSCircularContract.OnCircleClicked?) {
        with(findViewById<RecyclerView>(R.id.wpsRv)) {
            configureVerticalList(adapter = this@WpsListView.adapter)
            this@WpsListView.adapter.setCollection(establishments)
            // The lambda's argument is the tapped list entry; the intent is built at tap time, so
            // it carries whatever dashboardItem and service hold at that moment.
            this@WpsListView.adapter.setClickListener(onClick = {
                var establishmentCurrentObj = establishment
                val intent = Intent(ActivityUtils.getActivity(this@WpsListView), WPSListActivity::class.java)
                intent.putExtra("ARG_SCREEN_MODE", 4)
                establishmentCurrentObj = fillMissingFieldsInEstablishment(establishmentCurrentObj,it)
                intent.putExtra("ARG_ESTABLISHMENT", establishmentCurrentObj)
                intent.putExtra("ARG_DASHBOARD_VIEW_MODEL", dashboardItem)
                intent.putExtra("ARG_SERVICE", service)
                ActivityUtils.getActivity(this@WpsListView).startActivity(intent)
            })
        }
    }

    // Copies the WPS summary values of the clicked item onto the given establishment
    private fun fillMissingFieldsInEstablishment(establishmentCurrentObj: Establishment, mEstablishmentCurrentObj: Establishment) : Establishment {
        // The target is changed in place and the same instance is returned, so the establishment
        // captured by the click handler keeps the last tapped entry's values across later taps.
        establishmentCurrentObj.totalUnPaidEmployees = mEstablishmentCurrentObj.totalUnPaidEmployees
        establishmentCurrentObj.totalPaidEmployees = mEstablishmentCurrentObj.totalPaidEmployees
        establishmentCurrentObj.requiredPercentage = mEstablishmentCurrentObj.requiredPercentage
        establishmentCurrentObj.percentage = mEstablishmentCurrentObj.percentage

        establishmentCurrentObj.totalPaidAmount = mEstablishmentCurrentObj.totalPaidAmount
        establishmentCurrentObj.salaryDate = mEstablishmentCurrentObj.salaryDate
        establishmentCurrentObj.toBePaidEmployees = mEstablishmentCurrentObj.toBePaidEmployees

        establishmentCurrentObj.totalPartialPaid = mEstablishmentCurrentObj.totalPartialPaid
        establishmentCurrentObj.totalFullPaid = mEstablishmentCurrentObj.totalFullPaid

        establishmentCurrentObj.isHasWPSIssue = mEstablishmentCurrentObj.isHasWPSIssue
        establishmentCurrentObj.meetingWpsRequirements = mEstablishmentCurrentObj.meetingWpsRequirements

        establishmentCurrentObj.totalCoveredEmployees = mEstablishmentCurrentObj.totalCoveredEmployees
        establishmentCurrentObj.totalUnCoveredEmployees = mEstablishmentCurrentObj.totalUnCoveredEmployees
        establishmentCurrentObj.totalPaidPercentage = mEstablishmentCurrentObj.totalPaidPercentage
        establishmentCurrentObj.wpsStatusText = mEstablishmentCurrentObj.wpsStatusText
        establishmentCurrentObj.employeesCount = mEstablishmentCurrentObj.employeesCount

        establishmentCurrentObj.isWpsStatus = mEstablishmentCurrentObj.isWpsStatus


        return establishmentCurrentObj
    }
    override fun populateEstablishmentInfoCard(establishment: Establishment, item: DashboardItem?, serviceItem : Service) {


        val titleText = establishment.name

        findViewById<TextView>(R.id.documents_lbl_tv).text = titleText
        var nameText: String
        // Only the exact code "ar" selects the Arabic name; any other language falls through to
        // the English one.
        if (LanguageManager.getInstance().currentLanguage == "ar") {
            // item!! throws if no dashboard item was passed; after it, item is smart-cast to
            // non-null, which is what allows the later assignment to the non-null dashboardItem
            // field.
            nameText = item!!.getNameAr()
            // Windows line breaks become spaces, e.g. "Work\r\nPermit" shows as "Work Permit"; a
            // lone "\n" is left unchanged.
            findViewById<TextView>(R.id.documents_name_tv).text = nameText.replace("\r\n", " ")
        } else {
            nameText = item!!.getNameEn()
            findViewById<TextView>(R.id.documents_name_tv).text = nameText.replace("\r\n", " ")
        }


        findViewById<TextView>(R.id.count_tv).visibility = GONE

        this.dashboardItem = item
        this.service = serviceItem
    }

}
