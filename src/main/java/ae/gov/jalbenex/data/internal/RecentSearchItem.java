/*
 * Stores one recent search in Realm as a name keyed by an int id; id is the primary key, so each
 * saved item needs its own id.
 */
package ae.gov.jalbenex.data.internal;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RecentSearchItem extends RealmObject {

    @PrimaryKey
    private int id;
    private String name;

    public RecentSearchItem() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
