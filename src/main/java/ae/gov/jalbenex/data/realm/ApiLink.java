/*
 * Realm-stored pair that maps a link key to a value key. Gson fills it from the JSON keys LinkKey
 * and ValueKey, or the two-argument constructor sets both directly.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ApiLink extends RealmObject {

    @PrimaryKey
    @SerializedName("LinkKey")
    private String linkKey;
    @SerializedName("ValueKey")
    private String valueKey;

    public ApiLink() {
    }

    public ApiLink(String linkKey, String valueKey) {
        this.linkKey = linkKey;
        this.valueKey = valueKey;
    }

    public String getLinkKey() {
        return linkKey;
    }

    public String getValueKey() {
        return valueKey;
    }
}
