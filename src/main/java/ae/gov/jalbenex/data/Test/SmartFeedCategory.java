/*
 * A smart-feed category stored in Realm, parsed by Gson and passed as a Parcelable. The id is the
 * Realm primary key, and only enabled can change after creation. The parcel constructor reads the
 * four fields in the order writeToParcel writes them.
 */
package ae.gov.jalbenex.data.Test;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Smart-feed category; type tells the role it applies to, enabled whether the user follows it.
 */
public class SmartFeedCategory extends RealmObject implements Parcelable {

    public static final Creator<SmartFeedCategory> CREATOR = new Creator<SmartFeedCategory>() {
        @Override
        public SmartFeedCategory createFromParcel(Parcel in) {
            return new SmartFeedCategory(in);
        }

        @Override
        public SmartFeedCategory[] newArray(int size) {
            return new SmartFeedCategory[size];
        }
    };
    @PrimaryKey
    @SerializedName("Id")
    private int id;
    @SerializedName("Name")
    private String name;
    @SerializedName("Type")
    private int type;
    @SerializedName("IsEnabled")
    private boolean enabled;

    /**
     * Realm needs a public no-argument constructor.
     */
    public SmartFeedCategory() {
    }

    protected SmartFeedCategory(Parcel in) {
        id = in.readInt();
        name = in.readString();
        type = in.readInt();
        // The flag travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        enabled = in.readByte() != 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }
}
