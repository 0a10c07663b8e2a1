/*
 * Stores one heading and its detail text as a Realm object. The Id from JSON is the Realm primary
 * key, so each entry needs its own id.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AboutUsMol extends RealmObject {

    @PrimaryKey
    @SerializedName("Id")
    private long id;
    @SerializedName("Heading")
    private String heading;
    @SerializedName("Detail")
    private String detail;

    public AboutUsMol() {
    }

    public long getId() {
        return id;
    }

    public String getHeading() {
        return heading;
    }

    public String getDetail() {
        return detail;
    }
}
