/*
 * Connects a ReviewView to its layout. Twelve display views become fields, and nine clickable
 * views get listeners that call the matching handler on the view. The clickable views are also
 * kept here so unbind can remove their listeners, and the ticket button is both a field and a
 * click target. Every view is required, so a layout missing one of these ids fails at binding
 * rather than on first use.
 */
package ae.gov.jalbenex.reviews;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;

public class ReviewView_ViewBinding implements Unbinder {
  private ReviewView target;

  /**
   * References kept only to detach click listeners in unbind; of these, the target holds only the
   * ticket button.
   */
  private View serviceCenterTicketView;

  private View backIvView;

  private View callIvView;

  private View directionIvView;

  private View shareIvView;

  private View augmentedRealityView;

  private View viewRatingsBtnView;

  private View tvUberView;

  private View tvCareemView;

  public ReviewView_ViewBinding(ReviewView target) {
    // The view is itself the root that is searched for its children.
    this(target, target);
  }

  public ReviewView_ViewBinding(final ReviewView target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, then copied into that view's own field.
    View view;
    // Display-only views: each is assigned to a field with its type checked, and none gets a
    // listener.
    target.mRatingCircleTv = Utils.findRequiredViewAsType(source, R.id.rating_circle_tv, "field 'mRatingCircleTv'", TextView.class);
    target.mOfficeTypeTv = Utils.findRequiredViewAsType(source, R.id.office_type_tv, "field 'mOfficeTypeTv'", TextView.class);
    target.mOfficeNameTv = Utils.findRequiredViewAsType(source, R.id.office_name_tv, "field 'mOfficeNameTv'", TextView.class);
    target.mOfficeAddressTv = Utils.findRequiredViewAsType(source, R.id.office_address_tv, "field 'mOfficeAddressTv'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mReviewCountTv = Utils.findRequiredViewAsType(source, R.id.review_count_tv, "field 'mReviewCountTv'", TextView.class);
    target.mServiceCentreImagesPager = Utils.findRequiredViewAsType(source, R.id.service_centre_images_pager, "field 'mServiceCentreImagesPager'", ViewPager.class);
    target.mAvgWaitingTime = Utils.findRequiredViewAsType(source, R.id.tv_avg_time, "field 'mAvgWaitingTime'", TextView.class);
    target.mViewWaitingTimeColor = Utils.findRequiredViewAsType(source, R.id.iv_avg_time, "field 'mViewWaitingTimeColor'", AppCompatImageView.class);
    target.pagesIndicator = Utils.findRequiredViewAsType(source, R.id.pages_indicator, "field 'pagesIndicator'", PageIndicatorView.class);
    target.mTextViewAvg = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'mTextViewAvg'", TextView.class);
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'mTimeLayout'", RelativeLayout.class);
    // Looked up once as a plain View for the listener, then cast to Button for the field; the
    // description names both uses for the failure message.
    view = Utils.findRequiredView(source, R.id.service_center_ticket, "field 'bookTicketBtn' and method 'onBookTicketClicked'");
    target.bookTicketBtn = Utils.castView(view, R.id.service_center_ticket, "field 'bookTicketBtn'", Button.class);
    serviceCenterTicketView = view;
    // The debouncing listener ignores a click that comes in the same frame as an earlier one, so a
    // quick double tap calls onBookTicketClicked once. The debounce flag is shared by all such
    // listeners, so two different buttons tapped in the same frame also yield only one handler
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookTicketClicked();
      }
    });
    // Bound by id for its click only; no field receives it.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackIv'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIv();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_iv, "method 'onCallBtnClick'");
    callIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.direction_iv, "method 'onDirectionClick'");
    directionIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDirectionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "method 'onShareIvClick'");
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareIvClick();
      }
    });
    // Each remaining view follows the same pattern: a required lookup, a stored reference and a
    // debounced call to one handler with no argument.
    view = Utils.findRequiredView(source, R.id.augmented_reality, "method 'onAugmentedRealityClick'");
    augmentedRealityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAugmentedRealityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_ratings_btn, "method 'onViewRatingsClick'");
    viewRatingsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewRatingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uber, "method 'onUberClickTv'");
    tvUberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUberClickTv();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_careem, "method 'onCareemClickTv'");
    tvCareemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCareemClickTv();
      }
    });
  }

  /**
   * Fields are nulled and listeners removed so that neither the target nor the listener closures
   * stay reachable through the views.
   */
  @Override
  public void unbind() {
    ReviewView target = this.target;
    // The target is cleared before any other work, so a second unbind throws instead of calling
    // setOnClickListener on views already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRatingCircleTv = null;
    target.mOfficeTypeTv = null;
    target.mOfficeNameTv = null;
    target.mOfficeAddressTv = null;
    target.mRatingBar = null;
    target.mReviewCountTv = null;
    target.mServiceCentreImagesPager = null;
    target.mAvgWaitingTime = null;
    target.mViewWaitingTimeColor = null;
    target.pagesIndicator = null;
    target.mTextViewAvg = null;
    target.mTimeLayout = null;
    target.bookTicketBtn = null;

    // Removing the listener matters because each listener holds the final target; leaving it in
    // place would keep the ReviewView reachable from the button.
    serviceCenterTicketView.setOnClickListener(null);
    serviceCenterTicketView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    callIvView.setOnClickListener(null);
    callIvView = null;
    directionIvView.setOnClickListener(null);
    directionIvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    augmentedRealityView.setOnClickListener(null);
    augmentedRealityView = null;
    viewRatingsBtnView.setOnClickListener(null);
    viewRatingsBtnView = null;
    tvUberView.setOnClickListener(null);
    tvUberView = null;
    tvCareemView.setOnClickListener(null);
    tvCareemView = null;
  }
}
