/*
 * Models a multi-line text field that adds a "default" text to the data of TextFieldModel. That
 * text is read with optString, so it is empty rather than null when the key is absent. It is
 * appended to the parcel after everything TextFieldModel writes. Reset and JSON conversion act
 * directly on the inherited value.
 */
package com.lorrovia.sdk.ubform.models.FieldsModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.models.PageModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class inherits from TextFieldModel and implements Parcelable.
 * It represents a TextArea field type
 */
public class TextAreaFieldModel extends TextFieldModel {

    public static final Creator<TextAreaFieldModel> CREATOR = new Creator<TextAreaFieldModel>() {
        @Override
        public TextAreaFieldModel createFromParcel(Parcel in) {
            return new TextAreaFieldModel(in);
        }

        @Override
        public TextAreaFieldModel[] newArray(int size) {
            return new TextAreaFieldModel[size];
        }
    };

    private String defaultText;

    public TextAreaFieldModel(JSONObject jsonObject, PageModel pageModelReference) throws JSONException {
        super(jsonObject, pageModelReference);
        // Kept apart from TextFieldModel's defaultValue, which comes from the "defaultValue" key.
        this.defaultText = jsonObject.optString("default");
    }

    private TextAreaFieldModel(Parcel in) {
        super(in);
        // Read last because writeToParcel writes it after super.writeToParcel.
        defaultText = in.readString();
    }

    @Override
    public void resetFieldValue() {
        // Clears to "" rather than to defaultText, so a reset leaves the area empty.
        value = "";
        isUserValue = false;
    }

    @Override
    public Object convertToJSON() {
        // Sends the raw string as the JSON answer.
        return value;
    }

    // <editor-fold desc="Getters & Setters">
    public String getDefaultText() {
        return defaultText;
    }

    @Override
    public String getFieldValue() {
        return value;
    }
    // </editor-fold>

    // <editor-fold desc="Parcelable">
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Appended after all superclass data, matching the read order in the Parcel constructor.
        dest.writeString(defaultText);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    // </editor-fold>
}
