package com.lorrovia.sdk.ubform.models.Rules;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A JumpRule is a rule that determines to jump to a certain page if its condition is satisfied.
 */
public class JumpRule extends Rule implements Parcelable {

    public static final Creator<JumpRule> CREATOR = new Creator<JumpRule>() {
        @Override
        public JumpRule createFromParcel(Parcel in) {
            return new JumpRule(in);
        }

        @Override
        public JumpRule[] newArray(int size) {
            return new JumpRule[size];
        }
    };

    /**
     * Identifies the page to move to when the rule is satisfied.
     */
    private String jumpTo;

    public JumpRule() {
    }

    private JumpRule(Parcel in) {
        // Rule is not Parcelable, so this class parcels dependsOnID and targetValues itself; the
        // order must match writeToParcel.
        jumpTo = in.readString();
        dependsOnID = in.readString();
        targetValues = in.createStringArrayList();
    }

    // <editor-fold desc="Getters & Setters">
    public String getJumpTo() {
        return jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }
    // </editor-fold>

    // <editor-fold desc="Parcelable">
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jumpTo);
        dest.writeString(dependsOnID);
        // Read back with createStringArrayList, so the restored list is an ArrayList.
        dest.writeStringList(targetValues);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    // </editor-fold>
}
