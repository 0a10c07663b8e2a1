/*
 * Wires the sheet's three option views to MapOptionsSheet's click handlers with debounced
 * listeners, and keeps each view so unbind can detach them. No fields on the target are set, so
 * unbind only clears the listeners and the stored views.
 */
package ae.gov.jalbenex.home;

import ae.gov.jalbenex.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MapOptionsSheet_ViewBinding implements Unbinder {
  private MapOptionsSheet target;

  private View view7f0b027a;

  private View view7f0b020a;

  private View view7f0b01a1;

  /**
   * source is the view tree passed to ButterKnife.bind in onCreateDialog. Each id must exist
   * there, or the lookup fails with a message naming the handler method.
   */
  public MapOptionsSheet_ViewBinding(final MapOptionsSheet target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.uber_tv, "method 'onUberClickTv'");
    view7f0b027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUberClickTv();
      }
    });
    view = Utils.findRequiredView(source, R.id.careem_tv, "method 'onCareemClickTv'");
    view7f0b020a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCareemClickTv();
      }
    });
    view = Utils.findRequiredView(source, R.id.maps_btn, "method 'onMapsClick'");
    view7f0b01a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapsClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes any second call to unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0b027a.setOnClickListener(null);
    view7f0b027a = null;
    view7f0b020a.setOnClickListener(null);
    view7f0b020a = null;
    view7f0b01a1.setOnClickListener(null);
    view7f0b01a1 = null;
  }
}
