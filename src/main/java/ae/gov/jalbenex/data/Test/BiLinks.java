/*
 * A Parcelable pair of strings, biDetails and listBiData, with no setters, so it can be placed in
 * bundles and intents. The platform rebuilds instances through CREATOR, and the parcel constructor
 * reads the two strings in the same order writeToParcel writes them.
 */
package ae.gov.jalbenex.data.Test;

import android.os.Parcel;
import android.os.Parcelable;

public class BiLinks implements Parcelable {

    public static final Creator<BiLinks> CREATOR = new Creator<BiLinks>() {
        @Override
        public BiLinks createFromParcel(Parcel in) {
            return new BiLinks(in);
        }

        @Override
        public BiLinks[] newArray(int size) {
            return new BiLinks[size];
        }
    };
    private String biDetails;
    private String listBiData;

    public BiLinks(String biDetails, String listBiData) {
        this.biDetails = biDetails;
        this.listBiData = listBiData;
    }

    protected BiLinks(Parcel in) {
        biDetails = in.readString();
        listBiData = in.readString();
    }

    public String getBiDetails() {
        return biDetails;
    }

    public String getListBiData() {
        return listBiData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reordering these writes without reordering the reads would swap the two values silently.
        dest.writeString(biDetails);
        dest.writeString(listBiData);
    }
}
