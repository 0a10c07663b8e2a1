/*
 * Holds a generic lookup item (id, name, code, description, colour, location pin and a selection
 * flag) that is stored in Realm, filled from JSON and passed as a Parcelable. Fields marked
 * @Ignore are left out of the Realm schema, so nameAr, nameEn and logoImage live only in the Java
 * object and arrive from JSON or a parcel. The parcel carries id, description, name, location pin
 * and those three ignored strings; code, gradiantColor and isSelected are not transferred.
 * toString returns the description.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ae_gov_jalbenex_data_realm_LookupRealmProxyInterface;
import io.realm.annotations.Ignore;

public class Lookup extends RealmObject implements Parcelable, ae_gov_jalbenex_data_realm_LookupRealmProxyInterface {




    public static final Creator<Lookup> CREATOR = new Creator<Lookup>() {
        @Override
        public Lookup createFromParcel(Parcel in) {
            return new Lookup(in);
        }

        @Override
        public Lookup[] newArray(int size) {
            return new Lookup[size];
        }
    };
    @SerializedName("Id")
    private String id;
    @SerializedName("Name")
    private String name;
    @SerializedName("Code")
    private String code;
    @SerializedName("Description")
    private String description;
    @SerializedName("GradiantColor")
    private String gradiantColor;
    @SerializedName("GoogleLocationPin")
    private String googleLocationPin;
    /**
     * Selection flag with no serialized name. Realm stores it, but unlike the other stored fields
     * it is not written to the parcel, so a rebuilt copy starts unselected.
     */
    public boolean isSelected;
    @SerializedName("NameAr")
    @Ignore
    private String nameAr;
    @SerializedName("NameEn")
    @Ignore
    private String nameEn;
    @SerializedName("LogoImage")
    @Ignore
    private String logoImage;

    /**
     * No-argument constructor that Realm and Gson use to instantiate items; all fields start null
     * or false.
     */
    public Lookup() {
    }

    public String getGoogleLocationPin() {
        return realmGet$googleLocationPin();
    }

    /**
     * Builds an unselected item from an id and a display description, leaving name, code and the
     * other fields null.
     */
    public Lookup(String id, String description) {
        super();
        realmSet$id(id);
        realmSet$description(description);
        realmSet$isSelected(false);
    }

    /**
     * The order must match writeToParcel. The three ignored strings are assigned directly because
     * they have no accessor pairs here.
     */
    protected Lookup(Parcel in) {
        realmSet$id(in.readString());
        realmSet$description(in.readString());
        realmSet$name(in.readString());
        realmSet$googleLocationPin(in.readString());
        nameAr = in.readString();
        nameEn = in.readString();
        logoImage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$description());
        dest.writeString(realmGet$name());
        dest.writeString(realmGet$googleLocationPin());
        dest.writeString(nameAr);
        dest.writeString(nameEn);
        dest.writeString(logoImage);
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public boolean isSelected() {
        return realmGet$isSelected();
    }

    public void setSelected(boolean selected) {
        realmSet$isSelected(selected);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    /**
     * Returns the description, not the name, and null when no description was set.
     */
    @Override
    public String toString() {
        return getDescription();
    }

    public String getGradiantColor() {
        return realmGet$gradiantColor();
    }

    public void setGradiantColor(String gradiantColor) {
        realmSet$gradiantColor(gradiantColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    /**
     * Accessor pairs exist here for the stored fields only; the ignored fields are read and
     * written directly.
     */
    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$googleLocationPin() {
        return googleLocationPin;
    }

    @Override
    public String realmGet$gradiantColor() {
        return gradiantColor;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isSelected() {
        return isSelected;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$googleLocationPin(String googleLocationPin) {
        this.googleLocationPin = googleLocationPin;
    }

    @Override
    public void realmSet$gradiantColor(String gradiantColor) {
        this.gradiantColor = gradiantColor;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
