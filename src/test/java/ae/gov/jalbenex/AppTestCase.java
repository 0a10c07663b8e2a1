package ae.gov.jalbenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Binder;
import android.support.customtabs.ICustomTabsService;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.ServerSocket;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.launcher.LauncherActivity;
import ae.gov.jalbenex.login.LoginActivity;
import android.widget.EditText;
import backend.BackendServer;
import com.google.gson.JsonObject;

/** Runs the app under Robolectric against the back-end stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    private static BackendServer backend;
    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    static {
        // Retrofit and OkHttp tell Android from a plain JVM by this property: on Android, Retrofit answers on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private static int port;

    /** The app reads the back end's address when it starts, before a test's own set-up: the port is chosen once. */
    @BeforeClass
    public static void choosePort() throws IOException {
        if (port == 0) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            System.setProperty("jalbenex.backend", "http://127.0.0.1:" + port);
        }
    }

    /** Each test has a back end of its own, fresh from its data set. */
    @Before
    public void startBackend() {
        backend = BackendServer.start(port);
    }

    /** The stand-in's live data (config, users, ...). */
    protected static JsonObject backendData() {
        return backend.data();
    }

    /** Runs the steps while the stand-in holds back its answers, as a slow network does. */
    protected static void whileBackendWaits(Runnable steps) {
        synchronized (backend) {
            steps.run();
        }
    }

    /** Lets the time pass on the stand-in (its tokens expire), not on the device. */
    protected static void passBackendTime(long seconds) {
        backend.passTime(seconds);
    }

    /**
     * Each test is a new start of the app: its singletons (repositories, data sources, managers and their caches), its calls
     * under way and the click debounce end with the old one.
     */
    @After
    public void endProcess() throws IOException, ReflectiveOperationException {
        backend.stop();
        // The app's calls under way end at once (cut or refused); their answers are posted to this test's main looper, which
        // is cleared with the test. An answer posted later ran in the next test (an old Home showed its cut call's null error).
        awaitCalls(false);
        DefaultContextExtKt.stopKoin();
        controllers.clear();
        Field debounce = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        Path classes = Paths.get("target/classes");
        for (String dir : new String[]{"data/source/repository", "data/source/remote", "data/source/local", "infrastructure", "communication", "location", "voice"}) {
            try (Stream<Path> files = Files.list(classes.resolve("ae/gov/jalbenex/" + dir))) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    String name = classes.relativize(file).toString().replace('/', '.');
                    if (!name.endsWith(".class")) continue;
                    Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, AppTestCase.class.getClassLoader());
                    for (Field field : type.getDeclaredFields()) {
                        if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers()) && field.getType() == type) {
                            field.setAccessible(true);
                            field.set(null, null);
                        }
                    }
                }
            }
        }
    }

    /** Runs the main looper until the app has no call under way and nothing due, as a user waits for a screen to finish loading (a list's next page). */
    protected static void waitForCalls() {
        awaitCalls(true);
    }

    /** Three looks in a row, 20 ms apart, find no call under way (and, when the main looper runs, nothing due on it). */
    private static void awaitCalls(boolean runMainLooper) {
        long end = System.currentTimeMillis() + 20000;
        for (int quiet = 0; quiet < 3; ) {
            assertTrue("calls still under way", System.currentTimeMillis() < end);
            if (runMainLooper) shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            quiet = callsUnderWay() || runMainLooper && !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
        }
    }

    /** Whether a thread of OkHttp's dispatchers ("OkHttp Dispatcher", "OkHttp <url>" while it runs a call) is not waiting for a call. */
    private static boolean callsUnderWay() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            String name = thread.getKey().getName();
            if (name.startsWith("OkHttp ") && !name.equals("OkHttp ConnectionPool")
                    && Arrays.stream(thread.getValue()).noneMatch(frame -> frame.getMethodName().equals("getTask"))) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper until the condition holds (the app's calls answer on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).create();
        controllers.add(controller);
        if (!controller.get().isFinishing()) { // as on a device, an activity that finishes in onCreate is not started
            controller.start().postCreate(null).resume().visible();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Recreates the activity as turning the device does, and returns the new one. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T recreate(T activity) {
        ActivityController<?> controller = controllers.stream().filter(c -> c.get() == activity).findFirst().get();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return (T) controller.get();
    }

    /** The activity the given one started last, launched for real. */
    protected static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        try {
            return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the app as a user does: launcher, first-run English choice, Home. */
    protected static HomeActivity startApp() {
        LauncherActivity launcher = launch(LauncherActivity.class, new Intent());
        waitFor(() -> launcher.findViewById(R.id.select_language_ll).getVisibility() == View.VISIBLE);
        click(launcher, R.id.english_btn);
        return (HomeActivity) next(launcher);
    }

    /** Signs in from Home with a username and password (the government worker of the stand-in's data) and returns the reloaded Home. */
    protected static HomeActivity loginAsGovernmentWorker(HomeActivity home) {
        LoginActivity login = openLogin(home);
        signIn(login, "g2g.officer", "G2g#2024");
        answerSecretQuestion(login, "Al Noor");
        return backHome(home, login);
    }

    /** Taps "Sign in" on Home and opens the login screen it asks for. */
    protected static LoginActivity openLogin(HomeActivity home) {
        click(home, R.id.sign_in_btn);
        shadowOf(home).getNextStartedActivity();
        return launch(LoginActivity.class, shadowOf(home).peekNextStartedActivityForResult().intent);
    }

    protected static void signIn(LoginActivity login, String username, String password) {
        ((EditText) login.findViewById(R.id.username_et)).setText(username);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        click(login, R.id.login_btn);
    }

    /** Waits for the secret question of the second login step and answers it. */
    protected static void answerSecretQuestion(LoginActivity login, String answer) {
        waitFor(() -> login.getFragmentManager().findFragmentByTag("secretquestion") != null);
        View dialog = login.getFragmentManager().findFragmentByTag("secretquestion").getView();
        ((EditText) dialog.findViewById(R.id.answer_et)).setText(answer);
        dialog.findViewById(R.id.ok_btn).performClick();
    }

    /** Waits for the login screen to close and hands its result to Home; returns the Home that shows then. */
    protected static HomeActivity backHome(HomeActivity home, LoginActivity login) {
        waitFor(login::isFinishing);
        ActivityController<?> shown = controllers.stream().filter(c -> c.get() == home).findFirst().get();
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Intent reload = shadowOf(home).getNextStartedActivity();
        return reload == null ? (HomeActivity) shown.get() : (HomeActivity) launch(HomeActivity.class, reload); // Home recreates itself
    }

    /**
     * Signs in from Home through SmartPass as the given user of the stand-in and returns the Home it opens. The login screen
     * opens the sign-in page in a custom tab; no browser runs here, so the test follows the page's redirect as a browser
     * would (the user named in login_hint signs in there) and hands the redirect to the app as the link it registers for.
     */
    protected static HomeActivity loginWithSmartPass(HomeActivity home, String username) {
        LoginActivity back = followSmartPass(openLogin(home), username);
        waitFor(back::isFinishing);
        return (HomeActivity) next(back);
    }

    /** Taps SmartPass on the login screen, signs in on the page as the user and returns the login screen the redirect opens. */
    protected static LoginActivity followSmartPass(LoginActivity login, String username) {
        installBrowser();
        click(login, R.id.smart_login_btn);
        return followSmartPassTab(login, username);
    }

    /** The device's browser, with the custom-tabs service that the login screen binds to. */
    protected static void installBrowser() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo browser = new PackageInfo();
        browser.packageName = "com.android.chrome";
        browser.applicationInfo = new ApplicationInfo();
        browser.applicationInfo.packageName = browser.packageName;
        shadowOf(app.getPackageManager()).installPackage(browser);
        Binder tabs = new Binder();
        tabs.attachInterface(new ICustomTabsService.Default(), ICustomTabsService.DESCRIPTOR);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(browser.packageName, "CustomTabs"), tabs);
    }

    /** Signs in as the user on the SmartPass page that the activity opened in a custom tab; returns the login screen of the redirect. */
    protected static LoginActivity followSmartPassTab(Activity from, String username) {
        Application app = RuntimeEnvironment.getApplication();
        Intent tab = shadowOf(from).getNextStartedActivity();
        assertTrue("no custom tab", tab != null && from.isFinishing() && "com.android.chrome".equals(tab.getPackage()));
        String redirect;
        try {
            HttpURLConnection page = (HttpURLConnection) new URL(tab.getDataString().replace(" ", "%20") + "&login_hint=" + username).openConnection();
            page.setInstanceFollowRedirects(false);
            assertEquals(302, page.getResponseCode());
            redirect = page.getHeaderField("Location");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(LoginActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        return launch(LoginActivity.class, link);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + activity.getResources().getResourceEntryName(id), view != null && view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
