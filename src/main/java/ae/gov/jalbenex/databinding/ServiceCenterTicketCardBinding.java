/*
 * Exposes the CardView root of the service center ticket card; with no child views bound, getRoot
 * is the whole of its surface.
 */
package ae.gov.jalbenex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ServiceCenterTicketCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ServiceCenterTicketCardBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCenterTicketCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No id lookups happen here, so any CardView passes; another view type fails at this cast.
    return new ServiceCenterTicketCardBinding((CardView) rootView);
  }
}
