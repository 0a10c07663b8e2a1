/*
 * Holds typed references to the ten views a navigation drawer layout needs, each found once by ID
 * so callers skip repeated lookups. inflate adds the layout's views straight into a given parent
 * and then calls bind on that parent, so the parent becomes the root rather than a newly created
 * view. bind looks the views up in a fixed order and either builds the instance or throws an
 * exception naming the first ID it could not find.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavigationDrawerViewBinding implements ViewBinding {
  /**
   * The view that bind searched. When the binding comes from inflate, this is the parent ViewGroup
   * itself.
   */
  private final View rootView;

  public final LinearLayout containerLl;

  public final AppCompatImageView ivCustomerPulse;

  public final TextView logoutTv;

  public final RecyclerView navRv;

  public final ProgressBar progressBar;

  public final CircleImageView userCiv;

  public final RelativeLayout userDetailsLl;

  public final LinearLayout userNameLl;

  public final TextView userNameTv;

  public final TextView viewProfileTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private NavigationDrawerViewBinding(View rootView, LinearLayout containerLl,
      AppCompatImageView ivCustomerPulse, TextView logoutTv, RecyclerView navRv,
      ProgressBar progressBar, CircleImageView userCiv, RelativeLayout userDetailsLl,
      LinearLayout userNameLl, TextView userNameTv, TextView viewProfileTv) {
    this.rootView = rootView;
    this.containerLl = containerLl;
    this.ivCustomerPulse = ivCustomerPulse;
    this.logoutTv = logoutTv;
    this.navRv = navRv;
    this.progressBar = progressBar;
    this.userCiv = userCiv;
    this.userDetailsLl = userDetailsLl;
    this.userNameLl = userNameLl;
    this.userNameTv = userNameTv;
    this.viewProfileTv = viewProfileTv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NavigationDrawerViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent is rejected at once because the layout is inflated into it and the parent is
    // then the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent with no attach flag makes LayoutInflater add the inflated views to
    // parent.
    inflater.inflate(R.layout.navigation_drawer_view, parent);
    return bind(parent);
  }

  public static NavigationDrawerViewBinding bind(View rootView) {
    // Set just before each lookup. When a lookup fails, id still holds the ID that was missing,
    // which the message after the block uses.
    int id;
    // Every break leaves this labelled block with id naming the failed view. The return inside is
    // reached only when all ten lookups succeed. If several views are absent, the one earliest in
    // this sequence is reported.
    missingId: {
      id = R.id.container_ll;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.iv_customer_pulse;
      AppCompatImageView ivCustomerPulse = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerPulse == null) {
        break missingId;
      }

      id = R.id.logout_tv;
      TextView logoutTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTv == null) {
        break missingId;
      }

      id = R.id.nav_rv;
      RecyclerView navRv = ViewBindings.findChildViewById(rootView, id);
      if (navRv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.user_civ;
      CircleImageView userCiv = ViewBindings.findChildViewById(rootView, id);
      if (userCiv == null) {
        break missingId;
      }

      id = R.id.user_details_ll;
      RelativeLayout userDetailsLl = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsLl == null) {
        break missingId;
      }

      id = R.id.user_name_ll;
      LinearLayout userNameLl = ViewBindings.findChildViewById(rootView, id);
      if (userNameLl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.view_profile_tv;
      TextView viewProfileTv = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileTv == null) {
        break missingId;
      }

      return new NavigationDrawerViewBinding(rootView, containerLl, ivCustomerPulse, logoutTv,
          navRv, progressBar, userCiv, userDetailsLl, userNameLl, userNameTv, viewProfileTv);
    }
    // getResourceName turns the int ID into its resource name, so the message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
