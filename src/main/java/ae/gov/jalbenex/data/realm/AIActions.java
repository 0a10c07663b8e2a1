/*
 * Stores one action as a Realm object filled by Gson: an Integer type that may be null, and value,
 * text and language strings.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class AIActions extends RealmObject {

    @SerializedName("Type")
    private Integer type;
    @SerializedName("Value")
    private String value;
    @SerializedName("Text")
    private String text;
    @SerializedName("Language")
    private String language;

    public AIActions() {
    }
}
