/*
 * Binds the btn_search Button of an EmployeeSearchPage to its mSearchBtn field, after the base
 * SearchPage bindings, and clears it on unbind. The one-argument constructor searches the page's
 * own view tree.
 */
package ae.gov.jalbenex.governmentWorker;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

public class EmployeeSearchPage_ViewBinding extends SearchPage_ViewBinding {
  private EmployeeSearchPage target;

  public EmployeeSearchPage_ViewBinding(EmployeeSearchPage target) {
    this(target, target);
  }

  public EmployeeSearchPage_ViewBinding(EmployeeSearchPage target, View source) {
    super(target, source);

    this.target = target;

    // Fails if btn_search is absent or is not a Button.
    target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'mSearchBtn'", Button.class);
  }

  @Override
  public void unbind() {
    EmployeeSearchPage target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchBtn = null;

    super.unbind();
  }
}
