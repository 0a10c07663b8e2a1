/*
 * Binds a dashboard layout whose views are inflated straight into a caller-supplied parent.
 * inflate adds the layout's children to that parent, then bind looks up a list and two buttons
 * beneath it and keeps the parent itself as the root. Every lookup must succeed or bind throws, so
 * a constructed instance holds all three views.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DashboardPageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView dashboardRv;

  @NonNull
  public final Button settingsBtn;

  @NonNull
  public final Button smartReminderBtn;

  private DashboardPageBinding(@NonNull View rootView, @NonNull RecyclerView dashboardRv,
      @NonNull Button settingsBtn, @NonNull Button smartReminderBtn) {
    this.rootView = rootView;
    this.dashboardRv = dashboardRv;
    this.settingsBtn = settingsBtn;
    this.smartReminderBtn = smartReminderBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the parent given to inflate (or the view given to bind), not a view created from the
    // layout.
    return rootView;
  }

  @NonNull
  public static DashboardPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the layout's children are added into it and it then serves as the
    // root; without it there is nothing to attach to or search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated children to parent, which is why bind is run
    // on parent rather than on the returned view.
    inflater.inflate(R.layout.dashboard_page, parent);
    return bind(parent);
  }

  @NonNull
  public static DashboardPageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the view that was not found,
    // so the code after the block can name it.
    missingId: {
      id = R.id.dashboard_rv;
      RecyclerView dashboardRv = ViewBindings.findChildViewById(rootView, id);
      if (dashboardRv == null) {
        break missingId;
      }

      id = R.id.settings_btn;
      Button settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.smart_reminder_btn;
      Button smartReminderBtn = ViewBindings.findChildViewById(rootView, id);
      if (smartReminderBtn == null) {
        break missingId;
      }

      return new DashboardPageBinding(rootView, dashboardRv, settingsBtn, smartReminderBtn);
    }
    // getResourceName turns the failing id into its name; e.g. if settings_btn is absent, id is
    // R.id.settings_btn and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
