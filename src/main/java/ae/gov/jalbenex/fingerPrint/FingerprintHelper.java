/*
 * Static helpers for fingerprint use: three boolean flags in one private SharedPreferences file
 * (whether fingerprint is enabled, whether its dialog is suppressed and whether it was shown
 * once), a sensor check, a scan starter built on FingerPrintHandler, and a query whether any user
 * is stored on the device. A scan starts only once checkSensorState passes, and the user query
 * answers through a listener after UsersRepository2 loads its lists.
 */
package ae.gov.jalbenex.fingerPrint;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.User;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.infrastructure.Injection;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Fingerprint preferences and sensor access.
 */
public final class FingerprintHelper {

    /**
     * Every flag lives in this one file; renaming it or a key loses the values saved under the old
     * name.
     */
    private static final String PREFERENCES = "FingerprintPreferences";
    private static final String KEY_FINGERPRINT_ENABLED = "KEY_FINGERPRINT_ENABLED";
    private static final String KEY_DONT_SHOW_DIALOG = "KEY_DONT_SHOW_DIALOG";
    private static final String KEY_DIALOG_SHOWN_FIRST_TIME = "KEY_DIALOG_SHOWN_FIRST_TIME";

    /**
     * No instances; all members are static.
     */
    private FingerprintHelper() {
    }

    private static SharedPreferences preferences(Context context) {
        // The application context keeps the preferences from holding on to an activity.
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void saveFingerprintStatusInPreference(Context context, boolean enabled) {
        // apply updates the in-memory value at once and writes to disk in the background.
        preferences(context).edit().putBoolean(KEY_FINGERPRINT_ENABLED, enabled).apply();
    }

    public static boolean isFingerprintEnabled(Context context) {
        // Reads false until a value has been saved.
        return preferences(context).getBoolean(KEY_FINGERPRINT_ENABLED, false);
    }

    public static void saveDontShowFingerprintStatusInPreference(Context context, boolean dontShow) {
        preferences(context).edit().putBoolean(KEY_DONT_SHOW_DIALOG, dontShow).apply();
    }

    public static boolean isDontShowFingerprintDialogEnabled(Context context) {
        return preferences(context).getBoolean(KEY_DONT_SHOW_DIALOG, false);
    }

    public static void saveFingerPrintDialogShownFirstTimeBooleanToPreference(Context context, boolean shown) {
        preferences(context).edit().putBoolean(KEY_DIALOG_SHOWN_FIRST_TIME, shown).apply();
    }

    /**
     * True when the device has a sensor, an enrolled finger and the app may use it.
     */
    public static boolean checkSensorState(Context context) {
        // Without the permission the sensor is never queried and the answer is false.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        // getSystemService may return null where the service is absent, and the next line handles
        // that.
        FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
        // Short-circuits in order, so hasEnrolledFingerprints runs only when hardware is detected.
        return fingerprintManager != null && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * Starts a scan when the sensor is usable. The returned handler cancels it.
     */
    public static FingerPrintHandler initializeFingerPrintListener(Context context, FingerPrintHandler.IFingerprintHandlerCallback callback) {
        FingerPrintHandler handler = new FingerPrintHandler(callback);
        // When the sensor is unusable the handler is still returned, without a scan; cancelling it
        // then does nothing, as its signal is null.
        if (checkSensorState(context)) {
            handler.startAuthentication(context.getSystemService(FingerprintManager.class));
        }
        return handler;
    }

    /**
     * Reports whether any user is still stored on the device.
     */
    public static void checkForLoggedInUserToEnableFingerprint(final ILoggedInUserFingerprintListener listener) {
        // The cast throws ClassCastException when the injected repository is not a
        // UsersRepository2.
        UsersRepository2 usersRepository = (UsersRepository2) Injection.provideUsersRepository();
        usersRepository.getAllUsers(new UserDataSource.GetAllUsersCallback() {
            @Override
            public void onUsersLoaded(List<Employer> employers, List<Employee> employees, List<GovernmentWorker> governmentWorkers, List<DomesticWorker> domesticWorkers) {
                // Empty only when all four lists are empty; one stored employee alone, for
                // example, means registered.
                if (employers.isEmpty() && employees.isEmpty() && governmentWorkers.isEmpty() && domesticWorkers.isEmpty()) {
                    listener.onUserListEmpty();
                } else {
                    listener.onUserRegistered();
                }
            }

            @Override
            public void onUsersLoaded(List<User> users) {
            }

            @Override
            public void onUserLoadFail(List<Message> messages) {
            }
        });
    }

    public interface ILoggedInUserFingerprintListener {
        void onUserRegistered();

        void onUserListEmpty();
    }
}
