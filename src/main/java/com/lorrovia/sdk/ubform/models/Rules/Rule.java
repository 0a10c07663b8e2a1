package com.lorrovia.sdk.ubform.models.Rules;

import com.lorrovia.sdk.ubform.models.PageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A Rule is the abstract class for both ShowHideRule and JumpRule.
 */
public abstract class Rule {

    String dependsOnID;
    List<String> targetValues;

    Rule() {
    }

    // <editor-fold desc="Getters & Setters">
    public String getDependsOnID() {
        return dependsOnID;
    }

    public void setDependsOnID(String dependsOnID) {
        this.dependsOnID = dependsOnID;
    }

    public void setTargetValue(List<String> targetValues) {
        this.targetValues = targetValues;
    }
    // </editor-fold>

    /**
     * Checks if this rule is satisfied with the given PageModel object
     *
     * @param pageModel the PageModel used to check if this rule is satisfied
     * @return if the given rule is satisfied
     */
    public boolean isSatisfied(PageModel pageModel) {
        // False when the page holds no value for dependsOnID. Otherwise true as soon as any target
        // value appears among the field's values, e.g. targets ["a","b"] against values ["b"] give
        // true; an empty target list gives false.
        if (pageModel.hasKeyInValueForField(dependsOnID)) {
            ArrayList<String> fieldValue = pageModel.getValueForFieldID(dependsOnID);
            for (String targetValue : targetValues) {
                if (fieldValue.contains(targetValue)) {
                    return true;
                }
            }
        }
        return false;
    }
}
