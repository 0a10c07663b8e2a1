/*
 * Binds each view field of PROAdapter.EmployeeViewHolder to its view in the inflated row, and
 * clears those fields again on unbind. The constructor looks up each id inside the given source
 * view. unbind drops its own reference to the holder before nulling the same fields, so it can run
 * only once per binding.
 */
package ae.gov.jalbenex.pro;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class PROAdapter$EmployeeViewHolder_ViewBinding implements Unbinder {
  private PROAdapter.EmployeeViewHolder target;

  public PROAdapter$EmployeeViewHolder_ViewBinding(PROAdapter.EmployeeViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when an id is missing
    // from the row or the view has another type, so the row layout must contain all seven ids.
    target.employeeNameTv = Utils.findRequiredViewAsType(source, R.id.employee_name_tv, "field 'employeeNameTv'", TextView.class);
    target.employeeCiv = Utils.findRequiredViewAsType(source, R.id.employee_civ, "field 'employeeCiv'", CircleImageView.class);
    target.nationalityTv = Utils.findRequiredViewAsType(source, R.id.employee_nationality_val_tv, "field 'nationalityTv'", TextView.class);
    target.mJobTitleTv = Utils.findRequiredViewAsType(source, R.id.employee_job_title_tv, "field 'mJobTitleTv'", TextView.class);
    target.mExpiresInTv = Utils.findRequiredViewAsType(source, R.id.expires_in_val_tv, "field 'mExpiresInTv'", TextView.class);
    target.mLabourCardNumTv = Utils.findRequiredViewAsType(source, R.id.labour_card_val_tv, "field 'mLabourCardNumTv'", TextView.class);
    target.mPassportLabel = Utils.findRequiredViewAsType(source, R.id.passport_no_lbl, "field 'mPassportLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    PROAdapter.EmployeeViewHolder target = this.target;
    // The target is nulled first, so a second unbind reaches this check and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.employeeNameTv = null;
    target.employeeCiv = null;
    target.nationalityTv = null;
    target.mJobTitleTv = null;
    target.mExpiresInTv = null;
    target.mLabourCardNumTv = null;
    target.mPassportLabel = null;
  }
}
