/*
 * Binds the service page container, a RelativeLayout holding close, call and favourites buttons, a
 * LinearLayout, a progress bar, a WebView and a title, plus a live chat button that may be absent.
 * inflate creates the root detached, adds it to parent only when asked, and binds it. bind checks
 * the required children in order and throws a NullPointerException naming the first one that is
 * missing. The live chat button is looked up with no check at all and stored as null when it is
 * not found.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ServicePageContainerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton callBtn;

  @NonNull
  public final ImageButton favourites;

  /**
   * The only nullable field here: bind stores null when the layout lacks this view, so callers
   * must null-check it before use.
   */
  @Nullable
  public final AppCompatImageButton imgLiveChat;

  @NonNull
  public final LinearLayout layoutLl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView servicesWv;

  @NonNull
  public final AppCompatTextView titleTv;

  private ServicePageContainerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ImageButton callBtn, @NonNull ImageButton favourites,
      @Nullable AppCompatImageButton imgLiveChat, @NonNull LinearLayout layoutLl,
      @NonNull ProgressBar progressBar, @NonNull WebView servicesWv,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.callBtn = callBtn;
    this.favourites = favourites;
    this.imgLiveChat = imgLiveChat;
    this.layoutLl = layoutLl;
    this.progressBar = progressBar;
    this.servicesWv = servicesWv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicePageContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicePageContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the LayoutParams type for the root; the attach is done below, and only
    // when requested.
    View root = inflater.inflate(R.layout.service_page_container_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicePageContainerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each required lookup, so on break it names the view that was not found.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.call_btn;
      ImageButton callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.favourites;
      ImageButton favourites = ViewBindings.findChildViewById(rootView, id);
      if (favourites == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      AppCompatImageButton imgLiveChat = ViewBindings.findChildViewById(rootView, R.id.imgLiveChat);

      // The optional lookup above leaves id at R.id.favourites; this assignment moves it on, so
      // the error message never names imgLiveChat.
      id = R.id.layout_ll;
      LinearLayout layoutLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutLl == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.services_wv;
      WebView servicesWv = ViewBindings.findChildViewById(rootView, id);
      if (servicesWv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting the root means a view of any type other than RelativeLayout throws
      // ClassCastException even after all lookups pass.
      return new ServicePageContainerViewBinding((RelativeLayout) rootView, btnClose, callBtn,
          favourites, imgLiveChat, layoutLl, progressBar, servicesWv, titleTv);
    }
    // For example, if services_wv is missing, id is R.id.services_wv here; a missing imgLiveChat
    // never reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
