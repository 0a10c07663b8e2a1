/*
 * Looks up the search box views and wires the clear button for a SearchableToolbarActivity, after
 * the base binding has done the toolbar views. unbind undoes this layer and then hands over to the
 * base.
 */
package ae.gov.jalbenex.base;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchableToolbarActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private SearchableToolbarActivity target;

  private View viewSearchBoxClearBtn;

  @UiThread
  public SearchableToolbarActivity_ViewBinding(final SearchableToolbarActivity target, View source) {
    // The base constructor binds the toolbar fields first, so they are set before this layer's
    // lookups.
    super(target, source);

    this.target = target;

    View view;
    target.mSearchBox = Utils.findRequiredViewAsType(source, R.id.search_box, "field 'mSearchBox'", LinearLayout.class);
    target.mSearchBoxText = Utils.findRequiredViewAsType(source, R.id.search_box_text, "field 'mSearchBoxText'", EditText.class);
    // findRequiredView throws when the id is missing; the description string names the method for
    // that error.
    view = Utils.findRequiredView(source, R.id.search_box_clear_btn, "method 'onSearchBoxClearClick'");
    viewSearchBoxClearBtn = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps clears only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchBoxClearClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchableToolbarActivity target = this.target;
    // target is nulled straight after this check, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchBox = null;
    target.mSearchBoxText = null;

    viewSearchBoxClearBtn.setOnClickListener(null);
    viewSearchBoxClearBtn = null;

    // The base unbind runs last, after this layer's own fields and listener have been cleared.
    super.unbind();
  }
}
