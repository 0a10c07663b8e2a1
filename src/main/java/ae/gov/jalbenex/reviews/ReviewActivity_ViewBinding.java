/*
 * Binds the activity's review view, which the one-argument constructor finds in the window's decor
 * view, and releases it on unbind.
 */
package ae.gov.jalbenex.reviews;

import ae.gov.jalbenex.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReviewActivity_ViewBinding implements Unbinder {
  private ReviewActivity target;

  public ReviewActivity_ViewBinding(ReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReviewActivity_ViewBinding(ReviewActivity target, View source) {
    this.target = target;

    target.mReviewView = Utils.findRequiredViewAsType(source, R.id.review_view, "field 'mReviewView'", ReviewView.class);
  }

  /**
   * Throws if called twice, because the target reference is cleared on the first call.
   */
  @Override
  public void unbind() {
    ReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReviewView = null;
  }
}
