/*
 * Holds the four values of the token request and turns them into a form map under the keys
 * grant_type, code, realm and redirect_uri.
 */
package ae.gov.jalbenex.data.outgoing;

import java.util.HashMap;
import java.util.Map;

/**
 * Authorization-code grant of the SmartPass sign-in.
 */
public class SmartPassUserCredentials {

    private String grantType;
    private String code;
    private String realm;
    private String redirectUri;

    public SmartPassUserCredentials(String grantType, String code, String realm, String redirectUri) {
        this.grantType = grantType;
        this.code = code;
        this.realm = realm;
        this.redirectUri = redirectUri;
    }

    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        // Unlike the filters' toMap methods, this one skips no key, so null values go into the map
        // as they are.
        map.put("grant_type", grantType);
        map.put("code", code);
        map.put("realm", realm);
        map.put("redirect_uri", redirectUri);
        return map;
    }
}
