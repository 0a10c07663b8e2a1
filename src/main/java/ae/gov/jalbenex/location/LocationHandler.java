/*
 * Wraps the system LocationManager in a process-wide singleton built on the application context.
 * getInitialLocation picks the newer of the GPS and network last-known fixes. requestNewLocation
 * asks GPS for one update, delivered on the main looper, and forwards it to the single listener
 * stored by setOnLocationReceived; a disabled provider or missing permission is forwarded to that
 * listener as a failure. The listener field is read when a callback fires, not when the request is
 * made, so setting a new listener redirects an answer still pending.
 */
package ae.gov.jalbenex.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Device location for the maps and the distances to service centres: the last known fix, and a
 * fresh one on request, reported to the listener set with setOnLocationReceived.
 */
public class LocationHandler {

    /**
     * Created on the first getInstance call and returned unchanged afterwards.
     */
    private static LocationHandler INSTANCE;

    private final LocationManager locationManager;
    /**
     * Only one listener is held; a later setOnLocationReceived call replaces the earlier one, and
     * while it is null all results and failures are dropped.
     */
    private LocationListener listener;
    /**
     * The system listener of the last requestNewLocation call, kept so that the next call can
     * cancel it with removeUpdates.
     */
    private android.location.LocationListener pending;

    public static LocationHandler getInstance(Context context) {
        if (INSTANCE == null) {
            // The application context is stored rather than the caller's, so the singleton keeps
            // no reference to an activity.
            INSTANCE = new LocationHandler(context.getApplicationContext());
        }
        return INSTANCE;
    }

    private LocationHandler(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setOnLocationReceived(LocationListener listener) {
        this.listener = listener;
    }

    public boolean isGpsEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * The most recent fix known to the GPS or network provider; null when there is none or
     * location access is not granted.
     */
    @SuppressLint("MissingPermission")
    public Location getInitialLocation() {
        try {
            Location gps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location network = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            // With no GPS fix the network fix is returned, which may itself be null. Example: a
            // GPS fix at time 1000 and a network fix at 1500 return the network fix; equal times
            // return GPS.
            if (gps == null) {
                return network;
            }
            return network == null || gps.getTime() >= network.getTime() ? gps : network;
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * Asks the GPS for one fix; the listener gets onLocationReceived, or onLocationFailed when
     * location access is not granted. A request still unanswered is dropped: its fix would reach
     * the same listener again.
     */
    @SuppressLint("MissingPermission")
    public void requestNewLocation() {
        try {
            if (pending != null) {
                locationManager.removeUpdates(pending);
            }
            // pending is assigned inside the call so that the next request can cancel this one;
            // the update is delivered on the main looper.
            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, pending = new android.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (listener != null) {
                        listener.onLocationReceived(location);
                    }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                    // Only disabling the provider is reported as a failure, with the provider name
                    // in the message; status and enable changes are ignored.
                    if (listener != null) {
                        listener.onLocationFailed(provider + " disabled");
                    }
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            // A missing permission is reported through the same failure path as a disabled
            // provider.
            if (listener != null) {
                listener.onLocationFailed(e.getMessage());
            }
        }
    }
}
