/*
 * Registers a geofence with Google Play location services each time the service is started.
 * Handling an intent only builds and connects a GoogleApiClient, and the rest runs from callbacks.
 * onConnected loads service centers from the contact-and-support repository, and addFences
 * registers the result against a PendingIntent that targets GeofenceTransitionsIntentService. The
 * client field is shared by addFences and getGeofencePendingIntent, so both rely on connect having
 * completed first. convertToFences does not read the service centers it receives and always yields
 * a single fixed fence.
 */
package ae.gov.jalbenex.infrastructure;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.ServiceCenter;
import ae.gov.jalbenex.data.source.datasource.ContactAndSupportDataSource;
import ae.gov.jalbenex.helpers.PendingIntentUtils;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

public class FenceWatcherIntentService extends IntentService implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private GoogleApiClient mGoogleApiClient;
    private PendingIntent mGeofencePendingIntent;

    /**
     * Radius in metres for the circular region built in convertToFences.
     */
    private final int GEOFENCE_RADIUS = 100;

    /**
     * IntentService uses this name for its worker thread.
     */
    public FenceWatcherIntentService(String name) {
        super(name);
    }

    /**
     * The system calls this no-argument constructor when the service is started by an intent.
     */
    public FenceWatcherIntentService() {
        this("FenceWatcherIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Runs on the worker thread and returns as soon as the connection has been requested; the
        // intent's contents are not read.
        initializeGoogleApis();
    }

    private void initializeGoogleApis() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        // Asynchronous: the outcome arrives later in onConnected or onConnectionFailed, and only
        // onConnected leads on to registering fences.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        Toast.makeText(this,"Fencing service connected",Toast.LENGTH_SHORT).show();
        startFencing();
    }

    private void startFencing(){
        // Injection builds this repository with LanguageManager.getInstance(), which throws
        // NullPointerException unless LanguageManager was first given a context, so that setup
        // must happen before this service is started.
        Injection.provideContactAndSupportRepository().getLocateUs(new ContactAndSupportDataSource.GetLocateUsCallback() {
            @Override
            public void onLocateUsLoaded(List<ServiceCenter> serviceCenters) {
                addFences(serviceCenters);
            }

            // On a load failure nothing is registered and no retry is scheduled.
            @Override
            public void onLocateUsLoadFail(Message message) {

            }
        });

    }

    private void addFences(List<ServiceCenter> serviceCenters){
        List<Geofence> fences = convertToFences(serviceCenters);
        // addGeofences throws SecurityException when location permission is not granted; the
        // exception is reported to Crashlytics and no fences are added.
        try{
            GeofencingRequest geofencingRequest = getGeofencingRequest(fences);
            LocationServices.GeofencingApi.addGeofences(mGoogleApiClient, geofencingRequest,
                    getGeofencePendingIntent()).setResultCallback(new ResultCallback<Status>() {
                // The registration status is not inspected, so a rejected request goes unnoticed
                // here.
                @Override
                public void onResult(Status status) {

                }
            });
        }catch(SecurityException se){
            FirebaseCrashlytics.getInstance().recordException(se);
        }
    }

    private PendingIntent getGeofencePendingIntent() {
        Intent intent = new Intent(mGoogleApiClient.getContext(), GeofenceTransitionsIntentService.class);
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated registrations reuse one
        // PendingIntent instead of creating a new one each time.
        mGeofencePendingIntent = PendingIntent.getService(mGoogleApiClient.getContext(), 0, intent, PendingIntentUtils.INSTANCE.getFlags() | PendingIntent.FLAG_UPDATE_CURRENT);
        return mGeofencePendingIntent;
    }

    private GeofencingRequest getGeofencingRequest(List<Geofence> fences) {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // Fires an enter transition straight away if the device is already inside a fence when it
        // is added.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        builder.addGeofences(fences);
        return builder.build();
    }

    private List<Geofence> convertToFences(List<ServiceCenter> serviceCenters) {

        List<Geofence> fences = new ArrayList<>();

        // Enter and exit are the only transitions GeofenceTransitionsIntentService turns into a
        // notification; it logs any other type as invalid.
        Geofence.Builder builder = new Geofence.Builder()
                .setRequestId("Mai Tower")
                .setCircularRegion(25.287814, 55.364961, GEOFENCE_RADIUS)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT);
        fences.add(builder.build());

        return fences;
    }

    /**
     * Left empty: a suspended connection is neither retried nor reported.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Toast.makeText(this,"Fencing would not work",Toast.LENGTH_SHORT).show();
    }
}
