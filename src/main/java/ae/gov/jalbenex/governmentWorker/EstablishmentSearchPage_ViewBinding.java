/*
 * Binds two Buttons of an EstablishmentSearchPage, the search button and the nearby-establishment
 * search button, after the base SearchPage bindings. unbind clears both before handing over to the
 * base, and the one-argument constructor uses the page itself as the source view.
 */
package ae.gov.jalbenex.governmentWorker;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

public class EstablishmentSearchPage_ViewBinding extends SearchPage_ViewBinding {
  private EstablishmentSearchPage target;

  public EstablishmentSearchPage_ViewBinding(EstablishmentSearchPage target) {
    this(target, target);
  }

  public EstablishmentSearchPage_ViewBinding(EstablishmentSearchPage target, View source) {
    super(target, source);

    this.target = target;

    target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'mSearchBtn'", Button.class);
    // Required like the search button: the lookup fails if this view is missing or is not a
    // Button.
    target.mSearchNearByEstBtn = Utils.findRequiredViewAsType(source, R.id.btn_search_near_by_establishment, "field 'mSearchNearByEstBtn'", Button.class);
  }

  @Override
  public void unbind() {
    EstablishmentSearchPage target = this.target;
    // Throws on a repeated unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchBtn = null;
    target.mSearchNearByEstBtn = null;

    super.unbind();
  }
}
