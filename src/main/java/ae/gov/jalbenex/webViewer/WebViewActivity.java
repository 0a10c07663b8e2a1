/*
 * Shows one web page in a screen with a title bar and a back button, reading the title and the
 * address from the launching intent. Both initialization paths load the page the same way, so a
 * recreated activity loads the intent's address again rather than restoring the earlier page. Back
 * walks the page history before it leaves the screen.
 */
package ae.gov.jalbenex.webViewer;

import ae.gov.jalbenex.base.BaseActivity;
import ae.gov.jalbenex.databinding.ActivityWebViewerBinding;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.util.MohreWebViewClient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

/**
 * A web page (URL and TITLE extras) in a screen of its own, loaded with the app's request
 * headers.
 */
public class WebViewActivity extends BaseActivity {

    private ActivityWebViewerBinding mBinding;

    @Override
    protected ViewBinding createViewBinding() {
        // The binding is kept in a field because every other method reaches its views through it.
        mBinding = ActivityWebViewerBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected boolean isAuthActivity() {
        return false;
    }

    @Override
    protected void attachListeners() {
        mBinding.ibBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        loadPage(intent);
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        loadPage(intent);
    }

    private void loadPage(Intent intent) {
        mBinding.tvTitle.setText(intent.getStringExtra("TITLE"));
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setDomStorageEnabled(true);
        // MohreWebViewClient keeps clicked links in this view and adds the headers for same-host
        // links.
        mBinding.webView.setWebViewClient(new MohreWebViewClient());
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100; the bar shows for any value below 100 and hides at
                // 100.
                mBinding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        // Only this first load is given the headers directly; later same-host navigation gets them
        // from the client.
        mBinding.webView.loadUrl(intent.getStringExtra("URL"), RepositoryManager2.getInstance().getRequestArgs().getHeaders());
    }

    @Override
    public void onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
