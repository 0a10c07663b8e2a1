/*
 * Connects the thirteen views of one location row to its LocationMapViewHolder, then releases
 * them. The views are the icon, name, number and distance, the share and direction controls, the
 * review count, the rating bar and rating figure, and the average-waiting-time text, colour image
 * and layout. Binding happens once, in the constructor. unbind reverses it field by field and may
 * run only once per binding.
 */
package ae.gov.jalbenex.home;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeView$LocationMapAdapter$LocationMapViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as spent.
   */
  private HomeView.LocationMapAdapter.LocationMapViewHolder target;

  @UiThread
  public HomeView$LocationMapAdapter$LocationMapViewHolder_ViewBinding(
      HomeView.LocationMapAdapter.LocationMapViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the view to the given class. A
    // missing view throws with the quoted field name, so a layout change that drops or retypes an
    // id fails at bind time rather than later as a null field.
    target.mLocationIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mLocationIcon'", ImageView.class);
    target.mLocationName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mLocationName'", TextView.class);
    target.mLocationNumber = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mLocationNumber'", TextView.class);
    target.mLocationDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mLocationDistance'", TextView.class);
    target.mLocationShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mLocationShare'", ImageView.class);
    target.mLocationDirection = Utils.findRequiredViewAsType(source, R.id.map_direction, "field 'mLocationDirection'", ImageView.class);
    target.mReviewCountTv = Utils.findRequiredViewAsType(source, R.id.tv_total_reviews, "field 'mReviewCountTv'", TextView.class);
    target.locationRatingBar = Utils.findRequiredViewAsType(source, R.id.location_rating_bar, "field 'locationRatingBar'", RatingBar.class);
    target.locationRatingView = Utils.findRequiredViewAsType(source, R.id.rating_circle_tv, "field 'locationRatingView'", TextView.class);
    target.mAvgWaitingTime = Utils.findRequiredViewAsType(source, R.id.tv_avg_time, "field 'mAvgWaitingTime'", TextView.class);
    // The class passed here must be assignable to the holder field's declared type, otherwise the
    // assignment does not compile.
    target.mViewWaitingTimeColor = Utils.findRequiredViewAsType(source, R.id.iv_avg_time, "field 'mViewWaitingTimeColor'", AppCompatImageView.class);
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'mTimeLayout'", RelativeLayout.class);
    target.mTextViewAvg = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'mTextViewAvg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeView.LocationMapAdapter.LocationMapViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views; the holder must not use
    // these fields after unbind.
    target.mLocationIcon = null;
    target.mLocationName = null;
    target.mLocationNumber = null;
    target.mLocationDistance = null;
    target.mLocationShare = null;
    target.mLocationDirection = null;
    target.mReviewCountTv = null;
    target.locationRatingBar = null;
    target.locationRatingView = null;
    target.mAvgWaitingTime = null;
    target.mViewWaitingTimeColor = null;
    target.mTimeLayout = null;
    target.mTextViewAvg = null;
  }
}
