/*
 * Binds the navigation_drawer_act layout: a RelativeLayout root holding a CoordinatorLayout, a
 * NavigationDrawerView and a second RelativeLayout used as a screen container. Instances come only
 * from bind, called directly or by either inflate overload. bind finds all three children or
 * throws, naming the first one it could not find.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.navDrawer.NavigationDrawerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NavigationDrawerActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout annonceMainCoordinator;

  @NonNull
  public final NavigationDrawerView navigationDrawerView;

  @NonNull
  public final RelativeLayout screenContainer;

  private NavigationDrawerActBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout annonceMainCoordinator,
      @NonNull NavigationDrawerView navigationDrawerView,
      @NonNull RelativeLayout screenContainer) {
    this.rootView = rootView;
    this.annonceMainCoordinator = annonceMainCoordinator;
    this.navigationDrawerView = navigationDrawerView;
    this.screenContainer = screenContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout parameters until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent gives the root layout parameters for that container without attaching
    // it. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.navigation_drawer_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerActBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported below.
    int id;
    missingId: {
      // The same id is used in the media layout's binding. Each bind searches only beneath its own
      // root, so the shared id does not cause one binding to pick up the other's view.
      id = R.id.annonce_main_coordinator;
      CoordinatorLayout annonceMainCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (annonceMainCoordinator == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_view;
      NavigationDrawerView navigationDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerView == null) {
        break missingId;
      }

      id = R.id.screen_container;
      RelativeLayout screenContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. screenContainer is a separate
      // RelativeLayout found by id, not the root.
      return new NavigationDrawerActBinding((RelativeLayout) rootView, annonceMainCoordinator,
          navigationDrawerView, screenContainer);
    }
    // For example, if navigation_drawer_view is absent, the coordinator lookup has already passed
    // and id holds R.id.navigation_drawer_view. The message then names it, and screen_container is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
