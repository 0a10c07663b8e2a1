/*
 * Binds a small sheet layout with a LinearLayout root and three TextView entries. The inflate
 * overloads create the layout and hand its root to bind, which requires all three entries and
 * throws on the first missing one.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapOptionsSheetBinding implements ViewBinding {
  /**
   * Comes from casting the view passed to bind; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView careemTv;

  @NonNull
  public final TextView mapsBtn;

  @NonNull
  public final TextView uberTv;

  private MapOptionsSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView careemTv,
      @NonNull TextView mapsBtn, @NonNull TextView uberTv) {
    this.rootView = rootView;
    this.careemTv = careemTv;
    this.mapsBtn = mapsBtn;
    this.uberTv = uberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapOptionsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapOptionsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.map_options_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapOptionsSheetBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checked first, so when several entries are missing the exception names careem_tv.
      id = R.id.careem_tv;
      TextView careemTv = ViewBindings.findChildViewById(rootView, id);
      if (careemTv == null) {
        break missingId;
      }

      id = R.id.maps_btn;
      TextView mapsBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapsBtn == null) {
        break missingId;
      }

      id = R.id.uber_tv;
      TextView uberTv = ViewBindings.findChildViewById(rootView, id);
      if (uberTv == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException, not with the missing-view error.
      return new MapOptionsSheetBinding((LinearLayout) rootView, careemTv, mapsBtn, uberTv);
    }
    // Reached only by a break; getResourceName gives the failing id's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
