/*
 * Carries one establishment's code, counts, name, emirate, date, class names and license as
 * mutable fields. The fields are filled either by the full constructor or, given the
 * SerializedName mapping, by Gson from JSON. It also implements Parcelable so it can be passed
 * between Android components. writeToParcel writes six fields, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order. employeeCount, establishmentClass and
 * license are not in the parcel, so a copy rebuilt from one has employeeCount 0 and null
 * establishmentClass and license.
 */
package ae.gov.jalbenex.wear.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Establishment implements Parcelable {
    /**
     * Gson maps this field to the JSON key EstablishmentCode, while the other fields use their own
     * names as keys.
     */
    @SerializedName("EstablishmentCode")
    private int establishmentCode;
    private int count;
    private String name;
    private String emirate;
    private String date;
    private String destinationClass;
    private String establishmentClass;
    private int employeeCount;
    private String license;

    public int getEstablishmentCode() {
        return establishmentCode;
    }

    public String getEstablishmentClass() {
        return establishmentClass;
    }

    public void setEstablishmentClass(String establishmentClass) {
        this.establishmentClass = establishmentClass;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getEmirate() {
        return emirate;
    }

    public void setEmirate(String emirate) {
        this.emirate = emirate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Reads must follow the exact order and types used in writeToParcel. Swapping two readString
     * lines would silently put, for example, the emirate value into date.
     */
    protected Establishment(Parcel in) {
        establishmentCode = in.readInt();
        count = in.readInt();
        name = in.readString();
        emirate = in.readString();
        date = in.readString();
        destinationClass = in.readString();
    }

    public int getEmployeeCount() {
        return employeeCount;
    }

    public void setEmployeeCount(int employeeCount) {
        this.employeeCount = employeeCount;
    }

    /**
     * Android finds this field by name when rebuilding instances from a parcel, so it must stay
     * public, static and named CREATOR. newArray supplies typed arrays for parcelled lists.
     */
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

    @Override
    public int describeContents() {
        // Zero declares that the parcel contains no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(establishmentCode);
        dest.writeInt(count);
        dest.writeString(name);
        dest.writeString(emirate);
        dest.writeString(date);
        dest.writeString(destinationClass);
    }

    public Establishment(int establishmentCode, int count, int employeeCount, String name, String emirate, String date, String destinationClass, String establishmentClass, String license) {
        this.establishmentCode = establishmentCode;
        this.count = count;
        this.employeeCount = employeeCount;
        this.name = name;
        this.emirate = emirate;
        this.date = date;
        this.destinationClass = destinationClass;
        this.establishmentClass = establishmentClass;
        this.license = license;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the same field as getEstablishmentCode.
     */
    public int getsetEstablishmentCode() {
        return establishmentCode;
    }

    public void setEstablishmentCode(int establishmentCode) {
        this.establishmentCode = establishmentCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDestinationClass() {
        return destinationClass;
    }

    public void setDestinationClass(String destinationClass) {
        this.destinationClass = destinationClass;
    }
}
