/*
 * Links AttachmentPicturesView's annotated fields and click methods to views found under source.
 * It looks up the description text, the grid and the add button, and routes clicks on the add and
 * done buttons through debouncing listeners to the view's handlers. unbind nulls those fields and
 * removes the listeners; a second unbind throws.
 */
package ae.gov.jalbenex.attachments;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AttachmentPicturesView_ViewBinding implements Unbinder {
  private AttachmentPicturesView target;

  private View addPictureBtnView;

  private View doneBtnView;

  public AttachmentPicturesView_ViewBinding(AttachmentPicturesView target) {
    // Uses the view itself as the root to search.
    this(target, target);
  }

  public AttachmentPicturesView_ViewBinding(final AttachmentPicturesView target, View source) {
    this.target = target;

    View view;
    target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.attachment_description_tv, "field 'mDescriptionTv'", TextView.class);
    target.mPicturesRv = Utils.findRequiredViewAsType(source, R.id.pictures_rv, "field 'mPicturesRv'", RecyclerView.class);
    // Found as a plain View first, so the same reference is cast for the field and also kept for
    // removing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.add_picture_btn, "field 'mAddPictureBtn' and method 'onAddPictureClick'");
    target.mAddPictureBtn = Utils.castView(view, R.id.add_picture_btn, "field 'mAddPictureBtn'", Button.class);
    addPictureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPictureClick();
      }
    });
    // The done button has no field; only its listener and its reference are kept.
    view = Utils.findRequiredView(source, R.id.done_btn, "method 'onDoneClick'");
    doneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
  }

  @Override
  public void unbind() {
    AttachmentPicturesView target = this.target;
    // Nulling target before anything else makes unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescriptionTv = null;
    target.mPicturesRv = null;
    target.mAddPictureBtn = null;

    addPictureBtnView.setOnClickListener(null);
    addPictureBtnView = null;
    doneBtnView.setOnClickListener(null);
    doneBtnView = null;
  }
}
