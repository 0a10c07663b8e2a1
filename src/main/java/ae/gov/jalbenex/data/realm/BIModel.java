/*
 * Realm-stored chart value that Gson reads from Label, Value and Color. It has only getters, so
 * its fields come from JSON or from Realm.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One value of a BI chart.
 */
public class BIModel extends RealmObject {

    /**
     * Label is the primary key, so Realm holds one row per label.
     */
    @PrimaryKey
    @SerializedName("Label")
    private String label;
    @SerializedName("Value")
    private float value;
    @SerializedName("Color")
    private String color;

    public BIModel() {
    }

    public String getLabel() {
        return label;
    }

    public float getValue() {
        return value;
    }

    public String getColor() {
        return color;
    }
}
