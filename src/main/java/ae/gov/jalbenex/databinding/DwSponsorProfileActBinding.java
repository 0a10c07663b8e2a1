/*
 * Binds the dw_sponsor_profile_act screen layout, rooted at a RelativeLayout, exposing its
 * coordinator, collapsing app bar, a DWSponsorProfileView, a RelativeLayout named
 * fragmentContainer and an included toolbar. inflate builds the tree and hands it to bind, which
 * resolves six ids in a fixed order. The toolbar's included root is wrapped in a
 * MohreToolBarBinding, a different binding type from the one the sponsor list screen uses. Any
 * missing id ends bind with a NullPointerException naming it, so no field is ever null.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.dwsponsor.DWSponsorProfileView;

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

public final class DwSponsorProfileActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout annonceMainCoordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A custom view from the dwsponsor package; the layout must place that class, or a subclass,
   * under this id for bind to succeed.
   */
  @NonNull
  public final DWSponsorProfileView dwSponsorProfileView;

  /**
   * A plain RelativeLayout located by id like the other views; bind requires only that it exists
   * and has this type.
   */
  @NonNull
  public final RelativeLayout fragmentContainer;

  /**
   * Nested binding for the included toolbar layout; the toolbar's children are reached through it,
   * and toolBar.getRoot() returns the included root.
   */
  @NonNull
  public final MohreToolBarBinding toolBar;

  /**
   * Private, so every instance comes from bind with all six references already checked for null.
   */
  private DwSponsorProfileActBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout annonceMainCoordinator, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DWSponsorProfileView dwSponsorProfileView,
      @NonNull RelativeLayout fragmentContainer, @NonNull MohreToolBarBinding toolBar) {
    this.rootView = rootView;
    this.annonceMainCoordinator = annonceMainCoordinator;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.dwSponsorProfileView = dwSponsorProfileView;
    this.fragmentContainer = fragmentContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DwSponsorProfileActBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout parameters; the caller must attach
    // getRoot() for it to appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DwSponsorProfileActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout parameters fitted to parent and
    // returns the RelativeLayout root itself for bind.
    View root = inflater.inflate(R.layout.dw_sponsor_profile_act, parent, false);
    // Attaching happens here, separately from inflation, and only when the caller asks for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DwSponsorProfileActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Six lookups run in order, and the first null one decides the id named in the exception.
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

      id = R.id.dw_sponsor_profile_view;
      DWSponsorProfileView dwSponsorProfileView = ViewBindings.findChildViewById(rootView, id);
      if (dwSponsorProfileView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      RelativeLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Kept as a View because it is the root of an included layout; it is typed by the
      // MohreToolBarBinding built from it on the next step.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Binds the toolbar from its own included root, so ids inside the toolbar are resolved
      // within that subtree.
      MohreToolBarBinding binding_toolBar = MohreToolBarBinding.bind(toolBar);

      // The cast requires the layout root to be a RelativeLayout, the type that getRoot returns.
      return new DwSponsorProfileActBinding((RelativeLayout) rootView, annonceMainCoordinator,
          appBarLayout, collapsingToolbar, dwSponsorProfileView, fragmentContainer,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name of the last id tried, which is the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
