/*
 * Binds the five child views of a WPSEmployeesListView to its fields by id, and unbind clears them
 * again. Each lookup fails at once when a view with that id is missing or has another type. A
 * layout change therefore shows up at binding time, not later as a null field.
 */
package ae.gov.jalbenex.wps;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WPSEmployeesListView_ViewBinding implements Unbinder {
  private WPSEmployeesListView target;

  public WPSEmployeesListView_ViewBinding(WPSEmployeesListView target) {
    // The target view is also the root that is searched for the ids.
    this(target, target);
  }

  public WPSEmployeesListView_ViewBinding(WPSEmployeesListView target, View source) {
    this.target = target;

    target.mEstablishmentNameTv = Utils.findRequiredViewAsType(source, R.id.documents_lbl_tv, "field 'mEstablishmentNameTv'", TextView.class);
    target.mSubHeadingTv = Utils.findRequiredViewAsType(source, R.id.documents_name_tv, "field 'mSubHeadingTv'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
    target.mWPSListView = Utils.findRequiredViewAsType(source, R.id.listWPS, "field 'mWPSListView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WPSEmployeesListView target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEstablishmentNameTv = null;
    target.mSubHeadingTv = null;
    target.mCountTv = null;
    target.mWPSListView = null;
    target.mProgressBar = null;
  }
}
