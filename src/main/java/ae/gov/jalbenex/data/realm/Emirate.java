/*
 * Holds a Realm-stored emirate record keyed by an integer id, with a nullable Integer name, and is
 * also Parcelable. Only the id goes through a parcel, so an instance rebuilt from one has a null
 * name.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.ae_gov_jalbenex_data_realm_EmirateRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class Emirate extends RealmObject implements Parcelable, ae_gov_jalbenex_data_realm_EmirateRealmProxyInterface {
    /**
     * Realm keeps this id unique across stored Emirate rows.
     */
    @PrimaryKey
    int id;
    Integer name;

    public Emirate() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Injects the proxy context before setting both fields through realmSet$, so the constructor
     * works for a proxy as well as for a plain instance.
     */
    public Emirate(int id, Integer name) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(id);
        this.realmSet$name(name);
    }

    /**
     * Reads back the single int that writeToParcel writes, and name keeps its default null.
     */
    protected Emirate(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(in.readInt());
    }

    public static final Creator<Emirate> CREATOR = new Creator<Emirate>() {
        @Override
        public Emirate createFromParcel(Parcel in) {
            return new Emirate(in);
        }

        @Override
        public Emirate[] newArray(int size) {
            return new Emirate[size];
        }
    };

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        this.realmSet$id(id);
    }

    public Integer getName() {
        return realmGet$name();
    }

    public void setName(Integer name) {
        this.realmSet$name(name);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only id is written. Any field added here must also be read in the parcel constructor at
        // the same position.
        dest.writeInt(realmGet$id());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * These plain accessors are what a Realm proxy overrides, which is why getId and the other
     * public methods call them.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public Integer realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(Integer name) {
        this.name = name;
    }
}
