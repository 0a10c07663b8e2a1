/*
 * One review of a service centre, stored by Realm inside ServiceCenter's review list, parsed from
 * JSON and parcelled along with it. It has no primary key, so identical reviews are stored as
 * separate rows. loadRow is a local flag with no JSON key.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class ServiceCenterReview extends RealmObject implements Parcelable {

    public static final Creator<ServiceCenterReview> CREATOR = new Creator<ServiceCenterReview>() {
        @Override
        public ServiceCenterReview createFromParcel(Parcel in) {
            return new ServiceCenterReview(in);
        }

        @Override
        public ServiceCenterReview[] newArray(int size) {
            return new ServiceCenterReview[size];
        }
    };
    @SerializedName("Title")
    private String title;
    @SerializedName("Username")
    private String username;
    @SerializedName("Rating")
    private float rating;
    @SerializedName("GoodComment")
    private String goodComment;
    @SerializedName("BadComment")
    private String badComment;
    @Ignore
    private boolean loadRow;

    public ServiceCenterReview() {
    }

    protected ServiceCenterReview(Parcel in) {
        title = in.readString();
        username = in.readString();
        // The rating is a float written with writeFloat, so a value such as 4.5 survives the round
        // trip without rounding.
        rating = in.readFloat();
        goodComment = in.readString();
        badComment = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    public float getRating() {
        return rating;
    }

    public String getGoodComment() {
        return goodComment;
    }

    public String getBadComment() {
        return badComment;
    }

    public boolean isLoadRow() {
        return loadRow;
    }

    public void setLoadRow(boolean loadRow) {
        this.loadRow = loadRow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(username);
        dest.writeFloat(rating);
        dest.writeString(goodComment);
        dest.writeString(badComment);
    }
}
