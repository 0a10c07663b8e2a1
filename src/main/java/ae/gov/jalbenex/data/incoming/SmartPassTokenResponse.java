/*
 * Gson fills these fields from the snake_case keys of the token answer. Under OAuth 2.0, an error
 * answer carries error and error_description and no tokens, so check error before using the
 * tokens.
 */
package ae.gov.jalbenex.data.incoming;

import com.google.gson.annotations.SerializedName;

/**
 * OAuth2/OpenID token answer of the SmartPass code exchange.
 */
public class SmartPassTokenResponse {

    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("id_token")
    private String id_token;
    @SerializedName("error")
    private String error;
    @SerializedName("error_description")
    private String errorDescription;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getId_token() {
        return id_token;
    }

    public String getError() {
        return error;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
