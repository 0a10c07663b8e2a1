/*
 * Binds the optional show-all button of ShowMoreViewHolder to the inflated row and clears it again
 * on unbind.
 */
package ae.gov.jalbenex.home.regions;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ServiceCentreRegion$ServiceCentreAdapter$ShowMoreViewHolder_ViewBinding implements Unbinder {
  private ServiceCentreRegion.ServiceCentreAdapter.ShowMoreViewHolder target;

  public ServiceCentreRegion$ServiceCentreAdapter$ShowMoreViewHolder_ViewBinding(ServiceCentreRegion.ServiceCentreAdapter.ShowMoreViewHolder target, View source) {
    this.target = target;

    // Optional lookup: a layout without show_all leaves the field null instead of failing.
    target.showAllButton = Utils.findOptionalViewAsType(source, R.id.show_all, "field 'showAllButton'", Button.class);
  }

  @Override
  public void unbind() {
    ServiceCentreRegion.ServiceCentreAdapter.ShowMoreViewHolder target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showAllButton = null;
  }
}
