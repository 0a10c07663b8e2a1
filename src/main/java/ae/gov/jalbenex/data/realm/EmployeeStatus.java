/*
 * Holds a status entry with name, description and color strings, which Gson fills from the
 * annotated JSON keys. It can be stored in Realm and passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must keep the three strings in the same
 * order, because Parcel reads values by position.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class EmployeeStatus extends RealmObject implements Parcelable {

    /**
     * Rebuilds instances from a parcel through the protected constructor. newArray only returns an
     * array of nulls of the requested size.
     */
    public static final Creator<EmployeeStatus> CREATOR = new Creator<EmployeeStatus>() {
        @Override
        public EmployeeStatus createFromParcel(Parcel in) {
            return new EmployeeStatus(in);
        }

        @Override
        public EmployeeStatus[] newArray(int size) {
            return new EmployeeStatus[size];
        }
    };
    @SerializedName("Name")
    private String name;
    @SerializedName("Description")
    private String description;
    @SerializedName("Color")
    private String color;

    public EmployeeStatus() {
    }

    protected EmployeeStatus(Parcel in) {
        name = in.readString();
        description = in.readString();
        color = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getColor() {
        return color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(color);
    }
}
