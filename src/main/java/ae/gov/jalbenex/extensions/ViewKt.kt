/*
 * Extension functions and data-binding adapters that show or hide views, inflate layouts, hide the
 * soft keyboard, and turn salary dates, percentages, coordinates and employee status into text,
 * colours, images and backgrounds. Layouts reach most of them through the names given in
 * @BindingAdapter, and the rest are called from code. The salary-date adapters format through
 * DateUtils and LanguageManager and return their result, so setCountRatio can reuse them. The
 * wpsStatusId values 1 and 2 drive the same three-way split for colour, text, icon and background,
 * and any other value falls into the third case.
 */
@file:JvmName("ViewKt")

package ae.gov.jalbenex.extensions

import ae.gov.jalbenex.R
import ae.gov.jalbenex.data.realm.Employee
import ae.gov.jalbenex.data.realm.Establishment
import ae.gov.jalbenex.infrastructure.LanguageManager
import ae.gov.jalbenex.util.DateUtils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView

import de.hdodenhof.circleimageview.CircleImageView

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun View.isVisible() = visibility == View.VISIBLE

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * The unchecked cast fails at runtime if no view with this id exists under this view or if that
 * view is not a ProgressBar; idle has the same precondition.
 */
fun View.busy(id: Int) {
    (findViewById(id) as ProgressBar).visible()
}

fun View.idle(id: Int) {
    (findViewById(id) as ProgressBar).gone()
}

/**
 * attachToRoot is false, so the parent only supplies layout params and the caller must add the
 * returned view itself.
 */
fun ViewGroup.inflate(layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

/**
 * The !! turns a null binding from DataBindingUtil.inflate into an exception instead of returning
 * null.
 */
fun <T : ViewDataBinding> ViewGroup.dataBind(
    layoutRes: Int,
): T =
    DataBindingUtil.inflate<T>(LayoutInflater.from(context), layoutRes, this, false)!!

fun <T : ViewDataBinding> ViewGroup.dataBind(
    layoutRes: Int,
    viewType: Int,
): T =
    DataBindingUtil.inflate<T>(LayoutInflater.from(context), layoutRes, this, false)!!

fun EditText.hideKeyboard() {
    clearFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(this.windowToken, 0)
    clearFocus()
}

/*
* Setting background resource to the card
* */

@BindingAdapter("backgroundResource")
fun MaterialCardView.setBackgroundResource(resourceId: Int) =
    setBackgroundResource(resourceId)

/**
 * Also returns the value it sets, so setCountRatio can compose it.
 */
@BindingAdapter("salaryMonth")
fun TextView.setSalaryMonth(salaryDate: Double): String {
    var parsedSalaryDate =
        DateUtils.getDate(
            DateUtils.getParsedDate(salaryDate.toLong()),
            LanguageManager.getInstance().currentLanguage
        )

    // Only the text before the first space is kept, so a formatted value such as "March 2023"
    // becomes "March"; a value without a space is used whole.
    if (parsedSalaryDate.contains(" ")) {
        parsedSalaryDate = parsedSalaryDate.split(" ")[0]
    }

    text = parsedSalaryDate
    return parsedSalaryDate
}

/**
 *@return year part of the salary date, always formatted in English
 */
@BindingAdapter("salaryYear")
fun TextView.setSalaryYear(salaryDate: Double): String {
    // The language is fixed to "en" so the year digits stay Western whatever the UI language.
    var parsedSalaryDate = DateUtils.getDate(
        DateUtils.getParsedDate(salaryDate.toLong()),
        "en"
    )

    // Takes the second space-separated token, so "March 2023" yields "2023"; a value without a
    // space is shown whole.
    if (parsedSalaryDate.contains(" ")) {
        parsedSalaryDate = parsedSalaryDate.split(" ")[1]
    }

    text = parsedSalaryDate
    return parsedSalaryDate
}

@BindingAdapter("percentagePaid")
fun TextView.setPercentagePaid(percentage: Double) {
    // The English locale fixes Western digits and a '.' separator; with at most one fraction
    // digit, 66.666 shows as "66.7%" and 50.0 as "50%".
    val formatter = NumberFormat.getNumberInstance(Locale.ENGLISH)
    formatter.maximumFractionDigits = 1
    text = formatter.format(percentage) + "%"
}

/*
* Setting image from a drawable resource id
* */

@BindingAdapter("imageSrc")
fun ImageView.setImageUrl(drawable: Int?) {
    // A null id leaves the current image unchanged.
    if (drawable != null)
        setImageResource(drawable)
}


/*
* Setting Drawable directly
* */

@BindingAdapter("imageSrc")
fun ImageView.setImageUrl(drawable: Drawable) =
    setImageDrawable(drawable)

private fun createMarkers(latitude: Double, longitude: Double): String =
    "markers=icon:" + "https://app-assets.example/mob_sso/server/images/google_location_pin402x.png" + "|" + latitude + "," + longitude

@BindingAdapter(
    "app:latitude", "app:longitude",
    requireAll = true
)
/**
 * Both attributes are required; the URL asks for a 620x354 roadmap at scale 2 with the marker
 * string from createMarkers, and Glide loads it with the application context, so the request is
 * not tied to an activity.
 */
fun loadImage(
    imageView: ImageView,
    latitude: Double, longitude: Double
) {
    val stringBuilder = StringBuilder()
    stringBuilder.append(createMarkers(latitude, longitude))
    stringBuilder.append("&|")
    stringBuilder.append("$latitude,$longitude")
    stringBuilder.append("&key=YOUR_GOOGLE_MAPS_API_KEY")
    val url =
        "https://maps.googleapis.com/maps/api/staticmap?" + "scale=2" + "&sensor=false" + "&size=" + "620x354" + "&maptype=" + "roadmap" + "&" + stringBuilder
    Glide.with(imageView.context.applicationContext).load(url).into(imageView)
}

fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    // Each referenced id is looked up from rootView and gets the same listener; passing null
    // removes their listeners.
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}

/*
* * Setting URL using glide library for CircleImageView
* */

@BindingAdapter("imageUrl")
fun CircleImageView.setImageUrlWithPlaceHolder(imageUrl: String?) {
    Glide
        .with(context.applicationContext)
        .load(imageUrl)
        .placeholder(R.drawable.ic_mohre_logo)
        .into(this)
}

fun TextView.setCurrentDate() {
    // Uses the default locale, so the full day and month names follow the device language.
    this.text = SimpleDateFormat("EEEE, dd MMMM").format(Calendar.getInstance().time)
}

@BindingAdapter("salary")
fun TextView.setSalary(employee: Employee) {
    val totalSalary = employee.wpsInfo.contractSalary
    val paidSalary = employee.wpsInfo.paidSalary

    val text = context.getString(
        R.string.total_paid_salary, totalSalary, paidSalary
    )
    val spannable = SpannableString(text)

    // Same status-to-colour mapping as setWpsStatusText: 1 cyan, 2 transaction colour, anything
    // else red.
    val color = when (employee.wpsStatusId) {
        1 -> ContextCompat.getColor(context, R.color.colorCyan)
        2 -> ContextCompat.getColor(context, R.color.transaction)
        else -> ContextCompat.getColor(context, R.color.color_red_progress)
    }

    // The span runs from the character after the first '/' to the end; if there is no '/',
    // indexOfFirst gives -1, so the span starts at 0 and colours the whole text.
    val colorSpan = ForegroundColorSpan(color)

    // Colour the part after the '/' (the paid amount)
    spannable.setSpan(
        colorSpan,
        spannable.indexOfFirst { it == '/' } + 1,
        spannable.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannable
}

@BindingAdapter("countRatio")
fun TextView.setCountRatio(establishment: Establishment) {
    // setSalaryMonth and setSalaryYear each write to this view as a side effect before this
    // assignment replaces the text; the percentage uses Double's default toString, so 80.0 appears
    // as "80.0%".
    this.text =
        "${setSalaryMonth(establishment.salaryDate)} ${setSalaryYear(establishment.salaryDate)}: ${establishment.totalPaidPercentage}%"
}

@BindingAdapter("currentDate")
fun TextView.displayCurrentDate(dateFormat: String) {
    // The pattern comes from the layout attribute, and the English locale keeps month and day
    // names in English.
    this.text = SimpleDateFormat(dateFormat, Locale.ENGLISH).format(Date())
}

@BindingAdapter("wpsBackgroundColor")
fun ViewGroup.setBackgroundForWps(
    employee: Employee
) {
    when {
        // Status 1 selects the paid background, 2 the partial-paid one, and any other value the
        // unpaid one.
        employee.wpsStatusId == 1 -> {
            setBackgroundResource(R.drawable.wps_employee_item_background_paid)
        }
        employee.wpsStatusId == 2 -> {
            setBackgroundResource(R.drawable.wps_employee_item_background_partialpaid)
        }
        else -> {
            setBackgroundResource(R.drawable.wps_employee_item_background_unpaid)
        }
    }
}

@BindingAdapter("wpsStatusImage")
fun ImageView.setImageForWps(
    employee: Employee
) {
    when (employee.wpsStatusId) {
        1 -> {
            setImageResource(R.drawable.ic_checked)
        }
        2 -> {
            setImageResource(R.drawable.ic_wps_excluded)
        }
        else -> {
            setImageResource(R.drawable.ic_wps_unfullfilled)
        }
    }
}

@BindingAdapter("wpsStatusText")
fun TextView.setWpsStatusText(
    employee: Employee
) {
    // Colour and label both depend on wpsStatusId, so a status outside 1 and 2 gets the red colour
    // and the not-fulfilled text together.
    val color = when (employee.wpsStatusId) {
        1 -> ContextCompat.getColor(context, R.color.colorCyan)
        2 -> ContextCompat.getColor(context, R.color.transaction)
        else -> ContextCompat.getColor(context, R.color.color_red_progress)
    }

    text = when (employee.wpsStatusId) {
        1 -> context.getString(R.string.fulfilled)
        2 -> context.getString(R.string.excluded)
        else -> context.getString(R.string.not_fulfilled)
    }
    setTextColor(color)
}

@BindingAdapter("app:dateTime")
fun TextView.setDateTime(dateTime: Long) {
    val formatter = SimpleDateFormat("dd MMMM hh:mm aa")
    // format receives the Long as a Number, which is read as milliseconds since the epoch and
    // shown in GMT in 12-hour form with an AM/PM marker, regardless of the device's time zone.
    formatter.timeZone = TimeZone.getTimeZone("GMT")
    text = formatter.format(dateTime)
}

@BindingAdapter("amount")
fun TextView.setAmount(
    amount: String
) {
    // In left-to-right languages the currency label comes before the amount; otherwise it follows
    // it.
    if (LanguageManager.getInstance(context).isLtrLanguage) {
        text = "${context.getString(R.string.aed_lbl)} $amount"
    } else {
        text = "$amount ${context.getString(R.string.aed_lbl)}"
    }
}
