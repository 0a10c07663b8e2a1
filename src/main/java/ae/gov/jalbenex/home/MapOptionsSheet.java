package ae.gov.jalbenex.home;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.ServiceCenter;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.infrastructure.BaseApplication;
import ae.gov.jalbenex.location.LocationHandler;
import ae.gov.jalbenex.location.LocationListener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MapOptionsSheet extends BottomSheetDialogFragment {

    private static final String CAREEM_PACKAGE = "com.careem.acma";
    /**
     * Each newInstance sets only one of these. The handlers use mEstablishment when it is non-null
     * and otherwise dereference mServiceCentre, so one of the two must be present.
     */
    private Establishment mEstablishment;
    private ServiceCenter mServiceCentre;

    /**
     * Argument keys read back in onCreateDialog.
     */
    public static final String EXTRA_SERVICE_CENTRE = "EXTRA_SERVICE_CENTRE";
    public static final String EXTRA_ESTABLISHMENT = "EXTRA_ESTABLISHMENT";

    public static MapOptionsSheet newInstance(ServiceCenter serviceCenter) {
        MapOptionsSheet fragment = new MapOptionsSheet();
        Bundle confirmationArguments = new Bundle();
        confirmationArguments.putParcelable(EXTRA_SERVICE_CENTRE, serviceCenter);
        fragment.setArguments(confirmationArguments);
        return fragment;
    }

    public static MapOptionsSheet newInstance(Establishment establishment) {
        MapOptionsSheet fragment = new MapOptionsSheet();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_ESTABLISHMENT, establishment);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The dropoff is the chosen place's coordinates; the ride link sets the pickup to the user's
     * current location.
     */
    @OnClick(R.id.uber_tv)
    public void onUberClickTv() {
        try {
            if (mEstablishment != null) {
                URLEncoder.encode(
                        mEstablishment.getName(), "UTF-8");
                launchUber(mEstablishment.getLocation().getLatitude(), mEstablishment.getLocation().getLongitude());
            } else {
                URLEncoder.encode(
                        mServiceCentre.getName(), "UTF-8");
                launchUber(mServiceCentre.getLocation().getLatitude(), mServiceCentre.getLocation().getLongitude());
            }
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    private void launchUber(double dropoffLatitude, double dropoffLongitude) {

        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("uber://?action=setPickup&client_id=YOUR_UBER_CLIENT_ID"
                        + "&pickup=my_location"
                        + "&dropoff[latitude]=" + dropoffLatitude
                        + "&dropoff[longitude]=" + dropoffLongitude));
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            getActivity().startActivity(intent);
        } else {
            Intent mapIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://m.uber.com/ul/?action=setPickup&client_id=YOUR_UBER_CLIENT_ID&pickup[formatted_address]=Sample%20Building%20-%20Dubai%20-%20United%20Arab%20Emirates&pickup=my_location&dropoff[formatted_address]=Deira%20-%20Dubai%20-%20United%20Arab%20Emirates&dropoff[latitude]="
                            + dropoffLatitude + "&dropoff[longitude]=" + dropoffLongitude));

            getActivity().startActivity(mapIntent);
        }

        dismiss();
    }

    @OnClick(R.id.careem_tv)
    public void onCareemClickTv() {
        launchCareemWithLocation();

    }

    /**
     * The pickup comes from the caller and the dropoff from the selected place. When the package
     * is not installed, no ride link is built and the store listing opens instead.
     */
    private void launchCareem(double latitudePickUpPoint, double longitudePickUpPoint) {
        boolean packageInstalled = Helper.isPackageInstalled(getActivity(), CAREEM_PACKAGE);
        if (packageInstalled) {

            String careemUrl;
            if (mEstablishment != null) {
                // product_id is fixed; the two branches differ only in which place supplies the
                // dropoff.
                careemUrl = "careem://?action=setPickup&product_id=121"
                        + "&pickup[latitude]=" + latitudePickUpPoint
                        + "&pickup[longitude]=" + longitudePickUpPoint
                        + "&dropoff[latitude]=" + mEstablishment.getLocation().getLatitude()
                        + "&dropoff[longitude]=" + mEstablishment.getLocation().getLongitude();
            } else {
                careemUrl = "careem://?action=setPickup&product_id=121"
                        + "&pickup[latitude]=" + latitudePickUpPoint
                        + "&pickup[longitude]=" + longitudePickUpPoint
                        + "&dropoff[latitude]=" + mServiceCentre.getLocation().getLatitude()
                        + "&dropoff[longitude]=" + mServiceCentre.getLocation().getLongitude();
            }

            Intent careemIntent = new Intent(Intent.ACTION_VIEW);
            careemIntent.setData(Uri.parse(careemUrl));
            getActivity().startActivity(careemIntent);
        } else {
            Helper.openLink(getActivity(), "https://play.google.com/store/apps/details?id=com.careem.acma");
        }
    }

    /**
     * Picks the pickup point: a fresh GPS fix when GPS is on, otherwise the handler's initial
     * location, otherwise the application's default UAE location. With GPS on, the result arrives
     * later through the listener, so nothing launches during this call.
     */
    private void launchCareemWithLocation() {
        LocationHandler locationHandler = LocationHandler.getInstance(getActivity().getApplicationContext());
        if (locationHandler.isGpsEnabled()) {
            locationHandler.requestNewLocation();
            locationHandler.setOnLocationReceived(new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {

                }

                @Override
                public void onLocationReceived(Location location) {
                    // The fragment may be detached before the fix arrives; getActivity is then
                    // null, so the result is dropped instead of launching.
                    if (getActivity() == null) return;
                    launchCareem(location.getLatitude(), location.getLongitude());
                }

                @Override
                public void onLocationFailed(String failReason) {
                    // The failure is logged, and the default location is used so that the ride
                    // link still opens.
                    Log.e(HomeActivity.class.getName(), failReason);
                    if (getActivity() == null) return;
                    Location uaeDefaultLocation = ((BaseApplication) getActivity().getApplicationContext()).getUaeDefaultLocation();
                    launchCareem(uaeDefaultLocation.getLatitude(), uaeDefaultLocation.getLongitude());
                }
            });
        } else {
            if (locationHandler.getInitialLocation() != null) {
                Location initialLocation = locationHandler.getInitialLocation();
                launchCareem(initialLocation.getLatitude(), initialLocation.getLongitude());
            } else {
                Location uaeDefaultLocation = ((BaseApplication) getActivity().getApplicationContext()).getUaeDefaultLocation();
                launchCareem(uaeDefaultLocation.getLatitude(), uaeDefaultLocation.getLongitude());

            }
        }
    }

    /**
     * Opens navigation to the place's coordinates, for example google.navigation:q=25.2,55.3.
     * setPackage limits the intent to the Google Maps app, and the sheet closes afterwards.
     */
    @OnClick(R.id.maps_btn)
    public void onMapsClick() {
        Uri gmmIntentUri;
        if(mEstablishment != null) {
            gmmIntentUri = Uri.parse("google.navigation:q=" + mEstablishment.getLocation().getLatitude() + "," + mEstablishment.getLocation().getLongitude());
        } else {
            gmmIntentUri = Uri.parse("google.navigation:q=" + mServiceCentre.getLocation().getLatitude() + "," + mServiceCentre.getLocation().getLongitude());
        }
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        getActivity().startActivity(mapIntent);
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The show listener expands the sheet fully so all three options are visible;
        // design_bottom_sheet is the Material container that holds the content.
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(R.layout.map_options_sheet);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        // The content belongs to the dialog, so binding happens here. The arguments are read at
        // the same point, which sets both fields before any click can arrive.
        ButterKnife.bind(this, dialog);
        mServiceCentre = getArguments().getParcelable(EXTRA_SERVICE_CENTRE);
        mEstablishment = getArguments().getParcelable(EXTRA_ESTABLISHMENT);
        return dialog;
    }

    /**
     * Dismisses the fragment when the sheet reaches the hidden state, so the fragment closes along
     * with the sheet; sliding needs no handling.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }
    };
}
