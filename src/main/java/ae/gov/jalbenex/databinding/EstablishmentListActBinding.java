/*
 * Gathers the views of the establishment_list_act layout, a RelativeLayout root containing a
 * coordinator, an app bar with a collapsing toolbar, the establishment list view and an included
 * toolbar. inflate builds the tree and hands its root to bind, which finds each child by ID and
 * throws a NullPointerException naming the first missing one. The toolbar view is not stored
 * directly: bind passes it to ToolBarBinding.bind and keeps that nested binding, so the toolbar's
 * inner views are reached through the toolBar field.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.establishment.EstablishmentListView;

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

public final class EstablishmentListActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout annonceMainCoordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EstablishmentListView establishmentListView;

  /**
   * A nested binding rather than a view; the views inside the included toolbar layout are read
   * through it.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private EstablishmentListActBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout annonceMainCoordinator, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull EstablishmentListView establishmentListView, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.annonceMainCoordinator = annonceMainCoordinator;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.establishmentListView = establishmentListView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EstablishmentListActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstablishmentListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so the RelativeLayout itself is returned while parent still
    // supplies layout parameters; addView attaches it when requested.
    View root = inflater.inflate(R.layout.establishment_list_act, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EstablishmentListActBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Found by ID here, unlike in the back variant, because this layout's root is a
      // RelativeLayout and the coordinator sits below it.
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

      id = R.id.establishment_list_view;
      EstablishmentListView establishmentListView = ViewBindings.findChildViewById(rootView, id);
      if (establishmentListView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Held as a plain View because only its presence is checked at this point; its contents are
      // bound on the next step.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, so ToolBarBinding.bind always receives a
      // non-null view.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // Casts the root to RelativeLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new EstablishmentListActBinding((RelativeLayout) rootView, annonceMainCoordinator,
          appBarLayout, collapsingToolbar, establishmentListView, binding_toolBar);
    }
    // Turns the stored ID into its resource name for the message, for example one ending in
    // id/collapsing_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
