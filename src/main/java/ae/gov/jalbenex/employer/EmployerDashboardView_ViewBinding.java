/*
 * Binds the employer dashboard's views to EmployerDashboardView fields and sends clicks on seven
 * of them to its handler methods. The constructor finds each view by id and fails at once if a
 * required one is missing from the layout, then casts it to the field's type. It keeps each
 * clickable view in its own field so that unbind can detach the listener later. unbind nulls every
 * target field and then removes the seven listeners, and it may be called only once. The
 * one-argument constructor uses the dashboard view itself as the root it searches.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class EmployerDashboardView_ViewBinding implements Unbinder {
  private EmployerDashboardView target;

  private View switchAccountIvView;

  private View establishmentsCountTvView;

  private View employeesCountTvView;

  private View domesticWorkerCountTvView;

  private View newRequestBtnView;

  private View signUpDomesticWorkerLlView;

  /**
   * pro_count_tv has a click handler but no target field, so this reference is the only one kept
   * for it.
   */
  private View proCountTvView;

  public EmployerDashboardView_ViewBinding(EmployerDashboardView target) {
    this(target, target);
  }

  public EmployerDashboardView_ViewBinding(final EmployerDashboardView target, View source) {
    this.target = target;

    View view;
    target.mBoardPager = Utils.findRequiredViewAsType(source, R.id.board_pager, "field 'mBoardPager'", ViewPager.class);
    target.mBoardTabs = Utils.findRequiredViewAsType(source, R.id.board_tabs, "field 'mBoardTabs'", TabLayout.class);
    // Clickable views are found untyped first, so one lookup serves both the field cast and the
    // listener, and a missing id names both the field and the method.
    view = Utils.findRequiredView(source, R.id.switch_account_iv, "field 'mSwitchAccountIv' and method 'onSwitchAccountClick'");
    target.mSwitchAccountIv = Utils.castView(view, R.id.switch_account_iv, "field 'mSwitchAccountIv'", ImageView.class);
    switchAccountIvView = view;
    // Butter Knife's debouncing listener drops repeat clicks that land together, so a fast double
    // tap calls onSwitchAccountClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchAccountClick();
      }
    });
    // Views without handlers need no saved reference, so they are found and cast in one call.
    target.mEmployerCiv = Utils.findRequiredViewAsType(source, R.id.employer_civ, "field 'mEmployerCiv'", CircleImageView.class);
    target.mEmployerNameTv = Utils.findRequiredViewAsType(source, R.id.employer_name_tv, "field 'mEmployerNameTv'", TextView.class);
    target.mEmployerCodeTv = Utils.findRequiredViewAsType(source, R.id.employer_code_tv, "field 'mEmployerCodeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.establishments_count_tv, "field 'mEstablishmentsCountTv' and method 'onEstablishmentsCountClick'");
    target.mEstablishmentsCountTv = Utils.castView(view, R.id.establishments_count_tv, "field 'mEstablishmentsCountTv'", TextView.class);
    establishmentsCountTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEstablishmentsCountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.employees_count_tv, "field 'mEmployeesCountTv' and method 'onEmployeesCountClick'");
    target.mEmployeesCountTv = Utils.castView(view, R.id.employees_count_tv, "field 'mEmployeesCountTv'", TextView.class);
    employeesCountTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmployeesCountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.domestic_worker_count_tv, "field 'mDomesticWorkerCountTv' and method 'onDomesticWorkerClick'");
    target.mDomesticWorkerCountTv = Utils.castView(view, R.id.domestic_worker_count_tv, "field 'mDomesticWorkerCountTv'", TextView.class);
    domesticWorkerCountTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDomesticWorkerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_request_btn, "field 'mNewRequestBtn' and method 'onNewRequestClick'");
    target.mNewRequestBtn = Utils.castView(view, R.id.new_request_btn, "field 'mNewRequestBtn'", TextView.class);
    newRequestBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewRequestClick();
      }
    });
    // domesticWorker gets no click handler, while the separate sign_up_domestic_worker_ll sends
    // its clicks to onSignUpDOmesticWorker.
    target.domesticWorker = Utils.findRequiredViewAsType(source, R.id.domestic_worker_ll, "field 'domesticWorker'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sign_up_domestic_worker_ll, "field 'signUpDomesticWorker' and method 'onSignUpDOmesticWorker'");
    target.signUpDomesticWorker = Utils.castView(view, R.id.sign_up_domestic_worker_ll, "field 'signUpDomesticWorker'", LinearLayout.class);
    signUpDomesticWorkerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpDOmesticWorker();
      }
    });
    target.row1Layout = Utils.findRequiredViewAsType(source, R.id.row_1, "field 'row1Layout'", RelativeLayout.class);
    // line_ll is kept as a plain View, since no type is asked for.
    target.lineLayout = Utils.findRequiredView(source, R.id.line_ll, "field 'lineLayout'");
    target.prosTv = Utils.findRequiredViewAsType(source, R.id.pros_tv, "field 'prosTv'", TextView.class);
    // Only the click is bound here; the description names just the method, because no field
    // receives the view.
    view = Utils.findRequiredView(source, R.id.pro_count_tv, "method 'onPROCountClick'");
    proCountTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPROCountClick();
      }
    });
  }

  @Override
  public void unbind() {
    EmployerDashboardView target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dashboard's references to its child views even if the target
    // object lives on.
    target.mBoardPager = null;
    target.mBoardTabs = null;
    target.mSwitchAccountIv = null;
    target.mEmployerCiv = null;
    target.mEmployerNameTv = null;
    target.mEmployerCodeTv = null;
    target.mEstablishmentsCountTv = null;
    target.mEmployeesCountTv = null;
    target.mDomesticWorkerCountTv = null;
    target.mNewRequestBtn = null;
    target.domesticWorker = null;
    target.signUpDomesticWorker = null;
    target.row1Layout = null;
    target.lineLayout = null;
    target.prosTv = null;

    // Listeners are detached through the views saved at bind time, because the target's fields are
    // already null by now. Each anonymous listener holds target, so a listener left in place would
    // keep the dashboard reachable from its view.
    switchAccountIvView.setOnClickListener(null);
    switchAccountIvView = null;
    establishmentsCountTvView.setOnClickListener(null);
    establishmentsCountTvView = null;
    employeesCountTvView.setOnClickListener(null);
    employeesCountTvView = null;
    domesticWorkerCountTvView.setOnClickListener(null);
    domesticWorkerCountTvView = null;
    newRequestBtnView.setOnClickListener(null);
    newRequestBtnView = null;
    signUpDomesticWorkerLlView.setOnClickListener(null);
    signUpDomesticWorkerLlView = null;
    proCountTvView.setOnClickListener(null);
    proCountTvView = null;
  }
}
