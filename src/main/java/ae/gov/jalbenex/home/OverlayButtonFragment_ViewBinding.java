/*
 * Connects OverlayButtonFragment to its inflated layout. The constructor looks up the recycler and
 * the main view, failing if either id is missing, and sends main-view clicks to onMainViewTapped.
 * unbind clears these references and may run only once; a second call throws
 * IllegalStateException.
 */
package ae.gov.jalbenex.home;

import ae.gov.jalbenex.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OverlayButtonFragment_ViewBinding implements Unbinder {
  private OverlayButtonFragment target;

  private View mainView;

  public OverlayButtonFragment_ViewBinding(final OverlayButtonFragment target, View source) {
    this.target = target;

    View view;
    target.overlayMenuItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.menu_item_recycler, "field 'overlayMenuItemRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.main_view, "method 'onMainViewTapped'");
    mainView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not call onMainViewTapped twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainViewTapped();
      }
    });
  }

  @Override
  public void unbind() {
    OverlayButtonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overlayMenuItemRecyclerView = null;

    mainView.setOnClickListener(null);
    mainView = null;
  }
}
