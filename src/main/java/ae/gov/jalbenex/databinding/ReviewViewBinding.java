/*
 * Binds the review_view layout, inflated directly into a caller's parent, to typed fields. These
 * cover a ViewPager with a page indicator, three gallery images, several text views, a RatingBar,
 * a progress bar, a scroll view and several buttons. inflate adds the layout's views to parent and
 * calls bind on parent, so getRoot returns that parent. bind checks 36 required views one by one,
 * in alphabetical order of their ids, and builds an instance only when all are found. No field is
 * optional, so every field of a returned binding is non-null.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

public final class ReviewViewBinding implements ViewBinding {
  /**
   * This field holds the parent passed to inflate, or whatever view was given to bind, not a view
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button callBtn;

  @NonNull
  public final TextView careemTv;

  @NonNull
  public final LinearLayout collageContainerLl;

  /**
   * Although the name ends in Btn, this view is typed as a TextView, both here and in its lookup.
   * A layout view of an unrelated type would fail with a ClassCastException.
   */
  @NonNull
  public final TextView directionBtn;

  @NonNull
  public final ImageView galleryBottomRightIv;

  @NonNull
  public final ImageView galleryLeftIv;

  @NonNull
  public final ImageView galleryTopRightIv;

  @NonNull
  public final AppCompatImageView ivAvgTime;

  @NonNull
  public final TextView officeAddressTv;

  @NonNull
  public final CardView officeCollageCv;

  /**
   * Although the name ends in Ll, this view is typed as a CardView. The lookup in bind uses the
   * same type, so changing the view type in the layout means changing both places.
   */
  @NonNull
  public final CardView officeDetailsLl;

  @NonNull
  public final TextView officeNameTv;

  @NonNull
  public final TextView officeTypeTv;

  /**
   * PageIndicatorView comes from the com.rd library. bind requires it like any platform view, so
   * the layout must still declare that class under pages_indicator.
   */
  @NonNull
  public final PageIndicatorView pagesIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingCircleTv;

  @NonNull
  public final LinearLayout ratingStarsLl;

  @NonNull
  public final TextView reviewCountTv;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout screenContainerLl;

  @NonNull
  public final LinearLayout screenFooterLl;

  @NonNull
  public final LinearLayout screenHeaderLl;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button serviceCenterTicket;

  @NonNull
  public final ViewPager serviceCentreImagesPager;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvAvgTime;

  @NonNull
  public final TextView uberTv;

  @NonNull
  public final Button viewRatingsBtn;

  @NonNull
  public final Button writeReviewBtn;

  /**
   * The constructor is private, so bind is the only way to get an instance. A binding therefore
   * never exists with any of the 36 views unset.
   */
  private ReviewViewBinding(@NonNull View rootView, @NonNull ImageView arIv,
      @NonNull ImageView backIv, @NonNull Button callBtn, @NonNull TextView careemTv,
      @NonNull LinearLayout collageContainerLl, @NonNull TextView directionBtn,
      @NonNull ImageView galleryBottomRightIv, @NonNull ImageView galleryLeftIv,
      @NonNull ImageView galleryTopRightIv, @NonNull AppCompatImageView ivAvgTime,
      @NonNull TextView officeAddressTv, @NonNull CardView officeCollageCv,
      @NonNull CardView officeDetailsLl, @NonNull TextView officeNameTv,
      @NonNull TextView officeTypeTv, @NonNull PageIndicatorView pagesIndicator,
      @NonNull ProgressBar progressBar, @NonNull RatingBar ratingBar,
      @NonNull TextView ratingCircleTv, @NonNull LinearLayout ratingStarsLl,
      @NonNull TextView reviewCountTv, @NonNull LinearLayout row1, @NonNull LinearLayout row2,
      @NonNull LinearLayout screenContainerLl, @NonNull LinearLayout screenFooterLl,
      @NonNull LinearLayout screenHeaderLl, @NonNull NestedScrollView scrollView,
      @NonNull Button serviceCenterTicket, @NonNull ViewPager serviceCentreImagesPager,
      @NonNull ImageView shareIv, @NonNull RelativeLayout timeLayout, @NonNull TextView tvAvg,
      @NonNull TextView tvAvgTime, @NonNull TextView uberTv, @NonNull Button viewRatingsBtn,
      @NonNull Button writeReviewBtn) {
    this.rootView = rootView;
    this.arIv = arIv;
    this.backIv = backIv;
    this.callBtn = callBtn;
    this.careemTv = careemTv;
    this.collageContainerLl = collageContainerLl;
    this.directionBtn = directionBtn;
    this.galleryBottomRightIv = galleryBottomRightIv;
    this.galleryLeftIv = galleryLeftIv;
    this.galleryTopRightIv = galleryTopRightIv;
    this.ivAvgTime = ivAvgTime;
    this.officeAddressTv = officeAddressTv;
    this.officeCollageCv = officeCollageCv;
    this.officeDetailsLl = officeDetailsLl;
    this.officeNameTv = officeNameTv;
    this.officeTypeTv = officeTypeTv;
    this.pagesIndicator = pagesIndicator;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.ratingCircleTv = ratingCircleTv;
    this.ratingStarsLl = ratingStarsLl;
    this.reviewCountTv = reviewCountTv;
    this.row1 = row1;
    this.row2 = row2;
    this.screenContainerLl = screenContainerLl;
    this.screenFooterLl = screenFooterLl;
    this.screenHeaderLl = screenHeaderLl;
    this.scrollView = scrollView;
    this.serviceCenterTicket = serviceCenterTicket;
    this.serviceCentreImagesPager = serviceCentreImagesPager;
    this.shareIv = shareIv;
    this.timeLayout = timeLayout;
    this.tvAvg = tvAvg;
    this.tvAvgTime = tvAvgTime;
    this.uberTv = uberTv;
    this.viewRatingsBtn = viewRatingsBtn;
    this.writeReviewBtn = writeReviewBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without this check, a null parent would reach the inflater. The annotation alone does not
    // stop null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent here, and the inflater's return value is not used.
    inflater.inflate(R.layout.review_view, parent);
    // parent becomes the root, so all lookups search the views just added and any views already in
    // parent.
    return bind(parent);
  }

  @NonNull
  public static ReviewViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup. When a null result breaks out of the block, id
      // identifies exactly that view for the message after it.
      id = R.id.ar_iv;
      // The lookup's result type comes from the variable it is assigned to. If a view exists but
      // has the wrong class, the assignment throws a ClassCastException instead of the
      // missing-view exception.
      ImageView arIv = ViewBindings.findChildViewById(rootView, id);
      if (arIv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.call_btn;
      Button callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.careem_tv;
      TextView careemTv = ViewBindings.findChildViewById(rootView, id);
      if (careemTv == null) {
        break missingId;
      }

      id = R.id.collage_container_ll;
      LinearLayout collageContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (collageContainerLl == null) {
        break missingId;
      }

      id = R.id.direction_btn;
      // For example, if direction_btn were an ImageView, this line would throw a
      // ClassCastException even though the id is present.
      TextView directionBtn = ViewBindings.findChildViewById(rootView, id);
      if (directionBtn == null) {
        break missingId;
      }

      id = R.id.gallery_bottom_right_iv;
      ImageView galleryBottomRightIv = ViewBindings.findChildViewById(rootView, id);
      if (galleryBottomRightIv == null) {
        break missingId;
      }

      id = R.id.gallery_left_iv;
      ImageView galleryLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (galleryLeftIv == null) {
        break missingId;
      }

      id = R.id.gallery_top_right_iv;
      ImageView galleryTopRightIv = ViewBindings.findChildViewById(rootView, id);
      if (galleryTopRightIv == null) {
        break missingId;
      }

      id = R.id.iv_avg_time;
      AppCompatImageView ivAvgTime = ViewBindings.findChildViewById(rootView, id);
      if (ivAvgTime == null) {
        break missingId;
      }

      id = R.id.office_address_tv;
      TextView officeAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (officeAddressTv == null) {
        break missingId;
      }

      id = R.id.office_collage_cv;
      CardView officeCollageCv = ViewBindings.findChildViewById(rootView, id);
      if (officeCollageCv == null) {
        break missingId;
      }

      id = R.id.office_details_ll;
      CardView officeDetailsLl = ViewBindings.findChildViewById(rootView, id);
      if (officeDetailsLl == null) {
        break missingId;
      }

      id = R.id.office_name_tv;
      TextView officeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (officeNameTv == null) {
        break missingId;
      }

      id = R.id.office_type_tv;
      TextView officeTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (officeTypeTv == null) {
        break missingId;
      }

      id = R.id.pages_indicator;
      PageIndicatorView pagesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagesIndicator == null) {
        break missingId;
      }

      // This view uses the id progress_bar, not progressBar, so it is a different id from the one
      // in the progress loader layout.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_circle_tv;
      TextView ratingCircleTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingCircleTv == null) {
        break missingId;
      }

      id = R.id.rating_stars_ll;
      LinearLayout ratingStarsLl = ViewBindings.findChildViewById(rootView, id);
      if (ratingStarsLl == null) {
        break missingId;
      }

      id = R.id.review_count_tv;
      TextView reviewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewCountTv == null) {
        break missingId;
      }

      // The ids row_1 and row_2 map to the fields row1 and row2. Renaming either id in the layout
      // means changing the matching line here.
      id = R.id.row_1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row_2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.screen_container_ll;
      LinearLayout screenContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (screenContainerLl == null) {
        break missingId;
      }

      id = R.id.screen_footer_ll;
      LinearLayout screenFooterLl = ViewBindings.findChildViewById(rootView, id);
      if (screenFooterLl == null) {
        break missingId;
      }

      id = R.id.screen_header_ll;
      LinearLayout screenHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (screenHeaderLl == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_center_ticket;
      Button serviceCenterTicket = ViewBindings.findChildViewById(rootView, id);
      if (serviceCenterTicket == null) {
        break missingId;
      }

      // The page indicator is required together with this pager, so neither can be left out of the
      // layout.
      id = R.id.service_centre_images_pager;
      ViewPager serviceCentreImagesPager = ViewBindings.findChildViewById(rootView, id);
      if (serviceCentreImagesPager == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.time_layout;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_avg_time;
      TextView tvAvgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgTime == null) {
        break missingId;
      }

      id = R.id.uber_tv;
      TextView uberTv = ViewBindings.findChildViewById(rootView, id);
      if (uberTv == null) {
        break missingId;
      }

      id = R.id.view_ratings_btn;
      Button viewRatingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewRatingsBtn == null) {
        break missingId;
      }

      id = R.id.write_review_btn;
      Button writeReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeReviewBtn == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many neighbouring
      // parameters share a type (TextView, ImageView, LinearLayout), so a swapped pair would still
      // compile but silently bind the wrong views.
      return new ReviewViewBinding(rootView, arIv, backIv, callBtn, careemTv, collageContainerLl,
          directionBtn, galleryBottomRightIv, galleryLeftIv, galleryTopRightIv, ivAvgTime,
          officeAddressTv, officeCollageCv, officeDetailsLl, officeNameTv, officeTypeTv,
          pagesIndicator, progressBar, ratingBar, ratingCircleTv, ratingStarsLl, reviewCountTv,
          row1, row2, screenContainerLl, screenFooterLl, screenHeaderLl, scrollView,
          serviceCenterTicket, serviceCentreImagesPager, shareIv, timeLayout, tvAvg, tvAvgTime,
          uberTv, viewRatingsBtn, writeReviewBtn);
    }
    // This line is reached only after a break. Views later in the order are never checked, so
    // fixing one missing id can reveal the next one on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name in the form package:id/name, e.g.
    // ae.gov.jalbenex:id/call_btn when callBtn is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
