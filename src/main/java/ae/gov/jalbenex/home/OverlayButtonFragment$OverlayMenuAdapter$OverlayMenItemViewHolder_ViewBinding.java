/*
 * Fills the text, image and new_image views of one overlay menu row holder,
 * OverlayMenItemViewHolder, from the row view, and clears them on unbind. Each lookup throws when
 * its id is missing or the view is not of the declared type.
 */
package ae.gov.jalbenex.home;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OverlayButtonFragment$OverlayMenuAdapter$OverlayMenItemViewHolder_ViewBinding implements Unbinder {
  private OverlayButtonFragment.OverlayMenuAdapter.OverlayMenItemViewHolder target;

  public OverlayButtonFragment$OverlayMenuAdapter$OverlayMenItemViewHolder_ViewBinding(OverlayButtonFragment.OverlayMenuAdapter.OverlayMenItemViewHolder target, View source) {
    this.target = target;

    target.overlayText = Utils.findRequiredViewAsType(source, R.id.overlay_item_text, "field 'overlayText'", TextView.class);
    target.overlayImage = Utils.findRequiredViewAsType(source, R.id.overlay_item_image, "field 'overlayImage'", ImageView.class);
    target.new_image = Utils.findRequiredViewAsType(source, R.id.new_image, "field 'new_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    OverlayButtonFragment.OverlayMenuAdapter.OverlayMenItemViewHolder target = this.target;
    // A second unbind finds no target and throws, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overlayText = null;
    target.overlayImage = null;
    target.new_image = null;
  }
}
