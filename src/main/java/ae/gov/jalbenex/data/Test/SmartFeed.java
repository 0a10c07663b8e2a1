/*
 * A smart-feed entry stored in Realm, filled by Gson from capitalised JSON keys, and passed
 * between screens as a Parcelable. The parcel constructor and writeToParcel handle all seven
 * fields in one fixed order.
 */
package ae.gov.jalbenex.data.Test;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Smart-feed entry: an event about the establishments, employees or transactions of the user.
 */
public class SmartFeed extends RealmObject implements Parcelable {

    public static final Creator<SmartFeed> CREATOR = new Creator<SmartFeed>() {
        @Override
        public SmartFeed createFromParcel(Parcel in) {
            return new SmartFeed(in);
        }

        @Override
        public SmartFeed[] newArray(int size) {
            return new SmartFeed[size];
        }
    };
    /**
     * As the Realm primary key, id must be unique among stored SmartFeed objects.
     */
    @PrimaryKey
    @SerializedName("Id")
    private int id;
    @SerializedName("Name")
    private String name;
    @SerializedName("Description")
    private String description;
    @SerializedName("Date")
    private long date;
    @SerializedName("Type")
    private int type;
    @SerializedName("CategoryId")
    private int categoryId;
    @SerializedName("BulletColor")
    private String bulletColor;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public SmartFeed() {
    }

    /**
     * An object built with new, as here, is unmanaged. The reads must follow writeToParcel's order
     * exactly (int, string, string, long, int, int, string), or every later field shifts.
     */
    protected SmartFeed(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        date = in.readLong();
        type = in.readInt();
        categoryId = in.readInt();
        bulletColor = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getBulletColor() {
        return bulletColor;
    }

    public void setBulletColor(String bulletColor) {
        this.bulletColor = bulletColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeLong(date);
        dest.writeInt(type);
        dest.writeInt(categoryId);
        dest.writeString(bulletColor);
    }
}
