/*
 * Binds the map card, whose CardView root holds location name and address labels, a horizontal
 * scroll view, a RecyclerView of locations, a Spinner and a ServiceCentreRadioGroup. It also holds
 * a map area with progress and error views, plus show-all and view-map controls. The inflate
 * overloads create the layout and pass its root to bind. bind resolves eleven required children by
 * id and throws on the first missing one. locationMapCard is the root itself, not a separate
 * child.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.widgets.ServiceCentreRadioGroup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapCardBinding implements ViewBinding {
  /**
   * Same object as locationMapCard; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView centerAddress;

  @NonNull
  public final TextView centerName;

  @NonNull
  public final HorizontalScrollView hsv;

  /**
   * Filled by casting the root in bind, so it is never null once the binding exists.
   */
  @NonNull
  public final CardView locationMapCard;

  @NonNull
  public final RecyclerView locationRv;

  @NonNull
  public final TextView mapError;

  @NonNull
  public final LinearLayout mapImageLayout;

  @NonNull
  public final ProgressBar mapProgressBar;

  /**
   * An app widget class; bind casts the view found under this id to it, so the layout must declare
   * that class or a subclass.
   */
  @NonNull
  public final ServiceCentreRadioGroup serviceCentreRg;

  @NonNull
  public final Button showAll;

  @NonNull
  public final Spinner spinnerLocationType;

  @NonNull
  public final TextView viewMap;

  private MapCardBinding(@NonNull CardView rootView, @NonNull TextView centerAddress,
      @NonNull TextView centerName, @NonNull HorizontalScrollView hsv,
      @NonNull CardView locationMapCard, @NonNull RecyclerView locationRv,
      @NonNull TextView mapError, @NonNull LinearLayout mapImageLayout,
      @NonNull ProgressBar mapProgressBar, @NonNull ServiceCentreRadioGroup serviceCentreRg,
      @NonNull Button showAll, @NonNull Spinner spinnerLocationType, @NonNull TextView viewMap) {
    this.rootView = rootView;
    this.centerAddress = centerAddress;
    this.centerName = centerName;
    this.hsv = hsv;
    this.locationMapCard = locationMapCard;
    this.locationRv = locationRv;
    this.mapError = mapError;
    this.mapImageLayout = mapImageLayout;
    this.mapProgressBar = mapProgressBar;
    this.serviceCentreRg = serviceCentreRg;
    this.showAll = showAll;
    this.spinnerLocationType = spinnerLocationType;
    this.viewMap = viewMap;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; the optional addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.map_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapCardBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups follow this order, so only the first missing required view is reported, beginning
      // with center_address.
      id = R.id.center_address;
      TextView centerAddress = ViewBindings.findChildViewById(rootView, id);
      if (centerAddress == null) {
        break missingId;
      }

      id = R.id.center_name;
      TextView centerName = ViewBindings.findChildViewById(rootView, id);
      if (centerName == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, before the remaining lookups
      // run.
      CardView locationMapCard = (CardView) rootView;

      id = R.id.location_rv;
      RecyclerView locationRv = ViewBindings.findChildViewById(rootView, id);
      if (locationRv == null) {
        break missingId;
      }

      id = R.id.map_error;
      TextView mapError = ViewBindings.findChildViewById(rootView, id);
      if (mapError == null) {
        break missingId;
      }

      id = R.id.map_image_layout;
      LinearLayout mapImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapImageLayout == null) {
        break missingId;
      }

      id = R.id.map_progress_bar;
      ProgressBar mapProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mapProgressBar == null) {
        break missingId;
      }

      id = R.id.serviceCentreRg;
      // Casting the lookup result to the custom group type means a plain RadioGroup under this id
      // would throw ClassCastException rather than the missing-view error.
      ServiceCentreRadioGroup serviceCentreRg = ViewBindings.findChildViewById(rootView, id);
      if (serviceCentreRg == null) {
        break missingId;
      }

      id = R.id.show_all;
      Button showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      id = R.id.spinner_location_type;
      Spinner spinnerLocationType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLocationType == null) {
        break missingId;
      }

      id = R.id.view_map;
      TextView viewMap = ViewBindings.findChildViewById(rootView, id);
      if (viewMap == null) {
        break missingId;
      }

      // The root is cast again for rootView; this cannot fail, because the earlier cast for
      // locationMapCard already succeeded.
      return new MapCardBinding((CardView) rootView, centerAddress, centerName, hsv, locationMapCard,
          locationRv, mapError, mapImageLayout, mapProgressBar, serviceCentreRg, showAll,
          spinnerLocationType, viewMap);
    }
    // id still holds the lookup that broke out, e.g. R.id.map_error when that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
