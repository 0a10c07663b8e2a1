/*
 * Connects an EmployerProfileView to the views under a source root. Text fields and two
 * RecyclerViews are looked up by id and stored into the target's fields, and seven clickable views
 * get listeners that call the target's handler methods. Each view that received a listener is also
 * kept in a field here, so unbind can detach listeners even from views the target never stores.
 * unbind runs once: it clears the target reference first, so a second call throws.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EmployerProfileView_ViewBinding implements Unbinder {
  /**
   * The bound object; null once unbind has run, which is how a repeated unbind is detected.
   */
  private EmployerProfileView target;

  /**
   * Each field of this kind holds one view given a click listener in the constructor, kept only so
   * unbind can remove that listener.
   */
  private View view2131296905;

  private View view2131296719;

  private View view2131296585;

  private View view2131296497;

  private View view2131296498;

  private View view2131297674;

  private View view2131297384;

  /**
   * Uses the target itself as the root to search, so every id must be found within the
   * EmployerProfileView's own hierarchy.
   */
  public EmployerProfileView_ViewBinding(EmployerProfileView target) {
    this(target, target);
  }

  /**
   * Lookups run in order, and each one throws if its id is missing or the view has the wrong type,
   * so a failure leaves the target with only the fields assigned before it.
   */
  public EmployerProfileView_ViewBinding(final EmployerProfileView target, View source) {
    this.target = target;

    View view;
    target.mMobileNoTv = Utils.findRequiredViewAsType(source, R.id.mobile_no_val_tv, "field 'mMobileNoTv'", TextView.class);
    target.mTelTv = Utils.findRequiredViewAsType(source, R.id.tel_val_tv, "field 'mTelTv'", TextView.class);
    target.mEmailTv = Utils.findRequiredViewAsType(source, R.id.email_val_tv, "field 'mEmailTv'", TextView.class);
    target.mEidTv = Utils.findRequiredViewAsType(source, R.id.eid_val_tv, "field 'mEidTv'", TextView.class);
    target.eSignatureRv = Utils.findRequiredViewAsType(source, R.id.e_sign_rv, "field 'eSignatureRv'", RecyclerView.class);
    target.eSignatureTransactionRv = Utils.findRequiredViewAsType(source, R.id.e_sign_transaction_rv, "field 'eSignatureTransactionRv'", RecyclerView.class);
    // The flip button is found once as a plain View, then cast and stored, so the stored field and
    // the view receiving the listener are the same object.
    view = Utils.findRequiredView(source, R.id.flipButton, "field 'flipButton' and method 'flipCard'");
    target.flipButton = Utils.castView(view, R.id.flipButton, "field 'flipButton'", Button.class);
    view2131296905 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive while a recent click on
    // any such listener is still pending, so a quick double tap calls flipCard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flipCard();
      }
    });
    // The id name does not follow the field name here, so a change to this layout id has to be
    // matched in this lookup.
    target.transactionCountTv = Utils.findRequiredViewAsType(source, R.id.appCompatTextView6, "field 'transactionCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.e_sign_transaction_view_all, "field 'eSignTransactionViewAll' and method 'OnTransactionViewAllClicked'");
    target.eSignTransactionViewAll = Utils.castView(view, R.id.e_sign_transaction_view_all, "field 'eSignTransactionViewAll'", TextView.class);
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnTransactionViewAllClicked();
      }
    });
    // From here on the views only get listeners; the target has no field for them, so this
    // binding's fields are the only references to them.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onScreenClosed'");
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScreenClosed();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_action_mob, "method 'callMobile'");
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callMobile();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_action_tel, "method 'callTelephone'");
    view2131296498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callTelephone();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_action_email, "method 'sendEmail'");
    view2131297674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_eid_action, "method 'openEid'");
    view2131297384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEid();
      }
    });
  }

  /**
   * Nulls the target's view fields so it no longer holds the layout, then removes each listener,
   * whose anonymous class still refers to the target.
   */
  @Override
  public void unbind() {
    EmployerProfileView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMobileNoTv = null;
    target.mTelTv = null;
    target.mEmailTv = null;
    target.mEidTv = null;
    target.eSignatureRv = null;
    target.eSignatureTransactionRv = null;
    target.flipButton = null;
    target.transactionCountTv = null;
    target.eSignTransactionViewAll = null;

    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131297674.setOnClickListener(null);
    view2131297674 = null;
    view2131297384.setOnClickListener(null);
    view2131297384 = null;
  }
}
