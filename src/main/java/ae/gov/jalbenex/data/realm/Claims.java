/*
 * Holds the claims taken from an access token. Gson parses them, Realm stores them keyed by
 * unique_id, and they can pass between components as a Parcelable. getUniqueId finds an identifier
 * in the stored fields or, when both are empty, in the token itself, and getRole returns the first
 * role found in a fixed allow-list. The Parcel constructor and writeToParcel handle the same
 * fields in the same order.
 */
package ae.gov.jalbenex.data.realm;

import ae.gov.jalbenex.util.Helpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Arrays;
import java.util.List;

public class Claims extends RealmObject implements Parcelable {

    public static final Creator<Claims> CREATOR = new Creator<Claims>() {
        @Override
        public Claims createFromParcel(Parcel in) {
            return new Claims(in);
        }

        @Override
        public Claims[] newArray(int size) {
            return new Claims[size];
        }
    };
    /**
     * The JSON key nameid maps to nameId. The unique_id key fills uniqueId, the Realm primary key,
     * so it must differ between stored Claims.
     */
    @SerializedName("nameid")
    private String nameId;
    @SerializedName("unique_id")
    @PrimaryKey
    private String uniqueId;

    /**
     * Roles are kept as RealmRoleString objects and read only through getRole, which filters them.
     */
    private RealmList<RealmRoleString> role;

    private String iss;
    private String aud;
    private String exp;
    private String nbf;
    @Ignore
    List<String> validRoles = Arrays.asList("Employer", "Employee", "G2G", "DomesticWorkerSponsor");
    private String sub;

    public Claims() {
        // Starting with an empty list means getRole can loop over role without a null check when
        // nothing is parsed into it.
        setRole(new RealmList<RealmRoleString>());
    }

    protected Claims(Parcel in) {
        setNameId(in.readString());
        setUniqueId(in.readString());
        // The list is created first because readTypedList fills a list it is given rather than
        // returning a new one.
        setRole(new RealmList<RealmRoleString>());
        in.readTypedList(role, RealmRoleString.CREATOR);
        setIss(in.readString());
        setAud(in.readString());
        setExp(in.readString());
        setNbf(in.readString());
        setSub(in.readString());

    }

    public String getNameId() {
        return nameId;
    }

    public void setNameId(String nameId) {
        this.nameId = nameId;
    }

    // Falls back to the subject claim, then to the subject decoded from the token itself
    public String getUniqueId(AccessToken accessToken) {

        if (null != uniqueId) {

            return uniqueId;
        }

        if (null != getSub()) {

            return getSub();
        }

        // This line runs only when uniqueId and sub are both null. accessToken must then be
        // non-null, and the result is the sub of the claims decoded from its raw token string,
        // which may itself be null.
        Claims claims = Helpers.extractClaims(accessToken.getAccessToken());

        return claims.getSub();



    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    // Skips unrecognised roles and returns the first remaining one. The stored list is not
    // changed: a getter may not write to a managed object outside a transaction.
    public String getRole() {

        // Filtering keeps the original order, so the first valid role listed wins:
        // ["Admin","Employee","Employer"] returns "Employee".
        RealmList<RealmRoleString> validatedRealmRoleStringList = new RealmList<>();

        for (RealmRoleString realmRoleString : role) {
            if (validRoles.contains(realmRoleString.getValue())) {
                validatedRealmRoleStringList.add(realmRoleString);
            }
        }

        // A role list that is empty or has only unrecognised roles, such as ["Admin"], gives null.
        if (validatedRealmRoleStringList.size() > 0) {
            return validatedRealmRoleStringList.get(0).getValue();

        }
        return null;
    }

    public void setRole(RealmList<RealmRoleString> role) {
        this.role = role;
    }

    public String getIss() {
        return iss;
    }

    public void setIss(String iss) {
        this.iss = iss;
    }

    public String getAud() {
        return aud;
    }

    public void setAud(String aud) {
        this.aud = aud;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getNbf() {
        return nbf;
    }

    public void setNbf(String nbf) {
        this.nbf = nbf;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nameId);
        dest.writeString(uniqueId);
        // writeTypedList pairs with the constructor's readTypedList, which rebuilds each entry
        // through RealmRoleString.CREATOR.
        dest.writeTypedList(role);
        dest.writeString(iss);
        dest.writeString(aud);
        dest.writeString(exp);
        dest.writeString(nbf);
        // sub comes last here and also last in the Parcel constructor; moving one without the
        // other would shift the fields that follow it.
        dest.writeString(sub);
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }
}
