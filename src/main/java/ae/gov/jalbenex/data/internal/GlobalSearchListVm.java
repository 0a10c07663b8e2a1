/*
 * Groups search items under one heading, given as an int name, with an id set at construction.
 */
package ae.gov.jalbenex.data.internal;

import java.util.List;

public class GlobalSearchListVm {

    private int id;
    private int name;
    private List<SearchItem> searchItemList;

    public GlobalSearchListVm(int id, int name, List<SearchItem> searchItemList) {
        this.id = id;
        this.name = name;
        this.searchItemList = searchItemList;
    }

    public int getName() {
        return name;
    }

    public List<SearchItem> getSearchItemList() {
        return searchItemList;
    }
}
