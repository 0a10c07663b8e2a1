/*
 * Realm-stored group keyed by int Id that owns a RealmList of Service entries, parsed from JSON
 * and passable as a Parcelable. Equality and hashing use only the id, so two groups with the same
 * id but different services compare equal.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Group of services of the catalogue.
 */
public class ServicesGroup extends RealmObject implements Parcelable {

    public static final Creator<ServicesGroup> CREATOR = new Creator<ServicesGroup>() {
        @Override
        public ServicesGroup createFromParcel(Parcel in) {
            return new ServicesGroup(in);
        }

        @Override
        public ServicesGroup[] newArray(int size) {
            return new ServicesGroup[size];
        }
    };
    @PrimaryKey
    @SerializedName("Id")
    private int id;
    @SerializedName("Name")
    private String name;
    @SerializedName("NameAr")
    private String nameAr;
    @SerializedName("NameEn")
    private String nameEn;
    /**
     * Starts as an empty list so the Parcel constructor and the no-argument path always have a
     * non-null list to read into or append to.
     */
    @SerializedName("Services")
    private RealmList<Service> services = new RealmList<>();

    public ServicesGroup() {
    }

    /**
     * Delegates to the two-argument constructor with a fresh list, then copies the source's
     * services into it. The copy thus has its own list holding the same Service objects.
     */
    public ServicesGroup(ServicesGroup group) {
        this(new RealmList<Service>(), group);
        services.addAll(group.services);
    }

    /**
     * Uses the given list as is, without copying, so later changes to that list show up in this
     * group.
     */
    public ServicesGroup(RealmList<Service> services, ServicesGroup group) {
        id = group.id;
        name = group.name;
        nameAr = group.nameAr;
        nameEn = group.nameEn;
        this.services = services;
    }

    protected ServicesGroup(Parcel in) {
        id = in.readInt();
        name = in.readString();
        nameAr = in.readString();
        nameEn = in.readString();
        // readList appends into the list created by the field initializer, which is why services
        // must not be null at this point.
        in.readList(services, ServicesGroup.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    public RealmList<Service> getServices() {
        return services;
    }

    public void setServices(RealmList<Service> services) {
        this.services = services;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ServicesGroup && ((ServicesGroup) o).id == id;
    }

    @Override
    public int hashCode() {
        // Returns the id so hash codes agree with equals; for example, a group with id 12 hashes
        // to 12.
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(nameAr);
        dest.writeString(nameEn);
        dest.writeList(services);
    }
}
