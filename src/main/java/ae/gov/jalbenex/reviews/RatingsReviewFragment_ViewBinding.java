/*
 * Wires RatingsReviewFragment's annotated fields and click handlers to the views of an inflated
 * layout, then undoes it on unbind. The constructor finds each required view by id and casts it to
 * the field's type. It attaches debounced click listeners that forward the back button to
 * onBackBtnClick and the write-review button to onWriteReviewClick. Both clickable views are kept
 * in fields so unbind can detach their listeners and null every bound field.
 */
package ae.gov.jalbenex.reviews;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RatingsReviewFragment_ViewBinding implements Unbinder {
    private RatingsReviewFragment target;

    /**
     * Back button view, kept so unbind can remove its click listener.
     */
    private View view2131296419;

    /**
     * Write-review button view, kept for the same reason.
     */
    private View view2131298291;

    public RatingsReviewFragment_ViewBinding(final RatingsReviewFragment target, View source) {
        this.target = target;

        View view;
        target.mRatingsRv = Utils.findRequiredViewAsType(source, R.id.ratings_rv, "field 'mRatingsRv'", RecyclerView.class);
        target.mReviewsRv = Utils.findRequiredViewAsType(source, R.id.reviews_rv, "field 'mReviewsRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackIv' and method 'onBackBtnClick'");
        target.mBackIv = Utils.castView(view, R.id.back_btn, "field 'mBackIv'", ImageView.class);
        view2131296419 = view;
        // A debounced listener, so a quick double tap does not pop the back stack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackBtnClick();
            }
        });
        target.accumlatedRatingTv = Utils.findRequiredViewAsType(source, R.id.accumlated_rating, "field 'accumlatedRatingTv'", TextView.class);
        target.totalReviews = Utils.findRequiredViewAsType(source, R.id.total_reviews, "field 'totalReviews'", TextView.class);
        target.reviewExistence = Utils.findRequiredViewAsType(source, R.id.review_existence, "field 'reviewExistence'", TextView.class);
        view = Utils.findRequiredView(source, R.id.write_review_btn, "method 'onWriteReviewClick'");
        view2131298291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWriteReviewClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RatingsReviewFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRatingsRv = null;
        target.mReviewsRv = null;
        target.mBackIv = null;
        target.accumlatedRatingTv = null;
        target.totalReviews = null;
        target.reviewExistence = null;

        // Detaching the listeners drops their references to the fragment held through target.
        view2131296419.setOnClickListener(null);
        view2131296419 = null;
        view2131298291.setOnClickListener(null);
        view2131298291 = null;
    }
}
