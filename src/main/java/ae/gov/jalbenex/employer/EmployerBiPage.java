/*
 * Shows BI charts in a WebView inside the dashboard pager. The constructor configures the web view
 * once. loadPage and updatePage then both read the URL from the BiLinks parcel in the page data
 * and load it with the repository's current request headers.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.dashboard.BoardPage;
import ae.gov.jalbenex.data.Test.BiLinks;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.util.MohreWebViewClient;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

/**
 * BI statistics page: the BI web charts, loaded with the app's request headers.
 */
public class EmployerBiPage extends BoardPage {

    public static final String EXTRA_BI_DATA = "EXTRA_BI_DATA";

    @BindView(R.id.faqs_wv)
    WebView mWebView;

    public EmployerBiPage(Context context) {
        super(context);
        // The client is set before any load, so every navigation goes through MohreWebViewClient;
        // JavaScript and DOM storage are on for every page loaded here.
        mWebView.setWebViewClient(new MohreWebViewClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.contact_and_support_faqs_page;
    }

    @Override
    public int getPageTag() {
        return R.string.bi_page_tag;
    }

    @Override
    public String getPageTitle() {
        return getContext().getString(R.string.statistics_lbl);
    }

    @Override
    public int getPageIcon() {
        return 0;
    }

    @Override
    public void loadPage(Bundle pageData) {
        // pageData must hold a BiLinks under EXTRA_BI_DATA, or the getListBiData call on the next
        // line throws a NullPointerException.
        BiLinks biLinks = pageData.getParcelable(EXTRA_BI_DATA);
        // Headers are read again at each load, so a header changed since the last load, such as
        // X-RequestParamInfo, is sent with the new request.
        mWebView.loadUrl(biLinks.getListBiData(), RepositoryManager2.getInstance().getRequestArgs().getHeaders());
    }

    @Override
    public void updatePage(Bundle pageData) {
        loadPage(pageData);
    }
}
