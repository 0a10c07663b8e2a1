/*
 * Holds a suggestion's name, email and comments, fixed at construction and sent as JSON under the
 * SerializedName keys.
 */
package ae.gov.jalbenex.data.outgoing;

import com.google.gson.annotations.SerializedName;

public class Suggestion {

    @SerializedName("Name")
    private String name;
    @SerializedName("Email")
    private String email;
    @SerializedName("Comments")
    private String comments;

    public Suggestion(String name, String email, String comments) {
        this.name = name;
        this.email = email;
        this.comments = comments;
    }
}
