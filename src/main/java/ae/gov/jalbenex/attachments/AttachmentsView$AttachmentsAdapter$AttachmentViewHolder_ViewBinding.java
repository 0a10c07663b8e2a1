/*
 * Connects an attachment row's two text views to AttachmentViewHolder's fields and clears them
 * again. The constructor runs when the holder calls ButterKnife.bind and looks each view up by id
 * inside the row. unbind nulls both fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package ae.gov.jalbenex.attachments;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AttachmentsView$AttachmentsAdapter$AttachmentViewHolder_ViewBinding implements Unbinder {
  private AttachmentsView.AttachmentsAdapter.AttachmentViewHolder target;

  public AttachmentsView$AttachmentsAdapter$AttachmentViewHolder_ViewBinding(
      AttachmentsView.AttachmentsAdapter.AttachmentViewHolder target, View source) {
    this.target = target;

    target.buttonText = Utils.findRequiredViewAsType(source, R.id.button_text_tv, "field 'buttonText'", TextView.class);
    target.scanDescTv = Utils.findRequiredViewAsType(source, R.id.scan_desc_tv, "field 'scanDescTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AttachmentsView.AttachmentsAdapter.AttachmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonText = null;
    target.scanDescTv = null;
  }
}
