/*
 * Holds a document record that Gson fills from JSON keys such as "Code" and "Pages", that is
 * stored as a Realm object, and that Android passes between components as a Parcelable. Every
 * public getter and setter goes through the matching realmGet$/realmSet$ method, so a
 * Realm-generated proxy subclass can replace plain field access. Writing to and reading from a
 * parcel follow one fixed field order. The parcel constructor relies on the no-argument
 * constructor having already created the pages list.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ae_gov_jalbenex_data_realm_DocumentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Document extends RealmObject implements Parcelable, ae_gov_jalbenex_data_realm_DocumentRealmProxyInterface {
    @SerializedName("Code")
    private int documentCode;
    @SerializedName("Photo")
    private Photo photo;
    @SerializedName("DashboardItem")
    DashboardItem dashboardItem;

    @SerializedName("Name")
    private String name;
    @SerializedName("NameEn")
    private String nameEn;
    @SerializedName("NameAr")
    private String nameAr;

    /**
     * Starts as an empty RealmList set by the no-argument constructor, so it is not null unless a
     * setter replaces it.
     */
    @SerializedName("Pages")
    private RealmList<DocumentPage> pages;

    protected Document(Parcel in) {
        // Runs the no-argument constructor first so pages already holds an empty list for
        // readTypedList to fill; without it, pages would be null when the list is read.
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Reads must mirror writeToParcel exactly: an int code, then photo, three strings, the
        // pages list and the dashboard item. Reordering either side shifts every later value.
        this.realmSet$documentCode(in.readInt());
        this.realmSet$photo((Photo) in.readParcelable(Photo.class.getClassLoader()));
        this.realmSet$name(in.readString());
        this.realmSet$nameEn(in.readString());
        this.realmSet$nameAr(in.readString());
        in.readTypedList(this.realmGet$pages(), DocumentPage.CREATOR);
        this.realmSet$dashboardItem((DashboardItem) in.readParcelable(DashboardItem.class.getClassLoader()));
    }

    public Document() {
        // On a Realm proxy instance, the object context is injected before any realmSet$ call
        // runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$pages(new RealmList<DocumentPage>());
    }

    /**
     * Android looks up this static CREATOR field to rebuild Document instances and typed arrays
     * from a parcel.
     */
    public static final Creator<Document> CREATOR = new Creator<Document>() {
        @Override
        public Document createFromParcel(Parcel in) {
            return new Document(in);
        }

        @Override
        public Document[] newArray(int size) {
            return new Document[size];
        }
    };

    public DashboardItem getDashboardItem() {
        return realmGet$dashboardItem();
    }

    public void setDashboardItem(DashboardItem dashboardItem) {
        this.realmSet$dashboardItem(dashboardItem);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public String getNameEn() {
        return realmGet$nameEn();
    }

    public void setNameEn(String nameEn) {
        this.realmSet$nameEn(nameEn);
    }

    public String getNameAr() {
        return realmGet$nameAr();
    }

    public void setNameAr(String nameAr) {
        this.realmSet$nameAr(nameAr);
    }

    public Photo getPhoto() {
        return realmGet$photo();
    }

    public void setPhoto(Photo photo) {
        this.realmSet$photo(photo);
    }

    public int getDocumentCode() {
        return realmGet$documentCode();
    }

    public void setDocumentCode(int id) {
        this.realmSet$documentCode(id);
    }

    public RealmList<DocumentPage> getPages() {
        return realmGet$pages();
    }

    public void setPages(RealmList<DocumentPage> pages) {
        this.realmSet$pages(pages);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.realmGet$documentCode());
        // writeParcelable records the class name, and null is allowed, so a missing photo or
        // dashboard item comes back as null through readParcelable with the class loader.
        dest.writeParcelable(this.realmGet$photo(), flags);
        dest.writeString(this.realmGet$name());
        dest.writeString(this.realmGet$nameEn());
        dest.writeString(this.realmGet$nameAr());
        // writeTypedList writes the size and then each page. The constructor reads them with
        // DocumentPage.CREATOR, so that type must stay Parcelable.
        dest.writeTypedList(this.realmGet$pages());
        dest.writeParcelable(this.realmGet$dashboardItem(), flags);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * These are plain field reads and writes. A Realm proxy subclass overrides them, which is why
     * the getters and setters above call them instead of using the fields directly.
     */
    @Override
    public DashboardItem realmGet$dashboardItem() {
        return dashboardItem;
    }

    @Override
    public int realmGet$documentCode() {
        return documentCode;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$nameAr() {
        return nameAr;
    }

    @Override
    public String realmGet$nameEn() {
        return nameEn;
    }

    @Override
    public RealmList<DocumentPage> realmGet$pages() {
        return pages;
    }

    @Override
    public Photo realmGet$photo() {
        return photo;
    }

    @Override
    public void realmSet$dashboardItem(DashboardItem dashboardItem) {
        this.dashboardItem = dashboardItem;
    }

    @Override
    public void realmSet$documentCode(int documentCode) {
        this.documentCode = documentCode;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$nameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    @Override
    public void realmSet$nameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    @Override
    public void realmSet$pages(RealmList<DocumentPage> pages) {
        this.pages = pages;
    }

    @Override
    public void realmSet$photo(Photo photo) {
        this.photo = photo;
    }
}
