/*
 * Binds the rating_review_fragment layout, whose root is a RelativeLayout, to typed fields for its
 * header, rating and review lists, text views and buttons. inflate builds the view tree and passes
 * its root to bind. bind searches for each child by id in a fixed order and either returns a
 * filled instance or throws a NullPointerException naming the first missing required view. Only
 * ratingReview may be null in the result; every other field is non-null once bind returns.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RatingReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView accumlatedRating;

  @NonNull
  public final ImageView backBtn;

  /**
   * bind stores whatever the rating_review lookup returns, without checking it. Code reading this
   * field must handle null.
   */
  @Nullable
  public final LinearLayout ratingReview;

  @NonNull
  public final LinearLayout ratingsLl;

  @NonNull
  public final RecyclerView ratingsRv;

  @NonNull
  public final AppCompatTextView reviewExistence;

  @NonNull
  public final RecyclerView reviewsRv;

  @NonNull
  public final LinearLayout screenHeaderLl;

  @NonNull
  public final AppCompatTextView totalReviews;

  @NonNull
  public final Button writeReviewBtn;

  /**
   * The constructor is private, so instances come only from bind, after each required view has
   * been checked.
   */
  private RatingReviewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView accumlatedRating, @NonNull ImageView backBtn,
      @Nullable LinearLayout ratingReview, @NonNull LinearLayout ratingsLl,
      @NonNull RecyclerView ratingsRv, @NonNull AppCompatTextView reviewExistence,
      @NonNull RecyclerView reviewsRv, @NonNull LinearLayout screenHeaderLl,
      @NonNull AppCompatTextView totalReviews, @NonNull Button writeReviewBtn) {
    this.rootView = rootView;
    this.accumlatedRating = accumlatedRating;
    this.backBtn = backBtn;
    this.ratingReview = ratingReview;
    this.ratingsLl = ratingsLl;
    this.ratingsRv = ratingsRv;
    this.reviewExistence = reviewExistence;
    this.reviewsRv = reviewsRv;
    this.screenHeaderLl = screenHeaderLl;
    this.totalReviews = totalReviews;
    this.writeReviewBtn = writeReviewBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params match it, and attaching waits for the next step.
    // Calling this with attachToParent true and a null parent throws at addView, even though
    // parent is marked @Nullable.
    View root = inflater.inflate(R.layout.rating_review_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingReviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the absent view.
      // For example, if back_btn is missing, the block exits with id equal to R.id.back_btn, and
      // the exception message carries that view's resource name.
      id = R.id.accumlated_rating;
      AppCompatTextView accumlatedRating = ViewBindings.findChildViewById(rootView, id);
      if (accumlatedRating == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      LinearLayout ratingReview = ViewBindings.findChildViewById(rootView, R.id.rating_review);

      // The optional lookup above neither updates id nor breaks. The required checks resume here
      // and overwrite id as before.
      id = R.id.ratings_ll;
      LinearLayout ratingsLl = ViewBindings.findChildViewById(rootView, id);
      if (ratingsLl == null) {
        break missingId;
      }

      id = R.id.ratings_rv;
      RecyclerView ratingsRv = ViewBindings.findChildViewById(rootView, id);
      if (ratingsRv == null) {
        break missingId;
      }

      id = R.id.review_existence;
      AppCompatTextView reviewExistence = ViewBindings.findChildViewById(rootView, id);
      if (reviewExistence == null) {
        break missingId;
      }

      id = R.id.reviews_rv;
      RecyclerView reviewsRv = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRv == null) {
        break missingId;
      }

      id = R.id.screen_header_ll;
      LinearLayout screenHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (screenHeaderLl == null) {
        break missingId;
      }

      id = R.id.total_reviews;
      AppCompatTextView totalReviews = ViewBindings.findChildViewById(rootView, id);
      if (totalReviews == null) {
        break missingId;
      }

      id = R.id.write_review_btn;
      Button writeReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeReviewBtn == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every required view has been found. A root
      // of another type, with all children present, fails here with a ClassCastException.
      return new RatingReviewFragmentBinding((RelativeLayout) rootView, accumlatedRating, backBtn,
          ratingReview, ratingsLl, ratingsRv, reviewExistence, reviewsRv, screenHeaderLl,
          totalReviews, writeReviewBtn);
    }
    // getResourceName turns the int id into a readable resource name for the message. Every call
    // to bind searches again and returns a new instance; nothing is cached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
