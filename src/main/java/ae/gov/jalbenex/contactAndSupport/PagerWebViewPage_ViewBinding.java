/*
 * Binds the web view under faqs_wv into PagerWebViewPage's webView field, searching the page
 * itself when no source view is given. unbind nulls that field and throws if the bindings were
 * already cleared.
 */
package ae.gov.jalbenex.contactAndSupport;

import ae.gov.jalbenex.R;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PagerWebViewPage_ViewBinding implements Unbinder {
  private PagerWebViewPage target;

  public PagerWebViewPage_ViewBinding(PagerWebViewPage target) {
    this(target, target);
  }

  public PagerWebViewPage_ViewBinding(PagerWebViewPage target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.faqs_wv, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PagerWebViewPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
