/*
 * Wraps a card layout whose root is a RelativeLayout and which exposes no child views, so binding
 * only checks and casts the root.
 */
package ae.gov.jalbenex.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AnnouncementCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AnnouncementCardBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null view throws a NullPointerException naming rootView; a root that is not a RelativeLayout
   * fails the cast with a ClassCastException.
   */
  @NonNull
  public static AnnouncementCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AnnouncementCardBinding((RelativeLayout) rootView);
  }
}
