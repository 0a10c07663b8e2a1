/*
 * Binds ImageViewerFragment's web view and progress bar from the given root view and clears both
 * on unbind; both views are required, so a missing id fails at bind time.
 */
package ae.gov.jalbenex.attachments;

import ae.gov.jalbenex.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImageViewerFragment_ViewBinding implements Unbinder {
  private ImageViewerFragment target;

  public ImageViewerFragment_ViewBinding(ImageViewerFragment target, View source) {
    this.target = target;

    target.mServiceWv = Utils.findRequiredViewAsType(source, R.id.services_wv, "field 'mServiceWv'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ImageViewerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.mServiceWv = null;
    target.mProgressBar = null;
  }
}
