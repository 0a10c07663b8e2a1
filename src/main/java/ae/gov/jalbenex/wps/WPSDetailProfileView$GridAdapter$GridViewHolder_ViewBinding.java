/*
 * Looks up the month label and status icon inside one grid cell and stores them on the holder. The
 * lookup fails if either view is missing or has another type. unbind clears both fields and works
 * only once: a second call finds target already null and throws.
 */
package ae.gov.jalbenex.wps;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WPSDetailProfileView$GridAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private WPSDetailProfileView.GridAdapter.GridViewHolder target;

  @UiThread
  public WPSDetailProfileView$GridAdapter$GridViewHolder_ViewBinding(
      WPSDetailProfileView.GridAdapter.GridViewHolder target, View source) {
    this.target = target;

    target.mMonth = Utils.findRequiredViewAsType(source, R.id.month, "field 'mMonth'", TextView.class);
    target.mMonthSymbol = Utils.findRequiredViewAsType(source, R.id.month_symbol, "field 'mMonthSymbol'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WPSDetailProfileView.GridAdapter.GridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMonth = null;
    target.mMonthSymbol = null;
  }
}
