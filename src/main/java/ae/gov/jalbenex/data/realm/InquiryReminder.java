/*
 * Plain Gson target for a reminder with an id, title, description and long date. It is not stored
 * in Realm or parcelled, and with no setters it is filled only by deserialization.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

public class InquiryReminder {

    @SerializedName("Id")
    private int id;
    @SerializedName("Title")
    private String title;
    @SerializedName("Description")
    private String description;
    @SerializedName("Date")
    private long date;

    public InquiryReminder() {
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public long getDate() {
        return date;
    }
}
