/*
 * Binds the views of an establishment status card whose root is itself a CardView. bind requires
 * four child ids and takes the root directly as the establishmentStatus field. It treats one text
 * view as optional, so that field alone may be null. The first required id that is not found stops
 * binding and is reported by name in a NullPointerException.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EstablishmentStatusCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HorizontalScrollView estStatusRadioHsv;

  @NonNull
  public final RadioGroup estStatusRg;

  @NonNull
  public final CardView establishmentStatus;

  /**
   * Typed as a plain View, so callers who need methods of a specific layout class must cast it
   * themselves.
   */
  @NonNull
  public final View establishmentStatusLl;

  @NonNull
  public final TextView statusDetailTv;

  /**
   * This field is null whenever the bound layout has no R.id.tv, so callers must check it before
   * use.
   */
  @Nullable
  public final TextView tv;

  private EstablishmentStatusCardBinding(@NonNull CardView rootView,
      @NonNull HorizontalScrollView estStatusRadioHsv, @NonNull RadioGroup estStatusRg,
      @NonNull CardView establishmentStatus, @NonNull View establishmentStatusLl,
      @NonNull TextView statusDetailTv, @Nullable TextView tv) {
    this.rootView = rootView;
    this.estStatusRadioHsv = estStatusRadioHsv;
    this.estStatusRg = estStatusRg;
    this.establishmentStatus = establishmentStatus;
    this.establishmentStatusLl = establishmentStatusLl;
    this.statusDetailTv = statusDetailTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EstablishmentStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstablishmentStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.establishment_status_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EstablishmentStatusCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.est_status_radio_hsv;
      HorizontalScrollView estStatusRadioHsv = ViewBindings.findChildViewById(rootView, id);
      if (estStatusRadioHsv == null) {
        break missingId;
      }

      id = R.id.est_status_rg;
      RadioGroup estStatusRg = ViewBindings.findChildViewById(rootView, id);
      if (estStatusRg == null) {
        break missingId;
      }

      // The card is the root, not a child, and findChildViewById searches only beneath the root.
      // The root is therefore cast instead of looked up, and this field and getRoot end up as the
      // same object.
      CardView establishmentStatus = (CardView) rootView;

      // id is reassigned only for required lookups. The optional one below leaves it alone, so a
      // failure message never names R.id.tv.
      id = R.id.establishment_status_ll;
      View establishmentStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (establishmentStatusLl == null) {
        break missingId;
      }

      id = R.id.status_detail_tv;
      TextView statusDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (statusDetailTv == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);

      // Both the root argument and establishmentStatus come from casting the same view, so a
      // non-CardView root has already failed at the earlier cast.
      return new EstablishmentStatusCardBinding((CardView) rootView, estStatusRadioHsv, estStatusRg,
          establishmentStatus, establishmentStatusLl, statusDetailTv, tv);
    }
    // Reached only through a break; id holds the required lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
