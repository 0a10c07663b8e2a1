/*
 * Binds LocationMapView's child views into its fields and wires four click targets: the all, mohre
 * and tasheel office labels and the view-list icon. Each uses a listener that ignores rapid repeat
 * taps and calls the matching method on the view. A missing id or a view of the wrong type throws
 * at bind time, so the layout must contain every id listed. unbind reverses all of it: it clears
 * the fields, detaches the four listeners and throws if called a second time.
 */
package ae.gov.jalbenex.map;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LocationMapView_ViewBinding implements Unbinder {
  private LocationMapView target;

  private View view7f090066;

  private View view7f0903d1;

  private View view7f090660;

  private View view7f090794;

  @UiThread
  public LocationMapView_ViewBinding(LocationMapView target) {
    // The view is its own source, so ids are searched among its children.
    this(target, target);
  }

  @UiThread
  public LocationMapView_ViewBinding(final LocationMapView target, View source) {
    this.target = target;

    View view;
    target.mRoorLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'mRoorLayout'", CoordinatorLayout.class);
    // The same view is stored in a field and also given a click handler; findRequiredView fails on
    // a missing id and castView on a wrong type, each with its own message.
    view = Utils.findRequiredView(source, R.id.all_offices, "field 'mAllOfficeTv' and method 'allOfficesClicked'");
    target.mAllOfficeTv = Utils.castView(view, R.id.all_offices, "field 'mAllOfficeTv'", TextView.class);
    view7f090066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOfficesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mohre_offices, "field 'mMohreOfficeTv' and method 'mohreOfficesClicked'");
    target.mMohreOfficeTv = Utils.castView(view, R.id.mohre_offices, "field 'mMohreOfficeTv'", TextView.class);
    view7f0903d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mohreOfficesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tasheel_offices, "field 'mTasheelOfficeTv' and method 'tasheelOfficesClicked'");
    target.mTasheelOfficeTv = Utils.castView(view, R.id.tasheel_offices, "field 'mTasheelOfficeTv'", TextView.class);
    view7f090660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tasheelOfficesClicked();
      }
    });
    target.mLocationHeaderSpinner = Utils.findRequiredViewAsType(source, R.id.location_header_spinner, "field 'mLocationHeaderSpinner'", Spinner.class);
    target.mSearchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'mSearchIv'", ImageView.class);
    target.mLocationListRv = Utils.findRequiredViewAsType(source, R.id.location_list_rv, "field 'mLocationListRv'", RecyclerView.class);
    // This icon gets only a click handler; apart from the reference kept for unbind, no field
    // holds it.
    view = Utils.findRequiredView(source, R.id.view_list_iv, "method 'onViewListClicked'");
    view7f090794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewListClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local so its fields can still be cleared after the shared
    // reference is nulled; the null check makes a repeated unbind throw.
    LocationMapView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoorLayout = null;
    target.mAllOfficeTv = null;
    target.mMohreOfficeTv = null;
    target.mTasheelOfficeTv = null;
    target.mLocationHeaderSpinner = null;
    target.mSearchIv = null;
    target.mLocationListRv = null;

    // Removing the listeners drops the references they hold to the target, so the views no longer
    // reach it after unbinding.
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
    view7f0903d1.setOnClickListener(null);
    view7f0903d1 = null;
    view7f090660.setOnClickListener(null);
    view7f090660 = null;
    view7f090794.setOnClickListener(null);
    view7f090794 = null;
  }
}
