/*
 * Events are requested with a list of SmartReminderInfo settings as input. Results or a failure
 * Message arrive through the callback, while save and delete-all return nothing and report no
 * outcome.
 */
package ae.gov.jalbenex.data.source.datasource;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.SmartReminder;
import ae.gov.jalbenex.data.realm.SmartReminderInfo;

import java.util.List;

public interface SmartReminderEventsDataSource extends DataSource {

    void getSmartReminderEvents(GetSmartReminderEventsCallback callback, List<SmartReminderInfo> smartReminderInfoList);

    void saveSmartReminderEvents(List<SmartReminder> smartReminders);

    void deleteAllSmartReminderEvents();

    interface GetSmartReminderEventsCallback {
        void onSmartReminderEventsLoaded(List<SmartReminder> smartReminders);

        void onSmartReminderEventsLoadFail(Message message);
    }
}
