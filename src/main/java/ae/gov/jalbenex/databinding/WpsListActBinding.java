/*
 * Wraps the wps_list_act layout in typed view references. inflate builds the view tree and passes
 * it to bind. bind looks up each required view by id in a fixed order and throws as soon as one is
 * missing, naming that id's resource.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.wps.newWps.WpsEmployeesListView;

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

public final class WpsListActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout annonceMainCoordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The included toolbar is exposed through its own binding rather than as a bare view.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final WpsEmployeesListView wpsListView;

  private WpsListActBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout annonceMainCoordinator, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ToolBarBinding toolBar,
      @NonNull WpsEmployeesListView wpsListView) {
    this.rootView = rootView;
    this.annonceMainCoordinator = annonceMainCoordinator;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.toolBar = toolBar;
    this.wpsListView = wpsListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WpsListActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WpsListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards makes the returned root the
    // inflated layout itself. When attachToParent is true, parent must be non-null, or the addView
    // call throws a NullPointerException.
    View root = inflater.inflate(R.layout.wps_list_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WpsListActBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it holding the id
    // that was not found.
    missingId: {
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

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The included toolbar view found above is wrapped by ToolBarBinding.bind before the last
      // lookup runs.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.wps_list_view;
      WpsEmployeesListView wpsListView = ViewBindings.findChildViewById(rootView, id);
      if (wpsListView == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so binding a root of any other type throws
      // ClassCastException.
      return new WpsListActBinding((RelativeLayout) rootView, annonceMainCoordinator, appBarLayout,
          collapsingToolbar, binding_toolBar, wpsListView);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the
    // missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
