/*
 * Binds the AR chart activity's close icon and title TextView to its fields and routes close
 * clicks to onViewClosed. unbind clears those fields and the listener and may run only once per
 * binding.
 */
package ae.gov.jalbenex.arCoreCharts;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ArCoreChartsActivity_ViewBinding implements Unbinder {
  private ArCoreChartsActivity target;

  private View closeView;

  public ArCoreChartsActivity_ViewBinding(ArCoreChartsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ArCoreChartsActivity_ViewBinding(final ArCoreChartsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_view, "field 'imageCloseView' and method 'onViewClosed'");
    target.imageCloseView = Utils.castView(view, R.id.close_view, "field 'imageCloseView'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClosed();
      }
    });
    target.chartTitleTv = Utils.findRequiredViewAsType(source, R.id.chart_title, "field 'chartTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ArCoreChartsActivity target = this.target;
    // A second unbind call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCloseView = null;
    target.chartTitleTv = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
