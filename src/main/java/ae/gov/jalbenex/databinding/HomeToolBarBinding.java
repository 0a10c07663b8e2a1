/*
 * Binds the home tool bar layout, whose root is an AppCompat Toolbar. The Toolbar holds back,
 * call, filter and search buttons, a search box with a text field and a clear button, a buttons
 * layout and a title. inflate creates the layout and passes it to bind. bind finds each child in a
 * fixed order and builds the instance only if all are present; otherwise it throws a
 * NullPointerException naming the first missing ID. rootView and toolBar refer to the same Toolbar
 * object.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeToolBarBinding implements ViewBinding {
  /**
   * The same object as toolBar; it is kept separately to back getRoot.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageButton callBtn;

  @NonNull
  public final ImageButton filterBtn;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final ImageButton searchBoxClearBtn;

  @NonNull
  public final EditText searchBoxText;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only way to get an instance, and every view has been checked by then.
   */
  private HomeToolBarBinding(@NonNull Toolbar rootView, @NonNull ImageButton backBtn,
      @NonNull LinearLayout buttonsLayout, @NonNull ImageButton callBtn,
      @NonNull ImageButton filterBtn, @NonNull LinearLayout searchBox,
      @NonNull ImageButton searchBoxClearBtn, @NonNull EditText searchBoxText,
      @NonNull ImageButton searchBtn, @NonNull Toolbar toolBar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buttonsLayout = buttonsLayout;
    this.callBtn = callBtn;
    this.filterBtn = filterBtn;
    this.searchBox = searchBox;
    this.searchBoxClearBtn = searchBoxClearBtn;
    this.searchBoxText = searchBoxText;
    this.searchBtn = searchBtn;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false yields a detached tool bar without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; addView below
    // attaches, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.home_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id first, so breaking out leaves the failed ID ready for the
    // message below.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.call_btn;
      ImageButton callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      ImageButton filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.search_box;
      LinearLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_box_clear_btn;
      ImageButton searchBoxClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxClearBtn == null) {
        break missingId;
      }

      id = R.id.search_box_text;
      EditText searchBoxText = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxText == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // The root carries the tool bar ID, so it is cast rather than found, because
      // findChildViewById searches only descendants. The cast leaves id naming search_btn, which
      // the next assignment replaces before the title lookup.
      Toolbar toolBar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new HomeToolBarBinding((Toolbar) rootView, backBtn, buttonsLayout, callBtn, filterBtn,
          searchBox, searchBoxClearBtn, searchBoxText, searchBtn, toolBar, toolbarTitle);
    }
    // Example: if search_box_text is missing, the five earlier lookups have passed, id holds
    // R.id.search_box_text, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
