/*
 * One entry of a SmartReminder's Details list, mapped from JSON: the number of days ahead to
 * remind, Arabic and English descriptions, and a selected flag. It has no primary key, so Realm
 * cannot find or update a row by identity.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class SmartReminderDetail extends RealmObject {

    @SerializedName("RemindingDays")
    private int remindingDays;
    @SerializedName("DescriptionAr")
    private String descriptionAr;
    @SerializedName("DescriptionEn")
    private String descriptionEn;
    @SerializedName("IsSelected")
    private boolean isSeletcted;

    public SmartReminderDetail() {
    }

    public int getRemindingDays() {
        return remindingDays;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public boolean isSeletcted() {
        return isSeletcted;
    }
}
