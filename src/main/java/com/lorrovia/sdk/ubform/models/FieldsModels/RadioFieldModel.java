/*
 * Models a single-select choice field whose stored value is the value string of the chosen option.
 * Construction and parceling are left to OptionFieldModel. setFieldValue turns a selected index
 * into that string before passing it to the superclass.
 */
package com.lorrovia.sdk.ubform.models.FieldsModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.models.PageModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class inherits from OptionFieldModel class and implements Parcelable.
 * It represents a Radio field, that is multiple-choice single select box.
 */
public class RadioFieldModel extends OptionFieldModel {

    public static final Creator<RadioFieldModel> CREATOR = new Creator<RadioFieldModel>() {
        @Override
        public RadioFieldModel createFromParcel(Parcel in) {
            return new RadioFieldModel(in);
        }

        @Override
        public RadioFieldModel[] newArray(int size) {
            return new RadioFieldModel[size];
        }
    };

    public RadioFieldModel(JSONObject jsonObject, PageModel pageModelReference) throws JSONException {
        super(jsonObject, pageModelReference);
    }

    private RadioFieldModel(Parcel in) {
        super(in);
    }

    // <editor-fold desc="Getters & Setters">
    @Override
    public String getFieldValue() {
        return value;
    }

    @Override
    public void setFieldValue(Object object) {
        // The argument must be an Integer; any other type throws ClassCastException and null
        // throws NullPointerException on unboxing.
        int index = (int) object;

        // -1 means nothing is selected and clears value to an empty string.
        if (index == -1) {
            value = "";
        } else {
            // Any other index is used directly as a position in the options, so index 2 stores the
            // value of the third option.
            Option option = getOptions().get(index);
            value = option.getValue();
        }

        super.setFieldValue(value);
    }
    // </editor-fold>

    // <editor-fold desc="Parcelable">
    @Override
    public int describeContents() {
        return 0;
    }
    // </editor-fold>
}
