/*
 * Binds the views of a ServicesView layout to its fields and later clears them. The constructor
 * looks up each required view by id under the source view and casts it to the field's type. unbind
 * nulls those fields once, so the view hierarchy is no longer held through them.
 */
package ae.gov.jalbenex.services;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.ServicesShadowView;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class ServicesView_ViewBinding implements Unbinder {
  private ServicesView target;

  public ServicesView_ViewBinding(ServicesView target) {
    // The target view is also the root that its child views are searched under.
    this(target, target);
  }

  public ServicesView_ViewBinding(ServicesView target, View source) {
    this.target = target;

    target.mServicesPager = Utils.findRequiredViewAsType(source, R.id.services_pager, "field 'mServicesPager'", ViewPager.class);
    target.mServicesTabs = Utils.findRequiredViewAsType(source, R.id.services_tabs, "field 'mServicesTabs'", TabLayout.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.services_search_et, "field 'mSearchEt'", EditText.class);
    target.mInfoTv = Utils.findRequiredViewAsType(source, R.id.services_info_tv, "field 'mInfoTv'", TextView.class);
    target.mShadowView = Utils.findRequiredViewAsType(source, R.id.services_shadow_view, "field 'mShadowView'", ServicesShadowView.class);
  }

  @Override
  public void unbind() {
    ServicesView target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServicesPager = null;
    target.mServicesTabs = null;
    target.mSearchEt = null;
    target.mInfoTv = null;
    target.mShadowView = null;
  }
}
