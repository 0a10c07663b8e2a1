/*
 * Looks up the root layout by id into the view's mRoorLayout field and clears it on unbind. The
 * lookup fails with an exception naming the field if the view is missing.
 */
package ae.gov.jalbenex.establishment;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EstablishmentNearByView_ViewBinding implements Unbinder {
  private EstablishmentNearByView target;

  public EstablishmentNearByView_ViewBinding(EstablishmentNearByView target) {
    this(target, target);
  }

  public EstablishmentNearByView_ViewBinding(EstablishmentNearByView target, View source) {
    this.target = target;

    target.mRoorLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'mRoorLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EstablishmentNearByView target = this.target;
    // A second unbind throws, since the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoorLayout = null;
  }
}
