/*
 * Plain Gson model, not a Realm object, exposing the user's name, the token pair and the role
 * list. The token is mapped twice. The lowercase "access_token" key fills a string, while
 * "AccessToken" fills a separate AccessToken object. This class only assigns that object, through
 * setAccessTokenLegacy.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Signed-in user stored by the previous app version, migrated on first start.
 */
public class Owner {

    @SerializedName("PersonCode")
    private String personCode;
    @SerializedName("Name")
    private String name;
    @SerializedName("NameEn")
    private String nameEn;
    @SerializedName("NameAr")
    private String nameAr;
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("role")
    private List<String> role;
    @SerializedName("AccessToken")
    private AccessToken accessTokenLegacy;

    public Owner() {
    }

    public String getName() {
        return name;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public List<String> getRole() {
        return role;
    }

    public void setAccessTokenLegacy(AccessToken accessTokenLegacy) {
        this.accessTokenLegacy = accessTokenLegacy;
    }
}
