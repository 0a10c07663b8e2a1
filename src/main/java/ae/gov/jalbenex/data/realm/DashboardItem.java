/*
 * Realm-stored dashboard tile, mapped by Gson and passed through Parcels. It holds a title, count,
 * colours, a service-list string, names in two languages, the required-parameter values and a
 * smart-reminder flag. Objects come from JSON, from the eleven-argument constructor or from a
 * Parcel, and each path fills a different set of fields. writeToParcel and the Parcel constructor
 * move thirteen values in one fixed order, so any new field must go in at the same position in
 * both.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DashboardItem extends RealmObject implements Parcelable {

    public static final Creator<DashboardItem> CREATOR = new Creator<DashboardItem>() {
        @Override
        public DashboardItem createFromParcel(Parcel in) {
            return new DashboardItem(in);
        }

        @Override
        public DashboardItem[] newArray(int size) {
            return new DashboardItem[size];
        }
    };
    /**
     * Boxed Integer primary key, so Realm holds one row per ItemId, and a null id survives
     * writeValue/readValue.
     */
    @PrimaryKey
    @SerializedName("ItemId")
    private Integer itemId;
    /**
     * Primitive int; an item built with the eleven-argument constructor keeps 0 here because that
     * constructor never sets it.
     */
    @SerializedName("EntityId")
    private int entityId;
    @SerializedName("Title")
    private String title;
    @SerializedName("Count")
    private int count;
    @SerializedName("GradientColors")
    private String gradientColors;
    @SerializedName("ServiceList")
    private String serviceList;
    @SerializedName("SolidColor")
    private String solidColor;
    @SerializedName("Name")
    private String name;
    @SerializedName("NameAr")
    private String nameAr;
    @SerializedName("NameEn")
    private String nameEn;
    /**
     * May be null after the constructor or after JSON. The Parcel constructor always replaces it
     * with a new list, so a null written out is read back as an empty list.
     */
    @SerializedName("RequiredParameters")
    private RealmList<RealmInt> requiredParameters;
    @SerializedName("SmartReminderEnabled")
    private boolean smartReminderEnabled;
    /**
     * Only the Parcel constructor sets this field; it stays null unless JSON or a Parcel supplies
     * a value.
     */
    @SerializedName("DashboardGroupItemId")
    private Integer dashboardGroupItemId;

    public DashboardItem() {
    }

    /**
     * Builds an item locally without entityId or dashboardGroupItemId, which stay at 0 and null.
     * The caller's requiredParameters list is stored by reference.
     */
    public DashboardItem(Integer itemId, String title, int count, String gradientColors, String serviceList, String solidColor,
                         String name, String nameAr, String nameEn, RealmList<RealmInt> requiredParameters, boolean smartReminderEnabled) {
        this.itemId = itemId;
        this.title = title;
        this.count = count;
        this.gradientColors = gradientColors;
        this.serviceList = serviceList;
        this.solidColor = solidColor;
        this.name = name;
        this.nameAr = nameAr;
        this.nameEn = nameEn;
        this.requiredParameters = requiredParameters;
        this.smartReminderEnabled = smartReminderEnabled;
    }

    protected DashboardItem(Parcel in) {
        itemId = (Integer) in.readValue(DashboardItem.class.getClassLoader());
        entityId = in.readInt();
        title = in.readString();
        count = in.readInt();
        gradientColors = in.readString();
        serviceList = in.readString();
        solidColor = in.readString();
        name = in.readString();
        nameAr = in.readString();
        nameEn = in.readString();
        // A fresh list is created before readList because readList only appends to an existing
        // list.
        requiredParameters = new RealmList<>();
        in.readList(requiredParameters, DashboardItem.class.getClassLoader());
        // Booleans travel as one byte. writeToParcel writes 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        smartReminderEnabled = in.readByte() != 0;
        dashboardGroupItemId = (Integer) in.readValue(DashboardItem.class.getClassLoader());
    }

    public Integer getItemId() {
        return itemId;
    }

    public int getEntityId() {
        return entityId;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public String getGradientColors() {
        return gradientColors;
    }

    public String getServiceList() {
        return serviceList;
    }

    public String getSolidColor() {
        return solidColor;
    }

    public void setSolidColor(String solidColor) {
        this.solidColor = solidColor;
    }

    public String getName() {
        return name;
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

    public RealmList<RealmInt> getRequiredParameters() {
        return requiredParameters;
    }

    public boolean isSmartReminderEnabled() {
        return smartReminderEnabled;
    }

    public Integer getDashboardGroupItemId() {
        return dashboardGroupItemId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(itemId);
        dest.writeInt(entityId);
        dest.writeString(title);
        dest.writeInt(count);
        dest.writeString(gradientColors);
        dest.writeString(serviceList);
        dest.writeString(solidColor);
        dest.writeString(name);
        dest.writeString(nameAr);
        dest.writeString(nameEn);
        dest.writeList(requiredParameters);
        dest.writeByte((byte) (smartReminderEnabled ? 1 : 0));
        dest.writeValue(dashboardGroupItemId);
    }
}
