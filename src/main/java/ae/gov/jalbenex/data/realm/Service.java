/*
 * Catalogue entry stored by Realm under its int Code, filled from JSON by Gson and passable as a
 * Parcelable. Names and descriptions come as Arabic and English pairs beside a generic name. Flags
 * mark priority and whether an employee, company, transaction or domestic worker is required.
 * Code, name, page URL and the favourite flag have setters, and everything else is read-only after
 * parsing. The Parcel constructor and writeToParcel must list all sixteen fields in the same
 * order.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * E-service of the catalogue; code is the service code.
 */
public class Service extends RealmObject implements Parcelable {

    public static final Creator<Service> CREATOR = new Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel in) {
            return new Service(in);
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };
    @PrimaryKey
    @SerializedName("Code")
    private int code;
    @SerializedName("Name")
    private String name;
    @SerializedName("NameAr")
    private String nameAr;
    @SerializedName("NameEn")
    private String nameEn;
    @SerializedName("Type")
    private int type;
    @SerializedName("ImageUrl")
    private String imageUrl;
    @SerializedName("Rating")
    private int rating;
    @SerializedName("PageUrl")
    private String pageUrl;
    @SerializedName("DescriptionAr")
    private String descriptionAr;
    @SerializedName("DescriptionEn")
    private String descriptionEn;
    private boolean isFavourite;
    @SerializedName("IsPriority")
    private boolean isPriority;
    @SerializedName("IsEmployeeRequired")
    private boolean isEmployeeRequired;
    /**
     * These three flags are boxed Booleans rather than primitives. A key missing from the JSON
     * leaves them null instead of false, so callers of their getters must handle null before
     * unboxing.
     */
    @SerializedName("IsCompanyRequired")
    private Boolean isCompanyRequired;
    @SerializedName("IsTransactionRequired")
    private Boolean isTransactionRequired;
    @SerializedName("IsDomesticWorkerRequired")
    private Boolean isDomesticWorkerRequired;

    public Service() {
    }

    protected Service(Parcel in) {
        code = in.readInt();
        name = in.readString();
        nameAr = in.readString();
        nameEn = in.readString();
        type = in.readInt();
        imageUrl = in.readString();
        rating = in.readInt();
        pageUrl = in.readString();
        descriptionAr = in.readString();
        descriptionEn = in.readString();
        // Primitive booleans travel as one byte each, 1 for true and 0 for false, and any non-zero
        // byte reads back as true.
        isFavourite = in.readByte() != 0;
        isPriority = in.readByte() != 0;
        isEmployeeRequired = in.readByte() != 0;
        // readValue with the class loader restores the boxed flags including null, which a single
        // byte could not express. For example, a missing IsCompanyRequired is still null after
        // parcelling.
        isCompanyRequired = (Boolean) in.readValue(Service.class.getClassLoader());
        isTransactionRequired = (Boolean) in.readValue(Service.class.getClassLoader());
        isDomesticWorkerRequired = (Boolean) in.readValue(Service.class.getClassLoader());
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    public int getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getRating() {
        return rating;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public boolean isPriority() {
        return isPriority;
    }

    public boolean isEmployeeRequired() {
        return isEmployeeRequired;
    }

    public Boolean isCompanyRequired() {
        return isCompanyRequired;
    }

    public Boolean isTransactionRequired() {
        return isTransactionRequired;
    }

    /**
     * Named get... unlike the other flag getters. It returns null when the JSON had no
     * IsDomesticWorkerRequired key.
     */
    public Boolean getDomesticWorkerRequired() {
        return isDomesticWorkerRequired;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(name);
        dest.writeString(nameAr);
        dest.writeString(nameEn);
        dest.writeInt(type);
        dest.writeString(imageUrl);
        dest.writeInt(rating);
        dest.writeString(pageUrl);
        dest.writeString(descriptionAr);
        dest.writeString(descriptionEn);
        dest.writeByte((byte) (isFavourite ? 1 : 0));
        dest.writeByte((byte) (isPriority ? 1 : 0));
        dest.writeByte((byte) (isEmployeeRequired ? 1 : 0));
        // writeValue tags each Boolean with its type, or writes a null marker. This is what lets
        // readValue above return either the boxed value or null.
        dest.writeValue(isCompanyRequired);
        dest.writeValue(isTransactionRequired);
        dest.writeValue(isDomesticWorkerRequired);
    }
}
