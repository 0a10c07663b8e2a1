/*
 * Binds a ToolbarActivity's toolbar views to its fields and sends clicks on the back, call and
 * search buttons to its handler methods. unbind clears those fields and detaches the listeners,
 * and only one unbind is allowed per binding.
 */
package ae.gov.jalbenex.base;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

public class ToolbarActivity_ViewBinding implements Unbinder {
  private ToolbarActivity target;

  private View viewBackBtn;

  private View viewCallBtn;

  private View viewSearchBtn;

  @UiThread
  public ToolbarActivity_ViewBinding(ToolbarActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolbarActivity_ViewBinding(final ToolbarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onBackBtnClick'");
    // castView checks that the found view really is an ImageButton before it is assigned.
    target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", ImageButton.class);
    viewBackBtn = view;
    // The debouncing listener ignores rapid repeat clicks, so one double tap does not navigate
    // back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_btn, "field 'mCallBtn' and method 'onCallBtnClick'");
    target.mCallBtn = Utils.castView(view, R.id.call_btn, "field 'mCallBtn'", ImageButton.class);
    viewCallBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallBtnClick();
      }
    });
    // The Toolbar and AppBarLayout are only looked up; they get no click handlers.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'mSearchBtn' and method 'onSearchClicked'");
    target.mSearchBtn = Utils.castView(view, R.id.search_btn, "field 'mSearchBtn'", ImageButton.class);
    viewSearchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ToolbarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else, so a second unbind fails the check above.
    this.target = null;

    target.mBackBtn = null;
    target.mCallBtn = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mSearchBtn = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding the
    // activity.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewCallBtn.setOnClickListener(null);
    viewCallBtn = null;
    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;
  }
}
