/*
 * Binds WPSListView's annotated view fields to the views found in a source view, and clears them
 * again on unbind. The one-argument constructor uses the target itself as the source, so lookups
 * search the WPSListView's own hierarchy. findRequiredViewAsType throws if an id is absent or its
 * view has the wrong class, naming the quoted field in the message. Every id here must therefore
 * exist in the inflated layout.
 */
package ae.gov.jalbenex.wps;

import ae.gov.jalbenex.g2g.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.OrangeGangsters.circularbarpager.library.CircularBarPager;

public class WPSListView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses it to detect that unbind has already run.
   */
  private WPSListView target;

  public WPSListView_ViewBinding(WPSListView target) {
    this(target, target);
  }

  public WPSListView_ViewBinding(WPSListView target, View source) {
    this.target = target;

    // These header views use ae.gov.jalbenex.g2g.R, matching their @BindView annotations.
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
    target.mEstablishmentNameTv = Utils.findRequiredViewAsType(source, R.id.documents_lbl_tv, "field 'mEstablishmentNameTv'", TextView.class);
    target.mSubHeadingTv = Utils.findRequiredViewAsType(source, R.id.documents_name_tv, "field 'mSubHeadingTv'", TextView.class);
    // Some ids come from ae.gov.jalbenex.R and others from ae.gov.jalbenex.g2g.R. Each must match the R
    // class used in the field's @BindView.
    target.monthTwoProgress = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.monthTwoProgress, "field 'monthTwoProgress'", CircularBarPager.class);
    target.monthThirdProgress = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.monthThirdProgress, "field 'monthThirdProgress'", CircularBarPager.class);
    target.mWPSListView = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.listWPS, "field 'mWPSListView'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvProperlyPaid = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.tv_properly_paid, "field 'tvProperlyPaid'", TextView.class);
    target.tvImproperlyPaid = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.tv_improper_paid, "field 'tvImproperlyPaid'", TextView.class);
    target.tvPartiallyPaid = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.tv_partially_paid, "field 'tvPartiallyPaid'", TextView.class);
    target.btnWpsBan = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.btn_wps_ban, "field 'btnWpsBan'", Button.class);
    target.mShowHideLayout = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.show_hide_layout, "field 'mShowHideLayout'", ViewGroup.class);
    target.mShowHideTv = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.show_hide_tv, "field 'mShowHideTv'", TextView.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.main_content, "field 'mMainContent'", ViewGroup.class);
    target.mFullyPaidLayout = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.fully_paid_layout, "field 'mFullyPaidLayout'", ViewGroup.class);
    target.mPartiallyPaidLayout = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.partially_paid_layout, "field 'mPartiallyPaidLayout'", ViewGroup.class);
    target.mUnPaidLayout = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.unpaid_layout, "field 'mUnPaidLayout'", ViewGroup.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WPSListView target = this.target;
    // A second unbind throws instead of silently returning, because the first one set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set to null here, so the WPSListView stops referencing
    // these views after unbinding.
    target.mCountTv = null;
    target.mEstablishmentNameTv = null;
    target.mSubHeadingTv = null;
    target.monthTwoProgress = null;
    target.monthThirdProgress = null;
    target.mWPSListView = null;
    target.tvDate = null;
    target.tvProperlyPaid = null;
    target.tvImproperlyPaid = null;
    target.tvPartiallyPaid = null;
    target.btnWpsBan = null;
    target.mShowHideLayout = null;
    target.mShowHideTv = null;
    target.mMainContent = null;
    target.mFullyPaidLayout = null;
    target.mPartiallyPaidLayout = null;
    target.mUnPaidLayout = null;
    target.mProgressBar = null;
  }
}
