/*
 * Fills a SmartFeedViewHolder's date, name and body labels, its bullet view and its row container
 * from the row view, and clears them on unbind. The container field takes the LinearLayout
 * smart_feed_item. The bullet is kept as a plain View, so any view type passes, while the other
 * views must match their declared class.
 */
package ae.gov.jalbenex.home;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeView$SmartFeedViewHolder_ViewBinding implements Unbinder {
  private HomeView.SmartFeedViewHolder target;

  public HomeView$SmartFeedViewHolder_ViewBinding(HomeView.SmartFeedViewHolder target, View source) {
    this.target = target;

    target.smartFeedDateTv = Utils.findRequiredViewAsType(source, R.id.smart_feed_date_tv, "field 'smartFeedDateTv'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.smart_feed_item, "field 'container'", LinearLayout.class);
    target.smartFeedNameTv = Utils.findRequiredViewAsType(source, R.id.smart_feed_name_tv, "field 'smartFeedNameTv'", TextView.class);
    target.smartFeedRowBulletView = Utils.findRequiredView(source, R.id.smart_feed_bullet_v, "field 'smartFeedRowBulletView'");
    target.smartFeedBodyTv = Utils.findRequiredViewAsType(source, R.id.smart_feed_body_tv, "field 'smartFeedBodyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeView.SmartFeedViewHolder target = this.target;
    // unbind works once: the target is dropped first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartFeedDateTv = null;
    target.container = null;
    target.smartFeedNameTv = null;
    target.smartFeedRowBulletView = null;
    target.smartFeedBodyTv = null;
  }
}
