/*
 * Binds the activity's search button to onSearchClick through a listener that ignores rapid repeat
 * taps, on top of the base searchable-toolbar bindings, and removes that listener again on unbind.
 */
package ae.gov.jalbenex.map;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.SearchableToolbarActivity_ViewBinding;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LocationMapActivity_ViewBinding extends SearchableToolbarActivity_ViewBinding {
  private LocationMapActivity target;

  private View view7f090569;

  @UiThread
  public LocationMapActivity_ViewBinding(LocationMapActivity target) {
    // Uses the window's decor view as the root in which search_btn is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationMapActivity_ViewBinding(final LocationMapActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no search_btn.
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onSearchClick'");
    view7f090569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of doing nothing; this class's listener is cleared before the
    // superclass clears its own bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090569.setOnClickListener(null);
    view7f090569 = null;

    super.unbind();
  }
}
