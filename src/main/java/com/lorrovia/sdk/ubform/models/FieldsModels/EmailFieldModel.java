/*
 * Text field whose validation requires a well-formed email address; value handling and parceling
 * come from TextFieldModel and the base class.
 */
package com.lorrovia.sdk.ubform.models.FieldsModels;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Patterns;

import com.lorrovia.sdk.ubform.models.PageModel;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailFieldModel extends TextFieldModel {

    public EmailFieldModel(JSONObject elem, PageModel pageModel) throws JSONException {
        super(elem, pageModel);
    }

    @Override
    public boolean customValidation() {
        return value != null && !value.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    @Override
    public String getFieldValue() {
        return value;
    }

    @Override
    public void setFieldValue(Object value) {
        // A non-String argument throws ClassCastException.
        super.value = (String) value;
        super.setFieldValue(super.value);
    }

    //---------- Parcelable ----------//
    private EmailFieldModel(Parcel in) {
        // Adds no state, so the inherited writeToParcel output is read back unchanged.
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EmailFieldModel> CREATOR = new Parcelable.Creator<EmailFieldModel>() {
        public EmailFieldModel createFromParcel(Parcel in) {
            return new EmailFieldModel(in);
        }

        public EmailFieldModel[] newArray(int size) {
            return new EmailFieldModel[size];
        }
    };
}
