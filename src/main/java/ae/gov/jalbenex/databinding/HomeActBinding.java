/*
 * Binds the home activity layout, whose root is a RelativeLayout. It exposes a coordinator, an app
 * bar, a collapsing toolbar, a fragment container, the custom HomeView, two floating action
 * buttons and an included tool bar. The inflate overloads create the layout and pass its root to
 * bind. bind first tries one optional scroll container and then resolves each required view in
 * order, throwing a NullPointerException that names the first required ID missing. The included
 * tool bar is exposed through its own ToolBarBinding rather than as a plain view.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.home.HomeView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class HomeActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is null when the inflated layout has no view with this ID, so callers must check it
   * before use.
   */
  @Nullable
  public final NestedScrollView actViewContainer;

  @NonNull
  public final CoordinatorLayout annonceMainCoordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton chatFab;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final HomeView homeView;

  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final FloatingActionButton voiceFab;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private HomeActBinding(@NonNull RelativeLayout rootView,
      @Nullable NestedScrollView actViewContainer,
      @NonNull CoordinatorLayout annonceMainCoordinator, @NonNull AppBarLayout appBarLayout,
      @NonNull FloatingActionButton chatFab, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout fragmentContainer, @NonNull HomeView homeView,
      @NonNull ToolBarBinding toolBar, @NonNull FloatingActionButton voiceFab) {
    this.rootView = rootView;
    this.actViewContainer = actViewContainer;
    this.annonceMainCoordinator = annonceMainCoordinator;
    this.appBarLayout = appBarLayout;
    this.chatFab = chatFab;
    this.collapsingToolbar = collapsingToolbar;
    this.fragmentContainer = fragmentContainer;
    this.homeView = homeView;
    this.toolBar = toolBar;
    this.voiceFab = voiceFab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching;
    // addView below attaches, and it throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.home_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional view: absent in some layout variants
      NestedScrollView actViewContainer = ViewBindings.findChildViewById(rootView, R.id.act_view_container);

      // id is first assigned here rather than for the optional lookup, so a missing scroll
      // container never reaches the throw and never changes which ID gets reported.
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

      id = R.id.chat_fab;
      FloatingActionButton chatFab = ViewBindings.findChildViewById(rootView, id);
      if (chatFab == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.home_view;
      // The lookup is typed as HomeView, so the view at this ID must be that custom class; any
      // other class fails the assignment with ClassCastException.
      HomeView homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The tool bar is an included layout; its root view is wrapped by ToolBarBinding.bind so the
      // included views are reached through the toolBar field.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.voice_fab;
      FloatingActionButton voiceFab = ViewBindings.findChildViewById(rootView, id);
      if (voiceFab == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; otherwise
      // ClassCastException is thrown here instead of the missing-view error.
      return new HomeActBinding((RelativeLayout) rootView, actViewContainer, annonceMainCoordinator,
          appBarLayout, chatFab, collapsingToolbar, fragmentContainer, homeView, binding_toolBar,
          voiceFab);
    }
    // Example: if chat_fab is absent, the coordinator and app bar lookups have already passed, id
    // holds R.id.chat_fab, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
