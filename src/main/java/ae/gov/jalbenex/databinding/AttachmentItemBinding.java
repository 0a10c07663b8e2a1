/*
 * Binds the attachment_item layout, whose root is a RelativeLayout, to typed fields for two text
 * views and a next button. The root also fills establishmentItem. inflate creates the row and
 * hands it to bind. bind checks each child id in order and throws with the first missing id's
 * name.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AttachmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonTextTv;

  /**
   * Refers to the root RelativeLayout itself, so it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout establishmentItem;

  @NonNull
  public final ImageButton nextIb;

  @NonNull
  public final TextView scanDescTv;

  private AttachmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonTextTv, @NonNull RelativeLayout establishmentItem,
      @NonNull ImageButton nextIb, @NonNull TextView scanDescTv) {
    this.rootView = rootView;
    this.buttonTextTv = buttonTextTv;
    this.establishmentItem = establishmentItem;
    this.nextIb = nextIb;
    this.scanDescTv = scanDescTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root with addView only on request, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw below, with id holding the failed id.
    missingId: {
      id = R.id.button_text_tv;
      TextView buttonTextTv = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextTv == null) {
        break missingId;
      }

      // Taken from the root by cast rather than lookup. This happens after button_text_tv is
      // found, so a missing text view is reported before a wrong root type throws
      // ClassCastException.
      RelativeLayout establishmentItem = (RelativeLayout) rootView;

      id = R.id.next_ib;
      ImageButton nextIb = ViewBindings.findChildViewById(rootView, id);
      if (nextIb == null) {
        break missingId;
      }

      id = R.id.scan_desc_tv;
      TextView scanDescTv = ViewBindings.findChildViewById(rootView, id);
      if (scanDescTv == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as establishmentItem.
      return new AttachmentItemBinding((RelativeLayout) rootView, buttonTextTv, establishmentItem,
          nextIb, scanDescTv);
    }
    // Resolves the failed id to its resource name, for example one ending in id/next_ib.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
