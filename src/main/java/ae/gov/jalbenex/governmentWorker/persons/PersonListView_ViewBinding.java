/*
 * Looks up PersonListView's recycler view and government-worker name text view by id and assigns
 * them to its fields, then nulls them when unbind is called.
 */
package ae.gov.jalbenex.governmentWorker.persons;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PersonListView_ViewBinding implements Unbinder {
  private PersonListView target;

  public PersonListView_ViewBinding(PersonListView target) {
    // Uses the view itself as the source to search for the child views.
    this(target, target);
  }

  public PersonListView_ViewBinding(PersonListView target, View source) {
    this.target = target;

    target.mPersonsRv = Utils.findRequiredViewAsType(source, R.id.personsRv, "field 'mPersonsRv'", RecyclerView.class);
    target.mGovernmentWorkerNameTv = Utils.findRequiredViewAsType(source, R.id.government_worker_name_tv, "field 'mGovernmentWorkerNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonListView target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPersonsRv = null;
    target.mGovernmentWorkerNameTv = null;
  }
}
