/*
 * Binds the views of the employer_dashboard_act layout to typed final fields, following the same
 * inflate-then-bind path as the other layout bindings. Two coordinator fields are optional: bind
 * looks them up without setting id or breaking, so they hold null when the layout lacks them.
 * Callers must check them for null before use. Every other child is required, and the first one
 * missing in lookup order aborts bind with a NullPointerException naming its resource. The toolbar
 * subtree is wrapped in a MohreToolBarBinding rather than kept as a plain view.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.employer.EmployerDashboardView;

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

public final class EmployerDashboardActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null whenever the inflated layout has no view with this id; bind passes that null through
   * unchanged, and the same holds for mainCoordinater.
   */
  @Nullable
  public final CoordinatorLayout annonceMainCoordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EmployerDashboardView employerDashboardView;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @Nullable
  public final CoordinatorLayout mainCoordinater;

  @NonNull
  public final MohreToolBarBinding toolBar;

  private EmployerDashboardActBinding(@NonNull RelativeLayout rootView,
      @Nullable CoordinatorLayout annonceMainCoordinator, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull EmployerDashboardView employerDashboardView, @NonNull RelativeLayout fragmentContainer,
      @Nullable CoordinatorLayout mainCoordinater, @NonNull MohreToolBarBinding toolBar) {
    this.rootView = rootView;
    this.annonceMainCoordinator = annonceMainCoordinator;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.employerDashboardView = employerDashboardView;
    this.fragmentContainer = fragmentContainer;
    this.mainCoordinater = mainCoordinater;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployerDashboardActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployerDashboardActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root directly; a true attachToParent adds it afterwards, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.employer_dashboard_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployerDashboardActBinding bind(@NonNull View rootView) {
    int id;
    // Only required lookups assign id, so the optional ones cannot change which resource the error
    // below reports; the first required lookup sets id before any break can happen.
    missingId: {
      // Optional view, may be absent in some layout variants
      CoordinatorLayout annonceMainCoordinator = ViewBindings.findChildViewById(rootView,
          R.id.annonce_main_coordinator);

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

      id = R.id.employer_dashboard_view;
      EmployerDashboardView employerDashboardView = ViewBindings.findChildViewById(rootView, id);
      if (employerDashboardView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      RelativeLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      CoordinatorLayout mainCoordinater = ViewBindings.findChildViewById(rootView,
          R.id.main_coordinater);

      id = R.id.tool_bar;
      // The toolbar is fetched as a plain View and is handed to MohreToolBarBinding.bind only once
      // it is known to be non-null.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      MohreToolBarBinding binding_toolBar = MohreToolBarBinding.bind(toolBar);

      // The root must be a RelativeLayout; another root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new EmployerDashboardActBinding((RelativeLayout) rootView, annonceMainCoordinator,
          appBarLayout, collapsingToolbar, employerDashboardView, fragmentContainer,
          mainCoordinater, binding_toolBar);
    }
    // getResourceName yields the package:type/entry form, e.g. "ae.gov.jalbenex:id/tool_bar" for a
    // missing toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
