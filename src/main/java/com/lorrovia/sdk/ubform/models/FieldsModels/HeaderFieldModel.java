/*
 * Static header element that shows a text string from the JSON element and takes no input. Its
 * reported value is that text, it always validates, and convertToJSON returns null.
 */
package com.lorrovia.sdk.ubform.models.FieldsModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.models.PageModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class HeaderFieldModel extends StringFieldModel {

    private String text;

    public HeaderFieldModel(JSONObject elem, PageModel pageModel) throws JSONException {
        super(elem, pageModel);
        // text stays null when the key is absent, and that null then appears in getFieldValue and
        // in the one-element list.
        if (elem.has("text")) {
            this.text = elem.getString("text");
        }

    }

    @Override
    public void resetFieldValue() {
        // Clears only the inherited value. The text returned by getFieldValue is untouched, so
        // hiding a header does not blank it.
        this.value = "";
        isUserValue = false;
    }

    @Override
    public ArrayList<String> fieldValueToArrayString() {
        ArrayList<String> stringList = new ArrayList<>();
        stringList.add(text);
        return stringList;
    }

    @Override
    public String getFieldValue() {
        return this.text;
    }

    public String getText() {
        return text;
    }

    @Override
    public Object convertToJSON() {
        return null;
    }

    @Override
    public boolean customValidation() {
        // Always true, so a required header never blocks submission.
        return true;
    }

    //---------- Parcelable ----------//
    private HeaderFieldModel(Parcel in) {
        super(in);
        // The text is read after the superclass fields, matching writeToParcel.
        text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<HeaderFieldModel> CREATOR = new Parcelable.Creator<HeaderFieldModel>() {
        public HeaderFieldModel createFromParcel(Parcel in) {
            return new HeaderFieldModel(in);
        }

        public HeaderFieldModel[] newArray(int size) {
            return new HeaderFieldModel[size];
        }
    };
}
