/*
 * Gives typed access to the views of the tool_bar layout. The layout's root is a Toolbar holding
 * back, call, filter and search buttons, a search box with its text and clear button, and a title.
 * Both inflate overloads create the view tree and hand its root to bind. bind finds each child by
 * id and builds the binding through the private constructor. bind also works on a view that is
 * already inflated, which is how TransactionListActBinding binds its included tool bar.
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

public final class ToolBarBinding implements ViewBinding {
  /**
   * Same object as toolBar, because bind passes the root for both, so getRoot and toolBar return
   * one Toolbar.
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

  private ToolBarBinding(@NonNull Toolbar rootView, @NonNull ImageButton backBtn,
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
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped until a parent gives the view params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params and attaching is always false, so the view is added by
    // hand below. This way bind gets the inflated root, not parent, which the inflater returns
    // when it attaches.
    View root = inflater.inflate(R.layout.tool_bar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in field order. The first one not found ends the block and raises a
   * NullPointerException naming its resource, e.g. "ae.gov.jalbenex:id/back_btn". A root that is not a
   * Toolbar throws ClassCastException, but only once the first eight children have been found.
   */
  @NonNull
  public static ToolBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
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

      // The toolBar field is the root view itself, not a child found by id.
      Toolbar toolBar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolBarBinding((Toolbar) rootView, backBtn, buttonsLayout, callBtn, filterBtn,
          searchBox, searchBoxClearBtn, searchBoxText, searchBtn, toolBar, toolbarTitle);
    }
    // Turns the int id into its full name, e.g. "ae.gov.jalbenex:id/call_btn" when the third
    // lookup fails, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
