/*
 * Realm-stored contact details (phone numbers, e-mail, address, social links and emirate) that
 * Gson fills and Android components pass to each other as a Parcelable. writeToParcel and the
 * Parcel constructor move the eleven fields in one fixed order, and the constructor depends on
 * that order exactly because a Parcel carries no field names. There are no setters, so values come
 * only from JSON, Realm or a Parcel.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Contact extends RealmObject implements Parcelable {

    /**
     * Android uses CREATOR to rebuild Contact objects and arrays from a Parcel; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };
    @SerializedName("Area")
    private String area;
    @SerializedName("Mobile")
    private String mobile;
    @SerializedName("Telephone")
    private String telephone;
    @SerializedName("Fax")
    private String fax;
    @SerializedName("Email")
    private String email;
    /**
     * Boxed so that an Emirate missing from the JSON stays null instead of becoming 0.
     */
    @SerializedName("Emirate")
    private Integer emirate;
    @SerializedName("Address")
    private String address;
    @SerializedName("Facebook")
    private String facebook;
    @SerializedName("Twitter")
    private String twitter;
    @SerializedName("Instagram")
    private String instagram;
    @SerializedName("Website")
    private String website;

    public Contact() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field has to be added at the same
     * position in both methods, or every later field is read from the wrong bytes.
     */
    protected Contact(Parcel in) {
        area = in.readString();
        mobile = in.readString();
        telephone = in.readString();
        fax = in.readString();
        email = in.readString();
        // readValue pairs with writeValue, so a null emirate survives the round trip.
        emirate = (Integer) in.readValue(Contact.class.getClassLoader());
        address = in.readString();
        facebook = in.readString();
        twitter = in.readString();
        instagram = in.readString();
        website = in.readString();
    }

    public String getArea() {
        return area;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getFax() {
        return fax;
    }

    public String getEmail() {
        return email;
    }

    public Integer getEmirate() {
        return emirate;
    }

    public String getAddress() {
        return address;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getWebsite() {
        return website;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(area);
        dest.writeString(mobile);
        dest.writeString(telephone);
        dest.writeString(fax);
        dest.writeString(email);
        dest.writeValue(emirate);
        dest.writeString(address);
        dest.writeString(facebook);
        dest.writeString(twitter);
        dest.writeString(instagram);
        dest.writeString(website);
    }
}
