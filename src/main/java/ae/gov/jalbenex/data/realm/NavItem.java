/*
 * Realm record keyed by an int id, holding an int name and a resultingClass string. It has no
 * setters or JSON keys, so its values come only from the three-argument constructor.
 */
package ae.gov.jalbenex.data.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NavItem extends RealmObject {

    @PrimaryKey
    private int id;
    private int name;
    private String resultingClass;

    public NavItem() {
    }

    public NavItem(int id, int name, String resultingClass) {
        this.id = id;
        this.name = name;
        this.resultingClass = resultingClass;
    }

    public int getId() {
        return id;
    }

    public int getname() {
        return name;
    }

    public String getResultingClass() {
        return resultingClass;
    }
}
