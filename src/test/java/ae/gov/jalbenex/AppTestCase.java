package ae.gov.jalbenex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.launcher.LauncherActivity;
import ae.gov.jalbenex.login.LoginActivity;
import ae.gov.jalbenex.login.SecretQuestionDialog;
import android.widget.EditText;
import backend.BackendServer;
import org.robolectric.shadows.ShadowActivity;

/** Runs the app under Robolectric against the back-end stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    private static BackendServer backend;

    static {
        // Retrofit and OkHttp tell Android from a plain JVM by this property: on Android, Retrofit answers on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @BeforeClass
    public static void startBackend() {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("jalbenex.backend", "http://127.0.0.1:" + backend.port());
        }
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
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
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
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
        click(home, R.id.sign_in_btn);
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        LoginActivity login = launch(LoginActivity.class, request.intent);
        ((EditText) login.findViewById(R.id.username_et)).setText("g2g.officer");
        ((EditText) login.findViewById(R.id.password_et)).setText("G2g#2024");
        click(login, R.id.login_btn);
        waitFor(() -> login.getFragmentManager().findFragmentByTag("secretquestion") != null);
        View dialog = login.getFragmentManager().findFragmentByTag("secretquestion").getView();
        ((EditText) dialog.findViewById(R.id.answer_et)).setText("Al Noor");
        dialog.findViewById(R.id.ok_btn).performClick();
        waitFor(login::isFinishing);
        shadowOf(home).receiveResult(request.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Intent reload = shadowOf(home).getNextStartedActivity();
        return reload == null ? home : (HomeActivity) launch(HomeActivity.class, reload);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + activity.getResources().getResourceEntryName(id), view != null && view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
