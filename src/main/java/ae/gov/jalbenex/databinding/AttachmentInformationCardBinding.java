/*
 * Binds the attachment_information_card layout, whose root is a CardView, to typed fields for a
 * scan type and the minimum and maximum page label and value texts. The root itself fills the
 * attachmentCard field, so it needs no lookup. inflate creates the tree and passes it to bind.
 * bind resolves the five text views in order and throws with the first missing id's name.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AttachmentInformationCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same CardView object as rootView; bind fills it by casting the root rather than by
   * searching for it.
   */
  @NonNull
  public final CardView attachmentCard;

  @NonNull
  public final TextView maxPagesLblTv;

  @NonNull
  public final TextView maxPagesValueTv;

  @NonNull
  public final TextView minPagesLblTv;

  @NonNull
  public final TextView minPagesValueTv;

  @NonNull
  public final TextView scanTypeTv;

  /**
   * Gets rootView twice in effect, as rootView and as attachmentCard.
   */
  private AttachmentInformationCardBinding(@NonNull CardView rootView,
      @NonNull CardView attachmentCard, @NonNull TextView maxPagesLblTv,
      @NonNull TextView maxPagesValueTv, @NonNull TextView minPagesLblTv,
      @NonNull TextView minPagesValueTv, @NonNull TextView scanTypeTv) {
    this.rootView = rootView;
    this.attachmentCard = attachmentCard;
    this.maxPagesLblTv = maxPagesLblTv;
    this.maxPagesValueTv = maxPagesValueTv;
    this.minPagesLblTv = minPagesLblTv;
    this.minPagesValueTv = minPagesValueTv;
    this.scanTypeTv = scanTypeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentInformationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentInformationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.attachment_information_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentInformationCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from any check below skips the return, and id still names the failed view.
    missingId: {
      // No search is needed, since the root is this card. A non-CardView root throws
      // ClassCastException here, before any id is checked.
      CardView attachmentCard = (CardView) rootView;

      id = R.id.max_pages_lbl_tv;
      TextView maxPagesLblTv = ViewBindings.findChildViewById(rootView, id);
      if (maxPagesLblTv == null) {
        break missingId;
      }

      id = R.id.max_pages_value_tv;
      TextView maxPagesValueTv = ViewBindings.findChildViewById(rootView, id);
      if (maxPagesValueTv == null) {
        break missingId;
      }

      id = R.id.min_pages_lbl_tv;
      TextView minPagesLblTv = ViewBindings.findChildViewById(rootView, id);
      if (minPagesLblTv == null) {
        break missingId;
      }

      id = R.id.min_pages_value_tv;
      TextView minPagesValueTv = ViewBindings.findChildViewById(rootView, id);
      if (minPagesValueTv == null) {
        break missingId;
      }

      id = R.id.scan_type_tv;
      TextView scanTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (scanTypeTv == null) {
        break missingId;
      }

      // The root is cast a second time, for the private field.
      return new AttachmentInformationCardBinding((CardView) rootView, attachmentCard,
          maxPagesLblTv, maxPagesValueTv, minPagesLblTv, minPagesValueTv, scanTypeTv);
    }
    // Builds the message from the full resource name, for example one ending in id/scan_type_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
