/*
 * Holds a review of a service center: its id, a rating, a title and the good and bad comments. All
 * are fixed at construction and sent as JSON under the SerializedName keys; only the center id can
 * be read back.
 */
package ae.gov.jalbenex.data.outgoing;

import com.google.gson.annotations.SerializedName;

public class Review {

    @SerializedName("ServiceCenterId")
    private int serviceCenterId;
    @SerializedName("Rating")
    private int rating;
    @SerializedName("Title")
    private String title;
    @SerializedName("GoodComment")
    private String goodComment;
    @SerializedName("BadComment")
    private String badComment;

    public Review(int serviceCenterId, int rating, String title, String goodComment, String badComment) {
        this.serviceCenterId = serviceCenterId;
        this.title = title;
        this.rating = rating;
        this.goodComment = goodComment;
        this.badComment = badComment;
    }

    public int getServiceCenterId() {
        return serviceCenterId;
    }
}
