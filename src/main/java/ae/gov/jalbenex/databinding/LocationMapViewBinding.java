/*
 * Binds a layout that is inflated straight into an existing container. inflate adds the
 * location_map_view views to the given parent, then bind searches that parent for three office
 * text views and a CoordinatorLayout. The parent, not a new view, becomes the binding's root, so
 * getRoot returns the caller's own ViewGroup and this binding never owns or detaches it.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocationMapViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent the caller supplied, not a view created by
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView allOffices;

  @NonNull
  public final TextView mohreOffices;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView tasheelOffices;

  private LocationMapViewBinding(@NonNull View rootView, @NonNull TextView allOffices,
      @NonNull TextView mohreOffices, @NonNull CoordinatorLayout rootLayout,
      @NonNull TextView tasheelOffices) {
    this.rootView = rootView;
    this.allOffices = allOffices;
    this.mohreOffices = mohreOffices;
    this.rootLayout = rootLayout;
    this.tasheelOffices = tasheelOffices;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No single-argument overload exists: this layout can only be inflated into a container.
   */
  @NonNull
  public static LocationMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check gives a
    // NullPointerException naming parent before any inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the new views to it. That is why
    // bind then receives parent rather than the inflated result.
    inflater.inflate(R.layout.location_map_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LocationMapViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.all_offices;
      TextView allOffices = ViewBindings.findChildViewById(rootView, id);
      if (allOffices == null) {
        break missingId;
      }

      id = R.id.mohre_offices;
      TextView mohreOffices = ViewBindings.findChildViewById(rootView, id);
      if (mohreOffices == null) {
        break missingId;
      }

      // Here rootLayout is found by id like any child, since the root is the caller's parent and
      // not part of this layout.
      id = R.id.rootLayout;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tasheel_offices;
      TextView tasheelOffices = ViewBindings.findChildViewById(rootView, id);
      if (tasheelOffices == null) {
        break missingId;
      }

      // rootView is passed uncast, since the parent may be any View subclass.
      return new LocationMapViewBinding(rootView, allOffices, mohreOffices, rootLayout,
          tasheelOffices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
