/*
 * Pairs a report name with a PDF address read from JSON and passes it between Android components
 * as a Parcelable. It is not a Realm object, so it exists only in memory or in parcels.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EstablishmentReport implements Parcelable {

    public static final Creator<EstablishmentReport> CREATOR = new Creator<EstablishmentReport>() {
        @Override
        public EstablishmentReport createFromParcel(Parcel in) {
            return new EstablishmentReport(in);
        }

        @Override
        public EstablishmentReport[] newArray(int size) {
            return new EstablishmentReport[size];
        }
    };
    @SerializedName("Name")
    private String name;
    @SerializedName("PdfUrl")
    private String pdfUrl;

    public EstablishmentReport() {
    }

    /**
     * Reads name and then pdfUrl, the same order writeToParcel uses; swapping either side would
     * put the address into name.
     */
    protected EstablishmentReport(Parcel in) {
        name = in.readString();
        pdfUrl = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(pdfUrl);
    }
}
