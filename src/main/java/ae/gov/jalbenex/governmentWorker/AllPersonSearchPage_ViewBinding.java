/*
 * Looks up the search and scan buttons in the given view and assigns them to AllPersonSearchPage
 * after the superclass has bound its own fields. unbind clears both buttons before the superclass
 * bindings and throws if called a second time.
 */
package ae.gov.jalbenex.governmentWorker;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

public class AllPersonSearchPage_ViewBinding extends SearchPage_ViewBinding {
  private AllPersonSearchPage target;

  /**
   * Uses the page itself as the view tree in which the buttons are searched.
   */
  public AllPersonSearchPage_ViewBinding(AllPersonSearchPage target) {
    this(target, target);
  }

  public AllPersonSearchPage_ViewBinding(AllPersonSearchPage target, View source) {
    super(target, source);

    this.target = target;

    target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'mSearchBtn'", Button.class);
    target.mScanBtn = Utils.findRequiredViewAsType(source, R.id.btn_scan_document, "field 'mScanBtn'", Button.class);
  }

  @Override
  public void unbind() {
    AllPersonSearchPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchBtn = null;
    target.mScanBtn = null;

    super.unbind();
  }
}
