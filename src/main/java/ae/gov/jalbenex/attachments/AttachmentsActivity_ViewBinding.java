/*
 * Extends the toolbar binding so that it also binds mAttachmentsView on AttachmentsActivity; by
 * default it searches the window's decor view.
 */
package ae.gov.jalbenex.attachments;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.ToolbarActivity_ViewBinding;

import android.view.View;

import butterknife.internal.Utils;

public class AttachmentsActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private AttachmentsActivity target;

  public AttachmentsActivity_ViewBinding(AttachmentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttachmentsActivity_ViewBinding(AttachmentsActivity target, View source) {
    // The superclass binds the toolbar views before this class adds the attachments view.
    super(target, source);

    this.target = target;

    target.mAttachmentsView = Utils.findRequiredViewAsType(source, R.id.attachments_view, "field 'mAttachmentsView'", AttachmentsView.class);
  }

  @Override
  public void unbind() {
    AttachmentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAttachmentsView = null;

    // This class's own field is cleared before super.unbind releases the inherited bindings.
    super.unbind();
  }
}
