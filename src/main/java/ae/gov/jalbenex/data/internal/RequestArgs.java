/*
 * Collects per-request settings for a network layer to read through the getters: extra headers
 * kept in insertion order, an access token, cache control, a parameter-info value and a language.
 * The copy constructor builds a new header map and a separate AccessToken from the source's token.
 * It also copies the parameter info and language, so header edits on the copy do not reach the
 * original's map. clearHeaders wipes the headers and also resets the token, parameter info and
 * language.
 */
package ae.gov.jalbenex.data.internal;

import ae.gov.jalbenex.data.realm.AccessToken;

import android.util.Log;

import java.util.LinkedHashMap;

public class RequestArgs {
    /**
     * A LinkedHashMap keeps headers in the order they were added. Adding an existing key replaces
     * its value but keeps its first position.
     */
    LinkedHashMap<String, String> headers;
    AccessToken accessToken;
    String cacheControl;
    String xRequestParamInfo;
    String language;

    /**
     * Logs only whether a token is present, never its value.
     */
    public void setAccessToken(AccessToken accessToken) {
        this.accessToken = accessToken;
        Log.d("Changing Access Token",accessToken != null ? "Token Set" : "Token Reset");
    }

    public RequestArgs(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public RequestArgs() {
        headers = new LinkedHashMap<>();
    }
    public RequestArgs(RequestArgs requestArgs) {
        headers = new LinkedHashMap<>();
        headers.putAll(requestArgs.getHeaders());
        // A null source token stays null in the copy instead of being wrapped.
        if ( requestArgs.getAccessToken() != null) {
            this.accessToken = new AccessToken(requestArgs.getAccessToken());
        } else {
            this.accessToken = null;
        }
        if ( requestArgs.getxRequestParamInfo() != null) {
            this.xRequestParamInfo = new String(requestArgs.getxRequestParamInfo());
        }
        if ( requestArgs.getLanguage() != null) {
            this.language = new String(requestArgs.getLanguage());
        }

    }

    public void addHeader(String key, String value) {
        headers.put(key,value);
    }

    public void removeHeader(String key) {
        headers.remove(key);
    }

    /**
     * This resets more than the headers, and only cacheControl is left as it was. To drop a single
     * header, use removeHeader instead.
     */
    public void clearHeaders() {
        headers.clear();
        this.accessToken = null;
        this.xRequestParamInfo = null;
        this.language = null;
    }

    @Override
    public String toString() {
        return  " AccessToken = " + (accessToken != null && accessToken.getAccessToken() != null ? accessToken.getAccessToken() : " null ");
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public String getCacheControl() {
        return cacheControl;
    }

    public LinkedHashMap<String, String> getHeaders() {
        return headers;
    }

    public String getLanguage() {
        return language;
    }

    public String getxRequestParamInfo() {
        return xRequestParamInfo;
    }

    public void setCacheControl(String cacheControl) {
        this.cacheControl = cacheControl;
    }

    public void setHeaders(LinkedHashMap<String, String> headers) {
        this.headers = headers;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setxRequestParamInfo(String xRequestParamInfo) {
        this.xRequestParamInfo = xRequestParamInfo;
    }
}
