/*
 * Attaches the activity's call button to onEditClick through a debouncing click listener and
 * detaches it again on unbind. The base binding class handles the rest of the toolbar views.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.ToolbarActivity_ViewBinding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EmployerDashboardActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private EmployerDashboardActivity target;

  private View view7f0900f3;

  public EmployerDashboardActivity_ViewBinding(EmployerDashboardActivity target) {
    // With no explicit source, the window's decor view is used as the root when looking up
    // call_btn.
    this(target, target.getWindow().getDecorView());
  }

  public EmployerDashboardActivity_ViewBinding(EmployerDashboardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout has no call_btn.
    view = Utils.findRequiredView(source, R.id.call_btn, "method 'onEditClick'");
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener stops the view from holding the anonymous listener and, through it,
    // the activity.
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;

    super.unbind();
  }
}
