/*
 * Holds the sign-in token pair with its scheme, claims, user ids and any error. It is stored in
 * Realm and passed between components as a Parcel. Gson fills it from the token response through
 * the SerializedName keys. writeToParcel and the parcel constructor share one field order: access
 * token, refresh token, scheme, claims, error, userId, userIdHashed.
 */
package ae.gov.jalbenex.data.realm;

import ae.gov.jalbenex.data.dictionary.ErrorMessage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * OAuth2 token of the signed-in user; the claims are decoded from the JWT by the app.
 */
public class AccessToken extends RealmObject implements Parcelable {

    public static final Creator<AccessToken> CREATOR = new Creator<AccessToken>() {
        @Override
        public AccessToken createFromParcel(Parcel in) {
            return new AccessToken(in);
        }

        @Override
        public AccessToken[] newArray(int size) {
            return new AccessToken[size];
        }
    };
    /**
     * The access token string is the Realm primary key, so two stored tokens cannot share the same
     * access token.
     */
    @PrimaryKey
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("token_type")
    private String scheme;
    /**
     * Without a SerializedName, Gson matches this field by its own name, claims.
     */
    private Claims claims;
    @Ignore
    @SerializedName("error_description")
    private ErrorMessage errorDescription;
    @SerializedName("userId")
    private String userId;
    @SerializedName("userIdHashed")
    private String userIdHashed;

    public AccessToken() {
    }

    /**
     * Copies every field, including the ignored errorDescription, into a new object that Realm
     * does not manage. Claims and errorDescription are shared references, not copies.
     */
    public AccessToken(AccessToken other) {
        accessToken = other.accessToken;
        refreshToken = other.refreshToken;
        scheme = other.scheme;
        claims = other.claims;
        errorDescription = other.errorDescription;
        userId = other.userId;
        userIdHashed = other.userIdHashed;
    }

    protected AccessToken(Parcel in) {
        accessToken = in.readString();
        refreshToken = in.readString();
        scheme = in.readString();
        // Claims and ErrorMessage come back through readValue, so both must be types that
        // Parcel.writeValue can write; either may come back null.
        claims = (Claims) in.readValue(AccessToken.class.getClassLoader());
        errorDescription = (ErrorMessage) in.readValue(AccessToken.class.getClassLoader());
        userId = in.readString();
        userIdHashed = in.readString();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public Claims getClaims() {
        return claims;
    }

    public void setClaims(Claims claims) {
        this.claims = claims;
    }

    public ErrorMessage getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(ErrorMessage errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserIdHashed() {
        return userIdHashed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
        dest.writeString(refreshToken);
        dest.writeString(scheme);
        dest.writeValue(claims);
        dest.writeValue(errorDescription);
        dest.writeString(userId);
        dest.writeString(userIdHashed);
    }
}
