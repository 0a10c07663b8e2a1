/*
 * Holds typed references to the views of the bottom_bar_overlay_view layout, whose views are
 * inflated straight into a parent that the caller supplies. inflate adds the layout's children to
 * parent and then binds parent itself, so the binding's root is that parent rather than a view of
 * its own. bind looks up each required child by id and throws a NullPointerException naming the
 * first missing one.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomBarOverlayViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was passed to bind, so no cast can
   * fail.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton bottomBarOverlayBtn;

  @NonNull
  public final BottomNavigationView bottomNavigationBar;

  @NonNull
  public final RelativeLayout bottomNavigationViewContainer;

  @NonNull
  public final RelativeLayout overlayBtn;

  @NonNull
  public final FrameLayout overlayButtonView;

  private BottomBarOverlayViewBinding(@NonNull View rootView,
      @NonNull AppCompatButton bottomBarOverlayBtn,
      @NonNull BottomNavigationView bottomNavigationBar,
      @NonNull RelativeLayout bottomNavigationViewContainer, @NonNull RelativeLayout overlayBtn,
      @NonNull FrameLayout overlayButtonView) {
    this.rootView = rootView;
    this.bottomBarOverlayBtn = bottomBarOverlayBtn;
    this.bottomNavigationBar = bottomNavigationBar;
    this.bottomNavigationViewContainer = bottomNavigationViewContainer;
    this.overlayBtn = overlayBtn;
    this.overlayButtonView = overlayButtonView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarOverlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the parent is mandatory: the views are added to it and it becomes
    // the bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated children to parent, which is why parent, not
    // a new view, is passed to bind.
    inflater.inflate(R.layout.bottom_bar_overlay_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomBarOverlayViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup to the error path below, with id still set to the
    // view that was not found. Lookups run in this order, so the first absent id is the one
    // reported.
    missingId: {
      id = R.id.bottom_bar_overlay_btn;
      AppCompatButton bottomBarOverlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarOverlayBtn == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_bar;
      BottomNavigationView bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_view_container;
      RelativeLayout bottomNavigationViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationViewContainer == null) {
        break missingId;
      }

      id = R.id.overlay_btn;
      RelativeLayout overlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (overlayBtn == null) {
        break missingId;
      }

      id = R.id.overlay_button_view;
      FrameLayout overlayButtonView = ViewBindings.findChildViewById(rootView, id);
      if (overlayButtonView == null) {
        break missingId;
      }

      return new BottomBarOverlayViewBinding(rootView, bottomBarOverlayBtn, bottomNavigationBar,
          bottomNavigationViewContainer, overlayBtn, overlayButtonView);
    }
    // Resolves the id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
