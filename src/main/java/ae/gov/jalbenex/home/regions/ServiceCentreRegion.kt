/*
 * Shows a home-screen list of service centres, with a row of icon radio buttons that filters them
 * by centre type, and opens a review screen when a row is tapped. populateRegion must run first.
 * It stores the full list and the type lookups, builds the filter buttons, then requests the
 * device location. From that it computes each centre's distance, sorts the shown list nearest
 * first and hands it to the adapter. The filter and sort listeners rebuild filteredServiceCentres
 * and reassign adapter.collection, whose observer redraws the list. A marker row lets the user
 * page through the filtered list five centres at a time.
 */
package ae.gov.jalbenex.home.regions

import ae.gov.jalbenex.R
import ae.gov.jalbenex.data.realm.Emirate
import ae.gov.jalbenex.data.realm.Lookup
import ae.gov.jalbenex.data.realm.ServiceCenter
import ae.gov.jalbenex.helpers.Helper
import ae.gov.jalbenex.infrastructure.BaseApplication
import ae.gov.jalbenex.infrastructure.Injection
import ae.gov.jalbenex.infrastructure.LanguageManager
import ae.gov.jalbenex.location.LocationHandler
import ae.gov.jalbenex.location.LocationListener
import ae.gov.jalbenex.map.LocationMapActivity
import ae.gov.jalbenex.reviews.ReviewActivity
import ae.gov.jalbenex.widgets.ServiceCentreButton
import ae.gov.jalbenex.widgets.ServiceCentreRadioGroup
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.location.Location
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.github.OrangeGangsters.circularbarpager.library.CircularBarPager
import com.google.gson.Gson
import java.util.Locale
import kotlin.properties.Delegates

class ServiceCentreRegion @JvmOverloads constructor(
    context: Context?,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Created before init runs, so init can attach it to the RecyclerView; row holders reach it
     * through this@ServiceCentreRegion.
     */
    val adapter = ServiceCentreAdapter()
    /**
     * Both lateinit lists are assigned only in populateRegion; the filter listener and indexOf
     * read them with no guard, so populateRegion must be called before either is used.
     */
    private lateinit var serviceCentres: List<ServiceCenter>
    private lateinit var serviceCentreTypes: List<Lookup>
    /**
     * Read once when the view is built and keyed by emirate id; setArea expects an entry for every
     * non-zero contact.emirate it meets.
     */
    private val emiratesMap: Map<Int, Emirate> = Injection.provideSystemRepository().getEmirates()

    @JvmField
    var filteredServiceCentres = mutableListOf<ServiceCenter>()
    /**
     * Page counter for the show-more row: reset to 1 on every filter change and post-incremented
     * on each show-more click.
     */
    var currentPage = 1

    private val serviceCentreRegionRv: RecyclerView
    private val sortingRg: RadioGroup
    private val filtersRg: ServiceCentreRadioGroup
    private val progressBar: ProgressBar
    private val mainContent: CardView
    private val errorContent: CardView
    private lateinit var horizontalScrollView: HorizontalScrollView
    private val mapTv: TextView

    // Trailing row rendered as the "show more" button
    private val showMoreRow = ServiceCenter().apply { type = 1 }

    /**
     * Inflates the layout into this ConstraintLayout and looks up the child views. The sort group
     * is hidden at once, but the filter listener still reads its checked id.
     */
    init {
        View.inflate(context, R.layout.service_centre_region, this)
        serviceCentreRegionRv = findViewById(R.id.serviceCentresRv)
        sortingRg = findViewById(R.id.sortingRg)
        sortingRg.visibility = View.GONE
        filtersRg = findViewById(R.id.serviceCentreRg)
        progressBar = findViewById(R.id.progressBar)
        mainContent = findViewById(R.id.mainContent)
        errorContent = findViewById(R.id.errorContent)
        horizontalScrollView = findViewById(R.id.hsv)
        mapTv = findViewById(R.id.mapTv)


        with(serviceCentreRegionRv) {
            layoutManager = LinearLayoutManager(context, OrientationHelper.VERTICAL, false)
            val verticalDecoration =
                DividerItemDecoration(serviceCentreRegionRv.context, DividerItemDecoration.VERTICAL)
            with(verticalDecoration) {
                // The space drawable serves as the gap between rows; both !! require a non-null
                // context and an existing drawable.
                setDrawable(ContextCompat.getDrawable(context!!, R.drawable.space)!!)
            }
            addItemDecoration(verticalDecoration)
            adapter = this@ServiceCentreRegion.adapter
        }
        // Runs last because it sets listeners on views that must already be found.
        attachListeners()
    }

    /**
     * Sets a listener on the shared LocationHandler, then requests a location. Each centre's
     * distance is computed from the received fix, or from the application's default location if
     * the request fails. The values are written onto the passed centres, which
     * filteredServiceCentres also holds, so re-sorting that list orders by the new values before
     * block runs.
     */
    private fun calculateDistances(serviceCentres: List<ServiceCenter>, block: () -> Unit) {
        val locationHandler = LocationHandler.getInstance(context.applicationContext)
        locationHandler.setOnLocationReceived(object : LocationListener {
            override fun onLocationReceived(location: Location) {
                serviceCentres.forEach { center ->
                    with(center) {
                        // Latitudes come first and longitudes second, the current position before
                        // the centre's each time; the two trailing 0.0 are passed as they stand.
                        // Dividing by 1000 turns a helper result of 2500 into 2.5.
                        distanceFromCurrentPosition = Helper.distanceBetweenCoordinates(
                            location.latitude,
                            this.location.latitude,
                            location.longitude,
                            this.location.longitude,
                            0.0,
                            0.0
                        ) / 1000
                    }
                }

                // Example: distances 3.2, 0.8 and 5.0 come out as 0.8, 3.2, 5.0, so the first
                // display is nearest first.
                filteredServiceCentres = filteredServiceCentres.sortedBy { it.distanceFromCurrentPosition }.toMutableList()
                block()
            }

            // Later location updates are ignored; distances are set only from the first result or
            // failure.
            override fun onLocationChanged(location: Location) {}

            override fun onLocationFailed(reason: String) {
                // Without a fix, distances are measured from the app-wide default location, so
                // sorting still has values.
                val current = (context.applicationContext as BaseApplication).uaeDefaultLocation
                serviceCentres.forEach { center ->
                    with(center) {
                        distanceFromCurrentPosition = Helper.distanceBetweenCoordinates(
                            current.latitude,
                            this.location.latitude,
                            current.longitude,
                            this.location.longitude,
                            0.0,
                            0.0
                        ) / 1000
                    }
                }

                filteredServiceCentres = filteredServiceCentres.sortedBy { it.distanceFromCurrentPosition }.toMutableList()
                block()
            }
        })
        // Requested only after the listener is set, so the result has somewhere to go.
        locationHandler.requestNewLocation()
    }

    private fun attachListeners() {
        sortingOrders()
        serviceCentreFilters()
        mapTv.setOnClickListener {
            // The map link does nothing until populateRegion has stored the type lookups.
            if(::serviceCentreTypes.isInitialized) {
                val intent = Intent(context, LocationMapActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Returns the position of the type with this id, counted in asReversed() order for RTL; with
     * three types, the one at index 0 gives 2. first() throws NoSuchElementException when no type
     * has the id.
     */
    fun indexOf(serviceCentreTypeId: Int): Int {
        val rtl = LanguageManager.getInstance().isRtlLanguage
        return if (rtl) {
            serviceCentreTypes.asReversed()
                .indexOf(serviceCentreTypes.filter { it.id.toInt() == serviceCentreTypeId }.first())
        } else {
            serviceCentreTypes.indexOf(serviceCentreTypes.filter { it.id.toInt() == serviceCentreTypeId }.first())
        }
    }

    private fun sortingOrders() {
        // Re-sorts the current subset by name or by distance; any other checked id keeps the order
        // but still republishes the list.
        sortingRg.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId) {
                R.id.sortByName -> filteredServiceCentres = filteredServiceCentres.sortedBy { it.nameWithCode }.toMutableList()
                R.id.sortByNearest -> filteredServiceCentres = filteredServiceCentres.sortedBy { it.distanceFromCurrentPosition }.toMutableList()
            }
            // Reassignment is required because sortedBy returned a new list; the adapter's
            // observable delegate then calls notifyDataSetChanged.
            adapter.collection = filteredServiceCentres
        }
    }

    private fun serviceCentreFilters() {
        // Rebuilds the subset from the full list for the chosen typeId. Ids are compared by their
        // string forms, so the two values need not share a numeric type.
        filtersRg.setOnCheckedChangeListener { view, id, boolean, typeId ->

            filteredServiceCentres.clear()
            // Paging starts over from the first page after any filter change.
            currentPage = 1

            // Each matching id adds the centre, so a centre that lists the same type id twice
            // appears twice.
            serviceCentres.forEach { center ->
                center.typeIdsList.forEach {
                    if (it.toString() == typeId.toString()) {
                        filteredServiceCentres.add(center)
                    }
                }
            }
            // Type id 0 is the all-centres button. When no centre carries id 0, the whole list is
            // used, so that button shows every centre.
            if (filteredServiceCentres.size==0 && typeId==0) filteredServiceCentres.addAll(serviceCentres)
            // Applies the hidden sort group's choice; with nothing checked, the order follows
            // serviceCentres.
            when(sortingRg.checkedRadioButtonId) {
                R.id.sortByName -> filteredServiceCentres = filteredServiceCentres.sortedBy { it.nameWithCode }.toMutableList()
                R.id.sortByNearest -> filteredServiceCentres = filteredServiceCentres.sortedBy { it.distanceFromCurrentPosition }.toMutableList()
            }
            // The whole filtered list is shown here, not a page of it.
            adapter.collection = filteredServiceCentres
            adjustRegionHeight()
        }
    }

    /**
     * Swaps the main card for the error card; populateRegion swaps them back.
     */
    fun showError() {
        errorContent.visibility = View.VISIBLE
        mainContent.visibility = View.GONE
    }

    /**
     * Appends the centres to filteredServiceCentres without clearing it, builds the type buttons,
     * and leaves the progress bar up until distances are ready.
     */
    fun populateRegion(
        serviceCentres: List<ServiceCenter>,
        serviceCentreTypes: List<Lookup>
    ) {
        // isShown is true only when the error card and all its ancestors are visible.
        if (errorContent.isShown) {
            mainContent.visibility = View.VISIBLE
            errorContent.visibility = View.GONE
        }
        this.serviceCentres = serviceCentres
        this.serviceCentreTypes = serviceCentreTypes
        filteredServiceCentres.addAll(serviceCentres)
        createServiceCentreTypeRadios()

        // The list is first filled inside this callback, so it stays empty until the location
        // request succeeds or fails.
        this.calculateDistances(serviceCentres) {
            this@ServiceCentreRegion.progressBar.visibility = View.GONE
            this@ServiceCentreRegion.adapter.collection = filteredServiceCentres
        }
    }

    // Pages hold five centres; a show-more row is appended when the list is cut
    fun returnPagedList(pageNumber: Int) : List<ServiceCenter> {
        // With 12 centres, page 1 gives the first 5 plus the marker and page 2 gives 10 plus the
        // marker. Page 3 returns all 12 with no marker, since 12 < 15. With exactly 10, page 2
        // still appends the marker.
        if (filteredServiceCentres.size < 5*pageNumber) return filteredServiceCentres
        // subList is a view over filteredServiceCentres; copying it into tmpList keeps the marker
        // out of the source list.
        val tmp = filteredServiceCentres.subList(0, 5 * pageNumber)
        val tmpList = mutableListOf<ServiceCenter>()
        tmpList.addAll(tmp)
        // The marker is told apart from real centres by identity in getItemViewType.
        tmpList.add(showMoreRow)
        return tmpList
    }

    /**
     * In RTL the stored type list itself is replaced by its reversed view before the buttons are
     * added, so serviceCentreTypes stays reversed for every later reader.
     */
    private fun createServiceCentreTypeRadios() {
        val rtl = LanguageManager.getInstance().isRtlLanguage
        if (rtl) serviceCentreTypes = serviceCentreTypes.asReversed()
        serviceCentreTypes.forEach {
            val radioButton = createRadioButton(it)
            filtersRg.addView(radioButton)
        }
        // post defers the scroll until after layout, when the row's width is known; in RTL it
        // jumps to the right end.
        post {
            if (LanguageManager.getInstance().isRtlLanguage) horizontalScrollView.fullScroll(FOCUS_RIGHT)
        }
    }

    /**
     * Zero width with weight 1 splits the group width evenly among the buttons. Both text labels
     * are hidden, so only the image shows.
     */
    private fun createRadioButton(serviceCentreType: Lookup) = ServiceCentreButton(context, null).apply {
        layoutParams =
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
            }
        // The view id is the numeric lookup id; toInt() throws NumberFormatException for a
        // non-numeric id.
        id = serviceCentreType.id.toInt()
        setSelectedTint(Color.parseColor("#63d1de"))
        arabicText = serviceCentreType.nameAr
        englishText = serviceCentreType.nameEn
        hideArabicText()
        hideEnglishText()
        // Id "0" has no remote logo and uses the local all-centres drawable instead.
        if (serviceCentreType.id != "0")
            populateImage(serviceCentreType.logoImage)
        else
            populateImage(R.drawable.all_centres)
        // The all-centres button starts checked.
        if (this.id == 0) {
            isChecked = true
        }
    }

    /**
     * Scales by densityDpi / 160 (DENSITY_DEFAULT). For example, 10 at 480 dpi gives 30. It uses
     * the system resources, not this view's context.
     */
    fun Int.toPx(): Int = (this * (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()

    fun adjustRegionHeight() {}

    /**
     * Serves two row kinds: centre rows and the single show-more marker.
     */
    inner class ServiceCentreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * View-type codes returned by getItemViewType and checked in onCreateViewHolder.
         */
        var SERVICE_CENTRE_VIEW = 0
            private set
        val SHOW_MORE = 1
        /**
         * Every assignment triggers notifyDataSetChanged, even with the same list, so callers
         * replace the list rather than mutate it in place.
         */
        var collection: List<ServiceCenter> by Delegates.observable(emptyList()) { _, _, _ ->
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return collection.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ServiceCentreViewHolder) {
                val serviceCentre = collection[position]
                holder.bind(serviceCentre)
            }
            else if (holder is ShowMoreViewHolder) {

            }
        }

        override fun getItemViewType(position: Int): Int {
            // Uses identity (===), so a real centre whose type is also 1 still renders as a centre
            // row.
            return if (collection[position] === showMoreRow) SHOW_MORE else SERVICE_CENTRE_VIEW
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == SHOW_MORE) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.location_show_more_btn, parent, false) as LinearLayout
                ShowMoreViewHolder(view)
            } else {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.service_centre_item, parent, false) as ConstraintLayout
                ServiceCentreViewHolder(view)
            }


        }

        inner class ServiceCentreViewHolder(rowRootView: ConstraintLayout) :
            RecyclerView.ViewHolder(rowRootView), View.OnClickListener {


            init {
                // ButterKnife.bind(this, rowRootView) resolves the @BindView ids against this row;
                // the click listener makes the whole row tappable.
                ButterKnife.bind(this, rowRootView)
                rowRootView.setOnClickListener(this)
            }

            @BindView(R.id.serviceCentreThumbnail)
            @JvmField
            var mLocationIcon: ImageView? = null

            @BindView(R.id.serviceCentreNameTv)
            @JvmField
            var mLocationName: TextView? = null

            @BindView(R.id.serviceCentreAddressTv)
            @JvmField
            var serviceCentreAddress: TextView? = null

            @BindView(R.id.serviceCentrePhoneTv)
            @JvmField
            var serviceCentrePhone: TextView? = null

            @BindView(R.id.serviceCentreWaitingTimeTv)
            @JvmField
            var serviceCentreWaitingTime: TextView? = null

            @BindView(R.id.serviceCentreWaitingUnitTv)
            @JvmField
            var serviceCentreWaitingUnit: TextView? = null

            @BindView(R.id.serviceCentreRatingTv)
            @JvmField
            var serviceCentreRating: TextView? = null

            @BindView(R.id.serviceCentreRatingBar)
            @JvmField
            var serviceCentreRatingBar: RatingBar? = null

            @BindView(R.id.circularBarPager)
            @JvmField
            var circularBarPager: CircularBarPager? = null

            @BindView(R.id.textView29)
            @JvmField
            var averageWaiting: TextView? = null

            @BindView(R.id.textView41)
            @JvmField
            var happinessIndicator: TextView? = null

            @BindView(R.id.textView39)
            @JvmField
            var happinessIndicatorLbl: TextView? = null

            @BindView(R.id.serviceCentreRating)
            @JvmField
            var serviceCentreRatingStatus: TextView? = null

            /**
             * Serializes the tapped centre with Gson and looks for the lookup whose numeric id
             * equals the centre's type. Only when one exists is ReviewActivity started with both
             * as JSON extras; otherwise a toast is shown. The cast requires the view to sit in an
             * AppCompatActivity.
             */
            override fun onClick(v: View?) {
                val serviceCenter = collection[this.layoutPosition]
                val intent = Intent(context, ReviewActivity::class.java)
                val gson = Gson()
                intent.putExtra("EXTRA_SERVICE_CENTRE", gson.toJson(serviceCenter))
                val lookup = serviceCentreTypes.filter { it.id.toInt() == serviceCenter.type }
                    .firstOrNull()
                if (lookup != null) {
                    intent.putExtra("EXTRA_SERVICE_LOOKUP", gson.toJson(lookup))
                    (context as AppCompatActivity).startActivity(intent)
                } else {
                    Toast.makeText(context, "Incorrect lookup information", Toast.LENGTH_LONG).show()
                }
            }

            /**
             * Fills one row. averageWaitingTime is split on spaces: "12 min" puts "12" and "min"
             * in their fields and sets the circle to 12. A single token fills only the time field
             * and leaves the unit as it was.
             */
            fun bind(serviceCenter: ServiceCenter) {
                mLocationName!!.text = serviceCenter.nameWithCode
                serviceCentreAddress!!.text = serviceCenter.address
                serviceCentrePhone!!.text = serviceCenter.contact.telephone

                // Locale.ENGLISH keeps ASCII digits and a dot, e.g. 3.87 shows as "3.9".
                serviceCentreRating!!.text =
                    String.format(Locale.ENGLISH, "%.1f", serviceCenter.rating)
                setRating(serviceCenter)
                val listItems = serviceCenter.averageWaitingTime.split(" ")
                if (listItems.size > 1) {
                    serviceCentreWaitingTime!!.text = listItems[0]
                    serviceCentreWaitingUnit!!.text = listItems[1]
                    circularBarPager!!.circularBar.setProgress(listItems[0].toFloat())
                } else {
                    serviceCentreWaitingTime!!.text = serviceCenter.averageWaitingTime
                }
                // A negative leading number hides the circle and its label; a non-numeric token
                // counts as 0.0 and keeps them visible.
                if ((listItems[0].toDoubleOrNull() ?: 0.0) < 0) {
                    circularBarPager!!.visibility = View.INVISIBLE
                    averageWaiting!!.visibility = View.GONE
                } else {
                    circularBarPager!!.visibility = View.VISIBLE
                    averageWaiting!!.visibility = View.VISIBLE
                }
                // The happiness value and its label are shown only when the percentage is above 0.
                if (serviceCenter.pmoHappinessPercentage > 0) {
                    happinessIndicator!!.text = serviceCenter.pmoHappinessPercentage.toString()
                    happinessIndicatorLbl!!.visibility = View.VISIBLE
                    happinessIndicator!!.visibility = View.VISIBLE
                } else {
                    happinessIndicatorLbl!!.visibility = View.GONE
                    happinessIndicator!!.visibility = View.GONE
                }

                // May replace the plain address set above with an area-and-emirate line.
                setArea(serviceCenter)
                // Glide loads the thumbnail into the row's icon and shows the app logo until the
                // image arrives.
                Glide.with(context).load(serviceCenter.thumbImageUrl)
                    .placeholder(R.drawable.ic_mohre_logo)
                    .into(mLocationIcon)
            }


            /**
             * Bands: above 4.5 up to 5 is excellent, 4.0 to 4.5 inclusive is very good, 3.5 up to
             * 4 is good, and 0 up to 3.5 is review_score. So 4.5 gives very good and 4.6
             * excellent. A score outside 0..5 leaves the status text from the recycled row's
             * previous bind.
             */
            private fun setRating(serviceCenter: ServiceCenter) {
                this.serviceCentreRatingBar!!.rating = serviceCenter.rating
                val score = serviceCenter.rating.toDouble()
                if (score <= 5 && score > 4.5) this.serviceCentreRatingStatus!!.text =
                    resources.getString(R.string.excellent)
                if (score in 4.0..4.5) this.serviceCentreRatingStatus!!.text =
                    resources.getString(R.string.very_good)
                if (score < 4 && score >= 3.5) this.serviceCentreRatingStatus!!.text =
                    resources.getString(R.string.good)
                if (score >= 0.0 && score < 3.5) this.serviceCentreRatingStatus!!.text =
                    resources.getString(R.string.review_score)
            }

            /**
             * Only for a non-zero emirate: the map entry's name is parsed as an Int and used as a
             * string resource id. RTL passes the emirate first and the area second, LTR the
             * reverse; a null area becomes an empty string.
             */
            private fun setArea(serviceCenter: ServiceCenter) {
                if (serviceCenter.contact.emirate != null && serviceCenter.contact.emirate != 0) {
                    val emirates = resources.getString(emiratesMap[serviceCenter.contact.emirate]!!.name!!.toInt())
                    val area = serviceCenter.contact.area
                    if (LanguageManager.getInstance().isRtlLanguage) {
                        serviceCentreAddress!!.text = resources.getString(
                            R.string.area_emirate,
                            emirates,
                            area ?: ""
                        )
                    } else {
                        serviceCentreAddress!!.text = resources.getString(
                            R.string.area_emirate,
                            area ?: "",
                            emirates
                        )
                    }
                }
            }
        }

          /**
           * Holder for the marker row; its button advances paging.
           */
          inner class ShowMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

            @BindView(R.id.show_all)
            @JvmField
            var showAllButton: Button? = null
            init {
                ButterKnife.bind(this, itemView)
                showAllButton!!.setOnClickListener(this)
            }

            override fun onClick(v: View?) {
                // Post-increment passes the current page, then advances it: the first click uses
                // page 1 and the next uses page 2.
                this@ServiceCentreRegion.adapter.collection = this@ServiceCentreRegion.returnPagedList(currentPage++)
                adjustRegionHeight()
            }

            fun bind() {

            }
        }
    }


}
