/*
 * Shows service centres as map pins and as a list in a bottom sheet. Both views can be narrowed by
 * type or by a search query. A chosen centre can open reviews, directions, sharing or a call
 * prompt. loadPage must run first: it reads the centres and type lookups from the bundle, fills
 * the type spinner and asks for a location. Only when that location (or its failure) arrives does
 * it compute distances, sort the centres, split them by type and build the list adapter. The map
 * loads asynchronously and draws all centres once ready, and later filters redraw it through
 * showServiceCentersOnMap. updatePage brings search text and list toggles in from the host. Each
 * centre pin carries its centre as a tag, so clicks can recover it.
 */
package ae.gov.jalbenex.contactAndSupport;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.SearchableToolbarActivity;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.dashboard.BoardPage;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.data.realm.ServiceCenter;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.home.MapOptionsSheet;
import ae.gov.jalbenex.infrastructure.BaseApplication;
import ae.gov.jalbenex.location.LocationHandler;
import ae.gov.jalbenex.location.LocationListener;
import ae.gov.jalbenex.reviews.ReviewActivity;
import ae.gov.jalbenex.util.ActivityUtils;
import ae.gov.jalbenex.util.GrayScaleUtility;
import ae.gov.jalbenex.util.Strings;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Marker clicks arrive here through onMarkerClick, which is registered on the map once it becomes
 * ready.
 */
public class ContactAndSupportLocatePage extends BoardPage implements GoogleMap.OnMarkerClickListener {

    /**
     * Bundle keys read by loadPage: the centre list and the type lookups, both stored as
     * parcelable array lists.
     */
    public static final String EXTRA_LOCATE_DATA = "EXTRA_LOCATE_DATA";
    public static final String EXTRA_LOCATE_DATA_LOOKUP = "EXTRA_LOCATE_DATA_LOOKUP";

    /**
     * Bundle keys read by updatePage. For the list key only presence matters: any non-null string
     * toggles the sheet.
     */
    public static final String EXTRA_LOCATE_SEARCH_QUERY = "EXTRA_LOCATE_SEARCH_QUERY";
    public static final String EXTRA_SHOW_HIDE_LIST = "EXTRA_SHOW_HIDE_LIST";

    /**
     * Static, so it is shared by every instance. makeCall stores here the centre whose number is
     * offered in the call dialog.
     */
    public static ServiceCenter serviceCenterSelected;

    MapFragment mMapFragment;
    /**
     * Null until onMapReady fires. showServiceCentersOnMap skips all marker work while it is null,
     * so filters chosen before the map loads draw nothing.
     */
    private GoogleMap mGoogleMap;

    /**
     * Camera centre for every redraw in showServiceCentersOnMap. These are static and so shared
     * across instances, and loadPage sets them to a fixed coordinate before the map can be ready.
     */
    private static Double latitude;
    private static Double longitude;

    @BindView(R.id.view_list_iv)
    ImageView mViewListIv;

    @BindView(R.id.search_iv)
    ImageView mSearchIv;

    @BindView(R.id.mohre_offices)
    TextView mMohreOfficeTv;

    @BindView(R.id.tasheel_offices)
    TextView mTasheelOfficeTv;

    @BindView(R.id.all_offices)
    TextView mAllOfficeTv;

    @BindView(R.id.location_list_rv)
    RecyclerView mLocationListRv;

    @BindView(R.id.rootLayout)
    CoordinatorLayout mRootLayout;

    @BindView(R.id.location_header_spinner)
    Spinner mLocationHeaderSpinner;

    public static int CONTACT_AND_SUPPORT_LOCATION_CALL = 22;

    /**
     * Built only after the location callback, so it stays null until distances exist. updatePage
     * and the spinner listener check it for null before filtering.
     */
    private LocationMapAdapter mLocationMapAdapter;
    /**
     * Full centre list from the bundle. It is sorted in place by distance and is also the
     * adapter's original data, so one list object backs the map, the list and the type splits.
     */
    private List<ServiceCenter> mServiceCentres;

    /**
     * Spinner entries. A lookup with id "0" means all types; any other id matches a centre type
     * written as text, for example id "2" matches type 2.
     */
    List<Lookup> lookupsList;

    /**
     * Filled after distances are known, so both hold centres in distance order. They are null
     * until then, which is why the tab click handlers check them.
     */
    private ArrayList<ServiceCenter> mMOHREOffices;
    private ArrayList<ServiceCenter> mTasheelOffices;

    /**
     * The bound views are used right after super, so the superclass must have bound them by this
     * point.
     */
    public ContactAndSupportLocatePage(Context context) {
        super(context);
        configureLocationListRv();
        attachSearchListener();
    }

    private void attachSearchListener() {

        // The icon only opens the host's search box. Filtering happens later, when updatePage
        // receives a query.
        mSearchIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cast throws ClassCastException if the page sits in any other kind of
                // activity.
                SearchableToolbarActivity parentAct = (SearchableToolbarActivity) getContext();

                parentAct.animateSearchBoxIn();


            }
        });

    }

    /**
     * Applies a query to both views. The map gets a case-insensitive name match computed here, and
     * the list repeats the match inside the adapter. Example: the query "hub" keeps a centre named
     * "Central Hub" in both. An empty query keeps every centre, since every name contains the
     * empty string.
     */
    private void searchLocations(String query) {

        //This is used for the map search
        List<ServiceCenter> filteredList = new ArrayList<>();
        for (ServiceCenter sc : mServiceCentres) {
            // A centre with a null name throws here. Both sides are lowercased with the default
            // locale.
            if (sc.getName().toLowerCase().contains(query.toLowerCase())) {
                filteredList.add(sc);
            }
        }
        // mLocationMapAdapter must be non-null here; updatePage only calls this method after
        // checking it.
        showServiceCentersOnMap(filteredList);
        mLocationMapAdapter.filter(query);
    }

    /**
     * Must run after lookupsList is set. The spinner keeps the same list reference, so spinner
     * position i is index i in lookupsList.
     */
    private void loadServiceCentreTypeSuggestions() {

        String[] mrohStringArray = getResources().getStringArray(R.array.mohre_service_office_types);
        CustomAdapter mustomAdapter = new CustomAdapter(getContext(), lookupsList);
        this.mLocationHeaderSpinner.setAdapter(mustomAdapter);

        mLocationHeaderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position indexes the same list the adapter shows, so the two stay in step as
                // long as lookupsList is not replaced.
                Lookup lookup = lookupsList.get(position);

                // Id "0" restores everything: the map gets the full list and the list adapter is
                // reset to it.
                if (lookup.getId().equals("0")) {

                    showServiceCentersOnMap(mServiceCentres);
                    List<ServiceCenter> filteredList = mServiceCentres;
                    // Null before the location callback has built the adapter; in that case only
                    // the map updates.
                    if (mLocationMapAdapter != null) {
                        mLocationMapAdapter.filter(filteredList);
                    }
                } else {

                    //This is used for the map search

                    List<ServiceCenter> filteredList = new ArrayList<>();

                    // Matches by comparing the numeric type as text, so lookup id "2" keeps
                    // centres with type 2. A type with no centres gives an empty list.
                    for (ServiceCenter sc : mServiceCentres) {
                        if (String.valueOf(sc.getType()).equals(lookup.getId())) {
                            filteredList.add(sc);
                        }
                    }

                    showServiceCentersOnMap(filteredList);
                    // With an empty list the adapter falls back to all centres while the map shows
                    // none, so list and map can differ for such a type.
                    if (mLocationMapAdapter != null) {
                        mLocationMapAdapter.filter(filteredList);
                    }


                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

                // Do nothing
            }
        });
    }

    /**
     * Vertical, non-reversed list. Fixed size tells the RecyclerView that item changes do not
     * resize the view itself.
     */
    private void configureLocationListRv() {

        mLocationListRv.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mLocationListRv.setLayoutManager(linearLayoutManager);
    }

    /**
     * Unlike the single-argument constructor, this one does not set up the list layout manager or
     * the search listener.
     */
    public ContactAndSupportLocatePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getPageTitle() {
        return getContext().getString(R.string.locate_us);
    }

    @Override
    public int getPageIcon() {
        // 0 is not a valid resource id, so the page supplies no icon.
        return 0;
    }

    @Override
    public int getPageTag() {
        // A string resource id is used as the tag value.
        return R.string.contact_support_locations_tag;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.contact_and_support_locate_page;
    }

    /**
     * Order matters. Lookups must be loaded before the spinner is filled and before any marker
     * drawing, because showServiceCentersOnMap iterates lookupsList for every centre.
     */
    @Override
    public void loadPage(Bundle data) {

        // A missing key gives null here, and the loops below and in the location callbacks would
        // then throw.
        mServiceCentres = data.getParcelableArrayList(EXTRA_LOCATE_DATA);

        lookupsList = data.getParcelableArrayList(EXTRA_LOCATE_DATA_LOOKUP);

        loadServiceCentreTypeSuggestions();

        // The callback runs only after a location result or a failure. Sorting, the type split and
        // adapter creation all wait on it, so the list stays empty until then.
        setDistancesToServiceCentreList(mServiceCentres, new Callable<Void>() {
            @Override
            public Void call() throws Exception {

                sortServiceCenterListAccordingToDistance();
                fillMOHREOfficesAndTasheelCenters();
                populateLocationList();

                return null;
            }
        });
        // Fixed camera centre used by every map redraw; it is not the user's position.
        latitude = 25.288110;
        longitude = 55.369882;

        if (mMapFragment == null) {
            Object obj = getMapFragment();
            // instanceof also rejects null, so no map is requested when the fragment is not found.
            if (obj instanceof MapFragment) {
                MapFragment mapFragment = (MapFragment) obj;
                // Runs asynchronously. The first draw of all centres happens here, whether or not
                // distances have arrived.
                mapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        mGoogleMap = googleMap;
                        if (mGoogleMap != null) {
                            mGoogleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                @Override
                                public void onInfoWindowClick(Marker marker) {

                                    // Builds a maps query URL from the pin's position with its
                                    // title in parentheses. Example: a pin at 25.1,55.2 titled A
                                    // gives loc:25.1,55.2 (A).
                                    String locString = "http://maps.google.com/maps?q=loc:"
                                            + marker.getPosition().latitude
                                            + "," + marker.getPosition().longitude
                                            + " (" + marker.getTitle() + ")";
                                    Log.e("SelectedLocation", locString);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(locString));

                                    getContext().startActivity(intent);

                                }
                            });

                            // Marker clicks go to onMarkerClick, which opens the review screen.
                            mGoogleMap.setOnMarkerClickListener(ContactAndSupportLocatePage.this);

                            showServiceCentersOnMap(mServiceCentres);
                        }
                    }
                });

            }
        }
    }

    /**
     * Sorts the shared list in place, which also reorders the adapter's original data. Distances
     * are boxed values that both location callbacks set for every centre just before this runs.
     */
    private void sortServiceCenterListAccordingToDistance() {

        // Orders the service locations by their distance from the current position
        Collections.sort(mServiceCentres, new Comparator<ServiceCenter>() {
            public int compare(ServiceCenter s1, ServiceCenter s2) {
                return s1.getDistanceFromCurrentPosition().compareTo(s2.getDistanceFromCurrentPosition());
            }
        });

    }

    /**
     * A new adapter is built on each location result and wraps the current centre list.
     */
    private void populateLocationList() {
        mLocationMapAdapter = new LocationMapAdapter(mServiceCentres);
        mLocationListRv.setAdapter(mLocationMapAdapter);
    }

    /**
     * Uses the framework FragmentManager because the map is a framework MapFragment. The cast
     * requires a ContactAndSupportActivity host.
     */
    private MapFragment getMapFragment() {
        FragmentManager fm = ((ContactAndSupportActivity) getContext()).getFragmentManager();
        return (MapFragment) fm.findFragmentById(R.id.location_map);
    }

    private void setUpMap() {

        mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)).title("Ministery of Labour").snippet("Ministery of Labour, Dubai, UAE"));


        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng
                (latitude, longitude), 12.0f));
    }

    /**
     * Returns a mutable copy of the drawable with the given colour multiplied in. Drawing the
     * bitmap over itself through a MULTIPLY filter tints it in place: a white pixel tinted with
     * #FF0000 becomes red and black stays black. Color.parseColor throws IllegalArgumentException
     * on a malformed colour string.
     */
    private Bitmap setBitmap(String color, int drawable) {
        Bitmap icon;
        // The copy is needed because a decoded resource bitmap is immutable and a Canvas needs a
        // mutable one.
        icon = BitmapFactory.decodeResource(getResources(),
                drawable).copy(Bitmap.Config.ARGB_8888, true);

        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY));
        Canvas canvas1 = new Canvas(icon);
        canvas1.drawBitmap(icon, 0, 0, paint);

        return icon;

    }

    // Adds a marker to the map for each of the given service centres
    private void showServiceCentersOnMap(List<ServiceCenter> serviceCenter) {

        Bitmap icon = null;

        // Clearing removes every earlier pin, so each call shows only the list passed in. The
        // camera then returns to the fixed centre at zoom 10.
        if (mGoogleMap != null) {
            mGoogleMap.clear();
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng
                    (latitude, longitude), 10.0f));

        }

        // With no map each iteration does nothing; markers appear only after onMapReady.
        for (ServiceCenter sc : serviceCenter) {

            if (mGoogleMap == null) {
                continue;
            }
            // Integer.parseInt throws on a non-numeric lookup id, so every id must be numeric. The
            // icon is recomputed from the lookups for each centre, and the coloured lookup whose
            // id matches the centre's type decides it.
            icon = null;
            for (Lookup lookup : lookupsList) {

                if (lookup.getGradiantColor() != null) {
                    // Only ids 1 and 2 yield a tinted pin. A centre of type 3 keeps icon null and
                    // later gets the untinted type 1 drawable.
                    if ((Integer.parseInt(lookup.getId()) == 1) && sc.getType() == 1) {
                        icon = setBitmap(lookup.getGradiantColor(), R.drawable.mohre_pin_new);
                    } else if ((Integer.parseInt(lookup.getId()) == 2) && sc.getType() == 2) {
                        icon = setBitmap(lookup.getGradiantColor(), R.drawable.tasheel_pin_new);
                    }
                }

            }

            // Any type other than 1 or 2 falls back to the type 1 pin drawable.
            if (sc.getType() == 1) {
                setGrayscale(sc, icon, R.drawable.mohre_pin_new);
            } else if (sc.getType() == 2) {
                setGrayscale(sc, icon, R.drawable.tasheel_pin_new);
            } else {
                setGrayscale(sc, icon, R.drawable.mohre_pin_new);
            }
        }
    }

    /**
     * In grayscale mode the pin is a grayscale copy of the given drawable and the tinted icon is
     * ignored. Otherwise the tinted icon is used, or the plain drawable when there is none. Either way
     * the marker is tagged with its centre.
     */
    private void setGrayscale(ServiceCenter sc, Bitmap icon, int drawable) {

        // isGrayScale is state inherited from the superclass.
        if (isGrayScale) {
            Bitmap bitmap = GrayScaleUtility.toGrayscale(BitmapFactory.decodeResource(getResources(),
                    drawable));
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);

            // sc.getLocation() and sc.getContact() must be non-null, or building the marker
            // throws.
            Marker marker = mGoogleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(sc.getLocation().getLatitude(), sc.getLocation().getLongitude()))
                    .title(sc.getName()).snippet(sc.getContact().getAddress()).icon(bitmapDescriptor));
            // The tag lets onMarkerClick recover the centre without a separate lookup table.
            marker.setTag(sc);

        } else {
            Marker marker = mGoogleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(sc.getLocation().getLatitude(), sc.getLocation().getLongitude()))
                    .title(sc.getName()).snippet(sc.getContact().getAddress()).icon(BitmapDescriptorFactory.fromBitmap(
                            icon != null ? icon : BitmapFactory.decodeResource(getResources(), drawable))));

            marker.setTag(sc);
        }
    }

    /**
     * Sets each centre's distance in kilometres from the device location, or from the
     * application's default location when the lookup fails, then runs the callback. Exceptions
     * thrown by the callback are recorded to Crashlytics and not rethrown.
     */
    private void setDistancesToServiceCentreList(List<ServiceCenter> sc, final Callable<Void> callaback) {

        LocationHandler locationHandler = LocationHandler.getInstance(getContext().getApplicationContext());

        //request a new location
        locationHandler.requestNewLocation();

        // onLocationChanged does nothing here; only the received and failed results drive the
        // distance computation.
        locationHandler.setOnLocationReceived(new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {

            }

            @Override
            public void onLocationReceived(Location location) {

                for (ServiceCenter center : mServiceCentres) {

                    // Argument order is current latitude, centre latitude, current longitude,
                    // centre longitude, then two zeros.
                    double distanceBetweenCoordinates = Helper.distanceBetweenCoordinates(location.getLatitude(),
                            center.getLocation().getLatitude(), location.getLongitude(),
                            center.getLocation().getLongitude(), 0.0, 0.0);

                    // Example: 2500 becomes 2.5, which bind shows as 2.50 followed by the km
                    // string.
                    center.setDistanceFromCurrentPosition(distanceBetweenCoordinates / 1000);
                }

                if (callaback != null) {

                    // Wrapped because Callable.call declares Exception. A failure while sorting or
                    // building the list is recorded instead of escaping the location callback.
                    try {
                        callaback.call();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onLocationFailed(String message) {

                // The cast requires the application class to be BaseApplication.
                Location uaeDefaultLocation = ((BaseApplication) getContext().getApplicationContext()).getUaeDefaultLocation();

                for (ServiceCenter center : mServiceCentres) {

                    double distanceBetweenCoordinates = Helper.distanceBetweenCoordinates(uaeDefaultLocation.getLatitude(),
                            center.getLocation().getLatitude(), uaeDefaultLocation.getLongitude(),
                            center.getLocation().getLongitude(), 0.0, 0.0);

                    center.setDistanceFromCurrentPosition(distanceBetweenCoordinates / 1000);
                }

                if (callaback != null) {

                    try {
                        callaback.call();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }

            }
        });

    }

    /**
     * Splits the sorted centres into type 1 and type 2 lists, keeping distance order. Centres of
     * other types land in neither list and appear only under all offices.
     */
    private void fillMOHREOfficesAndTasheelCenters() {

        mMOHREOffices = new ArrayList<>();
        mTasheelOffices = new ArrayList<>();

        for (ServiceCenter sc : mServiceCentres) {
            if (sc.getType() == 1) {
                mMOHREOffices.add(sc);
            } else if (sc.getType() == 2) {
                mTasheelOffices.add(sc);
            }
        }
    }

    /**
     * Both keys are optional. A query is ignored until the adapter exists, and the show/hide key
     * with any value toggles the list sheet.
     */
    @Override
    public void updatePage(Bundle data) {

        String locateSearchQuery = data.getString(EXTRA_LOCATE_SEARCH_QUERY);

        if (locateSearchQuery != null && mLocationMapAdapter != null) {
            searchLocations(locateSearchQuery);
        }

        String action = data.getString(EXTRA_SHOW_HIDE_LIST);
        if (action != null) {
            onViewListClicked();
        }

    }

    /**
     * Returning true consumes the click, so the map's default marker behaviour does not run and
     * the review screen opens instead.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        ServiceCenter sc = getServiceCentreByMarker(marker);
        Intent startIntent = new Intent(getContext(), ReviewActivity.class);
        // Only the centre is passed here, whereas the list row click also sends the matching
        // lookup.
        startIntent.putExtra("EXTRA_SERVICE_CENTRE", sc);
        ((AppCompatActivity) getContext()).startActivity(startIntent);

        return true;
    }

    /**
     * A marker without a tag yields null.
     */
    private ServiceCenter getServiceCentreByMarker(Marker marker) {
        return (ServiceCenter) marker.getTag();
    }

    /**
     * Linear scan comparing the int as text: key 2 matches id "2" but not "02". Returns null when
     * no lookup matches.
     */
    private Lookup getLookup(int searchKey) {

        for (Lookup lookup : lookupsList) {
            if (String.valueOf(searchKey).equals(lookup.getId())) {
                return lookup;
            }
        }
        return null;
    }

    /**
     * Displays the map options bottom sheet dialog.
     * @param sc the Data Source to be shown on the dialog
     */
    private void launchMapOptionsSheet(ServiceCenter sc) {
        // Shown through the support fragment manager of the activity found by ActivityUtils,
        // unlike the map, which uses the framework manager.
        MapOptionsSheet mapOptionsSheet = MapOptionsSheet.newInstance(sc);
        mapOptionsSheet.show(ActivityUtils.getActivity(ContactAndSupportLocatePage.this).getSupportFragmentManager(), mapOptionsSheet.getTag());
    }

    /**
     * Each of the three tab handlers highlights its own label, greys the other two and redraws
     * only the map; the list keeps its current contents.
     */
    @OnClick(R.id.all_offices)
    public void allOfficesClicked() {

        mAllOfficeTv.setTextColor(Helper.getColor(getContext(), R.color.colorContactText));
        mMohreOfficeTv.setTextColor(Helper.getColor(getContext(), R.color.colorLightGray));
        mTasheelOfficeTv.setTextColor(Helper.getColor(getContext(), R.color.colorLightGray));
        showServiceCentersOnMap(mServiceCentres);
    }

    @OnClick(R.id.mohre_offices)
    public void mohreOfficesClicked() {

        mAllOfficeTv.setTextColor(Helper.getColor(getContext(), R.color.colorLightGray));
        mMohreOfficeTv.setTextColor(Helper.getColor(getContext(), R.color.colorContactText));
        mTasheelOfficeTv.setTextColor(Helper.getColor(getContext(), R.color.colorLightGray));
        // Null until the location callback has split the centres, so before then the tab only
        // changes label colours.
        if (mMOHREOffices != null) {
            showServiceCentersOnMap(mMOHREOffices);
        }

    }

    @OnClick(R.id.tasheel_offices)
    public void tasheelOfficesClicked() {
        mAllOfficeTv.setTextColor(Helper.getColor(getContext(), R.color.colorLightGray));
        mMohreOfficeTv.setTextColor(Helper.getColor(getContext(), R.color.colorLightGray));
        mTasheelOfficeTv.setTextColor(Helper.getColor(getContext(), R.color.colorContactText));
        if (mTasheelOffices != null) {
            showServiceCentersOnMap(mTasheelOffices);
        }

    }

    @OnClick(R.id.view_list_iv)
    public void onViewListClicked() {

        // Toggles only between collapsed and expanded. While the sheet is dragging, settling or
        // hidden, the call has no effect.
        BottomSheetBehavior<View> bottomBehavior = BottomSheetBehavior.from(findViewById(R.id.location_list_bottom_sheet));
        if (bottomBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if (bottomBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {

            bottomBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        }
    }

    private int getImageResource(int type) {
        if (type == 1) {
            return R.drawable.combined_shape_copy;
        } else if (type == 2) {
            return R.drawable.combined;
        }
        return R.drawable.phone;
    }

    /**
     * Spinner adapter over the type lookups. getItem and getItemId return fixed values, so the
     * selection listener reads lookupsList by position instead.
     */
    public class CustomAdapter extends BaseAdapter {
        Context context;
        LayoutInflater inflter;
        List<Lookup> lookups;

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
        public View getView(int i, View view, ViewGroup parent) {
            // A fresh row is inflated on every call and the passed-in recycled view is not reused.
            view = inflter.inflate(R.layout.mohre_office_spinner, null);
            TextView mTextView = (TextView) view.findViewById(android.R.id.text1);
            ImageView mMohreIcon = (ImageView) view.findViewById(R.id.iv_icon);
            // Visibility is reset first because position 0 hides its icon.
            mMohreIcon.setVisibility(View.VISIBLE);

            // The icon depends on the position in the list
            if (i == 0) {
                // Position 0 shows text only.
                mMohreIcon.setVisibility(View.GONE);
            } else if (i == 1) {
                mMohreIcon.setImageResource(R.drawable.combined);
            } else if (i == 2) {
                mMohreIcon.setImageResource(R.drawable.combined);
            } else if (i == 3) {
                mMohreIcon.setImageResource(R.drawable.combined);
            } else if (i == 4) {
                mMohreIcon.setImageResource(R.drawable.combined);
            } else if (i == 5) {
                // Position 5 is the only one with this drawable; every other non-zero position
                // uses the same icon.
                mMohreIcon.setImageResource(R.drawable.combined_shape_copy);
            } else if (i == 6) {
                mMohreIcon.setImageResource(R.drawable.combined);
            } else {
                mMohreIcon.setImageResource(R.drawable.combined);
            }

            // A lookup with a colour tints the icon in SRC_IN mode, which keeps the icon's shape
            // and replaces its colour. parseColor throws on a malformed string.
            if (lookups.get(i).getGradiantColor() != null) {
                ImageViewCompat.setImageTintList(mMohreIcon, ColorStateList.valueOf(Color.parseColor(lookups.get(i).getGradiantColor())));
                ImageViewCompat.setImageTintMode(mMohreIcon, PorterDuff.Mode.SRC_IN);
            }
            mTextView.setText(lookups.get(i).getName());

            return view;
        }
    }

    /**
     * Holds two lists: the original, which is the page's shared centre list, and a filtered copy
     * that the RecyclerView shows. Both filter methods rebuild the copy and refresh the whole
     * list.
     */
    public class LocationMapAdapter extends RecyclerView.Adapter<LocationMapAdapter.LocationMapViewHolder> {

        private List<ServiceCenter> mOriginalData;
        private List<ServiceCenter> mFilteredData;

        public LocationMapAdapter(List<ServiceCenter> data) {
            mOriginalData = data;
            mFilteredData = new ArrayList<>();
            // A separate list, so filtering never removes centres from the shared original.
            mFilteredData.addAll(mOriginalData);
        }

        /**
         * Lowercased substring match on names; an empty query restores all centres. A null query
         * throws on isEmpty.
         */
        public void filter(String mQuery) {
            mFilteredData.clear();

            if (mQuery.isEmpty()) {
                mFilteredData.addAll(mOriginalData);
            } else {

                mQuery = mQuery.toLowerCase();

                for (ServiceCenter sc : mOriginalData) {
                    String fName = sc.getName().toLowerCase();
                    if (fName.contains(mQuery) || sc.getName().toLowerCase().contains(mQuery)) {
                        mFilteredData.add(sc);
                    }
                }
            }
            notifyDataSetChanged();
        }


        public void filter(List<ServiceCenter> filteredList) {
            mFilteredData.clear();

            // An empty or null list means no filter and shows all centres.
            if (filteredList == null || filteredList.size() == 0) {
                mFilteredData.addAll(mOriginalData);
            } else {
                mFilteredData.addAll(filteredList);
            }

            notifyDataSetChanged();
        }

        @Override
        public LocationMapViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.contact_and_support_locate_us_item, parent, false);
            // The cast requires the item layout's root to be a RelativeLayout.
            LocationMapAdapter.LocationMapViewHolder viewHolder = new LocationMapAdapter.LocationMapViewHolder((RelativeLayout) view);

            // Grayscale colours are applied once per created holder, not on each bind.
            if (isGrayScale) {
                GrayScaleUtility.setColors((RelativeLayout) view.findViewById(R.id.container), parent.getContext());
            }

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(LocationMapViewHolder holder, int position) {
            ServiceCenter sc = mFilteredData.get(position);
            holder.bind(sc);
        }

        @Override
        public int getItemCount() {
            return mFilteredData.size();
        }


        public void clearData() {
            this.mOriginalData.clear();

            this.notifyDataSetChanged();
        }


        /**
         * Binds one centre row. Click listeners are reattached on every bind so they capture the
         * centre currently shown.
         */
        public class LocationMapViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            @BindView(R.id.iv_icon)
            public ImageView mLocationIcon;
            @BindView(R.id.tv_name)
            public TextView mLocationName;
            @BindView(R.id.tv_avg_time)
            TextView mAvgWaitingTime;
            @BindView(R.id.iv_avg_time)
            AppCompatImageView mViewWaitingTimeColor;
            @BindView(R.id.tv_avg)
            TextView mTextViewAvg;
            @BindView(R.id.rLayout)
            RelativeLayout mTimeLayout;
            @BindView(R.id.iv_call)
            public TextView mLocationNumber;
            @BindView(R.id.tv_distance)
            public TextView mLocationDistance;
            @BindView(R.id.direction)
            public ImageView mLocationDirection;
            @BindView(R.id.iv_share)
            public ImageView mLocationShare;

            @BindView(R.id.rating_circle_tv)
            TextView locationRatingView;

            @BindView(R.id.tv_total_reviews)
            public TextView mReviewCountTv;

            @BindView(R.id.location_rating_bar)
            RatingBar locationRatingBar;

            public LocationMapViewHolder(RelativeLayout itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // A click anywhere on the row opens reviews through onClick.
                itemView.setOnClickListener(this);
            }

            public void bind(ServiceCenter serviceCenter) {

                locationRatingBar.setRating(serviceCenter.getRating());
                // Locale.ENGLISH keeps the digits in ASCII. Example: a rating of 3.96 shows as 4.0
                // with %.1f.
                mReviewCountTv.setText(String.format(Locale.ENGLISH, getResources().getString(R.string.total_reviews_count), serviceCenter.getTotalReviews()));
                locationRatingView.setText(String.format(Locale.ENGLISH, "%.1f", serviceCenter.getRating()));

                // Only the first image URL is loaded. With no URLs the placeholder is set, which
                // also replaces any image left in a recycled row.
                if (serviceCenter.getImageUrls() != null && serviceCenter.getImageUrls().size() > 0) {
                    Glide.with(mLocationIcon.getContext()).load(serviceCenter.getImageUrls().get(0).getValue()).into(mLocationIcon);
                } else {
                    mLocationIcon.setImageResource(R.drawable.placeholder);
                }
                mLocationName.setText(serviceCenter.getName());
                mLocationNumber.setText(serviceCenter.getContact().getTelephone());
                // The distance in kilometres is shown with two decimals; for example 3.456 shows
                // as 3.46 followed by the km string.
                mLocationDistance.setText(String.format(Locale.ENGLISH, "%.2f", serviceCenter.getDistanceFromCurrentPosition()) + mLocationDirection.getContext().getString(R.string.km));
                mLocationDirection.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        launchMapOptionsSheet(serviceCenter);
                    }
                });
                mLocationNumber.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        makeCall(serviceCenter);
                    }
                });
                mLocationShare.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareLocation(serviceCenter);
                    }
                });

                // Bold is reapplied on each bind.
                mTextViewAvg.setTypeface(mTextViewAvg.getTypeface(), Typeface.BOLD);

                // The waiting-time block shows only for a non-empty value other than "-1". For
                // example, "-1" or an empty value hides the whole layout, while "15" shows it. The
                // colour dot appears only when a colour string is also present.
                if (!Strings.INSTANCE.isNullOrEmpty(serviceCenter.getAverageWaitingTime())) {
                    if (!serviceCenter.getAverageWaitingTime().equals("-1")) {
                        mTimeLayout.setVisibility(View.VISIBLE);
                        mAvgWaitingTime.setText(serviceCenter.getAverageWaitingTime());
                        if (!Strings.INSTANCE.isNullOrEmpty(serviceCenter.getAverageWaitingTimeColor())) {

                            mViewWaitingTimeColor.setVisibility(View.VISIBLE);

                            ImageViewCompat.setImageTintList(mViewWaitingTimeColor,
                                    ColorStateList.valueOf(Color.parseColor(serviceCenter.getAverageWaitingTimeColor())));
                            ImageViewCompat.setImageTintMode(mViewWaitingTimeColor, PorterDuff.Mode.SRC_IN);
                        } else {
                            // INVISIBLE keeps the dot's space, so the row layout keeps its
                            // spacing.
                            mViewWaitingTimeColor.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        mTimeLayout.setVisibility(View.GONE);
                    }
                } else {
                    mTimeLayout.setVisibility(View.GONE);
                }
            }

            /**
             * Builds plain text with the name, the address and a maps query link, then offers it
             * through the system share chooser.
             */
            private void shareLocation(ServiceCenter serviceCenter) {
                String mTitleMessage = "";
                String mWithinIos = "";
                String mContent = "";

                mTitleMessage += ActivityUtils.getActivity(ContactAndSupportLocatePage.this).getString(R.string.prompt_name) + ": " + serviceCenter.getName() + "\n";
                mWithinIos += ActivityUtils.getActivity(ContactAndSupportLocatePage.this).getString(R.string.establishment_address_lbl) + ": " + serviceCenter.getContact().getAddress() + "\n\n";
                String locString = "http://maps.google.com/maps?q=loc:"
                        + serviceCenter.getLocation().getLatitude()
                        + "," + serviceCenter.getLocation().getLongitude()
                        + " (" + serviceCenter.getName() + ")";

                mWithinIos += locString + "\n";

                mContent = mTitleMessage + mWithinIos;

                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                        mContent);

                ActivityUtils.getActivity(ContactAndSupportLocatePage.this).startActivity(
                        Intent.createChooser(shareIntent, getResources().getString(R.string.share)));
            }

            /**
             * Does not dial. It stores the centre in the static field, shows a confirmation dialog
             * on the host's reach-us view, and sets the number as a tag on that view.
             */
            private void makeCall(ServiceCenter serviceCenter) {
                serviceCenterSelected = serviceCenter;

                String body = String.format(getResources().getString(R.string.are_you_sure_call), serviceCenter.getContact().getTelephone());
                String title = getResources().getString(R.string.information_lbl);

                // Requires the host to be a ContactAndSupportActivity with a ContactAndSupportView
                // under this id.
                ContactAndSupportView reachUsView = (ContactAndSupportView) ((ContactAndSupportActivity) getContext()).findViewById(R.id.reach_us_view);
                reachUsView.showDialog2(Constants.DialogType.SERVICE_CENTER_CALL_BUTTON, new String[]{title, body});

                reachUsView.setTag(R.string.contact_and_support_location_call, serviceCenter.getContact().getTelephone());
            }

            @Override
            public void onClick(View view) {

                // Layout position indexes the filtered list, which is the list the RecyclerView
                // displays.
                ServiceCenter sc = mFilteredData.get(getLayoutPosition());

                Intent startIntent = new Intent(getContext(), ReviewActivity.class);
                startIntent.putExtra("EXTRA_SERVICE_CENTRE", sc);
                // Sends the lookup whose id matches the centre's type, or null when none matches.
                startIntent.putExtra("EXTRA_SERVICE_LOOKUP", getLookup(sc.getType()));
                ((AppCompatActivity) getContext()).startActivity(startIntent);

            }
        }
    }
}
