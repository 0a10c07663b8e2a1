/*
 * Single-choice option field whose stored value is the chosen option's string value, with optional
 * "default" and "empty" strings read from the JSON element.
 */
package com.lorrovia.sdk.ubform.models.FieldsModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.models.PageModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ChoiceFieldModel extends OptionFieldModel {

    private String defaultValue;
    private String empty;

    public ChoiceFieldModel(JSONObject elem, PageModel pageModel) throws JSONException {
        super(elem, pageModel);
        // Both optional keys stay null when absent.
        if (elem.has("default")) {
            this.defaultValue = elem.getString("default");
        }
        if (elem.has("empty")) {
            this.empty = elem.getString("empty");
        }
    }

    @Override
    public void setFieldValue(Object value) {
        // The argument is a 1-based Integer index into the options, with 0 meaning no choice. For
        // options [A, B], 0 stores "" and 2 stores B's value; an index past the list throws
        // IndexOutOfBoundsException.
        if ((Integer) value == 0) {
            super.value = "";
        } else {
            super.value = getOptions().get((Integer) value - 1).getValue();
        }
        // The base call then records the stored string in the page's value collection.
        super.setFieldValue(super.value);
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getEmpty() {
        return empty;
    }

    //---------- Parcelable ----------//
    private ChoiceFieldModel(Parcel in) {
        super(in);
        // Read after the superclass fields and option list, in the same order writeToParcel writes
        // them.
        defaultValue = in.readString();
        empty = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(defaultValue);
        dest.writeString(empty);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ChoiceFieldModel> CREATOR = new Parcelable.Creator<ChoiceFieldModel>() {
        public ChoiceFieldModel createFromParcel(Parcel in) {
            return new ChoiceFieldModel(in);
        }

        public ChoiceFieldModel[] newArray(int size) {
            return new ChoiceFieldModel[size];
        }
    };
}
