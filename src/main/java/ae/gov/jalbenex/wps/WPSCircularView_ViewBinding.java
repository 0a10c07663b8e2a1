/*
 * Connects the fields of WPSCircularView to the views in a layout and clears them again. The
 * constructor looks up each id under the source view, which is the target itself by default. It
 * checks presence and type through Butter Knife's findRequiredViewAsType and assigns the result.
 * unbind nulls every bound field and the stored target, so a second call throws
 * IllegalStateException.
 */
package ae.gov.jalbenex.wps;

import ae.gov.jalbenex.g2g.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.OrangeGangsters.circularbarpager.library.CircularBarPager;

public class WPSCircularView_ViewBinding implements Unbinder {
  private WPSCircularView target;

  public WPSCircularView_ViewBinding(WPSCircularView target) {
    // With no separate source, the view's own hierarchy is searched.
    this(target, target);
  }

  public WPSCircularView_ViewBinding(WPSCircularView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or of another type; the quoted field name
    // is used in that error message.
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
    target.mEstablishmentNameTv = Utils.findRequiredViewAsType(source, R.id.documents_lbl_tv, "field 'mEstablishmentNameTv'", TextView.class);
    target.mSubHeadingTv = Utils.findRequiredViewAsType(source, R.id.documents_name_tv, "field 'mSubHeadingTv'", TextView.class);
    target.cityName = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.city_name, "field 'cityName'", TextView.class);
    target.tvMonthOne = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.tvMonthOne, "field 'tvMonthOne'", TextView.class);
    target.tvMonthTwo = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.tvMonthTwo, "field 'tvMonthTwo'", TextView.class);
    target.tvMonthThree = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.tvMonthThree, "field 'tvMonthThree'", TextView.class);
    target.mCircularBarPager = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.circularBarPager, "field 'mCircularBarPager'", CircularBarPager.class);
    target.monthThreeProgress = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.monthThreeProgress, "field 'monthThreeProgress'", CircularBarPager.class);
    target.monthTwoProgress = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.monthTwoProgress, "field 'monthTwoProgress'", CircularBarPager.class);
    target.monthOneProgress = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.monthOneProgress, "field 'monthOneProgress'", CircularBarPager.class);
    target.iconStatus = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.icon_status, "field 'iconStatus'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WPSCircularView target = this.target;
    // A cleared target means unbind already ran once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The stored reference is dropped first, so any later unbind call hits the guard above.
    this.target = null;

    target.mCountTv = null;
    target.mEstablishmentNameTv = null;
    target.mSubHeadingTv = null;
    target.cityName = null;
    target.tvMonthOne = null;
    target.tvMonthTwo = null;
    target.tvMonthThree = null;
    target.mCircularBarPager = null;
    target.monthThreeProgress = null;
    target.monthTwoProgress = null;
    target.monthOneProgress = null;
    target.iconStatus = null;
    target.mProgressBar = null;
  }
}
