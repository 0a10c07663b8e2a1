/*
 * Connects an InquiryCheckView to its layout. It finds the list, the number field and the spinner
 * by id, stores them in the view's fields, and attaches debounced click listeners that forward the
 * close, search and sign-in buttons to the view's handlers. The clicked views are kept so that
 * unbind can detach their listeners and clear the fields, and unbind may run only once.
 */
package ae.gov.jalbenex.home;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InquiryCheckView_ViewBinding implements Unbinder {
  private InquiryCheckView target;

  private View view7f0b0063;

  private View view7f0b00a6;

  private View view7f0b011b;

  /**
   * Uses the view itself as the root to search for the child ids.
   */
  public InquiryCheckView_ViewBinding(InquiryCheckView target) {
    this(target, target);
  }

  public InquiryCheckView_ViewBinding(final InquiryCheckView target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field if the id is missing or has
    // another type, so the layout must contain all three.
    target.mRecentTransactionRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recent_transaction, "field 'mRecentTransactionRecyclerView'", RecyclerView.class);
    target.mTransactionNumber = Utils.findRequiredViewAsType(source, R.id.et_transaction_number, "field 'mTransactionNumber'", EditText.class);
    target.mTransactionTypeSp = Utils.findRequiredViewAsType(source, R.id.transaction_type_spinner, "field 'mTransactionTypeSp'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    view7f0b0063 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_button, "method 'onSearchClick'");
    view7f0b011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in_btn, "method 'onSignInBtnClick'");
    view7f0b00a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    InquiryCheckView target = this.target;
    // Target is cleared before anything else, so any later call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecentTransactionRecyclerView = null;
    target.mTransactionNumber = null;
    target.mTransactionTypeSp = null;

    // Removing the listeners means the buttons no longer reach the old target.
    view7f0b0063.setOnClickListener(null);
    view7f0b0063 = null;
    view7f0b011b.setOnClickListener(null);
    view7f0b011b = null;
    view7f0b00a6.setOnClickListener(null);
    view7f0b00a6 = null;
  }
}
