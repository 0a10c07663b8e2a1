/*
 * Gives typed access to the establishment profile screen's views: the app bar parts, a custom
 * EstablishmentProfileView, a RelativeLayout fragment container and a nested binding for the
 * included tool bar. inflate creates the tree without attaching it, optionally adds it to parent,
 * then calls bind. bind checks ids in declaration order and stops at the first absent one, so a
 * later missing view is reported only once the earlier ones exist. The root must be a FrameLayout
 * for the final cast to succeed.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.establishment.EstablishmentProfileView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class EstablishmentProfileActBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout annonceMainCoordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EstablishmentProfileView establishmentProfileView;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final MohreToolBarBinding toolBar;

  private EstablishmentProfileActBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout annonceMainCoordinator, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull EstablishmentProfileView establishmentProfileView,
      @NonNull RelativeLayout fragmentContainer, @NonNull MohreToolBarBinding toolBar) {
    this.rootView = rootView;
    this.annonceMainCoordinator = annonceMainCoordinator;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.establishmentProfileView = establishmentProfileView;
    this.fragmentContainer = fragmentContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EstablishmentProfileActBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so its root's layout attributes are not resolved against any
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstablishmentProfileActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the addView below is the only place the root gets
    // attached, and only when the flag is true.
    View root = inflater.inflate(R.layout.establishment_profile_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EstablishmentProfileActBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure path: any break skips the constructor and falls
    // through to the exception, with id set to the last id tried.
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

      id = R.id.establishment_profile_view;
      EstablishmentProfileView establishmentProfileView = ViewBindings.findChildViewById(rootView, id);
      if (establishmentProfileView == null) {
        break missingId;
      }

      // This view is required like the others: if the layout loses this id, bind throws before the
      // tool bar is even checked.
      id = R.id.fragment_container;
      RelativeLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The tool bar view is known to be non-null by this point, so the nested bind call never
      // receives null.
      MohreToolBarBinding binding_toolBar = MohreToolBarBinding.bind(toolBar);

      // The FrameLayout cast happens only after every lookup passed. A root of the wrong type
      // therefore surfaces as a ClassCastException, not as a missing-id error.
      return new EstablishmentProfileActBinding((FrameLayout) rootView, annonceMainCoordinator,
          appBarLayout, collapsingToolbar, establishmentProfileView, fragmentContainer,
          binding_toolBar);
    }
    // The resource name of the failed id goes into the message, for example the name for
    // R.id.fragment_container if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
