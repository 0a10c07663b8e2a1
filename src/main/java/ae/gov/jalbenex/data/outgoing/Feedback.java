/*
 * Holds a feedback message sent as JSON: a name, comments, a float rating, a topic id and the
 * device's unique id, each under its SerializedName key. The setters fill the fields one by one;
 * numbers left unset stay 0 and strings left unset stay null.
 */
package ae.gov.jalbenex.data.outgoing;

import com.google.gson.annotations.SerializedName;

public class Feedback {

    @SerializedName("Name")
    private String name;
    @SerializedName("Comments")
    private String comments;
    @SerializedName("Rating")
    private float rating;
    @SerializedName("TopicId")
    private int topicId;
    @SerializedName("ApplicationDeviceUniqueId")
    private String applicationDeviceUniqueId;

    public Feedback() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setApplicationDeviceUniqueId(String applicationDeviceUniqueId) {
        this.applicationDeviceUniqueId = applicationDeviceUniqueId;
    }
}
