/*
 * Binds LabourLawView's recycler view from the inflated layout and clears it on unbind.
 */
package ae.gov.jalbenex.labourlaw;

import ae.gov.jalbenex.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LabourLawView_ViewBinding implements Unbinder {
  private LabourLawView target;

  public LabourLawView_ViewBinding(LabourLawView target) {
    // With no separate source, the view itself is searched.
    this(target, target);
  }

  public LabourLawView_ViewBinding(LabourLawView target, View source) {
    this.target = target;

    // Required lookup: it fails at once if recycler_view is missing from the layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LabourLawView target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
