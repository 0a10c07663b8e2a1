/*
 * Binds the eight views of a review row holder: the title, owner, positive and negative texts with
 * their containers, the rating bar and the rating text. Every view is required. A row layout that
 * lacks one of these ids, or holds a view of another type, throws when the holder is bound rather
 * than later when it is filled.
 */
package ae.gov.jalbenex.reviews;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RatingsReviewFragment$ReviewsAdapter$ReviewsViewHolder_ViewBinding implements Unbinder {
  private RatingsReviewFragment.ReviewsAdapter.ReviewsViewHolder target;

  public RatingsReviewFragment$ReviewsAdapter$ReviewsViewHolder_ViewBinding(RatingsReviewFragment.ReviewsAdapter.ReviewsViewHolder target, View source) {
    this.target = target;

    target.reviewTitleTv = Utils.findRequiredViewAsType(source, R.id.review_title_tv, "field 'reviewTitleTv'", TextView.class);
    target.reviewOwnerTv = Utils.findRequiredViewAsType(source, R.id.review_owner_tv, "field 'reviewOwnerTv'", TextView.class);
    target.positiveReviewTv = Utils.findRequiredViewAsType(source, R.id.positive_review_tv, "field 'positiveReviewTv'", TextView.class);
    target.negativeReviewTv = Utils.findRequiredViewAsType(source, R.id.negative_review_tv, "field 'negativeReviewTv'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.reviewRating = Utils.findRequiredViewAsType(source, R.id.review_rating, "field 'reviewRating'", TextView.class);
    target.positiveReviewLl = Utils.findRequiredViewAsType(source, R.id.positive_review_ll, "field 'positiveReviewLl'", LinearLayout.class);
    target.negativeReviewLl = Utils.findRequiredViewAsType(source, R.id.negative_review_ll, "field 'negativeReviewLl'", LinearLayout.class);
  }

  /**
   * Runs once per binding: the target reference is cleared before the fields, so a second call
   * throws instead of nulling an already released holder.
   */
  @Override
  public void unbind() {
    RatingsReviewFragment.ReviewsAdapter.ReviewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reviewTitleTv = null;
    target.reviewOwnerTv = null;
    target.positiveReviewTv = null;
    target.negativeReviewTv = null;
    target.ratingBar = null;
    target.reviewRating = null;
    target.positiveReviewLl = null;
    target.negativeReviewLl = null;
  }
}
