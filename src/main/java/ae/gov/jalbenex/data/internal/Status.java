/*
 * One choosable status: a key and a display name fixed at construction, plus a selected flag that
 * starts false and changes only through setSelected.
 */
package ae.gov.jalbenex.data.internal;

public class Status {

    private String key;
    private String name;
    private boolean selected;

    public Status(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
