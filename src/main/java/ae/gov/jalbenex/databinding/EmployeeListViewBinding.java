/*
 * Binds the employee_list_view layout, which is inflated straight into an existing parent, to
 * typed fields. These cover its cards, count labels, two RecyclerViews, an export row and a
 * progress bar. Unlike a binding whose layout has its own top view, the root here is the parent
 * passed in, typed only as View. inflate has no detached variant, so the parent must exist first.
 * bind looks up twelve ids in order and either returns an object holding all of them or throws
 * naming the first id not found.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmployeeListViewBinding implements ViewBinding {
  /**
   * The parent the layout was inflated into, not a view created by the layout, so its class is
   * whatever the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerCard;

  @NonNull
  public final TextView countFilter;

  @NonNull
  public final LinearLayout countFilterLayout;

  @NonNull
  public final LinearLayout empCountLl;

  @NonNull
  public final CardView employeeInfoCv;

  @NonNull
  public final TextView employeesCountTv;

  @NonNull
  public final TextView employeesLblTv;

  @NonNull
  public final RecyclerView employeesRv;

  @NonNull
  public final TextView establishmentNameTv;

  @NonNull
  public final LinearLayout exportPdf;

  @NonNull
  public final RecyclerView filterTagsRv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Receives the twelve views only after bind has checked each one.
   */
  private EmployeeListViewBinding(@NonNull View rootView, @NonNull LinearLayout containerCard,
      @NonNull TextView countFilter, @NonNull LinearLayout countFilterLayout,
      @NonNull LinearLayout empCountLl, @NonNull CardView employeeInfoCv,
      @NonNull TextView employeesCountTv, @NonNull TextView employeesLblTv,
      @NonNull RecyclerView employeesRv, @NonNull TextView establishmentNameTv,
      @NonNull LinearLayout exportPdf, @NonNull RecyclerView filterTagsRv,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.containerCard = containerCard;
    this.countFilter = countFilter;
    this.countFilterLayout = countFilterLayout;
    this.empCountLl = empCountLl;
    this.employeeInfoCv = employeeInfoCv;
    this.employeesCountTv = employeesCountTv;
    this.employeesLblTv = employeesLblTv;
    this.employeesRv = employeesRv;
    this.establishmentNameTv = establishmentNameTv;
    this.exportPdf = exportPdf;
    this.filterTagsRv = filterTagsRv;
    this.progressBar = progressBar;
  }

  /**
   * Typed as View because the root is the caller's container and bind makes no cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The layout needs a container to inflate into, so a null parent fails here at once with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, since parent is non-null; the
    // returned view is discarded because bind works from parent.
    inflater.inflate(R.layout.employee_list_view, parent);
    // Binding from parent works because the inflated views now sit below it; inflating twice into
    // one parent adds a second set, and lookups then find the first set's views.
    return bind(parent);
  }

  @NonNull
  public static EmployeeListViewBinding bind(@NonNull View rootView) {
    int id;
    // The first failing lookup leaves the block with id set to that id; for example, if export_pdf
    // is absent, filter_tags_rv and progress_bar are never looked up.
    missingId: {
      id = R.id.container_card;
      LinearLayout containerCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.count_filter;
      TextView countFilter = ViewBindings.findChildViewById(rootView, id);
      if (countFilter == null) {
        break missingId;
      }

      id = R.id.count_filter_layout;
      LinearLayout countFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (countFilterLayout == null) {
        break missingId;
      }

      id = R.id.emp_count_ll;
      LinearLayout empCountLl = ViewBindings.findChildViewById(rootView, id);
      if (empCountLl == null) {
        break missingId;
      }

      id = R.id.employee_info_cv;
      CardView employeeInfoCv = ViewBindings.findChildViewById(rootView, id);
      if (employeeInfoCv == null) {
        break missingId;
      }

      id = R.id.employees_count_tv;
      TextView employeesCountTv = ViewBindings.findChildViewById(rootView, id);
      if (employeesCountTv == null) {
        break missingId;
      }

      id = R.id.employees_lbl_tv;
      TextView employeesLblTv = ViewBindings.findChildViewById(rootView, id);
      if (employeesLblTv == null) {
        break missingId;
      }

      id = R.id.employees_rv;
      RecyclerView employeesRv = ViewBindings.findChildViewById(rootView, id);
      if (employeesRv == null) {
        break missingId;
      }

      id = R.id.establishment_name_tv;
      TextView establishmentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (establishmentNameTv == null) {
        break missingId;
      }

      id = R.id.export_pdf;
      LinearLayout exportPdf = ViewBindings.findChildViewById(rootView, id);
      if (exportPdf == null) {
        break missingId;
      }

      id = R.id.filter_tags_rv;
      RecyclerView filterTagsRv = ViewBindings.findChildViewById(rootView, id);
      if (filterTagsRv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView is passed with no cast, so bind accepts any view that has all twelve ids below
      // it.
      return new EmployeeListViewBinding(rootView, containerCard, countFilter, countFilterLayout,
          empCountLl, employeeInfoCv, employeesCountTv, employeesLblTv, employeesRv,
          establishmentNameTv, exportPdf, filterTagsRv, progressBar);
    }
    // Builds the message from the resource name of id, so the exception names the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
