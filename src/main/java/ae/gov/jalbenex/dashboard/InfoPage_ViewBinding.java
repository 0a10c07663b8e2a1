/*
 * Binds InfoPage's container layout from a source view and sets it back to null on unbind.
 * Construction fails if container_ll is absent, and a second unbind throws IllegalStateException.
 */
package ae.gov.jalbenex.dashboard;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InfoPage_ViewBinding implements Unbinder {
  private InfoPage target;

  public InfoPage_ViewBinding(InfoPage target) {
    this(target, target);
  }

  public InfoPage_ViewBinding(InfoPage target, View source) {
    this.target = target;

    target.mContainerLl = Utils.findRequiredViewAsType(source, R.id.container_ll, "field 'mContainerLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InfoPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerLl = null;
  }
}
