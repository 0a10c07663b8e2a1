/*
 * Fetches notifications once from the repository, passing 1 as the last argument, with a progress
 * bar shown meanwhile. It then rebuilds a LinearLayout of rows after every change, with no list
 * adapter. Tapping a row or its delete button sets a new status pair on that Notification object
 * and saves it through updateNotificationsStatus. On success the screen is redrawn from the same
 * in-memory list, so deleted rows disappear and read ones lose their bold title.
 */
package ae.gov.jalbenex.notifications;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.Notification;
import ae.gov.jalbenex.data.source.datasource.NotificationDataSource;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/**
 * The notifications sent to this device and to the signed-in user, newest first.
 */
public class NotificationsActivity extends ToolbarActivity {

    /**
     * STATUS_READ and ROW_DELETED both equal 2 but are compared against different fields: the
     * notification status and the row status.
     */
    private static final int STATUS_READ = 2;
    private static final int ROW_DELETED = 2;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.notifications_act;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.notifications_lbl);
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        loadNotifications();
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        loadNotifications();
    }

    private void loadNotifications() {
        // The bar is hidden again in both callbacks.
        View progressBar = findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        Injection.provideNotificationsRepository().getNotifications(new NotificationDataSource.GetNotificationsCallback() {
            @Override
            public void onNotificationsLoaded(List<Notification> notifications) {
                progressBar.setVisibility(View.GONE);
                populateNotifications(notifications);
            }

            @Override
            public void onNotificationsLoadFail(Message message) {
                progressBar.setVisibility(View.GONE);
                findViewById(R.id.no_data_tv).setVisibility(View.VISIBLE);
                showToastMessage(R.string.something_went_wrong_error);
            }
        }, 1);
    }

    /**
     * Unread notifications have a bold title; tapping one marks it read, its delete button hides it
     * for good. Both statuses are kept on the device.
     */
    private void populateNotifications(List<Notification> notifications) {
        LinearLayout notificationsLl = findViewById(R.id.notifications_ll);
        // Every call rebuilds all rows from scratch, so it can be called again after any status
        // change.
        notificationsLl.removeAllViews();
        for (Notification notification : notifications) {
            // Deleted rows are skipped when drawing; they stay in the list.
            if (notification.getRowStatusId() == ROW_DELETED) {
                continue;
            }
            View row = getLayoutInflater().inflate(R.layout.notification_item, notificationsLl, false);
            TextView title = row.findViewById(R.id.title_tv);
            title.setText(notification.getTitle());
            title.setTypeface(null, notification.getNotificationStatusId() == STATUS_READ ? Typeface.NORMAL : Typeface.BOLD);
            ((TextView) row.findViewById(R.id.body_tv)).setText(notification.getBody());
            // A tap sets the status to read and keeps the row status. Delete keeps the current
            // read status and sets the row deleted, so the two buttons never overwrite each
            // other's field.
            row.setOnClickListener(v -> updateStatus(notifications, notification, STATUS_READ, notification.getRowStatusId()));
            row.findViewById(R.id.delete_notification_iv).setOnClickListener(v ->
                    updateStatus(notifications, notification, notification.getNotificationStatusId(), ROW_DELETED));
            notificationsLl.addView(row);
        }
        // Counts the rows actually added. Example: three notifications, all deleted, add no rows,
        // so the empty text shows.
        findViewById(R.id.no_data_tv).setVisibility(notificationsLl.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The object is changed before saving, so on success populateNotifications reads the new
     * values from the same list. Only this one notification is sent to the repository.
     */
    private void updateStatus(List<Notification> notifications, Notification notification, int status, int rowStatus) {
        notification.setNotificationStatusId(status);
        notification.setRowStatusId(rowStatus);
        Injection.provideNotificationsRepository().updateNotificationsStatus(new NotificationDataSource.UpdateNotificationStatusCallback() {
            @Override
            public void onUpdateSucceeded() {
                populateNotifications(notifications);
            }

            @Override
            public void onUpdateFail(Message message) {
                showToastMessage(R.string.something_went_wrong_error);
            }
        }, Collections.singletonList(notification));
    }
}
