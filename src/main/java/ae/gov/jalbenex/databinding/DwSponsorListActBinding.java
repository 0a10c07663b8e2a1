/*
 * Binds the dw_sponsor_list_act screen layout, rooted at a RelativeLayout, exposing its
 * coordinator, collapsing app bar, the DWSponsorListView and an included toolbar. inflate builds
 * the tree and delegates to bind. bind resolves five ids in order and throws a
 * NullPointerException naming the first one that is absent. The toolbar is kept as a nested
 * ToolBarBinding rather than a plain view, so its own children are reached through that object.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.dwsponsor.DWSponsorListView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class DwSponsorListActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout annonceMainCoordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A custom view class from the dwsponsor package; the view with this id in the layout must be
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DWSponsorListView dwsponsorListView;

  /**
   * Holds the nested binding of the included toolbar layout instead of a View; toolBar.getRoot()
   * gives the toolbar's own root view.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Reached only from bind, after every lookup and the nested toolbar binding have succeeded.
   */
  private DwSponsorListActBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout annonceMainCoordinator, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DWSponsorListView dwsponsorListView, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.annonceMainCoordinator = annonceMainCoordinator;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.dwsponsorListView = dwsponsorListView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DwSponsorListActBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout parameters; the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DwSponsorListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout parameters for parent while
    // returning the RelativeLayout root, not parent.
    View root = inflater.inflate(R.layout.dw_sponsor_list_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DwSponsorListActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First of five lookups; their order decides which id is reported when several are missing.
      id = R.id.annonce_main_coordinator;
      CoordinatorLayout annonceMainCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (annonceMainCoordinator == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.dwsponsor_list_view;
      DWSponsorListView dwsponsorListView = ViewBindings.findChildViewById(rootView, id);
      if (dwsponsorListView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Found as a plain View because it is only the root of an included layout; its children are
      // resolved in the next step.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Hands the included root to ToolBarBinding.bind, so the nested binding works from that
      // subtree rather than from the whole screen.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The cast requires the layout root to be a RelativeLayout, matching the type getRoot
      // declares.
      return new DwSponsorListActBinding((RelativeLayout) rootView, annonceMainCoordinator,
          appBarLayout, collapsingToolbar, dwsponsorListView, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id left in id, which is the first lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
