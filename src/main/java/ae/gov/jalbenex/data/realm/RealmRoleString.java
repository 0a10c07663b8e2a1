/*
 * Wraps a single role string as a Realm object that can also be parcelled. Its shape matches
 * RealmString, but as a separate class it gets its own Realm table, so role entries stay apart
 * from other strings.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class RealmRoleString extends RealmObject implements Parcelable {

    public static final Creator<RealmRoleString> CREATOR = new Creator<RealmRoleString>() {
        @Override
        public RealmRoleString createFromParcel(Parcel in) {
            return new RealmRoleString(in);
        }

        @Override
        public RealmRoleString[] newArray(int size) {
            return new RealmRoleString[size];
        }
    };
    private String value;

    /**
     * No-argument constructor required by Realm. It leaves value null.
     */
    public RealmRoleString() {
    }

    public RealmRoleString(String value) {
        this.value = value;
    }

    protected RealmRoleString(Parcel in) {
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
