/*
 * Realm record linking a status id to a color string from JSON. The nameRes int has no JSON key,
 * so only the three-argument constructor sets it.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EstablishmentStatus extends RealmObject {

    /**
     * Primary key: Realm keeps one stored row per id.
     */
    @PrimaryKey
    @SerializedName("Id")
    private int id;
    @SerializedName("Color")
    private String color;
    private int nameRes;

    public EstablishmentStatus() {
    }

    public EstablishmentStatus(int id, String color, int nameRes) {
        this.id = id;
        this.color = color;
        this.nameRes = nameRes;
    }

    public int getId() {
        return id;
    }

    public String getColor() {
        return color;
    }

    public int getNameRes() {
        return nameRes;
    }
}
