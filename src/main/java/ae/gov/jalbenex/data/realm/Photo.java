/*
 * Image URL holder that Realm can store and Android can pass as a Parcelable. Its parcel form is
 * just the one nullable string, which the Parcel constructor reads back from the same position.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Photo extends RealmObject implements Parcelable {

    /**
     * Android looks up CREATOR by name to rebuild Photo objects from a parcel, so it must stay
     * public static final.
     */
    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
    @SerializedName("ImageUrl")
    private String imageUrl;

    public Photo() {
    }

    protected Photo(Parcel in) {
        imageUrl = in.readString();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
    }
}
