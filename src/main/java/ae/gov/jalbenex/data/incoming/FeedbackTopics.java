/*
 * One feedback topic as Gson reads it: an int EntityId, which is 0 when absent, and a Name string.
 */
package ae.gov.jalbenex.data.incoming;

import com.google.gson.annotations.SerializedName;

public class FeedbackTopics {

    @SerializedName("EntityId")
    private int entityId;
    @SerializedName("Name")
    private String name;

    public int getEntityId() {
        return entityId;
    }

    public String getName() {
        return name;
    }
}
