/*
 * Wraps a single immutable header string so it travels as its own type.
 */
package ae.gov.jalbenex.repository.requestHeaders;

public class CacheControl {

    private final String value;

    public CacheControl(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
