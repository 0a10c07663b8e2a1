/*
 * Connects an EditDashboardItemFragment to views under a root supplied by the caller. A group-name
 * TextView, a colours LinearLayout and RadioGroup, and two RecyclerViews are stored into the
 * fragment's fields, while the edit-name, delete, save and dismiss views get listeners calling the
 * fragment's handlers. The four listener views are also kept here so unbind can detach them.
 * unbind runs once; it clears the target first, so a second call throws IllegalStateException.
 */
package ae.gov.jalbenex.employer.editDashboard;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditDashboardItemFragment_ViewBinding implements Unbinder {
  private EditDashboardItemFragment target;

  /**
   * Each of these four fields holds a view given a click listener, kept only for unbind.
   */
  private View view2131296726;

  private View view2131296714;

  private View view2131297610;

  private View view2131296679;

  /**
   * The source view is supplied by the caller, since no overload searches the target itself; a
   * missing or mistyped view throws and stops the remaining lookups.
   */
  public EditDashboardItemFragment_ViewBinding(final EditDashboardItemFragment target,
      View source) {
    this.target = target;

    View view;
    target.mDashboardGroupNameTv = Utils.findRequiredViewAsType(source, R.id.dashboard_group_name_tv, "field 'mDashboardGroupNameTv'", TextView.class);
    target.mColorsLl = Utils.findRequiredViewAsType(source, R.id.colors_ll, "field 'mColorsLl'", LinearLayout.class);
    target.mGroupItemsRv = Utils.findRequiredViewAsType(source, R.id.group_items_rv, "field 'mGroupItemsRv'", RecyclerView.class);
    target.mAllItemsRv = Utils.findRequiredViewAsType(source, R.id.all_items_rv, "field 'mAllItemsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edit_name_btn, "field 'mEditNameBtn' and method 'onEditNameClick'");
    target.mEditNameBtn = Utils.castView(view, R.id.edit_name_btn, "field 'mEditNameBtn'", Button.class);
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditNameClick();
      }
    });
    // The dustbin_iv id is bound to mDeleteGroupIv and must be an ImageView.
    view = Utils.findRequiredView(source, R.id.dustbin_iv, "field 'mDeleteGroupIv' and method 'onDeleteGroupClicked'");
    target.mDeleteGroupIv = Utils.castView(view, R.id.dustbin_iv, "field 'mDeleteGroupIv'", ImageView.class);
    view2131296714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteGroupClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'mSaveBtn' and method 'onSaveBtnClick'");
    target.mSaveBtn = Utils.castView(view, R.id.save_btn, "field 'mSaveBtn'", Button.class);
    view2131297610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveBtnClick();
      }
    });
    target.mColorsRg = Utils.findRequiredViewAsType(source, R.id.colors_rg, "field 'mColorsRg'", RadioGroup.class);
    // The dismiss view gets a listener but no fragment field.
    view = Utils.findRequiredView(source, R.id.dismiss_ib, "method 'onDismissClick'");
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissClick();
      }
    });
  }

  /**
   * Fields are nulled on the fragment so it no longer refers to the views, then each listener is
   * removed, since each anonymous listener captured the fragment.
   */
  @Override
  public void unbind() {
    EditDashboardItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDashboardGroupNameTv = null;
    target.mColorsLl = null;
    target.mGroupItemsRv = null;
    target.mAllItemsRv = null;
    target.mEditNameBtn = null;
    target.mDeleteGroupIv = null;
    target.mSaveBtn = null;
    target.mColorsRg = null;

    // All four fields were set in the constructor, so they are non-null whenever target was.
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131297610.setOnClickListener(null);
    view2131297610 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
  }
}
