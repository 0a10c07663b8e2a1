/*
 * Realm-stored dashboard group that Gson maps and Parcels carry. It holds a title, a count,
 * colours, names in two languages and its list of DashboardItem children. The group owns its items
 * through a RealmList that starts empty when the object is created. writeToParcel and the Parcel
 * constructor move nine values in one fixed order, ending with the item list, and must be edited
 * together.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DashboardGroup extends RealmObject implements Parcelable {

    public static final Creator<DashboardGroup> CREATOR = new Creator<DashboardGroup>() {
        @Override
        public DashboardGroup createFromParcel(Parcel in) {
            return new DashboardGroup(in);
        }

        @Override
        public DashboardGroup[] newArray(int size) {
            return new DashboardGroup[size];
        }
    };
    /**
     * Boxed Integer primary key; Realm keeps one row per EntityId, and writeValue/readValue carry
     * a null id through Parcels.
     */
    @PrimaryKey
    @SerializedName("EntityId")
    private Integer entityId;
    @SerializedName("Title")
    private String title;
    @SerializedName("Count")
    private int count;
    @SerializedName("GradientColors")
    private String gradientColors;
    @SerializedName("SolidColor")
    private String solidColor;
    @SerializedName("Name")
    private String name;
    @SerializedName("NameAr")
    private String nameAr;
    @SerializedName("NameEn")
    private String nameEn;
    /**
     * Starts empty so that the Parcel constructor has a list to fill; readList appends into it and
     * does not replace it.
     */
    @SerializedName("DashboardItems")
    private RealmList<DashboardItem> dashboardItems = new RealmList<>();

    public DashboardGroup() {
    }

    protected DashboardGroup(Parcel in) {
        entityId = (Integer) in.readValue(DashboardGroup.class.getClassLoader());
        title = in.readString();
        count = in.readInt();
        gradientColors = in.readString();
        solidColor = in.readString();
        name = in.readString();
        nameAr = in.readString();
        nameEn = in.readString();
        // Each DashboardItem is rebuilt through its own CREATOR, found with this class's loader. A
        // list written as null comes back empty here.
        in.readList(dashboardItems, DashboardGroup.class.getClassLoader());
    }

    public Integer getEntityId() {
        return entityId;
    }

    public void setEntityId(Integer entityId) {
        this.entityId = entityId;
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

    public String getSolidColor() {
        return solidColor;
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

    public RealmList<DashboardItem> getDashboardItems() {
        return dashboardItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order the Parcel constructor reads, with the item list last.
        dest.writeValue(entityId);
        dest.writeString(title);
        dest.writeInt(count);
        dest.writeString(gradientColors);
        dest.writeString(solidColor);
        dest.writeString(name);
        dest.writeString(nameAr);
        dest.writeString(nameEn);
        dest.writeList(dashboardItems);
    }
}
