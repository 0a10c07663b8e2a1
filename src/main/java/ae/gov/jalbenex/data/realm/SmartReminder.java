/*
 * Realm entity for one reminder read from JSON. Id is the primary key, so two reminders with the
 * same Id cannot both be stored, and Details holds the reminder's entries.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SmartReminder extends RealmObject {

    @PrimaryKey
    @SerializedName("Id")
    private int id;
    @SerializedName("Date")
    private int date;
    @SerializedName("Details")
    private RealmList<SmartReminderDetail> details;

    public SmartReminder() {
    }

    public int getId() {
        return id;
    }

    public int getDate() {
        return date;
    }

    public RealmList<SmartReminderDetail> getDetails() {
        return details;
    }
}
