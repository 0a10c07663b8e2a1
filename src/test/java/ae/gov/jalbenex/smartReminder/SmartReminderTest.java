/*
 * Checks smart reminders end to end against an in-memory calendar provider. A signed-in user picks
 * reminder types and lead times on a bottom sheet in Settings, and applying starts
 * SmartReminderService, which the test runs itself before reading back the calendar's events and
 * reminders. device() must run first in each test: it registers the provider, grants calendar
 * permissions, resets the service's static list and seeds a foreign event that must survive
 * everything the app does. A daily alarm aimed at SmartReminderReceiver is fired by hand to check
 * that a later run leaves the calendar unchanged. Unchecking every type must remove the app's
 * events and, through the provider's cascade, their reminders.
 */
package ae.gov.jalbenex.smartReminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.contactAndSupport.SupportScreens;

public class SmartReminderTest extends SupportScreens {

    /** The device's calendar provider, in memory: one visible primary calendar (id 3), events and their reminders (which go with their event). */
    public static class DeviceCalendar extends ContentProvider {
        /**
         * Splits one selection term into column, operator and value. The operator is = or LIKE in
         * any case, and the value is the rest of the term, quotes included until rows() strips
         * them.
         */
        private static final Pattern TERM = Pattern.compile("(\\w+)\\s*(=|(?i:like))\\s*(.+)");
        /**
         * Tables by name, such as calendars, events and reminders from the CalendarContract
         * content URIs; each is created empty on first use.
         */
        private final Map<String, List<ContentValues>> tables = new HashMap<>();

        @Override
        public boolean onCreate() {
            // Seeds the only calendar, id 3, visible and primary. device() files its event under
            // that same id.
            ContentValues personal = new ContentValues();
            personal.put(CalendarContract.Calendars._ID, 3L);
            personal.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "Personal");
            personal.put(CalendarContract.Calendars.VISIBLE, 1);
            personal.put(CalendarContract.Calendars.IS_PRIMARY, 1);
            table(CalendarContract.Calendars.CONTENT_URI).add(personal);
            return true;
        }

        private List<ContentValues> table(Uri uri) {
            // A table is named by the URI's first path segment, so a URI with an appended id
            // reaches the same table, and that id is never used as a filter.
            return tables.computeIfAbsent(uri.getPathSegments().get(0), name -> new ArrayList<>());
        }

        /** The rows of the uri's table that the selection picks: "column = x" or "column LIKE x" terms joined by AND (as CalendarUtils writes them). */
        private List<ContentValues> rows(Uri uri, String selection, String[] args) {
            List<ContentValues> rows = new ArrayList<>();
            for (ContentValues row : table(uri)) {
                boolean hit = true;
                int arg = 0;
                // A null selection matches every row. A term that does not parse fails the
                // assertion with the term as message, so any operator besides = and LIKE stops the
                // test.
                for (String term : selection == null ? new String[0] : selection.split("(?i)\\s+and\\s+")) {
                    Matcher m = TERM.matcher(term.trim());
                    assertTrue(term, m.matches());
                    // A ? takes the next selection argument in order, and a literal has its single
                    // quotes stripped.
                    String value = m.group(3).equals("?") ? args[arg++] : m.group(3).replace("'", "");
                    // Stored values are compared as strings, so a long 3 equals "3", and a missing
                    // column reads as "null".
                    String actual = String.valueOf(row.get(m.group(1)));
                    // LIKE ignores case. The value is quoted and each % turns into .* between
                    // quoted parts, so %reminder% becomes \Q\E.*\Qreminder\E.*\Q\E and matches any
                    // text containing it.
                    hit &= m.group(2).equals("=") ? actual.equals(value)
                            : actual.toLowerCase().matches(Pattern.quote(value.toLowerCase()).replace("%", "\\E.*\\Q"));
                }
                // All terms must hold, as with AND; one failing term drops the row.
                if (hit) rows.add(row);
            }
            return rows;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            List<ContentValues> rows = rows(uri, selection, args);
            if (order != null) {
                // Only the first word of the order clause is used, so rows always sort ascending.
                // Values are read as longs, and rows without the column come first.
                String column = order.split(" ")[0];
                rows.sort(Comparator.comparing((ContentValues row) -> row.getAsLong(column), Comparator.nullsFirst(Comparator.<Long>naturalOrder())));
            }
            // The cursor has exactly the requested columns in that order; a column a row lacks
            // becomes null.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The caller's values are copied into a new row. Without an _id, the row gets one more
            // than the largest present, or 1 on an empty table, so the seeded Dentist event
            // becomes 1.
            ContentValues row = new ContentValues(values);
            if (row.getAsLong("_id") == null) row.put("_id", table(uri).stream().mapToLong(r -> r.getAsLong("_id")).max().orElse(0) + 1);
            table(uri).add(row);
            // Returns the table's URI with the new id appended.
            return ContentUris.withAppendedId(uri, row.getAsLong("_id"));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            List<ContentValues> gone = rows(uri, selection, args);
            table(uri).removeAll(gone);
            // Deleting events also deletes every reminder whose EVENT_ID is a deleted event's id,
            // so a removed event leaves no reminder rows behind.
            for (ContentValues row : gone)
                if (uri.getPathSegments().get(0).equals("events"))
                    table(CalendarContract.Reminders.CONTENT_URI).removeIf(reminder -> row.getAsLong("_id").equals(reminder.getAsLong(CalendarContract.Reminders.EVENT_ID)));
            return gone.size();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Any update call fails the test with this exception.
            throw new UnsupportedOperationException("the app updates no calendar rows");
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /** The device as the user left it: calendar access granted and the employer's own dentist appointment in the calendar. */
    private static void device() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // Registers the in-memory provider under the calendar authority, so the app's content
        // resolver calls reach it. Each call installs a fresh instance holding only the seeded
        // calendar.
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        SmartReminderService.GlobalRawSmartReminderInfoList = new ArrayList<>(); // a new process
        ContentValues dentist = new ContentValues();
        // The event has no start time and no description. calendar() therefore lists it first,
        // since null starts sort first, as "Dentist | null".
        dentist.put(CalendarContract.Events.CALENDAR_ID, 3);
        dentist.put(CalendarContract.Events.TITLE, "Dentist");
        app.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, dentist);
    }

    /** The smart reminder button of Settings (shown to a signed-in user); returns the sheet's dialog. */
    private static Dialog openSheet(Activity settings) {
        click(settings, R.id.smart_reminder_btn);
        // The dialog is read right after the click. The main looper is then advanced in 100 ms
        // steps until the reminder types have loaded and a Work permit expiry row appears.
        Dialog sheet = ((DialogFragment) ((FragmentActivity) settings).getSupportFragmentManager().findFragmentByTag("SmartReminderBottomSheet")).getDialog();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return find(sheet.getWindow().getDecorView(), "Work permit expiry") != null;
        });
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices(); // those of the sign-in
        return sheet;
    }

    private static View row(Dialog sheet, String name) {
        // Climbs from the view showing the name to the item view directly under the RecyclerView,
        // so clicks and lookups hit the whole row.
        View v = find(sheet.getWindow().getDecorView(), name);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Runs the next service start the app asked for (a device runs it on its own), until the service stops itself. */
    private static Intent runStartedService() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Only SmartReminderService is expected; any other next service fails here, and none fails
        // on the null intent.
        assertEquals(SmartReminderService.class.getName(), started.getComponent().getClassName());
        // The test creates and starts the service with the started intent (flags 0, start id 1).
        // It then waits for stopSelf, so the calendar writes are done before anyone reads them.
        Service service = Robolectric.buildService(SmartReminderService.class, started).create().startCommand(0, 1).get();
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        return started;
    }

    /** The calendar's events as "title | description" and the reminders as "event: minutes". */
    private static List<String> calendar() {
        List<String> rows = new ArrayList<>();
        // Events sort by DTSTART ascending, which puts the start-less Dentist event first.
        // Reminders come back in stored order.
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
        device();
        Activity settings = openFromDrawer(loginWithSmartPass(startApp(), "employer.ahmed"), R.string.settings_lbl);
        Dialog sheet = openSheet(settings);
        row(sheet, "Work permit expiry").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.DialogFragment) settings.getFragmentManager().findFragmentByTag("smartreminder")).getDialog().findViewById(R.id.reminder_3_rb).performClick();
        clickInDialog(settings, "smartreminder", R.id.ok_btn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The row now shows the chosen lead time and is checked.
        assertEquals("30 days before", ((TextView) row(sheet, "Work permit expiry").findViewById(R.id.tv_sub_title)).getText().toString());
        assertTrue(((CheckBox) row(sheet, "Work permit expiry").findViewById(R.id.select_chkbx)).isChecked());
        sheet.findViewById(R.id.apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        runStartedService();
        // Each app event has one reminder of 30 days in minutes less 8 hours: 30 * 24 * 60 - 8 *
        // 60 = 43200 - 480 = 42720. Reminder rows keep stored order, so the one for event 503 was
        // stored first.
        List<String> expected = List.of("Dentist | null", "MOHRE Smart reminder | Work permit of Imran Khan expires\n",
                "MOHRE Smart reminder | Work permit of Ravi Kumar expires\n", "503: " + (30 * 24 * 60 - 8 * 60), "501: " + (30 * 24 * 60 - 8 * 60));
        assertEquals(expected, calendar());

        ShadowAlarmManager alarms = shadowOf(settings.getSystemService(AlarmManager.class));
        // The daily alarm is picked out by the component of its PendingIntent's saved intent;
        // get() fails the test if none matches.
        ShadowAlarmManager.ScheduledAlarm daily = alarms.getScheduledAlarms().stream()
                .filter(a -> SmartReminderReceiver.class.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName())).findFirst().get();
        assertEquals(AlarmManager.INTERVAL_DAY, daily.interval);
        SmartReminderService.GlobalRawSmartReminderInfoList = new ArrayList<>(); // the alarm goes off a day later, in a new process
        // Firing it must lead to another start of SmartReminderService carrying the extra named
        // extra. Rerunning the service must then leave exactly the same rows, with no duplicates.
        alarms.fireAlarm(daily);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(runStartedService().hasExtra("extra"));
        assertEquals(expected, calendar());
    }

    @Test
    public void deselectingEveryTypeTakesTheAppsEventsOutOfTheCalendar() {
        device();
        Activity settings = openFromDrawer(loginWithSmartPass(startApp(), "employer.ahmed"), R.string.settings_lbl);
        Dialog sheet = openSheet(settings);
        // Checking the type without choosing a lead time gives 10 days: 10 * 24 * 60 - 8 * 60 =
        // 14400 - 480 = 13920 minutes.
        row(sheet, "Work permit expiry").findViewById(R.id.select_chkbx).performClick();
        sheet.findViewById(R.id.apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        runStartedService();
        assertEquals(List.of("Dentist | null", "MOHRE Smart reminder | Work permit of Imran Khan expires\n",
                "MOHRE Smart reminder | Work permit of Ravi Kumar expires\n", "503: " + (10 * 24 * 60 - 8 * 60), "501: " + (10 * 24 * 60 - 8 * 60)), calendar());

        // The reopened sheet shows the saved choice as checked. Unchecking the only chosen type
        // makes the service delete the app's events, and the provider's cascade drops their
        // reminders, leaving only Dentist.
        sheet = openSheet(settings);
        CheckBox workPermit = row(sheet, "Work permit expiry").findViewById(R.id.select_chkbx);
        assertTrue(workPermit.isChecked());
        workPermit.performClick();
        sheet.findViewById(R.id.apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        runStartedService();
        assertEquals(List.of("Dentist | null"), calendar());
    }
}
