/*
 * Binds the views of the employer_list_act layout to typed final fields. Either inflate overload
 * builds the tree and calls bind, which requires all five children. bind looks them up in a fixed
 * order and throws a NullPointerException that names the first one missing. The toolbar subtree is
 * wrapped in a ToolBarBinding, a different binding type from the one the employer dashboard uses,
 * so its fields come from that class.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.employer.EmployerListView;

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

public final class EmployerListActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout annonceMainCoordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EmployerListView employerListView;

  /**
   * Nested binding for the toolbar subtree; the toolbar's inner views are reached through this
   * object's fields, not through the bare view.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private EmployerListActBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout annonceMainCoordinator, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull EmployerListView employerListView, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.annonceMainCoordinator = annonceMainCoordinator;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.employerListView = employerListView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployerListActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployerListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from the XML
    // without adding the view; a true attachToParent then needs a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.employer_list_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployerListActBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view; for
    // example, if employer_list_view is absent, id holds R.id.employer_list_view when the break
    // fires, and the toolbar is never searched.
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

      id = R.id.employer_list_view;
      EmployerListView employerListView = ViewBindings.findChildViewById(rootView, id);
      if (employerListView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is confirmed non-null, so ToolBarBinding.bind always
      // receives an actual view.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The root must be a RelativeLayout; another root type fails this cast with
      // ClassCastException rather than the missing-view error.
      return new EmployerListActBinding((RelativeLayout) rootView, annonceMainCoordinator,
          appBarLayout, collapsingToolbar, employerListView, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
