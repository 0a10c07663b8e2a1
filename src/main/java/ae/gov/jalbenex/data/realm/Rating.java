/*
 * Star rating entry stored by Realm and passed as a Parcelable. It is used inside ServiceCenter's
 * list of ratings. Stars and totalValue can be changed after parsing, while value is read-only.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Rating extends RealmObject implements Parcelable {

    public static final Creator<Rating> CREATOR = new Creator<Rating>() {
        @Override
        public Rating createFromParcel(Parcel in) {
            return new Rating(in);
        }

        @Override
        public Rating[] newArray(int size) {
            return new Rating[size];
        }
    };
    @SerializedName("Stars")
    private int stars;
    @SerializedName("Value")
    private int value;
    @SerializedName("TotalValue")
    private int totalValue;

    public Rating() {
    }

    /**
     * Reads the three ints in the exact order writeToParcel wrote them. For example, stars 4,
     * value 8 and totalValue 10 are written as 4, 8, 10. Swapping two reads here would hand 8 to
     * stars.
     */
    protected Rating(Parcel in) {
        stars = in.readInt();
        value = in.readInt();
        totalValue = in.readInt();
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public int getValue() {
        return value;
    }

    public int getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(int totalValue) {
        this.totalValue = totalValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(stars);
        dest.writeInt(value);
        dest.writeInt(totalValue);
    }
}
