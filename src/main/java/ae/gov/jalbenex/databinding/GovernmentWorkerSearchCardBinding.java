/*
 * Wraps a search card layout rooted in a CardView with no child views exposed, so bind does
 * nothing beyond checking and casting the view it receives.
 */
package ae.gov.jalbenex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class GovernmentWorkerSearchCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private GovernmentWorkerSearchCardBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * A null view throws a NullPointerException naming rootView; a root that is not a CardView fails
   * the cast with a ClassCastException.
   */
  @NonNull
  public static GovernmentWorkerSearchCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new GovernmentWorkerSearchCardBinding((CardView) rootView);
  }
}
