/*
 * Binds the required faqs_wv WebView from the page's own view into mWebView, and fails at once if
 * the layout lacks it; unbind clears the field.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.R;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EmployerBiPage_ViewBinding implements Unbinder {
  private EmployerBiPage target;

  public EmployerBiPage_ViewBinding(EmployerBiPage target) {
    this(target, target);
  }

  public EmployerBiPage_ViewBinding(EmployerBiPage target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.faqs_wv, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    EmployerBiPage target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
