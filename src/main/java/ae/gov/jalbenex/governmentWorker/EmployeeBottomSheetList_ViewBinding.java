/*
 * Looks up the employee RecyclerView and the close button for EmployeeBottomSheetList, with close
 * clicks going through a debouncing listener to onCloseClick. unbind clears the list field and
 * detaches the close listener, and throws if called a second time.
 */
package ae.gov.jalbenex.governmentWorker;

import ae.gov.jalbenex.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EmployeeBottomSheetList_ViewBinding implements Unbinder {
  private EmployeeBottomSheetList target;

  /**
   * Reference to the close button, kept so unbind can remove its click listener.
   */
  private View view2131296585;

  public EmployeeBottomSheetList_ViewBinding(final EmployeeBottomSheetList target, View source) {
    this.target = target;

    View view;
    target.mEmployeesRv = Utils.findRequiredViewAsType(source, R.id.employees_rv, "field 'mEmployeesRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onCloseClick'");
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Closes the sheet through the fragment's dismiss.
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    EmployeeBottomSheetList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmployeesRv = null;

    view2131296585.setOnClickListener(null);
    view2131296585 = null;
  }
}
