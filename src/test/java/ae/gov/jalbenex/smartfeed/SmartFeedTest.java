/*
 * Checks the smart feed card on a signed-in user's Home: which feeds it lists, what tapping them
 * opens, how a second account merges in, the full list screen, category filtering and the empty
 * state. smartFeeds() is the shared wait; it advances the main looper in 100 ms steps until the
 * card is shown with at least one item. Screens started for a result are launched by the test from
 * the captured request, and their result is handed back to Home by hand.
 */
package ae.gov.jalbenex.smartfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.home.HomeTestCase;
import ae.gov.jalbenex.login.LoginActivity;

public class SmartFeedTest extends HomeTestCase {

    /** The smart feed card of the signed-in user's Home, once its feeds have loaded. */
    static RecyclerView smartFeeds(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.smart_feed_rv);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return home.findViewById(R.id.smart_feed_layout).isShown() && list.getChildCount() > 0;
        });
        return list;
    }

    @Test
    public void cardShowsFeedsOfTheAccountAndOpensThem() {
        HomeActivity home = loginWithSmartPass(startApp(), "employer.ahmed");
        RecyclerView feeds = smartFeeds(home);
        // The count in brackets is part of each feed's name text.
        assertEquals(List.of("Imran Khan: passport expires soon (3)", "Renew establishment card MB1002001 (3)", "Mansoori Engineering Services: licence expired"),
                texts(feeds, R.id.smart_feed_name_tv));
        // Tapping the last feed opens its detail page in Home's fragment container, titled with
        // the feed's name. The page is closed before the next tap.
        feeds.getChildAt(feeds.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View page = home.findViewById(R.id.fragment_container);
        assertEquals("Mansoori Engineering Services: licence expired", text(page, R.id.title_tv));
        click(home, R.id.btn_close);
        // The second item opens a framework dialog fragment tagged servicecarddialog that lists 3
        // feeds, as its name's count says. Its first feed opens the same detail page, titled with
        // that feed's name.
        feeds.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup group = home.getFragmentManager().findFragmentByTag("servicecarddialog").getView().findViewById(R.id.smart_feeds_ll);
        assertEquals(3, group.getChildCount());
        String feed = text(group.getChildAt(0), R.id.smart_feed_name_tv);
        group.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(feed, text(page, R.id.title_tv));
    }

    @Test
    public void cardShowsFeedsOfEverySignedInAccount() {
        HomeActivity home = loginWithSmartPass(startApp(), "employer.ahmed");
        click(home, R.id.switch_user_btn);
        ((DialogFragment) home.getSupportFragmentManager().getFragments().get(0)).getView().findViewById(R.id.add_account_btn).performClick();
        LoginActivity back = followSmartPass((LoginActivity) next(home), "sponsor.fatima");
        waitFor(back::isFinishing);
        // Feeds of both accounts are merged: a shared item's count grows from 3 to 4, and the
        // second account adds a feed of its own.
        assertEquals(List.of("Imran Khan: passport expires soon (3)", "Sunita Devi: passport expires soon (2)", "Renew establishment card MB1002001 (4)",
                "Mansoori Engineering Services: licence expired"), texts(smartFeeds((HomeActivity) next(back)), R.id.smart_feed_name_tv));
    }

    @Test
    public void showAllListsEveryFeedNewestFirst() {
        HomeActivity home = loginWithSmartPass(startApp(), "employer.ahmed");
        smartFeeds(home);
        click(home, R.id.show_more_btn);
        Activity all = next(home);
        List<String> names = texts(all.findViewById(R.id.smart_feeds_ll), R.id.smart_feed_name_tv);
        // Show more lists all 7 feeds. The last one, index 6, is the expired work permit feed, the
        // oldest when newest comes first.
        assertEquals(7, names.size());
        assertEquals("Maria Santos: work permit expired", names.get(6));
    }

    @Test
    public void chosenCategoriesDecideWhichFeedsShow() {
        HomeActivity home = loginWithSmartPass(startApp(), "employer.ahmed");
        smartFeeds(home);
        click(home, R.id.smart_feed_settings_ib);
        // The request may come after the click, so the test waits for it, launches the category
        // screen itself and later hands the result back.
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        Activity categories = launch(SmartFeedCategoryActivity.class, request);
        ViewGroup rows = categories.findViewById(R.id.categories_ll);
        assertEquals(List.of("Work permits", "Establishments", "Domestic workers", "Transactions"), texts(rows, R.id.name_tv));
        ((CompoundButton) rows.getChildAt(0).findViewById(R.id.enabled_sw)).setChecked(false);
        waitFor(() -> shadowOf(categories).getResultCode() == Activity.RESULT_OK);
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, null);
        RecyclerView feeds = home.findViewById(R.id.smart_feed_rv);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return texts(feeds, R.id.smart_feed_name_tv).equals(List.of("Renew establishment card MB1002001 (3)", "Mansoori Engineering Services: licence expired"));
        });
    }

    @Test
    public void cardInvitesToChooseCategoriesWhenThereAreNoFeeds() {
        // An account with no feeds shows the empty view with only the setup button, and that
        // button also opens the category screen for a result.
        HomeActivity home = loginWithSmartPass(startApp(), "employee.ravi");
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return home.findViewById(R.id.no_smart_feed).isShown();
        });
        assertTrue(home.findViewById(R.id.setup_more_btn).isShown() && !home.findViewById(R.id.show_more_btn).isShown());
        click(home, R.id.setup_more_btn);
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        assertEquals(SmartFeedCategoryActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
