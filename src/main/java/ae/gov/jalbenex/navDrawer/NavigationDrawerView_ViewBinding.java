/*
 * Binds NavigationDrawerView's fields to views found under a source view and connects three click
 * handlers; unbind reverses all of it. Each lookup throws if a required id is missing or its view
 * has the wrong type. The listeners are DebouncingOnClickListeners, which drop taps that arrive
 * too close together. view_profile_tv feeds both personCodeTextView and onViewProfileClick.
 */
package ae.gov.jalbenex.navDrawer;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class NavigationDrawerView_ViewBinding implements Unbinder {
  private NavigationDrawerView target;

  /**
   * These fields hold the clickable views so that unbind can detach their listeners.
   */
  private View view7f0903a4;

  private View view7f090322;

  private View view7f090799;

  public NavigationDrawerView_ViewBinding(NavigationDrawerView target) {
    // With a single argument, the drawer view itself is the root searched for the child views.
    this(target, target);
  }

  public NavigationDrawerView_ViewBinding(final NavigationDrawerView target, View source) {
    this.target = target;

    View view;
    target.mNavRv = Utils.findRequiredViewAsType(source, R.id.nav_rv, "field 'mNavRv'", RecyclerView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    // The description string names the field and the method, and is used in the error raised when
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.logout_tv, "field 'mLogoutTv' and method 'onLogoutTv'");
    target.mLogoutTv = Utils.castView(view, R.id.logout_tv, "field 'mLogoutTv'", TextView.class);
    view7f0903a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutTv();
      }
    });
    target.mUserCiv = Utils.findRequiredViewAsType(source, R.id.user_civ, "field 'mUserCiv'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.view_profile_tv, "field 'personCodeTextView' and method 'onViewProfileClick'");
    target.personCodeTextView = Utils.castView(view, R.id.view_profile_tv, "field 'personCodeTextView'", TextView.class);
    view7f090799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewProfileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer_pulse, "method 'onCustomerPulseClick'");
    view7f090322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomerPulseClick();
      }
    });
  }

  @Override
  public void unbind() {
    NavigationDrawerView target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavRv = null;
    target.mUserNameTv = null;
    target.mLogoutTv = null;
    target.mUserCiv = null;
    target.personCodeTextView = null;

    // Detaching the listeners drops their references to the target before the stored views are
    // released.
    view7f0903a4.setOnClickListener(null);
    view7f0903a4 = null;
    view7f090799.setOnClickListener(null);
    view7f090799 = null;
    view7f090322.setOnClickListener(null);
    view7f090322 = null;
  }
}
