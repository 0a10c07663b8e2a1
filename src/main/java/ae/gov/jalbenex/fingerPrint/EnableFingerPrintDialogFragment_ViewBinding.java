/*
 * Butter Knife binding for EnableFingerPrintDialogFragment. The constructor finds the checkbox,
 * the two buttons and the message text in the source view, stores them in the fragment's fields,
 * and routes clicks on the checkbox and buttons to the fragment's handlers. unbind undoes this
 * exactly once, clearing the fields and listeners so neither views nor fragment stay referenced
 * from here.
 */
package ae.gov.jalbenex.fingerPrint;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EnableFingerPrintDialogFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private EnableFingerPrintDialogFragment target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View dontShowFingerprintDialogCheckboxView;

  private View yesBtnView;

  private View noBtnView;

  public EnableFingerPrintDialogFragment_ViewBinding(final EnableFingerPrintDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in this text, when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.dont_show_fingerprint_dialog_checkbox, "field 'dontShowCheckBox' and method 'setDontShowCheckBox'");
    // castView throws when the found view is not a CheckBox.
    target.dontShowCheckBox = Utils.castView(view, R.id.dont_show_fingerprint_dialog_checkbox, "field 'dontShowCheckBox'", CheckBox.class);
    dontShowFingerprintDialogCheckboxView = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so one tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDontShowCheckBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.yes_btn, "field 'yesBtn' and method 'onYesButtonTapped'");
    target.yesBtn = Utils.castView(view, R.id.yes_btn, "field 'yesBtn'", Button.class);
    yesBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYesButtonTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_btn, "field 'noBtn' and method 'onNoButtonTapped'");
    target.noBtn = Utils.castView(view, R.id.no_btn, "field 'noBtn'", Button.class);
    noBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoButtonTapped();
      }
    });
    // The message text has no click handler, so only its field is set.
    target.dialogTextMessage = Utils.findRequiredViewAsType(source, R.id.dialog_text_msg, "field 'dialogTextMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    EnableFingerPrintDialogFragment target = this.target;
    // A second unbind throws rather than clearing fields of a target already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dontShowCheckBox = null;
    target.yesBtn = null;
    target.noBtn = null;
    target.dialogTextMessage = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment.
    dontShowFingerprintDialogCheckboxView.setOnClickListener(null);
    dontShowFingerprintDialogCheckboxView = null;
    yesBtnView.setOnClickListener(null);
    yesBtnView = null;
    noBtnView.setOnClickListener(null);
    noBtnView = null;
  }
}
