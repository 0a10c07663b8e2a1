/*
 * Start arguments of the work-injury flow, Parcelable by hand so they can travel as an Intent
 * extra, where InjuredWorkersFragment reads them.
 */
package ae.gov.jalbenex.features.workInjury.presentation.models

import android.os.Parcel
import android.os.Parcelable

class WorkInjuryArgs(val establishmentCode: Int, val establishmentName: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(establishmentCode)
        dest.writeString(establishmentName)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WorkInjuryArgs> {
        /**
         * A null name read back becomes an empty string, so the property stays non-null.
         */
        override fun createFromParcel(source: Parcel) = WorkInjuryArgs(source.readInt(), source.readString() ?: "")

        override fun newArray(size: Int) = arrayOfNulls<WorkInjuryArgs>(size)
    }
}
