/*
 * Shows service centres both as markers on a map and as a distance-sorted list in a bottom sheet,
 * with a type spinner, three office tabs and a text search narrowing what is shown. The presenter
 * hands over centres and lookups through populateServiceCenters, which wires up the list, spinner
 * and search and then asks for the device location. Once that location, or a fallback location,
 * arrives, each centre gets a stored distance, and the list is sorted, split into two type groups
 * and given to a new LocationCellAdapter. The map loads asynchronously and draws all centres once
 * it is ready. Every later filter redraws markers through showServiceCentersOnMap and rebuilds
 * rows through the adapter's filter methods. Tapping a marker or a row opens the review screen,
 * and the call button goes through a confirmation dialog whose answer arrives in onDialogClick.
 */
package ae.gov.jalbenex.map;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.base.SearchableToolbarActivity;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.data.realm.ServiceCenter;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.home.MapOptionsSheet;
import ae.gov.jalbenex.infrastructure.BaseApplication;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.location.LocationHandler;
import ae.gov.jalbenex.location.LocationListener;
import ae.gov.jalbenex.reviews.ReviewActivity;
import ae.gov.jalbenex.util.ActivityUtils;
import ae.gov.jalbenex.util.GrayScaleUtility;
import ae.gov.jalbenex.util.Strings;

import android.Manifest;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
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
 * Acts as the contract view for the presenter and handles marker taps itself; it is registered as
 * the marker listener on each marker redraw.
 */
public class LocationMapView extends RootView<LocationMapContract.Presenter> implements LocationMapContract.View, GoogleMap.OnMarkerClickListener {

    @BindView(R.id.location_list_rv)
    RecyclerView mLocationListRv;

    @BindView(R.id.rootLayout)
    CoordinatorLayout mRoorLayout;

    @BindView(R.id.location_header_spinner)
    Spinner mLocationHeaderSpinner;

    @BindView(R.id.search_iv)
    ImageView mSearchIv;


    @BindView(R.id.mohre_offices)
    TextView mMohreOfficeTv;

    @BindView(R.id.tasheel_offices)
    TextView mTasheelOfficeTv;

    @BindView(R.id.all_offices)
    TextView mAllOfficeTv;


    MapFragment mMapFragment;
    private LocationCellAdapter mLocationCellAdapter;
    private ArrayList<ServiceCenter> mMOHREOffices;
    private List<ServiceCenter> mServiceCentres;
    private ArrayList<ServiceCenter> mTasheelOffices;
    List<Lookup> lookupsList;
    private GoogleMap mGoogleMap;
    /**
     * Category value meaning that each pin is coloured by its centre's own first type id rather
     * than by one fixed lookup; the tabs, the search and the "0" spinner entry all pass it.
     */
    private int ALL_CENTRE_TYPE = 0;
    Marker marker = null;
    /**
     * Centres that currently have a marker on the map; cleared and refilled on each redraw.
     */
    ArrayList<ServiceCenter> serviceVisibleList = new ArrayList<>();
    ArrayList<Marker> markerVisibleList = new ArrayList<>();
    /**
     * Spinner position selected when the spinner is set up; it keeps its default of 0 in the shown
     * code, which selects the first lookup.
     */
    int serviceCenterFilterPosition;
    /**
     * Static so the centre picked for a call is still available when onDialogClick reads its phone
     * number after the confirmation dialog.
     */
    public static ServiceCenter serviceCenterSelected;

    /**
     * Highlights the tapped tab and greys the other two, then redraws only the map; none of the
     * three tabs refilters the bottom sheet list.
     */
    @OnClick(R.id.all_offices)
    public void allOfficesClicked() {
        mAllOfficeTv.setTextColor(Helper.getColor(getContext(),R.color.colorContactText));
        mMohreOfficeTv.setTextColor(Helper.getColor(getContext(),R.color.colorLightGray));
        mTasheelOfficeTv.setTextColor(Helper.getColor(getContext(),R.color.colorLightGray));
        showServiceCentersOnMap(mServiceCentres, ALL_CENTRE_TYPE);

    }

    /**
     * Shows only type-1 centres. mMOHREOffices stays null until the location callback fills it; a
     * tap before then makes showServiceCentersOnMap log a non-fatal and fall back to all centres.
     */
    @OnClick(R.id.mohre_offices)
    public void mohreOfficesClicked() {
        mAllOfficeTv.setTextColor(Helper.getColor(getContext(),R.color.colorLightGray));
        mMohreOfficeTv.setTextColor(Helper.getColor(getContext(),R.color.colorContactText));
        mTasheelOfficeTv.setTextColor(Helper.getColor(getContext(),R.color.colorLightGray));
        showServiceCentersOnMap(mMOHREOffices, ALL_CENTRE_TYPE);
    }

    /**
     * Shows only type-2 centres, with the same null fallback as the other tab while
     * mTasheelOffices is not yet filled.
     */
    @OnClick(R.id.tasheel_offices)
    public void tasheelOfficesClicked() {
        mAllOfficeTv.setTextColor(Helper.getColor(getContext(),R.color.colorLightGray));
        mMohreOfficeTv.setTextColor(Helper.getColor(getContext(),R.color.colorLightGray));
        mTasheelOfficeTv.setTextColor(Helper.getColor(getContext(),R.color.colorContactText));
        showServiceCentersOnMap(mTasheelOffices, ALL_CENTRE_TYPE);
    }

    /**
     * Map centre for every camera move; static, so all instances share it, and set to fixed
     * coordinates in populateServiceCenters.
     */
    private static Double latitude,longitude;

    public LocationMapView(Context context) {
        super(context);
    }

    public LocationMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns true so the map skips its default marker handling and only the review screen opens;
     * the centre comes from the tag attached when the marker was drawn.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        ServiceCenter serviceCentre = getServiceCentreByMarker(marker);
        Intent intent = new Intent(getContext(), ReviewActivity.class);
        intent.putExtra("EXTRA_SERVICE_CENTRE", serviceCentre);
        ((AppCompatActivity) getContext()).startActivity(intent);
        return true;
    }

    /**
     * The icon only animates the host activity's search box in, and the query comes back later
     * through updatePages; the context must be a SearchableToolbarActivity.
     */
    private void attachSearchListener() {
        mSearchIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                ((SearchableToolbarActivity) getContext()).animateSearchBoxIn();

            }
        });
    }

    /**
     * Toggles the bottom sheet first and then applies a search query if the bundle has one. The
     * query is ignored while the adapter does not exist, that is, before the location callback has
     * built the list.
     */
    @Override
    public void updatePages(Bundle bundle) {

        onViewListClicked();
        String query = bundle.getString("EXTRA_LOCATE_SEARCH_QUERY");

        if (query != null && mLocationCellAdapter != null) {

            searchLocations(query);

        }

    }

    /**
     * Only toggles the bottom sheet; no filter is applied here.
     */
    @Override
    public void filterInvokedList() {
        onViewListClicked();
    }

    /**
     * Case-insensitive substring match on the name, so "dub" matches "Dubai Centre" and an empty
     * query matches every centre. The map and the list are filtered separately with the same
     * query.
     */
    private void searchLocations(final String query) {
        List<ServiceCenter> filteredServiceCentres = new ArrayList<>();
        for (ServiceCenter serviceCentre : mServiceCentres) {
            String currentText = serviceCentre.getName().toLowerCase();
            if (currentText.contains(query.toLowerCase())) {
                filteredServiceCentres.add(serviceCentre);
            }
        }
        showServiceCentersOnMap(filteredServiceCentres, ALL_CENTRE_TYPE);
        mLocationCellAdapter.filter(query);

    }


    /**
     * Vertical, non-reversed list; fixed size lets the RecyclerView skip resizing itself when its
     * rows change.
     */
    private void configureLocationListRv() {

        mLocationListRv.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false);
        mLocationListRv.setLayoutManager(layoutManager);
    }

    /**
     * A new adapter replaces any earlier one, so any search or spinner filter applied before this
     * point is no longer shown; the adapter keeps mServiceCentres itself as its original data.
     */
    private void populateLocationList() {
        mLocationCellAdapter = new LocationCellAdapter(mServiceCentres);
        mLocationListRv.setAdapter(mLocationCellAdapter);
    }

    /**
     * Toggles between collapsed and expanded only; any other state, such as dragging, settling or
     * hidden, is left as it is, so a tap during an animation does nothing.
     */
    @OnClick(R.id.location_grid_iv)
    public void onViewListClicked() {

        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(findViewById(R.id.location_list_bottom_sheet));
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Order matters: the centres and lookups must be stored before the spinner adapter and the
     * location callback read them. Sorting, grouping and adapter creation wait for a location
     * while the map is requested in parallel, so markers can appear before the list exists.
     */
    @Override
    public void populateServiceCenters(List<ServiceCenter> serviceCenters, List<Lookup> lookupsList) {
        selectLayoutAccordingToLanguage();
        this.mServiceCentres = serviceCenters;
        this.lookupsList = lookupsList;
        configureLocationListRv();
        loadServiceCentreTypeSuggestions();
        attachSearchListener();
        setDistancesToServiceCentreList(mServiceCentres, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                sortServiceCenterListAccordingToDistance();
                fillMOHREOfficesAndTasheelCenters();
                populateLocationList();

                return null;
            }
        });
        // Fixed centre for the camera moves in showServiceCentersOnMap and for its zoom-10 view.
        latitude = 25.288110;
        longitude = 55.369882;

        if (mMapFragment == null) {
            MapFragment mapFragment = getMapFragment();
            if (mapFragment != null) {
                // Runs once the map is ready; only then are the info-window handler set and the
                // first full set of markers drawn.
                mapFragment.getMapAsync((GoogleMap googleMap) -> {
                    mGoogleMap = googleMap;
                    if (mGoogleMap != null) {
                        mGoogleMap.setOnInfoWindowClickListener((Marker marker) -> {

                            // Builds a maps query from the marker, e.g. a marker at 1.5,2.5 titled
                            // X gives "...q=loc:1.5,2.5 (X)", and opens it with ACTION_VIEW.
                            String uri = "http://maps.google.com/maps?q=loc:" + marker.getPosition().latitude +
                                    "," + marker.getPosition().longitude + " (" + marker.getTitle() + ")";
                            Log.e("SelectedLocation", uri);
                            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                    Uri.parse(uri));

                            getContext().startActivity(intent);
                        });
                        showServiceCentersOnMap(mServiceCentres, ALL_CENTRE_TYPE);
                    }
                });
            }
        }
    }

    private void sortServiceCenterListAccordingToDistance() {
        // Sorts in place by the distance stored by setDistancesToServiceCentreList, so it must run
        // after those distances are set; compareTo is called on the stored value.
        Collections.sort(mServiceCentres, new Comparator<ServiceCenter>() {
            @Override
            public int compare(ServiceCenter lhs, ServiceCenter rhs) {
                return lhs.getDistanceFromCurrentPosition().compareTo(rhs.getDistanceFromCurrentPosition());
            }
        });
    }

    /**
     * Only ever switches the window to right-to-left; a left-to-right language leaves the
     * direction as it was.
     */
    private void selectLayoutAccordingToLanguage() {
        if (LanguageManager.getInstance().isRtlLanguage()) {
            ActivityUtils.getActivity(this).getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    @Override
    public int getViewResourceId() {
        return R.layout.location_map_view;
    }

    @Override
    public void onViewInitializationComplete() {

    }

    @Override
    public void showProgress(boolean shouldShowProgress, boolean cancelable) {

    }

    @Override
    public void showErrors(List<Message> errors) {

    }

    /**
     * The context must be a LocationMapActivity; the result is null when its fragment manager
     * holds no fragment with that id.
     */
    private MapFragment getMapFragment() {
        return ((MapFragment) ((LocationMapActivity) getContext()).getFragmentManager()
                .findFragmentById(R.id.location_map));
    }

    private void setUpMap() {
        mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)).title("Ministery of Labour").snippet("Ministery of Labour, Dubai, UAE"));
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 12));
    }


    /**
     * Multiplies one drawable by the colour. The decoded bitmap is copied to a mutable ARGB_8888
     * bitmap because a Canvas needs a mutable target. The colour must be a string Color.parseColor
     * accepts, such as "#RRGGBB", or it throws.
     */
    private Bitmap setBitmap(String HashColor, int drawable) {
        Bitmap icon = BitmapFactory.decodeResource(this.getResources(), drawable);
        icon = icon.copy(Bitmap.Config.ARGB_8888, true);

        Paint paint = new Paint();
        ColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HashColor), PorterDuff.Mode.MULTIPLY);
        paint.setColorFilter(filter);

        Canvas canvas = new Canvas(icon);
        canvas.drawBitmap(icon, 0, 0, paint);
        return icon;
    }

    // Tints the pin front with the given colour and draws it over the pin back
    private Bitmap setBitmap(String HashColor) {



        // Both drawables are copied into mutable ARGB_8888 bitmaps, and the back is the canvas
        // target. The front is drawn at the origin, so it lines up with the back only when both
        // drawables have the same size.
        Bitmap bitmap1 = BitmapFactory.decodeResource(this.getResources(), R.drawable.mohre_pin_back);
        bitmap1 = bitmap1.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.mohre_pin_front);
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);




        Paint paint1 = new Paint();
        // MULTIPLY scales each channel by the colour, so a white pixel of the front takes the
        // colour exactly and a black pixel stays black.
        ColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HashColor), PorterDuff.Mode.MULTIPLY);
        paint1.setColorFilter(filter);


        Canvas canvas = new Canvas(bitmap1);
        canvas.drawBitmap(bitmap1, 0, 0, new Paint());
        canvas.drawBitmap(bitmap, 0, 0, paint1);


        return bitmap1;
    }


    /**
     * Redraws from scratch: it clears every marker and both visible lists, recentres at zoom 10
     * and adds one marker per centre, tagged with that centre so taps can find it. Without a map
     * nothing is drawn. A null list is logged as a non-fatal and replaced by all centres.
     */
    private void showServiceCentersOnMap(List<ServiceCenter> filteredServiceCentres, int categoryType) {
        if (mGoogleMap != null) {
            mGoogleMap.clear();
            serviceVisibleList.clear();
            markerVisibleList.clear();
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 10));
            mGoogleMap.setOnMarkerClickListener(this);

        }
        if (filteredServiceCentres == null) {
            final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setCustomKey("service_centre", "Service centres are not here");
            crashlytics.recordException(new RuntimeException("SERVICE_CENTRE_CRASH"));
            filteredServiceCentres = mServiceCentres;
        }
        for (ServiceCenter serviceCentre : filteredServiceCentres) {
            if (mGoogleMap != null) {

                Bitmap bitmap = null;
                // Picks the pin colour. For ALL_CENTRE_TYPE it uses the lookup whose id equals the
                // centre's first type id, otherwise the lookup whose id equals categoryType, and
                // lookups without a colour are skipped. The loop does not stop at a match, so the
                // last match wins. For example, categoryType 3 with lookups "0", "3" and "5"
                // colours every pin with lookup "3"'s colour. parseInt needs each coloured lookup
                // id to be numeric.
                for (Lookup lookup : lookupsList) {
                    if (lookup.getGradiantColor() != null) {
                        if (categoryType == ALL_CENTRE_TYPE) {
                            if(serviceCentre.getTypeIdsList().size()>0) {
                                if (lookup.getId().equals(serviceCentre.getTypeIdsList().get(0)))
                                    bitmap = setBitmap((lookup.getGradiantColor()));
                            }
                        } else {
                            if (Integer.parseInt(lookup.getId()) == categoryType)
                                bitmap = setBitmap((lookup.getGradiantColor()));
                        }
                    }
                }

                // Marker style, first match wins. Grayscale mode uses a grey copy of a fixed pin
                // with the plain name as title. Type 8 uses its own fixed pin. Any other centre
                // gets the coloured pin built above, or the default pin when no lookup matched.
                // The last two use getNameWithCode as title.
                if (isGrayScale){
                  BitmapDescriptor desc = BitmapDescriptorFactory.fromBitmap(GrayScaleUtility.toGrayscale(BitmapFactory.decodeResource(getResources(), R.drawable.mohre_pin_new)));
                    mGoogleMap.addMarker((new MarkerOptions().position(new LatLng(serviceCentre.getLocation().getLatitude(), serviceCentre.getLocation().getLongitude())).title(serviceCentre.getName()).snippet(serviceCentre.getContact().getAddress()).icon(desc))).setTag(serviceCentre);
                }else if(serviceCentre.getType()==8){
                     mGoogleMap.addMarker((new MarkerOptions().position(new LatLng(serviceCentre.getLocation().getLatitude(), serviceCentre.getLocation().getLongitude())).title(serviceCentre.getNameWithCode()).snippet(serviceCentre.getContact().getAddress()).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_happiness_pin)))).setTag(serviceCentre);
                }else{
                     mGoogleMap.addMarker((new MarkerOptions().position(new LatLng(serviceCentre.getLocation().getLatitude(), serviceCentre.getLocation().getLongitude())).title(serviceCentre.getNameWithCode()).snippet(serviceCentre.getContact().getAddress()).icon(bitmap == null ? BitmapDescriptorFactory.fromResource(R.drawable.mohre_pin) : BitmapDescriptorFactory.fromBitmap(bitmap)))).setTag(serviceCentre);
                }

                // Only reached while a map exists, so both visible lists stay empty when the map
                // is not ready.
                serviceVisibleList.add(serviceCentre);
                markerVisibleList.add(marker);

            }
        }

    }

    /**
     * Requests a fresh location. On success, or on failure with the app's default location, it
     * stores each centre's distance in kilometres and then runs the callback. Both paths update
     * every centre in mServiceCentres.
     */
    private void setDistancesToServiceCentreList(final List<ServiceCenter> filteredServiceCentre, final Callable<Void> callback) {
        LocationHandler locationHandler = LocationHandler.getInstance(getContext().getApplicationContext());
        locationHandler.requestNewLocation();
        // Only onLocationReceived and onLocationFailed do any work; later location changes are
        // ignored, so distances are computed once per populate.
        locationHandler.setOnLocationReceived(new LocationListener() {
            @Override
            public void onLocationReceived(Location location) {
                for (ServiceCenter serviceCentre : mServiceCentres) {
                    double distanceInMeters = Helper.distanceBetweenCoordinates(location.getLatitude(),
                            serviceCentre.getLocation().getLatitude(), location.getLongitude(),
                            serviceCentre.getLocation().getLongitude(), 0, 0);
                    // Metres to kilometres, e.g. 12340 m becomes 12.34 km; the list row later
                    // shows it with two decimals and the km suffix.
                    double distanceInKilometers = distanceInMeters / 1000;
                    serviceCentre.setDistanceFromCurrentPosition(distanceInKilometers);
                }
                // A failure in the callback is recorded as a non-fatal instead of being thrown
                // back into the location handler.
                if (callback != null) {
                    try {
                        callback.call();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onLocationChanged(Location location) {

            }

            @Override
            public void onLocationFailed(String message) {
                // The application object must be a BaseApplication; the fallback location still
                // lets the list be sorted and built when no location is available.
                BaseApplication application = (BaseApplication) getContext().getApplicationContext();
                Location defaultLocation = application.getUaeDefaultLocation();
                for (ServiceCenter serviceCentre : mServiceCentres) {
                    double distanceInMeters = Helper.distanceBetweenCoordinates(defaultLocation.getLatitude(),
                            serviceCentre.getLocation().getLatitude(), defaultLocation.getLongitude(),
                            serviceCentre.getLocation().getLongitude(), 0, 0);
                    double distanceInKilometers = distanceInMeters / 1000;
                    serviceCentre.setDistanceFromCurrentPosition(distanceInKilometers);
                }
                if (callback != null) {
                    try {
                        callback.call();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }

            }
        });


    }

    /**
     * Splits the centres by type value: type 1 goes to mMOHREOffices, type 2 to mTasheelOffices,
     * and other types to neither. Both lists are rebuilt from scratch, so a repeated populate adds
     * no duplicates. This runs after sorting, so both groups keep their distance order.
     */
    private void fillMOHREOfficesAndTasheelCenters() {
        mMOHREOffices = new ArrayList<>();
        mTasheelOffices = new ArrayList<>();

        for (ServiceCenter serviceCentre : mServiceCentres) {
            if (serviceCentre.getType() == 1) {
                mMOHREOffices.add(serviceCentre);
            } else if (serviceCentre.getType() == 2) {
                mTasheelOffices.add(serviceCentre);
            }
        }
    }

    /**
     * Returns the centre stored as the marker's tag when it was drawn; a marker added without a
     * tag yields null.
     */
    private ServiceCenter getServiceCentreByMarker(Marker marker) {
        ServiceCenter serviceCenter = (ServiceCenter) marker.getTag();


        return serviceCenter;
    }

    /**
     * Keeps the full list and a filtered copy. Rows always come from the filtered copy, and both
     * filters rebuild it from scratch and refresh every row.
     */
    public class LocationCellAdapter extends RecyclerView.Adapter<LocationCellAdapter.LocationMapHolder> {

        /**
         * The same list object as the view's mServiceCentres, held by reference, so clearData
         * empties the view's list too.
         */
        private List<ServiceCenter> mOriginalData;
        private List<ServiceCenter> mFilteredData;


        public LocationCellAdapter(List<ServiceCenter> mServiceCentres) {
            mOriginalData = mServiceCentres;
            mFilteredData = new ArrayList<>();
            mFilteredData.addAll(mOriginalData);
        }

        /**
         * Empty text restores all centres. Otherwise it keeps names containing the lowercased
         * text, e.g. "cent" keeps "Al Centre" but not "Office".
         */
        public void filter(final String text) {
            mFilteredData.clear();
            if (text.isEmpty()) {
                mFilteredData.addAll(mOriginalData);
            } else {
                String currentQuery = text.toLowerCase();
                for (ServiceCenter center : mOriginalData) {
                    if (center.getName().toLowerCase().contains(currentQuery) ||
                            center.getName().toLowerCase().contains(currentQuery))
                        mFilteredData.add(center);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public LocationMapHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The cast requires the row layout's root to be a RelativeLayout, which is what the
            // holder constructor takes.
            RelativeLayout cellLayout =
                    (RelativeLayout) LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.contact_and_support_locate_us_item, parent, false);

            LocationMapHolder locationMapHolder = new LocationMapHolder(cellLayout);
            // In grayscale mode the row colours are changed once, when the row is created; reused
            // rows keep them, so binding does not repeat it.
            if (isGrayScale) {
                RelativeLayout container = cellLayout.findViewById(R.id.container);
                GrayScaleUtility.setColors(container, parent.getContext());
            }

            return locationMapHolder;
        }

        @Override
        public void onBindViewHolder(LocationMapHolder holder, int position) {
            holder.bind(mFilteredData.get(position));
        }

        @Override
        public int getItemCount() {
            return mFilteredData.size();
        }

        /**
         * Empties the original list but leaves the filtered list, so the rows already shown stay
         * until the next filter call.
         */
        public void clearData() {
            mOriginalData.clear();
            notifyDataSetChanged();
        }

        /**
         * A null list restores all centres; otherwise the given list is shown as it is, in its own
         * order.
         */
        public void filter(List<ServiceCenter> filteredServiceCentres) {
            mFilteredData.clear();
            if (filteredServiceCentres == null) {
                mFilteredData.addAll(mOriginalData);
            } else {
                mFilteredData.addAll(filteredServiceCentres);
            }

            notifyDataSetChanged();

        }


        /**
         * Binds one row and routes its taps: the whole row opens the review screen, while the
         * phone, share and direction views get their own handlers on each bind.
         */
        public class LocationMapHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            @BindView(R.id.iv_icon)
            public ImageView mLocationIcon;
            @BindView(R.id.tv_name)
            public TextView mLocationName;
            @BindView(R.id.iv_call)
            public TextView mLocationNumber;
            @BindView(R.id.tv_distance)
            public TextView mLocationDistance;

            @BindView(R.id.iv_share)
            public ImageView mLocationShare;

            @BindView(R.id.rating_circle_tv)
            TextView locationRatingView;

            @BindView(R.id.location_rating_bar)
            RatingBar locationRatingBar;

            @BindView(R.id.direction)
            public ImageView mLocationDirection;

            @BindView(R.id.tv_total_reviews)
            public TextView mReviewCountTv;

            @BindView(R.id.tv_avg_time)
            TextView mAvgWaitingTime;

            @BindView(R.id.iv_avg_time)
            AppCompatImageView mViewWaitingTimeColor;

            @BindView(R.id.rLayout)
            RelativeLayout mTimeLayout;

            @BindView(R.id.tv_avg)
            TextView mTextViewAvg;
            

            /**
             * Views are bound before the row's click listener is set; each bound id must exist in
             * the row layout, or binding fails.
             */
            public LocationMapHolder(RelativeLayout itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);
            }

            /**
             * Text, rating, click handlers and waiting-time visibility are set on every call
             * because holders are reused. Without the GONE branches, a reused row would keep the
             * waiting time of its previous centre.
             */
            public void bind(final ServiceCenter serviceCenter) {
                // Locale.ENGLISH keeps Western digits in the count, rating and distance, even when
                // the app language is right-to-left.
                mReviewCountTv.setText(String.format(Locale.ENGLISH, getResources().getString(R.string.total_reviews_count), serviceCenter.getTotalReviews()));
                locationRatingBar.setRating(serviceCenter.getRating());
                // Rating shown with one decimal, e.g. 3.86 becomes "3.9".
                locationRatingView.setText(String.format(Locale.ENGLISH, "%.1f", serviceCenter.getRating()));
                if (serviceCenter.getImageUrls() != null && serviceCenter.getImageUrls().size() > 0) {
                    Glide.with(mLocationIcon.getContext()).load(serviceCenter.getImageUrls().get(0).getValue()).into(mLocationIcon);
                } else {
                    Log.d("a", "a");
                }
                mLocationName.setText(serviceCenter.getName());
                mLocationNumber.setText(serviceCenter.getContact().getTelephone());
                // The distance is stored by the location callback before this adapter exists. It
                // is shown with two decimals, e.g. 3.456 shows as "3.46" followed by the km
                // string.
                mLocationDistance.setText(String.format(Locale.ENGLISH, "%.2f", serviceCenter.getDistanceFromCurrentPosition()) + mLocationDirection.getContext().getString(R.string.km));

                mLocationDirection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        launchMapOptionsSheet(serviceCenter);
                    }
                });

                mLocationNumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        makeCall(serviceCenter);
                    }
                });

                mLocationShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareLocation(serviceCenter);
                    }
                });
                // Reapplies bold to the label's current typeface on each bind.
                mTextViewAvg.setTypeface(this.mTextViewAvg.getTypeface(), Typeface.BOLD);

                // "-1" means no waiting time is available
                if (!Strings.INSTANCE.isNullOrEmpty(serviceCenter.getAverageWaitingTime())) {
                    // Any other non-empty value shows the layout. The colour dot appears only when
                    // a colour string is present and is otherwise made INVISIBLE, so it keeps its
                    // space. That colour string must be parseable by Color.parseColor, or binding
                    // throws.
                    if(!serviceCenter.getAverageWaitingTime().equals("-1")) {
                        mTimeLayout.setVisibility(View.VISIBLE);
                        mAvgWaitingTime.setText(serviceCenter.getAverageWaitingTime());
                        if (!Strings.INSTANCE.isNullOrEmpty(serviceCenter.getAverageWaitingTimeColor())) {
                            mViewWaitingTimeColor.setVisibility(View.VISIBLE);
                            ImageViewCompat.setImageTintList(mViewWaitingTimeColor, ColorStateList.valueOf(Color.parseColor(serviceCenter.getAverageWaitingTimeColor())));
                            ImageViewCompat.setImageTintMode(mViewWaitingTimeColor, PorterDuff.Mode.SRC_IN);
                        } else {
                            mViewWaitingTimeColor.setVisibility(View.INVISIBLE);
                        }
                    }else {
                        mTimeLayout.setVisibility(View.GONE);
                    }
                }else {
                    mTimeLayout.setVisibility(View.GONE);
                }
            }

            /**
             * Builds plain text from the localised name and address labels followed by a maps
             * link, e.g. "Name: X\nAddress: Y\n\n...q=loc:lat,lng (X)\n", and offers it through
             * the system chooser.
             */
            private void shareLocation(final ServiceCenter serviceCenter) {

                String message = ActivityUtils.getActivity(LocationMapView.this).getString(R.string.prompt_name)+": "+serviceCenter.getName() + "\n";
                message += ActivityUtils.getActivity(LocationMapView.this).getString(R.string.establishment_address_lbl) +": "+ serviceCenter.getContact().getAddress() + "\n\n";
                String uri = "http://maps.google.com/maps?q=loc:" + serviceCenter.getLocation().getLatitude() +
                        "," + serviceCenter.getLocation().getLongitude() + " (" + serviceCenter.getName() + ")";
                message += uri + "\n";
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                sendIntent.setType("text/plain");

                ActivityUtils.getActivity(LocationMapView.this).startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.share)));


            }

            /**
             * Does not dial here. It stores the centre in the static serviceCenterSelected and
             * opens a confirmation dialog titled with the information label, whose message
             * contains the number; onDialogClick places the call on confirm.
             */
            private void makeCall(final ServiceCenter serviceCenter) {

                serviceCenterSelected = serviceCenter;
                final String[] textArray = new String[2];
                String textMessage = String.format(getResources().getString(R.string.are_you_sure_call), serviceCenter.getContact().getTelephone());
                textArray[0] = mActivity.getString(R.string.information_lbl);
                textArray[1] = textMessage;

                showDialog2(Constants.DialogType.SERVICE_CENTER_CALL_BUTTON, textArray);
            }

            @Override
            public void onClick(View v) {
                // The layout position indexes into the filtered list, so the tapped row maps to
                // the centre it shows. The intent also carries the lookup matching the centre's
                // type, or null when none matches.
                int position = getLayoutPosition();
                ServiceCenter serviceCenter = mFilteredData.get(position);
                Intent intent = new Intent(getContext(), ReviewActivity.class);
                intent.putExtra("EXTRA_SERVICE_CENTRE", serviceCenter);
                intent.putExtra("EXTRA_SERVICE_LOOKUP", getLookup(serviceCenter.getType()));
                ((AppCompatActivity) getContext()).startActivity(intent);

            }
        }
    }


    /**
     * Spinner adapter over the lookups: each entry shows the lookup's name and pin image, both
     * tinted with the lookup's colour when one is set; position 0 hides its icon.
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

        /**
         * getItem and getItemId return null and 0; the spinner listener reads lookupsList by
         * position instead.
         */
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
            // Inflates a new row on every call and ignores the recycled view; with a null parent,
            // the row root's layout params are not applied.
            view = inflter.inflate(R.layout.mohre_office_spinner, null);
            TextView names = view.findViewById(android.R.id.text1);

            ImageView icon = (ImageView) view.findViewById(R.id.iv_icon);
            icon.setVisibility(View.VISIBLE);
            if(i==0)
              icon.setVisibility(View.GONE);

            Glide.with(getContext()).load(lookups.get(i).getGoogleLocationPin()).into(icon);
            if (lookups.get(i).getGradiantColor() != null) {
                ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(Color.parseColor(lookups.get(i).getGradiantColor())));
                ImageViewCompat.setImageTintMode(icon, PorterDuff.Mode.SRC_IN);
                names.setTextColor(Color.parseColor(lookups.get(i).getGradiantColor()));
            }
            names.setText(lookups.get(i).getName());
            return view;
        }
    }

    /**
     * Installs the spinner adapter, the initial selection and the selection listener. The listener
     * filters both the map and, once it exists, the list.
     */
    private void loadServiceCentreTypeSuggestions() {

        CustomAdapter customAdapter = new CustomAdapter(getContext(), lookupsList);
        mLocationHeaderSpinner.setAdapter(customAdapter);
        mLocationHeaderSpinner.setSelection(serviceCenterFilterPosition);

        mLocationHeaderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // An id of "0" shows all centres with per-centre colours. Any other id shows only
                // centres listing that id among their type ids, with every pin in that lookup's
                // colour; Integer.valueOf needs that id to be numeric. The adapter is filtered
                // only after the location callback has created it.
                Lookup lookup = lookupsList.get(i);
                List<ServiceCenter> serviceCenters = null;
                if (lookup.getId().equals("0")) {
                    serviceCenters = mServiceCentres;
                    showServiceCentersOnMap(mServiceCentres, ALL_CENTRE_TYPE);
                    if (mLocationCellAdapter != null)
                        mLocationCellAdapter.filter(serviceCenters);
                } else {
                    serviceCenters = filterServiceCenters(lookup);
                    showServiceCentersOnMap(serviceCenters, Integer.valueOf(lookup.getId()));
                    if (mLocationCellAdapter != null)
                        mLocationCellAdapter.filter(serviceCenters);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Keeps each centre whose type id list contains the lookup id, in the order of
     * mServiceCentres; a centre that lists the same id twice is added twice.
     */
    List<ServiceCenter> filterServiceCenters(Lookup lookup) {
        List<ServiceCenter> serviceCenterList = new ArrayList<>();
        for (ServiceCenter serviceCenter : mServiceCentres) {
            for (String id : serviceCenter.getTypeIdsList()){
                if (String.valueOf(id).equals(lookup.getId()))
                    serviceCenterList.add(serviceCenter);
            }
        }
        return serviceCenterList;
    }

    /**
     * On confirm, dials the number of the centre stored by makeCall. Without the CALL_PHONE
     * permission it shows a toast and returns, without dialling or asking for the permission. On
     * cancel the dialog is dismissed.
     */
    @Override
    public void onDialogClick(DialogFragment fragment, boolean isActionTaken) {
        if (isActionTaken) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + serviceCenterSelected.getContact().getTelephone()));

            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                Toast.makeText(getContext(), getContext().getString(R.string.runtime_permissions_call_txt), Toast.LENGTH_LONG).show();
                return;
            }
            getContext().startActivity(intent);

        } else {
            fragment.dismiss();
        }
    }


    /**
     * Linear search comparing the int type with the lookup ids as strings, e.g. type 2 matches "2"
     * but not "02"; returns null when no lookup matches.
     */
    private Lookup getLookup(int type) {
        for (Lookup lookup : lookupsList) {
            if (String.valueOf(type).equals(lookup.getId()))
                return lookup;
        }
        return null;
    }

    /**
     * Opens the map options sheet for the centre; the host activity must provide a support
     * fragment manager.
     */
    private void launchMapOptionsSheet(final ServiceCenter serviceCenter) {
        final MapOptionsSheet mapOptionsSheet = MapOptionsSheet.newInstance(serviceCenter);
        mapOptionsSheet.show(ActivityUtils.getActivity(this).getSupportFragmentManager(), mapOptionsSheet.getTag());
    }

    /**
     * Maps type 1 and type 2 to their own icons and every other type to the phone icon.
     */
    private int getImageResource(int type) {
        int res = 0;

        switch (type) {
            case 1:
                res = R.drawable.combined_shape_copy;
                break;
            case 2:
                res = R.drawable.combined;
                break;
            default:
                res = R.drawable.phone;
                break;

        }
        return res;
    }
}
