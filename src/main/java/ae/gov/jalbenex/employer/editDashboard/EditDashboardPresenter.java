/*
 * Holds the employer's dashboard groups, applies every edit to that list and then writes the
 * employer with its groups to Realm. editGroup records which group is open and hands the editor
 * the other groups' tiles and the colours in use; stopEditing clears that record. The record
 * decides what a name from the dialog does: rename the open group, or add a new one.
 */
package ae.gov.jalbenex.employer.editDashboard;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.data.realm.DashboardGroup;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Employer;

import android.text.TextUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the employer's dashboard groups: add, rename, recolour, delete, and move tiles between
 * groups. Every change is stored with the employer.
 */
public class EditDashboardPresenter implements BasePresenter {

    private final Employer employer;
    private final EditDashboardView view;
    private final List<DashboardGroup> groups;
    /**
     * Set by editGroup and cleared by stopEditing and deleteGroup; null means no editor is open.
     */
    private DashboardGroup editedGroup;

    public EditDashboardPresenter(Employer employer, EditDashboardView view, List<DashboardGroup> groups) {
        this.employer = employer;
        this.view = view;
        // A null list becomes an empty one, so the loops below never see null.
        this.groups = groups != null ? groups : new ArrayList<>();
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.populateDashboardGroups(groups);
    }

    /**
     * Names from the name dialog: they rename the group being edited, or else make a new group.
     */
    public void loadDashboardNames(String[] names) {
        DashboardGroup group = editedGroup;
        if (group == null) {
            group = new DashboardGroup();
            group.setEntityId(nextEntityId());
            groups.add(group);
        }
        group.setNameEn(names[0]);
        // The Arabic name falls back to the English one when missing or blank: names {"Sales", ""}
        // store "Sales" in both. Names {"", "B"} give an empty English name and Arabic "B".
        group.setNameAr(names.length > 1 && !TextUtils.isEmpty(names[1]) ? names[1] : names[0]);
        group.setName(group.getNameEn());
        if (editedGroup != null) {
            view.showGroupName(editedGroup);
        }
        save();
    }

    /**
     * Returns one more than the largest id in use, or 1 when there are no groups: ids 1, 4 and 2
     * give 5.
     */
    private int nextEntityId() {
        int max = 0;
        for (DashboardGroup group : groups) {
            max = Math.max(max, group.getEntityId());
        }
        return max + 1;
    }

    public void editGroup(DashboardGroup group) {
        editedGroup = group;
        List<DashboardItem> otherItems = new ArrayList<>();
        for (DashboardGroup other : groups) {
            if (other != group) {
                otherItems.addAll(other.getDashboardItems());
            }
        }
        view.launchGroupEditor(group, otherItems, colors());
    }

    public void stopEditing() {
        editedGroup = null;
    }

    /**
     * Returns the distinct, non-empty tile colours in first-seen order over all groups: tiles
     * coloured a, b, a and blank give [a, b].
     */
    private List<String> colors() {
        List<String> colors = new ArrayList<>();
        for (DashboardGroup group : groups) {
            for (DashboardItem item : group.getDashboardItems()) {
                if (!TextUtils.isEmpty(item.getSolidColor()) && !colors.contains(item.getSolidColor())) {
                    colors.add(item.getSolidColor());
                }
            }
        }
        return colors;
    }

    public void deleteGroup(DashboardGroup group) {
        groups.remove(group);
        editedGroup = null;
        save();
    }

    /**
     * Gives the group exactly these tiles (taking them out of other groups) and, when chosen, a
     * new colour for the tiles.
     */
    public void updateGroup(DashboardGroup group, List<DashboardItem> items, String color) {
        // Tiles are taken out of the other groups first, so a tile moved here ends up in this
        // group only.
        for (DashboardGroup other : groups) {
            if (other != group) {
                other.getDashboardItems().removeAll(items);
            }
        }
        group.getDashboardItems().clear();
        group.getDashboardItems().addAll(items);
        if (color != null) {
            for (DashboardItem item : items) {
                item.setSolidColor(color);
            }
        }
        save();
    }

    /**
     * Written to the store as it is: saving through the repository would take the stored layout back.
     */
    private void save() {
        // The groups are wrapped in a fresh RealmList and the whole employer is copied in one
        // transaction. The Realm instance is closed afterwards.
        RealmList<DashboardGroup> dashboardGroups = new RealmList<>();
        dashboardGroups.addAll(groups);
        employer.setDashboardGroups(dashboardGroups);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(employer));
        realm.close();
    }

    /**
     * A dashboard keeps at least one group.
     */
    public boolean allowKill() {
        return !groups.isEmpty();
    }
}
