/*
 * Stores a single action and a list of actions in Realm, filled by Gson from the Actions and
 * ActionList keys. The realmGet$ and realmSet$ methods implement AIDataRealmProxyInterface by
 * reading and writing the fields directly.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.AIDataRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

public class AIData extends RealmObject implements AIDataRealmProxyInterface {

    @SerializedName("Actions")
    private AIActions actions;
    @SerializedName("ActionList")
    private RealmList<AIActions> actionList;

    public AIData() {
    }

    public AIActions realmGet$actions() {
        return actions;
    }

    public void realmSet$actions(AIActions actions) {
        this.actions = actions;
    }

    public RealmList<AIActions> realmGet$actionList() {
        return actionList;
    }

    public void realmSet$actionList(RealmList<AIActions> actionList) {
        this.actionList = actionList;
    }
}
