/*
 * Gives typed access to the views of the about_us_act layout, so callers never look ids up
 * themselves. Both inflate overloads end in bind. bind looks up each required view under the root
 * and wraps the included tool bar in its own MohreToolBarBinding. If a view is missing, it fails
 * at once with a NullPointerException that names the first missing id. Every reference is set once
 * in the private constructor and stays fixed.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.aboutus.AboutUsView;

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

public final class AboutUsActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AboutUsView aboutUsView;

  @NonNull
  public final CoordinatorLayout annonceMainCoordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds a nested binding rather than a View, because the tool bar's root is bound again so its
   * own children are reachable.
   */
  @NonNull
  public final MohreToolBarBinding toolBar;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private AboutUsActBinding(@NonNull RelativeLayout rootView,
      @NonNull AboutUsView aboutUsView, @NonNull CoordinatorLayout annonceMainCoordinator,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull MohreToolBarBinding toolBar) {
    this.rootView = rootView;
    this.aboutUsView = aboutUsView;
    this.annonceMainCoordinator = annonceMainCoordinator;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout params here and
    // attaching is done by addView below. parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.about_us_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsActBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block to the throw below, with id still holding the failed
    // id. Lookups run in field order, so when several views are absent only the first is reported.
    missingId: {
      id = R.id.about_us_view;
      AboutUsView aboutUsView = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsView == null) {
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

      id = R.id.tool_bar;
      // Fetched as a plain View because only the binding built from it is stored.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      MohreToolBarBinding binding_toolBar = MohreToolBarBinding.bind(toolBar);

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new AboutUsActBinding((RelativeLayout) rootView, aboutUsView, annonceMainCoordinator,
          appBarLayout, collapsingToolbar, binding_toolBar);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, for example one ending in id/collapsing_toolbar when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
