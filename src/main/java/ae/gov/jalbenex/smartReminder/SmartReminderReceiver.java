/*
 * Handles the smart reminder alarm by starting SmartReminderService through ServiceUtils, passing
 * the current time in milliseconds as the "extra" value.
 */
package ae.gov.jalbenex.smartReminder;

import ae.gov.jalbenex.helpers.ServiceUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class SmartReminderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(SmartReminderReceiver.class.getName(), "Smart Reminder alarm invoked");
        Intent serviceIntent = new Intent(context, SmartReminderService.class);
        serviceIntent.putExtra("extra", System.currentTimeMillis());

        ServiceUtils.INSTANCE.startService(context, serviceIntent);
    }
}
