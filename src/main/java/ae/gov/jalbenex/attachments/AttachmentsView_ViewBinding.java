/*
 * Wires AttachmentsView when it is bound: the RecyclerView goes into mAttachmentsRv, and
 * upload_btn clicks call onUploadClick. unbind reverses this by removing the click listener and
 * nulling the fields. Calling unbind twice throws.
 */
package ae.gov.jalbenex.attachments;

import ae.gov.jalbenex.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AttachmentsView_ViewBinding implements Unbinder {
  private AttachmentsView target;

  private View uploadBtnView;

  /**
   * AttachmentsView is itself a View, so it serves as the root searched for its children.
   */
  public AttachmentsView_ViewBinding(AttachmentsView target) {
    this(target, target);
  }

  public AttachmentsView_ViewBinding(final AttachmentsView target, View source) {
    this.target = target;

    target.mAttachmentsRv = Utils.findRequiredViewAsType(source, R.id.attachments_rv, "field 'mAttachmentsRv'", RecyclerView.class);
    uploadBtnView = Utils.findRequiredView(source, R.id.upload_btn, "method 'onUploadClick'");
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // calls onUploadClick only once.
    uploadBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadClick();
      }
    });
  }

  @Override
  public void unbind() {
    AttachmentsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAttachmentsRv = null;

    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
  }
}
