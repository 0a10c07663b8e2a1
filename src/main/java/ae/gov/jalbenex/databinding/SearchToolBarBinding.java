/*
 * Binds the search toolbar layout, whose root must be a Toolbar, exposing back and call buttons,
 * two notification icons, a search box with its text field, and a title. inflate always inflates
 * without attaching, adds the root to parent itself only when asked, and then hands the root to
 * bind. bind finds each child in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException carrying that view's resource name. The toolBar field is the root itself,
 * taken by cast rather than by lookup.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchToolBarBinding implements ViewBinding {
  /**
   * Root narrowed to Toolbar; getRoot returns it, and toolBar refers to the same object.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageButton callBtn;

  @NonNull
  public final ImageView deleteNotificationIv;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final EditText searchBoxText;

  @NonNull
  public final ImageView shareNotificationIv;

  /**
   * Same object as rootView: bind fills it by casting the root, not by searching for a child.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolbarTitle;

  private SearchToolBarBinding(@NonNull Toolbar rootView, @NonNull ImageButton backBtn,
      @NonNull ImageButton callBtn, @NonNull ImageView deleteNotificationIv,
      @NonNull LinearLayout searchBox, @NonNull EditText searchBoxText,
      @NonNull ImageView shareNotificationIv, @NonNull Toolbar toolBar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.callBtn = callBtn;
    this.deleteNotificationIv = deleteNotificationIv;
    this.searchBox = searchBox;
    this.searchBoxText = searchBoxText;
    this.shareNotificationIv = shareNotificationIv;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's own layout_ attributes are not turned into LayoutParams, and
   * the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static SearchToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply the LayoutParams type for the root without
    // attaching it yet; the attach happens separately below.
    View root = inflater.inflate(R.layout.search_tool_bar, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchToolBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup so that, on break, it names the view that was missing.
    missingId: {
      id = R.id.back_btn;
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

      id = R.id.search_box;
      LinearLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_box_text;
      EditText searchBoxText = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxText == null) {
        break missingId;
      }

      id = R.id.share_notification_iv;
      ImageView shareNotificationIv = ViewBindings.findChildViewById(rootView, id);
      if (shareNotificationIv == null) {
        break missingId;
      }

      // findChildViewById searches beneath rootView, so the root Toolbar is taken by cast; a root
      // of any other type throws ClassCastException here instead of reaching the missing-view
      // message.
      Toolbar toolBar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new SearchToolBarBinding((Toolbar) rootView, backBtn, callBtn, deleteNotificationIv,
          searchBox, searchBoxText, shareNotificationIv, toolBar, toolbarTitle);
    }
    // For example, if every view through search_box_text is found but share_notification_iv is
    // not, id is R.id.share_notification_iv and its resource name goes into the message;
    // toolbar_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
