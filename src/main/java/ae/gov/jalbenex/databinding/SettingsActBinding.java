/*
 * Binds the settings screen: a CoordinatorLayout, an app bar, a collapsing toolbar, a screen
 * container, the app's SettingsView and a nested toolbar binding. inflate creates the root
 * detached unless asked to attach it, and then binds it. bind looks up each view in a fixed order
 * and throws a NullPointerException naming the first one that is missing. The toolbar is found as
 * a plain view and then handed to MohreToolBarBinding.bind, so this binding exposes it as that
 * nested binding rather than as a view.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.settings.SettingsView;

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

public final class SettingsActBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, so bind accepts a root of any type, unlike bindings whose
   * root field is narrowed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CoordinatorLayout annonceMainCoordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout screenContainer;

  @NonNull
  public final SettingsView settingsView;

  /**
   * A nested binding, not a view: the toolbar's children are reached through its fields, and the
   * toolbar view itself through its getRoot.
   */
  @NonNull
  public final MohreToolBarBinding toolBar;

  private SettingsActBinding(@NonNull View rootView,
      @NonNull CoordinatorLayout annonceMainCoordinator, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RelativeLayout screenContainer,
      @NonNull SettingsView settingsView, @NonNull MohreToolBarBinding toolBar) {
    this.rootView = rootView;
    this.annonceMainCoordinator = annonceMainCoordinator;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.screenContainer = screenContainer;
    this.settingsView = settingsView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_act, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so on break it names the view that was missing.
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

      id = R.id.screen_container;
      RelativeLayout screenContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenContainer == null) {
        break missingId;
      }

      id = R.id.settings_view;
      SettingsView settingsView = ViewBindings.findChildViewById(rootView, id);
      if (settingsView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Typed only as View, because it is passed straight to the nested binding and never used
      // directly.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only once tool_bar has been found; anything the nested bind throws leaves this method
      // directly instead of through the missing-view message below.
      MohreToolBarBinding binding_toolBar = MohreToolBarBinding.bind(toolBar);

      // rootView is passed uncast, matching the View-typed root field.
      return new SettingsActBinding(rootView, annonceMainCoordinator, appBarLayout,
          collapsingToolbar, screenContainer, settingsView, binding_toolBar);
    }
    // For example, if screen_container is found but settings_view is not, id is R.id.settings_view
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
