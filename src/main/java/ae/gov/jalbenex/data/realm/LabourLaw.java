/*
 * Stores a labour-law node as a Realm record keyed by a numeric id, read from JSON and passed as a
 * Parcelable. The type is recursive: a node can point to a title node and an article node, and it
 * holds lists of sub-title and article nodes. writeToParcel and the Parcel constructor therefore
 * walk the whole tree below a node. Accessors go through the realmGet$/realmSet$ pairs of the
 * Realm proxy interface.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ae_gov_jalbenex_data_realm_LabourLawRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class LabourLaw extends RealmObject implements Parcelable, ae_gov_jalbenex_data_realm_LabourLawRealmProxyInterface {


    public static final Creator<LabourLaw> CREATOR = new Creator<LabourLaw>() {
        @Override
        public LabourLaw createFromParcel(Parcel in) {
            return new LabourLaw(in);
        }

        @Override
        public LabourLaw[] newArray(int size) {
            return new LabourLaw[size];
        }
    };
    @SerializedName("Caption")
    private String caption;
    @SerializedName("LawTitle")
    private LabourLaw lawTitle;
    @SerializedName("LawArticle")
    private LabourLaw lawArticle;
    @SerializedName("LawSubTitles")
    private RealmList<LabourLaw> lawSubTitles;
    @SerializedName("LawArticles")
    private RealmList<LabourLaw> lawArticles;
    @PrimaryKey
    @SerializedName("Id")
    private long id;

    /**
     * Both lists start empty so the Parcel constructor can fill them in place, and so the getters
     * return non-null lists for a new node unless a setter replaces them.
     */
    public LabourLaw() {
        lawSubTitles = new RealmList<>();
        lawArticles = new RealmList<>();
    }

    protected LabourLaw(Parcel in) {
        // Must run first: readTypedList fills the list it is given, so the lists have to exist
        // before the reads below.
        this();
        realmSet$caption(in.readString());
        // Single child nodes may be absent; readParcelable returns null when null was written.
        realmSet$lawTitle(in.readParcelable(LabourLaw.class.getClassLoader()));
        realmSet$lawArticle(in.readParcelable(LabourLaw.class.getClassLoader()));
        // Reads in the same order writeToParcel writes: sub-titles, then articles, then the id
        // last.
        in.readTypedList(realmGet$lawSubTitles(), CREATOR);
        in.readTypedList(realmGet$lawArticles(), CREATOR);
        realmSet$id(in.readLong());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$caption());
        dest.writeParcelable(realmGet$lawTitle(), flags);
        dest.writeParcelable(realmGet$lawArticle(), flags);
        // writeTypedList writes each child through its own writeToParcel, so parcel size grows
        // with the whole subtree. Two nodes referring to each other would recurse without end.
        dest.writeTypedList(realmGet$lawSubTitles());
        dest.writeTypedList(realmGet$lawArticles());

        dest.writeLong(realmGet$id());
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getCaption() {
        return realmGet$caption();
    }

    public void setCaption(String caption) {
        realmSet$caption(caption);
    }

    public LabourLaw getLawTitle() {
        return realmGet$lawTitle();
    }

    public void setLawTitle(LabourLaw lawTitle) {
        realmSet$lawTitle(lawTitle);
    }

    public LabourLaw getLawArticle() {
        return realmGet$lawArticle();
    }

    public void setLawArticle(LabourLaw lawArticle) {
        realmSet$lawArticle(lawArticle);
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it alter this node.
     */
    public List<LabourLaw> getLawSubTitles() {
        return realmGet$lawSubTitles();
    }

    public void setLawSubTitles(RealmList<LabourLaw> lawSubTitles) {
        realmSet$lawSubTitles(lawSubTitles);
    }

    public List<LabourLaw> getLawArticles() {
        return realmGet$lawArticles();
    }

    public void setLawArticles(RealmList<LabourLaw> lawArticles) {
        realmSet$lawArticles(lawArticles);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    @Override
    public String realmGet$caption() {
        return caption;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public LabourLaw realmGet$lawArticle() {
        return lawArticle;
    }

    /**
     * The raw RealmList type matches the proxy interface signatures. The public getters and
     * setters expose it as List<LabourLaw> and RealmList<LabourLaw>.
     */
    @Override
    public RealmList realmGet$lawArticles() {
        return lawArticles;
    }

    @Override
    public RealmList realmGet$lawSubTitles() {
        return lawSubTitles;
    }

    @Override
    public LabourLaw realmGet$lawTitle() {
        return lawTitle;
    }

    @Override
    public void realmSet$caption(String caption) {
        this.caption = caption;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$lawArticle(LabourLaw lawArticle) {
        this.lawArticle = lawArticle;
    }

    @Override
    public void realmSet$lawArticles(RealmList lawArticles) {
        this.lawArticles = lawArticles;
    }

    @Override
    public void realmSet$lawSubTitles(RealmList lawSubTitles) {
        this.lawSubTitles = lawSubTitles;
    }

    @Override
    public void realmSet$lawTitle(LabourLaw lawTitle) {
        this.lawTitle = lawTitle;
    }
}
