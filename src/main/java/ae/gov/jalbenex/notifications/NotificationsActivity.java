package ae.gov.jalbenex.notifications;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.Notification;
import ae.gov.jalbenex.data.source.datasource.NotificationDataSource;
import ae.gov.jalbenex.data.source.repository.NotificationsRepository;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The notifications sent to this device; opening the screen marks them as read.
 */
public class NotificationsActivity extends ToolbarActivity {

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
        View progressBar = findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        NotificationsRepository repository = Injection.provideNotificationsRepository();
        repository.getNotifications(new NotificationDataSource.GetNotificationsCallback() {
            @Override
            public void onNotificationsLoaded(List<Notification> notifications) {
                progressBar.setVisibility(View.GONE);
                populateNotifications(notifications);
                repository.updateNotificationsStatus(new NotificationDataSource.UpdateNotificationStatusCallback() {
                    @Override
                    public void onUpdateSucceeded() {
                    }

                    @Override
                    public void onUpdateFail(Message message) {
                    }
                }, notifications);
            }

            @Override
            public void onNotificationsLoadFail(Message message) {
                progressBar.setVisibility(View.GONE);
                findViewById(R.id.no_data_tv).setVisibility(View.VISIBLE);
                showToastMessage(R.string.something_went_wrong_error);
            }
        }, 1);
    }

    private void populateNotifications(List<Notification> notifications) {
        findViewById(R.id.no_data_tv).setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
        LinearLayout notificationsLl = findViewById(R.id.notifications_ll);
        notificationsLl.removeAllViews();
        for (Notification notification : notifications) {
            View row = getLayoutInflater().inflate(R.layout.notification_item, notificationsLl, false);
            ((TextView) row.findViewById(R.id.title_tv)).setText(notification.getTitle());
            ((TextView) row.findViewById(R.id.body_tv)).setText(notification.getBody());
            notificationsLl.addView(row);
        }
    }
}
