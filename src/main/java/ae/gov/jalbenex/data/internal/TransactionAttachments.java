/*
 * Pairs a transaction number with a service code so the two can be passed together between Android
 * components as a Parcelable. writeToParcel writes the string and then the int, and the parcel
 * constructor reads them back in that same order.
 */
package ae.gov.jalbenex.data.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionAttachments implements Parcelable {

    private String transactionNumber;
    private int serviceCode;

    public TransactionAttachments(String transactionNumber, int serviceCode) {
        this.transactionNumber = transactionNumber;
        this.serviceCode = serviceCode;
    }

    /**
     * Reads the string before the int to mirror writeToParcel. Swapping the order on either side
     * would read the wrong types.
     */
    protected TransactionAttachments(Parcel in) {
        transactionNumber = in.readString();
        serviceCode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionNumber);
        dest.writeInt(serviceCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets the framework rebuild instances. newArray returns an array whose slots are all null.
     */
    public static final Creator<TransactionAttachments> CREATOR = new Creator<TransactionAttachments>() {
        @Override
        public TransactionAttachments createFromParcel(Parcel in) {
            return new TransactionAttachments(in);
        }

        @Override
        public TransactionAttachments[] newArray(int size) {
            return new TransactionAttachments[size];
        }
    };

    public int getServiceCode() {
        return serviceCode;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setServiceCode(int serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }


}
