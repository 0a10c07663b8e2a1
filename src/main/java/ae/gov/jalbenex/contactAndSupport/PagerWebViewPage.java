/*
 * A pager page that shows a web page in a WebView, taking the URL and the tab title from the
 * bundle passed to loadPage. The single-context constructor sets up the WebView for scripts, DOM
 * storage and a JavaScript bridge named "Android". Before that, it reinitialises locale settings
 * when the device locale differs from the app language.
 */
package ae.gov.jalbenex.contactAndSupport;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.custom.WebAppInterface;
import ae.gov.jalbenex.dashboard.BoardPage;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.LocaleUtils;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.util.MohreWebViewClient;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.webkit.WebView;

import butterknife.BindView;

import java.util.Locale;

public class PagerWebViewPage extends BoardPage {
  public static final String EXTRA_URL = "EXTRA_URL";
  public static final String EXTRA_TITLE = "EXTRA_TITLE";

  private String pageTitle;

  @BindView(R.id.faqs_wv)
  WebView webView;

  public PagerWebViewPage(Context context) {
    super(context);
    // webView must already be bound when super returns, since configureWebView uses it at once.
    configureWebView();
  }

  public PagerWebViewPage(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private void configureWebView() {
    if(isLanguageHackRequired())
      LocaleUtils.initialize(getContext());

    webView.setWebViewClient(new MohreWebViewClient());
    webView.addJavascriptInterface(new WebAppInterface(getContext()), "Android");
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    webView.getSettings().setDatabaseEnabled(true);
  }

  private boolean isLanguageHackRequired() {
    Locale currentDeviceLanguage = getLocale(getResources().getConfiguration());
    // Locale equals also compares country and variant, so for example a device locale of en_US and
    // an app language of en count as different and trigger LocaleUtils.initialize.
    Locale currentAppLanguage = new Locale(LanguageManager.getInstance().getCurrentLanguage());
    return !currentDeviceLanguage.equals(currentAppLanguage);
  }

  private Locale getLocale(Configuration configuration) {
    // Only the first, preferred locale in the list is compared.
    return configuration.getLocales().get(0);
  }

  @Override
  public void loadPage(Bundle pageData) {
  // pageData must be non-null and hold the URL; the title is kept for getPageTitle, which returns
  // null until this runs.
  pageTitle = pageData.getString(EXTRA_TITLE);
    RequestArgs requestArgs = RepositoryManager2.getInstance().getRequestArgs();
    // Headers from the shared request args are sent with the page load.
    webView.loadUrl(pageData.getString(EXTRA_URL),requestArgs.getHeaders());

  }

  @Override
  protected int getLayoutResourceId() {
    return R.layout.contact_and_support_faqs_page;
  }

  @Override
  public int getPageTag() {
    return 0;
  }

  @Override
  public String getPageTitle() {
    return pageTitle;
  }

  @Override
  public int getPageIcon() {
    return 0;
  }

  @Override
  public void updatePage(Bundle pageData) {
  }
}
