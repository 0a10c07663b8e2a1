/*
 * Reads and writes the device calendar through the CalendarContract provider. getCalendars lists
 * visible calendars, preferring primary ones, and reports them through CalendarCallback. addEvents
 * and addEvent insert all-day reminder events into a chosen calendar and attach alarms through
 * addReminderToEvent. deleteAllEvents and getAllEvents find this app's events by a title prefix.
 * getCalendars checks READ_CALENDAR and the methods that write check WRITE_CALENDAR, and one
 * shared instance holds the Context used for every provider call.
 */
package ae.gov.jalbenex.infrastructure;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.InquiryReminder;
import ae.gov.jalbenex.data.realm.SmartReminder;
import ae.gov.jalbenex.data.realm.SmartReminderDetail;
import ae.gov.jalbenex.helpers.Helper;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarUtils {

    private Context context;
    private static final int REQUEST_CODE_PERMISSION_CALENDAR = 2020;
    /**
     * Single cached instance; getInstance replaces it whenever a different Context is passed.
     */
    private static CalendarUtils INSTANCE;

    private CalendarUtils(Context context){
        this.context = context;
    }

    private CalendarUtils(){}

    /**
     * Compares contexts by reference. Passing a different object, such as another Activity, builds
     * a new instance, while repeated calls with the same object reuse the current one.
     */
    public static CalendarUtils getInstance(Context context) {
        if(INSTANCE == null){
            INSTANCE = new CalendarUtils(context);
        }

        else if(INSTANCE.context != context){
            INSTANCE = new CalendarUtils(context);
        }

        return INSTANCE;
    }

    public void getCalendars(CalendarCallback callback) {


        List<CalendarInfo> calendarListUi = new ArrayList<CalendarInfo>();

        String[] projection = new String[]{
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME
        };
        Cursor calCursor = null;

        // Without READ_CALENDAR, no query runs and the callback receives
        // CALENDAR_ACCESS_NOT_GRANTED.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {

            // The first pass asks only for calendars that are both visible and primary, sorted by
            // ascending id.
            calCursor = context.getContentResolver().
                    query(
                            CalendarContract.Calendars.CONTENT_URI,

                            projection,
                            CalendarContract.Calendars.VISIBLE + " = 1" + " AND " + CalendarContract.Calendars.IS_PRIMARY + "=1",
                            // where CalendarContract.Calendars.VISIBLE = 1 AND CalendarContract.Calendars.IS_PRIMARY = 1
                            null,
                            CalendarContract.Calendars._ID + " ASC");

            if (calCursor == null) {
                callback.OnCalendarsListAcquiredFail(new Message(ErrorMessage.NO_CALENDARS_FOUND));
                return;
            }
            // When no visible primary calendar exists, a second query drops the IS_PRIMARY
            // condition and lists every visible calendar.
            if (calCursor.getCount() <= 0) {
                calCursor = context.getContentResolver().
                        query(
                                CalendarContract.Calendars.CONTENT_URI,
                                projection,
                                CalendarContract.Calendars.VISIBLE + " = 1",
                                null,
                                CalendarContract.Calendars._ID + " ASC");
            }


            // An empty result is reported as NO_CALENDARS_FOUND. Otherwise every row becomes a
            // CalendarInfo in ascending id order, and the whole list is delivered in one callback.
            if (calCursor.moveToFirst()) {

                int displayNameIndex = calCursor
                        .getColumnIndex(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME);
                int calIdIndex = calCursor
                        .getColumnIndex(CalendarContract.Calendars._ID);

                do {

                    String displayName = calCursor.getString(displayNameIndex);
                    String calId = calCursor.getString(calIdIndex);

                    Log.i("cals", calId + " - " + displayName);
                    calendarListUi.add(new CalendarInfo(calId, displayName));

                } while (calCursor.moveToNext());

                callback.OnCalendarsListAcquiredSuccess(calendarListUi);
            } else {
                callback.OnCalendarsListAcquiredFail(new Message(ErrorMessage.NO_CALENDARS_FOUND));
            }
        } else {
            callback.OnCalendarsListAcquiredFail(new Message(ErrorMessage.CALENDAR_ACCESS_NOT_GRANTED));
        }
    }

    public void addEvents(int calendarId, List<SmartReminder> smartReminders, CalendarCallback callback) {
        // The title is a fixed prefix plus the localized smart_reminder string. deleteAllEvents
        // and getAllEvents find these events by that prefix.
        String eventTitle = "MOHRE " + context.getResources().getString(R.string.smart_reminder);

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            callback.OnCalendarUpdatedFail(new Message(ErrorMessage.CALENDAR_ACCESS_NOT_GRANTED));
            return;
        }

        for (SmartReminder smartReminder : smartReminders) {
            ContentValues event = new ContentValues();
            List<Integer> remindindDays = new ArrayList<>();
            // getDate is in seconds, and multiplying by 1000 gives the milliseconds DTSTART
            // expects. The cast to long applies before the multiplication, so the product is
            // computed in long. Start and end are equal, so the event is a zero-length all-day
            // event.
            long startTime = (long) smartReminder.getDate() * 1000;
            long endTime = (long) smartReminder.getDate() * 1000;
            StringBuilder description = new StringBuilder();
            for (SmartReminderDetail smartReminderDetail : smartReminder.getDetails()) {
                // Each detail adds one description line: the Arabic text when the current language
                // starts with "ar", the English text otherwise.
                if(LanguageManager.getInstance().getCurrentLanguage().toLowerCase().startsWith("ar")){
                    description.append(smartReminderDetail.getDescriptionAr() + "\n");
                } else{
                    description.append(smartReminderDetail.getDescriptionEn() + "\n");
                }
                // Collects each distinct reminding-day value once, and only from selected details.
                // For example, selected details with days 7, 7 and 3 give [7, 3].
                if (!remindindDays.contains(smartReminderDetail.getRemindingDays())) {
                    if(smartReminderDetail.isSeletcted()) {
                        remindindDays.add(smartReminderDetail.getRemindingDays());
                    }
                }

            }

            event.put(CalendarContract.Events.DTSTART, startTime);
            event.put(CalendarContract.Events.DTEND, endTime);
            event.put(CalendarContract.Events.TITLE, eventTitle);
            event.put(CalendarContract.Events.ALL_DAY, 1);

            event.put(CalendarContract.Events.DESCRIPTION, description.toString());
            event.put(CalendarContract.Events.HAS_ALARM, true);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            // A positive reminder id is reused as the event _ID; otherwise the provider assigns
            // one.
            if (smartReminder.getId() > 0) {
                event.put(CalendarContract.Events._ID, smartReminder.getId());
            }
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);

            // The returned Uri ends with the new event id, which addReminderToEvent needs for
            // every alarm below.
            Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);

            for (Integer remindingOffsetMinutes : remindindDays) {
                // Converts days to minutes and subtracts 8 hours. For example, 3 days gives 3 *
                // 1440 - 480 = 3840.
                remindingOffsetMinutes = (remindingOffsetMinutes * 24 * 60) - (60 * 8);

                // Minutes from now until the event start, minus 60. An event 2 days away gives
                // 2880 - 60 = 2820, which is below 3840, so the alarm uses 2820 instead.
                long offset = ((startTime - System.currentTimeMillis()) / 1000) / 60 - 60;

                if (offset < remindingOffsetMinutes) {
                    remindingOffsetMinutes = (int) offset;
                }
                addReminderToEvent(Long.parseLong(uri.getLastPathSegment()), remindingOffsetMinutes);
            }
        }
        // Success is reported once, after every reminder in the list has been processed.
        callback.OnCalendarUpdatedSuccess();
    }

    public void addEvent(int calendarId, InquiryReminder inquiryReminder, CalendarCallback callback) {

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            callback.OnCalendarUpdatedFail(new Message(ErrorMessage.CALENDAR_ACCESS_NOT_GRANTED));
            return;
        }

        ContentValues event = new ContentValues();
        List<Integer> remindindDays = new ArrayList<>();
        // The date is passed to DTSTART without scaling, so here it is taken as milliseconds,
        // unlike in addEvents.
        long startTime = (long) inquiryReminder.getDate();
        long endTime = (long) inquiryReminder.getDate();

        event.put(CalendarContract.Events.DTSTART, startTime);
        event.put(CalendarContract.Events.DTEND, endTime);
        event.put(CalendarContract.Events.TITLE, inquiryReminder.getTitle());
        event.put(CalendarContract.Events.ALL_DAY, 1);

        event.put(CalendarContract.Events.DESCRIPTION, inquiryReminder.getDescription());
        event.put(CalendarContract.Events.HAS_ALARM, true);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        if (inquiryReminder.getId() > 0) {
            event.put(CalendarContract.Events._ID, inquiryReminder.getId());
        }
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);

        Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);

        // Each inquiry event gets exactly one alarm, passed as -480 minutes (8 hours).
        int remindingOffsetMinutes = (60 * 8);
        addReminderToEvent(Long.parseLong(uri.getLastPathSegment()), -remindingOffsetMinutes);

        callback.OnCalendarUpdatedSuccess();
    }

    /**
     * METHOD_DEFAULT leaves the alert style to the calendar app. Without WRITE_CALENDAR the insert
     * is skipped and nothing is reported.
     */
    private void addReminderToEvent(long eventId, int minutes) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Reminders.EVENT_ID, eventId);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_DEFAULT);
        values.put(CalendarContract.Reminders.MINUTES, minutes);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            //permissions will be checked in upper level
            return;
        }
        context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
    }

    /**
     * Sets a fixed title on the event with eventId. Returns the number of rows updated, or -1 when
     * WRITE_CALENDAR is missing.
     */
    private int updateEvent(long eventId) {

        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, "Changed Event Title");
        Uri eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            //permissions will be checked in upper level
            return -1;
        }
        return context.getContentResolver().update(eventUri, values, null, null);
    }

    /**
     * Deletes events in calendar calId for four languages in turn. Each pass matches titles that
     * start with the prefix plus that language's smart_reminder string. rows keeps only the count
     * from the last language's delete, and stays 0 without WRITE_CALENDAR.
     */
    public int deleteAllEvents(String calId) {

        Uri deleteUri = CalendarContract.Events.CONTENT_URI;
        int rows = 0;
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            //permissions will be checked in upper level

            String[] languages = new String[]{"en", "ar", "ur", "fr"};

            for (String l : languages) {
                Locale locale = new Locale(l);
                // Looks up smart_reminder for this locale, so the pattern matches titles that
                // addEvents wrote while that language was current.
                String title = Helper.getLocalizedResources(context, locale).getString(R.string.smart_reminder);

                rows = context.getContentResolver().
                        delete(
                                deleteUri,
                                CalendarContract.Events.CALENDAR_ID + " = ? and " + CalendarContract.Events.TITLE + " LIKE ?",
                                new String[]{calId, "MOHRE " + title + "%"});
            }
        }

        return rows;
    }

    public List<Uri> getAllEvents(int calId) {

        List<Uri> eventUris = new ArrayList<>();

        Uri eventUri = CalendarContract.Events.CONTENT_URI;

        Uri.Builder builder = eventUri.buildUpon();
        String[] projection = new String[]{
                CalendarContract.Events.TITLE,
                CalendarContract.Events._ID,
                CalendarContract.Events.ALL_DAY
        };

        // Selects events in calendar calId whose title starts with the prefix.
        Cursor cursor = context.getContentResolver().query(builder.build(), projection,
                CalendarContract.Events.CALENDAR_ID + " = " + calId + " and " + CalendarContract.Events.TITLE + " LIKE 'MOHRE%'"
                , null, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    // Index 1 is _ID in the projection; each id becomes a content Uri for that
                    // event.
                    eventUris.add(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(cursor.getString(1))));
                } while (cursor.moveToNext());
            }
        }


        return eventUris;
    }

    /**
     * getCalendars reports through the first pair of methods, and addEvents and addEvent use the
     * second pair.
     */
    public interface CalendarCallback {
        void OnCalendarsListAcquiredSuccess(List<CalendarInfo> calendars);

        void OnCalendarsListAcquiredFail(Message errorMessage);

        void OnCalendarUpdatedSuccess();

        void OnCalendarUpdatedFail(Message errorMessage);
    }

    /**
     * Inner, non-static class, so each CalendarInfo holds a reference to the CalendarUtils that
     * created it. id is the calendar _ID read as text.
     */
    public class CalendarInfo {
        String id;
        String name;

        public CalendarInfo(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
