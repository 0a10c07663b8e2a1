/*
 * Fills the three TextView fields of the version row holder from the given item view and sets them
 * to null again on unbind. All three lookups use findRequiredViewAsType, so an item view lacking
 * nav_item_tv, version_name or version_show_details fails when this object is constructed.
 */
package ae.gov.jalbenex.navDrawer;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NavigationDrawerView$NavItemsAdapter$NavItemsVersionViewHolder_ViewBinding implements Unbinder {
  private NavigationDrawerView.NavItemsAdapter.NavItemsVersionViewHolder target;

  public NavigationDrawerView$NavItemsAdapter$NavItemsVersionViewHolder_ViewBinding(NavigationDrawerView.NavItemsAdapter.NavItemsVersionViewHolder target, View source) {
    this.target = target;

    target.navItemTv = Utils.findRequiredViewAsType(source, R.id.nav_item_tv, "field 'navItemTv'", TextView.class);
    target.versionNameTv = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionNameTv'", TextView.class);
    target.versionShoeDetailsButton = Utils.findRequiredViewAsType(source, R.id.version_show_details, "field 'versionShoeDetailsButton'", TextView.class);
  }

  @Override
  public void unbind() {
    NavigationDrawerView.NavItemsAdapter.NavItemsVersionViewHolder target = this.target;
    // target is dropped before the fields are cleared, so a repeated call throws
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navItemTv = null;
    target.versionNameTv = null;
    target.versionShoeDetailsButton = null;
  }
}
