/*
 * Static helpers used across the app: push-token registration, resource and unit shortcuts,
 * intents for links, mail and calls, a distance formula, string checks, and query-string parsing
 * and building. It also covers localised resources and one private SharedPreferences file. Most
 * methods delegate to Helpers, DateUtils or ContextCompat. The preference methods all go through
 * getPreferences, so they share one store.
 */
package ae.gov.jalbenex.helpers;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.DeviceRegistration;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.source.datasource.NotificationDataSource;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.util.DateUtils;
import ae.gov.jalbenex.util.Helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class Helper {

    private Helper() {
    }

    /**
     * Registers the device's push token for the given user (null: no user logged in).
     */
    public static void registerDevice(IUser user, Context context, String token) {
        // The Android id identifies the device, and a guest is sent with a null person code.
        DeviceRegistration registration = new DeviceRegistration(Helpers.getAndroidId(context), token, "Android",
                Constants.APPLICATION_ID, user != null ? user.getPersonCode() : null);
        // The outcome is only logged, so callers learn nothing of a failure.
        Injection.provideNotificationsRepository().registerDevice(new NotificationDataSource.RegisterDeviceCallback() {
            @Override
            public void onDeviceRegistered() {
                Log.d("Helper", "Device registered for notifications");
            }

            @Override
            public void onDeviceRegistrationFailed(Message message) {
                Log.e("Helper", "Device registration failed: " + message);
            }
        }, registration);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static int dpToPx(int dp) {
        return Helpers.dpToPx(dp);
    }

    public static String formatNumber(int count, int digits) {
        return Helpers.formatNumber(count, digits);
    }

    /**
     * Distance in metres between two points, elevations (in metres) included.
     */
    public static double distanceBetweenCoordinates(double lat1, double lat2, double lon1, double lon2,
                                                    double el1, double el2) {
        // Haversine formula on a sphere of radius 6371 km; multiplying by 1000 gives metres.
        // Arguments come as both latitudes, then both longitudes, then both elevations. Example:
        // lat1 0 and lat2 1 with equal longitudes give a ≈ 0.0000762 and c ≈ 0.01745, so about
        // 111,195 m.
        final int earthRadius = 6371;
        double latDistance = Math.toRadians(lat2 - lat1);
        double lonDistance = Math.toRadians(lon2 - lon1);
        double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double distance = earthRadius * c * 1000;
        double height = el1 - el2;
        // Pythagoras adds the height difference. For example, 40 m along the ground with a 30 m
        // rise gives 50 m.
        return Math.sqrt(Math.pow(distance, 2) + Math.pow(height, 2));
    }

    public static void openLink(Activity activity, String url) {
        // startActivity throws ActivityNotFoundException when no installed app handles the intent.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openEmail(Activity activity, String email) {
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    public static void openDialer(Activity activity, String number) {
        // ACTION_DIAL only fills in the dialer and the user places the call, so no call permission
        // is needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    public static boolean isPackageInstalled(Activity activity, String packageName) {
        return Helpers.IsPackageInstalled(packageName, activity.getPackageManager());
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        // Nothing happens when no view has focus, because the keyboard is hidden through the
        // focused view's window token.
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    public static String getParsedDate(long timestamp) {
        return DateUtils.getParsedDate(timestamp);
    }

    /**
     * Plain digits for a number printed in scientific notation, e.g. "1.6094592E9" gives
     * "1609459200".
     */
    public static String valueOfScientificNotation(String value) {
        // Trailing zeros are dropped, so "2.50" gives "2.5". Text that is not a number makes
        // BigDecimal throw NumberFormatException.
        return new java.math.BigDecimal(value).stripTrailingZeros().toPlainString();
    }

    public static boolean isAlpha(String text) {
        // Only ASCII letters count; an empty or null string gives false.
        return text != null && text.matches("[a-zA-Z]+");
    }

    public static boolean isNumeric(String text) {
        // Only unsigned digit strings pass. "-1" and "1.5" give false, as do empty and null.
        return text != null && text.matches("\\d+");
    }

    /**
     * The query parameters of a URL, decoded.
     */
    public static Map<String, String> getQueryString(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        // The text after the first '?' is split on '&'. A name without '=' maps to "", and a later
        // duplicate name overwrites an earlier one. Example: "a?x=1&y=%20b&z" gives x=1, y=" b"
        // and z="", in that order.
        int start = url.indexOf('?');
        if (start < 0) {
            return params;
        }
        for (String pair : url.substring(start + 1).split("&")) {
            int eq = pair.indexOf('=');
            try {
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } else if (!pair.isEmpty()) {
                    params.put(URLDecoder.decode(pair, "UTF-8"), "");
                }
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported by Java, so this branch is not expected to run.
                throw new IllegalStateException(e);
            }
        }
        return params;
    }

    /**
     * "key1=value1&key2=value2", values URL-encoded.
     */
    public static String urlConstructor(HashMap<String, String> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Separators go only between pairs. Only values are encoded, so {q: "a b"} gives
            // "q=a+b"; keys are appended as given, and HashMap iteration decides the pair order.
            if (query.length() > 0) {
                query.append('&');
            }
            try {
                query.append(entry.getKey()).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return query.toString();
    }

    public static Resources getLocalizedResources(Context context, Locale locale) {
        // The configuration is copied so the context's own locale stays unchanged. Only the
        // returned Resources use the new locale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration).getResources();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(Constants.SharedPrefs.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void addPreference(String key, String value, Context context) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String getPreferenceByKey(String key, Context context) {
        return getPreferences(context).getString(key, null);
    }

    public static void clearPreferences(Context context) {
        // Clears every key in the file, cached longs included.
        getPreferences(context).edit().clear().apply();
    }

    public static void cacheLong(String key, long value, Context context) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    /**
     * -1 when nothing is stored under the key.
     */
    public static long getCachedLong(String key, Context context) {
        // A stored -1 reads the same as no value.
        return getPreferences(context).getLong(key, -1L);
    }
}
