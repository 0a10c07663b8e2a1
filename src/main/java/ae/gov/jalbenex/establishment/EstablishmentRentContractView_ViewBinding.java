/*
 * Binds the rent contract view's list and title by id in the constructor and clears both in
 * unbind. A missing id or a wrong view type makes the constructor throw, and a second unbind
 * throws IllegalStateException.
 */
package ae.gov.jalbenex.establishment;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EstablishmentRentContractView_ViewBinding implements Unbinder {
  private EstablishmentRentContractView target;

  public EstablishmentRentContractView_ViewBinding(EstablishmentRentContractView target) {
    // Searches the view's own hierarchy for both ids.
    this(target, target);
  }

  public EstablishmentRentContractView_ViewBinding(EstablishmentRentContractView target, View source) {
    this.target = target;

    target.mRentContractsRv = Utils.findRequiredViewAsType(source, R.id.rent_contracts_rv, "field 'mRentContractsRv'", RecyclerView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.rent_contracts_title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EstablishmentRentContractView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binder as spent, which is what the check above relies on.
    this.target = null;

    target.mRentContractsRv = null;
    target.mTitleTv = null;
  }
}
