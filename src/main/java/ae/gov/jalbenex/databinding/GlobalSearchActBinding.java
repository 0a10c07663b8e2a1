/*
 * Binds the global search screen: a RelativeLayout root holding a coordinator with a collapsing
 * app bar, a nested scroll view, a GlobalSearchView, a progress bar and an included toolbar.
 * inflate creates the view tree detached and attaches it only when asked, then delegates to bind.
 * bind looks up nine children in a fixed order, stopping at the first missing one and throwing
 * with its resource name. The toolbar is stored as its own nested ToolBarBinding, built from the
 * view found at tool_bar, rather than as a view.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.search.GlobalSearchView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class GlobalSearchActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout annonceMainCoordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout containerRl;

  @NonNull
  public final GlobalSearchView globalSearchView;

  /**
   * Kept as a plain View, so any view class at global_view is accepted without a cast.
   */
  @NonNull
  public final View globalView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBarAct;

  /**
   * A nested binding rather than a View; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private GlobalSearchActBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout annonceMainCoordinator, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RelativeLayout containerRl,
      @NonNull GlobalSearchView globalSearchView, @NonNull View globalView,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBarAct,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.annonceMainCoordinator = annonceMainCoordinator;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.containerRl = containerRl;
    this.globalSearchView = globalSearchView;
    this.globalView = globalView;
    this.nestedScrollView = nestedScrollView;
    this.progressBarAct = progressBarAct;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's top view rather than the parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.global_search_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchActBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each break leaves id at the lookup that failed. For example, if app_bar_layout is missing,
    // the coordinator lookup has already passed and the message names app_bar_layout.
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

      id = R.id.container_rl;
      RelativeLayout containerRl = ViewBindings.findChildViewById(rootView, id);
      if (containerRl == null) {
        break missingId;
      }

      // GlobalSearchView is an app class, so the layout must declare that type at
      // global_search_view or the assignment throws ClassCastException.
      id = R.id.global_search_view;
      GlobalSearchView globalSearchView = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchView == null) {
        break missingId;
      }

      id = R.id.global_view;
      View globalView = ViewBindings.findChildViewById(rootView, id);
      if (globalView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar_act;
      ProgressBar progressBarAct = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAct == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Found as a plain View because only its nested binding is kept.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to be non-null; whatever ToolBarBinding.bind
      // throws propagates out of this method unchanged.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The root is cast to RelativeLayout only here, once every lookup has succeeded.
      return new GlobalSearchActBinding((RelativeLayout) rootView, annonceMainCoordinator,
          appBarLayout, collapsingToolbar, containerRl, globalSearchView, globalView,
          nestedScrollView, progressBarAct, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
