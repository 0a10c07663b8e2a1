/*
 * Binds a favourite list item's views: a circular image, a name label inside its own container, a
 * dummy text view and five star image views. The root is a RelativeLayout that is also exposed as
 * favouriteItem, so that field and getRoot refer to the same view. bind requires every child id,
 * stops at the first absent one and reports its resource name. As with the other bindings here,
 * inflate only creates the tree and defers every lookup to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FavouriteItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dummyText;

  @NonNull
  public final CircleImageView favouriteCiv;

  /**
   * This is the same object as the root, not a separate child; changing it changes the whole item.
   */
  @NonNull
  public final RelativeLayout favouriteItem;

  @NonNull
  public final RelativeLayout favouriteNameLt;

  @NonNull
  public final TextView favouriteNameTv;

  /**
   * The stars are kept as five separate fields, in the order of ids ic_star_1 to ic_star_5; the
   * binding offers no array over them.
   */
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

  private FavouriteItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView dummyText,
      @NonNull CircleImageView favouriteCiv, @NonNull RelativeLayout favouriteItem,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, its type decides the layout params the root receives, even if
   * attachToParent is false and the view is never added here.
   */
  @NonNull
  public static FavouriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favourite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dummy_text;
      TextView dummyText = ViewBindings.findChildViewById(rootView, id);
      if (dummyText == null) {
        break missingId;
      }

      id = R.id.favourite_civ;
      CircleImageView favouriteCiv = ViewBindings.findChildViewById(rootView, id);
      if (favouriteCiv == null) {
        break missingId;
      }

      // There is no lookup: the item root is cast directly, because the child search does not
      // include the root view itself.
      RelativeLayout favouriteItem = (RelativeLayout) rootView;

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

      // The star lookups run from 1 to 5. If the layout lacks ic_star_3, stars 1 and 2 are found,
      // id stays at R.id.ic_star_3 and the exception names it.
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

      id = R.id.ic_star_5;
      ImageView icStar5 = ViewBindings.findChildViewById(rootView, id);
      if (icStar5 == null) {
        break missingId;
      }

      // Reached only when all nine child lookups succeeded; the root is cast a second time here
      // for the rootView argument.
      return new FavouriteItemBinding((RelativeLayout) rootView, dummyText, favouriteCiv,
          favouriteItem, favouriteNameLt, favouriteNameTv, icStar1, icStar2, icStar3, icStar4,
          icStar5);
    }
    // This is the single exit for every failed lookup; the message carries the resource name of
    // the id that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
