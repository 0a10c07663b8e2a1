/*
 * Carries an employer's identity strings, counts, dashboard lists, access token and local sign-in
 * state. Gson fills the annotated fields from JSON, Realm stores the object keyed by personCode,
 * and Parcelable copies it between Android components. The Parcel constructor and writeToParcel
 * are a pair that must handle the same nineteen values in the same order. username, isLoggedIn and
 * smartPassInfo have no JSON key; they are set locally through setters or the field initializer.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * Employer (company owner); also the signed-in user when the role is Employer.
 */
public class Employer extends RealmObject implements IUser, Parcelable {

    public static final Creator<Employer> CREATOR = new Creator<Employer>() {
        @Override
        public Employer createFromParcel(Parcel in) {
            return new Employer(in);
        }

        @Override
        public Employer[] newArray(int size) {
            return new Employer[size];
        }
    };
    /**
     * Realm primary key, so Realm holds at most one stored Employer per personCode. It is also the
     * first value in the parcel.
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
    @SerializedName("TasheelUserId")
    private String tasheelUserId;
    @SerializedName("UnifiedNumber")
    private String unifiedNumber;
    @SerializedName("Photo")
    private Photo photo;
    @SerializedName("EmployeesCount")
    private int employeesCount;
    @SerializedName("EstablishmentsCount")
    private int establishmentsCount;
    @SerializedName("DomesticWorkersCount")
    private int domesticWorkersCount;
    @SerializedName("ProCount")
    private int proCount;
    @SerializedName("DashboardGroups")
    private RealmList<DashboardGroup> dashboardGroups;
    @SerializedName("DomesticWorkerDashboardGroups")
    private RealmList<DashboardGroup> domesticWorkerDashboardGroups;
    @SerializedName("DashboardItems")
    private RealmList<DashboardItem> dashboardItems;
    @SerializedName("AccessToken")
    private AccessToken accessToken;
    /**
     * Has no JSON key. It is set through setUsername and setLoggedIn, and is kept both in Realm
     * and in the parcel.
     */
    private String username;
    private boolean isLoggedIn;
    /**
     * Objects made with the no-argument constructor start with an empty SmartPassInfo. The Parcel
     * constructor replaces it with whatever was written, which can be null.
     */
    private SmartPassInfo smartPassInfo = new SmartPassInfo();
    /**
     * Realm does not persist it and writeToParcel leaves it out, so a copy read back from either
     * source starts as false.
     */
    @Ignore
    private boolean loadRow;

    public Employer() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Each list is created as a new,
     * empty RealmList first because readList appends into an existing list. The object built here
     * is not attached to any Realm.
     */
    protected Employer(Parcel in) {
        personCode = in.readString();
        name = in.readString();
        nameEn = in.readString();
        nameAr = in.readString();
        eida = in.readString();
        tasheelUserId = in.readString();
        unifiedNumber = in.readString();
        // readValue pairs with writeValue, which tags the value's type, so a null photo comes back
        // as null.
        photo = (Photo) in.readValue(Employer.class.getClassLoader());
        employeesCount = in.readInt();
        establishmentsCount = in.readInt();
        domesticWorkersCount = in.readInt();
        proCount = in.readInt();
        dashboardGroups = new RealmList<>();
        in.readList(dashboardGroups, Employer.class.getClassLoader());
        domesticWorkerDashboardGroups = new RealmList<>();
        in.readList(domesticWorkerDashboardGroups, Employer.class.getClassLoader());
        dashboardItems = new RealmList<>();
        in.readList(dashboardItems, Employer.class.getClassLoader());
        accessToken = (AccessToken) in.readValue(Employer.class.getClassLoader());
        username = in.readString();
        // The boolean travels as one byte, 1 or 0, and any nonzero byte reads back as true.
        isLoggedIn = in.readByte() != 0;
        smartPassInfo = (SmartPassInfo) in.readValue(Employer.class.getClassLoader());
    }

    public String getPersonCode() {
        return personCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getEida() {
        return eida;
    }

    public String getTasheelUserId() {
        return tasheelUserId;
    }

    public String getUnifiedNumber() {
        return unifiedNumber;
    }

    public Photo getPhoto() {
        return photo;
    }

    public int getEmployeesCount() {
        return employeesCount;
    }

    public int getEstablishmentsCount() {
        return establishmentsCount;
    }

    public int getDomesticWorkersCount() {
        return domesticWorkersCount;
    }

    public int getProCount() {
        return proCount;
    }

    public RealmList<DashboardGroup> getDashboardGroups() {
        return dashboardGroups;
    }

    public void setDashboardGroups(RealmList<DashboardGroup> dashboardGroups) {
        this.dashboardGroups = dashboardGroups;
    }

    public RealmList<DashboardGroup> getDomesticWorkerDashboardGroups() {
        return domesticWorkerDashboardGroups;
    }

    public RealmList<DashboardItem> getDashboardItems() {
        return dashboardItems;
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
     * The order here defines the parcel layout. A new field must go in at the same position in the
     * Parcel constructor, or every later read lands on the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(personCode);
        dest.writeString(name);
        dest.writeString(nameEn);
        dest.writeString(nameAr);
        dest.writeString(eida);
        dest.writeString(tasheelUserId);
        dest.writeString(unifiedNumber);
        dest.writeValue(photo);
        dest.writeInt(employeesCount);
        dest.writeInt(establishmentsCount);
        dest.writeInt(domesticWorkersCount);
        dest.writeInt(proCount);
        // writeList records each element's type, so DashboardGroup and DashboardItem must be types
        // that Parcel can write. A null list is read back as an empty one, because the constructor
        // always allocates a list before reading.
        dest.writeList(dashboardGroups);
        dest.writeList(domesticWorkerDashboardGroups);
        dest.writeList(dashboardItems);
        dest.writeValue(accessToken);
        dest.writeString(username);
        dest.writeByte((byte) (isLoggedIn ? 1 : 0));
        dest.writeValue(smartPassInfo);
    }
}
