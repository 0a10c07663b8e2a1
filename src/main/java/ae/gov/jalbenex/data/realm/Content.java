/*
 * Realm-stored content block with a type, name, body and content type, mapped by Gson and carried
 * through Parcels. DocumentPage wraps one of these, and its URL constructor fills only the body
 * through setContent.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Content extends RealmObject implements Parcelable {

    public static final Creator<Content> CREATOR = new Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel in) {
            return new Content(in);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };
    /**
     * Primitive int, so a Type missing from the JSON reads as 0.
     */
    @SerializedName("Type")
    private int type;
    @SerializedName("Name")
    private String name;
    @SerializedName("Content")
    private String content;
    @SerializedName("ContentType")
    private int contentType;

    public Content() {
    }

    /**
     * Reads int, string, string, int in the order writeToParcel writes them; any mismatch would
     * shift every field.
     */
    protected Content(Parcel in) {
        type = in.readInt();
        name = in.readString();
        content = in.readString();
        contentType = in.readInt();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    /**
     * DocumentPage uses this to put a URL in the body, while type, name and contentType keep their
     * defaults.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public int getContentType() {
        return contentType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(content);
        dest.writeInt(contentType);
    }
}
