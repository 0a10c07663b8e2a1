/*
 * Describes one document to scan or attach for a service: company and service labels, ids, the
 * allowed page range, the scan type and a required flag. Gson fills it from JSON and Realm stores
 * it. As a Parcelable it can also pass between Android components, and CREATOR rebuilds each
 * instance through the protected Parcel constructor.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Attachment extends RealmObject implements Parcelable {

    /**
     * Parcelable needs this field. createFromParcel hands off to the Parcel constructor, and
     * newArray returns an array of nulls of the given size.
     */
    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel in) {
            return new Attachment(in);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };

    @SerializedName("CompanyNumber")
    private String companyNumber;

    @SerializedName("CompanyName")
    private String companyName;

    @SerializedName("ServiceName")
    private String serviceName;

    @SerializedName("ScanItemId")
    private int scanItemId;

    @SerializedName("DocumentId")
    private int documentId;

    @SerializedName("ButtonText")
    private String buttonText;

    @SerializedName("MaxPage")
    private int maxPage;

    @SerializedName("MinPage")
    private int minPage;

    @SerializedName("ScanType")
    private String scanType;

    @SerializedName("ScanDescription")
    private String scanDescription;

    /**
     * This is a boxed Integer rather than an int, so a missing JSON key leaves it null instead of
     * 0. The JSON key is spelt Mendatory, and parsing depends on that exact spelling.
     */
    @SerializedName("Mendatory")
    private Integer mendatory;

    @SerializedName("DocumentTypeId")
    private int documentTypeId;

    /**
     * Realm needs a public no-arg constructor, and Gson uses it too; every field starts as null or
     * 0.
     */
    public Attachment() {
    }

    /**
     * Fields are read back through the setters in the order writeToParcel wrote them. If the two
     * orders differ, every later value shifts, for example an int gets read where a string was
     * written.
     */
    protected Attachment(Parcel in) {
        setCompanyNumber(in.readString());
        setCompanyName(in.readString());
        setServiceName(in.readString());
        setScanItemId(in.readInt());
        setDocumentId(in.readInt());
        setButtonText(in.readString());
        setMaxPage(in.readInt());
        setMinPage(in.readInt());
        setScanType(in.readString());
        setScanDescription(in.readString());
        // readValue brings back a boxed value, including null, which readInt cannot express. The
        // cast holds because writeToParcel writes an Integer or null at this position.
        setMendatory((Integer) in.readValue(Integer.class.getClassLoader()));
        setDocumentTypeId(in.readInt());
    }

    public String getCompanyNumber() {
        return companyNumber;
    }

    public void setCompanyNumber(String companyNumber) {
        this.companyNumber = companyNumber;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public int getScanItemId() {
        return scanItemId;
    }

    public void setScanItemId(int scanItemId) {
        this.scanItemId = scanItemId;
    }

    public int getDocumentId() {
        return documentId;
    }

    public void setDocumentId(int documentId) {
        this.documentId = documentId;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public int getMinPage() {
        return minPage;
    }

    public void setMinPage(int minPage) {
        this.minPage = minPage;
    }

    public String getScanType() {
        return scanType;
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
    }

    public String getScanDescription() {
        return scanDescription;
    }

    public void setScanDescription(String scanDescription) {
        this.scanDescription = scanDescription;
    }

    /**
     * This returns the raw Integer, which may be null, not a boolean, so callers must check for
     * null before unboxing.
     */
    public Integer isMendatory() {
        return mendatory;
    }

    public void setMendatory(Integer mendatory) {
        this.mendatory = mendatory;
    }

    public int getDocumentTypeId() {
        return documentTypeId;
    }

    public void setDocumentTypeId(int documentTypeId) {
        this.documentTypeId = documentTypeId;
    }

    @Override
    public int describeContents() {
        // Zero says that none of the written values is a file descriptor.
        return 0;
    }

    /**
     * Order is companyNumber, companyName, serviceName, scanItemId, documentId, buttonText,
     * maxPage, minPage, scanType, scanDescription, mendatory, documentTypeId. It must mirror the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getCompanyNumber());
        dest.writeString(getCompanyName());
        dest.writeString(getServiceName());
        dest.writeInt(getScanItemId());
        dest.writeInt(getDocumentId());
        dest.writeString(getButtonText());
        dest.writeInt(getMaxPage());
        dest.writeInt(getMinPage());
        dest.writeString(getScanType());
        dest.writeString(getScanDescription());
        // writeValue records the type along with the value, so a null here is written and read
        // back as null rather than failing.
        dest.writeValue(isMendatory());
        dest.writeInt(getDocumentTypeId());
    }
}
