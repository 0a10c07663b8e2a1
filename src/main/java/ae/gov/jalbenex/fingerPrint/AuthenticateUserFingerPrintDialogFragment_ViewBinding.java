/*
 * Binds the fingerprint dialog's message text view into the fragment field and routes
 * cancel-button clicks to onCancelButtonPressed. The only constructor takes an explicit source
 * view, which is the layout the fragment inflates and passes to ButterKnife.bind. unbind clears
 * the field and the click listener. It can run only once: a second call finds target null and
 * throws.
 */
package ae.gov.jalbenex.fingerPrint;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AuthenticateUserFingerPrintDialogFragment_ViewBinding implements Unbinder {
  private AuthenticateUserFingerPrintDialogFragment target;

  private View cancelBtnView;

  public AuthenticateUserFingerPrintDialogFragment_ViewBinding(
      final AuthenticateUserFingerPrintDialogFragment target, View source) {
    this.target = target;

    View view;
    target.fingerprintTextView = Utils.findRequiredViewAsType(source, R.id.fingerprint_message, "field 'fingerprintTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onCancelButtonPressed'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonPressed();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local so the fragment's field can still be cleared after this.target is set to
    // null.
    AuthenticateUserFingerPrintDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fingerprintTextView = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
