/*
 * Realm entity grouping the SettingValue rows kept under one integer key. settingKey is the
 * primary key, so each key has at most one stored list of values.
 */
package ae.gov.jalbenex.data.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SystemSettings extends RealmObject {

    @PrimaryKey
    private int settingKey;
    private RealmList<SettingValue> settingValues;

    public SystemSettings() {
    }

    public void setSettingKey(int settingKey) {
        this.settingKey = settingKey;
    }

    public RealmList<SettingValue> getSettingValues() {
        return settingValues;
    }

    public void setSettingValues(RealmList<SettingValue> settingValues) {
        this.settingValues = settingValues;
    }
}
