package ae.gov.jalbenex.smartReminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.contactAndSupport.SupportScreens;
import ae.gov.jalbenex.data.realm.SmartReminder;
import ae.gov.jalbenex.data.realm.SmartReminderInfo;
import ae.gov.jalbenex.infrastructure.Injection;

public class SmartReminderTest extends SupportScreens {

    /** The device's calendar provider: one visible primary calendar (id 3), events and their reminders (which go with their event). */
    public static class DeviceCalendar extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, calendar_displayName TEXT, visible INTEGER, isPrimary INTEGER)");
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, description TEXT, dtstart INTEGER,"
                    + " dtend INTEGER, allDay INTEGER, hasAlarm INTEGER, eventTimezone TEXT)");
            db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id INTEGER, method INTEGER, minutes INTEGER)");
            db.execSQL("CREATE TRIGGER events_cleanup_delete DELETE ON events BEGIN DELETE FROM reminders WHERE event_id = old._id; END");
            db.execSQL("INSERT INTO calendars VALUES (3, 'Personal', 1, 1)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query(uri.getPathSegments().get(0), projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(0), null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete(uri.getPathSegments().get(0), selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update(uri.getPathSegments().get(0), values, selection, args);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    private static final long DAY = 86400;

    /**
     * The device as the user left it: calendar access granted, the app's stored reminder types and reminder events (nothing
     * in the app fetches them from a back end), and the employer's own dentist appointment in the calendar.
     */
    private static void device(boolean workPermitSelected) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        SmartReminderService.GlobalRawSmartReminderInfoList = new ArrayList<>(); // a new process
        long now = System.currentTimeMillis() / 1000;
        Injection.provideSmartReminderSettingsRepository().saveSmartReminderSettings(new Gson().fromJson("["
                + "{Id:1,Type:1,Name:'Work permit expiry',NameEn:'Work permit expiry',NameAr:'انتهاء تصريح العمل',Duration:10,IsSelected:" + workPermitSelected + "},"
                + "{Id:2,Type:2,Name:'Trade licence expiry',NameEn:'Trade licence expiry',NameAr:'انتهاء الرخصة التجارية',Duration:10,IsSelected:false}]",
                new TypeToken<List<SmartReminderInfo>>() {}.getType()));
        Injection.provideSmartReminderEventsRepository().saveSmartReminderEvents(new Gson().fromJson("["
                + "{Id:501,Date:" + (now + 40 * DAY) + ",Details:[{RemindingDays:30,DescriptionEn:'Work permit of Ravi Kumar expires',IsSelected:true}]},"
                + "{Id:502,Date:" + (now + 90 * DAY) + ",Details:[{RemindingDays:5,DescriptionEn:'Trade licence 1001 expires',IsSelected:false}]}]",
                new TypeToken<List<SmartReminder>>() {}.getType()));
        ContentValues dentist = new ContentValues();
        dentist.put(CalendarContract.Events.CALENDAR_ID, 3);
        dentist.put(CalendarContract.Events.TITLE, "Dentist");
        app.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, dentist);
    }

    /** The smart reminder button of Settings (shown to a signed-in user); returns the sheet's dialog. */
    private static Dialog openSheet(Activity settings) {
        click(settings, R.id.smart_reminder_btn);
        Dialog sheet = ((DialogFragment) ((FragmentActivity) settings).getSupportFragmentManager().findFragmentByTag("SmartReminderBottomSheet")).getDialog();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return find(sheet.getWindow().getDecorView(), "Work permit expiry") != null;
        });
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices(); // those of the sign-in
        return sheet;
    }

    private static View row(Dialog sheet, String name) {
        View v = find(sheet.getWindow().getDecorView(), name);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Runs the service start that was asked for last (a device runs it on its own). */
    private static Intent runStartedService() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SmartReminderService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(SmartReminderService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    /** The calendar's events as "title | description" and the reminders as "event: minutes". */
    private static List<String> calendar() {
        List<String> rows = new ArrayList<>();
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION}, null, null, CalendarContract.Events.DTSTART)) {
            while (c.moveToNext()) rows.add(c.getString(0) + " | " + c.getString(1));
        }
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(CalendarContract.Reminders.CONTENT_URI,
                new String[]{CalendarContract.Reminders.EVENT_ID, CalendarContract.Reminders.MINUTES}, null, null, null)) {
            while (c.moveToNext()) rows.add(c.getLong(0) + ": " + c.getInt(1));
        }
        return rows;
    }

    @Test
    public void chosenRemindersGoInTheCalendarNowAndWithTheDailyAlarm() {
        device(false);
        Activity settings = openFromDrawer(loginWithSmartPass(startApp(), "employer.ahmed"), R.string.settings_lbl);
        Dialog sheet = openSheet(settings);
        row(sheet, "Work permit expiry").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.DialogFragment) settings.getFragmentManager().findFragmentByTag("smartreminder")).getDialog().findViewById(R.id.reminder_3_rb).performClick();
        clickInDialog(settings, "smartreminder", R.id.ok_btn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("30 days before", ((TextView) row(sheet, "Work permit expiry").findViewById(R.id.tv_sub_title)).getText().toString());
        assertTrue(((CheckBox) row(sheet, "Work permit expiry").findViewById(R.id.select_chkbx)).isChecked());
        sheet.findViewById(R.id.apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        runStartedService();
        List<String> expected = List.of("Dentist | null", "MOHRE Smart reminder | Work permit of Ravi Kumar expires\n",
                "MOHRE Smart reminder | Trade licence 1001 expires\n", "501: " + (30 * 24 * 60 - 8 * 60));
        assertEquals(expected, calendar());

        ShadowAlarmManager alarms = shadowOf(settings.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm daily = alarms.getScheduledAlarms().stream()
                .filter(a -> SmartReminderReceiver.class.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName())).findFirst().get();
        assertEquals(AlarmManager.INTERVAL_DAY, daily.interval);
        SmartReminderService.GlobalRawSmartReminderInfoList = new ArrayList<>(); // the alarm goes off a day later, in a new process
        alarms.fireAlarm(daily);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(runStartedService().hasExtra("extra"));
        assertEquals(expected, calendar());
    }

    @Test
    public void deselectingEveryTypeTakesTheAppsEventsOutOfTheCalendar() {
        device(true);
        ContentValues earlier = new ContentValues();
        earlier.put(CalendarContract.Events.CALENDAR_ID, 3);
        earlier.put(CalendarContract.Events.TITLE, "MOHRE Smart reminder");
        RuntimeEnvironment.getApplication().getContentResolver().insert(CalendarContract.Events.CONTENT_URI, earlier);
        Activity settings = openFromDrawer(loginWithSmartPass(startApp(), "employer.ahmed"), R.string.settings_lbl);
        Dialog sheet = openSheet(settings);
        CheckBox workPermit = row(sheet, "Work permit expiry").findViewById(R.id.select_chkbx);
        assertTrue(workPermit.isChecked());
        workPermit.performClick();
        sheet.findViewById(R.id.apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        runStartedService();
        assertEquals(List.of("Dentist | null"), calendar());
    }
}
