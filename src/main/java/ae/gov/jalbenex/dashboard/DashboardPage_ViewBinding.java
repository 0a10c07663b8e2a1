/*
 * Finds the dashboard list and its two buttons inside a source view and stores them into a
 * DashboardPage's fields, then sets those fields back to null on unbind. Each lookup is required,
 * so construction fails if the layout lacks any of the three ids.
 */
package ae.gov.jalbenex.dashboard;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DashboardPage_ViewBinding implements Unbinder {
  private DashboardPage target;

  public DashboardPage_ViewBinding(DashboardPage target) {
    // The page itself is the root that is searched, so its layout must already be inflated when
    // this runs.
    this(target, target);
  }

  public DashboardPage_ViewBinding(DashboardPage target, View source) {
    this.target = target;

    target.mDashboardRv = Utils.findRequiredViewAsType(source, R.id.dashboard_rv, "field 'mDashboardRv'", RecyclerView.class);
    target.mSettingsBtn = Utils.findRequiredViewAsType(source, R.id.settings_btn, "field 'mSettingsBtn'", Button.class);
    target.mSmartReminderBtn = Utils.findRequiredViewAsType(source, R.id.smart_reminder_btn, "field 'mSmartReminderBtn'", Button.class);
  }

  @Override
  public void unbind() {
    DashboardPage target = this.target;
    // Clearing target makes a second unbind throw, so call unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDashboardRv = null;
    target.mSettingsBtn = null;
    target.mSmartReminderBtn = null;
  }
}
