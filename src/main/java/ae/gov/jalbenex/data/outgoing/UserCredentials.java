/*
 * Holds the values for a login or token-refresh request and flattens them into a map of request
 * fields. Each of the three constructors sets up one flow: plain username and password, password
 * with a security-question answer, or refresh from a stored AccessToken. Setters can add more
 * values afterwards. toMap then adds each group of keys only when every field in that group is
 * non-null, so a half-filled group is left out rather than sent in part.
 */
package ae.gov.jalbenex.data.outgoing;

import ae.gov.jalbenex.data.realm.AccessToken;

import java.util.HashMap;
import java.util.Map;

public class UserCredentials {
    /**
     * These five fields are package-private and no constructor takes them, so they get values only
     * through their setters or from code in this package.
     */
    String passportNumber;
    String personCode;
    String smartPassAccessToken;
    String smartPassIdToken;
    String smartPassRefreshToken;
    private String grantType;
    private String refreshToken;
    private AccessToken accessToken;
    private String username;
    private String password;
    private String secretAnswer;
    private String scope;
    private String questionId;

    public UserCredentials(String grantType, String username, String password) {
        this.grantType = grantType;
        this.username = username;
        this.password = password;
    }

    public UserCredentials(String grantType, String username, String password, String secretAnswer, String scope, String questionId) {
        this.grantType = grantType;
        this.username = username;
        this.password = password;
        this.secretAnswer = secretAnswer;
        this.scope = scope;
        this.questionId = questionId;
    }

    /**
     * accessToken must be non-null. Its refresh token is copied here once, so a later change to
     * that token object does not reach toMap's refresh_token entry.
     */
    public UserCredentials(String grantType, AccessToken accessToken) {
        this.grantType = grantType;
        this.refreshToken = accessToken.getRefreshToken();
        this.accessToken = accessToken;
    }

    /**
     * Each group is checked on its own, so several can end up in one map. For example, password
     * credentials plus a question answer give six keys.
     */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();

        if (grantType != null && username != null && password != null) {
            map.put("grant_type", grantType);
            map.put("username", username);
            map.put("password", password);
        }


        // The secret answer goes out under the key answer. All three of scope, questionId and
        // answer must be set, or none of them is sent.
        if (scope != null && questionId != null && secretAnswer != null) {
            map.put("scope", scope);
            map.put("questionId", questionId);
            map.put("answer", secretAnswer);
        }

        // If this group and the password group both match, grant_type is put twice with the same
        // value and the map keeps one entry. A map built from the AccessToken constructor alone
        // holds just grant_type and refresh_token.
        if (grantType != null && refreshToken != null) {
            map.put("grant_type", grantType);
            map.put("refresh_token", refreshToken);
        }

        // All three SmartPass tokens are needed together; if any one is null, the whole group is
        // dropped.
        if (smartPassAccessToken != null && smartPassRefreshToken != null && smartPassIdToken != null) {
            map.put("smartpass_id_token", smartPassIdToken);
            map.put("smartpass_refresh_token", smartPassRefreshToken);
            map.put("smartpass_access_token", smartPassAccessToken);
        }

        if (personCode != null && passportNumber != null) {
            map.put("person_code", personCode);
            map.put("passport_no", passportNumber);
        }
        // The map is empty when no group is complete, for example after the AccessToken
        // constructor when that token's refresh token is null and no setters were called.
        return map;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public String getGrantType() {
        return grantType;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public String getPassword() {
        return password;
    }

    public String getPersonCode() {
        return personCode;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getScope() {
        return scope;
    }

    public String getSecretAnswer() {
        return secretAnswer;
    }

    public String getSmartPassAccessToken() {
        return smartPassAccessToken;
    }

    public String getSmartPassIdToken() {
        return smartPassIdToken;
    }

    public String getSmartPassRefreshToken() {
        return smartPassRefreshToken;
    }

    public String getUsername() {
        return username;
    }

    public void setAccessToken(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSecretAnswer(String secretAnswer) {
        this.secretAnswer = secretAnswer;
    }

    public void setSmartPassAccessToken(String smartPassAccessToken) {
        this.smartPassAccessToken = smartPassAccessToken;
    }

    public void setSmartPassIdToken(String smartPassIdToken) {
        this.smartPassIdToken = smartPassIdToken;
    }

    public void setSmartPassRefreshToken(String smartPassRefreshToken) {
        this.smartPassRefreshToken = smartPassRefreshToken;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
