/*
 * Realm-stored employee profile that doubles as the signed-in user through IUser. Gson fills the
 * personal, passport, card, establishment, contact, WPS and domestic-worker dashboard data, and
 * the username, login flag and smart-pass info are kept locally with it. Nested records hang off
 * it as single objects (Establishment, Contact, Photo, WpsInfo, AccessToken) and as RealmLists
 * (statuses, exclusion reasons, dashboard groups). writeToParcel and the Parcel constructor copy
 * thirty-nine values in one shared order. loadRow is the only field kept out of both Realm and
 * Parcels.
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
 * Employee record; also the signed-in user when the role is Employee.
 */
public class Employee extends RealmObject implements IUser, Parcelable {

    public static final Creator<Employee> CREATOR = new Creator<Employee>() {
        @Override
        public Employee createFromParcel(Parcel in) {
            return new Employee(in);
        }

        @Override
        public Employee[] newArray(int size) {
            return new Employee[size];
        }
    };
    /**
     * PersonCode is the primary key, so Realm keeps one employee row per person code.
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
    @SerializedName("LabourCardNumber")
    private String labourCardNumber;
    @SerializedName("Profession")
    private String profession;
    @SerializedName("Nationality")
    private String nationality;
    /**
     * Boxed so that an absent NationalityCode stays null; writeValue/readValue keep that null
     * through a Parcel.
     */
    @SerializedName("NationalityCode")
    private Integer nationalityCode;
    @SerializedName("Eida")
    private String eida;
    @SerializedName("EidaValue")
    private String eidaValue;
    @SerializedName("EmployeeEida")
    private String employeeEida;
    @SerializedName("EmployeeUnifiedNumber")
    private String employeeUnifiedNumber;
    /**
     * Dates here are long values; any that are missing from the JSON read as 0.
     */
    @SerializedName("Birthdate")
    private long birthdate;
    @SerializedName("PassportNo")
    private String passportNo;
    @SerializedName("PassportIssueDate")
    private long passportIssueDate;
    @SerializedName("PassportExpiryDate")
    private long passportExpiryDate;
    @SerializedName("EmployeeCardIssue")
    private long employeeCardIssue;
    @SerializedName("EmployeeCardExpire")
    private long employeeCardExpire;
    /**
     * Single nested records are parceled with writeValue and read back with readValue and this
     * class's loader, which keeps a null reference null.
     */
    @SerializedName("Establishment")
    private Establishment establishment;
    @SerializedName("EstablishmentName")
    private String establishmentName;
    @SerializedName("OwnerCode")
    private String ownerCode;
    @SerializedName("Contact")
    private Contact contact;
    @SerializedName("Photo")
    private Photo photo;
    /**
     * These lists are null after Gson if the JSON lacks them. The Parcel constructor always
     * creates new lists, so a null list comes back empty after a Parcel round trip.
     */
    @SerializedName("EmployeeStatuses")
    private RealmList<EmployeeStatus> employeeStatuses;
    @SerializedName("ProCardNo")
    private String proCardNo;
    @SerializedName("TasheelUserId")
    private String tasheelUserId;
    /**
     * WPS data arrives as a nested WpsInfo plus flat fields: status, status id, exclusion reasons,
     * salary, paid amount and date.
     */
    @SerializedName("WpsInfo")
    private WpsInfo wpsInfo;
    @SerializedName("WpsStatus")
    private boolean wpsStatus;
    @SerializedName("WpsStatusId")
    private int wpsStatusId;
    @SerializedName("WpsExclusionReasons")
    private RealmList<WpsExclusionReason> wpsExclusionReasons;
    /**
     * Amounts are doubles parceled with writeDouble, so fractions survive the round trip.
     */
    @SerializedName("ContractSalary")
    private double contractSalary;
    @SerializedName("PaidAmount")
    private double paidAmount;
    /**
     * The field name wPSDate produces the accessors getwPSDate and setwPSDate; realmGet$wPSDate
     * also returns this field.
     */
    @SerializedName("WPSDate")
    private String wPSDate;
    /**
     * Dashboard groups for domestic workers, each owning its DashboardItem list; they are parceled
     * as a list of DashboardGroup Parcelables.
     */
    @SerializedName("DomesticWorkerDashboardGroups")
    private RealmList<DashboardGroup> domesticWorkerDashboardGroups;
    @SerializedName("DomesticWorkersCount")
    private int domesticWorkersCount;
    @SerializedName("AccessToken")
    private AccessToken accessToken;
    private String username;
    private boolean isLoggedIn;
    /**
     * Created with the object so getSmartPassInfo has a value from the start. A Parcel written
     * with null replaces it with null.
     */
    private SmartPassInfo smartPassInfo = new SmartPassInfo();
    @Ignore
    private boolean loadRow;

    public Employee() {
    }

    /**
     * Reads the thirty-nine values in exactly writeToParcel's order. Each list is created empty
     * first because readList appends to the list it is given, and each nested object and list
     * element is found through this class's loader. A new field has to be added at the same
     * position in both methods.
     */
    protected Employee(Parcel in) {
        personCode = in.readString();
        name = in.readString();
        nameEn = in.readString();
        nameAr = in.readString();
        labourCardNumber = in.readString();
        profession = in.readString();
        nationality = in.readString();
        nationalityCode = (Integer) in.readValue(Employee.class.getClassLoader());
        eida = in.readString();
        eidaValue = in.readString();
        employeeEida = in.readString();
        employeeUnifiedNumber = in.readString();
        birthdate = in.readLong();
        passportNo = in.readString();
        passportIssueDate = in.readLong();
        passportExpiryDate = in.readLong();
        employeeCardIssue = in.readLong();
        employeeCardExpire = in.readLong();
        establishment = (Establishment) in.readValue(Employee.class.getClassLoader());
        establishmentName = in.readString();
        ownerCode = in.readString();
        contact = (Contact) in.readValue(Employee.class.getClassLoader());
        photo = (Photo) in.readValue(Employee.class.getClassLoader());
        employeeStatuses = new RealmList<>();
        in.readList(employeeStatuses, Employee.class.getClassLoader());
        proCardNo = in.readString();
        tasheelUserId = in.readString();
        wpsInfo = (WpsInfo) in.readValue(Employee.class.getClassLoader());
        // Booleans are single bytes, 1 for true and 0 for false; any non-zero byte is read as
        // true.
        wpsStatus = in.readByte() != 0;
        wpsStatusId = in.readInt();
        wpsExclusionReasons = new RealmList<>();
        in.readList(wpsExclusionReasons, Employee.class.getClassLoader());
        contractSalary = in.readDouble();
        paidAmount = in.readDouble();
        wPSDate = in.readString();
        domesticWorkerDashboardGroups = new RealmList<>();
        in.readList(domesticWorkerDashboardGroups, Employee.class.getClassLoader());
        domesticWorkersCount = in.readInt();
        accessToken = (AccessToken) in.readValue(Employee.class.getClassLoader());
        username = in.readString();
        isLoggedIn = in.readByte() != 0;
        smartPassInfo = (SmartPassInfo) in.readValue(Employee.class.getClassLoader());
    }

    public String getPersonCode() {
        return personCode;
    }

    public String getName() {
        return name;
    }

    /**
     * Setters exist for name, nameEn, profession, nationality, establishment and wPSDate, so these
     * fields can be changed locally after loading.
     */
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

    public String getLabourCardNumber() {
        return labourCardNumber;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public Integer getNationalityCode() {
        return nationalityCode;
    }

    public String getEida() {
        return eida;
    }

    public String getEidaValue() {
        return eidaValue;
    }

    public String getEmployeeEida() {
        return employeeEida;
    }

    public String getEmployeeUnifiedNumber() {
        return employeeUnifiedNumber;
    }

    public long getBirthdate() {
        return birthdate;
    }

    public String getPassportNo() {
        return passportNo;
    }

    public long getPassportIssueDate() {
        return passportIssueDate;
    }

    public long getPassportExpiryDate() {
        return passportExpiryDate;
    }

    public long getEmployeeCardIssue() {
        return employeeCardIssue;
    }

    public long getEmployeeCardExpire() {
        return employeeCardExpire;
    }

    public Establishment getEstablishment() {
        return establishment;
    }

    public void setEstablishment(Establishment establishment) {
        this.establishment = establishment;
    }

    public String getEstablishmentName() {
        return establishmentName;
    }

    public String getOwnerCode() {
        return ownerCode;
    }

    public Contact getContact() {
        return contact;
    }

    public Photo getPhoto() {
        return photo;
    }

    public RealmList<EmployeeStatus> getEmployeeStatuses() {
        return employeeStatuses;
    }

    public String getProCardNo() {
        return proCardNo;
    }

    public String getTasheelUserId() {
        return tasheelUserId;
    }

    public WpsInfo getWpsInfo() {
        return wpsInfo;
    }

    public boolean getWpsStatus() {
        return wpsStatus;
    }

    public int getWpsStatusId() {
        return wpsStatusId;
    }

    public RealmList<WpsExclusionReason> getWpsExclusionReasons() {
        return wpsExclusionReasons;
    }

    public double getContractSalary() {
        return contractSalary;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public String getwPSDate() {
        return wPSDate;
    }

    public void setwPSDate(String wPSDate) {
        this.wPSDate = wPSDate;
    }

    /**
     * Returns the same field as getwPSDate, under Realm's proxy accessor name.
     */
    public String realmGet$wPSDate() {
        return wPSDate;
    }

    public RealmList<DashboardGroup> getDomesticWorkerDashboardGroups() {
        return domesticWorkerDashboardGroups;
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

    /**
     * Returns a boxed count so callers can tell a missing list from an empty one. Three reasons
     * give 3, an empty list gives 0, and a null list gives null, which throws if unboxed into an
     * int.
     */
    public Integer getWpsExclusionReasonsSize() {
        return wpsExclusionReasons != null ? wpsExclusionReasons.size() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the Parcel constructor. Lists go through writeList, which writes each element with
     * writeValue, and the three local fields username, isLoggedIn and smartPassInfo come last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(personCode);
        dest.writeString(name);
        dest.writeString(nameEn);
        dest.writeString(nameAr);
        dest.writeString(labourCardNumber);
        dest.writeString(profession);
        dest.writeString(nationality);
        dest.writeValue(nationalityCode);
        dest.writeString(eida);
        dest.writeString(eidaValue);
        dest.writeString(employeeEida);
        dest.writeString(employeeUnifiedNumber);
        dest.writeLong(birthdate);
        dest.writeString(passportNo);
        dest.writeLong(passportIssueDate);
        dest.writeLong(passportExpiryDate);
        dest.writeLong(employeeCardIssue);
        dest.writeLong(employeeCardExpire);
        dest.writeValue(establishment);
        dest.writeString(establishmentName);
        dest.writeString(ownerCode);
        dest.writeValue(contact);
        dest.writeValue(photo);
        dest.writeList(employeeStatuses);
        dest.writeString(proCardNo);
        dest.writeString(tasheelUserId);
        dest.writeValue(wpsInfo);
        dest.writeByte((byte) (wpsStatus ? 1 : 0));
        dest.writeInt(wpsStatusId);
        dest.writeList(wpsExclusionReasons);
        dest.writeDouble(contractSalary);
        dest.writeDouble(paidAmount);
        dest.writeString(wPSDate);
        dest.writeList(domesticWorkerDashboardGroups);
        dest.writeInt(domesticWorkersCount);
        dest.writeValue(accessToken);
        dest.writeString(username);
        dest.writeByte((byte) (isLoggedIn ? 1 : 0));
        dest.writeValue(smartPassInfo);
    }
}
