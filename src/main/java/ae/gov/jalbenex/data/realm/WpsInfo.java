/*
 * Realm entity and Parcelable holding a contract salary and a paid salary as raw strings from
 * JSON. Both amounts cross the Parcel in a fixed order, contract then paid, in writeToParcel and
 * in the Parcel constructor. Swapping the order on one side silently exchanges the two values.
 * Comparing the amounts needs parsing first, since both are text.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class WpsInfo extends RealmObject implements Parcelable {

    public static final Creator<WpsInfo> CREATOR = new Creator<WpsInfo>() {
        @Override
        public WpsInfo createFromParcel(Parcel in) {
            return new WpsInfo(in);
        }

        @Override
        public WpsInfo[] newArray(int size) {
            return new WpsInfo[size];
        }
    };
    @SerializedName("ContractSalary")
    private String contractSalary;
    @SerializedName("PaidSalary")
    private String paidSalary;

    public WpsInfo() {
    }

    protected WpsInfo(Parcel in) {
        contractSalary = in.readString();
        paidSalary = in.readString();
    }

    public String getContractSalary() {
        return contractSalary;
    }

    public String getPaidSalary() {
        return paidSalary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contractSalary);
        dest.writeString(paidSalary);
    }
}
