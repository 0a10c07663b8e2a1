/*
 * Bundles a list of nationality lookups and a list of emirates so both can be passed as one
 * Parcel. writeToParcel writes nationalities and then emirates, and the parcel constructor reads
 * them back in that order.
 */
package ae.gov.jalbenex.data.internal;

import ae.gov.jalbenex.data.realm.Emirate;
import ae.gov.jalbenex.data.realm.Lookup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GovernmentWorkerVm implements Parcelable {

    public static final Creator<GovernmentWorkerVm> CREATOR = new Creator<GovernmentWorkerVm>() {
        @Override
        public GovernmentWorkerVm createFromParcel(Parcel in) {
            return new GovernmentWorkerVm(in);
        }

        @Override
        public GovernmentWorkerVm[] newArray(int size) {
            return new GovernmentWorkerVm[size];
        }
    };
    private List<Lookup> nationalities;
    private List<Emirate> emirates;

    public GovernmentWorkerVm(List<Lookup> nationalities, List<Emirate> emirates) {
        this.nationalities = nationalities;
        this.emirates = emirates;
    }

    /**
     * Reading into new ArrayLists means a rebuilt instance always holds non-null lists, even when
     * the original lists were null.
     */
    protected GovernmentWorkerVm(Parcel in) {
        nationalities = new ArrayList<>();
        in.readList(nationalities, GovernmentWorkerVm.class.getClassLoader());
        emirates = new ArrayList<>();
        in.readList(emirates, GovernmentWorkerVm.class.getClassLoader());
    }

    public List<Lookup> getNationalities() {
        return nationalities;
    }

    public List<Emirate> getEmirates() {
        return emirates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element with writeValue, so Lookup and Emirate items must be types
        // a Parcel can write, or the call fails at runtime.
        dest.writeList(nationalities);
        dest.writeList(emirates);
    }
}
