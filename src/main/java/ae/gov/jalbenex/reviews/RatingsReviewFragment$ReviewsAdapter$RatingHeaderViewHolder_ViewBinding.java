/*
 * Binds the ratings count text of a rating header row holder and clears it on unbind. The row
 * layout must contain that view, or binding throws.
 */
package ae.gov.jalbenex.reviews;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RatingsReviewFragment$ReviewsAdapter$RatingHeaderViewHolder_ViewBinding implements Unbinder {
  private RatingsReviewFragment.ReviewsAdapter.RatingHeaderViewHolder target;

  public RatingsReviewFragment$ReviewsAdapter$RatingHeaderViewHolder_ViewBinding(RatingsReviewFragment.ReviewsAdapter.RatingHeaderViewHolder target, View source) {
    this.target = target;

    target.mRatingsCount = Utils.findRequiredViewAsType(source, R.id.ratings_count_tv, "field 'mRatingsCount'", TextView.class);
  }

  /**
   * A second unbind throws, because the stored target is cleared on the first.
   */
  @Override
  public void unbind() {
    RatingsReviewFragment.ReviewsAdapter.RatingHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRatingsCount = null;
  }
}
