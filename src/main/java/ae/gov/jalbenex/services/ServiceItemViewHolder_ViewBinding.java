/*
 * Binds the four views of a service row into the view holder's fields and clears them again on
 * unbind. Each lookup throws when the ID is missing or has another type, so the row layout must
 * contain all four.
 */
package ae.gov.jalbenex.services;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ServiceItemViewHolder_ViewBinding implements Unbinder {
  private ServiceItemViewHolder target;

  /**
   * No click listeners are attached here, so unbind only nulls fields.
   */
  public ServiceItemViewHolder_ViewBinding(ServiceItemViewHolder target, View source) {
    this.target = target;

    target.mServiceName = Utils.findRequiredViewAsType(source, R.id.tv_services, "field 'mServiceName'", TextView.class);
    target.mDummyTextTv = Utils.findRequiredViewAsType(source, R.id.dummy_text, "field 'mDummyTextTv'", TextView.class);
    target.mServiceIcon = Utils.findRequiredViewAsType(source, R.id.icon_service, "field 'mServiceIcon'", ImageView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.service_item, "field 'mContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ServiceItemViewHolder target = this.target;
    // A second unbind throws instead of clearing already released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServiceName = null;
    target.mDummyTextTv = null;
    target.mServiceIcon = null;
    target.mContainer = null;
  }
}
