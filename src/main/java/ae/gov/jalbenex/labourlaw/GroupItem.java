/*
 * Labour law chapter built from a LabourLaw, titled with its caption and holding its subtitles.
 */
package ae.gov.jalbenex.labourlaw;

import ae.gov.jalbenex.data.realm.LabourLaw;
import ae.gov.jalbenex.labourlaw.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;

/**
 * A labour law chapter with its subtitles.
 */
public class GroupItem extends ExpandableGroup<ChildItem> {

    public GroupItem(LabourLaw labourLaw, ArrayList<ChildItem> items) {
        // The LabourLaw must not be null, because its caption is read here.
        super(labourLaw.getCaption(), items);
    }
}
