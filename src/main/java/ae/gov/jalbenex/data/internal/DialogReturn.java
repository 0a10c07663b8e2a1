/*
 * Carries what a dialog hands back: an action from Constants.DialogReturnAction and a string of
 * arguments for it. Both are fixed at construction and travel between Android components as a
 * Parcel.
 */
package ae.gov.jalbenex.data.internal;

import ae.gov.jalbenex.constants.Constants;

import android.os.Parcel;
import android.os.Parcelable;

public class DialogReturn implements Parcelable {

    public static final Creator<DialogReturn> CREATOR = new Creator<DialogReturn>() {
        @Override
        public DialogReturn createFromParcel(Parcel in) {
            return new DialogReturn(in);
        }

        @Override
        public DialogReturn[] newArray(int size) {
            return new DialogReturn[size];
        }
    };
    private Constants.DialogReturnAction actionName;
    private String actionArgs;

    public DialogReturn(Constants.DialogReturnAction actionName, String actionArgs) {
        this.actionName = actionName;
        this.actionArgs = actionArgs;
    }

    /**
     * Reads the action first and the arguments second, matching writeToParcel; changing one order
     * without the other mixes the fields up.
     */
    protected DialogReturn(Parcel in) {
        actionName = (Constants.DialogReturnAction) in.readValue(DialogReturn.class.getClassLoader());
        actionArgs = in.readString();
    }

    public Constants.DialogReturnAction getActionName() {
        return actionName;
    }

    public String getActionArgs() {
        return actionArgs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Enums are Serializable, so writeValue can store the action and readValue can return it
        // with its type.
        dest.writeValue(actionName);
        dest.writeString(actionArgs);
    }
}
