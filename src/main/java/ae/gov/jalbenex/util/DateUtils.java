/*
 * Formats, parses and compares dates for display, mostly with English-locale patterns. The
 * getParsedDate, getParsedDateWithFormat and getRelativeTime entry points that take a long read it
 * as Unix seconds and multiply by 1000. The daysBetween, calculateDaysInBetween, isDateExpired and
 * areEqual methods take epoch milliseconds instead. Caught parse and format failures are sent to
 * Crashlytics and replaced by a fallback value (the raw Date string, null, a fixed literal or
 * false) rather than thrown. getRelativeTime depends on times and timesString being index-aligned
 * and ordered largest unit first.
 */
package ae.gov.jalbenex.util;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    private static final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

    /**
     * Unit lengths in milliseconds, largest first. Months count as 30 days and years as 365, so
     * longer spans are approximate.
     */
    public static final List<Long> times = Arrays.asList(
            TimeUnit.DAYS.toMillis(365),
            TimeUnit.DAYS.toMillis(30),
            TimeUnit.DAYS.toMillis(1),
            TimeUnit.HOURS.toMillis(1),
            TimeUnit.MINUTES.toMillis(1),
            TimeUnit.SECONDS.toMillis(1) );

    public static final List<String> timesString = Arrays.asList("year","month","day","hour","minute","second");

    /**
     * The timestamp is in seconds. The shared formatter uses the device's default time zone, so
     * the day shown can differ between zones.
     */
    public static String getParsedDate(long timestamp){

        Date date = new Date(timestamp * 1000);
        String dateString = date.toString();
        try{
            Calendar cal = Calendar.getInstance(Locale.ENGLISH);
            cal.setTime(date);
            dateString = dateFormat.format(cal.getTime());
        }
        catch (Exception ex){
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.d("Date Parse Crash", ex.getMessage());
        }

        return dateString;
    }

    /**
     * An invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException.
     * That exception is caught, so the caller gets Date.toString instead.
     */
    public static String getParsedDateWithFormat(long timestamp, String stringFormat){

        Date date = new Date(timestamp * 1000);
        String dateString = date.toString();
        try{
            Calendar cal = Calendar.getInstance(Locale.ENGLISH);
            cal.setTime(date);
            DateFormat dateFormat = new SimpleDateFormat(stringFormat, Locale.ENGLISH);
            dateString = dateFormat.format(cal.getTime());
        }
        catch (Exception ex){
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.d("Date Parse Crash", ex.getMessage());
        }

        return dateString;
    }

    /**
     * The date must be non-null, because toString runs before the try and a null would throw to
     * the caller.
     */
    public static String getParsedDate(Date date){

        String dateString = date.toString();
        try{
            Calendar cal = Calendar.getInstance(Locale.ENGLISH);
            cal.setTime(date);
            dateString = dateFormat.format(cal.getTime());
        }
        catch (Exception ex){
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.d("Date Parse Crash", ex.getMessage());
        }

        return dateString;
    }

    /**
     * The start is in epoch milliseconds. The absolute difference is truncated to whole days, so
     * argument order does not matter and 36 hours gives 1.
     */
    public static long daysBetween(long start, Calendar end) {
        Date startDate = new Date(start);
        Calendar startCalendar = Calendar.getInstance(Locale.ENGLISH);
        startCalendar.setTime(startDate);

        long startTime = startCalendar.getTimeInMillis();
        long endTime = end.getTimeInMillis();
        long diffTime = Math.abs(endTime - startTime);
        return TimeUnit.MILLISECONDS.toDays(diffTime);
    }

    public static long daysBetween(Calendar start, Calendar end) {

        long startTime = end.getTimeInMillis();
        long endTime = start.getTimeInMillis();
        long diffTime = Math.abs(startTime - endTime);
        return TimeUnit.MILLISECONDS.toDays(diffTime);
    }

    /**
     * The result is signed, positive when end is after start. toDays truncates toward zero, so -36
     * hours gives -1.
     */
    public static int calculateDaysInBetween(long start, Calendar end){
        Date startDate = new Date(start);
        Calendar startCalendar = Calendar.getInstance(Locale.ENGLISH);
        startCalendar.setTime(startDate);

        long startTime = startCalendar.getTimeInMillis();
        long endTime = end.getTimeInMillis();
        long diffTime = endTime - startTime;
        return (int)TimeUnit.MILLISECONDS.toDays(diffTime);
    }

    /**
     * The result is end minus start, so its sign matches the other overload.
     */
    public static int calculateDaysInBetween(Calendar start, Calendar end){
        long startTime = end.getTimeInMillis();
        long endTime = start.getTimeInMillis();
        long diffTime = startTime - endTime;
        return (int)TimeUnit.MILLISECONDS.toDays(diffTime);
    }

    /**
     * The timestamp is in seconds. Because of Math.abs, a future time is also described with
     * "ago".
     */
    public static CharSequence getRelativeTime(long timestamp){
        return toDuration(Math.abs(System.currentTimeMillis() - timestamp*1000));
    }

    // Describes the duration by its largest whole unit, e.g. "3 days ago".
    private static String toDuration(long duration) {

        StringBuilder res = new StringBuilder();
        // The first unit with a nonzero quotient wins. For example, 90,000,000 ms is 0 years and 0
        // months but 1 day (86,400,000 ms), giving "1 day ago". Anything under 1000 ms matches no
        // unit and yields "now".
        for(int i=0;i< times.size(); i++) {
            Long current = times.get(i);
            long temp = duration/current;
            if(temp>0){
                res.append(temp).append(" ").append( timesString.get(i) ).append(temp > 1 ? "s" : "").append(" ago");
                break;
            }
        }
        return res.toString().isEmpty() ? "now" : res.toString();
    }


    /**
     * Returns null when dateStr does not match the format, so callers must handle null.
     */
    public static Date convertStringToDate(String dateStr, String format){
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.ENGLISH);
        Date date = null;

        try {
            date = formatter.parse(dateStr);
            System.out.println(date);
        } catch (ParseException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        return date;
    }

    /**
     * The time is in epoch milliseconds; a time equal to the current instant does not count as
     * expired.
     */
    public static boolean isDateExpired(long time){
        Date currentDate = new Date();
        Date dateToCheck = new Date(time);

        return currentDate.getTime() > dateToCheck.getTime();
    }

    /**
     * Returns the epoch seconds of this moment one month back, as a decimal string. Calendar
     * clamps the day, so 31 March becomes the last day of February.
     */
    public static String getUnixTime(){
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);

        cal.add(Calendar.MONTH,-1);
        return ""+cal.getTime().getTime()/1000;

    }


    /**
     * The parsedDate must be dd/MM/yyyy. Any language other than "ar" is forced to English, so
     * 05/03/2020 gives "Mar 2020". On a parse failure, the initial literal is returned unchanged.
     */
    public static String getDate(String parsedDate, String language){
        String date = "Dec 2015";
        Date newDate = Calendar.getInstance().getTime();
        SimpleDateFormat fmtOut = new SimpleDateFormat("dd/MM/yyyy");


        if(!language.equals("ar")){
            language = "en";
            SimpleDateFormat format = new SimpleDateFormat("MMM yyyy",new Locale(language));
            try {
                date = format.format(fmtOut.parse(parsedDate));
            }
            catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
                Log.e(e.getMessage(),e.getMessage());
            }
        }
        else {
            // For Arabic, the month name is formatted in the Arabic locale and the year with a
            // separate default-locale formatter, then the two are joined with a space.
            SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", new Locale(language));
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");


            try {
                newDate = fmtOut.parse(parsedDate);
                date = monthFormat.format(newDate)+" "+yearFormat.format(newDate);
            }
            catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
                Log.e(e.getMessage(),e.getMessage());
            }
        }


        return date;
    }


    /**
     * Uses the same input format and language rule as getDate, but returns the full month name,
     * for example "March" for 05/03/2020 in English.
     */
    public static String getMonthFromDate(String parsedDate, String language){

        String date = "Dec 2015";
        Date newDate = Calendar.getInstance().getTime();
        SimpleDateFormat fmtOut = new SimpleDateFormat("dd/MM/yyyy");

        language = language.equals("ar") ? language : "en";

        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", new Locale(language));


        try {
            newDate = fmtOut.parse(parsedDate);
            date = monthFormat.format(newDate);
        }
        catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e(e.getMessage(),e.getMessage());
        }


        return date;
    }

    /**
     * The date is in epoch milliseconds. Returns true only when it falls on today's calendar day
     * in the default time zone, compared by day-of-year and year.
     */
    public static boolean areEqual(long date){
        try {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(new Date(date));
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(new Date(System.currentTimeMillis()));
            return cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) &&
                    cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
        }
        catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            return false;
        }

    }

    /**
     * The date is parsed as "dd MMM, yyyy" in the default locale, for example "05 Mar, 2020". Only
     * a ParseException is turned into false.
     */
    public static boolean areEqual(String date, long time){
        try {
            Calendar cal1 = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy");
            cal1.setTime(sdf.parse(date));
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(new Date(time));
            return cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) &&
                    cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
        }
        catch (ParseException ex){
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
            return false;
        }

    }

    public static String convertDateToString(Date date, String format){

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }
}
