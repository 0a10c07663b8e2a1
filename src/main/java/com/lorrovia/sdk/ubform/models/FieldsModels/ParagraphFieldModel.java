/*
 * Models a read-only block of text on a form page, built either from a JSON field description or
 * from a Parcel. The JSON constructor reads an optional "html" flag and the "text" string. The
 * Parcel constructor and writeToParcel handle those two values in the same order, after the
 * superclass data. The text is reported as a one-element list, contributes null to JSON output and
 * always passes custom validation.
 */
package com.lorrovia.sdk.ubform.models.FieldsModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.models.PageModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class ihnerits from FieldModel class and implements Parcelable.
 * It represents a Paragraph field, a non editable string of text that is part of the Form.
 */
public class ParagraphFieldModel extends FieldModel {

    public static final Creator<ParagraphFieldModel> CREATOR = new Creator<ParagraphFieldModel>() {
        @Override
        public ParagraphFieldModel createFromParcel(Parcel in) {
            return new ParagraphFieldModel(in);
        }

        @Override
        public ParagraphFieldModel[] newArray(int size) {
            return new ParagraphFieldModel[size];
        }
    };

    private boolean isHtml;

    private String fieldValue;

    public ParagraphFieldModel(JSONObject jsonObject, PageModel pageModelReference) throws JSONException {
        super(jsonObject, pageModelReference);

        // The flag is read only when the key exists, so a missing key leaves isHtml false.
        // getBoolean throws JSONException when the value is not a boolean.
        if (jsonObject.has("html")) {
            this.isHtml = jsonObject.getBoolean("html");
        }

        // optString gives an empty string when "text" is absent, so a missing key does not leave
        // fieldValue null.
        this.fieldValue = jsonObject.optString("text");
    }

    private ParagraphFieldModel(Parcel in) {
        super(in);
        // Decodes the byte written by writeToParcel; any nonzero byte becomes true.
        isHtml = in.readByte() != 0;
        fieldValue = in.readString();
    }

    // <editor-fold desc="Getters & Setters">
    @Override
    public String getFieldValue() {
        return fieldValue;
    }

    @Override
    public ArrayList<String> fieldValueToArrayString() {
        ArrayList<String> arrayList = new ArrayList<>();
        // The list always has exactly one entry, even when the text is empty; after
        // resetFieldValue it is [""].
        arrayList.add(fieldValue);
        return arrayList;
    }

    @Override
    public void resetFieldValue() {
        // Clearing the text itself means the paragraph has nothing to show after a reset.
        fieldValue = "";
        isUserValue = false;
    }

    public boolean isHtml() {
        return isHtml;
    }
    // </editor-fold>

    // <editor-fold desc="Parcelable">
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first so the private Parcel constructor can read it back in the
        // same order before isHtml and fieldValue.
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (isHtml ? 1 : 0));
        dest.writeString(fieldValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    // </editor-fold>

    @Override
    public Object convertToJSON() {
        // Returning null means the paragraph adds no answer of its own to the JSON output.
        return null;
    }

    @Override
    public boolean customValidation() {
        return true;
    }
}
