/*
 * Fills GovernmentWorkerView's two text views, search pager, tab strip and persons list from its
 * view hierarchy, and nulls them on unbind. As with the row binding, a second unbind throws
 * because the target is cleared first.
 */
package ae.gov.jalbenex.governmentWorker;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class GovernmentWorkerView_ViewBinding implements Unbinder {
  private GovernmentWorkerView target;

  /**
   * The view itself is the root searched for the ids.
   */
  public GovernmentWorkerView_ViewBinding(GovernmentWorkerView target) {
    this(target, target);
  }

  public GovernmentWorkerView_ViewBinding(GovernmentWorkerView target, View source) {
    this.target = target;

    // A missing id or a view of another class makes construction fail, so the layout must contain
    // all five views.
    target.mSearchTabs = Utils.findRequiredViewAsType(source, R.id.search_tabs, "field 'mSearchTabs'", TabLayout.class);
    target.mSearchPager = Utils.findRequiredViewAsType(source, R.id.search_pager, "field 'mSearchPager'", ViewPager.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mUserRoleTv = Utils.findRequiredViewAsType(source, R.id.user_role_tv, "field 'mUserRoleTv'", TextView.class);
    target.personsListRv = Utils.findRequiredViewAsType(source, R.id.personsListRv, "field 'personsListRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GovernmentWorkerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchTabs = null;
    target.mSearchPager = null;
    target.mUserNameTv = null;
    target.mUserRoleTv = null;
    target.personsListRv = null;
  }
}
