/*
 * Connects the close button of the tawteen master screen to the activity's onCloseClick and
 * detaches it on unbind. The single-argument constructor looks the button up in the window decor
 * view. A second unbind throws, because the first call has already set target to null.
 */
package ae.gov.jalbenex.establishment.tawteen.master;

import ae.gov.jalbenex.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EstablishmentTawteenMasterActivity_ViewBinding implements Unbinder {
  private EstablishmentTawteenMasterActivity target;

  private View ibCloseView;

  public EstablishmentTawteenMasterActivity_ViewBinding(
      EstablishmentTawteenMasterActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public EstablishmentTawteenMasterActivity_ViewBinding(
      final EstablishmentTawteenMasterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'onCloseClick'");
    ibCloseView = view;
    // Every click that reaches doClick calls onCloseClick, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ibCloseView.setOnClickListener(null);
    ibCloseView = null;
  }
}
