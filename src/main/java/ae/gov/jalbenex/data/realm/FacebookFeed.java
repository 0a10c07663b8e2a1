/*
 * Realm record of one feed entry, with text and link strings mapped from JSON and stored under the
 * string id.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FacebookFeed extends RealmObject {

    /**
     * Primary key: a second entry with the same id replaces or conflicts with the stored one.
     */
    @PrimaryKey
    @SerializedName("Id")
    private String id;
    @SerializedName("Text")
    private String text;
    @SerializedName("Link")
    private String link;

    public FacebookFeed() {
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }
}
