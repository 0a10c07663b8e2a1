/*
 * Subclasses override getAllFilters to list their groups, and clear, getFilterTagsList and the
 * subclasses' toMap methods then work over that list. The base itself keeps only the search text:
 * it resets it in clear, sends it as "q" and writes it to the Parcel first.
 */
package ae.gov.jalbenex.data.outgoing;

import ae.gov.jalbenex.data.realm.Lookup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the list filters: the search text plus the FilterItem groups of the subclass, sent as
 * query parameters by toMap.
 */
public abstract class SearchFilter implements Parcelable {

    private String searchString;

    public SearchFilter() {
    }

    protected SearchFilter(Parcel in) {
        searchString = in.readString();
    }

    protected List<FilterItem> getAllFilters() {
        // Returns a new list on each call, so a subclass can add its groups to it without touching
        // shared state.
        return new ArrayList<>();
    }

    public void clear() {
        searchString = null;
    }

    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        // A null or empty text sends no q parameter.
        if (searchString != null && !searchString.isEmpty()) {
            map.put("q", searchString);
        }
        return map;
    }

    /**
     * Every selection of every filter group, shown as a tag under the search bar.
     */
    public List<Lookup> getFilterTagsList() {
        List<Lookup> tags = new ArrayList<>();
        for (FilterItem item : getAllFilters()) {
            tags.addAll(item.getSelections());
        }
        return tags;
    }

    public String getSearchString() {
        return searchString;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(searchString);
    }
}
