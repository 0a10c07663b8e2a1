/*
 * Binds the domestic worker employee list screen: a RelativeLayout root with a coordinator, an app
 * bar, a collapsing toolbar, the employee list view and an included toolbar. inflate builds the
 * root detached, adds it to a parent only on request, and hands it to bind. bind resolves each id
 * in a fixed order and wraps the toolbar view in a ToolBarBinding, so toolBar is a nested binding.
 * A missing view, here or within the toolbar's own bind, throws instead of returning a partial
 * binding.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.domesticWorker.DomesticWorkerEmployeeListView;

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

public final class DomesticWorkerEmployeeListActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout annonceMainCoordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DomesticWorkerEmployeeListView employeeListView;

  /**
   * Nested binding for the included toolbar, not a view; its views hang off this object and its
   * root comes from getRoot().
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private DomesticWorkerEmployeeListActBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout annonceMainCoordinator, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DomesticWorkerEmployeeListView employeeListView, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.annonceMainCoordinator = annonceMainCoordinator;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.employeeListView = employeeListView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DomesticWorkerEmployeeListActBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller must place the detached root itself, e.g. as an activity's content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DomesticWorkerEmployeeListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as this layout's top view; the parent, if any, only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.domestic_worker_employee_list_act, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DomesticWorkerEmployeeListActBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a lookup failed; id then names the view that was absent.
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

      id = R.id.employee_list_view;
      DomesticWorkerEmployeeListView employeeListView = ViewBindings.findChildViewById(rootView, id);
      if (employeeListView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because ToolBarBinding.bind resolves the typed children inside
      // it.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // ToolBarBinding.bind runs its own lookups under toolBar and throws its own missing-view
      // error if one fails, before this constructor is reached.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The RelativeLayout cast throws ClassCastException if rootView is another view type.
      return new DomesticWorkerEmployeeListActBinding((RelativeLayout) rootView,
          annonceMainCoordinator, appBarLayout, collapsingToolbar, employeeListView, binding_toolBar);
    }
    // Resolves the numeric id to its resource name; only the first failed lookup is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
