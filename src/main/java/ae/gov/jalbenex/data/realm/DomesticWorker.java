/*
 * Realm-stored domestic worker or sponsor profile that also acts as a signed-in user through
 * IUser. Gson fills the identity, document, expiry and count fields, and the username, login flag
 * and smart-pass info are kept locally alongside them. The object moves between Android components
 * as a Parcelable, and writeToParcel and the Parcel constructor share one field order. loadRow
 * lives only in memory: Realm does not store it and the Parcel does not carry it.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * Domestic worker, or the domestic-worker sponsor when signed in with that role.
 */
public class DomesticWorker extends RealmObject implements IUser, Parcelable {

    public static final Creator<DomesticWorker> CREATOR = new Creator<DomesticWorker>() {
        @Override
        public DomesticWorker createFromParcel(Parcel in) {
            return new DomesticWorker(in);
        }

        @Override
        public DomesticWorker[] newArray(int size) {
            return new DomesticWorker[size];
        }
    };
    /**
     * PersonCode is the primary key, so Realm keeps one profile row per person code.
     */
    @PrimaryKey
    @SerializedName("PersonCode")
    private String personCode;
    @SerializedName("Name")
    private String name;
    @SerializedName("NameEn")
    private String nameEn;
    @SerializedName("NameAr")
    private String nameAr;
    @SerializedName("Eida")
    private String eida;
    @SerializedName("UnifiedNumber")
    private String unifiedNumber;
    @SerializedName("SponsorUnifiedNumber")
    private String sponsorUnifiedNumber;
    @SerializedName("TransactionNumber")
    private String transactionNumber;
    @SerializedName("LabourCardNumber")
    private String labourCardNumber;
    @SerializedName("Nationality")
    private String nationality;
    @SerializedName("Profession")
    private String profession;
    /**
     * Expiry dates are held as long values; a value missing from the JSON reads as 0.
     */
    @SerializedName("PassportExpiryDate")
    private long passportExpiryDate;
    @SerializedName("VisaExpiryDate")
    private long visaExpiryDate;
    @SerializedName("Location")
    private String location;
    @SerializedName("Photo")
    private Photo photo;
    @SerializedName("AccessToken")
    private AccessToken accessToken;
    @SerializedName("DomesticWorkersCount")
    private int domesticWorkersCount;
    private String username;
    private boolean isLoggedIn;
    /**
     * Created with the object so getSmartPassInfo has a value before anything is loaded. A Parcel
     * that holds null replaces it with null.
     */
    private SmartPassInfo smartPassInfo = new SmartPassInfo();
    @Ignore
    private boolean loadRow;

    public DomesticWorker() {
    }

    /**
     * Reads the twenty values in writeToParcel's order, which is not the declaration order:
     * domesticWorkersCount comes last, after smartPassInfo. Any new field must go in at the same
     * position on both sides.
     */
    protected DomesticWorker(Parcel in) {
        personCode = in.readString();
        name = in.readString();
        nameEn = in.readString();
        nameAr = in.readString();
        eida = in.readString();
        unifiedNumber = in.readString();
        sponsorUnifiedNumber = in.readString();
        transactionNumber = in.readString();
        labourCardNumber = in.readString();
        nationality = in.readString();
        profession = in.readString();
        passportExpiryDate = in.readLong();
        visaExpiryDate = in.readLong();
        location = in.readString();
        // Nested objects go through readValue with this class's loader, so the matching writeValue
        // entries, nulls included, are read back.
        photo = (Photo) in.readValue(DomesticWorker.class.getClassLoader());
        accessToken = (AccessToken) in.readValue(DomesticWorker.class.getClassLoader());
        username = in.readString();
        // isLoggedIn travels as a byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        isLoggedIn = in.readByte() != 0;
        smartPassInfo = (SmartPassInfo) in.readValue(DomesticWorker.class.getClassLoader());
        domesticWorkersCount = in.readInt();
    }

    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getEida() {
        return eida;
    }

    public String getUnifiedNumber() {
        return unifiedNumber;
    }

    public String getSponsorUnifiedNumber() {
        return sponsorUnifiedNumber;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getLabourCardNumber() {
        return labourCardNumber;
    }

    public String getNationality() {
        return nationality;
    }

    public String getProfession() {
        return profession;
    }

    public long getPassportExpiryDate() {
        return passportExpiryDate;
    }

    public long getVisaExpiryDate() {
        return visaExpiryDate;
    }

    public String getLocation() {
        return location;
    }

    public Photo getPhoto() {
        return photo;
    }

    public int getDomesticWorkersCount() {
        return domesticWorkersCount;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    /**
     * Login state is held on the profile itself, so it goes wherever this object is stored or
     * parceled.
     */
    public void setLoggedIn(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    public SmartPassInfo getSmartPassInfo() {
        return smartPassInfo;
    }

    public boolean isLoadRow() {
        return loadRow;
    }

    public void setLoadRow(boolean loadRow) {
        this.loadRow = loadRow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the Parcel constructor's order; loadRow is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(personCode);
        dest.writeString(name);
        dest.writeString(nameEn);
        dest.writeString(nameAr);
        dest.writeString(eida);
        dest.writeString(unifiedNumber);
        dest.writeString(sponsorUnifiedNumber);
        dest.writeString(transactionNumber);
        dest.writeString(labourCardNumber);
        dest.writeString(nationality);
        dest.writeString(profession);
        dest.writeLong(passportExpiryDate);
        dest.writeLong(visaExpiryDate);
        dest.writeString(location);
        dest.writeValue(photo);
        dest.writeValue(accessToken);
        dest.writeString(username);
        dest.writeByte((byte) (isLoggedIn ? 1 : 0));
        dest.writeValue(smartPassInfo);
        dest.writeInt(domesticWorkersCount);
    }
}
