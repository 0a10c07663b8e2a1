/*
 * Realm entity and Parcelable for one WPS exclusion reason, a code plus a description, filled from
 * JSON. The Parcel constructor reads the two strings in the order writeToParcel writes them, code
 * first, and that order must stay matched. Only the description has a getter here.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class WpsExclusionReason extends RealmObject implements Parcelable {

    public static final Creator<WpsExclusionReason> CREATOR = new Creator<WpsExclusionReason>() {
        @Override
        public WpsExclusionReason createFromParcel(Parcel in) {
            return new WpsExclusionReason(in);
        }

        @Override
        public WpsExclusionReason[] newArray(int size) {
            return new WpsExclusionReason[size];
        }
    };
    @SerializedName("ReasonCode")
    private String reasonCode;
    @SerializedName("Description")
    private String description;

    public WpsExclusionReason() {
    }

    protected WpsExclusionReason(Parcel in) {
        reasonCode = in.readString();
        description = in.readString();
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reasonCode);
        dest.writeString(description);
    }
}
