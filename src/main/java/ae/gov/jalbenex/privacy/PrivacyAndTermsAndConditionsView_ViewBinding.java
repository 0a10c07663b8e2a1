/*
 * Binds the tabs, pager and progress bar fields of PrivacyAndTermsAndConditionsView. The
 * one-argument constructor uses the view as both target and source, so lookups search the view's
 * own tree. Each lookup fails on a missing id or a wrong type, and unbind sets the three fields
 * back to null.
 */
package ae.gov.jalbenex.privacy;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class PrivacyAndTermsAndConditionsView_ViewBinding implements Unbinder {
  private PrivacyAndTermsAndConditionsView target;

  public PrivacyAndTermsAndConditionsView_ViewBinding(PrivacyAndTermsAndConditionsView target) {
    this(target, target);
  }

  public PrivacyAndTermsAndConditionsView_ViewBinding(PrivacyAndTermsAndConditionsView target, View source) {
    this.target = target;

    target.mReachUsTabs = Utils.findRequiredViewAsType(source, R.id.reach_us_tabs, "field 'mReachUsTabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.privacy_and_terms_pager, "field 'viewPager'", ViewPager.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PrivacyAndTermsAndConditionsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbind works only once; the second call finds target null and throws.
    this.target = null;

    target.mReachUsTabs = null;
    target.viewPager = null;
    target.mProgressBar = null;
  }
}
