/*
 * Models a single-line text field that adds an optional default value and placeholder to
 * StringFieldModel. Both are read from JSON only when their keys exist and are otherwise null.
 * They are written to the parcel after the superclass value and read back in that order.
 * setFieldValue stores the given string in value and then passes it on to the superclass.
 */
package com.lorrovia.sdk.ubform.models.FieldsModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.models.PageModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class inherits from StringFieldModel and implements Parcelable.
 * It represents a Text Field type
 */
public class TextFieldModel extends StringFieldModel {

    public static final Creator<TextFieldModel> CREATOR = new Creator<TextFieldModel>() {
        @Override
        public TextFieldModel createFromParcel(Parcel in) {
            return new TextFieldModel(in);
        }

        @Override
        public TextFieldModel[] newArray(int size) {
            return new TextFieldModel[size];
        }
    };

    private String defaultValue;
    private String placeholder;

    public TextFieldModel(JSONObject jsonObject, PageModel pageModelReference) throws JSONException {
        super(jsonObject, pageModelReference);

        // The has checks avoid the JSONException that getString throws for a missing key, leaving
        // the field null instead.
        if (jsonObject.has("defaultValue")) {
            this.defaultValue = jsonObject.getString("defaultValue");
        }
        if (jsonObject.has("placeholder")) {
            this.placeholder = jsonObject.getString("placeholder");
        }
    }

    TextFieldModel(Parcel in) {
        // The superclass reads its own data and value first, and only then the two strings added
        // here.
        super(in);
        defaultValue = in.readString();
        placeholder = in.readString();
    }

    // <editor-fold desc="Getters & Setters">
    public String getDefaultValue() {
        return defaultValue;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    @Override
    public String getFieldValue() {
        return value;
    }

    @Override
    public void setFieldValue(Object object) {
        // A non-String argument throws ClassCastException; null is stored as is.
        String fieldValue = (String) object;
        value = fieldValue;

        super.setFieldValue(value);
    }
    // </editor-fold>

    // <editor-fold desc="Parcelable">
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the superclass value, in the order the Parcel constructor reads them.
        dest.writeString(defaultValue);
        dest.writeString(placeholder);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    // </editor-fold>
}
