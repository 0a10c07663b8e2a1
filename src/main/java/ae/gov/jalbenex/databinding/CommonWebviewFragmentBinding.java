/*
 * Holds typed references to the views of the common_webview_fragment layout, rooted at a
 * RelativeLayout. The inflate overloads create the view tree and hand its root to bind. bind finds
 * each required child by id and throws a NullPointerException naming the first id it cannot find.
 * Fields are final and filled once by the private constructor, so instances come only from bind.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonWebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout titleToolbarRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView wv;

  private CommonWebviewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout titleToolbarRl, @NonNull TextView titleTv, @NonNull WebView wv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.progressBar = progressBar;
    this.titleToolbarRl = titleToolbarRl;
    this.titleTv = titleTv;
    this.wv = wv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only when asked; passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.common_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWebviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id holding the missing view's id. For example,
    // a layout without progress_bar passes the btn_close check and then reports progress_bar.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_toolbar_rl;
      RelativeLayout titleToolbarRl = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other type throws a
      // ClassCastException here.
      return new CommonWebviewFragmentBinding((RelativeLayout) rootView, btnClose, progressBar,
          titleToolbarRl, titleTv, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
