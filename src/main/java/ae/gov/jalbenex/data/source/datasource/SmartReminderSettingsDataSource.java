/*
 * Stores and loads the list of SmartReminderInfo settings. Loading answers through the callback
 * with the list or a failure Message; saving and delete-all return nothing and signal no outcome.
 */
package ae.gov.jalbenex.data.source.datasource;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.SmartReminderInfo;

import java.util.List;

public interface SmartReminderSettingsDataSource extends DataSource {

    void getSmartReminderSettings(GetSmartReminderSettingsCallback callback);

    void saveSmartReminderSettings(List<SmartReminderInfo> smartReminderInfoList);

    void deleteAllSmartReminderSettings();

    interface GetSmartReminderSettingsCallback {
        void onSmartReminderSettingsLoaded(List<SmartReminderInfo> settings);

        void onSmartReminderSettingsFailed(Message message);
    }
}
