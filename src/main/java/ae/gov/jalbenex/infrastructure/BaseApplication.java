/*
 * Application subclass that prepares process-wide services before any screen runs.
 * attachBaseContext sets up the locale and multidex. onCreate then records the static instance
 * used by getContext, registers the notification channel and runs initializeApplication. That
 * method configures Realm, the language and repository singletons, Koin modules, image processing,
 * a repeating cache-reset alarm, the default font, cookies and a default location. The stored
 * Location is shared through getUaeDefaultLocation and setmUaeDefaultLocation.
 */
package ae.gov.jalbenex.infrastructure;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.Migration;
import ae.gov.jalbenex.data.realm.News;
import ae.gov.jalbenex.di.AppModuleKt;
import ae.gov.jalbenex.di.GpssaModuleKt;
import ae.gov.jalbenex.features.workInjury.di.WorkInjuryModuleKt;
import ae.gov.jalbenex.fingerPrint.FingerprintHelper;
import ae.gov.jalbenex.helpers.PendingIntentUtils;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;
import android.webkit.CookieManager;

import androidx.multidex.MultiDex;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;
import kotlin.Unit;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;
import io.realm.RealmConfiguration;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Scanner;

public class BaseApplication extends Application {

    private static final String TAG = "BaseApplication";
    /**
     * Assigned first thing in onCreate and cleared in onTerminate; getContext depends on it being
     * set.
     */
    private static BaseApplication instance;
    /**
     * Channel id registered in initializeNotificationsChannel. On API 26 and later, notifications
     * posted to this id need that channel to exist.
     */
    public static final String MOHRE_CHANEL_ID = "MOHRE_CHANEL_ID";

    Location mUaeDefaultLocation;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // The builder enables no detections, so this replaces any earlier VM policy with one that
        // checks nothing.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        initializeNotificationsChannel();
        initializeSocialContainer();
        initializeApplication();
        setFingerPrintDialogBoolean();
        Log.d("Application Invoked", "Application Invoked");
    }

    private void initializeNotificationsChannel() {
        // Notification channels exist only from Android O, so older versions register nothing.
        // Creating a channel with an id that already exists does not add a second one, so this can
        // run on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Business Notifications";
            String description = "Labour ministry messages, announcements and smartfeeds";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(MOHRE_CHANEL_ID, name, importance);
            mChannel.setDescription(description);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    private void setFingerPrintDialogBoolean() {
        // Writes false on every process start.
        FingerprintHelper.saveFingerPrintDialogShownFirstTimeBooleanToPreference(this, false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Locale setup runs here, before onCreate. onConfigurationChanged repeats it on the
        // current base context.
        LocaleUtils.initialize(base);
        MultiDex.install(this);
    }

    private void handleUncaughtException(Thread thread, Throwable e) {
        try {
            // Dumps the current logcat buffer once (-d) with timestamps (-v time) and appends the
            // whole text to the ErrorLogger file. An IOException while starting or reading the
            // process is recorded to Crashlytics instead.
            Process process = Runtime.getRuntime().exec("logcat -d -v time");
            InputStreamReader inputStreamReader = new InputStreamReader(process.getInputStream());
            String log = processStream(inputStreamReader);
            inputStreamReader.close();
            ErrorLogger.getInstance(getApplicationContext()).appendErrorToFile(log);
        } catch (IOException e1) {
            FirebaseCrashlytics.getInstance().recordException(e1);
            e1.printStackTrace();
        }

    }

    private String processStream(InputStreamReader inputStreamReader) {
        // The \A delimiter matches only at the start of input, so next() returns the whole stream
        // as one token. An empty stream gives an empty string.
        Scanner scannedString = new Scanner(inputStreamReader).useDelimiter("\\A");
        return scannedString.hasNext() ? scannedString.next() : "";
    }

    private void initializeApplication() {
        // Realm gets its default configuration before the language manager, repositories and Koin
        // modules are created.
        createRealm();
        createLanguageManager();
        createRepositories();
        startDependencyInjection();
        createImageProcessor();
        createJobScheduler();
        setDefaultFont();
        initiateCookieManager();
        initializeLocation();
    }

    private void createRepositories() {
        RepositoryManager2.getInstance().initialize();
    }

    private void startDependencyInjection() {
        // Koin receives this Application as its Android context plus the three modules. startKoin
        // may run only once per process, which holds here because onCreate runs once.
        DefaultContextExtKt.startKoin(koin -> {
            KoinExtKt.androidContext(koin, this);
            koin.modules(AppModuleKt.getAppModule(), GpssaModuleKt.getGpssaModule(), WorkInjuryModuleKt.getWorkInjuryModule());
            return Unit.INSTANCE;
        });
    }

    private void createJobScheduler() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(getApplicationContext(), CacheResetReceiver.class);
        // Each start uses the same request code and Intent, so it targets an equal PendingIntent.
        // AlarmManager replaces an existing alarm for an equal PendingIntent rather than adding
        // another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntentUtils.INSTANCE.getFlags());
        // The first broadcast fires at once (current time), then every 4 hours (INTERVAL_HOUR * 4
        // = 14,400,000 ms). RTC_WAKEUP wakes the device for each one.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_HOUR * 4, pendingIntent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleUtils.initialize(getBaseContext());
    }

    private void initializeLocation() {
        // The provider name is empty and only latitude and longitude are set, so other fields such
        // as accuracy and time keep their defaults.
        mUaeDefaultLocation = new Location("");
        mUaeDefaultLocation.setLatitude(24.4667);
        mUaeDefaultLocation.setLongitude(54.3667);
    }

    private void createLanguageManager() {
        LanguageManager.getInstance(getApplicationContext()).initialize();
    }

    private void createImageProcessor() {
        ImageProcessor.getInstance(getApplicationContext()).initialize();
    }

    private void initiateCookieManager() {
        try {
            CookieManager.getInstance().setAcceptCookie(true);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    private void setDefaultFont() {
        // Every inflated view passes through ViewPump, where the Calligraphy interceptor applies
        // the default font unless the view sets R.attr.fontPath.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/SFUIText-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
    }

    private void createRealm() {
        Realm.init(this);

        // UI-thread queries and writes are allowed for every Realm opened with this default
        // configuration.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .schemaVersion(125L)  // Must be bumped when the schema changes
                .migration(new Migration())                 // Migration to run instead of throwing an exception
                .allowQueriesOnUiThread(true)
                .allowWritesOnUiThread(true)
                .build();

        Realm.setDefaultConfiguration(config);

        // Opening an instance here makes any pending migration run during startup. The instance is
        // closed right after showStatus.
        Realm realm = Realm.getInstance(config);
        showStatus(realm);
        realm.close();

    }

    private String realmString(Realm realm) {
        StringBuilder builder = new StringBuilder();

        for (News news : realm.where(News.class).findAll()) {
            builder.append(news.toString()).append("\n");
        }

        // Example: with no News rows the builder stays empty and the placeholder text is returned.
        // With two rows, each row's toString is followed by a newline.
        return builder.length() == 0 ? "<data was deleted>" : builder.toString();
    }

    private void showStatus(Realm realm) {
        String txt = realmString(realm);
        showStatus(txt);
    }

    private void showStatus(String txt) {
        // Logs a fixed message only; txt is not written to the log.
        Log.e("MOHREApplication: ", "showStatus");
    }

    @Override
    public void onTerminate() {
        instance = null;
        super.onTerminate();
    }

    public static Context getContext() {
        // Throws NullPointerException if called before onCreate has run or after onTerminate.
        return instance.getApplicationContext();
    }

    private void initializeSocialContainer() {
    }

    public Location getUaeDefaultLocation() {
        return mUaeDefaultLocation;
    }


    public void setmUaeDefaultLocation(Location mUaeDefaultLocation) {
        this.mUaeDefaultLocation = mUaeDefaultLocation;
    }


}
