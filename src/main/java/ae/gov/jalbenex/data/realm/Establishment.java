/*
 * Carries an establishment's registration data, counts, contact, location, photos, dashboard items
 * and a block of WPS payment figures. Gson fills it from the annotated keys, Realm stores it keyed
 * by establishmentCode, and Parcelable copies it between Android components. The WPS figures have
 * setters, so other code can overwrite the server values before storing the object or passing it
 * on. writeToParcel and the Parcel constructor must list the same thirty-two values, in the same
 * order and with the same primitive types.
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
 * Establishment (company) with its contact, location, dashboard and WPS summary.
 */
public class Establishment extends RealmObject implements Parcelable {

    public static final Creator<Establishment> CREATOR = new Creator<Establishment>() {
        @Override
        public Establishment createFromParcel(Parcel in) {
            return new Establishment(in);
        }

        @Override
        public Establishment[] newArray(int size) {
            return new Establishment[size];
        }
    };
    /**
     * Realm primary key, stored as an int. A second object with the same code either replaces the
     * stored one or conflicts with it, depending on how it is inserted. An unset code is 0.
     */
    @PrimaryKey
    @SerializedName("EstablishmentCode")
    private int establishmentCode;
    @SerializedName("Name")
    private String name;
    @SerializedName("OwnerCode")
    private String ownerCode;
    @SerializedName("EstablishmentClass")
    private String establishmentClass;
    @SerializedName("LicenseNumber")
    private String licenseNumber;
    @SerializedName("VatRegistrationNumber")
    private String vatRegistrationNumber;
    /**
     * Kept as a long and parcelled with writeLong; this class applies no unit or conversion to it.
     */
    @SerializedName("ExpiryDate")
    private long expiryDate;
    @SerializedName("StatusCode")
    private String statusCode;
    @SerializedName("EmployeesCount")
    private int employeesCount;
    @SerializedName("ProCount")
    private int proCount;
    @SerializedName("TypeCount")
    private int typeCount;
    /**
     * Contact, Location and Photo are nested objects. The parcel writes them with writeValue so
     * that null survives, and Realm stores them as links to other objects.
     */
    @SerializedName("Contact")
    private Contact contact;
    @SerializedName("Location")
    private Location location;
    @SerializedName("Photo")
    private Photo photo;
    /**
     * Both lists are replaced by fresh RealmLists when unparcelled, so they are never null there.
     * They can be null on an object filled by Gson when the key is missing.
     */
    @SerializedName("InspectionPhotos")
    private RealmList<Photo> inspectionPhotos;
    @SerializedName("DashboardItems")
    private RealmList<DashboardItem> dashboardItems;
    /**
     * salaryDate is a double, not a date type, and nothing here converts it.
     */
    @SerializedName("SalaryDate")
    private double salaryDate;
    /**
     * percentage and requiredPercentage are doubles while totalPaidPercentage is an int, so a
     * value such as 87.5 keeps its fraction only in the first two.
     */
    @SerializedName("Percentage")
    private double percentage;
    @SerializedName("RequiredPercentage")
    private double requiredPercentage;
    /**
     * Stored as an int rather than a boolean, unlike hasWPSIssue and wpsStatus; the class attaches
     * no meaning to its values.
     */
    @SerializedName("MeetingWpsRequirements")
    private int meetingWpsRequirements;
    @SerializedName("TotalCoveredEmployees")
    private int totalCoveredEmployees;
    @SerializedName("TotalUnCoveredEmployees")
    private int totalUnCoveredEmployees;
    @SerializedName("TotalPaidPercentage")
    private int totalPaidPercentage;
    @SerializedName("TotalPaidAmount")
    private double totalPaidAmount;
    /**
     * These totals are doubles, while the covered and uncovered totals above are ints. Keep each
     * parcel call matched to its field's type.
     */
    @SerializedName("TotalPaidEmployees")
    private double totalPaidEmployees;
    @SerializedName("TotalFullPaid")
    private double totalFullPaid;
    @SerializedName("TotalPartialPaid")
    private double totalPartialPaid;
    @SerializedName("TotalUnPaidEmployees")
    private double totalUnPaidEmployees;
    @SerializedName("ToBePaidEmployees")
    private double toBePaidEmployees;
    @SerializedName("HasWPSIssue")
    private boolean hasWPSIssue;
    @SerializedName("WpsStatus")
    private boolean wpsStatus;
    @SerializedName("WpsStatusText")
    private String wpsStatusText;
    /**
     * Realm does not persist it and the parcel does not carry it. There is only a getter and no
     * setter here, so it keeps its default of false.
     */
    @Ignore
    private boolean loadRow;

    public Establishment() {
    }

    /**
     * Reads values in writeToParcel's order. Each read must match the type of its write: a readInt
     * where a double was written consumes the wrong number of bytes and shifts every later value.
     */
    protected Establishment(Parcel in) {
        establishmentCode = in.readInt();
        name = in.readString();
        ownerCode = in.readString();
        establishmentClass = in.readString();
        licenseNumber = in.readString();
        vatRegistrationNumber = in.readString();
        expiryDate = in.readLong();
        statusCode = in.readString();
        employeesCount = in.readInt();
        proCount = in.readInt();
        typeCount = in.readInt();
        contact = (Contact) in.readValue(Establishment.class.getClassLoader());
        location = (Location) in.readValue(Establishment.class.getClassLoader());
        photo = (Photo) in.readValue(Establishment.class.getClassLoader());
        // readList appends to the list it is given, so an empty RealmList is created first; the
        // resulting list is unmanaged.
        inspectionPhotos = new RealmList<>();
        in.readList(inspectionPhotos, Establishment.class.getClassLoader());
        dashboardItems = new RealmList<>();
        in.readList(dashboardItems, Establishment.class.getClassLoader());
        salaryDate = in.readDouble();
        percentage = in.readDouble();
        requiredPercentage = in.readDouble();
        meetingWpsRequirements = in.readInt();
        totalCoveredEmployees = in.readInt();
        totalUnCoveredEmployees = in.readInt();
        totalPaidPercentage = in.readInt();
        totalPaidAmount = in.readDouble();
        totalPaidEmployees = in.readDouble();
        totalFullPaid = in.readDouble();
        totalPartialPaid = in.readDouble();
        totalUnPaidEmployees = in.readDouble();
        toBePaidEmployees = in.readDouble();
        // Each boolean comes back from a single byte written as 1 or 0, and any nonzero value
        // reads as true.
        hasWPSIssue = in.readByte() != 0;
        wpsStatus = in.readByte() != 0;
        wpsStatusText = in.readString();
    }

    public int getEstablishmentCode() {
        return establishmentCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOwnerCode() {
        return ownerCode;
    }

    public String getEstablishmentClass() {
        return establishmentClass;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getVatRegistrationNumber() {
        return vatRegistrationNumber;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public int getEmployeesCount() {
        return employeesCount;
    }

    public void setEmployeesCount(int employeesCount) {
        this.employeesCount = employeesCount;
    }

    public int getProCount() {
        return proCount;
    }

    public int getTypeCount() {
        return typeCount;
    }

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public Location getLocation() {
        return location;
    }

    public Photo getPhoto() {
        return photo;
    }

    public RealmList<Photo> getInspectionPhotos() {
        return inspectionPhotos;
    }

    public RealmList<DashboardItem> getDashboardItems() {
        return dashboardItems;
    }

    public double getSalaryDate() {
        return salaryDate;
    }

    /**
     * On a Realm-managed instance, this and the other setters must run inside a write transaction
     * or Realm throws. On an unmanaged copy they only change the field.
     */
    public void setSalaryDate(double salaryDate) {
        this.salaryDate = salaryDate;
    }

    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public double getRequiredPercentage() {
        return requiredPercentage;
    }

    public void setRequiredPercentage(double requiredPercentage) {
        this.requiredPercentage = requiredPercentage;
    }

    public int getMeetingWpsRequirements() {
        return meetingWpsRequirements;
    }

    public void setMeetingWpsRequirements(int meetingWpsRequirements) {
        this.meetingWpsRequirements = meetingWpsRequirements;
    }

    public int getTotalCoveredEmployees() {
        return totalCoveredEmployees;
    }

    public void setTotalCoveredEmployees(int totalCoveredEmployees) {
        this.totalCoveredEmployees = totalCoveredEmployees;
    }

    public int getTotalUnCoveredEmployees() {
        return totalUnCoveredEmployees;
    }

    public void setTotalUnCoveredEmployees(int totalUnCoveredEmployees) {
        this.totalUnCoveredEmployees = totalUnCoveredEmployees;
    }

    public int getTotalPaidPercentage() {
        return totalPaidPercentage;
    }

    public void setTotalPaidPercentage(int totalPaidPercentage) {
        this.totalPaidPercentage = totalPaidPercentage;
    }

    public double getTotalPaidAmount() {
        return totalPaidAmount;
    }

    public void setTotalPaidAmount(double totalPaidAmount) {
        this.totalPaidAmount = totalPaidAmount;
    }

    public double getTotalPaidEmployees() {
        return totalPaidEmployees;
    }

    public void setTotalPaidEmployees(double totalPaidEmployees) {
        this.totalPaidEmployees = totalPaidEmployees;
    }

    public double getTotalFullPaid() {
        return totalFullPaid;
    }

    public void setTotalFullPaid(double totalFullPaid) {
        this.totalFullPaid = totalFullPaid;
    }

    public double getTotalPartialPaid() {
        return totalPartialPaid;
    }

    public void setTotalPartialPaid(double totalPartialPaid) {
        this.totalPartialPaid = totalPartialPaid;
    }

    public double getTotalUnPaidEmployees() {
        return totalUnPaidEmployees;
    }

    public void setTotalUnPaidEmployees(double totalUnPaidEmployees) {
        this.totalUnPaidEmployees = totalUnPaidEmployees;
    }

    public double getToBePaidEmployees() {
        return toBePaidEmployees;
    }

    public void setToBePaidEmployees(double toBePaidEmployees) {
        this.toBePaidEmployees = toBePaidEmployees;
    }

    public boolean isHasWPSIssue() {
        return hasWPSIssue;
    }

    public void setHasWPSIssue(boolean hasWPSIssue) {
        this.hasWPSIssue = hasWPSIssue;
    }

    public boolean isWpsStatus() {
        return wpsStatus;
    }

    public void setWpsStatus(boolean wpsStatus) {
        this.wpsStatus = wpsStatus;
    }

    public String getWpsStatusText() {
        return wpsStatusText;
    }

    public void setWpsStatusText(String wpsStatusText) {
        this.wpsStatusText = wpsStatusText;
    }

    public boolean isLoadRow() {
        return loadRow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the parcel layout. Adding or removing a write here without the same change in the
     * constructor shifts every later read onto the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(establishmentCode);
        dest.writeString(name);
        dest.writeString(ownerCode);
        dest.writeString(establishmentClass);
        dest.writeString(licenseNumber);
        dest.writeString(vatRegistrationNumber);
        dest.writeLong(expiryDate);
        dest.writeString(statusCode);
        dest.writeInt(employeesCount);
        dest.writeInt(proCount);
        dest.writeInt(typeCount);
        // writeValue tags each nested object with its type; the matching readValue calls use this
        // class's class loader to rebuild them.
        dest.writeValue(contact);
        dest.writeValue(location);
        dest.writeValue(photo);
        // A null list is written as a negative length, and readList then adds nothing. The rebuilt
        // object therefore has an empty list instead of null.
        dest.writeList(inspectionPhotos);
        dest.writeList(dashboardItems);
        dest.writeDouble(salaryDate);
        dest.writeDouble(percentage);
        dest.writeDouble(requiredPercentage);
        dest.writeInt(meetingWpsRequirements);
        dest.writeInt(totalCoveredEmployees);
        dest.writeInt(totalUnCoveredEmployees);
        dest.writeInt(totalPaidPercentage);
        dest.writeDouble(totalPaidAmount);
        dest.writeDouble(totalPaidEmployees);
        dest.writeDouble(totalFullPaid);
        dest.writeDouble(totalPartialPaid);
        dest.writeDouble(totalUnPaidEmployees);
        dest.writeDouble(toBePaidEmployees);
        // Each boolean is written as one byte, 1 or 0, to match the != 0 reads in the constructor.
        dest.writeByte((byte) (hasWPSIssue ? 1 : 0));
        dest.writeByte((byte) (wpsStatus ? 1 : 0));
        dest.writeString(wpsStatusText);
    }
}
