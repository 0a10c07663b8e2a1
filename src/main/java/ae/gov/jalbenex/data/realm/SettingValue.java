/*
 * Realm object for one option of a setting: an int given at construction, an optional string
 * value, and a selected flag that can be toggled. It has no primary key, so duplicate entries are
 * stored separately.
 */
package ae.gov.jalbenex.data.realm;

import io.realm.RealmObject;

public class SettingValue extends RealmObject {

    private int settingValueRes;
    private String settingValue;
    private boolean isSelected;

    public SettingValue() {
    }

    public SettingValue(int settingValueRes) {
        this.settingValueRes = settingValueRes;
    }

    public int getSettingValueRes() {
        return settingValueRes;
    }

    public String getSettingValue() {
        return settingValue;
    }

    public void setSettingValue(String settingValue) {
        this.settingValue = settingValue;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
