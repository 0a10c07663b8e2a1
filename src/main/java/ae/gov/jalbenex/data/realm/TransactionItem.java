/*
 * Gson and Parcel model wrapping the Transactions list of RecentTransaction objects. It is not
 * itself a Realm entity, but it holds the list in a RealmList. writeToParcel writes the list with
 * writeList, and the Parcel constructor reads it back with readList using TransactionItem's class
 * loader.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class TransactionItem implements Parcelable {

    public static final Creator<TransactionItem> CREATOR = new Creator<TransactionItem>() {
        @Override
        public TransactionItem createFromParcel(Parcel in) {
            return new TransactionItem(in);
        }

        @Override
        public TransactionItem[] newArray(int size) {
            return new TransactionItem[size];
        }
    };
    @SerializedName("Transactions")
    private RealmList<RecentTransaction> transactions;

    public TransactionItem() {
    }

    protected TransactionItem(Parcel in) {
        // A fresh list is created first because readList appends into the list it is given.
        transactions = new RealmList<>();
        in.readList(transactions, TransactionItem.class.getClassLoader());
    }

    public RealmList<RecentTransaction> getTransactions() {
        return transactions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(transactions);
    }
}
