/*
 * Models a condition that decides whether a field or page is visible. isSatisfied, inherited from
 * Rule, checks whether the field named by dependsOnID holds any of targetValues.
 * showIfRuleIsSatisfied says whether such a match means show or hide. A parcel carries the flag,
 * the id and the target list, written and read in that order.
 */
package com.lorrovia.sdk.ubform.models.Rules;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A ShowHideRule represents if a FieldModel or PageModel
 * should be shown or hidden if this object's condition is satisfied.
 */
public class ShowHideRule extends Rule implements Parcelable {

    public static final Parcelable.Creator<ShowHideRule> CREATOR = new Creator<ShowHideRule>() {
        @Override
        public ShowHideRule createFromParcel(Parcel source) {
            return new ShowHideRule(source);
        }

        @Override
        public ShowHideRule[] newArray(int size) {
            return new ShowHideRule[size];
        }
    };

    private boolean showIfRuleIsSatisfied;

    public ShowHideRule() {
        // New rules default to showing their target when the condition matches.
        this.showIfRuleIsSatisfied = true;
    }

    protected ShowHideRule(Parcel in) {
        // Any nonzero byte restores as true, matching the 1 or 0 written by writeToParcel.
        showIfRuleIsSatisfied = in.readByte() != 0;
        dependsOnID = in.readString();
        // createStringArrayList returns null when a null list was written, so targetValues can be
        // null after restoring.
        targetValues = in.createStringArrayList();
    }

    // <editor-fold desc="Getters & Setters">
    public boolean isShowIfRuleIsSatisfied() {
        return showIfRuleIsSatisfied;
    }

    public void setShowIfRuleIsSatisfied(boolean showIfRuleIsSatisfied) {
        this.showIfRuleIsSatisfied = showIfRuleIsSatisfied;
    }
    // </editor-fold>

    // <editor-fold desc="Parcelable">
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor.
        dest.writeByte((byte) (showIfRuleIsSatisfied ? 1 : 0));
        dest.writeString(dependsOnID);
        dest.writeStringList(targetValues);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    // </editor-fold>
}
