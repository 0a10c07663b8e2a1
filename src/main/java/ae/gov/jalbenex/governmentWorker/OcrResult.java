/*
 * Carries five identity strings and a passport flag between components as a Parcelable;
 * GovernmentWorkerView passes one in a Bundle to the all-persons search page.
 */
package ae.gov.jalbenex.governmentWorker;

import android.os.Parcel;
import android.os.Parcelable;

public class OcrResult implements Parcelable {
    private final String secondaryId;
    private final String countryCode;
    private final String emiratesId;
    private final String passportNumber;
    private final String dob;
    /**
     * Boxed, and left null by the five-argument constructor; getPassport and writeToParcel unbox
     * it, so setPassport must be called before either.
     */
    private Boolean isPassport;

    public static final Creator<OcrResult> CREATOR = new Creator<OcrResult>() {
        @Override
        public OcrResult createFromParcel(Parcel in) {
            return new OcrResult(in);
        }

        @Override
        public OcrResult[] newArray(int size) {
            return new OcrResult[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them; the flag comes back true only
     * for the int 1.
     */
    public OcrResult(Parcel in) {
        this.secondaryId = in.readString();
        this.countryCode = in.readString();
        this.emiratesId = in.readString();
        this.passportNumber = in.readString();
        this.dob = in.readString();
        this.isPassport = (in.readInt() == 1);
    }

    public OcrResult(String secondaryId, String countryCode, String emiratesId,
                     String passportNumber, String dob) {
        this.secondaryId = secondaryId;
        this.countryCode = countryCode;
        this.emiratesId = emiratesId;
        this.passportNumber = passportNumber;
        this.dob = dob;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.secondaryId);
        parcel.writeString(this.countryCode);
        parcel.writeString(this.emiratesId);
        parcel.writeString(this.passportNumber);
        parcel.writeString(this.dob);
        // The flag is written as 1 for true and 0 for false.
        parcel.writeInt(this.isPassport?1:0);

    }

    String getCountryCode()
    {
        return countryCode;
    }

    public String getDob()
    {
        return dob;
    }

    public boolean getPassport() {
        return isPassport;
    }

    public String getEmiratesId()
    {
        return emiratesId;
    }

    public String getPassportNumber()
    {
        return passportNumber;
    }


    String getSecondaryId()
    {
        return secondaryId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public void setPassport(Boolean passport) {
        isPassport = passport;
    }
}
