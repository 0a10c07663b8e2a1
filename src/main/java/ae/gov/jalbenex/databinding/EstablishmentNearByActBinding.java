/*
 * Gives typed access to the views of the nearby-establishments screen, including a custom
 * EstablishmentNearByView and a nested binding for an included tool bar. inflate builds the view
 * tree, optionally adds it to a parent, then hands it to bind. bind looks up each required id in
 * turn and throws, naming the first one missing. The root must be a RelativeLayout, because bind
 * casts it to one when it builds the result.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.establishment.EstablishmentNearByView;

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

public final class EstablishmentNearByActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout annonceMainCoordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EstablishmentNearByView establishmentNearByView;

  @NonNull
  public final MohreToolBarBinding toolBar;

  private EstablishmentNearByActBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout annonceMainCoordinator, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull EstablishmentNearByView establishmentNearByView, @NonNull MohreToolBarBinding toolBar) {
    this.rootView = rootView;
    this.annonceMainCoordinator = annonceMainCoordinator;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.establishmentNearByView = establishmentNearByView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is created detached and the caller must place it, for
   * example with setContentView.
   */
  @NonNull
  public static EstablishmentNearByActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstablishmentNearByActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // that parent without adding the view. Adding is left to the flag below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.establishment_near_by_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EstablishmentNearByActBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.establishment_near_by_view;
      EstablishmentNearByView establishmentNearByView = ViewBindings.findChildViewById(rootView, id);
      if (establishmentNearByView == null) {
        break missingId;
      }

      // Only a plain View is fetched for the tool bar id. MohreToolBarBinding.bind is then applied
      // to it, so the field exposes the included tool bar through its own binding object.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested binding is created only after the null check above, so it is never handed a
      // missing view.
      MohreToolBarBinding binding_toolBar = MohreToolBarBinding.bind(toolBar);

      // The RelativeLayout cast is checked only at runtime: a root of another type throws
      // ClassCastException here instead of the missing-id exception.
      return new EstablishmentNearByActBinding((RelativeLayout) rootView, annonceMainCoordinator,
          appBarLayout, collapsingToolbar, establishmentNearByView, binding_toolBar);
    }
    // This is the shared exit for every break above; id still names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
