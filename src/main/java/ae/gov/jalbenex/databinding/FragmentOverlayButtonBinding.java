/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView of menu items and a tooltip
 * image. inflate creates the view tree detached, optionally adds it to the parent, and delegates
 * to bind. bind casts the root and looks up the two children by id, throwing with the name of the
 * first missing one.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOverlayButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so mainView and getRoot are interchangeable.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final RecyclerView menuItemRecycler;

  @NonNull
  public final ImageView tooltip;

  private FragmentOverlayButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainView, @NonNull RecyclerView menuItemRecycler,
      @NonNull ImageView tooltip) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.menuItemRecycler = menuItemRecycler;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverlayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverlayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards keeps root as the layout's
    // own top view; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_overlay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverlayButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The root doubles as mainView, so no lookup is needed. A root of any other type fails here
      // with ClassCastException before the children are searched.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      // The recycler is looked up before the tooltip, so when both are missing only
      // menu_item_recycler is reported.
      id = R.id.menu_item_recycler;
      RecyclerView menuItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuItemRecycler == null) {
        break missingId;
      }

      id = R.id.tooltip;
      ImageView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      return new FragmentOverlayButtonBinding((ConstraintLayout) rootView, mainView,
          menuItemRecycler, tooltip);
    }
    // Reached only through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
