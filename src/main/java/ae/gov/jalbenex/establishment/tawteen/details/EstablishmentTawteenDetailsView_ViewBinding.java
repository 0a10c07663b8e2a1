/*
 * Binds the details list by id when constructed and nulls it in unbind. The constructor throws if
 * the layout has no tawteen_details_rv RecyclerView, and unbind throws if called twice.
 */
package ae.gov.jalbenex.establishment.tawteen.details;

import ae.gov.jalbenex.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EstablishmentTawteenDetailsView_ViewBinding implements Unbinder {
  private EstablishmentTawteenDetailsView target;

  public EstablishmentTawteenDetailsView_ViewBinding(EstablishmentTawteenDetailsView target) {
    this(target, target);
  }

  public EstablishmentTawteenDetailsView_ViewBinding(EstablishmentTawteenDetailsView target, View source) {
    this.target = target;

    target.mDetailsRv = Utils.findRequiredViewAsType(source, R.id.tawteen_details_rv, "field 'mDetailsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EstablishmentTawteenDetailsView target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailsRv = null;
  }
}
