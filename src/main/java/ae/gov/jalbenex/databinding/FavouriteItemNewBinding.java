/*
 * Gives typed access to the views of a favourite-item card so callers do not repeat id lookups.
 * inflate builds the layout detached, attaches it to the parent only when asked, and then passes
 * the new root to bind. bind finds each required child by id and hands them all to the private
 * constructor, which stores them in final fields. If any child is missing, bind throws rather than
 * return a partial binding. The root CardView is also exposed as favouriteItem, so that field and
 * getRoot return the same object.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FavouriteItemNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dummyText;

  @NonNull
  public final ImageView favouriteCiv;

  @NonNull
  public final CardView favouriteItem;

  @NonNull
  public final RelativeLayout favouriteNameLt;

  @NonNull
  public final TextView favouriteNameTv;

  @NonNull
  public final ImageView icStar1;

  @NonNull
  public final ImageView icStar2;

  @NonNull
  public final ImageView icStar3;

  @NonNull
  public final ImageView icStar4;

  @NonNull
  public final ImageView icStar5;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private FavouriteItemNewBinding(@NonNull CardView rootView, @NonNull TextView dummyText,
      @NonNull ImageView favouriteCiv, @NonNull CardView favouriteItem,
      @NonNull RelativeLayout favouriteNameLt, @NonNull TextView favouriteNameTv,
      @NonNull ImageView icStar1, @NonNull ImageView icStar2, @NonNull ImageView icStar3,
      @NonNull ImageView icStar4, @NonNull ImageView icStar5) {
    this.rootView = rootView;
    this.dummyText = dummyText;
    this.favouriteCiv = favouriteCiv;
    this.favouriteItem = favouriteItem;
    this.favouriteNameLt = favouriteNameLt;
    this.favouriteNameTv = favouriteNameTv;
    this.icStar1 = icStar1;
    this.icStar2 = icStar2;
    this.icStar3 = icStar3;
    this.icStar4 = icStar4;
    this.icStar5 = icStar5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned binding's root is not attached to any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout root rather than the
    // parent. Attaching is then done by hand, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.favourite_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteItemNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. For example, if favourite_civ is absent, the throw below reports R.id.favourite_civ,
    // and the star lookups never run.
    missingId: {
      id = R.id.dummy_text;
      TextView dummyText = ViewBindings.findChildViewById(rootView, id);
      if (dummyText == null) {
        break missingId;
      }

      id = R.id.favourite_civ;
      ImageView favouriteCiv = ViewBindings.findChildViewById(rootView, id);
      if (favouriteCiv == null) {
        break missingId;
      }

      // No lookup here because the item is the root itself. The cast throws ClassCastException
      // when the layout root is not a CardView.
      CardView favouriteItem = (CardView) rootView;

      id = R.id.favourite_name_lt;
      RelativeLayout favouriteNameLt = ViewBindings.findChildViewById(rootView, id);
      if (favouriteNameLt == null) {
        break missingId;
      }

      id = R.id.favourite_name_tv;
      TextView favouriteNameTv = ViewBindings.findChildViewById(rootView, id);
      if (favouriteNameTv == null) {
        break missingId;
      }

      id = R.id.ic_star_1;
      ImageView icStar1 = ViewBindings.findChildViewById(rootView, id);
      if (icStar1 == null) {
        break missingId;
      }

      id = R.id.ic_star_2;
      ImageView icStar2 = ViewBindings.findChildViewById(rootView, id);
      if (icStar2 == null) {
        break missingId;
      }

      id = R.id.ic_star_3;
      ImageView icStar3 = ViewBindings.findChildViewById(rootView, id);
      if (icStar3 == null) {
        break missingId;
      }

      id = R.id.ic_star_4;
      ImageView icStar4 = ViewBindings.findChildViewById(rootView, id);
      if (icStar4 == null) {
        break missingId;
      }

      // All five stars are required, so a layout with fewer star views cannot be bound.
      id = R.id.ic_star_5;
      ImageView icStar5 = ViewBindings.findChildViewById(rootView, id);
      if (icStar5 == null) {
        break missingId;
      }

      return new FavouriteItemNewBinding((CardView) rootView, dummyText, favouriteCiv, favouriteItem,
          favouriteNameLt, favouriteNameTv, icStar1, icStar2, icStar3, icStar4, icStar5);
    }
    // Turns the numeric id into its full resource name so the message names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
