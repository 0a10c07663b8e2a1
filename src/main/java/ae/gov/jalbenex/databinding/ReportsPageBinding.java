/*
 * Binds the reports_page layout, which is inflated straight into a parent the caller supplies
 * instead of into a root of its own. inflate adds the layout's views to that parent and then binds
 * the parent itself, so getRoot returns the parent. bind throws a NullPointerException naming the
 * first of layout, line, no_reports_ll or reports_rv that it cannot find.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReportsPageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout noReportsLl;

  @NonNull
  public final RecyclerView reportsRv;

  private ReportsPageBinding(@NonNull View rootView, @NonNull LinearLayout layout,
      @NonNull View line, @NonNull LinearLayout noReportsLl, @NonNull RecyclerView reportsRv) {
    this.rootView = rootView;
    this.layout = layout;
    this.line = line;
    this.noReportsLl = noReportsLl;
    this.reportsRv = reportsRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportsPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time. This explicit check makes a null parent fail at once
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why the next line
    // binds parent and not a separate returned root.
    inflater.inflate(R.layout.reports_page, parent);
    return bind(parent);
  }

  @NonNull
  public static ReportsPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.no_reports_ll;
      LinearLayout noReportsLl = ViewBindings.findChildViewById(rootView, id);
      if (noReportsLl == null) {
        break missingId;
      }

      id = R.id.reports_rv;
      RecyclerView reportsRv = ViewBindings.findChildViewById(rootView, id);
      if (reportsRv == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View whose descendants hold all four ids can be
      // bound.
      return new ReportsPageBinding(rootView, layout, line, noReportsLl, reportsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
