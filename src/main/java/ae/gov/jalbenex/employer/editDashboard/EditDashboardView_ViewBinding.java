/*
 * Connects EditDashboardView to its layout: it looks up the groups list by id into the view's
 * field and wires the add button to onAddGroupClick. unbind undoes both. A lookup fails with an
 * exception naming the field or method when its id is missing.
 */
package ae.gov.jalbenex.employer.editDashboard;

import ae.gov.jalbenex.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditDashboardView_ViewBinding implements Unbinder {
  private EditDashboardView target;

  private View addGroupBtnView;

  public EditDashboardView_ViewBinding(EditDashboardView target) {
    this(target, target);
  }

  public EditDashboardView_ViewBinding(final EditDashboardView target, View source) {
    this.target = target;

    View view;
    target.mGroupsRv = Utils.findRequiredViewAsType(source, R.id.groups_rv, "field 'mGroupsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_group_btn, "method 'onAddGroupClick'");
    addGroupBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddGroupClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditDashboardView target = this.target;
    // A second unbind throws, since the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupsRv = null;

    addGroupBtnView.setOnClickListener(null);
    addGroupBtnView = null;
  }
}
