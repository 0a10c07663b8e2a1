/*
 * A plain holder of a card's id, icon and title, set once in the constructor and only read
 * afterwards. The ints are stored without any checks.
 */
package ae.gov.jalbenex.data.Test;

public class ServiceCardItemModel {

    private int id;
    private int icon;
    private String title;

    public ServiceCardItemModel(int id, int icon, String title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
