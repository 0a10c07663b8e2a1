/*
 * Looks up the nine views of WPSEmployeesSelectedAdapter.EmployeeViewHolder by ID inside the row
 * view and assigns them to the holder's fields, and clears them again on unbind. The constructor
 * does all the binding, so a holder is fully wired as soon as this object exists. unbind may run
 * only once.
 */
package ae.gov.jalbenex.wps;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class WPSEmployeesSelectedAdapter$EmployeeViewHolder_ViewBinding implements Unbinder {
  private WPSEmployeesSelectedAdapter.EmployeeViewHolder target;

  /**
   * Each findRequiredViewAsType call fails if the ID is missing from the row layout or the view
   * has a different class. The quoted field name is used in that error message. The layout must
   * therefore contain every one of these IDs with matching view types.
   */
  public WPSEmployeesSelectedAdapter$EmployeeViewHolder_ViewBinding(
      WPSEmployeesSelectedAdapter.EmployeeViewHolder target, View source) {
    this.target = target;

    target.employeeNameTv = Utils.findRequiredViewAsType(source, R.id.employee_name_tv, "field 'employeeNameTv'", TextView.class);
    target.employeeCiv = Utils.findRequiredViewAsType(source, R.id.employee_civ, "field 'employeeCiv'", CircleImageView.class);
    target.nationalityTv = Utils.findRequiredViewAsType(source, R.id.employee_nationality_val_tv, "field 'nationalityTv'", TextView.class);
    target.mJobTitleTv = Utils.findRequiredViewAsType(source, R.id.employee_job_title_tv, "field 'mJobTitleTv'", TextView.class);
    target.mExpiresInTv = Utils.findRequiredViewAsType(source, R.id.expires_in_val_tv, "field 'mExpiresInTv'", TextView.class);
    target.mLabourCardNumTv = Utils.findRequiredViewAsType(source, R.id.labour_card_val_tv, "field 'mLabourCardNumTv'", TextView.class);
    target.mEmiratesId = Utils.findRequiredViewAsType(source, R.id.employee_eid_val_tv, "field 'mEmiratesId'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.select_chkbx, "field 'mCheckBox'", CheckBox.class);
    target.mButtonStatus = Utils.findRequiredViewAsType(source, R.id.buttonStatus, "field 'mButtonStatus'", ImageButton.class);
  }

  @Override
  public void unbind() {
    WPSEmployeesSelectedAdapter.EmployeeViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind always reaches this throw instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.employeeNameTv = null;
    target.employeeCiv = null;
    target.nationalityTv = null;
    target.mJobTitleTv = null;
    target.mExpiresInTv = null;
    target.mLabourCardNumTv = null;
    target.mEmiratesId = null;
    target.mCheckBox = null;
    target.mButtonStatus = null;
  }
}
