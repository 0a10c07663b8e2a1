/*
 * Pads an activity's content view by the insets of the system bars and the display cutout on API
 * 35 and above. It registers one-shot lifecycle callbacks on the activity. When
 * onActivityPostCreated fires, the content view exists, so an insets listener is installed on it
 * and the callbacks unregister themselves. Older devices return at once and keep their default
 * layout.
 */
package ae.gov.jalbenex.base;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * From Android 15 windows are drawn edge to edge. This pads the content view by the system bars
 * once the activity has set it, so screens keep clear of the status and navigation bars. It is
 * called before super.onCreate and so must not touch the decor view itself.
 */
public final class ActivityEdgeToEdgeHelper {

    private ActivityEdgeToEdgeHelper() {
    }

    public static void setupEdgeToEdgeDisplay(Activity activity, Window window) {
        // Below API 35 nothing is registered, so the callbacks below never run.
        if (Build.VERSION.SDK_INT < 35) {
            return;
        }
        // Activity.registerActivityLifecycleCallbacks reports only this activity's events, and
        // onActivityPostCreated, which it relies on, exists from API 29, which the check above
        // already covers.
        activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostCreated(Activity created, Bundle savedInstanceState) {
                ViewCompat.setOnApplyWindowInsetsListener(window.findViewById(android.R.id.content), (view, insets) -> {
                    // Combining the two types takes the larger inset on each side; for example, a
                    // 24 px status bar and a 48 px navigation bar give padding of (0, 24, 0, 48).
                    Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                    // This replaces any padding the content view already had.
                    view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                    // The insets are returned unconsumed, so child views still receive them.
                    return insets;
                });
                // Unregistering after the first post-create keeps the listener from being
                // installed a second time.
                created.unregisterActivityLifecycleCallbacks(this);
            }

            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
    }
}
