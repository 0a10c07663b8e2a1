/*
 * Butter Knife binder for DocumentListView. It fills the view's pager, page indicator and three
 * text-view fields from a source view, and unbind clears them again. The one-argument constructor
 * uses the target itself as the source. unbind may be called at most once.
 */
package ae.gov.jalbenex.document;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;

public class DocumentListView_ViewBinding implements Unbinder {
  private DocumentListView target;

  public DocumentListView_ViewBinding(DocumentListView target) {
    this(target, target);
  }

  public DocumentListView_ViewBinding(DocumentListView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // field name is used in that error message.
    target.mDocumentsPager = Utils.findRequiredViewAsType(source, R.id.documents_pager, "field 'mDocumentsPager'", ViewPager.class);
    target.mDocumentPagerIndicator = Utils.findRequiredViewAsType(source, R.id.document_pages_indicator, "field 'mDocumentPagerIndicator'", PageIndicatorView.class);
    target.mDocumentsLblTv = Utils.findRequiredViewAsType(source, R.id.documents_lbl_tv, "field 'mDocumentsLblTv'", TextView.class);
    target.mDocumentsNameTv = Utils.findRequiredViewAsType(source, R.id.documents_name_tv, "field 'mDocumentsNameTv'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DocumentListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail with the exception above instead of
    // silently nulling the fields again.
    this.target = null;

    target.mDocumentsPager = null;
    target.mDocumentPagerIndicator = null;
    target.mDocumentsLblTv = null;
    target.mDocumentsNameTv = null;
    target.mCountTv = null;
  }
}
