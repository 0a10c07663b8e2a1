/*
 * Connects the four required child views of a PROListView to its fields and disconnects them
 * again. The one-argument constructor searches the view's own hierarchy. A missing or wrongly
 * typed view fails at binding time, with a message naming the field.
 */
package ae.gov.jalbenex.pro;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PROListView_ViewBinding implements Unbinder {
  private PROListView target;

  public PROListView_ViewBinding(PROListView target) {
    this(target, target);
  }

  public PROListView_ViewBinding(PROListView target, View source) {
    this.target = target;

    target.mEmployeesRv = Utils.findRequiredViewAsType(source, R.id.employees_rv, "field 'mEmployeesRv'", RecyclerView.class);
    target.mEmployeeInfoCv = Utils.findRequiredViewAsType(source, R.id.employee_info_cv, "field 'mEmployeeInfoCv'", CardView.class);
    target.mEstablishmentNameTv = Utils.findRequiredViewAsType(source, R.id.establishment_name_tv, "field 'mEstablishmentNameTv'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.employees_count_tv, "field 'mCountTv'", TextView.class);
  }

  /**
   * Can run only once: a second call throws because the target is already cleared. Nulling the
   * fields lets the views be released.
   */
  @Override
  public void unbind() {
    PROListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmployeesRv = null;
    target.mEmployeeInfoCv = null;
    target.mEstablishmentNameTv = null;
    target.mCountTv = null;
  }
}
