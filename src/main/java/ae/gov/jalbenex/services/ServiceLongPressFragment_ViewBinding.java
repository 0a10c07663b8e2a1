/*
 * Binds views from a service long-press layout to fields of ServiceLongPressFragment and sends
 * clicks on four views to its methods. The constructor looks up each view by id under the source
 * view, and ButterKnife's required lookup throws when a view is absent. It keeps the four clicked
 * views in fields so that unbind can later detach their listeners. Unbind also nulls the target's
 * view fields, and it may run only once per binding.
 */
package ae.gov.jalbenex.services;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ServiceLongPressFragment_ViewBinding implements Unbinder {
  private ServiceLongPressFragment target;

  private View viewAddToFavs;

  private View viewApplyForService;

  private View viewServiceCard;

  private View viewCloseBtn;

  public ServiceLongPressFragment_ViewBinding(final ServiceLongPressFragment target, View source) {
    this.target = target;

    View view;
    target.serviceNameTv = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceNameTv'", TextView.class);
    target.serviceDetailTv = Utils.findRequiredViewAsType(source, R.id.service_detail, "field 'serviceDetailTv'", TextView.class);
    target.serviceImage = Utils.findRequiredViewAsType(source, R.id.service_avatar, "field 'serviceImage'", ImageView.class);
    // The add_to_favs view is both stored in favsBtn and wired to addToFavs, so it is found once
    // and then cast; the description string names both uses for the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.add_to_favs, "field 'favsBtn' and method 'addToFavs'");
    target.favsBtn = Utils.castView(view, R.id.add_to_favs, "field 'favsBtn'", Button.class);
    viewAddToFavs = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // dispatched, so a quick double tap calls addToFavs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addToFavs();
      }
    });
    // The remaining three views only carry click handlers, so they are held in fields solely to
    // clear those handlers in unbind.
    view = Utils.findRequiredView(source, R.id.apply_for_service, "method 'applyService'");
    viewApplyForService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyService();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_service_card, "method 'viewServiceCard'");
    viewServiceCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewServiceCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'fragmentCloseButton'");
    viewCloseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fragmentCloseButton();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceLongPressFragment target = this.target;
    // A null target marks bindings that are already cleared, so a second unbind throws instead of
    // touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceNameTv = null;
    target.serviceDetailTv = null;
    target.serviceImage = null;
    target.favsBtn = null;

    // Each anonymous listener captures target, so listeners are removed to stop the views from
    // keeping the fragment reachable.
    viewAddToFavs.setOnClickListener(null);
    viewAddToFavs = null;
    viewApplyForService.setOnClickListener(null);
    viewApplyForService = null;
    viewServiceCard.setOnClickListener(null);
    viewServiceCard = null;
    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
  }
}
