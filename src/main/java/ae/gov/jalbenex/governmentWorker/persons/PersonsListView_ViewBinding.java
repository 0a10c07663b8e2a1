/*
 * Fills the name label and the person list of a PersonsListView from their view ids, and clears
 * them on unbind. The one-argument constructor uses the view itself as the search root. Each
 * lookup fails when its id is absent or the view has another type, and unbind throws if called a
 * second time.
 */
package ae.gov.jalbenex.governmentWorker.persons;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PersonsListView_ViewBinding implements Unbinder {
  private PersonsListView target;

  public PersonsListView_ViewBinding(PersonsListView target) {
    this(target, target);
  }

  public PersonsListView_ViewBinding(PersonsListView target, View source) {
    this.target = target;

    target.mGovernmentWorkerNameTv = Utils.findRequiredViewAsType(source, R.id.government_worker_name_tv, "field 'mGovernmentWorkerNameTv'", TextView.class);
    target.mPersonsRv = Utils.findRequiredViewAsType(source, R.id.personsRv, "field 'mPersonsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonsListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGovernmentWorkerNameTv = null;
    target.mPersonsRv = null;
  }
}
