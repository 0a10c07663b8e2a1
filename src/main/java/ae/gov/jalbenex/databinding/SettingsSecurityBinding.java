/*
 * Wraps the LinearLayout root of the security settings section; no child views are bound, so the
 * binding only returns that root.
 */
package ae.gov.jalbenex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SettingsSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SettingsSecurityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSecurityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Nothing inside the root is checked; this cast is the only type requirement on the view
    // passed in.
    return new SettingsSecurityBinding((LinearLayout) rootView);
  }
}
