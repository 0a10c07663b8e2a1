/*
 * Binds EmployeeListView's annotated fields to their views by id in the given source, and unbind
 * clears them. The one-argument constructor uses the view itself as the source. Each lookup fails
 * with an exception naming the field if the id is missing or of the wrong type.
 */
package ae.gov.jalbenex.employee;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EmployeeListView_ViewBinding implements Unbinder {
  private EmployeeListView target;

  public EmployeeListView_ViewBinding(EmployeeListView target) {
    // The target is a view, so it is its own source of child views.
    this(target, target);
  }

  public EmployeeListView_ViewBinding(EmployeeListView target, View source) {
    this.target = target;

    // Each field is found by id and checked for the declared type.
    target.mEmployeesRv = Utils.findRequiredViewAsType(source, R.id.employees_rv, "field 'mEmployeesRv'", RecyclerView.class);
    target.mFilterTagsRv = Utils.findRequiredViewAsType(source, R.id.filter_tags_rv, "field 'mFilterTagsRv'", RecyclerView.class);
    target.mEmployeeInfoCv = Utils.findRequiredViewAsType(source, R.id.employee_info_cv, "field 'mEmployeeInfoCv'", CardView.class);
    target.mEstablishmentNameTv = Utils.findRequiredViewAsType(source, R.id.establishment_name_tv, "field 'mEstablishmentNameTv'", TextView.class);
    target.mEmployeesCountTv = Utils.findRequiredViewAsType(source, R.id.employees_count_tv, "field 'mEmployeesCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EmployeeListView target = this.target;
    // A second unbind throws, since the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null, so the view must not use them after unbind.
    target.mEmployeesRv = null;
    target.mFilterTagsRv = null;
    target.mEmployeeInfoCv = null;
    target.mEstablishmentNameTv = null;
    target.mEmployeesCountTv = null;
  }
}
