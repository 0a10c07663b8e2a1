/*
 * Holds the four views of an information dialog (close button, icon, message text, OK button)
 * under a ConstraintLayout root. inflate builds the layout detached, optionally adds it to a
 * parent, then calls bind. bind looks each view up by id in a fixed order and throws naming the
 * first one absent, so a returned binding never has a null field.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogInfoV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final Button okBtn;

  private DialogInfoV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeIb,
      @NonNull ImageView ivInfo, @NonNull TextView messageTv, @NonNull Button okBtn) {
    this.rootView = rootView;
    this.closeIb = closeIb;
    this.ivInfo = ivInfo;
    this.messageTv = messageTv;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the result is detached, ready to be set as dialog content or added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets parent supply layout params while
    // bind still receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.dialog_info_v2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoV2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left on the missing view for the error
    // below.
    missingId: {
      id = R.id.close_ib;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding any other view type throws
      // ClassCastException.
      return new DialogInfoV2Binding((ConstraintLayout) rootView, closeIb, ivInfo, messageTv,
          okBtn);
    }
    // Only the first missing id in lookup order is reported; later ones are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
