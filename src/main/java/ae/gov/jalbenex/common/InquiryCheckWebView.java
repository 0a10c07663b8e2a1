/*
 * A CommonWebView whose factory only fills in the title and URL arguments through withArguments.
 */
package ae.gov.jalbenex.common;

/**
 * The transaction inquiry page for a transaction number.
 */
public class InquiryCheckWebView extends CommonWebView {

    public static InquiryCheckWebView newInstance(String title, String url) {
        return withArguments(new InquiryCheckWebView(), title, url);
    }
}
