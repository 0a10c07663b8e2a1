/*
 * Binds the required employers_rv RecyclerView into EmployerListView.mEmployersRv and fails at
 * bind time if the layout lacks it; unbind clears the field and throws if it is called twice.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EmployerListView_ViewBinding implements Unbinder {
  private EmployerListView target;

  public EmployerListView_ViewBinding(EmployerListView target) {
    this(target, target);
  }

  public EmployerListView_ViewBinding(EmployerListView target, View source) {
    this.target = target;

    target.mEmployersRv = Utils.findRequiredViewAsType(source, R.id.employers_rv, "field 'mEmployersRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EmployerListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field is cleared; the adapter set on the RecyclerView stays attached.
    target.mEmployersRv = null;
  }
}
