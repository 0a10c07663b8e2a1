/*
 * Binds the six text and image views of one employee list row into the fields of
 * EmployeesAdapter.EmployeeViewHolder. It is invoked when the holder calls ButterKnife.bind, and
 * unbind() clears the same fields.
 */
package ae.gov.jalbenex.employee;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class EmployeesAdapter$EmployeeViewHolder_ViewBinding implements Unbinder {
  private EmployeesAdapter.EmployeeViewHolder target;

  public EmployeesAdapter$EmployeeViewHolder_ViewBinding(EmployeesAdapter.EmployeeViewHolder target, View source) {
    this.target = target;

    // These ids must match the @BindView annotations on the holder. Each lookup throws if
    // employee_item lacks the id or the view type differs, so a layout mismatch fails when the row
    // is created.
    target.employeeNameTv = Utils.findRequiredViewAsType(source, R.id.employee_name_tv, "field 'employeeNameTv'", TextView.class);
    target.employeeCiv = Utils.findRequiredViewAsType(source, R.id.employee_civ, "field 'employeeCiv'", CircleImageView.class);
    target.nationalityTv = Utils.findRequiredViewAsType(source, R.id.employee_nationality_val_tv, "field 'nationalityTv'", TextView.class);
    target.jobTitleTv = Utils.findRequiredViewAsType(source, R.id.employee_job_title_tv, "field 'jobTitleTv'", TextView.class);
    target.expiresInTv = Utils.findRequiredViewAsType(source, R.id.expires_in_val_tv, "field 'expiresInTv'", TextView.class);
    target.labourCardNumTv = Utils.findRequiredViewAsType(source, R.id.labour_card_val_tv, "field 'labourCardNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EmployeesAdapter.EmployeeViewHolder target = this.target;
    // Clearing target first makes any second unbind() throw rather than silently run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.employeeNameTv = null;
    target.employeeCiv = null;
    target.nationalityTv = null;
    target.jobTitleTv = null;
    target.expiresInTv = null;
    target.labourCardNumTv = null;
  }
}
