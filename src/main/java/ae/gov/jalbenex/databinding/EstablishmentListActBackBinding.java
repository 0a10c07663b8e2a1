/*
 * Gathers the views of the establishment_list_act_back layout, whose root is a CoordinatorLayout
 * holding an app bar, a Toolbar, a bottom navigation bar, the establishment list view, two
 * ImageButtons and a RelativeLayout. inflate builds the tree and calls bind, which treats the root
 * itself as annonceMainCoordinator and then finds every other view by ID. The first view that
 * cannot be found ends binding with a NullPointerException naming its ID. Unlike the binding of
 * establishment_list_act, the toolbar here is held as a plain Toolbar view rather than a nested
 * binding.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.establishment.EstablishmentListView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class EstablishmentListActBackBinding implements ViewBinding {
  /**
   * The same object as annonceMainCoordinator, since bind fills both from the root view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout annonceMainCoordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationBar;

  /**
   * Typed as the app's EstablishmentListView, so the view under this ID must be of that class, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EstablishmentListView establishmentListView;

  @NonNull
  public final ImageButton phantomBackBtn;

  @NonNull
  public final ImageButton phantomSearchBtn;

  @NonNull
  public final RelativeLayout phantomToolbarPlaceholder;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Only stores its arguments; bind checks each one for null before calling this.
   */
  private EstablishmentListActBackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout annonceMainCoordinator, @NonNull AppBarLayout appBarLayout,
      @NonNull BottomNavigationView bottomNavigationBar,
      @NonNull EstablishmentListView establishmentListView, @NonNull ImageButton phantomBackBtn,
      @NonNull ImageButton phantomSearchBtn, @NonNull RelativeLayout phantomToolbarPlaceholder,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.annonceMainCoordinator = annonceMainCoordinator;
    this.appBarLayout = appBarLayout;
    this.bottomNavigationBar = bottomNavigationBar;
    this.establishmentListView = establishmentListView;
    this.phantomBackBtn = phantomBackBtn;
    this.phantomSearchBtn = phantomSearchBtn;
    this.phantomToolbarPlaceholder = phantomToolbarPlaceholder;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EstablishmentListActBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstablishmentListActBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so the coordinator itself is returned while parent still supplies
    // layout parameters; addView attaches it when requested.
    View root = inflater.inflate(R.layout.establishment_list_act_back, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a CoordinatorLayout, since the root is cast for
   * two fields.
   */
  @NonNull
  public static EstablishmentListActBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup sets id first, so after a break id holds the ID of the view that was
    // not found.
    missingId: {
      // Taken from the root instead of by ID, because the lookups search only below the root; this
      // step sets no id and cannot break.
      CoordinatorLayout annonceMainCoordinator = (CoordinatorLayout) rootView;

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_bar;
      BottomNavigationView bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.establishment_list_view;
      EstablishmentListView establishmentListView = ViewBindings.findChildViewById(rootView, id);
      if (establishmentListView == null) {
        break missingId;
      }

      id = R.id.phantom_back_btn;
      ImageButton phantomBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (phantomBackBtn == null) {
        break missingId;
      }

      id = R.id.phantom_search_btn;
      ImageButton phantomSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (phantomSearchBtn == null) {
        break missingId;
      }

      id = R.id.phantom_toolbar_placeholder;
      RelativeLayout phantomToolbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (phantomToolbarPlaceholder == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached once every view was found; the root is cast a second time for rootView, giving
      // rootView and annonceMainCoordinator the same object.
      return new EstablishmentListActBackBinding((CoordinatorLayout) rootView,
          annonceMainCoordinator, appBarLayout, bottomNavigationBar, establishmentListView,
          phantomBackBtn, phantomSearchBtn, phantomToolbarPlaceholder, toolBar);
    }
    // Turns the stored ID into its resource name, so a missing tool_bar is reported by a name
    // ending in id/tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
