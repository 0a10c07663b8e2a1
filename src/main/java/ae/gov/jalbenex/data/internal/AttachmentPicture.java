/*
 * Holds one picture chosen for an attachment, with the picture's Uri and a name, and lets it
 * travel between Android components as a Parcelable. The parcel constructor reads the fields in
 * the same order that writeToParcel writes them: attachment, Uri, name. Equality and hash code use
 * only the Uri, so two instances for the same picture count as one in sets and lists.
 */
package ae.gov.jalbenex.data.internal;

import ae.gov.jalbenex.data.realm.Attachment;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Picture taken or picked for one page of a required attachment.
 */
public class AttachmentPicture implements Parcelable {

    /**
     * Android calls this to rebuild single instances and arrays when the parcel is read back.
     */
    public static final Creator<AttachmentPicture> CREATOR = new Creator<AttachmentPicture>() {
        @Override
        public AttachmentPicture createFromParcel(Parcel in) {
            return new AttachmentPicture(in);
        }

        @Override
        public AttachmentPicture[] newArray(int size) {
            return new AttachmentPicture[size];
        }
    };
    private Attachment attachment;
    private Uri pictureUri;
    private String name;

    public AttachmentPicture(Attachment attachment, Uri pictureUri, String name) {
        this.attachment = attachment;
        this.pictureUri = pictureUri;
        this.name = name;
    }

    protected AttachmentPicture(Parcel in) {
        // readValue gives back whatever writeValue stored, null included, so attachment and
        // pictureUri may be null after unparcelling.
        attachment = (Attachment) in.readValue(AttachmentPicture.class.getClassLoader());
        pictureUri = (Uri) in.readValue(AttachmentPicture.class.getClassLoader());
        name = in.readString();
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public Uri getPictureUri() {
        return pictureUri;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        // Only the Uri decides equality; attachment and name are ignored, and an instance whose
        // Uri is null never matches another.
        return o instanceof AttachmentPicture && pictureUri != null && pictureUri.equals(((AttachmentPicture) o).pictureUri);
    }

    @Override
    public int hashCode() {
        return pictureUri != null ? pictureUri.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(attachment);
        dest.writeValue(pictureUri);
        dest.writeString(name);
    }
}
