/*
 * Binds the services grid page's list into its field, with the page itself as the root of the
 * lookup.
 */
package ae.gov.jalbenex.services;

import ae.gov.jalbenex.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ServicesGridPage_ViewBinding implements Unbinder {
  private ServicesGridPage target;

  public ServicesGridPage_ViewBinding(ServicesGridPage target) {
    // The page is its own view, so it serves as both target and search root.
    this(target, target);
  }

  public ServicesGridPage_ViewBinding(ServicesGridPage target, View source) {
    this.target = target;

    // The view must be a BlockingRv; another type makes the lookup throw.
    target.mServicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_services, "field 'mServicesRecyclerView'", BlockingRv.class);
  }

  @Override
  public void unbind() {
    ServicesGridPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServicesRecyclerView = null;
  }
}
