/*
 * Attaches the master view's three target-card text views and its years list by id when
 * constructed, and releases them in unbind. Each lookup throws IllegalStateException naming the
 * field if the id is absent or the view has another type, so a layout mismatch shows up as soon as
 * the view binds. unbind may run once; a second call throws because target is already null.
 */
package ae.gov.jalbenex.establishment.tawteen.master;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EstablishmentTawteenMasterView_ViewBinding implements Unbinder {
  private EstablishmentTawteenMasterView target;

  public EstablishmentTawteenMasterView_ViewBinding(EstablishmentTawteenMasterView target) {
    // Uses the view as its own search root, so all four ids must be inside its hierarchy.
    this(target, target);
  }

  public EstablishmentTawteenMasterView_ViewBinding(EstablishmentTawteenMasterView target, View source) {
    this.target = target;

    target.mTargetYearTv = Utils.findRequiredViewAsType(source, R.id.target_year_tv, "field 'mTargetYearTv'", TextView.class);
    target.mTargetPercentageTv = Utils.findRequiredViewAsType(source, R.id.target_percentage_tv, "field 'mTargetPercentageTv'", TextView.class);
    target.mTargetCitizensTv = Utils.findRequiredViewAsType(source, R.id.target_citizens_tv, "field 'mTargetCitizensTv'", TextView.class);
    target.mYearsRv = Utils.findRequiredViewAsType(source, R.id.tawteen_years_rv, "field 'mYearsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EstablishmentTawteenMasterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the check above reject a repeat call.
    this.target = null;

    target.mTargetYearTv = null;
    target.mTargetPercentageTv = null;
    target.mTargetCitizensTv = null;
    target.mYearsRv = null;
  }
}
