/*
 * Turns incoming Firebase Cloud Messaging pushes into system notifications and re-registers the
 * device whenever the messaging token changes. onMessageReceived takes the "body" entry of the
 * data payload and passes it to addNotification. addNotification builds the notification, then
 * reads the flash and sound settings from the default Realm into the shared Constants.SystemState
 * flags and adjusts the built notification from them before posting it. onNewToken hands the token
 * to sendRegistrationToServer, which picks the logged-in account to register it with.
 */
package ae.gov.jalbenex.communication;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.SystemSettings;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.helpers.PendingIntentUtils;
import ae.gov.jalbenex.notifications.NotificationsActivity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.realm.Realm;

public class MohreFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FCM Service";

    @Override
    public void onMessageReceived(RemoteMessage message){
        // Only the data payload is read, so a push without a "body" entry posts nothing.
        if (message!= null && message.getData()!=null){
            String messageText =message.getData().get("body");
            String messageTitle = message.getData().get("title");

            if (messageText !=null){
                addNotification(messageText);
            }
        }
    }

    private void addNotification(String messageBody) {

        String NOTIFICATION_CHANNEL_ID ="MOHRE_CHANEL_ID";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.mol_launcher)
                .setContentTitle(messageBody)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentText(messageBody);

        Intent notificationIntent = new Intent(this, NotificationsActivity.class);
        notificationIntent.putExtra("EXTRA_INSTRUCTIONS", "INSTRUCTION_RECREATE_REPO");

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, whose extras are overwritten rather than duplicated; extra flags come
        // from PendingIntentUtils.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntentUtils.INSTANCE.getFlags() | PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();


        // The settings are read after build() and still take effect, because the code below
        // changes public fields of the already built Notification.
        Realm realm = Realm.getDefaultInstance();

        // Setting key 6: flash alerts
        SystemSettings systemSettings = realm.where(SystemSettings.class).equalTo("settingKey", 6).findFirst();

        if(systemSettings!= null){
            // Only the first stored value is used. Boolean.valueOf yields true only for "true" in
            // any letter case, so any other text turns the flag off.
            Constants.SystemState.FLASH_NOTIFICATION_ENABLED = Boolean.valueOf(
                    systemSettings.getSettingValues().get(0).getSettingValue());
        }else{
            // With no stored row the flag defaults to true, so until a setting is saved both flash
            // and sound stay on.
            Constants.SystemState.FLASH_NOTIFICATION_ENABLED =true;
        }

        // Setting key 7: sound alerts
        systemSettings  = realm.where(SystemSettings.class).equalTo("settingKey", 7).findFirst();

        if (systemSettings!=null){
            Constants.SystemState.SOUND_NOTIFICATION_ENABLED = Boolean.valueOf(
                    systemSettings.getSettingValues().get(0).getSettingValue());
        }else{

            Constants.SystemState.SOUND_NOTIFICATION_ENABLED =true;
        }
        realm.close();

        if (!Constants.SystemState.SOUND_NOTIFICATION_ENABLED){
            // Replacing DEFAULT_ALL with DEFAULT_VIBRATE drops the default sound and lights but
            // keeps vibration.
            notification.defaults = Notification.DEFAULT_VIBRATE;

        }

        // The flash setting only chooses the LED colour here, red when on and transparent when
        // off; it does not drive the camera torch.
        if (Constants.SystemState.FLASH_NOTIFICATION_ENABLED){
            notification.ledARGB = Color.RED;
        }else{
            notification.ledARGB =Color.TRANSPARENT;
        }


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 makes each new push replace the previous notification instead of stacking
        // a new one.
        notificationManager.notify(0, notification);
    }

    private void turnOnFlash() {
        try {
            final CameraManager cameraManager = (CameraManager) getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
            // Switches the torch on for every camera that reports a flash unit. A
            // CameraAccessException is sent to Crashlytics, written to Logcat and shown as a short
            // toast.
            for (String id : cameraManager.getCameraIdList()) {
                if (cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE)) {
                    cameraManager.setTorchMode(id, true);
                }
            }
        } catch (CameraAccessException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e(TAG, "Failed to interact with camera.", e);
            Toast.makeText(getApplicationContext(),"Torch Failed: "+e.getMessage(),Toast.LENGTH_SHORT).show();

        }
    }

    private boolean isMarshmallowOrAbove() {
        return true;
    }

    private boolean cameraHasFlash(){
        // Asks the package manager whether the device declares a camera flash feature, without
        // opening any camera.
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        sendRegistrationToServer(s);
    }
    private void sendRegistrationToServer(String s){
        Log.d("fbcRefreshed", s);
        Realm realm = Realm.getDefaultInstance();
        Employer employer = (Employer)realm
                .where(Employer.class)
                .equalTo("isLoggedIn", true)
                .findFirst();
        Employee employee = (Employee) realm
                .where(Employee.class)
                .equalTo("isLoggedIn", true)
                .findFirst();

        GovernmentWorker worker = (GovernmentWorker)realm.where(GovernmentWorker.class).equalTo("isLoggedIn", true).findFirst();

        // An employer takes precedence over an employee, and an employee over a government worker.
        // When no account is logged in, the token is still registered with a null account.
        if(employer==null&&employee==null&&worker==null)
            Helper.registerDevice(null, MohreFirebaseMessagingService.this,s);
        else if(employer!=null)
            Helper.registerDevice(employer, MohreFirebaseMessagingService.this,s);
        else if(employee!=null)
            Helper.registerDevice(employee, MohreFirebaseMessagingService.this,s);
        else if(worker!=null)
            Helper.registerDevice(worker, MohreFirebaseMessagingService.this,s);
    }
}
