/*
 * ButterKnife binding for ContactAndSupportContactPage. The constructor finds the two recycler
 * views and five social icons under the source view and assigns the lists to the page's fields.
 * Required lookups fail if a view is missing. Each icon gets a debouncing listener that forwards
 * to the matching page handler. The icon views are kept so unbind can detach their listeners and
 * drop all references. A binding can be unbound once.
 */
package ae.gov.jalbenex.contactAndSupport;

import ae.gov.jalbenex.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContactAndSupportContactPage_ViewBinding implements Unbinder {
  private ContactAndSupportContactPage target;

  private View view2131297046;

  private View view2131296860;

  private View view2131298295;

  private View view2131298124;

  private View view2131298229;

  /**
   * Uses the page itself as the root view to search.
   */
  public ContactAndSupportContactPage_ViewBinding(final ContactAndSupportContactPage target) {
    this(target, target);
  }

  public ContactAndSupportContactPage_ViewBinding(final ContactAndSupportContactPage target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerViewContactRow = Utils.findRequiredViewAsType(source, R.id.rv_contact_row, "field 'mRecyclerViewContactRow'", RecyclerView.class);
    target.mRecyclerViewContactGrid = Utils.findRequiredViewAsType(source, R.id.rv_contact_grid, "field 'mRecyclerViewContactGrid'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.instagram_icon, "method 'onInstagramClick'");
    view2131297046 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInstagramClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook_icon, "method 'onFacebookClick'");
    view2131296860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.youtube_icon, "method 'onYoutubeClick'");
    view2131298295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYoutubeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_icon, "method 'onTwitterClick'");
    view2131298124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsapp_icon, "method 'onWhatsappClick'");
    view2131298229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhatsappClick();
      }
    });
  }

  @Override
  public void unbind() {
    ContactAndSupportContactPage target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewContactRow = null;
    target.mRecyclerViewContactGrid = null;

    // Removing the listeners stops later clicks from reaching a page that has been unbound.
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    view2131298295.setOnClickListener(null);
    view2131298295 = null;
    view2131298124.setOnClickListener(null);
    view2131298124 = null;
    view2131298229.setOnClickListener(null);
    view2131298229 = null;
  }
}
