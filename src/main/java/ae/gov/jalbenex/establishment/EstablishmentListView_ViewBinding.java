/*
 * Connects EstablishmentListView to its layout by looking up each bound view by id and storing it
 * in the matching field. It also wires the export button to onExportPdfClick. unbind reverses this
 * by clearing every field and the click listener, so neither side holds the other. A missing or
 * wrongly typed view makes the constructor throw an exception naming the field or method.
 */
package ae.gov.jalbenex.establishment;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EstablishmentListView_ViewBinding implements Unbinder {
  private EstablishmentListView target;

  private View exportPdfView;

  public EstablishmentListView_ViewBinding(EstablishmentListView target) {
    // With no separate source, the view itself is searched for its children.
    this(target, target);
  }

  public EstablishmentListView_ViewBinding(final EstablishmentListView target, View source) {
    this.target = target;

    View view;
    target.mEstablishmentsRv = Utils.findRequiredViewAsType(source, R.id.establishments_rv, "field 'mEstablishmentsRv'", RecyclerView.class);
    target.mFilterTagsRv = Utils.findRequiredViewAsType(source, R.id.filter_tags_rv, "field 'mFilterTagsRv'", RecyclerView.class);
    target.mEmployerInfoCv = Utils.findRequiredViewAsType(source, R.id.employer_info_cv, "field 'mEmployerInfoCv'", CardView.class);
    target.mEmployerNameTv = Utils.findRequiredViewAsType(source, R.id.employer_name_tv, "field 'mEmployerNameTv'", TextView.class);
    target.mListTypeTv = Utils.findRequiredViewAsType(source, R.id.list_type_tv, "field 'mListTypeTv'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
    target.mCountFilterLayout = Utils.findRequiredViewAsType(source, R.id.count_filter_layout, "field 'mCountFilterLayout'", LinearLayout.class);
    target.mCountFilterTv = Utils.findRequiredViewAsType(source, R.id.count_filter, "field 'mCountFilterTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.export_pdf, "method 'onExportPdfClick'");
    exportPdfView = view;
    // The debouncing listener drops a click that follows another too closely, so one tap starts
    // one export.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExportPdfClick();
      }
    });
  }

  @Override
  public void unbind() {
    EstablishmentListView target = this.target;
    // A second unbind throws, since the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEstablishmentsRv = null;
    target.mFilterTagsRv = null;
    target.mEmployerInfoCv = null;
    target.mEmployerNameTv = null;
    target.mListTypeTv = null;
    target.mCountTv = null;
    target.mCountFilterLayout = null;
    target.mCountFilterTv = null;

    // The click listener is detached too, because it refers to the target.
    exportPdfView.setOnClickListener(null);
    exportPdfView = null;
  }
}
