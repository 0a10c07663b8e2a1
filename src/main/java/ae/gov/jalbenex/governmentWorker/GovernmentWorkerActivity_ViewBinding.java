/*
 * Binds the GovernmentWorkerView with id government_worker_view to the activity's
 * mGovernmentWorkerView field, after the toolbar bindings of the base class. The one-argument
 * constructor searches the window's decor view, so any view in the activity layout can be found.
 * unbind clears the field and then the base bindings.
 */
package ae.gov.jalbenex.governmentWorker;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.ToolbarActivity_ViewBinding;

import android.view.View;

import butterknife.internal.Utils;

public class GovernmentWorkerActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private GovernmentWorkerActivity target;

  public GovernmentWorkerActivity_ViewBinding(GovernmentWorkerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GovernmentWorkerActivity_ViewBinding(GovernmentWorkerActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails if the view is missing or is not a GovernmentWorkerView.
    target.mGovernmentWorkerView = Utils.findRequiredViewAsType(source, R.id.government_worker_view, "field 'mGovernmentWorkerView'", GovernmentWorkerView.class);
  }

  @Override
  public void unbind() {
    GovernmentWorkerActivity target = this.target;
    // A repeated unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGovernmentWorkerView = null;

    super.unbind();
  }
}
