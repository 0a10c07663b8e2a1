/*
 * Connects each @BindView field of WPSDetailProfileView to its view by resource id, failing at
 * bind time if a view is absent or has another type. unbind clears every one of those fields
 * again. The one-argument constructor searches the view's own hierarchy, and the two-argument one
 * searches any given root. unbind can run only once, and after it the view's fields are null.
 */
package ae.gov.jalbenex.wps;

import ae.gov.jalbenex.g2g.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.OrangeGangsters.circularbarpager.library.CircularBarPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class WPSDetailProfileView_ViewBinding implements Unbinder {
  /**
   * The bound view, or null after unbind. The null also marks the binding as already released.
   */
  private WPSDetailProfileView target;

  @UiThread
  public WPSDetailProfileView_ViewBinding(WPSDetailProfileView target) {
    // Passing target as source makes the view search its own children.
    this(target, target);
  }

  @UiThread
  public WPSDetailProfileView_ViewBinding(WPSDetailProfileView target, View source) {
    this.target = target;

    // The import here is the g2g R, so count_tv, documents_lbl_tv and documents_name_tv resolve
    // against ae.gov.jalbenex.g2g.R, while the rest name ae.gov.jalbenex.R explicitly. Both sets must stay
    // in step with the @BindView annotations on the view.
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
    // The third argument names the field in the failure message when the view is missing.
    target.mEstablishmentNameTv = Utils.findRequiredViewAsType(source, R.id.documents_lbl_tv, "field 'mEstablishmentNameTv'", TextView.class);
    target.mSubHeadingTv = Utils.findRequiredViewAsType(source, R.id.documents_name_tv, "field 'mSubHeadingTv'", TextView.class);
    target.monthTwoProgress = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.monthTwoProgress, "field 'monthTwoProgress'", CircularBarPager.class);
    target.userImage = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.user_image, "field 'userImage'", CircleImageView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.main_content, "field 'mainContent'", RelativeLayout.class);
    target.tvEmployeeName = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.tv_employee_name, "field 'tvEmployeeName'", TextView.class);
    target.tvEstablishmentName = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.tv_establishment_name, "field 'tvEstablishmentName'", TextView.class);
    target.tvPaidSal = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.tv_paid_sal, "field 'tvPaidSal'", TextView.class);
    target.tvPendingSal = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.tv_pending_sal, "field 'tvPendingSal'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.tv_date, "field 'tvDate'", TextView.class);
    target.monthOne = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.month_one, "field 'monthOne'", TextView.class);
    target.monthTwo = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.month_two, "field 'monthTwo'", TextView.class);
    target.monthThree = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.month_three, "field 'monthThree'", TextView.class);
    target.monthOneSymbol = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.month_one_symbol, "field 'monthOneSymbol'", ImageView.class);
    target.monthTwoSymbol = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.month_two_symbol, "field 'monthTwoSymbol'", ImageView.class);
    target.monthThreeSymbol = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.month_three_symbol, "field 'monthThreeSymbol'", ImageView.class);
    target.btnWpsBan = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.btn_wps_ban, "field 'btnWpsBan'", Button.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // month_rv is the grid that configRv later gives its adapter and layout manager.
    target.mDashboardRv = Utils.findRequiredViewAsType(source, ae.gov.jalbenex.R.id.month_rv, "field 'mDashboardRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WPSDetailProfileView target = this.target;
    // A second call throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, and the fields are then nulled through the local copy.
    this.target = null;

    // Every field set in the constructor is nulled here, so adding a binding means adding its line
    // in both places.
    target.mCountTv = null;
    target.mEstablishmentNameTv = null;
    target.mSubHeadingTv = null;
    target.monthTwoProgress = null;
    target.userImage = null;
    target.mainContent = null;
    target.tvEmployeeName = null;
    target.tvEstablishmentName = null;
    target.tvPaidSal = null;
    target.tvPendingSal = null;
    target.tvDate = null;
    target.monthOne = null;
    target.monthTwo = null;
    target.monthThree = null;
    target.monthOneSymbol = null;
    target.monthTwoSymbol = null;
    target.monthThreeSymbol = null;
    target.btnWpsBan = null;
    target.mProgressBar = null;
    target.mDashboardRv = null;
  }
}
