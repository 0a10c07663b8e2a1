/*
 * Receives the geofence transitions that FenceWatcherIntentService registered through its
 * PendingIntent and shows each enter or exit as a high-priority notification. onHandleIntent
 * decodes the event, createNotificationMessage turns it into text, and sendNotification posts it
 * on CHANNEL_ID with a tap action that opens HomeActivity. Because the notification id is fixed at
 * 0, each new transition replaces the previous notification instead of stacking.
 */
package ae.gov.jalbenex.infrastructure;

import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.helpers.PendingIntentUtils;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

public class GeofenceTransitionsIntentService extends IntentService {

    /**
     * Used both for the builder and for the channel created on API 26 and later, so the two must
     * stay equal or notifications would target a channel that does not exist.
     */
    private static final String CHANNEL_ID = "geofence_transitions";

    public GeofenceTransitionsIntentService(String name) {
        super(name);
    }

    public GeofenceTransitionsIntentService() {
        this("GeoFencing");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Events carrying an error are logged and dropped without a notification.
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        if(geofencingEvent.hasError()){
            Log.e("GeofenceIntentService","Some error has occured");
            return;
        }

        int geofenceTransition = geofencingEvent.getGeofenceTransition();
        if(geofenceTransition ==  Geofence.GEOFENCE_TRANSITION_ENTER||
        geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT){
            // Only the first triggering fence is used; if several fire in the same event, the
            // others get no notification.
            String area = geofencingEvent.getTriggeringGeofences().get(0).getRequestId();
            String message = createNotificationMessage(area,geofenceTransition);
            sendNotification(message);
        }else{
            Log.e("GeofenceIntentService","Invalid transition type");
        }
    }

    private void sendNotification(String message) {
        NotificationCompat.Builder builder = new  NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.mol_launcher)
                .setContentTitle("Survey")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentText(message);
        Intent intent = new Intent(this, HomeActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent that opens
        // HomeActivity.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntentUtils.INSTANCE.getFlags() | PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(contentIntent);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O onwards; creating a channel again with
        // an existing id does not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, "Survey", NotificationManager.IMPORTANCE_HIGH));
        }
        // Fixed id 0 means a newer notification replaces the older one rather than appearing
        // beside it.
        mNotificationManager.notify(0, builder.build());
    }

    private String createNotificationMessage(String area, int geofenceTransition) {
        // For an enter on a fence whose request id is Gate, the result is "You are entering Gate".
        // onHandleIntent only calls this for enter or exit, so one of the two words is always
        // added.
        StringBuilder builder = new StringBuilder("You are");
        if(geofenceTransition ==  Geofence.GEOFENCE_TRANSITION_ENTER ){
            builder.append(" entering");
        }else if(geofenceTransition ==  Geofence.GEOFENCE_TRANSITION_EXIT ){
            builder.append(" exiting");
        }
        builder.append(" "+area);
        return builder.toString();
    }
}
