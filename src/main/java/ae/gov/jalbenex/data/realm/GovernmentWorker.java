/*
 * Keeps a government worker's profile as a Realm record keyed by person code. Gson fills it from
 * JSON through the serialized names, and it moves between Android components as a Parcelable.
 * Every public getter and setter goes through the realmGet$/realmSet$ accessor pairs of the Realm
 * proxy interface rather than touching fields directly. The Parcel constructor and writeToParcel
 * must handle the same fields in the same order, and only part of the state crosses the parcel.
 * The class also serves as an IUser, with the person code resolved from the access token.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ae_gov_jalbenex_data_realm_GovernmentWorkerRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class GovernmentWorker extends RealmObject implements IUser, Parcelable,
        ae_gov_jalbenex_data_realm_GovernmentWorkerRealmProxyInterface {


    /**
     * Parcel factory: createFromParcel hands straight to the Parcel constructor, so any change to
     * the write order in writeToParcel must be mirrored there.
     */
    public static final Creator<GovernmentWorker> CREATOR = new Creator<GovernmentWorker>() {
        @Override
        public GovernmentWorker createFromParcel(Parcel in) {
            return new GovernmentWorker(in);
        }

        @Override
        public GovernmentWorker[] newArray(int size) {
            return new GovernmentWorker[size];
        }
    };
    /**
     * Primary key, so Realm holds at most one worker record per person code.
     */
    @PrimaryKey
    @SerializedName("PersonCode")
    private String personCode;
    @SerializedName("TasheelUserId")
    private String tasheelUserId;
    @SerializedName("Nationality")
    private String nationality;
    @SerializedName("OwnerCode")
    private String ownerCode;
    @SerializedName(value = "NameEn")
    private String nameEn;
    @SerializedName(value = "NameAr")
    private String nameAr;
    @SerializedName(value = "Name")
    private String name;
    @SerializedName(value = "AccessToken")
    private AccessToken accessToken;
    @SerializedName(value = "EntityNameAr")
    private String entityNameAr;
    @SerializedName(value = "EntityNameEn")
    private String entityNameEn;
    @SerializedName("Photo")
    private Photo photo;
    private boolean isLoggedIn;
    private boolean isRemembered;
    private String username;
    private SmartPassInfo smartPassInfo;

    /**
     * Starts with an empty SmartPassInfo, so getSmartPassInfo returns a non-null value for a
     * freshly built worker until a setter replaces it.
     */
    public GovernmentWorker() {
        this.realmSet$smartPassInfo(new SmartPassInfo());
    }

    /**
     * Reads in exactly the order writeToParcel writes: four strings, the access token, two entity
     * names, the remembered flag as an int, username, then SmartPassInfo. Name, nameEn, nameAr,
     * photo and isLoggedIn are not in the parcel, so a rebuilt copy has them null or false.
     */
    protected GovernmentWorker(Parcel in) {
        // This preset is overwritten by the last read below; if a null SmartPassInfo was written,
        // readParcelable yields null and that replaces it.
        this.realmSet$smartPassInfo(new SmartPassInfo());
        realmSet$personCode(in.readString());
        realmSet$tasheelUserId(in.readString());
        realmSet$nationality(in.readString());
        realmSet$ownerCode(in.readString());
        realmSet$accessToken(in.readParcelable(AccessToken.class.getClassLoader()));
        realmSet$entityNameAr(in.readString());
        realmSet$entityNameEn(in.readString());
        // Any value other than 1 reads as false, and writeToParcel only writes 1 or 0.
        realmSet$isRemembered(in.readInt() == 1);
        realmSet$username(in.readString());
        realmSet$smartPassInfo(in.readParcelable(SmartPassInfo.class.getClassLoader()));
    }

    public SmartPassInfo getSmartPassInfo() {
        return realmGet$smartPassInfo();
    }

    public void setSmartPassInfo(SmartPassInfo smartPassInfo) {
        realmSet$smartPassInfo(smartPassInfo);
    }

    public String getEntityNameEn() {
        return realmGet$entityNameEn();
    }

    public void setEntityNameEn(String entityNameEn) {
        realmSet$entityNameEn(entityNameEn);
    }

    public String getEntityNameAr() {
        return realmGet$entityNameAr();
    }

    public void setEntityNameAr(String entityNameAr) {
        realmSet$entityNameAr(entityNameAr);
    }

    public Photo getPhoto() {
        return realmGet$photo();
    }

    public void setPhoto(Photo photo) {
        realmSet$photo(photo);
    }

    public boolean isLoggedIn() {
        return realmGet$isLoggedIn();
    }

    public void setLoggedIn(boolean loggedIn) {
        realmSet$isLoggedIn(loggedIn);
    }

    public AccessToken getAccessToken() {
        return realmGet$accessToken();
    }

    public void setAccessToken(AccessToken accessToken) {
        realmSet$accessToken(accessToken);
    }

    /**
     * Does not return the stored personCode field. The value comes from the access token's claims,
     * which are handed the token itself to resolve the unique id. With no access token set, this
     * throws NullPointerException. Calling setPersonCode alone does not change what this returns.
     */
    public String getPersonCode() {
        return realmGet$accessToken().getClaims().getUniqueId(realmGet$accessToken());
    }

    public void setPersonCode(String personCode) {
        realmSet$personCode(personCode);
    }

    public String getTasheelUserId() {
        return realmGet$tasheelUserId();
    }

    public void setTasheelUserId(String tasheelUserId) {
        realmSet$tasheelUserId(tasheelUserId);
    }

    public String getNationality() {
        return realmGet$nationality();
    }

    public void setNationality(String nationality) {
        realmSet$nationality(nationality);
    }

    @Override
    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getNameEn() {
        return realmGet$nameEn();
    }

    public void setNameEn(String nameEn) {
        realmSet$nameEn(nameEn);
    }

    public String getNameAr() {
        return realmGet$nameAr();
    }

    public void setNameAr(String nameAr) {
        realmSet$nameAr(nameAr);
    }

    public String getOwnerCode() {
        return realmGet$ownerCode();
    }

    public void setOwnerCode(String ownerCode) {
        realmSet$ownerCode(ownerCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$personCode());
        dest.writeString(realmGet$tasheelUserId());
        dest.writeString(realmGet$nationality());
        dest.writeString(realmGet$ownerCode());
        // Flags are passed through so the nested token sees the same write context as this object.
        dest.writeParcelable(realmGet$accessToken(), flags);
        dest.writeString(realmGet$entityNameAr());
        dest.writeString(realmGet$entityNameEn());
        // Encoded as 1 or 0 because the Parcel constructor decodes it with readInt() == 1.
        dest.writeInt(realmGet$isRemembered() ? 1 : 0);
        dest.writeString(realmGet$username());
        dest.writeParcelable(realmGet$smartPassInfo(), flags);
    }

    public boolean isRemembered() {
        return realmGet$isRemembered();
    }

    public void setRemembered(boolean remembered) {
        realmSet$isRemembered(remembered);
    }

    public String getUsername() {
        return realmGet$username();
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    /**
     * Always null for this user type, so IUser callers must handle a null Eida.
     */
    @Override
    public String getEida() {
        return null;
    }

    /**
     * Plain field accessors required by the Realm proxy interface. Every public getter and setter
     * of this class routes through these pairs, so anything that overrides them changes where all
     * values are read from and written to.
     */
    @Override
    public AccessToken realmGet$accessToken() {
        return accessToken;
    }

    @Override
    public String realmGet$entityNameAr() {
        return entityNameAr;
    }

    @Override
    public String realmGet$entityNameEn() {
        return entityNameEn;
    }

    @Override
    public boolean realmGet$isLoggedIn() {
        return isLoggedIn;
    }

    @Override
    public boolean realmGet$isRemembered() {
        return isRemembered;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$nameAr() {
        return nameAr;
    }

    @Override
    public String realmGet$nameEn() {
        return nameEn;
    }

    @Override
    public String realmGet$nationality() {
        return nationality;
    }

    @Override
    public String realmGet$ownerCode() {
        return ownerCode;
    }

    @Override
    public String realmGet$personCode() {
        return personCode;
    }

    @Override
    public Photo realmGet$photo() {
        return photo;
    }

    @Override
    public SmartPassInfo realmGet$smartPassInfo() {
        return smartPassInfo;
    }

    @Override
    public String realmGet$tasheelUserId() {
        return tasheelUserId;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$accessToken(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public void realmSet$entityNameAr(String entityNameAr) {
        this.entityNameAr = entityNameAr;
    }

    @Override
    public void realmSet$entityNameEn(String entityNameEn) {
        this.entityNameEn = entityNameEn;
    }

    @Override
    public void realmSet$isLoggedIn(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    @Override
    public void realmSet$isRemembered(boolean isRemembered) {
        this.isRemembered = isRemembered;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$nameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    @Override
    public void realmSet$nameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    @Override
    public void realmSet$nationality(String nationality) {
        this.nationality = nationality;
    }

    @Override
    public void realmSet$ownerCode(String ownerCode) {
        this.ownerCode = ownerCode;
    }

    @Override
    public void realmSet$personCode(String personCode) {
        this.personCode = personCode;
    }

    @Override
    public void realmSet$photo(Photo photo) {
        this.photo = photo;
    }

    @Override
    public void realmSet$smartPassInfo(SmartPassInfo smartPassInfo) {
        this.smartPassInfo = smartPassInfo;
    }

    @Override
    public void realmSet$tasheelUserId(String tasheelUserId) {
        this.tasheelUserId = tasheelUserId;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
}
