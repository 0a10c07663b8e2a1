/*
 * Checks push handling end to end. push builds a data-only RemoteMessage, passes it to a freshly
 * created messaging service, and reads the notification that service posted. open taps such a
 * notification to reach the inbox. The tests cover how the sound and flash settings change later
 * notifications, marking items read and deleting them in the inbox, and registering a new FCM
 * token with the backend for the signed-in user.
 */
package ae.gov.jalbenex.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.communication.MohreFirebaseMessagingService;
import ae.gov.jalbenex.contactAndSupport.SupportScreens;
import ae.gov.jalbenex.home.HomeActivity;

public class NotificationsTest extends SupportScreens {

    /** FCM delivers a data message to the app's messaging service; returns the notification shown. */
    private static Notification push(String body) {
        Bundle data = new Bundle();
        data.putString("title", "Ministry");
        // The message carries only the data keys title and body, with no notification payload.
        data.putString("body", body);
        Robolectric.buildService(MohreFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // This always reads the notification with id 0. One posted under any other id would not be
        // seen.
        return shadowOf(manager).getNotification(0);
    }

    /** Opens the inbox by tapping a pushed notification. */
    private static Activity open(HomeActivity home) {
        try {
            // PendingIntent.send throws a checked exception, which is turned into an assertion
            // failure.
            push("New notifications").contentIntent.send();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // The started intent is only recorded, so it is launched here. The test then waits until
        // the first inbox title appears.
        Activity inbox = launch(NotificationsActivity.class, shadowOf(home.getApplication()).getNextStartedActivity());
        waitForText(inbox, "Service hours during holidays");
        return inbox;
    }

    @Test
    public void aPushIsShownWithTheChosenSoundAndFlashAndOpensTheInbox() throws Exception {
        HomeActivity home = startApp();
        Notification shown = push("Service hours change on Friday");
        assertEquals("Service hours change on Friday", shadowOf(shown).getContentText());
        // With default settings the light is red. After both switches are toggled in settings, the
        // next notification has only vibration in its defaults and a transparent light.
        assertEquals(Color.RED, shown.ledARGB);
        Activity settings = openFromDrawer(home, R.string.settings_lbl);
        toggle(settings, R.id.switch_sound_notifications);
        toggle(settings, R.id.switch_flash_notifications);
        shown = push("Your permit is ready");
        assertEquals(Notification.DEFAULT_VIBRATE, shown.defaults);
        assertEquals(Color.TRANSPARENT, shown.ledARGB);
        shown.contentIntent.send();
        Intent open = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(NotificationsActivity.class.getName(), open.getComponent().getClassName());
        waitForText(launch(NotificationsActivity.class, open), "Service hours during holidays");
    }

    private static boolean bold(TextView title) {
        // A title counts as bold only when it has a typeface whose style includes the bold bit.
        // Unread items are expected to be bold.
        return title.getTypeface() != null && (title.getTypeface().getStyle() & Typeface.BOLD) != 0;
    }

    @Test
    public void theInboxMarksReadAndDeletes() {
        HomeActivity home = loginAsGovernmentWorker(startApp());
        Activity inbox = open(home);
        TextView title = (TextView) find(inbox.getWindow().getDecorView(), "Service hours during holidays");
        assertTrue(bold(title));
        ((android.view.View) title.getParent().getParent()).performClick();
        waitFor(() -> !bold((TextView) find(inbox.getWindow().getDecorView(), "Service hours during holidays")));
        ((android.view.View) title.getParent().getParent()).findViewById(R.id.delete_notification_iv).performClick();
        waitFor(() -> find(inbox.getWindow().getDecorView(), "Service hours during holidays") == null);
        inbox.finish();
        // Reopening the inbox shows the empty-state text, so the deletion outlasts the closed
        // activity.
        Activity again = launch(NotificationsActivity.class, new Intent(home, NotificationsActivity.class));
        waitFor(() -> again.findViewById(R.id.no_data_tv).isShown());
    }

    @Test
    public void aNewTokenIsRegisteredForTheSignedInUser() {
        loginAsGovernmentWorker(startApp());
        Robolectric.buildService(MohreFirebaseMessagingService.class).create().get().onNewToken("token-g2g-1");
        // The wait ends only when the backend's devices array holds exactly this token with the
        // given platform, application id and user id fields.
        waitFor(() -> backendData().has("devices") && backendData().getAsJsonArray("devices").toString().contains("\"token\":\"token-g2g-1\",\"platform\":\"Android\",\"applicationId\":4,\"userId\":\"900001\""));
    }
}
