/*
 * Connects the nine TextView fields of an establishment row holder to the views in its row layout,
 * and later releases them. The constructor fills each field by looking up an id under the given
 * source view and checking that it is a TextView. unbind() sets the same fields back to null. It
 * can run only once per binding: a second call throws.
 */
package ae.gov.jalbenex.establishment;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EstablishmentsAdapter$EstablishmentsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the row holder until unbind(); a null value here is how a second unbind() call is
   * detected.
   */
  private EstablishmentsAdapter.EstablishmentsViewHolder target;

  @UiThread
  public EstablishmentsAdapter$EstablishmentsViewHolder_ViewBinding(
      EstablishmentsAdapter.EstablishmentsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a TextView; the quoted
    // field description names the field in that error.
    target.establishmentNameTv = Utils.findRequiredViewAsType(source, R.id.establishment_name_tv, "field 'establishmentNameTv'", TextView.class);
    target.establishmentExpiryTv = Utils.findRequiredViewAsType(source, R.id.expiry_val_tv, "field 'establishmentExpiryTv'", TextView.class);
    target.employeeCountTv = Utils.findRequiredViewAsType(source, R.id.employee_count_val_tv, "field 'employeeCountTv'", TextView.class);
    target.typeCountTv = Utils.findRequiredViewAsType(source, R.id.type_count_tv, "field 'typeCountTv'", TextView.class);
    target.emirateNameTv = Utils.findRequiredViewAsType(source, R.id.emirate_val_tv, "field 'emirateNameTv'", TextView.class);
    target.establishmentCodeTv = Utils.findRequiredViewAsType(source, R.id.est_code_val_tv, "field 'establishmentCodeTv'", TextView.class);
    target.prosCount = Utils.findRequiredViewAsType(source, R.id.prosCount, "field 'prosCount'", TextView.class);
    target.proCountLabel = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'proCountLabel'", TextView.class);
    target.employeeCountLabel = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'employeeCountLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EstablishmentsAdapter.EstablishmentsViewHolder target = this.target;
    // The local copy is read and checked before the field is nulled, so the fields below are still
    // cleared on the first call and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.establishmentNameTv = null;
    target.establishmentExpiryTv = null;
    target.employeeCountTv = null;
    target.typeCountTv = null;
    target.emirateNameTv = null;
    target.establishmentCodeTv = null;
    target.prosCount = null;
    target.proCountLabel = null;
    target.employeeCountLabel = null;
  }
}
