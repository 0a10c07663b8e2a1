/*
 * Realm-stored transaction summary that is parsed from JSON and passable as a Parcelable. It is
 * keyed by its transaction number, so Realm holds at most one per number. All three fields are
 * read-only after parsing or unparcelling.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RecentTransaction extends RealmObject implements Parcelable {

    public static final Creator<RecentTransaction> CREATOR = new Creator<RecentTransaction>() {
        @Override
        public RecentTransaction createFromParcel(Parcel in) {
            return new RecentTransaction(in);
        }

        @Override
        public RecentTransaction[] newArray(int size) {
            return new RecentTransaction[size];
        }
    };
    @PrimaryKey
    @SerializedName("TransactionNumber")
    private String transactionNumber;
    @SerializedName("Status")
    private String status;
    /**
     * The annotation value must match the incoming JSON key exactly, so keep it as written even if
     * the field or getter is renamed.
     */
    @SerializedName("TranscationType")
    private String transcationType;

    public RecentTransaction() {
    }

    /**
     * Field order here mirrors writeToParcel: number, then status, then type.
     */
    protected RecentTransaction(Parcel in) {
        transactionNumber = in.readString();
        status = in.readString();
        transcationType = in.readString();
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getTranscationType() {
        return transcationType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionNumber);
        dest.writeString(status);
        dest.writeString(transcationType);
    }
}
