/*
 * Renders nearby establishments as markers on a map fragment and turns map gestures into presenter
 * calls. Each populate call stores the list and search location and requests the map
 * asynchronously. When the map is ready, markers are redrawn from scratch; the first time only,
 * the camera zooms to the search location and the camera listeners are attached. Once the camera
 * rests for three seconds, its centre goes back to the presenter as a new search point, which
 * calls populate again. Tapping a marker twice, or tapping its info window, asks the presenter to
 * open that establishment.
 */
package ae.gov.jalbenex.establishment;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.util.ActivityUtils;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

public class EstablishmentNearByView extends RootView<EstablishmentNearByContract.Presenter>
        implements EstablishmentNearByContract.View, GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener {
    private GoogleMap mGoogleMap;
    MapFragment mMapFragment;
    @BindView(R.id.rootLayout)
    RelativeLayout mRoorLayout;
    /**
     * These are static, so the last search coordinates are shared by every instance of this view;
     * they feed only the first camera animation.
     */
    private static Double latitude;
    private static Double longitude;
    boolean isMapInitialized = false;
    private List<Establishment> mEstablishments;
    Marker marker = null;
    ArrayList<Establishment> establishmentsVisibleList = new ArrayList<>();
    final Handler handler = new Handler();
    /**
     * Runs three seconds after the last idle event and searches only if no camera movement has
     * cleared isCameraIdle in the meantime.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Log.e("test", "The camera has stopped moving in handlervalue:" + isCameraIdle);
            if (isCameraIdle) {
                makeCallForNearByEst();
            }


        }
    };
    /**
     * Makes onCameraIdle skip the first idle event after the listeners are attached, which follows
     * the initial zoom animation, so that animation does not trigger a reload.
     */
    boolean cameraIsFirstMoved = true;

    public EstablishmentNearByView(Context context) {
        super(context);

    }

    public EstablishmentNearByView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void populateEstablishmentNearBy(List<Establishment> localEstablishments, final Location location) {
        selectLayoutAccordingToLanguage();

        mEstablishments = localEstablishments;
        latitude = location.getLatitude();
        longitude = location.getLongitude();

        // While mMapFragment is null, the fragment is looked up and getMapAsync is requested on
        // each populate call; its callback is what redraws the markers for the new list.
        if (mMapFragment == null) {
            MapFragment mapFragment = getMapFragment();
            if (mapFragment instanceof MapFragment) {

                mapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(final GoogleMap googleMap) {
                        mGoogleMap = googleMap;
                        if (mGoogleMap != null) {
                            mGoogleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                @Override
                                public void onInfoWindowClick(Marker marker) {

                                    // open the establishment profile
                                    Establishment mEstablishment = getEstablishmentByMarker(marker);
                                    mPresenter.onEstablishmentSelected(mEstablishment);
                                }
                            });
                            showEstablishmentsOnMap(mEstablishments);
                            initializeGoogleMapPanning();
                        }
                    }
                });
            }
        }
    }

    private void initializeGoogleMapPanning() {

        // The guard means only the first ready map gets the zoom to the search location at level
        // 18 and the camera listeners; later reloads keep the current camera position.
        if (isMapInitialized) {
            return;
        } else {
            isMapInitialized = true;
            if (mGoogleMap != null) {
                float zoomLevel = 18.0f;
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoomLevel));
                mGoogleMap.setOnCameraIdleListener(this);
                mGoogleMap.setOnCameraMoveStartedListener(this);
                mGoogleMap.setOnCameraMoveListener(this);


            }
        }


    }

    private void selectLayoutAccordingToLanguage() {

        if (LanguageManager.getInstance().isRtlLanguage()) {
            Activity activity = ActivityUtils.getActivity(this);
            View root = activity.getWindow().getDecorView();
            root.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

    }

    private MapFragment getMapFragment() {

        FragmentManager fm = null;
        // Requires the view to sit directly in EstablishmentNearByActivity; any other context
        // makes this cast throw.
        EstablishmentNearByActivity reportOTPClientActivity = (EstablishmentNearByActivity) getContext();


        fm = reportOTPClientActivity.getFragmentManager();

        return (MapFragment) fm.findFragmentById(R.id.location_map);
    }


    private void showEstablishmentsOnMap(List<Establishment> mEstablishments) {

        if (mGoogleMap != null) {
            mGoogleMap.clear();
            establishmentsVisibleList.clear();
            mGoogleMap.setOnMarkerClickListener(this);
        }

        // A null list is reported to Crashlytics as a non-fatal exception with a custom key and
        // then treated as empty, so no markers are drawn.
        if (mEstablishments == null) {
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            String errorStr = "Establishment centres are not here";
            firebaseCrashlytics.setCustomKey("ESTABLISHMENT_NEAR_BY", errorStr);
            firebaseCrashlytics.recordException(new RuntimeException("ESTABLISHMENT_NEAR_BY_CRASH"));
            mEstablishments = new ArrayList<>();
        }
        for (int i = 0; i < mEstablishments.size(); i++) {
            Establishment establishment = mEstablishments.get(i);
            if (mGoogleMap != null)

            {
                Marker marker = mGoogleMap.addMarker(new MarkerOptions().
                        position(new LatLng(establishment.getLocation().getLatitude(), establishment.getLocation().getLongitude())).
                        title(establishment.getName()).icon(BitmapDescriptorFactory.fromResource(
                                R.drawable.mohre_pin_new)));
                // The establishment is stored as the marker tag, which getEstablishmentByMarker
                // reads back when the marker or its info window is tapped.
                marker.setTag(establishment);
                establishmentsVisibleList.add(establishment);
            }
        }
    }


    @Override
    public boolean onMarkerClick(Marker marker) {

        // The first tap opens the info window; a tap while it is open closes it and selects the
        // establishment. Returning true consumes the event, so the map's default tap handling,
        // such as centring on the marker, does not run.
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();

            Establishment mSelectedEstablishment = getEstablishmentByMarker(marker);
            mPresenter.onEstablishmentSelected(mSelectedEstablishment);


        } else {
            marker.showInfoWindow();

        }
        return true;
    }

    private Establishment getEstablishmentByMarker(Marker marker) {

        return (Establishment) marker.getTag();

    }

    @Override
    public int getViewResourceId() {
        return R.layout.establishment_near_by_view;
    }


    @Override
    public void launchEstablishmentProfile(Establishment pEstablishment) {

        Intent mIntent = new Intent(mActivity, EstablishmentProfileActivity.class);
        mIntent.putExtra(EstablishmentProfileActivity.EXTRA_ESTABLISHMENT_CODE, pEstablishment.getEstablishmentCode());
        mIntent.putExtra(EstablishmentProfileActivity.EXTRA_ESTABLISHMENT, pEstablishment);
        mActivity.startActivity(mIntent);
    }


    @Override
    public void onViewInitializationComplete() {

    }

    @Override
    public void onCameraIdle() {
        // For example, the camera settles at t=0 and a search is scheduled for t=3000. A drag at
        // t=1000 clears isCameraIdle, and when it settles at t=2000 the pending run is dropped and
        // rescheduled for t=5000, giving one search.
        if (cameraIsFirstMoved) {
            cameraIsFirstMoved = false;
            return;
        }

        isCameraIdle = true;
        Log.e("test", "The camera has stopped moving.value:" + isCameraIdle);
        // reload once the camera has stayed idle for 3 seconds
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(runnable, 3000);
    }

    static boolean isCameraIdle;

    /**
     * Reads the camera target, wraps it in a Location and asks the presenter to search there; the
     * map is always set here because the camera listeners are only attached once it is.
     */
    private void makeCallForNearByEst() {
        isCameraIdle = false;
        Log.e("test", "The camera has stopped moving for 3 sec and making request");
        LatLng targetLatLng = mGoogleMap.getCameraPosition().target;
        Location location = new Location("gps");
        location.setLatitude(targetLatLng.latitude);
        location.setLongitude(targetLatLng.longitude);
        mPresenter.reloadEstablishments(location);
    }

    /**
     * Any movement clears the idle flag, so a pending delayed search becomes a no-op.
     */
    @Override
    public void onCameraMove() {
        isCameraIdle = false;
    }

    @Override
    public void onCameraMoveStarted(int i) {
        isCameraIdle = false;
    }
}
