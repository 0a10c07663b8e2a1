/*
 * Handles every link clicked inside a WebView by loading it in that same view, and adds the
 * headers from RepositoryManager2's request args only when the link's host matches the page now
 * shown. After each page finishes loading, the optional callback set by the owner runs.
 */
package ae.gov.jalbenex.util;

import ae.gov.jalbenex.infrastructure.RepositoryManager2;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps navigation inside the WebView and sends the app's request headers (token, language,
 * X-RequestParamInfo) with every page it loads from the same host as the current page.
 */
public class MohreWebViewClient extends WebViewClient {

    private Runnable onPageFinishedCallback;

    public void setOnPageFinishedCallback(Runnable onPageFinishedCallback) {
        this.onPageFinishedCallback = onPageFinishedCallback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String currentUrl = view.getUrl();
        // Hosts are compared ignoring case. When there is no current URL, or the link has no host
        // (as with a mailto link), the link falls to the plain load without headers.
        String currentHost = currentUrl != null ? Uri.parse(currentUrl).getHost() : null;
        String targetHost = Uri.parse(url).getHost();
        if (targetHost != null && targetHost.equalsIgnoreCase(currentHost)) {
            view.loadUrl(url, RepositoryManager2.getInstance().getRequestArgs().getHeaders());
        } else {
            view.loadUrl(url);
        }
        // Returning true tells the WebView the load was handled here, so it does not also navigate
        // on its own.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (onPageFinishedCallback != null) {
            onPageFinishedCallback.run();
        }
    }
}
