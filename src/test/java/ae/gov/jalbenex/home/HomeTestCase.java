/*
 * Shared helpers for the Home tests: they advance the main looper, read TextView text from a view
 * or an activity, collect the texts of list rows, and wait for and consume the next started
 * intent. An @After hook clears the LocalBroadcastManager singleton so screens from one test miss
 * the next test's broadcasts.
 */
package ae.gov.jalbenex.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.After;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ae.gov.jalbenex.AppTestCase;

/** Helpers of the Home, smart feed and drawer tests. */
public abstract class HomeTestCase extends AppTestCase {

    /** The screens of a finished test stay registered for the app's events; they must not hear the next test's. */
    @After
    public void forgetScreens() throws ReflectiveOperationException {
        // Setting the static mInstance to null makes the next getInstance build a new manager with
        // no receivers registered.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Lets the given time pass on the main thread (some cards show after short delays). */
    protected static void pass(long millis) {
        // idleFor runs every main-thread task posted with a delay up to the given time, in order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static String text(View root, int id) {
        // The view must be a TextView; any other type fails the cast.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Texts of the given view inside each row shown by the list. */
    protected static List<String> texts(ViewGroup rows, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View view = rows.getChildAt(i).findViewById(id);
            // Rows without the view are skipped, so header or other row types do not break the
            // list.
            if (view != null) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** Waits for the activity to start the given screen (its last started one) and returns the intent. */
    protected static Intent started(Activity activity, Class<?> type) {
        // Peeking does not consume the intent, so polling can wait until the latest started screen
        // is of the given type; implicit intents with no component never match.
        waitFor(() -> {
            Intent last = shadowOf(activity).peekNextStartedActivity();
            return last != null && last.getComponent() != null && type.getName().equals(last.getComponent().getClassName());
        });
        // Consuming the intent here means a later call sees the screen started after this one.
        return shadowOf(activity).getNextStartedActivity();
    }
}
