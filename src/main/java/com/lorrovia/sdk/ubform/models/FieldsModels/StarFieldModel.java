package com.lorrovia.sdk.ubform.models.FieldsModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.models.PageModel;
import com.lorrovia.sdk.ubform.ui.components.FieldType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class inherits from IntegerFieldModel class and implements Parcelable
 * It represents a Star field model, that is the fieldValue entered by the user is an Integer.
 */
public class StarFieldModel extends IntegerFieldModel {

    public static final Creator<StarFieldModel> CREATOR = new Creator<StarFieldModel>() {
        @Override
        public StarFieldModel createFromParcel(Parcel in) {
            return new StarFieldModel(in);
        }

        @Override
        public StarFieldModel[] newArray(int size) {
            return new StarFieldModel[size];
        }
    };

    public StarFieldModel(JSONObject jsonObject, PageModel pageModelReference) throws JSONException {
        super(jsonObject, pageModelReference);
        // Set after the superclass constructor, so it overrides any type assigned there.
        setType(FieldType.STAR);
        // Starts at -1, meaning no star rating is set yet.
        this.value = -1;
    }

    private StarFieldModel(Parcel in) {
        super(in);
        // Read after the superclass data, matching the order in writeToParcel.
        value = in.readInt();
    }

    // <editor-fold desc="Getters & Setters">
    @Override
    public void setFieldValue(Object object) {
        // Expects a Float; Math.round turns 3.5f into 4 and 2.4f into 2. Null or another type
        // throws.
        Float fieldValue = (Float) object;
        value = Math.round(fieldValue);

        super.setFieldValue(value);
    }
    // </editor-fold>

    // <editor-fold desc="Parcelable">
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    // </editor-fold>
}
