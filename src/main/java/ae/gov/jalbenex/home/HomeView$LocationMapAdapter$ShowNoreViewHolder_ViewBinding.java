/*
 * Fills showAllButton of the location map adapter's ShowNoreViewHolder from the show_all Button,
 * and clears it on unbind. The constructor throws if source lacks that Button, and a second unbind
 * throws IllegalStateException.
 */
package ae.gov.jalbenex.home;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeView$LocationMapAdapter$ShowNoreViewHolder_ViewBinding implements Unbinder {
  private HomeView.LocationMapAdapter.ShowNoreViewHolder target;

  public HomeView$LocationMapAdapter$ShowNoreViewHolder_ViewBinding(HomeView.LocationMapAdapter.ShowNoreViewHolder target, View source) {
    this.target = target;

    target.showAllButton = Utils.findRequiredViewAsType(source, R.id.show_all, "field 'showAllButton'", Button.class);
  }

  @Override
  public void unbind() {
    HomeView.LocationMapAdapter.ShowNoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showAllButton = null;
  }
}
