/*
 * Binds the activity's mNavigationDrawerView field to the view with id navigation_drawer_view,
 * looking in the window's decor view when no source is given, and clears the field on unbind.
 * findRequiredViewAsType fails if the view is missing or has another type.
 */
package ae.gov.jalbenex.navDrawer;

import ae.gov.jalbenex.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NavigationDrawerActivity_ViewBinding implements Unbinder {
  private NavigationDrawerActivity target;

  public NavigationDrawerActivity_ViewBinding(NavigationDrawerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NavigationDrawerActivity_ViewBinding(NavigationDrawerActivity target, View source) {
    this.target = target;

    target.mNavigationDrawerView = Utils.findRequiredViewAsType(source, R.id.navigation_drawer_view, "field 'mNavigationDrawerView'", NavigationDrawerView.class);
  }

  @Override
  public void unbind() {
    NavigationDrawerActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavigationDrawerView = null;
  }
}
