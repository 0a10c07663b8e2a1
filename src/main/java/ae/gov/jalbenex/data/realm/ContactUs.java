/*
 * Realm-stored contact channel that Gson maps from Id, ContactTypeId, Name, Heading, Detail and
 * Value, passed between screens as a Parcelable. The Parcel constructor reads the six fields in
 * the same order writeToParcel writes them, so the two methods must change together.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Contact channel of the ministry (phone, e-mail, web site, social media).
 */
public class ContactUs extends RealmObject implements Parcelable {

    /**
     * Rebuilds instances and arrays for Android's Parcel machinery.
     */
    public static final Creator<ContactUs> CREATOR = new Creator<ContactUs>() {
        @Override
        public ContactUs createFromParcel(Parcel in) {
            return new ContactUs(in);
        }

        @Override
        public ContactUs[] newArray(int size) {
            return new ContactUs[size];
        }
    };
    /**
     * Primary key, so Realm keeps one row per Id; because it is a primitive long, an absent Id
     * arrives as 0.
     */
    @PrimaryKey
    @SerializedName("Id")
    private long id;
    @SerializedName("ContactTypeId")
    private int contactTypeId;
    @SerializedName("Name")
    private String name;
    @SerializedName("Heading")
    private String heading;
    @SerializedName("Detail")
    private String detail;
    @SerializedName("Value")
    private String value;

    public ContactUs() {
    }

    /**
     * The order here must mirror writeToParcel: a long, an int, then the four strings.
     */
    protected ContactUs(Parcel in) {
        id = in.readLong();
        contactTypeId = in.readInt();
        name = in.readString();
        heading = in.readString();
        detail = in.readString();
        value = in.readString();
    }

    public int getContactTypeId() {
        return contactTypeId;
    }

    public String getName() {
        return name;
    }

    public String getHeading() {
        return heading;
    }

    public String getDetail() {
        return detail;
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
        dest.writeLong(id);
        dest.writeInt(contactTypeId);
        dest.writeString(name);
        dest.writeString(heading);
        dest.writeString(detail);
        dest.writeString(value);
    }
}
