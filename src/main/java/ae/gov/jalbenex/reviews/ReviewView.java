/*
 * Shows one service centre's details, image pager, rating and average waiting time, and manages
 * one locally stored queue ticket for it. populateServiceCentreInfo must run before any ticket
 * action, because it stores the centre, computes the availability flag, creates the repository and
 * reads any stored ticket. The book button then chooses between showing the stored ticket, warning
 * about a ticket held for another centre, reporting unavailability, or opening the booking screen.
 * A new ticket is requested through onCreateTicket, saved both in memory and in the repository,
 * and removed again by the cancel or replace dialogs handled in onDialogClick. Call, directions,
 * share and ride buttons each build an Intent from the stored centre's contact and coordinates.
 */
package ae.gov.jalbenex.reviews;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.augmentedReality.AugmentedRealityActivity;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.data.realm.RealmString;
import ae.gov.jalbenex.data.realm.ServiceCenter;
import ae.gov.jalbenex.data.realm.ServiceCenterData;
import ae.gov.jalbenex.data.realm.ServiceCenterReview;
import ae.gov.jalbenex.data.realm.ServiceCenterTicket;
import ae.gov.jalbenex.data.realm.TicketDetails;
import ae.gov.jalbenex.data.source.datasource.ContactAndSupportDataSource;
import ae.gov.jalbenex.data.source.repository.ContactAndSupportRepository;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.infrastructure.BaseApplication;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.location.LocationHandler;
import ae.gov.jalbenex.location.LocationListener;
import ae.gov.jalbenex.util.ActivityUtils;
import ae.gov.jalbenex.util.Strings;

import android.Manifest;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.rd.PageIndicatorView;

import io.realm.RealmList;

import org.jetbrains.annotations.NotNull;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * View showing a service centre's details, its reviews and ticket booking.
 */


public class ReviewView extends RootView<ReviewContract.Presenter> implements ReviewContract.View {

    /**
     * Tag of the cancel confirmation dialog shown by onCancelTicket; onDialogClick matches on it
     * to remove the ticket screen and delete the stored ticket.
     */
    public static final String CANCEL_TICKET_TAG = "cancel-ticket-tag";
    @BindView(R.id.rating_circle_tv)
    TextView mRatingCircleTv;
    @BindView(R.id.office_type_tv)
    TextView mOfficeTypeTv;
    @BindView(R.id.office_name_tv)
    TextView mOfficeNameTv;
    @BindView(R.id.office_address_tv)
    TextView mOfficeAddressTv;
    @BindView(R.id.rating_bar)
    RatingBar mRatingBar;
    @BindView(R.id.review_count_tv)
    TextView mReviewCountTv;
    @BindView(R.id.service_centre_images_pager)
    ViewPager mServiceCentreImagesPager;
    @BindView(R.id.tv_avg_time)
    TextView mAvgWaitingTime;
    @BindView(R.id.iv_avg_time)
    AppCompatImageView mViewWaitingTimeColor;
    @BindView(R.id.pages_indicator)
    PageIndicatorView pagesIndicator;
    @BindView(R.id.tv_avg)
    TextView mTextViewAvg;
    @BindView(R.id.time_layout)
    RelativeLayout mTimeLayout;

    /**
     * Set by populateServiceCentreInfo; every click handler and ticket method reads it, so none of
     * them works before that call.
     */
    private ServiceCenter mServiceCenter;
    private RatingsReviewFragment ratingsReviewFragment;
    private int officeType;

    private static final String PREVIOUS_TICKET_TAG = "previous-ticket-tag";
    private static final String SERVICE_CENTER_AVAILABLE_TAG = "service-centre-available-tag";

    @BindView(R.id.service_center_ticket)
    Button bookTicketBtn;

    /**
     * Only ever set to true in the shown code, when queueing is enabled and the current time falls
     * inside the centre's start and end times.
     */
    boolean isServiceCenterAvailable = false;
    /**
     * True once a stored ticket has been read or a new one saved, false after a refused read, a
     * cancel or a replaced ticket; ticketDetailsCache is only meaningful while this is true.
     */
    boolean isTicketGetFromCached = false;

    private static final String CAREEM_PACKAGE = "com.careem.acma";


    public ReviewView(Context context) {
        super(context);
    }

    public ReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fills the header, images and waiting time from the centre, then computes availability and
     * reads any stored ticket so the book button can show its number.
     */
    @Override
    public void populateServiceCentreInfo(ServiceCenter serviceCenter, Lookup serviceCenterType) {
        // A null type lookup falls back to the fixed office label.
        if (serviceCenterType != null)
            mOfficeTypeTv.setText(serviceCenterType.getName());
        else
            mOfficeTypeTv.setText(R.string.tasheel_office_lbl);
        mOfficeNameTv.setText(serviceCenter.getName());
        mOfficeAddressTv.setText(serviceCenter.getContact().getAddress());
        mReviewCountTv.setText(String.format(Locale.ENGLISH,getResources().getString(R.string.total_reviews_count), serviceCenter.getTotalReviews()));
        // Locale.ENGLISH keeps Western digits and a dot separator even when the app runs in
        // Arabic; a rating of 3.46 shows as "3.5".
        mRatingCircleTv.setText(String.format(Locale.ENGLISH,"%.1f", serviceCenter.getRating()));
        mRatingBar.setRating(serviceCenter.getRating());
        populateImages(serviceCenter);
        mServiceCenter = serviceCenter;
        mTextViewAvg.setTypeface(mTextViewAvg.getTypeface(), Typeface.BOLD);
        // The waiting-time row is hidden when the value is null, empty or "-1"; a colour is
        // applied only when one is given, otherwise the icon keeps its space but is invisible.
        if (!Strings.INSTANCE.isNullOrEmpty(serviceCenter.getAverageWaitingTime())) {
            if (!serviceCenter.getAverageWaitingTime().equals("-1")) {
                mTimeLayout.setVisibility(View.VISIBLE);
                mAvgWaitingTime.setText(serviceCenter.getAverageWaitingTime());
                if (!Strings.INSTANCE.isNullOrEmpty(serviceCenter.getAverageWaitingTimeColor())) {
                    mViewWaitingTimeColor.setVisibility(View.VISIBLE);
                    // Color.parseColor accepts forms like "#RRGGBB" and throws
                    // IllegalArgumentException for anything it cannot parse.
                    ImageViewCompat.setImageTintList(mViewWaitingTimeColor, ColorStateList.valueOf(Color.parseColor(serviceCenter.getAverageWaitingTimeColor())));
                    ImageViewCompat.setImageTintMode(mViewWaitingTimeColor, PorterDuff.Mode.SRC_IN);
                } else {
                    mViewWaitingTimeColor.setVisibility(View.INVISIBLE);
                }
            } else
                mTimeLayout.setVisibility(View.GONE);
        } else
            mTimeLayout.setVisibility(View.GONE);


        // In Arabic the book button gets a different leading drawable.
        if (LanguageManager.getInstance().getCurrentLanguage().equals("ar")) {
            bookTicketBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_new_jadeed, 0, 0, 0);
        }

        String currentTime = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date());
        long long_time = System.currentTimeMillis() / 1000;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        // Start and end are parsed as whole numbers and compared with the current epoch time in
        // seconds; a non-numeric value throws NumberFormatException.
        long startTime = Long.parseLong(serviceCenter.getStartTime());
        long endTime = Long.parseLong(serviceCenter.getEndTime());

        try {
            Date start = simpleDateFormat.parse("08:00 am");
            Date end = simpleDateFormat.parse("02:00 pm");
            Date current = simpleDateFormat.parse(currentTime);
        } catch (ParseException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();

        }


        // Example: start 1000, end 2000, now 1500 with queueing enabled gives available; now 2001
        // leaves the flag false.
        if (serviceCenter.getIsQsAvailable() && (long_time >= startTime && long_time <= endTime)) {
            isServiceCenterAvailable = true;
        }
        // The repository is created here, so getTicketFromCache and every ticket method below
        // depend on this method having run.
        contactAndSupportRepository = Injection.provideContactAndSupportRepository();

        getTicketFromCache();
        // This reads the flag and cache written by the callback in getTicketFromCache, so the
        // button shows a ticket number only if that callback has already run and the stored ticket
        // belongs to this centre's id.
        if (isTicketGetFromCached && ticketDetailsCache.getId() == mServiceCenter.getId()) {
            setTicketNumberString(ticketDetailsCache.getTicketNumber());

        }
    }

    @OnClick(R.id.back_iv)
    public void onBackIv() {
        mActivity.finish();
    }

    @OnClick(R.id.call_iv)
    public void onCallBtnClick() {
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + mServiceCenter.getContact().getTelephone()));
        // Without CALL_PHONE permission the handler only shows a toast and returns, so the dialer
        // is not opened.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getContext(), getContext().getString(R.string.runtime_permissions_call_txt), Toast.LENGTH_LONG).show();
            return;
        }
        ActivityUtils.getActivity(this).startActivity(dialIntent);
    }

    @OnClick(R.id.direction_iv)
    public void onDirectionClick() {
        // Builds a navigation URI from the centre's latitude and longitude; setPackage below
        // limits the Intent to the Maps app.
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + mServiceCenter.getLocation().getLatitude() + "," + mServiceCenter.getLocation().getLongitude());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        mActivity.startActivity(mapIntent);
    }

    @OnClick(R.id.share_iv)
    public void onShareIvClick() {
        String shareBody = "";

        String shareName = ActivityUtils.getActivity(this).getString(R.string.prompt_name) + ": " + mServiceCenter.getName() + "\n";
        String addressStr = ActivityUtils.getActivity(this).getString(R.string.establishment_address_lbl) + ": " + mServiceCenter.getContact().getAddress() + "\n\n";
        String mapLatLong = "http://maps.google.com/maps?q=loc" + ":" + mServiceCenter.getLocation().getLatitude() + "," + mServiceCenter.getLocation().getLongitude() + " (" + mServiceCenter.getName() + ")";
        String mapLocation = mapLatLong + "\n";

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        shareBody = shareName + addressStr + mapLocation;

        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        ActivityUtils.getActivity(this).startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share)));
    }

    @OnClick(R.id.augmented_reality)
    public void onAugmentedRealityClick() {
        Intent augmentedRealityIntent = new Intent(ActivityUtils.getActivity(this), AugmentedRealityActivity.class);
        // The whole centre object is passed as an extra, so ServiceCenter must be storable in an
        // Intent.
        augmentedRealityIntent.putExtra("EXTRA_SERVICE_CENTRE", mServiceCenter);
        ActivityUtils.getActivity(this).startActivity(augmentedRealityIntent);
    }

    private void populateImages(ServiceCenter serviceCenter) {
        // The pager gets one page per image URL, and the indicator is bound to it after the
        // adapter is set so it counts those pages.
        ImagesAdapter adapter = new ImagesAdapter(serviceCenter.getImageUrls());
        mServiceCentreImagesPager.setAdapter(adapter);
        pagesIndicator.setViewPager(mServiceCentreImagesPager);
    }

    /**
     * Uses the framework fragment manager and adds to the back stack, so pressing back closes the
     * review form and returns to this view.
     */
    @Override
    public void launchWriteReviewFragment(ServiceCenter center) {
        WriteReviewFragment fragment = WriteReviewFragment.newInstance(center);
        mActivity.getFragmentManager().beginTransaction().setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down)
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void launchViewRatingsFragment(ServiceCenter center) {
        // The fragment is kept so populateReviews can push later results into it.
        ratingsReviewFragment = RatingsReviewFragment.newInstance(center);
        mActivity.getFragmentManager().beginTransaction().setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down)
                .replace(R.id.fragment_container, ratingsReviewFragment).addToBackStack(null)
                .commit();
    }

    /**
     * Hides the write-review button; no activity is started here.
     */
    @Override
    public void launchLoginActivity() {
        findViewById(R.id.write_review_btn).setVisibility(View.GONE);
    }


    @OnClick(R.id.view_ratings_btn)
    public void onViewRatingsClick() {
        // Let the presenter handle the ratings request.
        mPresenter.onViewRatingSelected();
    }

    @OnClick(R.id.tv_uber)
    public void onUberClickTv() {
        this.launchUber();

    }

    @OnClick(R.id.tv_careem)
    public void onCareemClickTv() {
        launchCareemWithLocation();

    }

    @Override
    public int getViewResourceId() {
        return R.layout.review_view;
    }

    @Override
    public void onViewInitializationComplete() {

    }

    @Override
    public void populateReviews(List<ServiceCenterReview> reivews) {
        // Reviews arrive only while the ratings fragment exists and is attached; otherwise they
        // are dropped.
        if (ratingsReviewFragment != null && ratingsReviewFragment.isAdded()) {
            ratingsReviewFragment.updateReviewsInList(reivews);
        }
    }
    /**
     * Adapter for the service centre image pager.
     */
    public class ImagesAdapter extends PagerAdapter {

        /**
         * Each entry's value is an image URL loaded by Glide; getCount reads this list directly.
         */
        RealmList<RealmString> dataset;

        ImagesAdapter(RealmList<RealmString> dataset) {
            this.dataset = dataset;
        }

        @Override
        public int getCount() {
            return dataset.size();
        }

        @NotNull
        @Override
        public View instantiateItem(@NotNull ViewGroup collection, int position) {
            // Each page is a new full-size ImageView that stretches the image to fill it.
            ImageView imageView = new ImageView(collection.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(getContext()).load(dataset.get(position).getValue()).into(imageView);
            collection.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NotNull ViewGroup collection, int position, @NotNull Object view) {
            // The object returned by instantiateItem is the view itself, so it can be removed
            // directly and isViewFromObject can compare by identity.
            collection.removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
            return view == object;
        }
    }

    @OnClick(R.id.service_center_ticket)
    public void onBookTicketClicked() {
        // Checked in order: a stored ticket for this centre opens its ticket screen; a stored
        // ticket for another centre while open asks to cancel it; a closed centre shows an info
        // dialog; otherwise booking opens. Example: stored ticket for centre 5 while viewing open
        // centre 7 reaches the warning; the same while centre 7 is closed reaches the info dialog.
        if (isTicketGetFromCached && ticketDetailsCache.getId() == mServiceCenter.getId()) {
            launchTicketView(ticketDetailsCache.getTicketNumber());
        } else if (isTicketGetFromCached && isServiceCenterAvailable) {
            showDialog2(Constants.DialogType.WARNING_DIALOG, getResources().getString(R.string.ticket), getContext().getString(R.string.cancel_previous_ticket), PREVIOUS_TICKET_TAG);
        } else if (!isServiceCenterAvailable) {
            showDialog2(Constants.DialogType.INFORMATION_DIALOG, getResources().getString(R.string.ticket), getContext().getString(R.string.service_centre_not_available), SERVICE_CENTER_AVAILABLE_TAG);
        } else if (isServiceCenterAvailable) {
            launchFragment(BookTicketFragment.newInstance());
        }
    }

    private ContactAndSupportRepository contactAndSupportRepository;

    /**
     * Copy of the stored ticket, set by getTicketFromCache or saveTicketInCache; its id is the
     * centre id it was booked for.
     */
    private TicketDetails ticketDetailsCache;


    /**
     * Asks the repository for the stored ticket; on success the cache and flag are set, on refusal
     * only the flag is cleared and any earlier cache object is left as is.
     */
    private void getTicketFromCache() {
        contactAndSupportRepository.getTicket(new ContactAndSupportDataSource.GetTicketCallback() {
            @Override
            public void onTicketFetched(TicketDetails ticketDetails) {
                ticketDetailsCache = ticketDetails;
                isTicketGetFromCached = true;
            }

            @Override
            public void onTicketRefused(Message message) {
                isTicketGetFromCached = false;
            }
        });
    }

    void launchFragment(Fragment fragment) {

        // Uses the support fragment manager without a back stack and tags the fragment with its
        // class name; each call replaces whatever is in the container.
        mActivity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.animator.pointed_slide_up, 0, 0, R.animator.slide_down)
                .replace(R.id.fragment_container, fragment, fragment.getClass().getName())
                .commit();
    }


    /**
     * Requests a new ticket from the server; the string is passed on unchanged as the delay
     * setting.
     */
    public void onCreateTicket(String isDelayFeature) {

        getTicketFromRemote(isDelayFeature);
    }

    private void getTicketFromRemote(String isDelayFeature) {

        // The request carries a fixed service id, this centre's id as branch, and the delay
        // setting.
        ServiceCenterData serviceCenterData = new ServiceCenterData();
        serviceCenterData.setServiceId("6");
        serviceCenterData.setBranchId(mServiceCenter.getId());
        serviceCenterData.setDelay(isDelayFeature);
        // Progress is shown before the call and hidden in both callbacks, so every outcome clears
        // it.
        showProgress(true, true);
        contactAndSupportRepository.getServiceCenterTicket(serviceCenterData, new ContactAndSupportDataSource.GetServiceCenterTicketCallback() {
            @Override
            public void onTicketIssued(ServiceCenterTicket ticketNumber) {
                // On success the ticket is stored first, so a later tap on the book button finds
                // it, then its screen opens and the button shows the number.
                saveTicketInCache(ticketNumber);
                launchTicketView(ticketNumber.getTicketNumber());
                setTicketNumberString(ticketNumber.getTicketNumber());
                showProgress(false, false);

            }

            @Override
            public void onTicketFailed(Message message) {
                Log.d("error", "Code is in error");
                showProgress(false, false);
                // On failure no ticket is stored and the flags are left unchanged.
                showDialog2(Constants.DialogType.INFORMATION_DIALOG, getResources().getString(R.string.error_title), getResources().getString(R.string.something_went_wrong_error_lbl_new));
            }
        });
    }

    void launchTicketView(String sequenceNumber) {
        // The ticket screen shows the number together with this centre's waiting time and name.
        launchFragment(TicketFragment.newInstance(sequenceNumber, mServiceCenter.getAverageWaitingTime(), mServiceCenter.getName()));


    }

    private void saveTicketInCache(ServiceCenterTicket ticket) {

        // The flag and cache are set in memory as well as saved, so the book button reacts without
        // reading the repository again.
        isTicketGetFromCached = true;

        TicketDetails ticketDetails = new TicketDetails();
        ticketDetails.setTicketNumber(ticket.getTicketNumber());
        ticketDetails.setAverageWaitingTime(mServiceCenter.getAverageWaitingTime());
        ticketDetails.setServiceCenterName(mServiceCenter.getName());
        ticketDetails.setServiceCenterTicketExpiryTime(ticket.getTicketExpiryDate());
        // Storing the centre id is what lets populateServiceCentreInfo and onBookTicketClicked
        // tell whether the ticket belongs to the centre on screen.
        ticketDetails.setId(mServiceCenter.getId());

        ticketDetailsCache = ticketDetails;
        contactAndSupportRepository.saveBookTicket(ticketDetails);
    }

    void setTicketNumberString(String number) {
        // The ticket_no string is a format with a placeholder for the number.
        String ticketNumberStr = String.format(getResources().getString(R.string.ticket_no), number);
        bookTicketBtn.setText(ticketNumberStr);
    }


    public void onCancelTicket() {
        // The confirmation dialog carries CANCEL_TICKET_TAG so onDialogClick can tell it apart
        // from the other dialogs.
        showDialog2(Constants.DialogType.WARNING_DIALOG, ActivityUtils.getActivity(this).getString(R.string.cancel_ticket), ActivityUtils.getActivity(this).getString(R.string.are_you_want_to_cancel_the_ticket), CANCEL_TICKET_TAG);
    }

    @Override
    public void onDialogClick(DialogFragment dialog, boolean isPositiveButtonClicked) {

        // Only positive clicks act; the information dialog for a closed centre falls through both
        // branches.
        if (dialog.getTag().equals(CANCEL_TICKET_TAG) && isPositiveButtonClicked) {
            mActivity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down)
                    .remove(mActivity.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                    .commit();

            // After removing the ticket screen, the stored ticket is deleted and the flag and
            // button label reset, so the next tap books again.
            contactAndSupportRepository.deleteTicket();

            isTicketGetFromCached = false;
            bookTicketBtn.setText(getResources().getString(R.string.book_a_ticket));
        } else if (dialog.getTag().equals(PREVIOUS_TICKET_TAG) && isPositiveButtonClicked) {
            // Replacing a ticket held for another centre opens booking and deletes the old ticket;
            // the button label is not changed here.
            launchFragment(BookTicketFragment.newInstance());
            isTicketGetFromCached = false;
            contactAndSupportRepository.deleteTicket();
        }
    }

    /**
     * Launch uber mobile
     */
    private void launchUber() {
        try {
            URLEncoder.encode(mServiceCenter.getName(), "UTF-8");
            // The app deep link sets pickup to the user's location and dropoff to the centre's
            // coordinates.
            Intent uberAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("uber://?action=setPickup&client_id=YOUR_UBER_CLIENT_ID&pickup=my_location&dropoff[latitude]=" + mServiceCenter.getLocation().getLatitude() + "&dropoff[longitude]=" + mServiceCenter.getLocation().getLongitude()));
            // Try to invoke the intent.
            if (uberAppIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                // Start the Uber app
                mActivity.startActivity(uberAppIntent);
            } else {
                // Fall back to the Uber mobile web page
                Intent uberWebAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.uber.com/ul/?action=setPickup&client_id=YOUR_UBER_CLIENT_ID&pickup[formatted_address]=Example%20Building%20-%20Dubai%20-%20United%20Arab%20Emirates&pickup=my_location&dropoff[formatted_address]=Deira%20-%20Dubai%20-%20United%20Arab%20Emirates&dropoff[latitude]=" + mServiceCenter.getLocation().getLatitude() + "&dropoff[longitude]=" + mServiceCenter.getLocation().getLongitude()));
                mActivity.startActivity(uberWebAppIntent);
            }
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();

        }
    }

    private void launchCareem(double latitude, double longitude) {
        if (Helper.isPackageInstalled(mActivity, CAREEM_PACKAGE)) {
            // Pickup comes from the given coordinates and dropoff from the centre's location,
            // using a fixed product id.
            String careemUri = "careem://?action=setPickup&product_id=121" + "&pickup[latitude]=" + latitude + "&pickup[longitude]=" + longitude + "&dropoff[latitude]=" + mServiceCenter.getLocation().getLatitude() + "&dropoff[longitude]=" + mServiceCenter.getLocation().getLongitude();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(careemUri));
            mActivity.startActivity(intent);
        } else {
            // When the app is missing, its store page is opened instead.
            Helper.openLink(mActivity, "https://play.google.com/store/apps/details?id=" + CAREEM_PACKAGE);
        }
    }
    /**
     * Launches Careem from the current location, falling back to the initial
     * location or the default UAE location.
     */
    private void launchCareemWithLocation() {
        final LocationHandler locationHandler = LocationHandler.getInstance(mActivity.getApplicationContext());
        // With GPS on, a fresh fix is requested and the ride opens from the listener; with GPS
        // off, the last initial location or the default is used at once.
        if (locationHandler.isGpsEnabled()) {

            locationHandler.requestNewLocation();
            locationHandler.setOnLocationReceived(new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {

                }

                @Override
                public void onLocationReceived(Location location) {
                    // Only a received location launches the ride; changes reported through
                    // onLocationChanged are ignored.
                    launchCareem(location.getLatitude(), location.getLongitude());
                }

                @Override
                public void onLocationFailed(String errorMessage) {
                    Log.e(HomeActivity.class.getName(), errorMessage);
                    // On failure the application's default location becomes the pickup, so the
                    // ride still opens.
                    Location location = ((BaseApplication) mActivity.getApplicationContext()).getUaeDefaultLocation();
                    launchCareem(location.getLatitude(), location.getLongitude());
                }
            });
        } else {
            if (locationHandler.getInitialLocation() != null) {
                Location location = locationHandler.getInitialLocation();
                launchCareem(location.getLatitude(), location.getLongitude());
            } else {
                Location location = ((BaseApplication) mActivity.getApplicationContext()).getUaeDefaultLocation();
                launchCareem(location.getLatitude(), location.getLongitude());
            }
        }
    }

    public int getOfficeType(ServiceCenter serviceCenter) {
        // Maps a centre type to a label: 1 and any unknown value give the first label, 2 gives the
        // other; type 7 returns the same label as type 1.
        if (serviceCenter.getType() == 1) {
            return R.string.mohre_office_lbl;
        } else if (serviceCenter.getType() == 2) {
            return R.string.tasheel_office_lbl;
        } else {
            return R.string.mohre_office_lbl;
        }
    }


}
