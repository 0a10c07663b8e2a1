/*
 * Binds the four views of one favourites list item to fields of its FavouriteViewHolder and later
 * releases them. The constructor looks up each view in source by id and stores it in the holder.
 * unbind clears those fields and may run only once per binding.
 */
package ae.gov.jalbenex.home;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeView$FavouritesAdapter$FavouriteViewHolder_ViewBinding implements Unbinder {
  private HomeView.FavouritesAdapter.FavouriteViewHolder target;

  @UiThread
  public HomeView$FavouritesAdapter$FavouriteViewHolder_ViewBinding(
      HomeView.FavouritesAdapter.FavouriteViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if source lacks the id, or the view has another type, the call
    // throws and the quoted description names the field.
    target.mFavouriteNameTv = Utils.findRequiredViewAsType(source, R.id.favourite_name_tv, "field 'mFavouriteNameTv'", TextView.class);
    target.mFavouriteDummyTextTv = Utils.findRequiredViewAsType(source, R.id.dummy_text, "field 'mFavouriteDummyTextTv'", TextView.class);
    target.mFavouriteCiv = Utils.findRequiredViewAsType(source, R.id.favourite_civ, "field 'mFavouriteCiv'", ImageView.class);
    target.mFavContainer = Utils.findRequiredViewAsType(source, R.id.favourite_item, "field 'mFavContainer'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeView.FavouritesAdapter.FavouriteViewHolder target = this.target;
    // A second unbind finds target already null and fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFavouriteNameTv = null;
    target.mFavouriteDummyTextTv = null;
    target.mFavouriteCiv = null;
    target.mFavContainer = null;
  }
}
