/*
 * Binds the tab layout and view pager of ContactAndSupportView to its fields and clears them again
 * on unbind, which may run only once before it throws IllegalStateException.
 */
package ae.gov.jalbenex.contactAndSupport;

import ae.gov.jalbenex.R;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class ContactAndSupportView_ViewBinding implements Unbinder {
  private ContactAndSupportView target;

  public ContactAndSupportView_ViewBinding(ContactAndSupportView target) {
    // This form uses the target itself as the view to search, which requires ContactAndSupportView
    // to be a View.
    this(target, target);
  }

  public ContactAndSupportView_ViewBinding(ContactAndSupportView target, View source) {
    this.target = target;

    target.mReachUsTabs = Utils.findRequiredViewAsType(source, R.id.reach_us_tabs, "field 'mReachUsTabs'", TabLayout.class);
    target.mReachUsPager = Utils.findRequiredViewAsType(source, R.id.contact_and_support_pager, "field 'mReachUsPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ContactAndSupportView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReachUsTabs = null;
    target.mReachUsPager = null;
  }
}
