/*
 * Gson model of a rent contract that can be parcelled but is not a Realm object, so Realm does not
 * store it. All five fields are strings, including the dates and the rent value, and are kept
 * exactly as received with no parsing or formatting.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RentContract implements Parcelable {

    public static final Creator<RentContract> CREATOR = new Creator<RentContract>() {
        @Override
        public RentContract createFromParcel(Parcel in) {
            return new RentContract(in);
        }

        @Override
        public RentContract[] newArray(int size) {
            return new RentContract[size];
        }
    };
    @SerializedName("ContractNumber")
    private String contractNumber;
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("EndDate")
    private String endDate;
    @SerializedName("RentValue")
    private String rentValue;
    @SerializedName("Address")
    private String address;

    public RentContract() {
    }

    /**
     * Reads the five strings in the order writeToParcel writes them: number, start date, end date,
     * rent value, address. A field added to one method must be added at the same position in the
     * other.
     */
    protected RentContract(Parcel in) {
        contractNumber = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        rentValue = in.readString();
        address = in.readString();
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getRentValue() {
        return rentValue;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contractNumber);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(rentValue);
        dest.writeString(address);
    }
}
