/*
 * Binds the document image and title views of one row in EmployerProfileView's documents list into
 * that row's view holder, and fails at once if either id is missing from the row layout. There is
 * only a two-argument constructor, because a view holder is not itself a View and needs the row's
 * root passed in. unbind clears both fields and may run only once.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EmployerProfileView$DocumentsAdapter$DocumentsViewHolder_ViewBinding implements Unbinder {
  private EmployerProfileView.DocumentsAdapter.DocumentsViewHolder target;

  public EmployerProfileView$DocumentsAdapter$DocumentsViewHolder_ViewBinding(EmployerProfileView.DocumentsAdapter.DocumentsViewHolder target, View source) {
    this.target = target;

    target.documentImageIv = Utils.findRequiredViewAsType(source, R.id.document_image_iv, "field 'documentImageIv'", ImageView.class);
    target.documentTitleTv = Utils.findRequiredViewAsType(source, R.id.document_title_tv, "field 'documentTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EmployerProfileView.DocumentsAdapter.DocumentsViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.documentImageIv = null;
    target.documentTitleTv = null;
  }
}
