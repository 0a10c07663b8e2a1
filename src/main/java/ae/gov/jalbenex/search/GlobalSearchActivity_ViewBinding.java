/*
 * Binds the views of GlobalSearchActivity's layout into the activity's fields and sends taps on
 * the clear button, the four category cards and the back icon to activity methods. The constructor
 * does all lookups and listener wiring in one pass, after the base toolbar binding has run. It
 * keeps every clicked view in a field so that unbind can detach those listeners and release the
 * references. unbind must be called at most once.
 */
package ae.gov.jalbenex.search;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.SearchableToolbarActivity_ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class GlobalSearchActivity_ViewBinding extends SearchableToolbarActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private GlobalSearchActivity target;

  /**
   * Views that got a click listener are kept here, because unbind detaches their listeners after
   * the target fields are already null.
   */
  private View clearSearchBtnView;

  private View establishmentCardView;

  private View employeeCardView;

  private View domesticWorkerCardView;

  private View servicesCardView;

  private View imgBackIconView;

  public GlobalSearchActivity_ViewBinding(GlobalSearchActivity target) {
    // With no root given, lookups search the activity's whole window through its decor view, so
    // the IDs may sit anywhere in the window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public GlobalSearchActivity_ViewBinding(final GlobalSearchActivity target, View source) {
    // The base binding fills the toolbar fields before this class binds its own.
    super(target, source);

    this.target = target;

    // Reused for each view that needs both a typed field and a click listener, so it can be stored
    // before the cast.
    View view;
    // findRequiredViewAsType throws when the ID is missing from the layout or the view has another
    // type; the quoted string names the field in that error.
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.search_box_text, "field 'mEdtSearch'", EditText.class);
    target.mHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_view, "field 'mHorizontalScrollView'", HorizontalScrollView.class);
    target.mGlobalSearchViewPager = Utils.findRequiredViewAsType(source, R.id.global_search_viewpager, "field 'mGlobalSearchViewPager'", ViewPager.class);
    target.mGlobalSearchTabs = Utils.findRequiredViewAsType(source, R.id.global_search_tabs, "field 'mGlobalSearchTabs'", TabLayout.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'mSearchLayout'", RelativeLayout.class);
    target.mSearchMainLayout = Utils.findRequiredViewAsType(source, R.id.search_main_layout, "field 'mSearchMainLayout'", RelativeLayout.class);
    // The description names both the field and the method, so a failed lookup reports both users
    // of the view.
    view = Utils.findRequiredView(source, R.id.clear_search_btn, "field 'mClearSearchBtn' and method 'clearSearchBtn'");
    target.mClearSearchBtn = Utils.castView(view, R.id.clear_search_btn, "field 'mClearSearchBtn'", Button.class);
    clearSearchBtnView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap calls clearSearchBtn only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearchBtn();
      }
    });
    target.mRecentSearchLayout = Utils.findRequiredViewAsType(source, R.id.recent_search_layout, "field 'mRecentSearchLayout'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_act, "field 'mProgressBar'", ProgressBar.class);
    target.mSearchBoxLayout = Utils.findRequiredViewAsType(source, R.id.search_box, "field 'mSearchBoxLayout'", LinearLayout.class);
    // Bound as a plain View because the field needs no widget-specific methods.
    target.mGlobalView = Utils.findRequiredView(source, R.id.global_view, "field 'mGlobalView'");
    // The four category cards share one pattern: look up, cast to CardView, keep the view, then
    // forward a debounced click to the matching open method.
    view = Utils.findRequiredView(source, R.id.establishment_card, "field 'mEstablishmentCard' and method 'openEstablishment'");
    target.mEstablishmentCard = Utils.castView(view, R.id.establishment_card, "field 'mEstablishmentCard'", CardView.class);
    establishmentCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEstablishment();
      }
    });
    view = Utils.findRequiredView(source, R.id.employee_card, "field 'mEmployeeCard' and method 'openEmployees'");
    target.mEmployeeCard = Utils.castView(view, R.id.employee_card, "field 'mEmployeeCard'", CardView.class);
    employeeCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEmployees();
      }
    });
    view = Utils.findRequiredView(source, R.id.domestic_worker_card, "field 'mDomesticCard' and method 'openDomesticWorker'");
    target.mDomesticCard = Utils.castView(view, R.id.domestic_worker_card, "field 'mDomesticCard'", CardView.class);
    domesticWorkerCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDomesticWorker();
      }
    });
    view = Utils.findRequiredView(source, R.id.services_card, "field 'mServicesCard' and method 'openServices'");
    target.mServicesCard = Utils.castView(view, R.id.services_card, "field 'mServicesCard'", CardView.class);
    servicesCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openServices();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The back icon has no field on the activity; it is looked up only to attach the listener, so
    // its view is kept here alone.
    view = Utils.findRequiredView(source, R.id.img_back_icon, "method 'animateSearchBoxOut'");
    imgBackIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.animateSearchBoxOut();
      }
    });
  }

  @Override
  public void unbind() {
    GlobalSearchActivity target = this.target;
    // A second unbind fails fast rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the target's fields, so any reentrant call sees the binding as
    // released.
    this.target = null;

    target.mEdtSearch = null;
    target.mHorizontalScrollView = null;
    target.mGlobalSearchViewPager = null;
    target.mGlobalSearchTabs = null;
    target.mSearchLayout = null;
    target.mSearchMainLayout = null;
    target.mClearSearchBtn = null;
    target.mRecentSearchLayout = null;
    target.mProgressBar = null;
    target.mSearchBoxLayout = null;
    target.mGlobalView = null;
    target.mEstablishmentCard = null;
    target.mEmployeeCard = null;
    target.mDomesticCard = null;
    target.mServicesCard = null;
    target.mSwipeRefreshLayout = null;

    // Listeners are removed before the views are dropped; otherwise a tap could still call into
    // the activity after unbind.
    clearSearchBtnView.setOnClickListener(null);
    clearSearchBtnView = null;
    establishmentCardView.setOnClickListener(null);
    establishmentCardView = null;
    employeeCardView.setOnClickListener(null);
    employeeCardView = null;
    domesticWorkerCardView.setOnClickListener(null);
    domesticWorkerCardView = null;
    servicesCardView.setOnClickListener(null);
    servicesCardView = null;
    imgBackIconView.setOnClickListener(null);
    imgBackIconView = null;

    // The base bindings are released last, after everything this class set up.
    super.unbind();
  }
}
