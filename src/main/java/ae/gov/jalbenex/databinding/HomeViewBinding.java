/*
 * Binds the home view layout, which is inflated straight into a caller-given parent that then
 * serves as the root. bind resolves a container, a progress bar, a label, a ServiceCentreRegion
 * custom view and nine included cards. Each card is wrapped in its own binding class, so its inner
 * views are reached through fields such as favouritesCard or ticketCard. Lookups run in a fixed
 * order, and the first missing ID stops binding with a NullPointerException naming it. A nested
 * bind can also fail on its own: GovernmentWorkerFilterCardBinding.bind throws when one of its
 * buttons or its label is absent.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.home.regions.ServiceCentreRegion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeViewBinding implements ViewBinding {
  /**
   * This is the parent given to inflate, which holds the inflated views directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AnnouncementCardBinding announcementCard;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final FavouritesCardBinding favouritesCard;

  @NonNull
  public final GovernmentWorkerFilterCardBinding governmentWorkerFilterCard;

  @NonNull
  public final InquiryCardBinding inquiryCard;

  @NonNull
  public final LoggedInUserCardBinding loggedInUserCard;

  /**
   * The field name follows the ID logged_off_user_card, while its type is
   * LoggedOutUserCardBinding.
   */
  @NonNull
  public final LoggedOutUserCardBinding loggedOffUserCard;

  @NonNull
  public final LoggedOffUserListCardBinding loggedOffUserListCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView serviceCentreLblTv;

  @NonNull
  public final ServiceCentreRegion serviceCentreRegion;

  @NonNull
  public final SmartFeedCardBinding smartFeedCard;

  @NonNull
  public final ServiceCenterTicketCardBinding ticketCard;

  /**
   * Private, so every instance comes from bind, with each view and nested binding already
   * resolved.
   */
  private HomeViewBinding(@NonNull View rootView, @NonNull AnnouncementCardBinding announcementCard,
      @NonNull LinearLayout containerLl, @NonNull FavouritesCardBinding favouritesCard,
      @NonNull GovernmentWorkerFilterCardBinding governmentWorkerFilterCard,
      @NonNull InquiryCardBinding inquiryCard, @NonNull LoggedInUserCardBinding loggedInUserCard,
      @NonNull LoggedOutUserCardBinding loggedOffUserCard,
      @NonNull LoggedOffUserListCardBinding loggedOffUserListCard, @NonNull ProgressBar progressBar,
      @NonNull TextView serviceCentreLblTv, @NonNull ServiceCentreRegion serviceCentreRegion,
      @NonNull SmartFeedCardBinding smartFeedCard,
      @NonNull ServiceCenterTicketCardBinding ticketCard) {
    this.rootView = rootView;
    this.announcementCard = announcementCard;
    this.containerLl = containerLl;
    this.favouritesCard = favouritesCard;
    this.governmentWorkerFilterCard = governmentWorkerFilterCard;
    this.inquiryCard = inquiryCard;
    this.loggedInUserCard = loggedInUserCard;
    this.loggedOffUserCard = loggedOffUserCard;
    this.loggedOffUserListCard = loggedOffUserListCard;
    this.progressBar = progressBar;
    this.serviceCentreLblTv = serviceCentreLblTv;
    this.serviceCentreRegion = serviceCentreRegion;
    this.smartFeedCard = smartFeedCard;
    this.ticketCard = ticketCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag because the layout's views are always added to parent.
   */
  @NonNull
  public static HomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs even with the annotation, because the annotation is not enforced at runtime;
    // it fails before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater attaches the inflated views to parent, which is why
    // bind receives parent instead of an inflated child.
    inflater.inflate(R.layout.home_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break reports exactly the ID that failed.
    missingId: {
      id = R.id.announcement_card;
      View announcementCard = ViewBindings.findChildViewById(rootView, id);
      if (announcementCard == null) {
        break missingId;
      }
      // The nested binding is built right after its host view is found, so any failure inside it
      // is raised before later IDs are checked.
      AnnouncementCardBinding binding_announcementCard = AnnouncementCardBinding.bind(announcementCard);

      id = R.id.container_ll;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.favourites_card;
      View favouritesCard = ViewBindings.findChildViewById(rootView, id);
      if (favouritesCard == null) {
        break missingId;
      }
      FavouritesCardBinding binding_favouritesCard = FavouritesCardBinding.bind(favouritesCard);

      id = R.id.government_worker_filter_card;
      View governmentWorkerFilterCard = ViewBindings.findChildViewById(rootView, id);
      if (governmentWorkerFilterCard == null) {
        break missingId;
      }
      // This nested bind casts the found view to CardView and needs all six buttons and the label
      // beneath it. Otherwise it throws its own exception, whose message names the inner ID rather
      // than government_worker_filter_card.
      GovernmentWorkerFilterCardBinding binding_governmentWorkerFilterCard = GovernmentWorkerFilterCardBinding.bind(governmentWorkerFilterCard);

      id = R.id.inquiry_card;
      View inquiryCard = ViewBindings.findChildViewById(rootView, id);
      if (inquiryCard == null) {
        break missingId;
      }
      InquiryCardBinding binding_inquiryCard = InquiryCardBinding.bind(inquiryCard);

      id = R.id.logged_in_user_card;
      View loggedInUserCard = ViewBindings.findChildViewById(rootView, id);
      if (loggedInUserCard == null) {
        break missingId;
      }
      LoggedInUserCardBinding binding_loggedInUserCard = LoggedInUserCardBinding.bind(loggedInUserCard);

      id = R.id.logged_off_user_card;
      View loggedOffUserCard = ViewBindings.findChildViewById(rootView, id);
      if (loggedOffUserCard == null) {
        break missingId;
      }
      LoggedOutUserCardBinding binding_loggedOffUserCard = LoggedOutUserCardBinding.bind(loggedOffUserCard);

      id = R.id.logged_off_user_list_card;
      View loggedOffUserListCard = ViewBindings.findChildViewById(rootView, id);
      if (loggedOffUserListCard == null) {
        break missingId;
      }
      LoggedOffUserListCardBinding binding_loggedOffUserListCard = LoggedOffUserListCardBinding.bind(loggedOffUserListCard);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This ID is camel case, unlike its neighbours, so the layout must declare exactly
      // serviceCentreLblTv.
      id = R.id.serviceCentreLblTv;
      TextView serviceCentreLblTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceCentreLblTv == null) {
        break missingId;
      }

      id = R.id.service_centre_region;
      // The lookup is typed, so the view at this ID must be a ServiceCentreRegion; any other class
      // fails the assignment with ClassCastException.
      ServiceCentreRegion serviceCentreRegion = ViewBindings.findChildViewById(rootView, id);
      if (serviceCentreRegion == null) {
        break missingId;
      }

      id = R.id.smart_feed_card;
      View smartFeedCard = ViewBindings.findChildViewById(rootView, id);
      if (smartFeedCard == null) {
        break missingId;
      }
      SmartFeedCardBinding binding_smartFeedCard = SmartFeedCardBinding.bind(smartFeedCard);

      id = R.id.ticket_card;
      View ticketCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketCard == null) {
        break missingId;
      }
      ServiceCenterTicketCardBinding binding_ticketCard = ServiceCenterTicketCardBinding.bind(ticketCard);

      // rootView is passed without a cast, so any View type works as the root here.
      return new HomeViewBinding(rootView, binding_announcementCard, containerLl,
          binding_favouritesCard, binding_governmentWorkerFilterCard, binding_inquiryCard,
          binding_loggedInUserCard, binding_loggedOffUserCard, binding_loggedOffUserListCard,
          progressBar, serviceCentreLblTv, serviceCentreRegion, binding_smartFeedCard,
          binding_ticketCard);
    }
    // Example: if ticket_card is missing, every earlier lookup has succeeded, id holds
    // R.id.ticket_card, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
