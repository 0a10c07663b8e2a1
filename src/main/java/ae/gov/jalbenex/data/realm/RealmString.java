/*
 * Wraps one string as a Realm object so it can sit in RealmLists such as ServiceCenter's image
 * URLs, and can be parcelled as a single string.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class RealmString extends RealmObject implements Parcelable {

    public static final Creator<RealmString> CREATOR = new Creator<RealmString>() {
        @Override
        public RealmString createFromParcel(Parcel in) {
            return new RealmString(in);
        }

        @Override
        public RealmString[] newArray(int size) {
            return new RealmString[size];
        }
    };
    private String value;

    public RealmString() {
    }

    public RealmString(String value) {
        this.value = value;
    }

    /**
     * Reads back the string written by writeToParcel. writeString and readString keep null, so an
     * instance without a value round-trips as null.
     */
    protected RealmString(Parcel in) {
        value = in.readString();
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }
}
