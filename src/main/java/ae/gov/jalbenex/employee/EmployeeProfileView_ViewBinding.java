/*
 * Wires the employee profile screen's layout to the fields of EmployeeProfileView and routes four
 * clickable views to its handler methods. The constructor looks up every required view by id,
 * casts it to the field's type and attaches debounced click listeners. unbind() reverses this: it
 * nulls every field and detaches the listeners through the view references it kept. The
 * constructor must run before any of those fields are read, and unbind() only once afterwards.
 */
package ae.gov.jalbenex.employee;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class EmployeeProfileView_ViewBinding implements Unbinder {
  private EmployeeProfileView target;

  /**
   * Kept only so unbind() can detach the click listener. The target field alone is not enough,
   * because unbind() nulls that field first.
   */
  private View empEstablishmentNameTvView;

  private View newRequestBtnView;

  private View domesticWorkerLlView;

  private View signUpDomesticWorkerLlView;

  /**
   * Uses the profile view itself as the root to search, which requires EmployeeProfileView to be
   * an Android View whose child views include every id below.
   */
  public EmployeeProfileView_ViewBinding(EmployeeProfileView target) {
    this(target, target);
  }

  public EmployeeProfileView_ViewBinding(final EmployeeProfileView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // that drops or retypes one of these ids fails here, when the screen is built.
    target.mBoardCard = Utils.findRequiredViewAsType(source, R.id.board_card, "field 'mBoardCard'", CardView.class);
    target.mBoardPager = Utils.findRequiredViewAsType(source, R.id.board_pager, "field 'mBoardPager'", ViewPager.class);
    target.mBoardTabs = Utils.findRequiredViewAsType(source, R.id.board_tabs, "field 'mBoardTabs'", TabLayout.class);
    target.mEmployeeCiv = Utils.findRequiredViewAsType(source, R.id.employee_civ, "field 'mEmployeeCiv'", CircleImageView.class);
    target.mEmployeeNameTv = Utils.findRequiredViewAsType(source, R.id.employee_name_tv, "field 'mEmployeeNameTv'", TextView.class);
    // The view is fetched untyped first because it serves twice: it is cast into the field and it
    // also receives a listener. The description names both so that a failure message points at
    // each.
    view = Utils.findRequiredView(source, R.id.emp_establishment_name_tv, "field 'mEstablishmentNameTv' and method 'onEstablihemntClicked'");
    target.mEstablishmentNameTv = Utils.castView(view, R.id.emp_establishment_name_tv, "field 'mEstablishmentNameTv'", TextView.class);
    empEstablishmentNameTvView = view;
    // ButterKnife's debouncing listener blocks further debounced clicks on any view until its
    // re-enable runnable runs on the main thread, so a quick double tap calls
    // onEstablihemntClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEstablihemntClicked();
      }
    });
    // Same pattern as the establishment name: the field and the click handler onNewRequestClick
    // share one view.
    view = Utils.findRequiredView(source, R.id.new_request_btn, "field 'mNewRequestBtn' and method 'onNewRequestClick'");
    target.mNewRequestBtn = Utils.castView(view, R.id.new_request_btn, "field 'mNewRequestBtn'", TextView.class);
    newRequestBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewRequestClick();
      }
    });
    target.mEmployeeDocumentsRv = Utils.findRequiredViewAsType(source, R.id.employee_documents_rv, "field 'mEmployeeDocumentsRv'", RecyclerView.class);
    target.mPersonalCodeValTv = Utils.findRequiredViewAsType(source, R.id.personal_code_val_tv, "field 'mPersonalCodeValTv'", TextView.class);
    // Field names do not always mirror ids; here mNationalityInfoTv is filled from
    // nationality_val1_tv. A renamed id must be changed in this line, not guessed from the field
    // name.
    target.mNationalityInfoTv = Utils.findRequiredViewAsType(source, R.id.nationality_val1_tv, "field 'mNationalityInfoTv'", TextView.class);
    target.mLabourCardIssueDateValTv = Utils.findRequiredViewAsType(source, R.id.labour_card_issue_date_val_tv, "field 'mLabourCardIssueDateValTv'", TextView.class);
    target.mLabourCardExpiryDateValTv = Utils.findRequiredViewAsType(source, R.id.labour_card_expiry_date_val_tv, "field 'mLabourCardExpiryDateValTv'", TextView.class);
    target.mPassportNoTv = Utils.findRequiredViewAsType(source, R.id.passport_no_val_tv, "field 'mPassportNoTv'", TextView.class);
    target.mPassportExpiredValTv = Utils.findRequiredViewAsType(source, R.id.passport_expired_val_tv, "field 'mPassportExpiredValTv'", TextView.class);
    target.mPassportIssueValueTv = Utils.findRequiredViewAsType(source, R.id.passport_issue_value_tv, "field 'mPassportIssueValueTv'", TextView.class);
    target.mDobTv = Utils.findRequiredViewAsType(source, R.id.dob_val_tv, "field 'mDobTv'", TextView.class);
    target.mProfessionalTv = Utils.findRequiredViewAsType(source, R.id.profession_val_tv, "field 'mProfessionalTv'", TextView.class);
    // mLabourCardTv binds labour_card_tv, while the number itself goes to mLabourCardNumberTv from
    // labour_card_val_tv.
    target.mLabourCardTv = Utils.findRequiredViewAsType(source, R.id.labour_card_tv, "field 'mLabourCardTv'", TextView.class);
    target.mProfessionTv = Utils.findRequiredViewAsType(source, R.id.emp_profession_tv, "field 'mProfessionTv'", TextView.class);
    target.mLabourCardNumberTv = Utils.findRequiredViewAsType(source, R.id.labour_card_val_tv, "field 'mLabourCardNumberTv'", TextView.class);
    target.mNationalityTv = Utils.findRequiredViewAsType(source, R.id.nationality_tv, "field 'mNationalityTv'", TextView.class);
    target.mExpiryValTv = Utils.findRequiredViewAsType(source, R.id.expires_on_val_tv, "field 'mExpiryValTv'", TextView.class);
    // The domestic worker row and the sign-up row below each get their own debounced handler, and
    // each keeps a reference for unbind().
    view = Utils.findRequiredView(source, R.id.domestic_worker_ll, "field 'domesticWorker' and method 'onDomesticWorkerClick'");
    target.domesticWorker = Utils.castView(view, R.id.domestic_worker_ll, "field 'domesticWorker'", LinearLayout.class);
    domesticWorkerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDomesticWorkerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_domestic_worker_ll, "field 'signUpDomesticWorker' and method 'onSignUpDOmesticWorker'");
    target.signUpDomesticWorker = Utils.castView(view, R.id.sign_up_domestic_worker_ll, "field 'signUpDomesticWorker'", LinearLayout.class);
    signUpDomesticWorkerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpDOmesticWorker();
      }
    });
    target.mDomesticWorkerCountTv = Utils.findRequiredViewAsType(source, R.id.domestic_worker_count_tv, "field 'mDomesticWorkerCountTv'", TextView.class);
    // Looked up without a cast, so the line id may be any kind of View.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.emiratesIdTv = Utils.findRequiredViewAsType(source, R.id.emirates_id_val_tv, "field 'emiratesIdTv'", TextView.class);
    target.unifiedIdTv = Utils.findRequiredViewAsType(source, R.id.unified_id_val_tv, "field 'unifiedIdTv'", TextView.class);
    target.contactValTv = Utils.findRequiredViewAsType(source, R.id.contact_val_tv, "field 'contactValTv'", TextView.class);
    target.emiratesIdLblTv = Utils.findRequiredViewAsType(source, R.id.emirates_id_lbl, "field 'emiratesIdLblTv'", TextView.class);
    target.unifiedIdLblTv = Utils.findRequiredViewAsType(source, R.id.unified_id_lbl, "field 'unifiedIdLblTv'", TextView.class);
    target.contactLblTv = Utils.findRequiredViewAsType(source, R.id.contact_lbl, "field 'contactLblTv'", TextView.class);
    target.employeeStatusRl = Utils.findRequiredViewAsType(source, R.id.employee_status_rl, "field 'employeeStatusRl'", RelativeLayout.class);
    target.mLayoutEmpInfo = Utils.findRequiredViewAsType(source, R.id.layout_emp_info, "field 'mLayoutEmpInfo'", LinearLayout.class);
    target.mLayoutStatusCard = Utils.findRequiredViewAsType(source, R.id.layout_status_card, "field 'mLayoutStatusCard'", LinearLayout.class);
    target.mStatusDetailTv = Utils.findRequiredViewAsType(source, R.id.status_detail_tv, "field 'mStatusDetailTv'", TextView.class);
    target.mWpsLayout = Utils.findRequiredViewAsType(source, R.id.wps_layout, "field 'mWpsLayout'", LinearLayout.class);
    target.mWpsProgressBar = Utils.findRequiredViewAsType(source, R.id.wps_progress_bar, "field 'mWpsProgressBar'", ProgressBar.class);
    target.mLayoutWpsCard = Utils.findRequiredViewAsType(source, R.id.layout_wps_card, "field 'mLayoutWpsCard'", LinearLayout.class);
    // The WPS card has three fixed rows (ll_1 to ll_3). Each row has month, salary and status text
    // views, so the screen can show at most three entries.
    target.mLayoutFirst = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'mLayoutFirst'", LinearLayout.class);
    target.mMonthFirst = Utils.findRequiredViewAsType(source, R.id.ll_1_month, "field 'mMonthFirst'", TextView.class);
    target.mSalaryFirst = Utils.findRequiredViewAsType(source, R.id.ll_1_salary, "field 'mSalaryFirst'", TextView.class);
    target.mStatusFirst = Utils.findRequiredViewAsType(source, R.id.ll_1_status, "field 'mStatusFirst'", TextView.class);
    target.mLayoutSecond = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'mLayoutSecond'", LinearLayout.class);
    target.mMonthSecond = Utils.findRequiredViewAsType(source, R.id.ll_2_month, "field 'mMonthSecond'", TextView.class);
    target.mSalarySecond = Utils.findRequiredViewAsType(source, R.id.ll_2_salary, "field 'mSalarySecond'", TextView.class);
    target.mStatusSecond = Utils.findRequiredViewAsType(source, R.id.ll_2_status, "field 'mStatusSecond'", TextView.class);
    target.mLayoutThird = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'mLayoutThird'", LinearLayout.class);
    target.mMonthThird = Utils.findRequiredViewAsType(source, R.id.ll_3_month, "field 'mMonthThird'", TextView.class);
    target.mSalaryThird = Utils.findRequiredViewAsType(source, R.id.ll_3_salary, "field 'mSalaryThird'", TextView.class);
    target.mStatusThird = Utils.findRequiredViewAsType(source, R.id.ll_3_status, "field 'mStatusThird'", TextView.class);
    target.mWpsCardView = Utils.findRequiredViewAsType(source, R.id.wps_card_view, "field 'mWpsCardView'", LinearLayout.class);
    // The cast requires widget_gpssa_info to be declared in the layout as EmployeeGpssaInfoWidget;
    // any other class fails the type check.
    target.widgetGpssaInfo = Utils.findRequiredViewAsType(source, R.id.widget_gpssa_info, "field 'widgetGpssaInfo'", EmployeeGpssaInfoWidget.class);
  }

  @Override
  public void unbind() {
    EmployeeProfileView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the target's references into the view hierarchy, so the views can
    // be freed even while the target object stays alive.
    target.mBoardCard = null;
    target.mBoardPager = null;
    target.mBoardTabs = null;
    target.mEmployeeCiv = null;
    target.mEmployeeNameTv = null;
    target.mEstablishmentNameTv = null;
    target.mNewRequestBtn = null;
    target.mEmployeeDocumentsRv = null;
    target.mPersonalCodeValTv = null;
    target.mNationalityInfoTv = null;
    target.mLabourCardIssueDateValTv = null;
    target.mLabourCardExpiryDateValTv = null;
    target.mPassportNoTv = null;
    target.mPassportExpiredValTv = null;
    target.mPassportIssueValueTv = null;
    target.mDobTv = null;
    target.mProfessionalTv = null;
    target.mLabourCardTv = null;
    target.mProfessionTv = null;
    target.mLabourCardNumberTv = null;
    target.mNationalityTv = null;
    target.mExpiryValTv = null;
    target.domesticWorker = null;
    target.signUpDomesticWorker = null;
    target.mDomesticWorkerCountTv = null;
    target.mLine = null;
    target.emiratesIdTv = null;
    target.unifiedIdTv = null;
    target.contactValTv = null;
    target.emiratesIdLblTv = null;
    target.unifiedIdLblTv = null;
    target.contactLblTv = null;
    target.employeeStatusRl = null;
    target.mLayoutEmpInfo = null;
    target.mLayoutStatusCard = null;
    target.mStatusDetailTv = null;
    target.mWpsLayout = null;
    target.mWpsProgressBar = null;
    target.mLayoutWpsCard = null;
    target.mLayoutFirst = null;
    target.mMonthFirst = null;
    target.mSalaryFirst = null;
    target.mStatusFirst = null;
    target.mLayoutSecond = null;
    target.mMonthSecond = null;
    target.mSalarySecond = null;
    target.mStatusSecond = null;
    target.mLayoutThird = null;
    target.mMonthThird = null;
    target.mSalaryThird = null;
    target.mStatusThird = null;
    target.mWpsCardView = null;
    target.widgetGpssaInfo = null;

    // The anonymous listeners capture target, so removing them stops taps from reaching a view
    // that has already been unbound.
    empEstablishmentNameTvView.setOnClickListener(null);
    empEstablishmentNameTvView = null;
    newRequestBtnView.setOnClickListener(null);
    newRequestBtnView = null;
    domesticWorkerLlView.setOnClickListener(null);
    domesticWorkerLlView = null;
    signUpDomesticWorkerLlView.setOnClickListener(null);
    signUpDomesticWorkerLlView = null;
  }
}
