/*
 * Connects SmartReminderBottomSheet to its layout through ButterKnife: the constructor looks up
 * the required views by id, stores them in the sheet's fields and routes the apply and close
 * buttons to its methods. unbind reverses this by clearing the fields and click listeners, and it
 * may run only once per binding.
 */
package ae.gov.jalbenex.smartReminder;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

public class SmartReminderBottomSheet_ViewBinding implements Unbinder {
  private SmartReminderBottomSheet target;

  private View view2131296397;

  private View view2131296583;

  public SmartReminderBottomSheet_ViewBinding(SmartReminderBottomSheet target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.mReminderGroup = Utils.findRequiredViewAsType(source, R.id.reminder_group, "field 'mReminderGroup'", RadioGroup.class);
    target.mSmartReminderRv = Utils.findRequiredViewAsType(source, R.id.smart_reminder_rv, "field 'mSmartReminderRv'", RecyclerView.class);
    target.mGlobalSwitch = Utils.findRequiredViewAsType(source, R.id.switch_global_reminder, "field 'mGlobalSwitch'", SwitchButton.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.apply, "method 'apply'");
    view2131296397 = view;
    // A DebouncingOnClickListener ignores a second click that arrives while the first is still
    // being handled, so a double tap does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apply();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    SmartReminderBottomSheet target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReminderGroup = null;
    target.mSmartReminderRv = null;
    target.mGlobalSwitch = null;
    target.mProgressBar = null;

    // Clearing the listeners keeps the views from holding a reference to the sheet after
    // unbinding.
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
  }
}
