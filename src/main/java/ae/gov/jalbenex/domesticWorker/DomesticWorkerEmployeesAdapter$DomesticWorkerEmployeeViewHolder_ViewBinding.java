/*
 * Looks up each of the employee row's ten views in the inflated item view by resource id, checks
 * that it has the expected type, and stores it in the matching field of the row holder. unbind
 * later sets those same fields back to null. The constructor has to run before the holder's fields
 * are read. unbind can be called only once: a second call finds the saved target already cleared
 * and throws.
 */
package ae.gov.jalbenex.domesticWorker;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class DomesticWorkerEmployeesAdapter$DomesticWorkerEmployeeViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the holder; setting it to null on unbind also marks the
   * bindings as cleared.
   */
  private DomesticWorkerEmployeesAdapter.DomesticWorkerEmployeeViewHolder target;

  public DomesticWorkerEmployeesAdapter$DomesticWorkerEmployeeViewHolder_ViewBinding(DomesticWorkerEmployeesAdapter.DomesticWorkerEmployeeViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.employeeNameTv = Utils.findRequiredViewAsType(source, R.id.employee_name_tv, "field 'employeeNameTv'", TextView.class);
    target.employeeCiv = Utils.findRequiredViewAsType(source, R.id.employee_civ, "field 'employeeCiv'", CircleImageView.class);
    target.nationalityTv = Utils.findRequiredViewAsType(source, R.id.employee_nationality_val_tv, "field 'nationalityTv'", TextView.class);
    target.mJobTitleTv = Utils.findRequiredViewAsType(source, R.id.employee_job_title_tv, "field 'mJobTitleTv'", TextView.class);
    target.mExpiresInTv = Utils.findRequiredViewAsType(source, R.id.expires_in_val_tv, "field 'mExpiresInTv'", TextView.class);
    target.mExpiresLblTv = Utils.findRequiredViewAsType(source, R.id.expiry_lbl, "field 'mExpiresLblTv'", TextView.class);
    target.mLabourCardNumTv = Utils.findRequiredViewAsType(source, R.id.labour_card_val_tv, "field 'mLabourCardNumTv'", TextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTextView'", TextView.class);
    target.nationalityLbl = Utils.findRequiredViewAsType(source, R.id.nationality_lbl, "field 'nationalityLbl'", TextView.class);
    target.passportNoLbl = Utils.findRequiredViewAsType(source, R.id.passport_no_lbl, "field 'passportNoLbl'", TextView.class);
  }

  @Override
  public void unbind() {
    DomesticWorkerEmployeesAdapter.DomesticWorkerEmployeeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeated call hits the check above.
    this.target = null;

    target.employeeNameTv = null;
    target.employeeCiv = null;
    target.nationalityTv = null;
    target.mJobTitleTv = null;
    target.mExpiresInTv = null;
    target.mExpiresLblTv = null;
    target.mLabourCardNumTv = null;
    target.locationTextView = null;
    target.nationalityLbl = null;
    target.passportNoLbl = null;
  }
}
