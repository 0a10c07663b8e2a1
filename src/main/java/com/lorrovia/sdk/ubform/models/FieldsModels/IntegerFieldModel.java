/*
 * Base for fields whose answer is a single integer, with -1 meaning no answer: resetFieldValue
 * sets -1, and customValidation accepts only values of 0 or more.
 */
package com.lorrovia.sdk.ubform.models.FieldsModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.models.PageModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class IntegerFieldModel extends FieldModel<Integer> {

    IntegerFieldModel(JSONObject elem, PageModel pageModel) throws JSONException {
        super(elem, pageModel);
    }

    @Override
    public boolean customValidation() {
        return value > -1;
    }

    @Override
    protected ArrayList<String> fieldValueToArrayString() {
        ArrayList<String> stringList = new ArrayList<>();
        // For example, a value of 3 gives ["3"] for the page's value collection.
        stringList.add(String.valueOf(value));
        return stringList;
    }

    @Override
    public Object convertToJSON() {
        // Returns the boxed Integer itself, for example 3, not a string.
        return value;
    }

    @Override
    public void resetFieldValue() {
        this.value = -1;
        isUserValue = false;
    }

    //---------- Parcelable ----------//
    IntegerFieldModel(Parcel in) {
        super(in);
        // value follows the base fields in the parcel, in the order writeToParcel puts them.
        value = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // value must be non-null here, since writeInt takes an int.
        dest.writeInt(this.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<IntegerFieldModel> CREATOR = new Parcelable.Creator<IntegerFieldModel>() {
        public IntegerFieldModel createFromParcel(Parcel in) {
            return new IntegerFieldModel(in);
        }

        public IntegerFieldModel[] newArray(int size) {
            return new IntegerFieldModel[size];
        }
    };
}
