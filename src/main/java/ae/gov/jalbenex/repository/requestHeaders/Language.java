/*
 * Immutable wrapper that carries one language header string as a distinct type.
 */
package ae.gov.jalbenex.repository.requestHeaders;

public class Language {

    private final String value;

    public Language(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
