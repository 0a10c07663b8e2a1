/*
 * Finds the AppCompatActivity hosting a view by unwrapping the view's context through each
 * ContextWrapper until one of them is the activity.
 */
package ae.gov.jalbenex.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * The activity a view is shown in, found through the wrappers of its context.
     */
    public static AppCompatActivity getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof AppCompatActivity) {
                return (AppCompatActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Returns null when the chain ends without an AppCompatActivity, for example for a view
        // built on the application context.
        return null;
    }
}
