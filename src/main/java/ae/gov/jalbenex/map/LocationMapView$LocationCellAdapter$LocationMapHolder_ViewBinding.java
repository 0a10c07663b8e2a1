/*
 * Looks up each view a location list row needs from the row's root view and stores it on the
 * holder's fields, then clears those fields again on unbind. The constructor does every lookup at
 * once, so each listed id must exist in the row layout as a view of the stated type, or
 * construction fails. Unbind may run only once, because it nulls the stored holder and a second
 * call throws.
 */
package ae.gov.jalbenex.map;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LocationMapView$LocationCellAdapter$LocationMapHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get set; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private LocationMapView.LocationCellAdapter.LocationMapHolder target;

  public LocationMapView$LocationCellAdapter$LocationMapHolder_ViewBinding(
      LocationMapView.LocationCellAdapter.LocationMapHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is absent or the view has
    // another type.
    target.mLocationIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mLocationIcon'", ImageView.class);
    target.mLocationName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mLocationName'", TextView.class);
    target.mLocationNumber = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mLocationNumber'", TextView.class);
    target.mLocationDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mLocationDistance'", TextView.class);
    target.mLocationShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mLocationShare'", ImageView.class);
    target.locationRatingView = Utils.findRequiredViewAsType(source, R.id.rating_circle_tv, "field 'locationRatingView'", TextView.class);
    target.locationRatingBar = Utils.findRequiredViewAsType(source, R.id.location_rating_bar, "field 'locationRatingBar'", RatingBar.class);
    target.mLocationDirection = Utils.findRequiredViewAsType(source, R.id.direction, "field 'mLocationDirection'", ImageView.class);
    target.mReviewCountTv = Utils.findRequiredViewAsType(source, R.id.tv_total_reviews, "field 'mReviewCountTv'", TextView.class);
    target.mAvgWaitingTime = Utils.findRequiredViewAsType(source, R.id.tv_avg_time, "field 'mAvgWaitingTime'", TextView.class);
    target.mViewWaitingTimeColor = Utils.findRequiredViewAsType(source, R.id.iv_avg_time, "field 'mViewWaitingTimeColor'", AppCompatImageView.class);
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.rLayout, "field 'mTimeLayout'", RelativeLayout.class);
    target.mTextViewAvg = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'mTextViewAvg'", TextView.class);
  }

  /**
   * Nulls every bound field so the holder no longer references the row's views once unbound.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the holder's fields can still be reset
    // below.
    LocationMapView.LocationCellAdapter.LocationMapHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocationIcon = null;
    target.mLocationName = null;
    target.mLocationNumber = null;
    target.mLocationDistance = null;
    target.mLocationShare = null;
    target.locationRatingView = null;
    target.locationRatingBar = null;
    target.mLocationDirection = null;
    target.mReviewCountTv = null;
    target.mAvgWaitingTime = null;
    target.mViewWaitingTimeColor = null;
    target.mTimeLayout = null;
    target.mTextViewAvg = null;
  }
}
