/*
 * Binds a rating row holder's rating bar, count text and seek bar from the row view. Binding fails
 * at once if any of the three is missing or of another type.
 */
package ae.gov.jalbenex.reviews;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RatingsReviewFragment$ReviewsAdapter$RatingViewHolder_ViewBinding implements Unbinder {
  private RatingsReviewFragment.ReviewsAdapter.RatingViewHolder target;

  public RatingsReviewFragment$ReviewsAdapter$RatingViewHolder_ViewBinding(RatingsReviewFragment.ReviewsAdapter.RatingViewHolder target, View source) {
    this.target = target;

    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mRatingsCount = Utils.findRequiredViewAsType(source, R.id.ratings_count_tv, "field 'mRatingsCount'", TextView.class);
    target.mRatingsSeekBar = Utils.findRequiredViewAsType(source, R.id.ratings_seek_bar, "field 'mRatingsSeekBar'", SeekBar.class);
  }

  /**
   * Clears the target first so a repeated call is caught, then nulls the three fields so the
   * holder keeps no views.
   */
  @Override
  public void unbind() {
    RatingsReviewFragment.ReviewsAdapter.RatingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRatingBar = null;
    target.mRatingsCount = null;
    target.mRatingsSeekBar = null;
  }
}
