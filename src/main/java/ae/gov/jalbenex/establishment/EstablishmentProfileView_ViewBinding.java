/*
 * Wires an EstablishmentProfileView to its layout. The constructor looks up each required child by
 * id, stores it in the view's fields, and attaches click handlers that forward to the view's
 * on...Click methods. Five clickable children are also kept in fields of this binder so that
 * unbind can later detach their listeners. unbind may run only once; afterwards the view's fields
 * are null again and the binder no longer references the view.
 */
package ae.gov.jalbenex.establishment;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class EstablishmentProfileView_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value is how a second unbind call is detected.
   */
  private EstablishmentProfileView target;

  /**
   * Held only so unbind can detach the click listener; the employee count, PRO and new request
   * views have no field on the target, so for them this binder holds the only reference.
   */
  private View socialLlView;

  private View employeeCountLlView;

  private View lytPROView;

  private View newRequestBtnView;

  private View wpsIssuesView;

  public EstablishmentProfileView_ViewBinding(EstablishmentProfileView target) {
    // Uses the view itself as the root to search, so every id must be inside the view's own
    // hierarchy.
    this(target, target);
  }

  public EstablishmentProfileView_ViewBinding(final EstablishmentProfileView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view has the wrong type, so a layout change fails at bind time rather than later as a null
    // field.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.establishment_name_tv, "field 'mNameTv'", TextView.class);
    target.mCharacterTv = Utils.findRequiredViewAsType(source, R.id.establishment_character_tv, "field 'mCharacterTv'", TextView.class);
    target.mEmirateTv = Utils.findRequiredViewAsType(source, R.id.emirate_val_tv, "field 'mEmirateTv'", TextView.class);
    target.mEmployeesCountTv = Utils.findRequiredViewAsType(source, R.id.employees_count_tv, "field 'mEmployeesCountTv'", TextView.class);
    target.mProsCountTv = Utils.findRequiredViewAsType(source, R.id.pros_count_tv, "field 'mProsCountTv'", TextView.class);
    target.mExpiryTv = Utils.findRequiredViewAsType(source, R.id.expiry_val_tv, "field 'mExpiryTv'", TextView.class);
    // Found once, then both cast into mSocialLl and given a click handler; the quoted text names
    // both uses so the error message covers either.
    view = Utils.findRequiredView(source, R.id.social_ll, "field 'mSocialLl' and method 'onSocialClick'");
    target.mSocialLl = Utils.castView(view, R.id.social_ll, "field 'mSocialLl'", LinearLayout.class);
    socialLlView = view;
    // The debouncing listener ignores a click that arrives right after another accepted click, so
    // a double tap calls onSocialClick once. The anonymous listener captures target, which is why
    // unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSocialClick();
      }
    });
    target.mStatusRg = Utils.findRequiredViewAsType(source, R.id.est_status_rg, "field 'mStatusRg'", RadioGroup.class);
    target.mStatusDetailTv = Utils.findRequiredViewAsType(source, R.id.status_detail_tv, "field 'mStatusDetailTv'", TextView.class);
    target.mBoardPager = Utils.findRequiredViewAsType(source, R.id.board_pager, "field 'mBoardPager'", ViewPager.class);
    target.mBoardTabs = Utils.findRequiredViewAsType(source, R.id.board_tabs, "field 'mBoardTabs'", TabLayout.class);
    // Bound only for its click; the target gets no field for this view.
    view = Utils.findRequiredView(source, R.id.employee_count_ll, "method 'onEmployeesClick'");
    employeeCountLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmployeesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytPRO, "method 'onProsClick'");
    lytPROView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProsClick();
      }
    });
    // The status row drives the WPS issues handler; it is stored uncast because mWpsIssuesLl
    // accepts a plain View.
    view = Utils.findRequiredView(source, R.id.establishment_status_ll, "field 'mWpsIssuesLl' and method 'onWpsIssuesClick'");
    target.mWpsIssuesLl = view;
    wpsIssuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWpsIssuesClick();
      }
    });
    target.mWpsIssuesTv = Utils.findRequiredViewAsType(source, R.id.establishment_status_tv, "field 'mWpsIssuesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_request_btn, "method 'onNewRequestClick'");
    newRequestBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewRequestClick();
      }
    });
  }

  @Override
  public void unbind() {
    EstablishmentProfileView target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mCharacterTv = null;
    target.mEmirateTv = null;
    target.mEmployeesCountTv = null;
    target.mProsCountTv = null;
    target.mExpiryTv = null;
    target.mSocialLl = null;
    target.mStatusRg = null;
    target.mStatusDetailTv = null;
    target.mBoardPager = null;
    target.mBoardTabs = null;
    target.mWpsIssuesLl = null;
    target.mWpsIssuesTv = null;

    // Removing the listeners drops the anonymous handlers that capture target, so these views no
    // longer keep the profile view reachable through them.
    socialLlView.setOnClickListener(null);
    socialLlView = null;
    employeeCountLlView.setOnClickListener(null);
    employeeCountLlView = null;
    lytPROView.setOnClickListener(null);
    lytPROView = null;
    newRequestBtnView.setOnClickListener(null);
    newRequestBtnView = null;
    wpsIssuesView.setOnClickListener(null);
    wpsIssuesView = null;
  }
}
