/*
 * Wires the four row views of PersonListView's person item into a PersonsAdapter.ViewHolder by id,
 * and clears them again when unbind is called.
 */
package ae.gov.jalbenex.governmentWorker.persons;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonListView$PersonsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonListView.PersonsAdapter.ViewHolder target;

  public PersonListView$PersonsAdapter$ViewHolder_ViewBinding(PersonListView.PersonsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, if the
    // id is absent from the row view or the view found is of another type.
    target.personNameTv = Utils.findRequiredViewAsType(source, R.id.personNameTv, "field 'personNameTv'", TextView.class);
    target.personNationalityTv = Utils.findRequiredViewAsType(source, R.id.personNationalityTv, "field 'personNationalityTv'", TextView.class);
    target.personCiv = Utils.findRequiredViewAsType(source, R.id.personCiv, "field 'personCiv'", CircleImageView.class);
    // The field is named linearLayout but is bound to the rolesLl view.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.rolesLl, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonListView.PersonsAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personNameTv = null;
    target.personNationalityTv = null;
    target.personCiv = null;
    target.linearLayout = null;
  }
}
