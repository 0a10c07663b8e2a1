/*
 * Connects a HomeView's widget fields and click handlers to views found under a source view, and
 * later releases them. The constructor looks up each view by resource id, casts it to the field's
 * type and assigns it onto the target. Views that carry a handler are also kept in private fields
 * and given a DebouncingOnClickListener that calls a no-argument method on the target. unbind may
 * be called only once after construction: it clears the target's fields, removes every listener
 * and drops the held views.
 */
package ae.gov.jalbenex.home;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.home.regions.ServiceCentreRegion;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses it as the marker that bindings are
   * still live.
   */
  private HomeView target;

  /**
   * These View fields each hold a view that received a click listener, so unbind can remove that
   * listener later; plain field bindings need no entry here because unbind reaches them through
   * target.
   */
  private View goToProfileBtnView;

  private View closeAnnouncementBtnView;

  private View showServicesBtnView;

  private View showMoreBtnView;

  private View setupMoreBtnView;

  private View smartFeedSettingsIbView;

  private View cancelTicketView;

  private View seeDetailsView;

  private View transHistoryBtnView;

  private View switchUserBtnView;

  private View signInBtnView;

  private View requestAccountBtnView;

  private View signUpBtnView;

  private View sfSignInView;

  private View sfSignUpView;

  private View inquiryLayoutView;

  private View inqMbLblView;

  private View inqXxLblView;

  private View inqAeLblView;

  /**
   * Uses the HomeView itself as the root to search, so every id below must be inside that view's
   * own hierarchy.
   */
  public HomeView_ViewBinding(HomeView target) {
    this(target, target);
  }

  /**
   * Every lookup searches source; a required id that is missing or of the wrong class makes
   * Butterknife throw here, so the layout and these bindings must be changed together.
   */
  public HomeView_ViewBinding(final HomeView target, View source) {
    this.target = target;

    // Reused temporary for views that need both a field and a listener, or only a listener.
    View view;
    // The quoted description only names the field in the error message when the lookup fails; it
    // has no other effect.
    target.mUserCiv = Utils.findRequiredViewAsType(source, R.id.user_civ, "field 'mUserCiv'", CircleImageView.class);
    target.mRoleNameTv = Utils.findRequiredViewAsType(source, R.id.role_name_tv, "field 'mRoleNameTv'", TextView.class);
    target.mLoggedInUserCv = Utils.findRequiredViewAsType(source, R.id.logged_in_user_card, "field 'mLoggedInUserCv'", FrameLayout.class);
    target.mLoggedOffUserCv = Utils.findRequiredViewAsType(source, R.id.logged_off_user_card, "field 'mLoggedOffUserCv'", FrameLayout.class);
    target.mLoggedOffUsersCv = Utils.findRequiredViewAsType(source, R.id.logged_off_user_list_card, "field 'mLoggedOffUsersCv'", CardView.class);
    target.mFavoritesCard = Utils.findRequiredViewAsType(source, R.id.favourites_card, "field 'mFavoritesCard'", RelativeLayout.class);
    target.mSmartFeedCard = Utils.findRequiredViewAsType(source, R.id.smart_feed_card, "field 'mSmartFeedCard'", CardView.class);
    target.mGovernmentWorkerFilterCv = Utils.findRequiredViewAsType(source, R.id.government_worker_filter_card, "field 'mGovernmentWorkerFilterCv'", CardView.class);
    target.mInquiryCv = Utils.findRequiredViewAsType(source, R.id.inquiry_card, "field 'mInquiryCv'", LinearLayout.class);
    target.mAnnouncmentsCv = Utils.findRequiredViewAsType(source, R.id.announcement_card, "field 'mAnnouncmentsCv'", RelativeLayout.class);
    // Looked up once as a plain View and cast separately, so the same instance gets both the typed
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.go_to_profile_btn, "field 'mGoToProfileBtn' and method 'onGoToProfileClicked'");
    target.mGoToProfileBtn = Utils.castView(view, R.id.go_to_profile_btn, "field 'mGoToProfileBtn'", Button.class);
    // Kept so unbind can remove the listener attached just below.
    goToProfileBtnView = view;
    // The debouncing listener ignores a second click that arrives before it re-enables itself on
    // the main thread, so a fast double tap runs onGoToProfileClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToProfileClicked();
      }
    });
    target.mEmployeeSearchBtn = Utils.findRequiredViewAsType(source, R.id.employee_search_btn, "field 'mEmployeeSearchBtn'", Button.class);
    target.mEmployerSearchBtn = Utils.findRequiredViewAsType(source, R.id.employer_search_btn, "field 'mEmployerSearchBtn'", Button.class);
    target.mEstablishmentSearchBtn = Utils.findRequiredViewAsType(source, R.id.establishment_search_btn, "field 'mEstablishmentSearchBtn'", Button.class);
    target.mDWSponsorBtn = Utils.findRequiredViewAsType(source, R.id.domestic_worker_sponsor_btn, "field 'mDWSponsorBtn'", Button.class);
    target.mAllPersonsBtn = Utils.findRequiredViewAsType(source, R.id.all_persons_btn, "field 'mAllPersonsBtn'", Button.class);
    target.mDWBtn = Utils.findRequiredViewAsType(source, R.id.domestic_worker_btn, "field 'mDWBtn'", Button.class);
    // The close button is typed as ImageButton; a plain Button with this id would fail the cast.
    view = Utils.findRequiredView(source, R.id.close_announcement_btn, "field 'mCloseAnnouncmentBtn' and method 'onCloseAnnouncementClick'");
    target.mCloseAnnouncmentBtn = Utils.castView(view, R.id.close_announcement_btn, "field 'mCloseAnnouncmentBtn'", ImageButton.class);
    closeAnnouncementBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseAnnouncementClick();
      }
    });
    // The view with id show_services_btn is stored in mFavoritesBtn, and its click runs
    // showServicesClick.
    view = Utils.findRequiredView(source, R.id.show_services_btn, "field 'mFavoritesBtn' and method 'showServicesClick'");
    target.mFavoritesBtn = Utils.castView(view, R.id.show_services_btn, "field 'mFavoritesBtn'", Button.class);
    showServicesBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showServicesClick();
      }
    });
    // caption_tv and title_tv are generic ids; they must resolve to TextViews inside this
    // hierarchy, and they fill the user code and user name fields.
    target.mUserCodeTv = Utils.findRequiredViewAsType(source, R.id.caption_tv, "field 'mUserCodeTv'", TextView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mUserNameTv'", TextView.class);
    target.mLoggedInUsersCountTv = Utils.findRequiredViewAsType(source, R.id.logged_in_users_count_tv, "field 'mLoggedInUsersCountTv'", TextView.class);
    target.mFavouritesRv = Utils.findRequiredViewAsType(source, R.id.favourites_rv, "field 'mFavouritesRv'", RecyclerView.class);
    target.mSmartFeedRv = Utils.findRequiredViewAsType(source, R.id.smart_feed_rv, "field 'mSmartFeedRv'", RecyclerView.class);
    target.mPictureContainerLl = Utils.findRequiredViewAsType(source, R.id.picture_container_ll, "field 'mPictureContainerLl'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container_ll, "field 'mContainer'", LinearLayout.class);
    target.mSmartProgressBar = Utils.findRequiredViewAsType(source, R.id.smart_progress_bar, "field 'mSmartProgressBar'", ProgressBar.class);
    target.mSmartLayout = Utils.findRequiredViewAsType(source, R.id.smart_feed_layout, "field 'mSmartLayout'", LinearLayout.class);
    target.mSmartFeedMsgLayout = Utils.findRequiredViewAsType(source, R.id.smart_feed_msg_layout, "field 'mSmartFeedMsgLayout'", RelativeLayout.class);
    target.mSmartFeedSignLayout = Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'mSmartFeedSignLayout'", LinearLayout.class);
    target.mSmartFeedImg = Utils.findRequiredViewAsType(source, R.id.no_smart_feed, "field 'mSmartFeedImg'", ImageView.class);
    target.mFavoritesLabelTv = Utils.findRequiredViewAsType(source, R.id.favourites_lbl_tv, "field 'mFavoritesLabelTv'", TextView.class);
    // show_more_btn is a TextView, not a Button, yet it still receives a click listener like the
    // buttons.
    view = Utils.findRequiredView(source, R.id.show_more_btn, "field 'mShowMoreSmartFeed' and method 'onShowMoreSmartFeed'");
    target.mShowMoreSmartFeed = Utils.castView(view, R.id.show_more_btn, "field 'mShowMoreSmartFeed'", TextView.class);
    showMoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowMoreSmartFeed();
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_more_btn, "field 'mSetupSmarFeed' and method 'onSetupSmartFeedClick'");
    target.mSetupSmarFeed = Utils.castView(view, R.id.setup_more_btn, "field 'mSetupSmarFeed'", TextView.class);
    setupMoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetupSmartFeedClick();
      }
    });
    // The settings ImageButton opens the smart-feed configuration through onSmartFeedConfigClick,
    // separate from the setup_more_btn handler above.
    view = Utils.findRequiredView(source, R.id.smart_feed_settings_ib, "field 'mSetupButton' and method 'onSmartFeedConfigClick'");
    target.mSetupButton = Utils.castView(view, R.id.smart_feed_settings_ib, "field 'mSetupButton'", ImageButton.class);
    smartFeedSettingsIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSmartFeedConfigClick();
      }
    });
    // Bound without a type, so ticketCardView stays a plain View and any view class with this id
    // is accepted.
    target.ticketCardView = Utils.findRequiredView(source, R.id.ticket_card, "field 'ticketCardView'");
    target.bookTicketTextView = Utils.findRequiredViewAsType(source, R.id.book_service_center_ticket_tv, "field 'bookTicketTextView'", TextView.class);
    // The cast needs the layout to declare this id with the ServiceCentreRegion class, or a
    // subclass of it.
    target.mServiceCentreRegion = Utils.findRequiredViewAsType(source, R.id.service_centre_region, "field 'mServiceCentreRegion'", ServiceCentreRegion.class);
    target.mPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerCountDots, "field 'mPagerIndicator'", LinearLayout.class);
    target.mServiceCentreLblTv = Utils.findRequiredViewAsType(source, R.id.serviceCentreLblTv, "field 'mServiceCentreLblTv'", TextView.class);
    // From here on the views get only a click handler and no field on the target; the private
    // field below is their only reference.
    view = Utils.findRequiredView(source, R.id.cancel_ticket, "method 'onTicketCancelled'");
    cancelTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTicketCancelled();
      }
    });
    view = Utils.findRequiredView(source, R.id.see_details, "method 'onTicketDetailsTapped'");
    seeDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTicketDetailsTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.trans_history_btn, "method 'onTransactionHistoryClicked'");
    transHistoryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransactionHistoryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_user_btn, "method 'onSwitchUser'");
    switchUserBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in_btn, "method 'onSignInClick'");
    signInBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.request_account_btn, "method 'onRequestAccount'");
    requestAccountBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_btn, "method 'onSignUpClick'");
    signUpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sf_sign_in, "method 'onSFSignInClick'");
    sfSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSFSignInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sf_sign_up, "method 'onSFSignUpClick'");
    sfSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSFSignUpClick();
      }
    });
    // The whole inquiry layout is clickable, and the three label views inside it have their own
    // handlers below.
    view = Utils.findRequiredView(source, R.id.inquiry_layout, "method 'onInquiryCardClick'");
    inquiryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInquiryCardClick();
      }
    });
    // The MB, XX and AE labels each call a different edit handler on the target.
    view = Utils.findRequiredView(source, R.id.inq_mb_lbl, "method 'onInquiryEditMBClick'");
    inqMbLblView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInquiryEditMBClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.inq_xx_lbl, "method 'onInquiryEditXXClick'");
    inqXxLblView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInquiryEditXXClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.inq_ae_lbl, "method 'onInquiryEditAEClick'");
    inqAeLblView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInquiryEditAEClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local and nulls the field before clearing anything, so a second unbind
    // throws instead of running twice.
    HomeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same target fields the constructor filled, so the HomeView keeps no view
    // references after unbind.
    target.mUserCiv = null;
    target.mRoleNameTv = null;
    target.mLoggedInUserCv = null;
    target.mLoggedOffUserCv = null;
    target.mLoggedOffUsersCv = null;
    target.mFavoritesCard = null;
    target.mSmartFeedCard = null;
    target.mGovernmentWorkerFilterCv = null;
    target.mInquiryCv = null;
    target.mAnnouncmentsCv = null;
    target.mGoToProfileBtn = null;
    target.mEmployeeSearchBtn = null;
    target.mEmployerSearchBtn = null;
    target.mEstablishmentSearchBtn = null;
    target.mDWSponsorBtn = null;
    target.mAllPersonsBtn = null;
    target.mDWBtn = null;
    target.mCloseAnnouncmentBtn = null;
    target.mFavoritesBtn = null;
    target.mUserCodeTv = null;
    target.mUserNameTv = null;
    target.mLoggedInUsersCountTv = null;
    target.mFavouritesRv = null;
    target.mSmartFeedRv = null;
    target.mPictureContainerLl = null;
    target.mProgressBar = null;
    target.mContainer = null;
    target.mSmartProgressBar = null;
    target.mSmartLayout = null;
    target.mSmartFeedMsgLayout = null;
    target.mSmartFeedSignLayout = null;
    target.mSmartFeedImg = null;
    target.mFavoritesLabelTv = null;
    target.mShowMoreSmartFeed = null;
    target.mSetupSmarFeed = null;
    target.mSetupButton = null;
    target.ticketCardView = null;
    target.bookTicketTextView = null;
    target.mServiceCentreRegion = null;
    target.mPagerIndicator = null;
    target.mServiceCentreLblTv = null;

    // Each anonymous listener captures target, so removing it stops the view from keeping the
    // HomeView alive; nulling the field lets this binding release the view as well.
    goToProfileBtnView.setOnClickListener(null);
    goToProfileBtnView = null;
    closeAnnouncementBtnView.setOnClickListener(null);
    closeAnnouncementBtnView = null;
    showServicesBtnView.setOnClickListener(null);
    showServicesBtnView = null;
    showMoreBtnView.setOnClickListener(null);
    showMoreBtnView = null;
    setupMoreBtnView.setOnClickListener(null);
    setupMoreBtnView = null;
    smartFeedSettingsIbView.setOnClickListener(null);
    smartFeedSettingsIbView = null;
    cancelTicketView.setOnClickListener(null);
    cancelTicketView = null;
    seeDetailsView.setOnClickListener(null);
    seeDetailsView = null;
    transHistoryBtnView.setOnClickListener(null);
    transHistoryBtnView = null;
    switchUserBtnView.setOnClickListener(null);
    switchUserBtnView = null;
    signInBtnView.setOnClickListener(null);
    signInBtnView = null;
    requestAccountBtnView.setOnClickListener(null);
    requestAccountBtnView = null;
    signUpBtnView.setOnClickListener(null);
    signUpBtnView = null;
    sfSignInView.setOnClickListener(null);
    sfSignInView = null;
    sfSignUpView.setOnClickListener(null);
    sfSignUpView = null;
    inquiryLayoutView.setOnClickListener(null);
    inquiryLayoutView = null;
    inqMbLblView.setOnClickListener(null);
    inqMbLblView = null;
    inqXxLblView.setOnClickListener(null);
    inqXxLblView = null;
    inqAeLblView.setOnClickListener(null);
    inqAeLblView = null;
  }
}
