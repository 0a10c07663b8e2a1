/*
 * Binds the whats_new_view layout: a RelativeLayout holding a close image, title and subtitle
 * texts, and a RecyclerView. The inflate overloads inflate the layout and pass its root to bind.
 * bind resolves children by id in field order and builds the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WhatsNewViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Not a child: bind stores the root here, so layoutRoot and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView whatsNewRv;

  private WhatsNewViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView subTitleTv, @NonNull TextView titleTv,
      @NonNull RecyclerView whatsNewRv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.layoutRoot = layoutRoot;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
    this.whatsNewRv = whatsNewRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its layout_ attributes take effect only once a
    // parent gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.whats_new_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNewViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Cast once only the close button has been found, so a non-RelativeLayout root that has a
      // close button throws ClassCastException here instead of reporting ids missing later.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.sub_title_tv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.whats_new_rv;
      // bind only finds the RecyclerView; any adapter or layout manager has to be set by the
      // caller.
      RecyclerView whatsNewRv = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewRv == null) {
        break missingId;
      }

      return new WhatsNewViewBinding((RelativeLayout) rootView, closeBtn, layoutRoot, subTitleTv,
          titleTv, whatsNewRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
