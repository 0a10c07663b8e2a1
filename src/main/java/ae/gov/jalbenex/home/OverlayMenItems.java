/*
 * Holds one overlay menu row: its id (one of the OverlayButtonFragment constants), a drawable
 * resource id and a display name. The id is fixed when the row is constructed, but the image and
 * name can be replaced through the setters.
 */
package ae.gov.jalbenex.home;

public class OverlayMenItems {
    private String menuItemName;
    private int menItemImage;
    private int id;

    OverlayMenItems(int id, int menItemImage, String menuItemName) {
        this.id = id;
        this.menItemImage = menItemImage;
        this.menuItemName = menuItemName;
    }

    public int getId() {
        return id;
    }

    public int getMenItemImage() {
        return menItemImage;
    }

    public String getMenuItemName() {
        return menuItemName;
    }

    public void setMenItemImage(int menItemImage) {
        this.menItemImage = menItemImage;
    }

    public void setMenuItemName(String menuItemName) {
        this.menuItemName = menuItemName;
    }
}
