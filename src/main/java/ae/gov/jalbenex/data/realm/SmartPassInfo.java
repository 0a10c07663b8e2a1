/*
 * Holds one user's SmartPass sign-in state as a Realm-persisted object that can also move between
 * Android components as a Parcel. The Parcel constructor and writeToParcel must move the seven
 * fields in the same order: the five strings first, then the two flags as bytes. copyFrom copies
 * the same seven fields onto an existing instance.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

/**
 * SmartPass session of a user (tokens of the SmartPass sign-in and the linked account credentials).
 */
public class SmartPassInfo extends RealmObject implements Parcelable {

    /**
     * Rebuilds instances through the protected Parcel constructor, so the read order there is the
     * contract for what writeToParcel wrote.
     */
    public static final Creator<SmartPassInfo> CREATOR = new Creator<SmartPassInfo>() {
        @Override
        public SmartPassInfo createFromParcel(Parcel in) {
            return new SmartPassInfo(in);
        }

        @Override
        public SmartPassInfo[] newArray(int size) {
            return new SmartPassInfo[size];
        }
    };
    private String username;
    private String password;
    private String smartpassAccessToken;
    private String smartpassRefreshToken;
    private String smartpassIdToken;
    private boolean persistentSmartpassAccess;
    private boolean smartpassUser;

    public SmartPassInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field on
     * only one side misreads every later value. Each boolean comes back true for any non-zero
     * byte.
     */
    protected SmartPassInfo(Parcel in) {
        username = in.readString();
        password = in.readString();
        smartpassAccessToken = in.readString();
        smartpassRefreshToken = in.readString();
        smartpassIdToken = in.readString();
        persistentSmartpassAccess = in.readByte() != 0;
        smartpassUser = in.readByte() != 0;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSmartpassAccessToken() {
        return smartpassAccessToken;
    }

    public void setSmartpassAccessToken(String smartpassAccessToken) {
        this.smartpassAccessToken = smartpassAccessToken;
    }

    public String getSmartpassRefreshToken() {
        return smartpassRefreshToken;
    }

    public void setSmartpassRefreshToken(String smartpassRefreshToken) {
        this.smartpassRefreshToken = smartpassRefreshToken;
    }

    public String getSmartpassIdToken() {
        return smartpassIdToken;
    }

    public void setSmartpassIdToken(String smartpassIdToken) {
        this.smartpassIdToken = smartpassIdToken;
    }

    public boolean isPersistentSmartpassAccess() {
        return persistentSmartpassAccess;
    }

    public void setPersistentSmartpassAccess(boolean persistentSmartpassAccess) {
        this.persistentSmartpassAccess = persistentSmartpassAccess;
    }

    public boolean isSmartpassUser() {
        return smartpassUser;
    }

    public void setSmartpassUser(boolean smartpassUser) {
        this.smartpassUser = smartpassUser;
    }

    /**
     * Overwrites every field with other's values, nulls included, so nothing of the previous
     * session remains. Passing null throws NullPointerException on the first field read.
     */
    public void copyFrom(SmartPassInfo other) {
        username = other.username;
        password = other.password;
        smartpassAccessToken = other.smartpassAccessToken;
        smartpassRefreshToken = other.smartpassRefreshToken;
        smartpassIdToken = other.smartpassIdToken;
        persistentSmartpassAccess = other.persistentSmartpassAccess;
        smartpassUser = other.smartpassUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeString(password);
        dest.writeString(smartpassAccessToken);
        dest.writeString(smartpassRefreshToken);
        dest.writeString(smartpassIdToken);
        // Each flag becomes one byte, 1 for true and 0 for false, which matches the non-zero test
        // used when reading.
        dest.writeByte((byte) (persistentSmartpassAccess ? 1 : 0));
        dest.writeByte((byte) (smartpassUser ? 1 : 0));
    }
}
