/*
 * Holds one filter group and lets it travel in a Parcel. Its selections feed both the tags shown
 * for the filter and the comma-separated id list sent as a query value. The Parcel form writes the
 * key, then the selections as a typed list of Lookup, then the name, and reads them back in that
 * order.
 */
package ae.gov.jalbenex.data.outgoing;

import ae.gov.jalbenex.data.realm.Lookup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One filter group: the query key, the chosen lookups and the group's display name.
 */
public class FilterItem implements Parcelable {

    public static final Creator<FilterItem> CREATOR = new Creator<FilterItem>() {
        @Override
        public FilterItem createFromParcel(Parcel in) {
            return new FilterItem(in);
        }

        @Override
        public FilterItem[] newArray(int size) {
            return new FilterItem[size];
        }
    };
    private String key;
    private List<Lookup> selections;
    private String name;

    public FilterItem(String key, List<Lookup> selections, String name) {
        this.key = key;
        this.selections = selections;
        this.name = name;
    }

    protected FilterItem(Parcel in) {
        key = in.readString();
        // createTypedArrayList rebuilds each Lookup through Lookup.CREATOR, so the result is a new
        // list of new objects; a list written as null comes back null.
        selections = in.createTypedArrayList(Lookup.CREATOR);
        name = in.readString();
    }

    public String getKey() {
        return key;
    }

    public List<Lookup> getSelections() {
        return selections;
    }

    public String getName() {
        return name;
    }

    /**
     * Ids of the selections joined with commas, e.g. "1,4,7"; empty when nothing is selected.
     */
    public String getCommaSeparatedValuesOfIds() {
        StringBuilder ids = new StringBuilder();
        // Requires a non-null selections list. The length check places commas only between ids, so
        // a single selection yields just its id.
        for (Lookup lookup : selections) {
            if (ids.length() > 0) ids.append(',');
            ids.append(lookup.getId());
        }
        return ids.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeTypedList(selections);
        dest.writeString(name);
    }
}
