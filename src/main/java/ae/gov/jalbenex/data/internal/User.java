/*
 * Represents a user for the UI: an id, a display name, a role given as text or as a resource id,
 * and an image given as a URL or a resource id. It also holds an access token, a login flag and an
 * optional wrapped IUser. The parcel carries only the id, role text, name, image URL, image
 * resource id, token and login flag. Because roleNameRes and realmUser are not written, a User
 * rebuilt from a parcel has roleNameRes 0 and realmUser null. Through IUser, getName returns the
 * user name, getEida returns null and getPersonCode defers to the wrapped IUser.
 */
package ae.gov.jalbenex.data.internal;

import ae.gov.jalbenex.data.realm.AccessToken;
import ae.gov.jalbenex.data.realm.IUser;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable, IUser {

    private String id;
    private String roleName;
    private int roleNameRes;
    private String userName;
    private String userImageUrl;
    private int userImageResourceId;
    private AccessToken accessToken;
    private boolean isUserLogged;
    private IUser realmUser;

    /**
     * The field order has to match writeToParcel. The login flag travels as an int: 1 reads as
     * true and any other value as false.
     */
    protected User(Parcel in) {
        id = in.readString();
        roleName = in.readString();
        userName = in.readString();
        userImageUrl = in.readString();
        userImageResourceId = in.readInt();
        // The AccessToken class loader is passed so the nested Parcelable can be instantiated. A
        // null token written by writeParcelable reads back as null.
        accessToken = in.readParcelable(AccessToken.class.getClassLoader());
        isUserLogged = in.readInt() == 1;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(roleName);
        dest.writeString(userName);
        dest.writeString(userImageUrl);
        dest.writeInt(userImageResourceId);
        dest.writeParcelable(accessToken, flags);
        dest.writeInt(isUserLogged ? 1 : 0);
    }

    /**
     * The two public constructors differ only in how the role is given. This one stores text and
     * leaves roleNameRes at 0, while the other stores a resource id and leaves roleName null.
     * Neither sets the token or the login flag, which start as null and false.
     */
    public User(String id, String roleName, String userName, String userImageUrl, int userImageResourceId, IUser realmUser) {
        this.id = id;
        this.roleName = roleName;
        this.userName = userName;
        this.userImageUrl = userImageUrl;
        this.userImageResourceId = userImageResourceId;
        this.realmUser = realmUser;
    }

    public User(String id, int roleNameRes, String userName, String userImageUrl, int userImageResourceId, IUser realmUser) {
        this.id = id;
        this.roleNameRes = roleNameRes;
        this.userName = userName;
        this.userImageUrl = userImageUrl;
        this.userImageResourceId = userImageResourceId;
        this.realmUser = realmUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    @Override
    public String getEida() {
        return null;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return userName;
    }

    public IUser getRealmUser() {
        return realmUser;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getRoleNameRes() {
        return roleNameRes;
    }

    public int getUserImageResourceId() {
        return userImageResourceId;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isUserLogged() {
        return isUserLogged;
    }

    public void setAccessToken(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRealmUser(IUser realmUser) {
        this.realmUser = realmUser;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setUserImageResourceId(int userImageResourceId) {
        this.userImageResourceId = userImageResourceId;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public void setUserLogged(boolean userLogged) {
        isUserLogged = userLogged;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the wrapped user's person code. If there is no wrapped user, or its code is null, it
     * returns an empty string, so callers never receive null. After unparcelling this stays empty
     * until setRealmUser is called.
     */
    @Override
    public String getPersonCode() {
        return realmUser != null && realmUser.getPersonCode() != null ? realmUser.getPersonCode() : "";
    }
}
