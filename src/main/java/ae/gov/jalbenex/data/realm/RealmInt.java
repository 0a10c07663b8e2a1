/*
 * Wraps a single int in a Realm object so it can be stored and parcelled on its own or inside a
 * RealmList. The value is fixed at construction and has no setter.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class RealmInt extends RealmObject implements Parcelable {

    public static final Creator<RealmInt> CREATOR = new Creator<RealmInt>() {
        @Override
        public RealmInt createFromParcel(Parcel in) {
            return new RealmInt(in);
        }

        @Override
        public RealmInt[] newArray(int size) {
            return new RealmInt[size];
        }
    };
    private int value;

    /**
     * No-argument constructor needed by Realm and the parcel path. It leaves value at 0.
     */
    public RealmInt() {
    }

    public RealmInt(int value) {
        this.value = value;
    }

    protected RealmInt(Parcel in) {
        value = in.readInt();
    }

    public int getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
    }
}
