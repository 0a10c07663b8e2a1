package ae.gov.jalbenex.util;

import ae.gov.jalbenex.infrastructure.RepositoryManager2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps navigation inside the WebView and sends the app's request headers (token, language,
 * X-RequestParamInfo) with every page it loads.
 */
public class MohreWebViewClient extends WebViewClient {

    private Runnable onPageFinishedCallback;

    public void setOnPageFinishedCallback(Runnable onPageFinishedCallback) {
        this.onPageFinishedCallback = onPageFinishedCallback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url, RepositoryManager2.getInstance().getRequestArgs().getHeaders());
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
