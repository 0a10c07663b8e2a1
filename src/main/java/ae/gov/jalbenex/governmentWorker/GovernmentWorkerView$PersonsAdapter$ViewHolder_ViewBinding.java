/*
 * Binds a person row holder's name text, circular photo and roles container to the views of its
 * item layout when constructed, and nulls those fields on unbind. Unbinding clears the stored
 * target first, so a second unbind throws IllegalStateException instead of touching a released
 * holder.
 */
package ae.gov.jalbenex.governmentWorker;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class GovernmentWorkerView$PersonsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GovernmentWorkerView.PersonsAdapter.ViewHolder target;

  public GovernmentWorkerView$PersonsAdapter$ViewHolder_ViewBinding(
      GovernmentWorkerView.PersonsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the found view is not of the
    // requested class.
    target.personNameTv = Utils.findRequiredViewAsType(source, R.id.personNameTv, "field 'personNameTv'", TextView.class);
    target.personCiv = Utils.findRequiredViewAsType(source, R.id.personCiv, "field 'personCiv'", CircleImageView.class);
    // The holder field is named linearLayout but is bound to the rolesLl id.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.rolesLl, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GovernmentWorkerView.PersonsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personNameTv = null;
    target.personCiv = null;
    target.linearLayout = null;
  }
}
