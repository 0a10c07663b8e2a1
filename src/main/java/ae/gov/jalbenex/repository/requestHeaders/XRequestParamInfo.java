/*
 * Holds one immutable header string, either built from fixed device and app fields or passed in
 * whole.
 */
package ae.gov.jalbenex.repository.requestHeaders;

import ae.gov.jalbenex.util.Helpers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * JSON value of the X-RequestParamInfo header. The no-arg form is the default value, without a
 * selected user.
 */
public class XRequestParamInfo {

    private final String value;

    public XRequestParamInfo() {
        // LinkedHashMap keeps insertion order, so the JSON fields come out in the order they are
        // put here.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("Udid", "1");
        map.put("Platform", "Android");
        map.put("OsVersion", "Marshmallow");
        map.put("AppVersion", String.valueOf(90));
        map.put("DeviceModel", "Samsung");
        map.put("Token", "");
        map.put("ApplicationId", "6");
        value = Helpers.convertMapToJson(map);
    }

    public XRequestParamInfo(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
