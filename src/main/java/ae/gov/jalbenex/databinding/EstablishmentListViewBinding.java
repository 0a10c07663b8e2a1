/*
 * Binds the establishment list layout's views to typed fields, so callers reach them without
 * repeated id lookups. Unlike the other bindings here, this layout is inflated straight into a
 * caller-supplied parent, and that parent becomes the binding's root, so the parent must exist and
 * be the container the views will live in. bind checks the required ids in a fixed order and stops
 * at the first one it cannot find. It turns that id into its resource name for the exception, so a
 * returned binding has every field set.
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

public final class EstablishmentListViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate or the view given to bind; every public field is a view
   * found beneath it.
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
  public final TextView countTv;

  @NonNull
  public final CardView employerInfoCv;

  @NonNull
  public final LinearLayout employerInfoLl;

  @NonNull
  public final TextView employerNameTv;

  @NonNull
  public final LinearLayout estCountLl;

  @NonNull
  public final RecyclerView establishmentsRv;

  @NonNull
  public final LinearLayout exportPdf;

  @NonNull
  public final RecyclerView filterTagsRv;

  @NonNull
  public final TextView listTypeTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sharePdfTv;

  @NonNull
  public final RecyclerView statusRv;

  private EstablishmentListViewBinding(@NonNull View rootView, @NonNull LinearLayout containerCard,
      @NonNull TextView countFilter, @NonNull LinearLayout countFilterLayout,
      @NonNull TextView countTv, @NonNull CardView employerInfoCv,
      @NonNull LinearLayout employerInfoLl, @NonNull TextView employerNameTv,
      @NonNull LinearLayout estCountLl, @NonNull RecyclerView establishmentsRv,
      @NonNull LinearLayout exportPdf, @NonNull RecyclerView filterTagsRv,
      @NonNull TextView listTypeTv, @NonNull ProgressBar progressBar, @NonNull TextView sharePdfTv,
      @NonNull RecyclerView statusRv) {
    this.rootView = rootView;
    this.containerCard = containerCard;
    this.countFilter = countFilter;
    this.countFilterLayout = countFilterLayout;
    this.countTv = countTv;
    this.employerInfoCv = employerInfoCv;
    this.employerInfoLl = employerInfoLl;
    this.employerNameTv = employerNameTv;
    this.estCountLl = estCountLl;
    this.establishmentsRv = establishmentsRv;
    this.exportPdf = exportPdf;
    this.filterTagsRv = filterTagsRv;
    this.listTypeTv = listTypeTv;
    this.progressBar = progressBar;
    this.sharePdfTv = sharePdfTv;
    this.statusRv = statusRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the two-argument LayoutInflater.inflate with a non-null root adds the
   * inflated views to parent. bind then searches parent itself, not the view that inflate returns,
   * so parent is what getRoot later returns.
   */
  @NonNull
  public static EstablishmentListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with the message "parent", before any
    // inflation or lookup work starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.establishment_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EstablishmentListViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed. For example, if count_tv is absent, the first three lookups succeed, id is
    // left at R.id.count_tv and the exception names that resource.
    int id;
    // Each lookup writes id first and breaks out on null, so the block has a single failure exit
    // and a single success return.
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

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.employer_info_cv;
      CardView employerInfoCv = ViewBindings.findChildViewById(rootView, id);
      if (employerInfoCv == null) {
        break missingId;
      }

      id = R.id.employer_info_ll;
      LinearLayout employerInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (employerInfoLl == null) {
        break missingId;
      }

      id = R.id.employer_name_tv;
      TextView employerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (employerNameTv == null) {
        break missingId;
      }

      id = R.id.est_count_ll;
      LinearLayout estCountLl = ViewBindings.findChildViewById(rootView, id);
      if (estCountLl == null) {
        break missingId;
      }

      id = R.id.establishments_rv;
      RecyclerView establishmentsRv = ViewBindings.findChildViewById(rootView, id);
      if (establishmentsRv == null) {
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

      id = R.id.list_type_tv;
      TextView listTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (listTypeTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sharePdfTv;
      TextView sharePdfTv = ViewBindings.findChildViewById(rootView, id);
      if (sharePdfTv == null) {
        break missingId;
      }

      id = R.id.status_rv;
      RecyclerView statusRv = ViewBindings.findChildViewById(rootView, id);
      if (statusRv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the arguments follow the same order
      // as the fields.
      return new EstablishmentListViewBinding(rootView, containerCard, countFilter,
          countFilterLayout, countTv, employerInfoCv, employerInfoLl, employerNameTv, estCountLl,
          establishmentsRv, exportPdf, filterTagsRv, listTypeTv, progressBar, sharePdfTv,
          statusRv);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
