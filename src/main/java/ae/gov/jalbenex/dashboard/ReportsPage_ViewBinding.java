/*
 * Binds ReportsPage's report list and its empty-state layout from a source view, and sets both
 * fields back to null on unbind. Construction fails if either id is missing from the layout.
 */
package ae.gov.jalbenex.dashboard;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportsPage_ViewBinding implements Unbinder {
  private ReportsPage target;

  public ReportsPage_ViewBinding(ReportsPage target) {
    this(target, target);
  }

  public ReportsPage_ViewBinding(ReportsPage target, View source) {
    this.target = target;

    target.mReportsRv = Utils.findRequiredViewAsType(source, R.id.reports_rv, "field 'mReportsRv'", RecyclerView.class);
    target.mNoReportsLl = Utils.findRequiredViewAsType(source, R.id.no_reports_ll, "field 'mNoReportsLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReportsPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws instead of clearing fields twice.
    this.target = null;

    target.mReportsRv = null;
    target.mNoReportsLl = null;
  }
}
