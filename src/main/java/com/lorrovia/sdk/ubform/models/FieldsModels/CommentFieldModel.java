/*
 * Read-only comment element that carries a text string from the JSON element instead of a user
 * answer. Its reported value and its array form both come from that text. It always validates, and
 * convertToJSON returns null.
 */
package com.lorrovia.sdk.ubform.models.FieldsModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.models.PageModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared package-private, so only classes in this package, such as FieldModelFactory, can refer
 * to it by name.
 */
class CommentFieldModel extends FieldModel {

    private String text;

    public CommentFieldModel(JSONObject elem, PageModel pageModel) throws JSONException {
        super(elem, pageModel);
        if (elem.has("text")) {
            this.text = elem.getString("text");
        }
    }

    /**
     * Returns a one-element list holding the text, which is null when the JSON had no "text" key.
     */
    @Override
    public ArrayList<String> fieldValueToArrayString() {
        ArrayList<String> stringList = new ArrayList<>();
        stringList.add(text);
        return stringList;
    }

    @Override
    public void resetFieldValue() {
        this.value = "";
        isUserValue = false;
    }

    @Override
    public boolean customValidation() {
        // Always true, so marking this field required never blocks submission.
        return true;
    }

    /**
     * Returns the text, not the value field that resetFieldValue clears.
     */
    @Override
    public Object getFieldValue() {
        return this.text;
    }

    public String getText() {
        return text;
    }

    @Override
    public Object convertToJSON() {
        return null;
    }

    //---------- Parcelable ----------//
    private CommentFieldModel(Parcel in) {
        super(in);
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

    public static final Parcelable.Creator<CommentFieldModel> CREATOR = new Parcelable.Creator<CommentFieldModel>() {
        public CommentFieldModel createFromParcel(Parcel in) {
            return new CommentFieldModel(in);
        }

        public CommentFieldModel[] newArray(int size) {
            return new CommentFieldModel[size];
        }
    };
}
