/*
 * Drives the map screen. The constructor stores its collaborators and registers itself as the
 * view's presenter, start shows progress and loads data, and user actions are passed on to the
 * view. Loading is a two-step chain: service-center lookups are fetched first and the center list
 * only after them, so the view gets both lists in a single populateServiceCenters call. A failure
 * in either step only hides the progress indicator.
 */
package ae.gov.jalbenex.map;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.data.realm.ServiceCenter;
import ae.gov.jalbenex.data.source.datasource.ContactAndSupportDataSource;
import ae.gov.jalbenex.data.source.repository.ContactAndSupportRepository;

import android.app.DialogFragment;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.List;

/**
 * Listens to user actions from the view ({@link LocationMapView}), retrieves the data and updates the
 * view.
 */
public class LocationMapPresenter implements LocationMapContract.Presenter {

    private final Context mActivityContext;
    LocationMapContract.View mLocationMapView;
    private final ContactAndSupportRepository mRepository;
    private final GoogleApiClient mGoogleApiClient;

    private final int GEOFENCE_RADIUS = 100;

    private PendingIntent mGeofencePendingIntent;

    public LocationMapPresenter(Context context,
                                ContactAndSupportRepository repository,
                                LocationMapContract.View locationMapView,
                                GoogleApiClient googleApiClient) {

        mActivityContext = context;
        mLocationMapView = locationMapView;
        mRepository = repository;
        mGoogleApiClient = googleApiClient;

        // Registering here gives the view this presenter as soon as it is built, before start is
        // called.
        mLocationMapView.setPresenter(this);
    }

    @Override
    public void start() {
        // Progress stays visible until one of the repository callbacks hides it.
        mLocationMapView.showProgress(true, true);
        loadServiceCenters();
    }

    @Override
    public void onDialogClick(DialogFragment dialogFragment, boolean accepted) {
        mLocationMapView.onDialogClick(dialogFragment, accepted);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }


    @Override
    public void startGeofencing() {
    }

    @Override
    public void loadServiceCenters() {
        // The second request is made inside the first callback, so it starts only after lookups
        // succeed; a lookup failure ends the chain without requesting centers.
        mRepository.getServiceCenterLookups(new ContactAndSupportDataSource.GetServiceCenterLookupCallback() {
            @Override
            public void onLookupsLoaded(List<Lookup> lookups) {

                // Example: lookups A and B become All offices (id "0"), A, B. The insert changes
                // the list the repository returned, and a null or empty list is passed on
                // unchanged.
                if (lookups != null && lookups.size() > 0) {//Add all offices at first position
                    Lookup lookup = new Lookup();
                    lookup.setId("0");
                    lookup.setName(mActivityContext.getString(R.string.all_office_lbl));
                    lookups.add(0, lookup);
                }
                mRepository.getLocateUs(new ContactAndSupportDataSource.GetLocateUsCallback() {
                    @Override
                    public void onLocateUsLoaded(List<ServiceCenter> serviceCenterList) {
                        // Populating before hiding progress keeps the list in place by the time
                        // the indicator goes away.
                        mLocationMapView.populateServiceCenters(serviceCenterList, lookups);
                        mLocationMapView.showProgress(false, false);

                    }

                    @Override
                    public void onLocateUsLoadFail(Message message) {
                        mLocationMapView.showProgress(false, false);
                    }
                });
            }

            @Override
            public void onLookupsLoadFailed(Message message) {

                mLocationMapView.showProgress(false, false);
            }
        });

    }

    @Override
    public void filterInvoked() {
        mLocationMapView.filterInvokedList();
    }

    /**
     * The query is not checked here; it is wrapped in a Bundle under EXTRA_LOCATE_SEARCH_QUERY and
     * handed to the view, which decides what to update.
     */
    @Override
    public void searchLocations(String searchQuery) {

        Bundle args = new Bundle();
        args.putString("EXTRA_LOCATE_SEARCH_QUERY", searchQuery);

        mLocationMapView.updatePages(args);
    }
}
