/*
 * Assigns each @BindView field of a ServiceCentreViewHolder from its row view and nulls them again
 * in unbind. Every lookup goes through findOptionalViewAsType, which leaves the field null when
 * the id is missing from the row. It fails with a message built from the quoted field description
 * when the view has the wrong type. unbind may run only once per instance.
 */
package ae.gov.jalbenex.home.regions

import ae.gov.jalbenex.R
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.github.OrangeGangsters.circularbarpager.library.CircularBarPager

/**
 * The backticked name is the holder's JVM binary name plus _ViewBinding, the name ButterKnife.bind
 * resolves for that holder class, and it takes the (target, View) constructor.
 */
class `ServiceCentreRegion$ServiceCentreAdapter$ServiceCentreViewHolder_ViewBinding`(
    target: ServiceCentreRegion.ServiceCentreAdapter.ServiceCentreViewHolder,
    view: View
) :
    Unbinder {
    /**
     * Kept nullable so unbind can tell a first call from a repeated one.
     */
    private var target: ServiceCentreRegion.ServiceCentreAdapter.ServiceCentreViewHolder? = target

    init {
        // Each id and view class here must match the corresponding @BindView field in the holder.
        target.mLocationIcon = Utils.findOptionalViewAsType(
            view,
            R.id.serviceCentreThumbnail,
            "field 'mLocationIcon'",
            ImageView::class.java
        )
        target.mLocationName = Utils.findOptionalViewAsType(
            view,
            R.id.serviceCentreNameTv,
            "field 'mLocationName'",
            TextView::class.java
        )
        target.serviceCentreAddress = Utils.findOptionalViewAsType(
            view,
            R.id.serviceCentreAddressTv,
            "field 'serviceCentreAddress'",
            TextView::class.java
        )
        target.serviceCentrePhone = Utils.findOptionalViewAsType(
            view,
            R.id.serviceCentrePhoneTv,
            "field 'serviceCentrePhone'",
            TextView::class.java
        )
        target.serviceCentreWaitingTime = Utils.findOptionalViewAsType(
            view,
            R.id.serviceCentreWaitingTimeTv,
            "field 'serviceCentreWaitingTime'",
            TextView::class.java
        )
        target.serviceCentreWaitingUnit = Utils.findOptionalViewAsType(
            view,
            R.id.serviceCentreWaitingUnitTv,
            "field 'serviceCentreWaitingUnit'",
            TextView::class.java
        )
        target.serviceCentreRating = Utils.findOptionalViewAsType(
            view,
            R.id.serviceCentreRatingTv,
            "field 'serviceCentreRating'",
            TextView::class.java
        )
        target.serviceCentreRatingBar = Utils.findOptionalViewAsType(
            view,
            R.id.serviceCentreRatingBar,
            "field 'serviceCentreRatingBar'",
            RatingBar::class.java
        )
        target.circularBarPager = Utils.findOptionalViewAsType(
            view,
            R.id.circularBarPager,
            "field 'circularBarPager'",
            CircularBarPager::class.java
        )
        // The generic ids textView29, textView41 and textView39 feed averageWaiting,
        // happinessIndicator and happinessIndicatorLbl respectively.
        target.averageWaiting = Utils.findOptionalViewAsType(
            view,
            R.id.textView29,
            "field 'averageWaiting'",
            TextView::class.java
        )
        target.happinessIndicator = Utils.findOptionalViewAsType(
            view,
            R.id.textView41,
            "field 'happinessIndicator'",
            TextView::class.java
        )
        target.happinessIndicatorLbl = Utils.findOptionalViewAsType(
            view,
            R.id.textView39,
            "field 'happinessIndicatorLbl'",
            TextView::class.java
        )
        // R.id.serviceCentreRating feeds the status label, while R.id.serviceCentreRatingTv feeds
        // the numeric serviceCentreRating field.
        target.serviceCentreRatingStatus = Utils.findOptionalViewAsType(
            view,
            R.id.serviceCentreRating,
            "field 'serviceCentreRatingStatus'",
            TextView::class.java
        )
    }

    /**
     * Clears the stored target first, so a second call throws IllegalStateException. It then nulls
     * every field so the holder keeps no references to the row's views.
     */
    override fun unbind() {
        val target = this.target
            ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.mLocationIcon = null
        target.mLocationName = null
        target.serviceCentreAddress = null
        target.serviceCentrePhone = null
        target.serviceCentreWaitingTime = null
        target.serviceCentreWaitingUnit = null
        target.serviceCentreRating = null
        target.serviceCentreRatingBar = null
        target.circularBarPager = null
        target.averageWaiting = null
        target.happinessIndicator = null
        target.happinessIndicatorLbl = null
        target.serviceCentreRatingStatus = null
    }
}
