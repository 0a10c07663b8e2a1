/*
 * Binds the views of one location row to the fields of
 * ContactAndSupportLocatePage.LocationMapAdapter.LocationMapViewHolder. Each view is looked up by
 * id inside the row's view and cast to the field's type. unbind clears the same fields and the
 * target reference, so the holder no longer points at the views. unbind may be called only once; a
 * second call throws IllegalStateException.
 */
package ae.gov.jalbenex.contactAndSupport;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContactAndSupportLocatePage$LocationMapAdapter$LocationMapViewHolder_ViewBinding implements Unbinder {
  private ContactAndSupportLocatePage.LocationMapAdapter.LocationMapViewHolder target;

  public ContactAndSupportLocatePage$LocationMapAdapter$LocationMapViewHolder_ViewBinding(ContactAndSupportLocatePage.LocationMapAdapter.LocationMapViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or its view has a different type, and the
    // quoted field name appears in the error message. Every id here must therefore exist in the
    // row layout with a matching view type.
    target.mLocationIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mLocationIcon'", ImageView.class);
    target.mLocationName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mLocationName'", TextView.class);
    target.mAvgWaitingTime = Utils.findRequiredViewAsType(source, R.id.tv_avg_time, "field 'mAvgWaitingTime'", TextView.class);
    target.mViewWaitingTimeColor = Utils.findRequiredViewAsType(source, R.id.iv_avg_time, "field 'mViewWaitingTimeColor'", AppCompatImageView.class);
    target.mTextViewAvg = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'mTextViewAvg'", TextView.class);
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.rLayout, "field 'mTimeLayout'", RelativeLayout.class);
    // The view under iv_call must be a TextView for this cast to succeed.
    target.mLocationNumber = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mLocationNumber'", TextView.class);
    target.mLocationDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mLocationDistance'", TextView.class);
    target.mLocationDirection = Utils.findRequiredViewAsType(source, R.id.direction, "field 'mLocationDirection'", ImageView.class);
    target.mLocationShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mLocationShare'", ImageView.class);
    target.locationRatingView = Utils.findRequiredViewAsType(source, R.id.rating_circle_tv, "field 'locationRatingView'", TextView.class);
    target.mReviewCountTv = Utils.findRequiredViewAsType(source, R.id.tv_total_reviews, "field 'mReviewCountTv'", TextView.class);
    target.locationRatingBar = Utils.findRequiredViewAsType(source, R.id.location_rating_bar, "field 'locationRatingBar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    ContactAndSupportLocatePage.LocationMapAdapter.LocationMapViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added to one list must be
    // added to the other as well.
    target.mLocationIcon = null;
    target.mLocationName = null;
    target.mAvgWaitingTime = null;
    target.mViewWaitingTimeColor = null;
    target.mTextViewAvg = null;
    target.mTimeLayout = null;
    target.mLocationNumber = null;
    target.mLocationDistance = null;
    target.mLocationDirection = null;
    target.mLocationShare = null;
    target.locationRatingView = null;
    target.mReviewCountTv = null;
    target.locationRatingBar = null;
  }
}
