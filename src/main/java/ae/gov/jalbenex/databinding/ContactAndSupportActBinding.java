/*
 * Holds typed references to the views of the contact_and_support_act layout. The inflate overloads
 * build the view tree and pass its root to bind. bind checks each required child by id in a fixed
 * order and throws a NullPointerException naming the first missing one. The included tool bar is
 * wrapped in a nested ToolBarBinding, so its widgets are reached through that object. The root is
 * kept as a plain View, so no cast is made on it.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.contactAndSupport.ContactAndSupportView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ContactAndSupportActBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CoordinatorLayout annonceMainCoordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ContactAndSupportView reachUsView;

  /**
   * A binding for the included tool bar rather than the view itself; bind builds it after the tool
   * bar view is found.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private ContactAndSupportActBinding(@NonNull View rootView,
      @NonNull CoordinatorLayout annonceMainCoordinator, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ContactAndSupportView reachUsView, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.annonceMainCoordinator = annonceMainCoordinator;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.reachUsView = reachUsView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAndSupportActBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAndSupportActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching depends only on the attachToParent flag; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_and_support_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAndSupportActBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this block with id still set to the view not found, and
    // the code after the block turns it into the error message.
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

      id = R.id.reach_us_view;
      ContactAndSupportView reachUsView = ViewBindings.findChildViewById(rootView, id);
      if (reachUsView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Only reached once the tool bar view has been found, so the nested bind always receives a
      // non-null view.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ContactAndSupportActBinding(rootView, annonceMainCoordinator, appBarLayout,
          collapsingToolbar, reachUsView, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
