/*
 * Titled group of child items, with no expanded state of its own.
 */
package ae.gov.jalbenex.labourlaw.expandablerecyclerview.models;

import java.util.List;

/**
 * A titled group of child items that can be expanded and collapsed in a list.
 */
public class ExpandableGroup<T> {

    private final String title;
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        // Kept as given, so changes made to the list later show through getItems.
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }
}
