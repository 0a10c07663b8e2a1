/*
 * Realm record of one username. Nothing here sets the int primary key, so instances built in code
 * all carry id 0, and Realm can hold at most one of them.
 */
package ae.gov.jalbenex.data.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RememberedUser extends RealmObject {

    @PrimaryKey
    private int id;
    private String username;

    public RememberedUser() {
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
