/*
 * Realm-stored news item filled from JSON by Gson, keyed by its numeric Id, so Realm can hold at
 * most one stored item per id.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class News extends RealmObject {

    @PrimaryKey
    @SerializedName("Id")
    private long id;
    @SerializedName("Title")
    private String title;
    @SerializedName("Description")
    private String description;

    public News() {
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return id + ": " + title;
    }
}
