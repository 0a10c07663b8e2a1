/*
 * Models a numeric rating field with a scale, optional low and high labels, and an NPS flag that
 * the caller supplies rather than the JSON. After JSON construction the stored value is -1, and
 * setFieldValue replaces it with the given int before handing it to IntegerFieldModel. The Parcel
 * constructor reads low, high, scale and isNPS in exactly the order writeToParcel writes them,
 * after the superclass data.
 */
package com.lorrovia.sdk.ubform.models.FieldsModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.models.PageModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class inherits from IntegerFieldModel class and implements Parcelable.
 * It represents a Rating field model, that is the fieldValue entered by the user is an integer.
 * The rating can be of NPS style.
 */
public class RatingFieldModel extends IntegerFieldModel {

    public static final Creator<RatingFieldModel> CREATOR = new Creator<RatingFieldModel>() {
        @Override
        public RatingFieldModel createFromParcel(Parcel in) {
            return new RatingFieldModel(in);
        }

        @Override
        public RatingFieldModel[] newArray(int size) {
            return new RatingFieldModel[size];
        }
    };

    private String low;
    private String high;
    private int scale;
    private Boolean isNPS;

    public RatingFieldModel(JSONObject jsonObject, PageModel pageModelReference, Boolean isNPS) throws JSONException {
        super(jsonObject, pageModelReference);

        // Each key is read only when present, so missing keys leave scale at 0 and low and high
        // null.
        if (jsonObject.has("scale")) {
            scale = jsonObject.getInt("scale");
        }
        if (jsonObject.has("low")) {
            low = jsonObject.getString("low");
        }
        if (jsonObject.has("high")) {
            high = jsonObject.getString("high");
        }
        this.isNPS = isNPS;
        // Set after super(...), so -1 overrides whatever value the superclass assigned.
        value = -1;
    }

    private RatingFieldModel(Parcel in) {
        super(in);
        low = in.readString();
        high = in.readString();
        scale = in.readInt();
        // readValue pairs with writeValue, so a null isNPS survives the round trip as null.
        isNPS = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    // <editor-fold desc="Getters & Setters">
    @Override
    public void setFieldValue(Object object) {
        // The argument must be an Integer; null or any other type throws before value changes.
        int fieldValue = (int) object;
        value = fieldValue;
        super.setFieldValue(value);
    }

    public String getLow() {
        return low;
    }

    public String getHigh() {
        return high;
    }

    public int getScale() {
        return scale;
    }

    /**
     * Returns the wrapper as given to the constructor, so it can be null, and unboxing it directly
     * would then throw.
     */
    public Boolean isNPS() {
        return isNPS;
    }
    // </editor-fold>

    // <editor-fold desc="Parcelable">
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(low);
        dest.writeString(high);
        // These writes must stay in step with the reads in the Parcel constructor.
        dest.writeInt(scale);
        dest.writeValue(isNPS);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    // </editor-fold>
}
