/*
 * Binds a domestic worker list layout whose views are inflated directly into a caller-supplied
 * parent, which then acts as the root. The layout supplies eleven views: a container card, filter
 * count text and layout, an employee count row, an employee info card, count and label texts, the
 * employees list, an establishment name text, a filter tags list and a progress bar. inflate
 * attaches the children to parent and calls bind on parent. bind checks each id in a fixed order
 * and throws on the first one not found, so an instance exists only when every view is present.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DomesticWorkerListViewBinding implements ViewBinding {
  /**
   * Typed as View, not a layout class, because it is the caller's parent and no cast is applied.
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
  public final RecyclerView filterTagsRv;

  @NonNull
  public final ProgressBar progressBar;

  private DomesticWorkerListViewBinding(@NonNull View rootView,
      @NonNull LinearLayout containerCard, @NonNull TextView countFilter,
      @NonNull LinearLayout countFilterLayout, @NonNull LinearLayout empCountLl,
      @NonNull CardView employeeInfoCv, @NonNull TextView employeesCountTv,
      @NonNull TextView employeesLblTv, @NonNull RecyclerView employeesRv,
      @NonNull TextView establishmentNameTv, @NonNull RecyclerView filterTagsRv,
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
    this.filterTagsRv = filterTagsRv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent from inflate (or the view given to bind), not a view built from the
    // layout file.
    return rootView;
  }

  @NonNull
  public static DomesticWorkerListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is mandatory: the inflated children go into it and it becomes the root, so a null
    // parent leaves nothing to attach to or search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's children become parent's
    // children and the returned view is not needed.
    inflater.inflate(R.layout.domestic_worker_list_view, parent);
    // bind searches beneath parent, which is where the children were just added.
    return bind(parent);
  }

  @NonNull
  public static DomesticWorkerListViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out with id still holding the id that failed,
    // skipping construction.
    missingId: {
      // Lookups run in this order; if several views are missing, only the first one reached here
      // is reported.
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
      // The employees list and the filter tags list below are two separate RecyclerView instances,
      // told apart only by id.
      RecyclerView employeesRv = ViewBindings.findChildViewById(rootView, id);
      if (employeesRv == null) {
        break missingId;
      }

      id = R.id.establishment_name_tv;
      TextView establishmentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (establishmentNameTv == null) {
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

      // Every argument has passed a null check above, so all eleven fields of the result are
      // non-null.
      return new DomesticWorkerListViewBinding(rootView, containerCard, countFilter,
          countFilterLayout, empCountLl, employeeInfoCv, employeesCountTv, employeesLblTv,
          employeesRv, establishmentNameTv, filterTagsRv, progressBar);
    }
    // Turns the failed id into its resource name; e.g. a missing progress_bar gives a message
    // ending in the progress_bar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching only other exception types will not
    // intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
