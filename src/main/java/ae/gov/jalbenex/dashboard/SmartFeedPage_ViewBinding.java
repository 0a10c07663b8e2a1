/*
 * Binds SmartFeedPage's feed list and its show-all text from a source view, and sets both fields
 * back to null on unbind. Construction fails if either id is missing from the layout.
 */
package ae.gov.jalbenex.dashboard;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SmartFeedPage_ViewBinding implements Unbinder {
  private SmartFeedPage target;

  public SmartFeedPage_ViewBinding(SmartFeedPage target) {
    this(target, target);
  }

  public SmartFeedPage_ViewBinding(SmartFeedPage target, View source) {
    this.target = target;

    target.mSmartFeedRv = Utils.findRequiredViewAsType(source, R.id.smart_feed_rv, "field 'mSmartFeedRv'", RecyclerView.class);
    target.mShowAllTv = Utils.findRequiredViewAsType(source, R.id.smart_feed_show_all_tv, "field 'mShowAllTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SmartFeedPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a second unbind throws IllegalStateException.
    this.target = null;

    target.mSmartFeedRv = null;
    target.mShowAllTv = null;
  }
}
