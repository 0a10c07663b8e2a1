/*
 * Wraps the CardView root of the logged-off user list card; no child views are bound, so the
 * binding only hands back that root.
 */
package ae.gov.jalbenex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class LoggedOffUserListCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private LoggedOffUserListCardBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoggedOffUserListCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The null check gives a named exception, but a root that is not a CardView still fails at
    // this cast.
    return new LoggedOffUserListCardBinding((CardView) rootView);
  }
}
