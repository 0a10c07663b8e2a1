/*
 * Base model for fields whose answer is a single string held in the inherited value. The JSON
 * constructor starts value as an empty string. Custom validation passes only for a non-empty
 * value, the answer goes to JSON as the raw string, and it is also reported as a one-element list.
 * In the parcel the value follows the superclass data, and subclasses append their own data after
 * it.
 */
package com.lorrovia.sdk.ubform.models.FieldsModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.models.PageModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class inherits from FieldModel and implements Parcelable.
 * It represents String field models that are of type different from option.
 * For example an email or a string field type
 */
public class StringFieldModel extends FieldModel<String> {

    public static final Creator<StringFieldModel> CREATOR = new Creator<StringFieldModel>() {
        @Override
        public StringFieldModel createFromParcel(Parcel in) {
            return new StringFieldModel(in);
        }

        @Override
        public StringFieldModel[] newArray(int size) {
            return new StringFieldModel[size];
        }
    };

    StringFieldModel(JSONObject jsonObject, PageModel pageModelReference) throws JSONException {
        super(jsonObject, pageModelReference);
        // Starting from "" lets customValidation call isEmpty on a freshly built field without a
        // null check.
        this.value = "";
    }

    StringFieldModel(Parcel in) {
        super(in);
        // Reads the string written by writeToParcel right after the superclass data.
        this.value = in.readString();
    }

    // <editor-fold desc="Validation">
    @Override
    public boolean customValidation() {
        // For example, "" fails and "a" passes; value must not be null here.
        return !value.isEmpty();
    }
    // </editor-fold>

    @Override
    protected ArrayList<String> fieldValueToArrayString() {
        ArrayList<String> arrayList = new ArrayList<>();
        // The list always holds one entry, the current string, even when it is empty.
        arrayList.add(value);
        return arrayList;
    }

    @Override
    public Object convertToJSON() {
        return value;
    }

    @Override
    public void resetFieldValue() {
        // Clears to "" rather than null, so customValidation still works after a reset.
        value = "";
        isUserValue = false;
    }

    // <editor-fold desc="Parcelable">
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor; subclass data is written after this string.
        super.writeToParcel(dest, flags);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    // </editor-fold>
}
