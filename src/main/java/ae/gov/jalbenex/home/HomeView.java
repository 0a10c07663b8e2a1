package ae.gov.jalbenex.home;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.common.AccountsBottomSheet;
import ae.gov.jalbenex.common.CommonAlertDialog2;
import ae.gov.jalbenex.common.CommonWebView;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.data.Test.SmartFeedCategory;
import ae.gov.jalbenex.data.Test.SmartFeedList;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.User;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.realm.ServiceCenter;
import ae.gov.jalbenex.data.realm.TicketDetails;
import ae.gov.jalbenex.data.source.datasource.ContactAndSupportDataSource;
import ae.gov.jalbenex.data.source.repository.ContactAndSupportRepository;
import ae.gov.jalbenex.dwsponsor.DWSponsorProfileActivity;
import ae.gov.jalbenex.employee.EmployeeProfileActivity;
import ae.gov.jalbenex.employer.EmployerDashboardActivity;
import ae.gov.jalbenex.governmentWorker.GovernmentWorkerActivity;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.home.regions.ServiceCentreRegion;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.LinksManager;
import ae.gov.jalbenex.infrastructure.SettingsManager;
import ae.gov.jalbenex.login.LoginActivity;
import ae.gov.jalbenex.map.LocationMapActivity;
import ae.gov.jalbenex.reviews.ReviewActivity;
import ae.gov.jalbenex.reviews.TicketFragment;
import ae.gov.jalbenex.services.CountFooterViewHolder;
import ae.gov.jalbenex.services.ServiceCardFragment;
import ae.gov.jalbenex.services.ServicesActivity;
import ae.gov.jalbenex.smartfeed.SmartFeedCardDialog;
import ae.gov.jalbenex.smartfeed.SmartFeedCategoryActivity;
import ae.gov.jalbenex.smartfeed.SmartFeedClickListener;
import ae.gov.jalbenex.smartfeed.SmartFeedHeaderViewHolder;
import ae.gov.jalbenex.smartfeed.SmartFeedItemViewHolder;
import ae.gov.jalbenex.smartfeed.SmartFeedListActivity;
import ae.gov.jalbenex.smartfeed.SmartFeedUtils;
import ae.gov.jalbenex.smartfeed.SmartFeedWebViewFragment;
import ae.gov.jalbenex.util.ActivityUtils;
import ae.gov.jalbenex.util.DateUtils;
import ae.gov.jalbenex.util.GrayScaleUtility;
import ae.gov.jalbenex.util.Strings;

import android.Manifest;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Implements View.OnClickListener so that views wired at runtime (search filter buttons, the user
 * avatar and the generated logged-in user pictures) all route through one onClick switch.
 */
public class HomeView extends RootView<HomeContract.Presenter> implements HomeContract.View, View.OnClickListener {

    /**
     * Request code passed to startActivityForResult in invokeLoginAct; the code that handles the
     * login result has to match this value.
     */
    public static final int REQUEST_CODE_LOGIN = 9000;
    /**
     * Back-stack name shared by the registration web view and the smart-feed web view
     * transactions, so all of them sit under one entry name.
     */
    private static final String WEB_VIEW_FRAGMENT = "WEB_VIEW_FRAGMENT";
    /**
     * Static, so one cursor is shared by every LocationMapAdapter and every HomeView instance. It
     * counts how many centres the list shows before a show-more tap and grows by 5 on each tap.
     * Nothing here resets it.
     */
    public static int adapterCursor = 5;
    /**
     * Resolved while the instance is being constructed. Field initializers run right after the
     * super constructor, so getContext() already returns the inflating context. The array holds
     * three labels, in the order all offices, the ministry offices and the other office type.
     */
    String[] LOCATION_TYPE = {
            getContext().getString(R.string.all_office_lbl),
            getContext().getString(R.string.mohre_office_lbl),
            getContext().getString(R.string.tasheel_office_lbl)
    };
    /**
     * Grouped smart-feed sections built by SmartFeedUtils. populateSmartFeedsCard appends to this
     * list without clearing it; only flushDataAndCheckTicket empties it. Call the flush before
     * repopulating, or the new sections are added after the old ones.
     */
    ArrayList<SmartFeedList> smartFeedsList = new ArrayList<>();
    /**
     * Flat smart-feed list exactly as last received. It is replaced on each non-empty populate and
     * handed to SmartFeedListActivity by the show-more and show-all actions.
     */
    ArrayList<SmartFeed> origSmartFeedsList = new ArrayList<>();
    /**
     * Reset to false by populatePages and set by showDWSponsorView. FavouriteViewHolder.bind reads
     * it each time a row binds, so rows bound before a change keep their old icon until they bind
     * again.
     */
    boolean isDomesticWorkerLoggedIn = false;
    /**
     * Sentinel ServiceCenter type. A placeholder centre with this type marks the trailing "show
     * more" row in LocationMapAdapter; it is not a real centre type.
     */
    int SHOW_MORE_VIEW = 987;
    /**
     * Number of favourites one page dot stands for. setUiPageViewController recomputes it and may
     * replace it with the second threshold resource when the dot count is capped.
     */
    int threshHold = getResources().getInteger(R.integer.threshHoldCount_3);
    /**
     * Cumulative item positions that end each dot's range, for example [3, 6, 9]. The favourites
     * scroll listener compares the last completely visible position against these values.
     */
    int[] threshHoldCount = null;
    /**
     * Favourite count used by the scroll listener to detect the end of the list. It stays -1 until
     * setUiPageViewController runs for the first time.
     */
    int servicesCount = -1;
    List<Service> serviceList = new ArrayList<>();
    /**
     * Assigned only inside getTicketFromCache. The cancel-ticket branch of onDialogClick uses it;
     * that dialog is reachable only from the ticket card, which becomes visible only after
     * getTicketFromCache has run.
     */
    ContactAndSupportRepository contactAndSupportRepository;
    private ArrayList<ServiceCenter> mTasheelOffices;
    private ArrayList<ServiceCenter> mMOHREOffices;
    private List<ServiceCenter> mServiceCentres;
    /**
     * Ticket card, made visible by getTicketFromCache when the cached ticket has not expired and
     * hidden again when the user confirms cancelling it.
     */
    @BindView(R.id.ticket_card)
    View ticketCardView;
    @BindView(R.id.book_service_center_ticket_tv)
    TextView bookTicketTextView;
    @BindView(R.id.role_name_tv)
    TextView mRoleNameTv;
    @BindView(R.id.domestic_worker_btn)
    Button mDWBtn;
    @BindView(R.id.container_ll)
    public LinearLayout mContainer;
    @BindView(R.id.employee_search_btn)
    Button mEmployeeSearchBtn;
    @BindView(R.id.employer_search_btn)
    Button mEmployerSearchBtn;
    @BindView(R.id.establishment_search_btn)
    Button mEstablishmentSearchBtn;
    @BindView(R.id.domestic_worker_sponsor_btn)
    Button mDWSponsorBtn;
    @BindView(R.id.all_persons_btn)
    Button mAllPersonsBtn;
    @BindView(R.id.government_worker_filter_card)
    CardView mGovernmentWorkerFilterCv;
    @BindView(R.id.favourites_card)
    RelativeLayout mFavoritesCard;
    @BindView(R.id.smart_feed_settings_ib)
    ImageButton mSetupButton;
    @BindView(R.id.smart_feed_card)
    CardView mSmartFeedCard;
    @BindView(R.id.favourites_rv)
    RecyclerView mFavouritesRv;
    @BindView(R.id.setup_more_btn)
    TextView mSetupSmarFeed;
    @BindView(R.id.show_more_btn)
    TextView mShowMoreSmartFeed;
    @BindView(R.id.logged_in_user_card)
    FrameLayout mLoggedInUserCv;
    @BindView(R.id.inquiry_card)
    LinearLayout mInquiryCv;
    @BindView(R.id.logged_off_user_card)
    FrameLayout mLoggedOffUserCv;
    @BindView(R.id.logged_off_user_list_card)
    CardView mLoggedOffUsersCv;
    @BindView(R.id.smart_progress_bar)
    ProgressBar mSmartProgressBar;
    @BindView(R.id.smart_feed_layout)
    LinearLayout mSmartLayout;
    @BindView(R.id.logged_in_users_count_tv)
    TextView mLoggedInUsersCountTv;
    @BindView(R.id.picture_container_ll)
    LinearLayout mPictureContainerLl;
    @BindView(R.id.show_services_btn)
    Button mFavoritesBtn;
    @BindView(R.id.announcement_card)
    RelativeLayout mAnnouncmentsCv;
    @BindView(R.id.user_civ)
    CircleImageView mUserCiv;
    @BindView(R.id.title_tv)
    TextView mUserNameTv;
    @BindView(R.id.caption_tv)
    TextView mUserCodeTv;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.close_announcement_btn)
    ImageButton mCloseAnnouncmentBtn;
    @BindView(R.id.sign_layout)
    LinearLayout mSmartFeedSignLayout;
    /**
     * One ImageView per page dot. populateFavouritesCard sets it to null and
     * setUiPageViewController rebuilds it, so the scroll listener needs the array that matches the
     * current indicator.
     */
    private ImageView[] dots;
    /**
     * Number of page dots, and the loop bound in the scroll listener. It is -1 right after
     * populateFavouritesCard resets the indicator.
     */
    private int dotsCount;
    /**
     * Holds the current favourites scroll listener so it can be removed before a new one is added.
     * Otherwise old listeners would keep writing to a dots array that is no longer shown.
     */
    private RecyclerView.OnScrollListener mFavouritesScrollListener;
    @BindView(R.id.viewPagerCountDots)
    LinearLayout mPagerIndicator;
    /**
     * Not bound by ButterKnife. showFabChatBtn looks the button up in the activity, because the
     * chat button lives in the activity layout and not in this view.
     */
    FloatingActionButton mFabChatBtn;
    @BindView(R.id.smart_feed_rv)
    RecyclerView mSmartFeedRv;
    @BindView(R.id.smart_feed_msg_layout)
    RelativeLayout mSmartFeedMsgLayout;
    @BindView(R.id.no_smart_feed)
    ImageView mSmartFeedImg;
    /**
     * Smart-feed adapter currently attached. populateSmartFeedsCard and flushDataAndCheckTicket
     * clear it before replacing it.
     */
    private GridAdapter mSmartFeedAdapter;
    @BindView(R.id.favourites_lbl_tv)
    TextView mFavoritesLabelTv;
    @BindView(R.id.serviceCentreLblTv)
    TextView mServiceCentreLblTv;
    @BindView(R.id.go_to_profile_btn)
    Button mGoToProfileBtn;
    /**
     * Favourites adapter. It is recreated by each populateFavouritesCard call and emptied by
     * hideFavoritesCard and hidePriorityServiceBox.
     */
    private FavouritesAdapter mFavouriteAdapter;
    /**
     * Layout manager of the favourites list. configureFavouritesRv creates it and the favourites
     * scroll listener reads visible positions from it, so it must exist before that listener
     * fires.
     */
    LinearLayoutManager lManager;
    private LocationMapAdapter mLocationMapAdapter;
    @BindView(R.id.service_centre_region)
    ServiceCentreRegion mServiceCentreRegion;
    /**
     * Lookup entries that LocationMapAdapter.getLookup searches to pair a centre's type with its
     * lookup.
     */
    List<Lookup> lookupsList;
    Location mCurrentLocation;
    /**
     * Current user from populatePages. A null value makes launchFilterScreen send the user to
     * login; its concrete type decides which token the transaction-history launch carries.
     */
    IUser mUser;
    private ServiceCardFragment serviceCardFragment;
    /**
     * Last unexpired ticket read from the repository. launchTicketView reads its number, waiting
     * time and centre name, so the ticket check has to fill it first.
     */
    private TicketDetails ticketDetailsCache;

    /**
     * Inflation constructor. The field initializers above run right after super returns, which is
     * why they can already call getContext() and getResources().
     */
    public HomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hides the map label and the region view together, so the label is never left without its
     * content.
     */
    @Override
    public void hideMapCard() {
        mServiceCentreLblTv.setVisibility(GONE);
        mServiceCentreRegion.setVisibility(GONE);
    }

    /**
     * Filter codes sent as EXTRA_SEARCH_FILTER: 0 all persons, 1 employee, 2 employer, 3
     * establishment, 4 domestic-worker sponsor, 5 domestic worker. A view id that is not listed
     * falls through and does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // A tap on the avatar does the same as the go-to-profile button.
            case R.id.user_civ:
                onGoToProfileClicked();
                break;

            // createPicture gives every generated avatar the same id, so this one case handles
            // them all; the tapped User is read from the view's tag.
            case R.id.logged_user_civ:
                activateUser(view);
                break;

            case R.id.employee_search_btn:
                launchFilterScreen(1);
                break;

            case R.id.employer_search_btn:
                launchFilterScreen(2);
                break;

            case R.id.establishment_search_btn:
                launchFilterScreen(3);
                break;

            case R.id.domestic_worker_sponsor_btn:
                launchFilterScreen(4);
                break;

            case R.id.all_persons_btn:
                launchFilterScreen(0);
                break;

            case R.id.domestic_worker_btn:
                launchFilterScreen(5);
                break;

            case R.id.view_map:
                showAllMapLocation();
                break;
        }
    }

    /**
     * Opens the review screen with no extras.
     */
    private void loadReviewAct() {
        Intent reviewIntent = new Intent(mActivity, ReviewActivity.class);
        mActivity.startActivity(reviewIntent);
    }

    /**
     * Needs mUser from populatePages. With no user, the tap opens login instead of the filter
     * screen, so a guest who taps a filter button lands on the login flow.
     */
    private void launchFilterScreen(int filter) {
        if (mUser != null) {
            Intent filterIntent = new Intent(ActivityUtils.getActivity(this), GovernmentWorkerActivity.class);
            filterIntent.putExtra("EXTRA_SEARCH_FILTER", filter);
            ActivityUtils.getActivity(this).startActivity(filterIntent);
        } else {
            invokeLoginAct();
        }
    }

    /**
     * The tag is stored under the key R.id.logged_user_civ by createPicture. Anything other than a
     * User there, including null, shows a short toast and does not call the presenter.
     */
    private void activateUser(View view) {
        Object tag = view.getTag(R.id.logged_user_civ);
        if (tag instanceof User) {
            mPresenter.activateUser((User) tag);
        } else
            Toast.makeText(mActivity, "Tag in the CIV of the user contains nothing", Toast.LENGTH_SHORT).show();
    }

    /**
     * Current time is in seconds because it is compared with the ticket's expiry time. Example:
     * expiry 1000 and now 1001 sends the ticket to deleteTicket; now 999 or 1000 keeps it and
     * shows the card.
     */
    private void getTicketFromCache() {
        long currentTime = System.currentTimeMillis() / 1000;
        // The repository is fetched again on each check and kept in the field, so later deletes
        // use the same instance.
        contactAndSupportRepository = Injection.provideContactAndSupportRepository();
        contactAndSupportRepository.getTicket(new ContactAndSupportDataSource.GetTicketCallback() {
            @Override
            public void onTicketFetched(TicketDetails ticketDetailsCache) {
                // The comparison is strict, so a ticket is still shown in the second that equals
                // its expiry time.
                if (currentTime > ticketDetailsCache.getServiceCenterTicketExpiryTime()) {
                    // This path removes the stored ticket but does not change the card's
                    // visibility.
                    deleteTicket();
                } else {
                    // Cached for launchTicketView, which opens the ticket details from this
                    // object.
                    HomeView.this.ticketDetailsCache = ticketDetailsCache;
                    ticketCardView.setVisibility(VISIBLE);
                    // The ticket number is inserted into a localized format string.
                    bookTicketTextView.setText
                            (String.format(getResources().getString(R.string.you_booked_a_tasheel_ticket),
                                    ticketDetailsCache.getTicketNumber()));
                }
            }

            // A refused fetch leaves the ticket card and the cache as they are.
            @Override
            public void onTicketRefused(Message message) {

            }
        });
    }

    /**
     * Uses the repository assigned in getTicketFromCache.
     */
    private void deleteTicket() {
        contactAndSupportRepository.deleteTicket();
    }

    /**
     * Uses the support fragment manager and tags the fragment with the class name. The transaction
     * is not added to the back stack, so back does not restore the previous content; the cancel
     * path in onDialogClick removes whatever occupies the container.
     */
    void launchTicketView() {
        mActivity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.animator.pointed_slide_up, 0, 0, R.animator.slide_down)
                .replace(R.id.fragment_container, TicketFragment.newInstance
                        (ticketDetailsCache.getTicketNumber(),
                                ticketDetailsCache.getAverageWaitingTime(),
                                ticketDetailsCache.getServiceCenterName()), TicketFragment.class.getName()).commit();
    }

    /**
     * The action string tells ServicesActivity it was opened from the home screen.
     */
    @OnClick(R.id.show_services_btn)
    public void showServicesClick() {
        Intent intent = new Intent(mActivity, ServicesActivity.class);
        intent.setAction("ACTION_VIEW_FROM_HOME");
        mActivity.startActivity(intent);
    }

    /**
     * The dialog is tagged "cancel-ticket-tag"; onDialogClick matches that tag to delete the
     * ticket when the answer is positive.
     */
    @OnClick(R.id.close_btn)
    public void onTicketCancelled() {
        showDialog2
                (Constants.DialogType.WARNING_DIALOG, ActivityUtils.getActivity(this).getString(R.string.cancel_ticket),
                        ActivityUtils.getActivity(this).getString(R.string.are_you_want_to_cancel_the_ticket), "cancel-ticket-tag");
    }

    @OnClick(R.id.ticket_details)
    public void onTicketDetailsTapped() {
        launchTicketView();
    }

    /**
     * Asks the presenter for the category configuration; the result comes back through
     * launchSmartFeedCategory.
     */
    @OnClick(R.id.smart_feed_settings_ib)
    public void onSmartFeedConfigClick() {
        mPresenter.loadSmartFeedConfig();
    }

    /**
     * The setup link shown in the empty smart-feed state does the same as the settings button.
     */
    @OnClick(R.id.setup_more_btn)
    public void onSetupSmartFeedClick() {
        onSmartFeedConfigClick();
    }

    @OnClick(R.id.go_to_profile_btn)
    public void onGoToProfileClicked() {
        mPresenter.loadProfile();
    }

    /**
     * Launches a separate companion app if the device has it; otherwise builds a store intent to
     * install it.
     */
    @OnClick(R.id.trans_history_btn)
    public void onTransactionHistoryClicked() {
        Intent transationHistoryIntent = ActivityUtils.getActivity(this)
                .getPackageManager().getLaunchIntentForPackage("com.tacme.customer.tasheel");
        // The store-scheme intent is tried first. If building it throws, the exception is recorded
        // and a web store page intent is used instead.
        if (transationHistoryIntent == null) {
            try {
                transationHistoryIntent = new Intent(Intent.ACTION_VIEW, Uri.parse
                        ("market://details?id=com.tacme.customer.tasheel"));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                transationHistoryIntent = new Intent(Intent.ACTION_VIEW, Uri.parse
                        ("https://play.google.com/store/apps/details?id=com.tacme.customer.tasheel"));
            }

        } else {
            // When the app is installed it receives the user's access token under "token". The
            // extra is added only for employer, employee and domestic-worker users; any other
            // user, or no user, launches it without a token.
            if (mUser instanceof Employer) {
                transationHistoryIntent.putExtra("token",
                        ((Employer) mUser).getAccessToken().getAccessToken());
            } else if (mUser instanceof Employee) {
                transationHistoryIntent.putExtra("token",
                        ((Employee) mUser).getAccessToken().getAccessToken());
            } else if (mUser instanceof DomesticWorker) {
                transationHistoryIntent.putExtra("token",
                        ((DomesticWorker) mUser).getAccessToken().getAccessToken());
            }
        }
        ActivityUtils.getActivity(this).startActivity(transationHistoryIntent);
    }

    /**
     * A fresh random UUID is passed on each call, so each opened chat dialog gets its own
     * identifier. The framework fragment manager is used here, not the support one.
     */
    @Override
    public void launchChatDialog() {
        String testUUID = UUID.randomUUID().toString();
        ChatDialogFragment fragment = ChatDialogFragment.newInstance(testUUID);

        fragment.show(mActivity.getFragmentManager(), "fragment_edit_name");
    }

    /**
     * The title slot is an empty string, so only the body text is shown. A positive answer opens
     * the registration web page; a negative answer only closes the dialog.
     */
    @Override
    public void showSubmitAccountPopup(String message) {
        String[] text = {"", getContext().getString(R.string.submit_g2g_account_message)};
        String positive = getContext().getString(R.string.proceed_actual);
        CommonAlertDialog2 dialog = showDialog2(Constants.DialogType.INFORMATION_DIALOG_V2, text);

        dialog.setPositiveButtonText(positive);
        dialog.setCallback(((fragment, isPositive) -> {
            if (isPositive)
                launchRegisterNewUserFragment();
        }));
    }

    /**
     * True only when the current language code is exactly "ar".
     */
    @Override
    public boolean isArabicLanguage() {
        return "ar".equals(LanguageManager.getInstance().getCurrentLanguage());
    }

    /**
     * The presenter answers through showSwitchUser with a product code for the bottom sheet.
     */
    @OnClick(R.id.sucessor_btn)
    public void onSwitchUser() {
        mPresenter.loadSwitchUser();
    }

    @OnClick(R.id.register_new_btn)
    public void onSignInClick() {
        invokeLoginAct();
    }

    @OnClick(R.id.account_new_btn)
    void onRequestAccount() {
        launchRegisterNewUserFragment();
    }

    @OnClick(R.id.register_btn)
    public void onSignUpClick() {
        launchRegisterNewUserFragment();
    }

    /**
     * The sign-in and sign-up buttons inside the smart-feed panel reuse the main sign-in and
     * sign-up handlers.
     */
    @OnClick(R.id.sign_in)
    public void onSFSignInClick() {
        onSignInClick();
    }

    @OnClick(R.id.sign_up)
    public void onSFSignUpClick() {
        onSignUpClick();
    }


    /**
     * The page address is the SSO base URL followed by the registration path. The transaction goes
     * on the back stack under WEB_VIEW_FRAGMENT, so back returns to the home screen.
     */
    private void launchRegisterNewUserFragment() {
        CommonWebView fragment = CommonWebView.newInstance(
                ActivityUtils.getActivity((this)).getString(R.string.register_new_user),
                LinksManager.getInstance().getSsoApisUrl().concat(Constants.Links.REGISTER_G2G_LINK));
        FragmentTransaction transaction = ActivityUtils.getActivity(this).getFragmentManager().beginTransaction();
        transaction.addToBackStack(WEB_VIEW_FRAGMENT);

        transaction.setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down);
        transaction.replace(R.id.fragment_container, fragment).commit();
    }

    /**
     * Sends the flat list from the last non-empty populate, not the grouped sections; it is the
     * same intent that performShowAll builds.
     */
    @OnClick(R.id.show_more_btn)
    public void onShowMoreSmartFeed() {
        Intent i = new Intent(ActivityUtils.getActivity(this), SmartFeedListActivity.class);
        Bundle b = new Bundle();
        b.putParcelableArrayList("EXTRA_SMART_FEED_LIST", origSmartFeedsList);
        i.putExtra("EXTRA_BUNDLE", b);
        ActivityUtils.getActivity(this).startActivity(i);
    }

    /**
     * The card itself and its three inner fields all open the inquiry check screen.
     */
    @OnClick(R.id.inquiry_card)
    public void onInquiryCardClick() {
        Intent intent = new Intent(mActivity, InquiryCheckActivity.class);
        mActivity.startActivity(intent);
    }

    @OnClick(R.id.status_mb_tv)
    public void onInquiryEditMBClick() {
        onInquiryCardClick();
    }

    @OnClick(R.id.inquiry_text_field)
    public void onInquiryEditXXClick() {
        onInquiryCardClick();
    }

    @OnClick(R.id.status_ae_tv)
    public void onInquiryEditAEClick() {
        onInquiryCardClick();
    }

    /**
     * Started for a result with REQUEST_CODE_LOGIN. The action string marks this as a login
     * started from the main screen, unlike the smart-pass login.
     */
    @Override
    public void invokeLoginAct() {
        Intent intent = new Intent(mActivity, LoginActivity.class);
        intent.setAction("ACTION_LOGIN_FROM_MAIN");
        mActivity.startActivityForResult(intent, REQUEST_CODE_LOGIN);
    }

    /**
     * Creates the layout managers. It has to run before populateFavouritesCard, whose scroll
     * listener reads lManager.
     */
    @Override
    public void onViewInitializationComplete() {
        configureFavouritesRv();
        configureSmartFeedRv();
    }

    /**
     * Looks the button up in the host activity each time, keeps the reference in mFabChatBtn, and
     * switches between VISIBLE and GONE.
     */
    @Override
    public void showFabChatBtn(boolean visibility) {
        LinksManager.getInstance().getShowFabChat();

        FloatingActionButton fb = ActivityUtils.getActivity(this).findViewById(R.id.chat_fab);
        mFabChatBtn = fb;
        if (visibility)
            fb.setVisibility(VISIBLE);
        else
            fb.setVisibility(GONE);
    }

    /**
     * Sets up the horizontal favourites carousel. canScrollVertically is forced to true and
     * predictive item animations are turned off.
     */
    private void configureFavouritesRv() {
        mFavouritesRv.setHasFixedSize(true);
        lManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }

            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }
        };
        // Right-to-left languages reverse the layout, so the first favourite sits at the right
        // edge. The page dots and the divider spacing mirror this.
        lManager.setReverseLayout(LanguageManager.getInstance().isRtlLanguage());
        mFavouritesRv.setLayoutManager(lManager);
        RecyclerView.ItemDecoration itemDecoration = new DividerDecoration();
        mFavouritesRv.addItemDecoration(itemDecoration);
    }

    /**
     * A local layout manager is enough here because nothing else reads the smart-feed list's
     * positions.
     */
    private void configureSmartFeedRv() {
        mSmartFeedRv.setHasFixedSize(true);
        LinearLayoutManager lManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mSmartFeedRv.setLayoutManager(lManager);
    }


    /**
     * The null check covers calls made before the views are bound. Showing makes the content
     * INVISIBLE, so it keeps its space. Hiding is delayed 500 ms, so the spinner stays visible
     * briefly before the content returns.
     */
    @Override
    public void showSmartFeedProgressBar(boolean isVisible) {
        if (mSmartProgressBar != null) {
            if (isVisible) {
                mSmartLayout.setVisibility(INVISIBLE);
                mSmartProgressBar.setVisibility(VISIBLE);
            } else {
                mSmartLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSmartProgressBar.setVisibility(GONE);
                        mSmartLayout.setVisibility(VISIBLE);
                    }
                }, 500);

            }
        }
    }

    /**
     * The message resource is not displayed; the call only stops the map progress indicator.
     */
    @Override
    public void showMapErrorMessage(int messageResId) {
        showMapProgressBar(false);
    }

    /**
     * The bottom sheet is shown through the activity's support fragment manager with its own tag.
     */
    @Override
    public void showSwitchUser(String productCode) {
        AccountsBottomSheet bottomSheet = AccountsBottomSheet.newInstance(productCode);
        bottomSheet.show(ActivityUtils.getActivity(this).getSupportFragmentManager(), bottomSheet.getTag());
    }

    /**
     * Resets the show-services button label and empties the favourites adapter while leaving the
     * card visible; hideFavoritesCard also hides the card.
     */
    @Override
    public void hidePriorityServiceBox(int servicesCount) {
        String showServicesTxt = String.format(Locale.ENGLISH,
                getResources().getString(R.string.show_all_services_lbl), servicesCount);

        ((Button) findViewById(R.id.show_services_btn)).setText(ActivityUtils.getActivity(this).getString(R.string.see_all_lbl));

        if (mFavouriteAdapter != null)
            mFavouriteAdapter.clear();
    }

    /**
     * Builds the query part of a static map address: one markers parameter per centre, each
     * followed by "|", then a second pass adds "|lat,lng" per centre, then the key. Example with
     * centres at (1.0, 2.0) and (3.0, 4.0):
     * "markers=…|1.0,2.0|markers=…|3.0,4.0||1.0,2.0|3.0,4.0&key=…", placed after the fixed size
     * and scale parameters.
     */
    private String createStaticImageUrl(List<ServiceCenter> locations) {
        StringBuilder url = new StringBuilder();
        for (ServiceCenter center : locations) {

            ae.gov.jalbenex.data.realm.Location location = center.getLocation();

            url.append(createMarkers(center, "red", String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude())));
            url.append("|");
        }
        for (ServiceCenter center : locations) {
            ae.gov.jalbenex.data.realm.Location location = center.getLocation();
            url.append("|");
            url.append(String.valueOf(location.getLatitude() + "," + String.valueOf(location.getLongitude())));
        }
        url.append("&key=YOUR_GOOGLE_MAPS_API_KEY");
        return "http://maps.googleapis.com/maps/api/staticmap?scale=2&sensor=false&size=620x354&maptype=roadmap&" + url.toString();
    }

    /**
     * Returns one marker parameter that uses the fixed pin icon at the given latitude and
     * longitude.
     */
    private String createMarkers(ServiceCenter location, String color, String lat, String lng) {
        if (location.getType() != 1)
            location.getType();

        String strMarker = "markers=icon:" + "http://mobile.portal.example/mob_sso/server/images/google_location_pin402x.png|" + lat + "," + lng;
        return strMarker;
    }

    /**
     * Starts the intent with a scene-transition animation built from the host activity.
     */
    void transitionTo(Intent intent) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity);
        mActivity.startActivity(intent, options.toBundle());
    }


    /**
     * Stores the user for the filter and transaction-history handlers and clears the
     * domestic-worker flag; showDWSponsorView sets it again if needed. Government workers lose the
     * divider and the transaction-history button; all other users get them back.
     */
    @Override
    public void populatePages(IUser user) {
        mUser = user;
        isDomesticWorkerLoggedIn = false;

        if (user instanceof GovernmentWorker) {
            ActivityUtils.getActivity(this).findViewById(R.id.line_view).setVisibility(GONE);
            ((ImageButton) ActivityUtils.getActivity(this).findViewById(R.id.trans_history_btn)).setVisibility(GONE);
        } else {
            ActivityUtils.getActivity(this).findViewById(R.id.line_view).setVisibility(VISIBLE);
            ((ImageButton) ActivityUtils.getActivity(this).findViewById(R.id.trans_history_btn)).setVisibility(VISIBLE);
        }
    }

    /**
     * Guests see the logged-off card and the search filters; favourites, the smart feed and its
     * controls are hidden. The filter buttons are wired here, and without a user
     * launchFilterScreen sends each tap to login.
     */
    @Override
    public void showGuestView() {


        mLoggedOffUserCv.setVisibility(VISIBLE);
        mLoggedInUserCv.setVisibility(GONE);
        mLoggedOffUsersCv.setVisibility(GONE);
        mFavoritesCard.setVisibility(GONE);
        mSmartFeedCard.setVisibility(GONE);
        mGovernmentWorkerFilterCv.setVisibility(VISIBLE);
        // Stops the smart-feed spinner. Its delayed runnable makes mSmartLayout visible 500 ms
        // later, inside a card that stays hidden.
        showSmartFeedProgressBar(false);
        mSmartFeedSignLayout.setVisibility(GONE);
        mShowMoreSmartFeed.setVisibility(GONE);
        mSetupSmarFeed.setVisibility(GONE);
        mSetupButton.setVisibility(GONE);
        mSmartFeedMsgLayout.setVisibility(GONE);
        mSmartFeedImg.setVisibility(GONE);
        mEmployeeSearchBtn.setOnClickListener(this);
        mEmployerSearchBtn.setOnClickListener(this);
        mEstablishmentSearchBtn.setOnClickListener(this);
        mDWSponsorBtn.setOnClickListener(this);
        mAllPersonsBtn.setOnClickListener(this);
        mDWBtn.setOnClickListener(this);

        animateCards(Arrays.asList(mLoggedOffUserCv,
                mGoToProfileBtn, mLoggedOffUsersCv, mAnnouncmentsCv, ticketCardView,
                mFavoritesCard, mInquiryCv, mSmartFeedCard));

        // Guests get the "most used services" label instead of the favourites label.
        mFavoritesLabelTv.setText(getContext().getString(R.string.most_used_services_lbl));
        mSmartFeedRv.setVisibility(GONE);
    }

    /**
     * beginDelayedTransition animates the visibility changes that follow. Unlike the employer and
     * sponsor views, this one does not touch the announcement card or the person-code fields.
     */
    @Override
    public void showEmployeeView() {
        TransitionManager.beginDelayedTransition(mContainer);
        mLoggedInUserCv.setVisibility(VISIBLE);
        mLoggedOffUserCv.setVisibility(GONE);
        mLoggedOffUsersCv.setVisibility(GONE);
        mFavoritesCard.setVisibility(VISIBLE);
        mGoToProfileBtn.setVisibility(VISIBLE);
        mSmartFeedCard.setVisibility(VISIBLE);
        mGovernmentWorkerFilterCv.setVisibility(GONE);
        mSmartFeedSignLayout.setVisibility(GONE);

        animateCards(Arrays.asList(mLoggedInUserCv,
                mGoToProfileBtn, mAnnouncmentsCv, ticketCardView,
                mFavoritesCard, mInquiryCv, mSmartFeedCard));


        mFavoritesLabelTv.setText(getContext().getString(R.string.favourite_service));
    }


    /**
     * Shows the profile, favourites and smart-feed cards with the person code, and hides the
     * announcement and guest cards. There is no delayed transition, so the changes apply at once.
     */
    @Override
    public void showEmployerView() {
        mLoggedInUserCv.setVisibility(VISIBLE);
        mGoToProfileBtn.setVisibility(VISIBLE);
        mAnnouncmentsCv.setVisibility(GONE);
        mFavoritesCard.setVisibility(VISIBLE);
        mSmartFeedCard.setVisibility(VISIBLE);
        findViewById(R.id.person_code_lbl).setVisibility(VISIBLE);
        mUserCodeTv.setVisibility(VISIBLE);
        mLoggedOffUserCv.setVisibility(GONE);
        mLoggedOffUsersCv.setVisibility(GONE);
        mGovernmentWorkerFilterCv.setVisibility(GONE);
        mSmartFeedSignLayout.setVisibility(GONE);
        animateCards(Arrays.asList(mLoggedInUserCv,
                mGoToProfileBtn, mAnnouncmentsCv, ticketCardView,
                mFavoritesCard, mInquiryCv, mSmartFeedCard));
        mFavoritesLabelTv.setText(getContext().getString(R.string.favourite_service));
    }

    /**
     * Same card layout as the employer view. It also records whether a domestic worker is
     * sponsored, which switches the favourites icon to the domestic one for rows bound afterwards.
     */
    @Override
    public void showDWSponsorView(boolean isDWSponsored) {
        isDomesticWorkerLoggedIn = isDWSponsored;
        mLoggedInUserCv.setVisibility(VISIBLE);
        mGoToProfileBtn.setVisibility(VISIBLE);
        mAnnouncmentsCv.setVisibility(GONE);
        mFavoritesCard.setVisibility(VISIBLE);
        mSmartFeedCard.setVisibility(VISIBLE);
        findViewById(R.id.person_code_lbl).setVisibility(VISIBLE);
        mUserCodeTv.setVisibility(VISIBLE);
        mLoggedOffUserCv.setVisibility(GONE);
        mLoggedOffUsersCv.setVisibility(GONE);
        mGovernmentWorkerFilterCv.setVisibility(GONE);
        mSmartFeedSignLayout.setVisibility(GONE);
        animateCards(Arrays.asList(mLoggedInUserCv,
                mGoToProfileBtn, mAnnouncmentsCv, ticketCardView,
                mFavoritesCard, mInquiryCv, mSmartFeedCard));
        mFavoritesLabelTv.setText(getContext().getString(R.string.favourite_service));
    }

    /**
     * Government workers get the filter card and the user card, but no profile button, favourites,
     * smart feed or person code. The filter buttons are rewired to this view's onClick.
     */
    @Override
    public void showGovernmentWorkerView() {
        TransitionManager.beginDelayedTransition(mContainer);
        mLoggedInUserCv.setVisibility(VISIBLE);
        mGovernmentWorkerFilterCv.setVisibility(VISIBLE);
        mAnnouncmentsCv.setVisibility(GONE);
        mLoggedOffUserCv.setVisibility(GONE);
        mLoggedOffUsersCv.setVisibility(GONE);
        mFavoritesCard.setVisibility(GONE);
        mGoToProfileBtn.setVisibility(GONE);
        mSmartFeedCard.setVisibility(GONE);

        findViewById(R.id.person_code_lbl).setVisibility(GONE);
        mUserCodeTv.setVisibility(GONE);
        mEmployeeSearchBtn.setOnClickListener(this);
        mEmployerSearchBtn.setOnClickListener(this);
        mEstablishmentSearchBtn.setOnClickListener(this);
        mDWSponsorBtn.setOnClickListener(this);
        mAllPersonsBtn.setOnClickListener(this);
        mDWBtn.setOnClickListener(this);
    }

    /**
     * Animates the announcement card away inside this view.
     */
    @OnClick(R.id.close_announcement_btn)
    public void onCloseAnnouncementClick() {
        TransitionManager.beginDelayedTransition(this);
        mAnnouncmentsCv.setVisibility(GONE);
    }

    /**
     * Skips the update while the activity is finishing, so a closing screen's views are not
     * filled. The location argument is not used.
     */
    @Override
    public void populateMapCard(Location location, List<ServiceCenter> centreList, List<Lookup> lookupList) {
        if (!ActivityUtils.getActivity(this).isFinishing())
            mServiceCentreRegion.populateRegion(centreList, lookupList);
    }

    /**
     * Opens the full map of centres; performMapAction and the view_map button both come here.
     */
    private void showAllMapLocation() {
        Intent intent = new Intent(mActivity, LocationMapActivity.class);
        mActivity.startActivity(intent);
    }


    /**
     * When isGrayScale is set, the listeners draw the image (or the placeholder on failure) in
     * grayscale themselves and return true so Glide does not apply its own result. Returning false
     * lets Glide draw the normal image or its default failure.
     */
    @Override
    public void populateUserCard(Employer employerUser) {
        Glide.with(getContext()).load(employerUser.getPhoto().getImageUrl())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        if (isGrayScale) {
                            mUserCiv.setImageBitmap(GrayScaleUtility
                                    .toGrayscale(R.drawable.placeholder, ActivityUtils.getActivity(HomeView.this)));
                            return true;
                        } else {
                            return false;
                        }
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
                        if (isGrayScale) {
                            mUserCiv.setImageBitmap(GrayScaleUtility.toGrayscale(((GlideBitmapDrawable) resource).getBitmap()));
                            return true;
                        } else {
                            return false;
                        }
                    }
                })
                .into(mUserCiv);

        // An exact "ar" match picks the Arabic name; every other language uses the English name.
        if (LanguageManager.getInstance().getCurrentLanguage().equals("ar")) {
            mUserNameTv.setText(employerUser.getNameAr());
        } else {
            mUserNameTv.setText(employerUser.getNameEn());
        }
        mUserCodeTv.setText(employerUser.getPersonCode());
        // Makes the avatar open the profile through onClick. The employee card does not wire this.
        mUserCiv.setOnClickListener(this);
        mRoleNameTv.setText(getResources().getString(R.string.employer_lbl));
    }

    /**
     * Same flow as the employer card, with the domestic-worker name, person code and role label.
     */
    @Override
    public void populateUserCard(DomesticWorker domesticWorkerUser) {
        Glide.with(getContext()).load(domesticWorkerUser.getPhoto().getImageUrl())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        if (isGrayScale) {
                            mUserCiv.setImageBitmap(GrayScaleUtility.toGrayscale(R.drawable.placeholder, ActivityUtils.getActivity(HomeView.this)));
                            return true;
                        } else {
                            return false;
                        }
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
                        if (isGrayScale) {
                            mUserCiv.setImageBitmap(GrayScaleUtility.toGrayscale(((GlideBitmapDrawable) resource).getBitmap()));
                            return true;
                        } else {
                            return false;
                        }
                    }
                })
                .into(mUserCiv);
        if (LanguageManager.getInstance().getCurrentLanguage().equals("ar")) {
            mUserNameTv.setText(domesticWorkerUser.getNameAr());
        } else {
            mUserNameTv.setText(domesticWorkerUser.getNameEn());
        }
        mUserCodeTv.setText(domesticWorkerUser.getPersonCode());
        mUserCiv.setOnClickListener(this);
        mRoleNameTv.setText(getResources().getString(R.string.domestic_worker));
    }

    /**
     * The listener only logs failures and returns false in both callbacks, so Glide handles
     * display and there is no grayscale conversion for employees.
     */
    @Override
    public void populateUserCard(Employee employeeUser) {
        Glide.with(getContext())
                .load(employeeUser.getPhoto().getImageUrl())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

                        if (e != null) {
                            Log.d(getClass().getSimpleName(), e.getMessage() + " Error downloading image");
                        } else {
                            Log.d(getClass().getSimpleName(), "Uncaught error");
                        }

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
                        return false;
                    }
                })
                .into(mUserCiv);
        if (LanguageManager.getInstance().getCurrentLanguage().equals("ar")) {
            mUserNameTv.setText(employeeUser.getNameAr());
        } else {
            mUserNameTv.setText(employeeUser.getNameEn());
        }
        mUserCodeTv.setText(employeeUser.getPersonCode());
        mRoleNameTv.setText(getResources().getString(R.string.employee_lbl));
    }

    /**
     * The visitor avatar is set first, so it stays visible until the photo loads or if loading
     * fails. The request uses the application context, so it is not tied to the activity's
     * lifecycle. The entity name fills the role line.
     */
    @Override
    public void populateUserCard(GovernmentWorker worker) {
        if (LanguageManager.getInstance().getCurrentLanguage().equals("ar")) {
            mUserNameTv.setText(worker.getNameAr());
            mRoleNameTv.setText(worker.getEntityNameAr());
        } else {
            mUserNameTv.setText(worker.getNameEn());
            mRoleNameTv.setText(worker.getEntityNameEn());
        }
        mUserCiv.setImageResource(R.drawable.avatar_visitor);
        Glide
                .with(getContext().getApplicationContext())
                .load(worker.getPhoto().getImageUrl())
                .into(mUserCiv);

    }

    /**
     * Shows the card, rebuilds the avatar strip and sets the count text from the list size, for
     * example 3 users with "%d users" gives "3 users".
     */
    @Override
    public void populateLoggedInUsersCard(List<User> users) {
        TransitionManager.beginDelayedTransition(mContainer);
        mLoggedOffUsersCv.setVisibility(VISIBLE);

        createPictureList(users);
        mLoggedInUsersCountTv.setText(getResources().getString(R.string.no_of_users_logged, users.size()));


    }

    /**
     * Builds a new adapter over the given list, then fully resets the indicator: old dots removed,
     * dotsCount -1, dots null and the old scroll listener detached. These steps come before the
     * rebuild so no stale listener touches the new dots.
     */
    @Override
    public void populateFavouritesCard(int count, List<Service> list) {
        mFavouriteAdapter = new FavouritesAdapter(list);
        mFavouritesRv.setNestedScrollingEnabled(false);
        mFavouritesRv.setAdapter(mFavouriteAdapter);
        mPagerIndicator.removeAllViews();
        dotsCount = -1;
        dots = null;
        if (mFavouritesScrollListener != null) {
            mFavouritesRv.removeOnScrollListener(mFavouritesScrollListener);
            mFavouritesScrollListener = null;
        }
        // Any exception while building the dots is recorded and the indicator is hidden, so the
        // card still shows. An empty list gets no indicator.
        if (list.size() > 0) {
            try {
                setUiPageViewController(list.size());
                mPagerIndicator.setVisibility(VISIBLE);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                Log.e(HomeView.class.getName(), "Favorite indicator crashed");
                mPagerIndicator.setVisibility(GONE);
            }
        } else {
            mPagerIndicator.setVisibility(GONE);
        }
        // Both branches set the button text to the see-all label.
        if (count == -1) {
            ((Button) findViewById(R.id.show_services_btn)).setText(ActivityUtils.getActivity(this).getString(R.string.see_all_lbl));
        } else {
            String showServicesTxt = String.format(Locale.ENGLISH, getResources().getString(R.string.show_all_services_lbl), count);

            ((Button) findViewById(R.id.show_services_btn)).setText(ActivityUtils.getActivity(this).getString(R.string.see_all_lbl));
        }

        mFavoritesCard.setVisibility(VISIBLE);
    }

    /**
     * Example, if threshHoldCount_3 were 3 and threshHoldCount_4 were 4: 10 items give dotsCount
     * 10/3 = 3 and thresholds [3, 6, 9]. 20 items give 20/3 = 6, which is capped to 4, with
     * threshHold 4 and thresholds [5, 10, 15, 20]. A list no longer than the first threshold gets
     * a single selected dot and no listener.
     */
    private void setUiPageViewController(int listSize) {
        servicesCount = listSize;


        threshHold = getResources().getInteger(R.integer.threshHoldCount_3);
        if (listSize > getResources()
                .getInteger(R.integer.threshHoldCount_3)) {
            // listSize is already above the threshold here, so integer division gives at least 1
            // and the arrays are never empty.
            dotsCount = servicesCount / threshHold;
            if (dotsCount > getResources()
                    .getInteger(R.integer.threshHoldCount_4)) {
                dotsCount = getResources()
                        .getInteger(R.integer.threshHoldCount_4);
                threshHold = getResources()
                        .getInteger(R.integer.threshHoldCount_4);
            }
            threshHoldCount = new int[dotsCount];

            int thHold = 1;
            for (int i = 0; i < dotsCount; i++) {
                // Boundary i is (servicesCount / threshHold) * (i + 1), using integer division.
                threshHoldCount[i] = ((servicesCount / threshHold) * thHold);
                thHold = thHold + 1;
            }

            dots = new ImageView[dotsCount];

            for (int i = 0; i < dotsCount; i++) {

                dots[i] = new ImageView(getContext());
                dots[i].setImageDrawable(Helper.getDrawable(getContext(), R.drawable.nonselecteditem_dot));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // Dot margins are converted from dp, so the spacing is the same on every screen
                // density.
                params.setMargins(Helper.dpToPx(2), 0, Helper.dpToPx(2), 0);
                mPagerIndicator.addView(dots[i], params);
            }
            // With the reversed right-to-left layout the list starts at the right, so the
            // rightmost dot marks the start.
            if (LanguageManager.getInstance().isRtlLanguage()) {
                dots[dots.length - 1].setImageDrawable(Helper.getDrawable(getContext(), R.drawable.selecteditem_dot));
            } else {
                dots[0].setImageDrawable(Helper.getDrawable(getContext(), R.drawable.selecteditem_dot));
            }
            // Updates only when the scroll state changes, not on every pixel. All dots are reset,
            // then one is chosen: if the last completely visible position has reached the final
            // threshold or is the last item, the end dot is chosen; otherwise the first dot whose
            // threshold is at or beyond that position. Example with [3, 6, 9] and 10 items:
            // position 4 selects dot 1, position 9 selects the end dot. A position of -1 selects
            // dot 0.
            mFavouritesScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    int firstVisibleItemPosition = lManager.findFirstCompletelyVisibleItemPosition();
                    int lastCompletelyVisibleItemPosition = lManager.findLastCompletelyVisibleItemPosition();
                    for (int i = 0; i < dotsCount; i++) {

                        dots[i].setImageDrawable(Helper.getDrawable(getContext(), R.drawable.nonselecteditem_dot));

                    }
                    // In right-to-left mode the same search runs, but dot i is drawn at
                    // dots.length - 1 - i and the end state lights dot 0.
                    if (LanguageManager.getInstance().isRtlLanguage()) {
                        for (int i = 0; i < threshHoldCount.length; i++) {
                            if (lastCompletelyVisibleItemPosition >= threshHoldCount[threshHoldCount.length - 1] ||
                                    lastCompletelyVisibleItemPosition == servicesCount - 1) {
                                dots[0].setImageDrawable(Helper.getDrawable(getContext(), R.drawable.selecteditem_dot));
                                break;
                            } else if (threshHoldCount[i] >= lastCompletelyVisibleItemPosition) {
                                dots[dots.length - 1 - i].setImageDrawable(Helper.getDrawable(getContext(), R.drawable
                                        .selecteditem_dot));
                                break;
                            }
                        }
                    } else {
                        for (int i = 0; i < threshHoldCount.length; i++) {
                            if (lastCompletelyVisibleItemPosition >= threshHoldCount[threshHoldCount.length - 1] ||
                                    lastCompletelyVisibleItemPosition == servicesCount - 1) {
                                dots[dots.length - 1].setImageDrawable(Helper.getDrawable(getContext(), R.drawable.selecteditem_dot));
                                break;
                            } else if (threshHoldCount[i] >= lastCompletelyVisibleItemPosition) {
                                dots[i].setImageDrawable(Helper.getDrawable(getContext(), R.drawable.selecteditem_dot));
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };
            // The listener is kept in mFavouritesScrollListener so the next populate can remove
            // it.
            mFavouritesRv.addOnScrollListener(mFavouritesScrollListener);
        } else {
            // Short lists get one dot that is drawn selected right away.
            dots = new ImageView[1];
            dots[0] = new ImageView(getContext());
            dots[0].setImageDrawable(Helper.getDrawable(getContext(), R.drawable.nonselecteditem_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(Helper.dpToPx(2), 0, Helper.dpToPx(2), 0);
            mPagerIndicator.addView(dots[0], params);
            dots[0].setImageDrawable(Helper.getDrawable(getContext(), R.drawable.selecteditem_dot));

        }
    }

    /**
     * The null checks rebuild lists that were never set. On non-empty input the grouped sections
     * are appended to smartFeedsList, the flat copy is replaced and a new GridAdapter is built
     * over the sections. Empty input hides the list and shows the empty-state image and setup
     * controls. showAll then opens the full list with whatever origSmartFeedsList holds.
     */
    @Override
    public void populateSmartFeedsCard(List<SmartFeed> list, Boolean showAll) {
        if (smartFeedsList == null)
            smartFeedsList = new ArrayList<>();
        if (origSmartFeedsList == null)
            origSmartFeedsList = new ArrayList<>();

        mShowMoreSmartFeed.setVisibility(GONE);
        mSetupSmarFeed.setVisibility(GONE);
        if (list.size() > 0) {
            mSmartFeedMsgLayout.setVisibility(GONE);
            mSmartFeedImg.setVisibility(GONE);
            smartFeedsList.addAll(SmartFeedUtils.playWithSmartFeed(list));
            origSmartFeedsList.clear();
            origSmartFeedsList.addAll(list);
            if (mSmartFeedAdapter != null) {
                // GridAdapter.clearData empties only that adapter's own copy, so smartFeedsList
                // keeps its content.
                mSmartFeedAdapter.clearData();
            }
            mShowMoreSmartFeed.setVisibility(VISIBLE);
            mSetupButton.setVisibility(VISIBLE);
            mSmartFeedAdapter = new GridAdapter(getContext(), smartFeedsList);
            mSmartFeedRv.setVisibility(VISIBLE);
            mSmartFeedRv.setAdapter(mSmartFeedAdapter);


        } else {
            mSmartFeedRv.setVisibility(GONE);
            mSmartLayout.setVisibility(VISIBLE);
            mSmartFeedMsgLayout.setVisibility(GONE);
            mSmartFeedImg.setVisibility(VISIBLE);
            mSetupSmarFeed.setVisibility(VISIBLE);
            mSetupButton.setVisibility(VISIBLE);
        }
        if (showAll) {
            performShowAll();
        }
    }

    /**
     * Clears the grouped sections and the adapter's copy so the next populate starts empty, then
     * re-checks the cached ticket.
     */
    @Override
    public void flushDataAndCheckTicket() {
        if (smartFeedsList != null)
            smartFeedsList.clear();
        if (mSmartFeedAdapter != null)
            mSmartFeedAdapter.clearData();
        getTicketFromCache();
    }


    /**
     * Despite the name, this replaces the fragment container with the search fragment.
     */
    @Override
    public void setVisibilityOfSearchView() {
        launchSearchFragment();
    }

    /**
     * The transaction has slide animations but no back-stack entry.
     */
    private void launchSearchFragment() {
        ActivityUtils.getActivity(this).getFragmentManager()
                .beginTransaction().setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down)
                .replace(R.id.fragment_container, ServiceSearchFragment.newInstance(), ServiceSearchFragment.class.getName()).commit();
    }

    /**
     * A setting decides whether a tap opens the service card first or goes straight to the service
     * flow. Favourites taps and performServiceAction both come here.
     */
    private void onFavouritesSelected(Service service) {
        if (SettingsManager.getInstance().shouldDisplayServiceCard()) {
            mPresenter.loadServiceCard(service, false);
        } else {
            mPresenter.performServiceProceed(service);
        }
    }

    /**
     * Removes the old avatars before adding new ones, so repeated calls do not duplicate them.
     * Avatars are added in list order.
     */
    private void createPictureList(List<User> loggedInUsers) {
        mPictureContainerLl.removeAllViews();

        List<String> imageUrlList = extractPhotoUrls(loggedInUsers);
        if (imageUrlList != null && imageUrlList.size() > 0) {
            int imageListCount = imageUrlList.size();
        }
        for (int i = 0; i < loggedInUsers.size(); i++) {
            View imageView = createPicture(loggedInUsers.get(i));
            mPictureContainerLl.addView(imageView);
        }
    }

    /**
     * Collects each user's image URL in list order; null URLs are kept as they are.
     */
    private List<String> extractPhotoUrls(List<User> loggedInUsers) {
        List<String> imageUrlList = new ArrayList<>();
        for (User user : loggedInUsers) {
            imageUrlList.add(user.getUserImageUrl());
        }
        return imageUrlList;
    }

    /**
     * Each avatar starts as the visitor drawable until Glide loads the photo. The User goes into
     * the tag under R.id.logged_user_civ and the view gets the same id, which is how onClick and
     * activateUser find it. The margin of 15 and the border of 10 are raw pixels, not dp.
     */
    private View createPicture(User urlIndex) {
        CircleImageView imageView = new CircleImageView(getContext());
        int size = getResources().getDimensionPixelSize(R.dimen.circle_size_xsmall);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(15, 0, 0, 0);
        imageView.setLayoutParams(params);
        imageView.setBorderColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        imageView.setBorderWidth(10);
        imageView.setImageResource(R.drawable.avatar_visitor);
        imageView.setOnClickListener(this);
        imageView.setTag(R.id.logged_user_civ, urlIndex);
        imageView.setId(R.id.logged_user_civ);
        Glide.with(getContext())
                .load(urlIndex.getUserImageUrl())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        if (isGrayScale) {
                            imageView.setImageBitmap(GrayScaleUtility.toGrayscale(R.drawable.placeholder, ActivityUtils.getActivity(HomeView.this)));
                            return true;
                        } else {
                            return false;
                        }

                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
                        if (isGrayScale) {
                            imageView.setImageBitmap(GrayScaleUtility.toGrayscale(((GlideBitmapDrawable) resource).getBitmap()));
                            return true;
                        } else {
                            return false;
                        }

                    }
                }).into(imageView);


        return imageView;
    }

    /**
     * The card is put on the back stack, so back closes it and restores the previous content. The
     * fragment is also kept in serviceCardFragment.
     */
    @Override
    public void showServiceCard(User user, Service service, boolean isFirstService) {
        serviceCardFragment = ServiceCardFragment.newInstance(user, service, isFirstService);
        ActivityUtils.getActivity(this).getFragmentManager()
                .beginTransaction().setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down)
                .replace(R.id.fragment_container, serviceCardFragment).addToBackStack(null).commit();
        mActivity.getFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                int backCount = mActivity.getFragmentManager().getBackStackEntryCount();

            }
        });
    }

    /**
     * The whole service object travels as a parcelable inside EXTRA_BUNDLE; ACTION_AUTO_LAUNCH
     * makes ServicesActivity open it directly.
     */
    @Override
    public void launchServiceActivity(Service service) {
        Intent intent = new Intent(ActivityUtils.getActivity(HomeView.this), ServicesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_SERVICE", service);
        intent.putExtra("EXTRA_BUNDLE", bundle);
        intent.setAction("ACTION_AUTO_LAUNCH");
        ActivityUtils.getActivity(HomeView.this).startActivity(intent);
    }

    /**
     * Same launch as above, but it carries only the service code, so the receiving screen has to
     * resolve the service itself.
     */
    @Override
    public void launchServiceActivity(int serviceId) {
        Intent intent = new Intent(ActivityUtils.getActivity(HomeView.this), ServicesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_SERVICE_CODE", serviceId);
        intent.putExtra("EXTRA_BUNDLE", bundle);
        intent.setAction("ACTION_AUTO_LAUNCH");
        ActivityUtils.getActivity(HomeView.this).startActivity(intent);
    }

    /**
     * View.post queues the change on the UI thread's message queue, so this can be called from
     * code that is not on the main thread.
     */
    @Override
    public void hideAnnouncement() {
        post(new Runnable() {
            @Override
            public void run() {
                mAnnouncmentsCv.setVisibility(GONE);
            }
        });
    }

    @Override
    public void launchEmployerProfile() {
        Intent intent = new Intent(mActivity, EmployerDashboardActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * The employee object travels as an extra, so the profile screen opens without another lookup.
     */
    @Override
    public void launchEmployeeProfile(Employee user) {
        Intent intent = new Intent(mActivity, EmployeeProfileActivity.class);
        intent.putExtra("EXTRA_EMPLOYEE", user);
        intent.setAction("ACTION_VIEW_FROM_HOME");
        mActivity.startActivity(intent);
    }

    @Override
    public void launchDWSponsorProfile(DomesticWorker worker) {
        Intent intent = new Intent(mActivity, DWSponsorProfileActivity.class);
        intent.putExtra("EXTRA_DOMESTIC_WORKER", worker);
        intent.setAction("ACTION_VIEW_FROM_HOME");
        mActivity.startActivity(intent);
    }

    /**
     * A separate login action string distinguishes the smart-pass flow from invokeLoginAct, and no
     * result is requested.
     */
    @Override
    public void launchLoginActivityForSmartpass() {
        Intent intent = new Intent(mActivity, LoginActivity.class);
        intent.setAction("ACTION_LOGIN_FROM_SMART_PASS");
        ActivityUtils.getActivity(this).startActivity(intent);
    }

    /**
     * The list is copied into an ArrayList because Bundle.putParcelableArrayList requires one.
     * Request code 100 is handled by the host activity's result callback.
     */
    @Override
    public void launchSmartFeedCategory(List<SmartFeedCategory> smartFeedCategories) {
        Intent intent = new Intent(mActivity, SmartFeedCategoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("EXTRA_SMART_FEED_CATEGORY", new
                ArrayList<SmartFeedCategory>(smartFeedCategories));
        intent.putExtra("EXTRA_BUNDLE", bundle);
        ActivityUtils.getActivity(this).startActivityForResult(intent, 100);
    }

    /**
     * The bottom sheet receives the whole centre as the navigation destination.
     */
    private void launchMapOptionsSheet(ServiceCenter destinationLatLng) {
        MapOptionsSheet mapOptionsSheet = MapOptionsSheet.newInstance(destinationLatLng);
        mapOptionsSheet.show(ActivityUtils.getActivity(this).getSupportFragmentManager(), mapOptionsSheet.getTag());
    }

    /**
     * The shared text is a localized name line, an address line followed by a blank line, and a
     * map link built from the centre's latitude and longitude with its name in parentheses. The
     * chooser lets the user pick the target app.
     */
    private void shareLocation(ServiceCenter center) {
        String serviceCentrName = ActivityUtils.getActivity(this).getString(R.string.prompt_name) + ": " + center.getName() + "\n";
        String serviceCentreAddress = ActivityUtils.getActivity(this).getString(R.string.establishment_address_lbl) + ": " +
                center.getContact().getAddress() + "\n\n";
        String serviceCentreLocationLabel = "http://maps.google.com/maps?q=loc:" + center.getLocation().getLatitude() + "," +
                center.getLocation().getLongitude() + " (" + center.getName() + ")";

        String serviceCentreLocation = serviceCentreLocationLabel + "\n";

        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, serviceCentrName +
                serviceCentreAddress +
                serviceCentreLocation);
        ActivityUtils.getActivity(this).startActivity(Intent.createChooser(intent, getResources().getString(R.string.share)));
    }

    /**
     * Runs three checks in order. A tagged view means a toolbar dialog: a positive answer places
     * the call and returns. Dialog arguments with a type mean a centre call prompt. The
     * "cancel-ticket-tag" tag means ticket cancellation. The dialog's arguments and tag are
     * dereferenced without a null check.
     */
    @Override
    public void onDialogClick(DialogFragment dialogFragment, final boolean isPositive) {
        if (getTag() != null) {
            if (((Integer) getTag()) == ToolbarActivity.FROM_TOOLBAR_TAP && isPositive) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:555555555"));
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager
                        .PERMISSION_GRANTED) {

                    Toast.makeText(getContext(), getContext().getString(R.string.runtime_permissions_call_txt),
                            Toast.LENGTH_LONG).show();
                } else {
                    ActivityUtils.getActivity(this).startActivity(intent);
                    // The tag is cleared only after the call starts, so after a permission denial
                    // the next dialog is still treated as the toolbar call.
                    setTag(null);
                }
                return;
            }
            dialogFragment.dismiss();
        }
        // A positive answer on a centre call prompt dials the number of serviceCenterSelected,
        // which makeCall sets. Without the phone permission a toast is shown and the method
        // returns early.
        if (dialogFragment.getArguments().getSerializable("EXTRA_DIALOG_TYPE") != null) {
            if (isPositive && (dialogFragment.getArguments().getSerializable("EXTRA_DIALOG_TYPE").equals(Constants
                    .DialogType.SERVICE_CENTER_CALL_BUTTON))) {
                Intent CallIntent = new Intent(Intent.ACTION_DIAL);
                CallIntent.setData(Uri.parse("tel:" + serviceCenterSelected.getContact().getTelephone()));

                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager
                        .PERMISSION_GRANTED) {

                    Toast.makeText(getContext(), getContext().getString(R.string.runtime_permissions_call_txt),
                            Toast.LENGTH_LONG).show();
                    return;
                } else {
                    getContext().startActivity(CallIntent);
                }
            } else {
                dialogFragment.dismiss();
            }
        }
        // Confirmed cancellation deletes the stored ticket, hides the card and removes whatever
        // fragment occupies the container, such as the ticket details, from the support manager.
        if (dialogFragment.getTag().equals("cancel-ticket-tag") && isPositive) {
            contactAndSupportRepository.deleteTicket();
            ticketCardView.setVisibility(GONE);
            if (mActivity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
                mActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.animator.slide_up,
                                0, 0, R.animator.slide_down)
                        .remove(mActivity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).commit();
            }

        }

    }

    /**
     * Static, so it is shared across instances. makeCall sets it before showing the prompt and
     * onDialogClick reads it when the answer arrives.
     */
    static ServiceCenter serviceCenterSelected;

    /**
     * Stores the centre, then shows a call confirmation with its phone number in the text. The
     * actual dial happens in onDialogClick.
     */
    private void makeCall(ServiceCenter serviceCenter) {
        serviceCenterSelected = serviceCenter;
        String message = String.format(getResources().getString(R.string.are_you_sure_call), serviceCenter
                .getContact().getTelephone());
        String[] text = {mActivity.getString(R.string.information_lbl), message};

        showDialog2(Constants.DialogType.SERVICE_CENTER_CALL_BUTTON, text);
    }

    /**
     * Type 1 maps to combined_shape_copy, type 2 to combined, and any other value to the phone
     * drawable.
     */
    private int getImageResource(int type) {
        int imgResourceId = 0;
        switch (type) {
            case 1:
                imgResourceId = R.drawable.combined_shape_copy;
                break;
            case 2:
                imgResourceId = R.drawable.combined;
                break;
            default:
                imgResourceId = R.drawable.phone;
                break;
        }
        return imgResourceId;
    }

    /**
     * Opens the feed's web view on the back stack under WEB_VIEW_FRAGMENT, the same way a row tap
     * in SmartFeedViewHolder does.
     */
    @Override
    public void performView(SmartFeed smartFeedData) {

        Log.e("", smartFeedData.getName());
        SmartFeedWebViewFragment smartFeedWebViewFragment = SmartFeedWebViewFragment.newInstance(smartFeedData);
        FragmentTransaction transaction = ActivityUtils.getActivity(this).getFragmentManager().beginTransaction();
        transaction.addToBackStack(WEB_VIEW_FRAGMENT);

        transaction.setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down);
        transaction.replace(R.id.fragment_container, smartFeedWebViewFragment).commit();
    }

    /**
     * The last flat list travels in a bundle under EXTRA_BUNDLE.
     */
    @Override
    public void performShowAll() {
        Intent i = new Intent(ActivityUtils.getActivity(this), SmartFeedListActivity.class);
        Bundle b = new Bundle();
        b.putParcelableArrayList("EXTRA_SMART_FEED_LIST", origSmartFeedsList);
        i.putExtra("EXTRA_BUNDLE", b);
        ActivityUtils.getActivity(this).startActivity(i);
    }

    @Override
    public void performServiceAction(Service service) {
        onFavouritesSelected(service);
    }

    @Override
    public void performMapAction() {
        showAllMapLocation();
    }

    /**
     * Unlike hidePriorityServiceBox, this also hides the card itself.
     */
    @Override
    public void hideFavoritesCard() {
        mFavoritesCard.setVisibility(GONE);
        if (mFavouriteAdapter != null)
            mFavouriteAdapter.clear();
    }

    /**
     * A refresh is handed to the presenter, which drives the reload through the populate methods.
     */
    @Override
    protected void onViewRefreshed() {
        mPresenter.onViewRefreshed();
    }

    private void animateCards(List<View> views) {
    }

    @Override
    public int getViewResourceId() {
        return R.layout.home_view;
    }

    @Override
    public void hideServiceCard() {


    }

    @Override
    protected boolean isRefreshable() {
        return true;
    }


    @Override
    public void isShowSmartFeedCard(boolean isShowSmartFeedCard) {

    }

    @Override
    public void launchVoiceDialog() {

    }

    @Override
    public void showChat() {

    }

    @Override
    public void showMapProgressBar(boolean isVisible) {

    }

    /**
     * Keeps the reference to the list given, not a copy.
     */
    @Override
    public void showServiceResult(List<Service> services) {
        serviceList = services;
    }

    /**
     * The constructor keeps the longest service name. Each row writes it into an invisible dummy
     * TextView, which still takes up space, so every card is sized for that name. Example: "Visa"
     * and "Work permit" give "Work permit". With equal lengths the first name wins, and an empty
     * list leaves "".
     */
    public class FavouritesAdapter extends RecyclerView.Adapter<FavouritesAdapter.FavouriteViewHolder> {

        public List<Service> services;
        String largeText = "";

        public FavouritesAdapter(List<Service> services) {
            for (Service service : services) {
                if (service.getName().length() > largeText.length()) {
                    largeText = service.getName();
                }
            }
            this.services = services;
        }

        @Override
        public FavouriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CardView cv = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.favourite_item_new,
                    parent, false);
            return new FavouriteViewHolder(cv);
        }

        /**
         * If binding throws, the exception is recorded and the backing list is emptied. That list
         * is the same object the caller passed in.
         */
        @Override
        public void onBindViewHolder(FavouriteViewHolder holder, final int position) {
            Service currentService = services.get(position);
            try {
                holder.bind(currentService);
            } catch (Exception exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
                services.clear();
            }
        }

        @Override
        public int getItemCount() {
            return services.size();
        }

        /**
         * Clears the list passed to the constructor, so the caller sees it emptied too, and then
         * redraws.
         */
        public void clear() {
            if (services != null) {
                services.clear();
                notifyDataSetChanged();
            }
        }

        public class FavouriteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @BindView(R.id.favourite_civ)
            public ImageView mFavouriteCiv;
            @BindView(R.id.favourite_name_tv)
            public TextView mFavouriteNameTv;
            @BindView(R.id.favourite_item)
            CardView mFavContainer;
            @BindView(R.id.dummy_text)
            public TextView mFavouriteDummyTextTv;

            /**
             * ButterKnife binds the card's children, and the whole card acts as the click target.
             */
            public FavouriteViewHolder(CardView favContainer) {
                super(favContainer);
                ButterKnife.bind(this, favContainer);
                favContainer.setOnClickListener(this);
            }

            /**
             * The icon background depends on the domestic-worker flag at bind time; Glide then
             * loads the service image over it into the same view.
             */
            public void bind(Service currentService) {
                if (isDomesticWorkerLoggedIn)
                    mFavouriteCiv.setBackgroundResource(R.drawable.domestic_icon);
                else
                    mFavouriteCiv.setBackgroundResource(R.drawable.mohre_icon);
                mFavouriteDummyTextTv.setText(largeText);
                mFavouriteDummyTextTv.setVisibility(View.INVISIBLE);
                mFavouriteNameTv.setText(currentService.getName());
                Glide
                        .with(ActivityUtils.getActivity(HomeView.this).getApplicationContext())
                        .load(currentService.getImageUrl())
                        .listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean
                                    isFirstResource) {
                                if (isGrayScale) {
                                    mFavouriteCiv.setImageBitmap
                                            (GrayScaleUtility.toGrayscale(R.drawable.placeholder, mFavouriteCiv.getContext()));
                                    return true;
                                } else {
                                    return false;
                                }

                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable>
                                    target, boolean isFirstResource, boolean isFromMemoryCache) {
                                if (isGrayScale) {
                                    mFavouriteCiv.setImageBitmap(GrayScaleUtility.toGrayscale(((GlideBitmapDrawable) resource).getBitmap()));
                                    return true;
                                } else {
                                    return false;
                                }

                            }
                        }).into(mFavouriteCiv);

                ratingStar(currentService.getRating());


            }

            /**
             * Looks up ic_star_1 to ic_star_5 by resource name. All five are first reset to the
             * "start" drawable, then the first `rating` get the "star" drawable. Example: rating 3
             * fills stars 1 to 3 and leaves 4 and 5 reset. A rating of 0 or less fills none.
             */
            private void ratingStar(int rating) {
                for (int i = 1; i <= 5; i++) {
                    ImageView view = (ImageView) mFavContainer.findViewById(
                            mFavContainer.getContext().getResources().getIdentifier("ic_star_" + i, "id", mFavContainer
                                    .getContext().getPackageName()));
                    view.setBackground(view.getContext().getResources().getDrawable(R.drawable.start));
                    view.setVisibility(VISIBLE);

                }
                for (int i = 1; i <= rating; i++) {
                    ImageView view = (ImageView) mFavContainer.findViewById(
                            mFavContainer.getContext().getResources().getIdentifier("ic_star_" + i, "id", mFavContainer
                                    .getContext().getPackageName()));
                    view.setBackground(view.getContext().getResources().getDrawable(R.drawable.star));
                    view.setVisibility(VISIBLE);
                }
            }

            /**
             * Uses the layout position at the moment of the tap, so the service matches the row
             * the user sees.
             */
            @Override
            public void onClick(View v) {
                onFavouritesSelected(services.get(getLayoutPosition()));
            }
        }
    }

    /**
     * Lists service centres and may end with a placeholder centre of type SHOW_MORE_VIEW, which is
     * drawn as a button that reveals more centres from allServiceCenters.
     */
    public class LocationMapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<ServiceCenter> mDataset;
        private List<ServiceCenter> allServiceCenters;
        /**
         * RecyclerView view types, separate from ServiceCenter types: 0 is the show-more row, 1 is
         * a centre row.
         */
        int SHOW_MORE = 0;
        int MAP_VIEW = 1;

        public LocationMapAdapter(List<ServiceCenter> serviceCenterList, List<ServiceCenter> allServiceCenters) {
            this.mDataset = serviceCenterList;
            this.allServiceCenters = allServiceCenters;
        }

        /**
         * When grayscale mode is on, the centre row's container colours are converted once, when
         * the holder is created.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == SHOW_MORE) {
                LinearLayout cv = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .location_show_more_btn, parent, false);
                return new ShowNoreViewHolder(cv);
            } else {
                RelativeLayout cv = (RelativeLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .location_map_item, parent, false);
                LocationMapAdapter.LocationMapViewHolder holder = new LocationMapAdapter.LocationMapViewHolder(cv);
                if (isGrayScale) {
                    RelativeLayout container = (RelativeLayout) cv.findViewById(R.id.container);
                    GrayScaleUtility.setColors(container, parent.getContext());
                }
                return holder;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Placeholder rows only wire the button; all other rows bind their centre's data.
            if (mDataset.get(position).getType() == SHOW_MORE_VIEW) {
                ((ShowNoreViewHolder) holder).bind();
            } else {

                ServiceCenter serviceCenter = mDataset.get(position);
                LocationMapViewHolder viewHolder = (LocationMapViewHolder) holder;
                viewHolder.bind(serviceCenter);
            }

        }

        @Override
        public int getItemCount() {
            return mDataset.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Return the integer constant that represents the specific view type
            // that we need to use for this position.
            if (mDataset.get(position).getType() == SHOW_MORE_VIEW) {
                return SHOW_MORE;
            }
            return MAP_VIEW;
        }

        public class LocationMapViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            @BindView(R.id.iv_icon)
            public ImageView mLocationIcon;
            @BindView(R.id.tv_name)
            public TextView mLocationName;
            @BindView(R.id.tv_total_reviews)
            public TextView mReviewCountTv;
            @BindView(R.id.rating_circle_tv)
            TextView locationRatingView;
            @BindView(R.id.location_rating_bar)
            RatingBar locationRatingBar;
            @BindView(R.id.iv_call)
            public TextView mLocationNumber;
            @BindView(R.id.tv_distance)
            public TextView mLocationDistance;
            @BindView(R.id.map_direction)
            public ImageView mLocationDirection;
            @BindView(R.id.iv_share)
            public ImageView mLocationShare;
            @BindView(R.id.tv_avg_time)
            TextView mAvgWaitingTime;
            @BindView(R.id.iv_avg_time)
            AppCompatImageView mViewWaitingTimeColor;
            @BindView(R.id.time_layout)
            RelativeLayout mTimeLayout;
            @BindView(R.id.tv_avg)
            TextView mTextViewAvg;

            public LocationMapViewHolder(RelativeLayout container) {
                super(container);
                ButterKnife.bind(this, container);
                container.setOnClickListener(this);
            }

            /**
             * Rating uses one decimal (3.86 becomes "3.9") and distance two decimals plus the km
             * label (1.234 becomes "1.23" followed by the label). A fresh call and share listener
             * is set on each bind so they capture this row's centre.
             */
            public void bind(ServiceCenter serviceCenter) {
                locationRatingView.setText(String.format(Locale.ENGLISH, "%.1f", serviceCenter.getRating()));
                locationRatingBar.setRating(serviceCenter.getRating());
                mReviewCountTv.setText(String.format(Locale.ENGLISH, getResources().getString(R.string
                        .total_reviews_count), serviceCenter.getTotalReviews()));

                mLocationName.setText(serviceCenter.getName());
                mLocationNumber.setText(serviceCenter.getContact().getTelephone());
                mLocationNumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        makeCall(serviceCenter);
                    }
                });

                mLocationDistance.setText(String.format(Locale.ENGLISH, "%.2f", serviceCenter
                        .getDistanceFromCurrentPosition()) + mLocationDirection.getContext().getString(R.string.km));
                mLocationShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareLocation(serviceCenter);
                    }
                });
                // Only the first image URL is used, with the placeholder shown while it loads;
                // centres without images show the placeholder.
                if (serviceCenter.getImageUrls() != null && serviceCenter.getImageUrls().size() > 0) {
                    Glide.with(mLocationIcon.getContext()).load(serviceCenter.getImageUrls().get(0).getValue())
                            .placeholder(R.drawable.placeholder).into(mLocationIcon);
                } else {
                    mLocationIcon.setImageResource(R.drawable.placeholder);
                }
                mLocationDirection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The direction tap reads the centre at the current layout position, not
                        // the captured one.
                        ServiceCenter destinationLatLng = mDataset.get(getLayoutPosition());
                        launchMapOptionsSheet(destinationLatLng);
                    }
                });
                mTextViewAvg.setTypeface(mTextViewAvg.getTypeface(), Typeface.BOLD);
                // A waiting time of "-1", null or empty hides the time block. The tint colour is
                // parsed with Color.parseColor, so it has to be in a format that method accepts,
                // such as "#RRGGBB"; an empty colour hides the dot.
                if (!Strings.INSTANCE.isNullOrEmpty(serviceCenter.getAverageWaitingTime())) {
                    if (!serviceCenter.getAverageWaitingTime().equals("-1")) {
                        mTimeLayout.setVisibility(VISIBLE);
                        mAvgWaitingTime.setText(serviceCenter.getAverageWaitingTime());
                        if (!Strings.INSTANCE.isNullOrEmpty(serviceCenter.getAverageWaitingTimeColor())) {
                            mViewWaitingTimeColor.setVisibility(VISIBLE);
                            ImageViewCompat.setImageTintList(mViewWaitingTimeColor, ColorStateList.valueOf(Color
                                            .parseColor(serviceCenter.getAverageWaitingTimeColor())));
                            ImageViewCompat.setImageTintMode(mViewWaitingTimeColor, PorterDuff.Mode.SRC_IN);
                        } else {
                            mViewWaitingTimeColor.setVisibility(INVISIBLE);
                        }
                    } else {
                        mTimeLayout.setVisibility(GONE);
                    }
                } else {
                    mTimeLayout.setVisibility(GONE);
                }
            }

            /**
             * Opens reviews with the centre and the lookup that matches its type. The view's
             * context is cast to AppCompatActivity for the start.
             */
            @Override
            public void onClick(View v) {
                ServiceCenter s = mDataset.get(getLayoutPosition());
                Intent intentServiceCentre = new Intent(getContext(), ReviewActivity.class);
                intentServiceCentre.putExtra("EXTRA_SERVICE_CENTRE", s);
                intentServiceCentre.putExtra("EXTRA_SERVICE_LOOKUP", getLookup(s.getType()));
                ((AppCompatActivity) getContext()).startActivity(intentServiceCentre);
            }
        }

        /**
         * Compares the type as a string with each lookup id, so type 2 matches id "2". It returns
         * the first match, or null when none matches.
         */
        private Lookup getLookup(int id) {
            for (Lookup lookup : lookupsList) {
                if (String.valueOf(id).equals(lookup.getId())) {
                    return lookup;
                }
            }
            return null;
        }

        /**
         * Empties whatever list mDataset currently references. After the show-all branch that is
         * allServiceCenters itself, so both empty together.
         */
        public void clearData() {
            mDataset.clear(); // clear list
            notifyDataSetChanged(); // let your adapter know about the changes and reload view.
        }

        public class ShowNoreViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.show_all)
            Button showAllButton;

            public ShowNoreViewHolder(View container) {
                super(container);
                ButterKnife.bind(this, container);
            }

            /**
             * Example with adapterCursor 5 and 12 centres: 10 < 12, so the first 10 are copied,
             * the cursor becomes 10 and the placeholder is added (11 rows). Next tap: 15 is not
             * below 12 and the cursor is not 12, so the full list is shown without a placeholder.
             */
            void bind() {
                showAllButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ServiceCenter centersAll = new ServiceCenter();
                        centersAll.setType(SHOW_MORE_VIEW);
                        mDataset.clear();
                        if (adapterCursor + 5 < allServiceCenters.size()) {
                            // subList is copied into a new ArrayList, so adding the placeholder
                            // and later clears do not change allServiceCenters.
                            List<ServiceCenter> ssss = new ArrayList<>((allServiceCenters.subList(0, adapterCursor
                                    + 5)));
                            adapterCursor = adapterCursor + 5;
                            if (ssss.size() != allServiceCenters.size()) {
                                ssss.add(centersAll);
                            }
                            mDataset = ssss;
                            notifyDataSetChanged();
                        } else if (adapterCursor == allServiceCenters.size()) {

                        } else {
                            mDataset = allServiceCenters;
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    }

    /**
     * Adds spacing on the trailing side of each favourite: right in left-to-right layouts, left in
     * right-to-left ones, matching the reversed layout. Every item gets it, including the last.
     */
    class DividerDecoration extends RecyclerView.ItemDecoration {
        private final int spacing;

        DividerDecoration() {
            // The spacing is read once from a dimension resource, in pixels.
            spacing = getResources().getDimensionPixelSize(R.dimen.unit_medium);

        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull
                RecyclerView.State state) {
            if (LanguageManager.getInstance().isRtlLanguage()) {
                outRect.left = spacing;
            } else
                outRect.right = spacing;
        }
    }

    /**
     * One section per grouped SmartFeedList entry, items per section taken from
     * getMoreSmartFeedCount, and no footers. tempList is this adapter's own copy of the sections,
     * so clearData and update do not change the shared smartFeedsList.
     */
    public class GridAdapter extends
            SectionedRecyclerViewAdapter<SmartFeedHeaderViewHolder, SmartFeedItemViewHolder, CountFooterViewHolder> {

        protected Context context = null;
        List<SmartFeedList> originalList;
        ArrayList<SmartFeedList> tempList;
        /**
         * Category and section of the most recently bound item. They are passed to each item
         * holder and depend on the order in which rows are bound.
         */
        int previousCat = -1, previousSec = 0;
        SmartFeedClickListener mListener = new SmartFeedClickListener() {
            @Override
            public void onClick(int section, int pos) {
                // A tap on a section item opens a card dialog with that item's smart feeds, shown
                // through the framework fragment manager.
                SmartFeedCardDialog smFeed = SmartFeedCardDialog.newInstance(tempList.get(section).
                        getSmartFeedsUser().get(pos).getSmartFeed(), true);

                FragmentManager fragmentManager = ActivityUtils.getActivity(HomeView.this).getFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();

                ft.setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down);
                smFeed.show(fragmentManager, "servicecarddialog");
            }

            // A tap on a single feed opens it in the web view through performView.
            @Override
            public void onClick(SmartFeed smartFeedList) {


                performView(smartFeedList);
            }


        };

        public GridAdapter(Context context, List<SmartFeedList> smfeedList) {
            this.context = context;
            originalList = smfeedList;
            tempList = new ArrayList<>();
            tempList.addAll(originalList);
        }

        /**
         * Reloads the copy from the original list and redraws.
         */
        public void update() {
            tempList.clear();
            tempList.addAll(originalList);
            notifyDataSetChanged();
        }

        /**
         * The item count comes from the section's count field, not from the size of its feed list.
         */
        @Override
        protected int getItemCountForSection(int section) {
            return tempList.get(section).getMoreSmartFeedCount();
        }

        @Override
        protected boolean hasFooterInSection(int section) {
            return false;
        }

        @Override
        protected int getSectionCount() {
            return tempList.size();
        }

        protected LayoutInflater getLayoutInflater() {
            return LayoutInflater.from(context);
        }

        @Override
        protected SmartFeedHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.smart_feed_header, parent, false);
            return new SmartFeedHeaderViewHolder(view);
        }

        @Override
        protected CountFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
            return null;
        }

        @Override
        protected SmartFeedItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
            LinearLayout container = (LinearLayout) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.smart_feed_item_new, parent, false);
            return new SmartFeedItemViewHolder(container);
        }

        /**
         * The section date and today are both formatted as "dd MMM, yyyy" and compared as strings,
         * so any time on the same calendar day gets the localized "today" prefix.
         */
        @Override
        protected void onBindSectionHeaderViewHolder(SmartFeedHeaderViewHolder holder, int section) {
            if (DateUtils.getParsedDateWithFormat(tempList.get(section).getDate(), "dd MMM, yyyy")
                    .equals(DateUtils.getParsedDateWithFormat(System.currentTimeMillis(), "dd MMM, yyyy")))
                holder.bind(HomeView.this.getContext().getString(R.string.smart_feed_today) +
                        DateUtils.getParsedDateWithFormat(tempList.get(section).getDate(), "dd MMM, yyyy") + "");
            else {
                holder.bind(DateUtils.getParsedDateWithFormat(tempList.get(section).getDate(), "dd MMM, yyyy") + "");
            }
        }

        /**
         * Reached only for sections with a footer; hasFooterInSection returns false for all of
         * them here.
         */
        @Override
        protected void onBindSectionFooterViewHolder(CountFooterViewHolder holder, int section) {
            holder.render("Footer " + (section + 1));
        }

        /**
         * The holder receives the previous state before it is updated. Example: binding section 0
         * item 0 with category 7 leaves previousCat 7; binding section 1 item 0 then passes (7, 0)
         * and resets previousCat to -1 with previousSec 1.
         */
        @Override
        protected void onBindItemViewHolder(SmartFeedItemViewHolder holder, int section, int pos) {
            SmartFeed sm = tempList.get(section).getSmartFeedsUser().get(pos).getSmartFeed().get(0);
            holder.bind(tempList, section, pos, mListener, previousCat, previousSec);
            if (previousSec != section) {
                previousCat = -1;
            } else {
                previousCat = sm.getCategoryId();
            }
            previousSec = section;
        }

        /**
         * Clears only this adapter's copy, then redraws.
         */
        public void clearData() {
            tempList.clear(); // clear list
            notifyDataSetChanged();
        }


    }

    /**
     * Flat adapter that shows one row per SmartFeed over the list it is given.
     */
    public class SmartFeedAdapter extends RecyclerView.Adapter<SmartFeedViewHolder> {

        private List<SmartFeed> mDataset;

        public SmartFeedAdapter(List<SmartFeed> smartFeedList) {
            this.mDataset = smartFeedList;


        }

        @Override
        public SmartFeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout cv = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .smart_feed_item, parent, false);
            SmartFeedViewHolder holder = new SmartFeedViewHolder(cv);
            return holder;
        }


        @Override
        public void onBindViewHolder(SmartFeedViewHolder holder, int position) {
            SmartFeed smartFeed = mDataset.get(position);
            holder.bind(smartFeed);
        }

        @Override
        public int getItemCount() {
            return mDataset.size();
        }

        /**
         * Clears the list passed to the constructor, so the caller's list empties as well.
         */
        public void clearData() {
            mDataset.clear(); // clear list
            notifyDataSetChanged();
        }

    }

    public class SmartFeedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.smart_feed_date_tv)
        public TextView smartFeedDateTv;
        @BindView(R.id.smart_feed_item)
        public LinearLayout container;
        @BindView(R.id.smart_feed_name_tv)
        public TextView smartFeedNameTv;
        @BindView(R.id.smart_feed_bullet_v)
        public View smartFeedRowBulletView;
        @BindView(R.id.smart_feed_body_tv)
        public TextView smartFeedBodyTv;

        public SmartFeedViewHolder(LinearLayout container) {
            super(container);
            ButterKnife.bind(this, container);
        }

        /**
         * The date line is the relative time, a line break, then the date formatted "dd MMM,
         * yyyy". The row click opens the feed's web view on the back stack under
         * WEB_VIEW_FRAGMENT.
         */
        public void bind(final SmartFeed smartFeed) {
            smartFeedNameTv.setText(smartFeed.getName());
            smartFeedBodyTv.setText(smartFeed.getDescription());
            smartFeedDateTv.setText(DateUtils.getRelativeTime(smartFeed.getDate()) + "\n" + DateUtils
                    .getParsedDateWithFormat
                            (smartFeed.getDate(), "dd MMM, yyyy"));
            GradientDrawable smFeed = changeBulletColor(smartFeed);
            smartFeedRowBulletView.setBackground(smFeed);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SmartFeedWebViewFragment smartFeedWebViewFragment = SmartFeedWebViewFragment.newInstance
                            (smartFeed);
                    FragmentTransaction transaction = ActivityUtils.getActivity(HomeView.this)
                            .getFragmentManager().beginTransaction();
                    transaction.addToBackStack(WEB_VIEW_FRAGMENT);

                    transaction.setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down);
                    transaction.replace(R.id.fragment_container, smartFeedWebViewFragment).commit();
                }
            });
        }

        /**
         * mutate() gives this row its own drawable state, so recolouring one bullet does not
         * recolour the others that share the resource. The bullet colour is parsed with
         * Color.parseColor and has to be in a format it accepts.
         */
        private GradientDrawable changeBulletColor(SmartFeed smartFeed) {
            Drawable smFeed = ContextCompat.getDrawable(getContext(), R.drawable.smart_feed_circle).mutate();
            GradientDrawable gradientDrawable = (GradientDrawable) smFeed;
            gradientDrawable.setColor(Color.parseColor(smartFeed.getBulletColor()));
            return gradientDrawable;
        }

    }

    /**
     * Spinner adapter over lookups. getItem returns null and getItemId returns 0 for every
     * position, so selections have to be read by index into lookups.
     */
    public class CustomAdapter extends BaseAdapter {
        Context context;
        List<Lookup> lookups;
        LayoutInflater inflter;

        public CustomAdapter(Context applicationContext, List<Lookup> lookups) {
            this.context = applicationContext;
            this.lookups = lookups;
            inflter = (LayoutInflater.from(applicationContext));
        }

        @Override
        public int getCount() {
            return lookups.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on each call, with no parent and without reusing the recycled
            // view.
            View layoutView = inflter.inflate(R.layout.location_spinner_item, null);
            TextView txtCountry = (TextView) layoutView.findViewById(android.R.id.text1);
            AppCompatImageView mImg = (AppCompatImageView) layoutView.findViewById(R.id.iv_icon);
            mImg.setVisibility(View.VISIBLE);
            // Position 0 hides the icon, position 5 uses combined_shape_copy, and every other
            // position uses combined.
            if (i == 0) {
                mImg.setVisibility(View.GONE);
            } else if (i == 1) {
                mImg.setImageResource(R.drawable.combined);
            } else if (i == 2) {
                mImg.setImageResource(R.drawable.combined);
            } else if (i == 3) {
                mImg.setImageResource(R.drawable.combined);
            } else if (i == 4) {
                mImg.setImageResource(R.drawable.combined);
            } else if (i == 5) {
                mImg.setImageResource(R.drawable.combined_shape_copy);
            } else if (i == 6) {
                mImg.setImageResource(R.drawable.combined);
            } else {
                mImg.setImageResource(R.drawable.combined);
            }
            // If the lookup has a gradient colour, the icon is tinted with it in SRC_IN mode;
            // otherwise it keeps the drawable's own colours.
            if (lookups.get(i).getGradiantColor() != null) {
                ImageViewCompat.setImageTintList(mImg, ColorStateList.valueOf(Color.parseColor(lookups.get(i)
                        .getGradiantColor())));
                ImageViewCompat.setImageTintMode(mImg, PorterDuff.Mode.SRC_IN);
            }
            txtCountry.setText(lookups.get(i).getName());

            return layoutView;
        }
    }


}
