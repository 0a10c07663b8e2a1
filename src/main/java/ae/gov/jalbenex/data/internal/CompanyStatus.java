/*
 * Groups four int values for a company status: its name, description, icon and color, all fixed at
 * construction.
 */
package ae.gov.jalbenex.data.internal;

public class CompanyStatus {

    private int name;
    private int description;
    private int icon;
    private int color;

    public CompanyStatus(int name, int description, int icon, int color) {
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.color = color;
    }
}
