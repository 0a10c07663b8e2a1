/*
 * Realm-stored page that wraps a single Content, mapped by Gson from the Content key and passed
 * through Parcels with that Content inside it.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class DocumentPage extends RealmObject implements Parcelable {

    public static final Creator<DocumentPage> CREATOR = new Creator<DocumentPage>() {
        @Override
        public DocumentPage createFromParcel(Parcel in) {
            return new DocumentPage(in);
        }

        @Override
        public DocumentPage[] newArray(int size) {
            return new DocumentPage[size];
        }
    };
    @SerializedName("Content")
    private Content content;

    public DocumentPage() {
    }

    /**
     * Builds a page from a URL by creating a new Content whose body is the URL; its type, name and
     * contentType stay 0, null and 0.
     */
    public DocumentPage(String url) {
        content = new Content();
        content.setContent(url);
    }

    protected DocumentPage(Parcel in) {
        // readValue needs this class's loader to find Content's CREATOR. It pairs with writeValue,
        // so a null content stays null.
        content = (Content) in.readValue(DocumentPage.class.getClassLoader());
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(content);
    }
}
