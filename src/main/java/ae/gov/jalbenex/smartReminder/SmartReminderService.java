/*
 * Keeps smart reminder settings in a static list and puts reminder events into the device calendar
 * in a foreground service. Saving the settings persists them, schedules a daily alarm and starts
 * the service. Each start loads the settings and clears the app's events from the first calendar.
 * It then adds events for the selected types only, and every path ends by stopping the service for
 * that start.
 */
package ae.gov.jalbenex.smartReminder;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.SmartReminder;
import ae.gov.jalbenex.data.realm.SmartReminderInfo;
import ae.gov.jalbenex.data.source.datasource.SmartReminderEventsDataSource;
import ae.gov.jalbenex.data.source.datasource.SmartReminderSettingsDataSource;
import ae.gov.jalbenex.helpers.PendingIntentUtils;
import ae.gov.jalbenex.helpers.ServiceUtils;
import ae.gov.jalbenex.infrastructure.BaseApplication;
import ae.gov.jalbenex.infrastructure.CalendarUtils;
import ae.gov.jalbenex.infrastructure.Injection;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the reminder settings and puts the smart reminder events of the selected reminder types
 * into the device calendar. Each start replaces the app's reminder events in the first calendar.
 */
public class SmartReminderService extends Service {

    /**
     * Notification id for the foreground notification shown while a sync runs.
     */
    private static final int NOTIFICATION_ID = 2020;

    /**
     * Reminder settings as last loaded or saved; the settings data source answers with this list.
     */
    public static List<SmartReminderInfo> GlobalRawSmartReminderInfoList = new ArrayList<>();

    public static void getRemindersSettings(SmartReminderSettingsDataSource.GetSmartReminderSettingsCallback callback, Context context) {
        // Realm is read only when the list is empty, such as in a fresh process. Each result goes
        // into a new SmartReminderInfo before the realm is closed, so the list keeps nothing tied
        // to that instance.
        if (GlobalRawSmartReminderInfoList.isEmpty()) {
            Realm realm = Realm.getDefaultInstance();
            for (SmartReminderInfo info : realm.where(SmartReminderInfo.class).findAll()) {
                GlobalRawSmartReminderInfoList.add(new SmartReminderInfo(info));
            }
            realm.close();
        }
        // The list is filled before the repository is asked, because its answer comes from this
        // list.
        Injection.provideSmartReminderSettingsRepository().getSmartReminderSettings(callback);
    }

    /**
     * Stores the settings, starts the service so the calendar follows them and sets the daily
     * alarm that starts it again through SmartReminderReceiver.
     */
    public static void saveReminderSettings(List<SmartReminderInfo> settings, Context context) {
        // A new list of the same entries, so later changes to the size of the caller's list do not
        // change this one.
        GlobalRawSmartReminderInfoList = new ArrayList<>(settings);
        Injection.provideSmartReminderSettingsRepository().saveSmartReminderSettings(settings);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
                AlarmManager.INTERVAL_DAY, PendingIntent.getBroadcast(context, 0, new Intent(context, SmartReminderReceiver.class), PendingIntentUtils.INSTANCE.getFlags()));
        // The alarm set above first fires a day from now and then about daily. Its PendingIntent
        // uses the same request code and intent every time, so a later save replaces the alarm
        // instead of adding another. Starting the service now applies the new settings at once.
        ServiceUtils.INSTANCE.startService(context, new Intent(context, SmartReminderService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, BaseApplication.MOHRE_CHANEL_ID)
                .setSmallIcon(R.drawable.mol_launcher)
                .setContentTitle(getString(R.string.smart_reminder))
                .build());
        // Started by the alarm in a new process, the settings are read back from the store.
        getRemindersSettings(new SmartReminderSettingsDataSource.GetSmartReminderSettingsCallback() {
            @Override
            public void onSmartReminderSettingsLoaded(List<SmartReminderInfo> settings) {
                syncCalendar(startId, settings);
            }

            @Override
            public void onSmartReminderSettingsFailed(Message message) {
                finish(startId);
            }
        }, this);
        // A killed run is not restarted. The next alarm starts a fresh one.
        return START_NOT_STICKY;
    }

    private void syncCalendar(final int startId, List<SmartReminderInfo> settings) {
        // Only selected types get events. Unselected types lose theirs through the delete below.
        final List<SmartReminderInfo> selected = new ArrayList<>();
        for (SmartReminderInfo info : settings) {
            if (info.isSelected()) {
                selected.add(info);
            }
        }
        final CalendarUtils calendarUtils = CalendarUtils.getInstance(this);
        calendarUtils.getCalendars(new CalendarCallbackAdapter(startId) {
            @Override
            public void OnCalendarsListAcquiredSuccess(List<CalendarUtils.CalendarInfo> calendars) {
                // Events are always added to the first calendar in the list.
                final String calendarId = calendars.get(0).getId();
                // Events are deleted before the empty check, so deselecting every type still
                // clears the calendar.
                calendarUtils.deleteAllEvents(calendarId);
                if (selected.isEmpty()) {
                    finish(startId);
                    return;
                }
                Injection.provideSmartReminderEventsRepository().getSmartReminderEvents(new SmartReminderEventsDataSource.GetSmartReminderEventsCallback() {
                    @Override
                    public void onSmartReminderEventsLoaded(List<SmartReminder> smartReminders) {
                        // The calendar id comes back as a string but must be numeric here. This
                        // adapter ends the run whether adding succeeds or fails.
                        calendarUtils.addEvents(Integer.parseInt(calendarId), smartReminders, new CalendarCallbackAdapter(startId));
                    }

                    @Override
                    public void onSmartReminderEventsLoadFail(Message message) {
                        finish(startId);
                    }
                }, selected);
            }
        });
    }

    private void finish(int startId) {
        // Removes the notification. stopSelf(startId) stops the service only if no later start has
        // arrived, so an older run ending cannot cut off a newer one.
        stopForeground(true);
        stopSelf(startId);
    }

    /**
     * Ends the run on any outcome other than a calendar list.
     */
    private class CalendarCallbackAdapter implements CalendarUtils.CalendarCallback {
        private final int startId;

        CalendarCallbackAdapter(int startId) {
            this.startId = startId;
        }

        @Override
        public void OnCalendarsListAcquiredSuccess(List<CalendarUtils.CalendarInfo> calendars) {
            finish(startId);
        }

        @Override
        public void OnCalendarsListAcquiredFail(Message errorMessage) {
            finish(startId);
        }

        @Override
        public void OnCalendarUpdatedSuccess() {
            finish(startId);
        }

        @Override
        public void OnCalendarUpdatedFail(Message errorMessage) {
            finish(startId);
        }
    }
}
