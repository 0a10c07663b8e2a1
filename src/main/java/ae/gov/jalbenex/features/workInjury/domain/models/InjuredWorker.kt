/*
 * Injured worker as the API lists it, made Parcelable by hand so it can travel in a fragment's
 * arguments Bundle, as UpdateWorkInjuryFragment.create does.
 */
package ae.gov.jalbenex.features.workInjury.domain.models

import android.os.Parcel
import android.os.Parcelable

data class InjuredWorker(
    val injuryID: Long? = null,
    val employeeName: String? = null,
    val employeeNameEn: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue keeps a null ID, which writeLong cannot; the fields must be read back in this
        // same order.
        dest.writeValue(injuryID)
        dest.writeString(employeeName)
        dest.writeString(employeeNameEn)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<InjuredWorker> {
        /**
         * Reads in write order; readValue gives back null for a null ID.
         */
        override fun createFromParcel(source: Parcel) = InjuredWorker(
            source.readValue(Long::class.java.classLoader) as Long?, source.readString(), source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<InjuredWorker>(size)
    }
}
