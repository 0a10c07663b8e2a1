/*
 * Binds the mohre_tool_bar layout, whose root is itself a Toolbar, and exposes its buttons, icons
 * and title as public final fields. inflate creates the view tree and hands it to bind. bind looks
 * up each required child by id and builds the instance through the private constructor. If a child
 * is absent, bind stops at the first one and throws an exception naming it.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MohreToolBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageButton callBtn;

  @NonNull
  public final ImageView deleteNotificationIv;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final ImageView shareNotificationIv;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolbarTitle;

  private MohreToolBarBinding(@NonNull Toolbar rootView, @NonNull ImageButton backBtn,
      @NonNull ImageButton callBtn, @NonNull ImageView deleteNotificationIv,
      @NonNull ImageButton searchBtn, @NonNull ImageView shareNotificationIv,
      @NonNull Toolbar toolBar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.callBtn = callBtn;
    this.deleteNotificationIv = deleteNotificationIv;
    this.searchBtn = searchBtn;
    this.shareNotificationIv = shareNotificationIv;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MohreToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no layout parameters until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MohreToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters of its type while attaching is deferred to addView
    // below. attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.mohre_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MohreToolBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.back_btn;
      // Each lookup assigns to a typed local. A view of another class under the same id fails the
      // implicit cast with ClassCastException instead of reaching the missing-id message.
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.call_btn;
      ImageButton callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.delete_notification_iv;
      ImageView deleteNotificationIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteNotificationIv == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.share_notification_iv;
      ImageView shareNotificationIv = ViewBindings.findChildViewById(rootView, id);
      if (shareNotificationIv == null) {
        break missingId;
      }

      // Taken from the root by a cast, not looked up. ViewBindings.findChildViewById searches only
      // the root's children and their descendants, so it would never match the root's own id. As a
      // result toolBar and getRoot return the same object.
      Toolbar toolBar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new MohreToolBarBinding((Toolbar) rootView, backBtn, callBtn, deleteNotificationIv,
          searchBtn, shareNotificationIv, toolBar, toolbarTitle);
    }
    // Reached only through a break. For example, if the back, call and delete views were found but
    // search_btn was not, id holds R.id.search_btn and getResourceName turns it into that entry's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
