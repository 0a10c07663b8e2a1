/*
 * Binds the government worker screen: a RelativeLayout root with a scroll container, a coordinator
 * and collapsing app bar, a GovernmentWorkerView and an included toolbar. inflate produces the
 * view tree detached, attaches it only on request, and hands it to bind. bind resolves six
 * children in order and throws a NullPointerException naming the first missing one. The toolbar
 * view is wrapped in a MohreToolBarBinding, so its inner views are reached through toolBar instead
 * of directly.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.governmentWorker.GovernmentWorkerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class GovernmentWorkerActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as NestedScrollView, so the layout must declare that class at act_view_container.
   */
  @NonNull
  public final NestedScrollView actViewContainer;

  @NonNull
  public final CoordinatorLayout annonceMainCoordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final GovernmentWorkerView governmentWorkerView;

  /**
   * The same tool_bar id is bound elsewhere as ToolBarBinding; here it must satisfy
   * MohreToolBarBinding instead.
   */
  @NonNull
  public final MohreToolBarBinding toolBar;

  private GovernmentWorkerActBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView actViewContainer,
      @NonNull CoordinatorLayout annonceMainCoordinator, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull GovernmentWorkerView governmentWorkerView, @NonNull MohreToolBarBinding toolBar) {
    this.rootView = rootView;
    this.actViewContainer = actViewContainer;
    this.annonceMainCoordinator = annonceMainCoordinator;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.governmentWorkerView = governmentWorkerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GovernmentWorkerActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GovernmentWorkerActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's root; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.government_worker_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GovernmentWorkerActBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // act_view_container is checked first, so a missing scroll container is reported even if later
    // views are also absent.
    missingId: {
      id = R.id.act_view_container;
      NestedScrollView actViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (actViewContainer == null) {
        break missingId;
      }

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

      // GovernmentWorkerView is an app class looked up like any other child; the wrong type at
      // this id throws ClassCastException here.
      id = R.id.government_worker_view;
      GovernmentWorkerView governmentWorkerView = ViewBindings.findChildViewById(rootView, id);
      if (governmentWorkerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Only checked for null; the typed access is built on the next line.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Reached only with a non-null toolbar view; anything MohreToolBarBinding.bind throws
      // propagates unchanged.
      MohreToolBarBinding binding_toolBar = MohreToolBarBinding.bind(toolBar);

      // Casts the root to RelativeLayout after all children are resolved, so a wrong root type is
      // detected last.
      return new GovernmentWorkerActBinding((RelativeLayout) rootView, actViewContainer,
          annonceMainCoordinator, appBarLayout, collapsingToolbar, governmentWorkerView,
          binding_toolBar);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
