/*
 * Session tests: an expired access token is refreshed after a 401 answer and the user stays signed
 * in. A refused refresh logs the user out to a guest Home with a toast. Home also schedules a
 * cache reset every four hours, and firing that alarm makes the repository give the server's
 * changed data. The token tests sign in and then move the backend clock past the configured
 * lifetime. They then start Home again so its calls meet the expired token.
 */
package ae.gov.jalbenex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.ServiceCenter;
import ae.gov.jalbenex.data.source.datasource.ContactAndSupportDataSource;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SessionTest extends AppTestCase {

    @Test
    public void expiredTokenIsRefreshedWhenACallIsAnswered401() throws Exception {
        HomeActivity home = loginWithExpiredTokens(false);
        String expired = RepositoryManager2.getInstance().getCurrentAccessToken().getAccessToken();
        HomeActivity again = launch(HomeActivity.class, new Intent(home, HomeActivity.class));
        // Waiting for the access token to change shows that the 401 answer led to a refresh.
        waitFor(() -> !expired.equals(RepositoryManager2.getInstance().getCurrentAccessToken().getAccessToken()));
        assertEquals("Ahmed Al Mansoori", ((TextView) again.findViewById(R.id.home_view).findViewById(R.id.title_tv)).getText().toString());
        // The forced-logout toast must not appear when the refresh succeeds.
        assertFalse(ShadowToast.showedToast("You are being forcefully logged out"));
    }

    @Test
    public void refusedRefreshLogsTheUserOutToHome() throws Exception {
        HomeActivity home = loginWithExpiredTokens(true);
        HomeActivity again = launch(HomeActivity.class, new Intent(home, HomeActivity.class));
        // Logout is confirmed by both the toast and Home starting another screen, which is the
        // guest Home.
        waitFor(() -> ShadowToast.showedToast("You are being forcefully logged out") && shadowOf(again).peekNextStartedActivity() != null);
        HomeActivity guest = (HomeActivity) next(again);
        assertTrue(guest.findViewById(R.id.sign_in_btn).isShown());
        // The latest toast must be the delete_account_success text.
        assertEquals(guest.getString(R.string.delete_account_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cacheResetEveryFourHoursBringsTheServersChanges() throws Exception {
        HomeActivity home = startApp();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        // The next scheduled alarm must repeat every four hours.
        assertEquals(4 * AlarmManager.INTERVAL_HOUR, alarm.getIntervalMs());
        // The centre with id 14 is renamed in the shared backend data to see when the app fetches
        // again.
        JsonObject centre = backendData().getAsJsonArray("serviceCenters").asList().stream().map(e -> e.getAsJsonObject())
                .filter(c -> c.get("id").getAsInt() == 14).findFirst().get();
        assertTrue(centreNames().contains("Ministry office Abu Dhabi"));
        centre.addProperty("nameEn", "Ministry office Abu Dhabi Airport Road");
        try {
            // Before the alarm fires, the repository still gives the cached name, although the
            // server already has the new one.
            assertTrue(centreNames().contains("Ministry office Abu Dhabi"));
            alarm.operation.send();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(centreNames().contains("Ministry office Abu Dhabi Airport Road"));
        } finally {
            // The name is restored in finally because the backend data is shared, so later tests
            // see the original centre.
            centre.addProperty("nameEn", "Ministry office Abu Dhabi");
        }
    }

    /** The service centres as the app's repository gives them to Home's map card. */
    private static List<String> centreNames() {
        List<String> names = new ArrayList<>();
        // The flag is set on success and on failure alike, so the wait always ends; after a
        // failure the list is empty.
        AtomicBoolean done = new AtomicBoolean();
        Injection.provideContactAndSupportRepository().getLocateUs(new ContactAndSupportDataSource.GetLocateUsCallback() {
            @Override
            public void onLocateUsLoaded(List<ServiceCenter> centres) {
                centres.forEach(c -> names.add(c.getName()));
                done.set(true);
            }

            @Override
            public void onLocateUsLoadFail(Message error) {
                done.set(true);
            }
        });
        waitFor(done::get);
        return names;
    }

    /** Signs an employer in, then lets the time pass on the server until his token (and, if asked, his refresh token) expired. */
    private static HomeActivity loginWithExpiredTokens(boolean refreshExpired) {
        HomeActivity home = loginWithSmartPass(startApp(), "employer.ahmed");
        // The backend clock moves one second past the configured lifetime of the chosen token,
        // refreshSeconds or tokenSeconds.
        passBackendTime(backendData().getAsJsonObject("config").get(refreshExpired ? "refreshSeconds" : "tokenSeconds").getAsLong() + 1);
        return home;
    }
}
