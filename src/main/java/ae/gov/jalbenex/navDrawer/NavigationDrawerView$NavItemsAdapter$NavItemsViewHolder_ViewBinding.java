/*
 * Binds the row holder's navItemTv to nav_item_tv in the given item view, failing if it is missing
 * or is not a TextView, and clears it on unbind.
 */
package ae.gov.jalbenex.navDrawer;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NavigationDrawerView$NavItemsAdapter$NavItemsViewHolder_ViewBinding implements Unbinder {
  private NavigationDrawerView.NavItemsAdapter.NavItemsViewHolder target;

  public NavigationDrawerView$NavItemsAdapter$NavItemsViewHolder_ViewBinding(NavigationDrawerView.NavItemsAdapter.NavItemsViewHolder target, View source) {
    this.target = target;

    target.navItemTv = Utils.findRequiredViewAsType(source, R.id.nav_item_tv, "field 'navItemTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NavigationDrawerView.NavItemsAdapter.NavItemsViewHolder target = this.target;
    // After the first call target is null, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navItemTv = null;
  }
}
