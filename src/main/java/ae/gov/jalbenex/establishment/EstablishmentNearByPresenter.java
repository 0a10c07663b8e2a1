/*
 * Drives the nearby-establishments screen by choosing a location, asking the repository for
 * establishments around it and handing the list plus that location to the view. When the user
 * picks one, it loads that establishment by code so the view can open its profile. The location is
 * a fresh GPS fix when GPS is on, otherwise the location handler's initial location, and finally
 * the application's default location. Later searches come from the view itself, which passes the
 * map centre to reloadEstablishments. Each search shows the view's progress indicator, and the
 * list and failure callbacks hide it again.
 */
package ae.gov.jalbenex.establishment;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.source.datasource.EstablishmentDataSource;
import ae.gov.jalbenex.data.source.repository.EstablishmentRepository;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.infrastructure.BaseApplication;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.location.LocationHandler;
import ae.gov.jalbenex.location.LocationListener;
import ae.gov.jalbenex.repository.requestHeaders.XRequestParamInfo;
import ae.gov.jalbenex.util.Helpers;

import android.app.DialogFragment;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EstablishmentNearByPresenter implements EstablishmentNearByContract.Presenter {

    private final EstablishmentRepository mRepository;
    private final Context mActivityContext;
    private final GoogleApiClient mGoogleApiClient;
    EstablishmentNearByContract.View mLocationMapView;

    public EstablishmentNearByPresenter(Context activityContext, EstablishmentRepository doaRepository,
                                        EstablishmentNearByContract.View locationMapView, GoogleApiClient googleApiClient) {

        mActivityContext = activityContext;
        mLocationMapView = locationMapView;
        mRepository = doaRepository;
        mGoogleApiClient = googleApiClient;


        // Binds the view back to this presenter so its marker and camera handlers can call
        // onEstablishmentSelected and reloadEstablishments.
        mLocationMapView.setPresenter(this);

    }

    @Override
    public void start() {
        loadEstablishmentNearBy();

    }

    @Override
    public void onDialogClick(DialogFragment dialog, boolean continueWithDeleteOrCancel) {

        mLocationMapView.onDialogClick(dialog, continueWithDeleteOrCancel);
    }


    @Override
    public void loadEstablishmentNearBy() {

        mLocationMapView.showProgress(true, true);

        final LocationHandler mLocationHandler = LocationHandler.getInstance(mActivityContext.getApplicationContext());

        if (mLocationHandler.isGpsEnabled()) {

            // With GPS on, the result arrives asynchronously: a received fix triggers the search
            // around it, and a failure logs the error and searches around the application's
            // default location instead; onLocationChanged is ignored.
            mLocationHandler.requestNewLocation();
            mLocationHandler.setOnLocationReceived(new LocationListener() {
                @Override
                public void onLocationReceived(Location location) {
                    reloadEstablishments(location);

                }

                @Override
                public void onLocationChanged(Location location) {

                }

                @Override
                public void onLocationFailed(String locationParseError) {
                    Log.e(HomeActivity.class.getName(), locationParseError);
                    // The cast requires the application context to be a BaseApplication.
                    Location uaeLocation = ((BaseApplication) mActivityContext.getApplicationContext()).getUaeDefaultLocation();
                    reloadEstablishments(uaeLocation);
                }
            });

        } else {

            // With GPS off no fix is requested; the handler's initial location is used if it has
            // one, else the default location.
            if (mLocationHandler.getInitialLocation() != null)
                reloadEstablishments(mLocationHandler.getInitialLocation());
            else {
                Location uaeLocation = ((BaseApplication) mActivityContext.getApplicationContext()).getUaeDefaultLocation();
                reloadEstablishments(uaeLocation);
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void reloadEstablishments(final Location location) {
        // Progress is shown here as well because the view calls this method directly after the
        // camera settles, not only through loadEstablishmentNearBy.
        mLocationMapView.showProgress(true, true);

        mRepository.getEstablishmentsNearBy(new EstablishmentDataSource.GetEstablishmentsCallback() {

            @Override
            public void onEstablishmentsLoaded(List<Establishment> establishments) {

                mLocationMapView.showProgress(false, false);
                // The searched location goes with the list so the view can centre the camera on it
                // the first time the map is ready.
                mLocationMapView.populateEstablishmentNearBy(establishments, location);
            }

            @Override
            public void onEstablishmentsLoaded(MohreResponse<Establishment> mohreResponse) {

            }

            @Override
            public void onEstablishmentsLoadFailed(Message error) {

                mLocationMapView.showProgress(false, false);
                mLocationMapView.showErrors(Arrays.asList(error));
            }
        }, location.getLatitude(), location.getLongitude(), 80);


    }

    @Override
    public void onEstablishmentSelected(Establishment mSelectedEstablishment) {

        // An establishment without an owner code, whether null or empty, cannot be opened: the
        // view gets an OWNER_CODE_WAS_NULL error, no request is made and no progress indicator is
        // shown.
        if (mSelectedEstablishment.getOwnerCode() != null && !mSelectedEstablishment.getOwnerCode().equals("")) {

            mLocationMapView.showProgress(true, true);
            // The owner code is handed to the request-parameter header before the
            // establishment-by-code lookup is issued.
            addOwnerCodeToRequestParams(mSelectedEstablishment.getOwnerCode());
            loadEstablishmentByCode(mSelectedEstablishment.getEstablishmentCode());
        } else {

            mLocationMapView.showErrors(Arrays.asList(new Message(ErrorMessage.OWNER_CODE_WAS_NULL)));

        }

    }

    private void addOwnerCodeToRequestParams(String ownerCode) {

        // Builds a flat string map with the owner code as UserId next to fixed device and app
        // fields. It then serializes the map to JSON and passes it to the shared
        // RepositoryManager2 under the XREQUESTPARAMINFO header key.
        Map params_array = new HashMap();
        params_array.put("Udid", "1");
        params_array.put("Platform", "Android");
        params_array.put("OsVersion", "Marshmallow");
        params_array.put("AppVersion", String.valueOf(90));
        params_array.put("DeviceModel", "Samsung");
        params_array.put("Token", "");
        params_array.put("ApplicationId", "6");
        params_array.put("UserId", ownerCode);


        String mapToString = Helpers.convertMapToJson(params_array);
        RepositoryManager2.getInstance().updateRequestArgs(Constants.RequestHeader.XREQUESTPARAMINFO,
                new XRequestParamInfo(mapToString));


    }

    public void loadEstablishmentByCode(int code) {

        mRepository.getEstablishmentByCode(new EstablishmentDataSource.GetEstablishmentCallback() {
            @Override
            public void onEstablishmentLoaded(Establishment mEstablishment) {

                // On success the profile screen is launched first and the progress indicator is
                // hidden afterwards; on failure the error is shown and then progress is hidden.
                mLocationMapView.launchEstablishmentProfile(mEstablishment);

                mLocationMapView.showProgress(false, false);
            }

            @Override
            public void onEstablishmentLoadFailed(Message error) {
                mLocationMapView.showErrors(Arrays.asList(error));
                mLocationMapView.showProgress(false, false);

            }
        }, code);
    }
}
