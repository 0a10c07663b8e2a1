/*
 * Drives the home screen's bottom navigation bar and its overlay quick menu under Robolectric,
 * checking which screen each tap starts. Both tests start the app through the shared base class
 * and then reach views by id or by adapter position. The private helpers turn a menu position into
 * its row view, read that row's label, and return the intent a click started. tap drains the main
 * looper before polling, so a start that is posted rather than run at once is still caught.
 */
package ae.gov.jalbenex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.contactAndSupport.ContactAndSupportActivity;
import ae.gov.jalbenex.home.ChatDialogFragment;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.navDrawer.NavigationDrawerActivity;
import ae.gov.jalbenex.search.GlobalSearchActivity;
import ae.gov.jalbenex.services.ServicesActivity;
import ae.gov.jalbenex.webViewer.WebViewActivity;

public class BottomBarActivityTest extends AppTestCase {

    @Test
    public void bottomBarTabsOpenTheirScreens() {
        HomeActivity home = startApp();
        BottomNavigationView bar = home.findViewById(R.id.bottom_navigation_bar);
        // Menu items use the plain ids 1 to 5, so item 1 being checked means Home opened with its
        // own tab selected.
        assertTrue(bar.getMenu().findItem(1).isChecked());
        // A tap on the services tab before it is enabled would start nothing, and tap's wait would
        // then never end.
        waitFor(() -> bar.getMenu().findItem(2).isEnabled());
        assertEquals(ServicesActivity.class.getName(), tap(home, bar.findViewById(2)).getComponent().getClassName());
        assertEquals(GlobalSearchActivity.class.getName(), tap(home, bar.findViewById(4)).getComponent().getClassName());
        // The "more" tab's intent is really launched, so the drawer's own bar can be checked; it
        // must show tab 5 as selected.
        Activity more = launch(NavigationDrawerActivity.class, tap(home, bar.findViewById(5)));
        assertTrue(((BottomNavigationView) more.findViewById(R.id.bottom_navigation_bar)).getMenu().findItem(5).isChecked());
        // After the "more" tab is taken, Home's call button and chat button are expected to be
        // hidden.
        assertFalse(home.findViewById(R.id.call_btn).isShown());
        assertFalse(home.findViewById(R.id.chat_fab).isShown());
    }

    @Test
    public void overlayQuickMenuCallsChatsAndTakesFeedback() {
        // Turns the chatbot on in the stubbed backend config before the app starts, so the overlay
        // lists "Chatbot" in position 0; the order checked below depends on this flag.
        backendData().getAsJsonObject("config").getAsJsonObject("apiInfo").addProperty("EnableChatBot", true);
        HomeActivity home = startApp();
        click(home, R.id.bottom_bar_overlay_btn);
        assertEquals("Chatbot", text(item(home, 0)));
        assertEquals("Live chat", text(item(home, 1)));
        assertEquals("Feedback", text(item(home, 2)));
        assertEquals("Call us", text(item(home, 3)));
        // Choosing "Call us" is expected to close the overlay, which is why every later choice
        // reopens it first.
        Intent call = tap(home, item(home, 3));
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:80060", call.getDataString());
        assertFalse(home.findViewById(R.id.overlay_button_view).isShown());
        click(home, R.id.bottom_bar_overlay_btn);
        Intent chat = tap(home, item(home, 1));
        assertEquals(WebViewActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(chat.getStringExtra("URL").endsWith("mob_mol/molweb/livechat.aspx"));
        click(home, R.id.bottom_bar_overlay_btn);
        assertEquals(ContactAndSupportActivity.class.getName(), tap(home, item(home, 2)).getComponent().getClassName());
        click(home, R.id.bottom_bar_overlay_btn);
        // The chatbot opens a dialog fragment, not an activity, so tap's wait for a started
        // activity does not fit; the looper is idled directly instead.
        item(home, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View bot = home.getFragmentManager().findFragmentByTag(ChatDialogFragment.class.getName()).getView();
        assertEquals("Hello! How can I help you?", ((TextView) ((ViewGroup) bot.findViewById(R.id.messages_ll)).getChildAt(0)).getText().toString());
    }

    private static View item(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.menu_item_recycler);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so position
        // must be a row the list has already bound.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View item) {
        return ((TextView) item.findViewById(R.id.overlay_item_text)).getText().toString();
    }

    /** Taps the view and waits for the screen it starts. */
    private static Intent tap(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // peekNextStartedActivity leaves the intent queued; getNextStartedActivity then removes
        // it, so the next tap on this activity sees only its own start.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
