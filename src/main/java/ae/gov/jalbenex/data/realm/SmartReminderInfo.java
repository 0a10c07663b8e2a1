/*
 * Realm entity for one smart-reminder setting, filled from JSON keys such as Id, Type, Duration
 * and IsSelected, or set field by field. The copy constructor gives a separate duplicate holding
 * the same seven values. A caller can therefore change, for example, the selection flag on the
 * copy without changing the original.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SmartReminderInfo extends RealmObject {

    /**
     * A boxed Long rather than long, so an object can exist with a null id until setId runs.
     */
    @PrimaryKey
    @SerializedName("Id")
    private Long id;
    @SerializedName("Type")
    private int type;
    @SerializedName("Name")
    private String name;
    @SerializedName("NameAr")
    private String nameAr;
    @SerializedName("NameEn")
    private String nameEn;
    @SerializedName("Duration")
    private int duration;
    @SerializedName("IsSelected")
    private boolean isSelected;

    public SmartReminderInfo() {
    }

    /**
     * Copies all seven fields, including a null id, into a new instance. Later setter calls on it
     * leave other unchanged, since the strings are immutable and the rest are primitives or a
     * boxed Long.
     */
    public SmartReminderInfo(SmartReminderInfo other) {
        id = other.id;
        type = other.type;
        name = other.name;
        nameAr = other.nameAr;
        nameEn = other.nameEn;
        duration = other.duration;
        isSelected = other.isSelected;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameAr() {
        return nameAr;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
