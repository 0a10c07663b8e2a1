/*
 * Wraps a card layout whose root is a CardView and which exposes no child views, so binding
 * reduces to checking and casting the root.
 */
package ae.gov.jalbenex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DocumentInfoCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private DocumentInfoCardBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * A null view throws a NullPointerException naming rootView; a root of another type fails the
   * cast with a ClassCastException.
   */
  @NonNull
  public static DocumentInfoCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DocumentInfoCardBinding((CardView) rootView);
  }
}
