/*
 * Static helpers for the signed-in session and for general UI needs. Two of them read a JWT access
 * token. Both split it on dots, decode the payload with base64UrlDecode and parse JSON, one to
 * look for a role and the other to map the payload to Claims. createRequestArgs builds request
 * arguments for a given token from the repository's shared ones. The other helpers stand alone:
 * JSON conversion, device id, input checks, count formatting and lookup of browsers that support
 * Custom Tabs.
 */
package ae.gov.jalbenex.util;

import ae.gov.jalbenex.data.Parsers.RoleRealmListConvertor;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.realm.AccessToken;
import ae.gov.jalbenex.data.realm.Claims;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.RealmRoleString;
import ae.gov.jalbenex.infrastructure.BaseApplication;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Helpers {

    /**
     * Compared exactly and case-sensitively against each role value.
     */
    private static final String DOMESTIC_WORKER_SPONSOR_ROLE = "DomesticWorkerSponsor";

    private Helpers() {
    }

    /**
     * Whether the token of an employer or employee also carries the domestic-worker sponsor role.
     */
    public static boolean isUserHasDomesticWorkerRole(IUser user) {
        // Only Employer and Employee carry a token here; any other user, or null, gives false.
        AccessToken token = user instanceof Employer ? ((Employer) user).getAccessToken()
                : user instanceof Employee ? ((Employee) user).getAccessToken() : null;
        if (token == null || token.getAccessToken() == null) {
            return false;
        }
        // The dot is escaped because split takes a regular expression. With fewer than two parts
        // there is no payload to read.
        String[] parts = token.getAccessToken().split("\\.");
        if (parts.length < 2) {
            return false;
        }
        // The role claim may be a single string or an array; both forms are handled below.
        JsonElement role = JsonParser.parseString(base64UrlDecode(parts[1])).getAsJsonObject().get("role");
        if (role == null || role.isJsonNull()) {
            return false;
        }
        if (role.isJsonArray()) {
            for (JsonElement element : role.getAsJsonArray()) {
                // One matching entry in the array is enough.
                if (DOMESTIC_WORKER_SPONSOR_ROLE.equals(element.getAsString())) {
                    return true;
                }
            }
            return false;
        }
        return DOMESTIC_WORKER_SPONSOR_ROLE.equals(role.getAsString());
    }

    public static String convertMapToJson(Map<String, String> map) {
        // Gson writes a null map as the text null.
        return new Gson().toJson(map);
    }

    /**
     * @param context any context, or null for the application's
     */
    public static String getAndroidId(Context context) {
        // Falls back to the application context when no context is given.
        Context source = context != null ? context : BaseApplication.getContext();
        return Settings.Secure.getString(source.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isNullOrBlank(String text) {
        // Spaces alone count as blank, so "  " gives true.
        return text == null || text.trim().isEmpty();
    }

    /**
     * The JSON form of a locally built message, parsed back by the error handlers.
     */
    public static String createErrorJsonString(Message message) {
        return new Gson().toJson(message);
    }

    public static boolean IsPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            // Flag 0 asks for no extra package details; an absent package throws
            // NameNotFoundException, which becomes false.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String base64UrlDecode(String encoded) {
        // URL_SAFE reads - and _ in place of + and /, and NO_PADDING accepts a segment without
        // trailing =, which is how JWT segments are written. The bytes are read as UTF-8.
        return new String(Base64.decode(encoded, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8);
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Short form of a count: 1500 with 1 digit gives "1.5K", 2000000 with 0 digits gives "2M".
     */
    public static String formatNumber(int count, int digits) {
        // Counts below 1000, negative ones included, are printed unchanged.
        if (count < 1000) {
            return String.valueOf(count);
        }
        // exp is how many times the count reaches a power of 1000. The format string is built from
        // digits, for example %.1f%c, and the letter at exp - 1 in KMB gives the suffix.
        int exp = (int) (Math.log(count) / Math.log(1000));
        return String.format(Locale.ENGLISH, "%." + digits + "f%c", count / Math.pow(1000, exp), "KMB".charAt(exp - 1));
    }

    /**
     * Browsers that offer Custom Tabs.
     */
    public static List<ResolveInfo> GetCustomTabsPackages(Activity activity) {
        PackageManager pm = activity.getPackageManager();
        // A plain http link lists every installed activity that can open web pages.
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        List<ResolveInfo> packages = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(viewIntent, 0)) {
            // A browser is kept only if its own package also answers the Custom Tabs service
            // action.
            Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                packages.add(info);
            }
        }
        return packages;
    }

    /**
     * A copy of the shared request args that carries the given token instead.
     */
    public static RequestArgs createRequestArgs(AccessToken accessToken) {
        // The given token object is stored, and its string also goes into the Authorization header
        // as Bearer followed by the token.
        RequestArgs requestArgs = new RequestArgs(RepositoryManager2.getInstance().getRequestArgs());
        requestArgs.setAccessToken(accessToken);
        requestArgs.addHeader(RepositoryManager2.AUTHORIZATION, "Bearer " + accessToken.getAccessToken());
        return requestArgs;
    }

    /**
     * Claims of a JWT "header.payload.signature": the payload is base64url-decoded and parsed.
     * Null when the token has no payload.
     */
    public static Claims extractClaims(String accessToken) {
        String[] parts = accessToken.split("\\.");
        if (parts.length < 2) {
            return null;
        }
        // Fields declared on RealmObject itself are skipped. Role lists are read through
        // RoleRealmListConvertor into a RealmList of RealmRoleString.
        Gson gson = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                        return fieldAttributes.getDeclaringClass() == RealmObject.class;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> aClass) {
                        return false;
                    }
                })
                .registerTypeAdapter(new TypeToken<RealmList<RealmRoleString>>() {}.getType(), new RoleRealmListConvertor())
                .create();
        // Only the payload part is read; the header and signature parts are not used.
        return gson.fromJson(base64UrlDecode(parts[1]), Claims.class);
    }

    public static boolean isEmailValid(String email) {
        // Null is invalid; any other value must match Android's email address pattern in full.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isPasswordValid(String password) {
        // Any non-empty password passes, including one made only of spaces.
        return !TextUtils.isEmpty(password);
    }
}
