/*
 * Stores a nationality option (numeric id, name, description) as a Realm record, filled from JSON
 * and passed as a Parcelable. No field is marked as primary key, so Realm can hold several records
 * with the same id. Accessors go through the realmGet$/realmSet$ pairs of the Realm proxy
 * interface.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ae_gov_jalbenex_data_realm_NationalityRealmProxyInterface;

public class Nationality extends RealmObject implements Parcelable,
        ae_gov_jalbenex_data_realm_NationalityRealmProxyInterface {

    public static final Creator<Nationality> CREATOR = new Creator<Nationality>() {
        @Override
        public Nationality createFromParcel(Parcel in) {
            return new Nationality(in);
        }

        @Override
        public Nationality[] newArray(int size) {
            return new Nationality[size];
        }
    };
    @SerializedName("Name")
    private String name;
    @SerializedName("Description")
    private String description;
    /**
     * A primitive int, so an Id missing from the JSON leaves it at 0.
     */
    @SerializedName("Id")
    private int id;

    public Nationality() {
    }

    /**
     * Reads id, description and name in writeToParcel's order. Changing the order on one side only
     * would shift every value, for example reading the name into description.
     */
    protected Nationality(Parcel in) {
        realmSet$id(in.readInt());
        realmSet$description(in.readString());
        realmSet$name(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$id());
        dest.writeString(realmGet$description());
        dest.writeString(realmGet$name());
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    /**
     * Returns the description rather than the name, and null when no description was set.
     */
    @Override
    public String toString() {
        return getDescription();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
