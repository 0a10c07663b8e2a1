/*
 * Shared steps for the support-area tests: opening screens from the drawer or from Home's map
 * card, faking GPS fixes, and tapping switches, texts and dialog buttons. Most helpers idle the
 * main looper after acting, so posted work has run before the caller asserts. find and texts walk
 * the view tree depth-first and count only TextViews that are currently shown. This lets
 * clickText, inRow and waitForText locate views by what the user sees rather than by id.
 */
package ae.gov.jalbenex.contactAndSupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.suke.widget.SwitchButton;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.home.HomeActivity;

/** Steps of the contact, centre, settings and notification screens shared by their tests. */
public abstract class SupportScreens extends AppTestCase {

    /** Opens the "more" tab from Home and taps the drawer item with the given name. */
    protected static Activity openFromDrawer(HomeActivity home, int name) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation_bar)).setSelectedItemId(5);
        // Selecting tab 5 is expected to start the drawer; its items appear after it starts, hence
        // the wait for the label before tapping.
        Activity drawer = next(home);
        // name is a string resource id, resolved against the drawer's resources so that it
        // compares with the text as displayed.
        String text = drawer.getString(name);
        waitFor(() -> find(drawer.getWindow().getDecorView(), text) != null);
        clickText(drawer, text);
        return next(drawer);
    }

    /** Opens the map from Home's service-centre card with the device in Dubai (Al Qusais). */
    protected static Activity openMap() {
        // Gives a fix before the app starts, so Home's service-centre card has a position when it
        // loads.
        gpsFix(25.27, 55.38);
        return openMap(startApp());
    }

    protected static Activity openMap(HomeActivity home) {
        gpsFix(25.27, 55.38);
        // The click is repeated inside the wait because the card may not react until its data has
        // loaded; one early click could start nothing.
        waitFor(() -> { click(home, R.id.mapTv); return shadowOf(home).peekNextStartedActivity() != null; });
        Activity map = next(home);
        // The map asks for a fix once its centres have come (it then pins them): a fix given before reached Home's card instead.
        waitFor(() -> !texts(map.findViewById(R.id.location_map)).isEmpty());
        gpsFix(25.27, 55.38);
        click(map, R.id.view_list_iv);
        // Waits for four rows, the number of centres the stubbed backend is expected to give near
        // this fix.
        waitFor(() -> listed(map).size() == 4);
        return map;
    }

    protected static List<String> listed(Activity map) {
        RecyclerView list = map.findViewById(R.id.location_list_rv);
        List<String> names = new ArrayList<>();
        // Reads only the child views now attached, so rows scrolled out of sight are not listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /** Taps a switch and lets its animation end (the switch reports the change then). */
    protected static void toggle(Activity activity, int id) {
        ((SwitchButton) activity.findViewById(id)).toggle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the view showing the given text (or its nearest clickable parent). */
    protected static void clickText(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        // The failure message lists every text shown, so a failing run tells what the screen had
        // instead.
        assertTrue("no text " + text + " in " + texts(activity.getWindow().getDecorView()), v != null);
        // Climbs from the label to its first clickable ancestor; if none is clickable, the loop
        // ends at the top view of the window and that view is clicked.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's GPS reports the given position (location access granted). */
    protected static void gpsFix(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        // Both fine and coarse location are granted, covering either permission the app checks.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        // Robolectric's simulateLocation hands the fix to registered listeners and keeps it as the
        // last known location; idling then runs callbacks posted to the main thread.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the app (clock included, for animations and layout) until the text shows. */
    protected static void waitForText(Activity activity, String text) {
        waitFor(() -> {
            // Each poll moves the main looper's clock on by 100 ms, so delayed posts and
            // animations progress between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return find(activity.getWindow().getDecorView(), text) != null;
        });
    }

    /** The view with the given id in the list row that shows the given text. */
    protected static View inRow(Activity activity, String text, int id) {
        View v = find(activity.getWindow().getDecorView(), text);
        assertTrue("no row " + text, v != null);
        // Climbs to the direct child of a RecyclerView, which is the row's item view; the text
        // must therefore sit inside a list row.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        // The id is searched only within that row, so a view with the same id in another row is
        // never picked.
        return v.findViewById(id);
    }

    /** Taps a button of the framework dialog shown under the tag. */
    protected static void clickInDialog(Activity activity, String tag, int id) {
        ((android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View find(View root, String text) {
        // contentEquals compares characters with the TextView's CharSequence, so styled text
        // matches too; isShown also takes the ancestors into account, so texts under a hidden
        // parent never match.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // The first match in child order wins, so a text shown twice resolves to the one
                // earliest in the tree.
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The texts shown under the view. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // Empty texts are skipped, so the list holds only visible content.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().length() > 0) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
