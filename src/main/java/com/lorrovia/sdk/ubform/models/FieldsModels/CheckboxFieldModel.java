/*
 * Models a multi-select field whose value is the list of chosen option values, parsed from a JSON
 * element with an "options" array of title/value pairs. setFieldValue stores a new list, and the
 * base class pushes it into the page's value collection. convertToJSON emits the same list as a
 * JSON array, and Parcel support carries both the options and the selection.
 */
package com.lorrovia.sdk.ubform.models.FieldsModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.models.PageModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckboxFieldModel extends FieldModel<LinkedList<String>> {

    private List<OptionFieldModel.Option> options;

    public CheckboxFieldModel(JSONObject elem, PageModel pageModel) throws JSONException {
        super(elem, pageModel);
        value = new LinkedList<>();
        options = new ArrayList<>();
        // Throws JSONException if "options" is missing or any entry lacks a string "title" or
        // "value".
        JSONArray opts = elem.getJSONArray("options");
        for (int i = 0; i < opts.length(); i++) {
            OptionFieldModel.Option option = new OptionFieldModel.Option();
            option.title = opts.getJSONObject(i).getString("title");
            option.value = opts.getJSONObject(i).getString("value");
            options.add(option);
        }
    }

    @Override
    public boolean customValidation() {
        // Passes once at least one box is checked; the base class asks this only for required,
        // displayed fields.
        return value.size() > 0;
    }

    @Override
    public ArrayList<String> fieldValueToArrayString() {
        return new ArrayList<>(value);
    }

    /**
     * The argument must be a LinkedList<String>, or the cast throws ClassCastException.
     */
    @Override
    public void setFieldValue(Object value) {
        //noinspection unchecked
        super.value = (LinkedList<String>) value;
        super.setFieldValue(super.value);
    }

    @Override
    public Object convertToJSON() {
        // Keeps selection order: ["a","c"] becomes the JSON array ["a","c"], and no selection
        // gives [].
        JSONArray array = new JSONArray();
        for (String val : value) {
            array.put(val);
        }
        return array;
    }

    @Override
    public void resetFieldValue() {
        value = new LinkedList<>();
        isUserValue = false;
    }

    public List<OptionFieldModel.Option> getOptions() {
        return options;
    }

    //---------- Parcelable ----------//
    private CheckboxFieldModel(Parcel in) {
        super(in);
        options = new ArrayList<>();
        // Reads in writeToParcel's order: base fields, then options, then the selection.
        in.readList(options, OptionFieldModel.Option.class.getClassLoader());
        value = new LinkedList<>();
        in.readList(value, LinkedList.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(options);
        dest.writeList(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CheckboxFieldModel> CREATOR = new Parcelable.Creator<CheckboxFieldModel>() {
        public CheckboxFieldModel createFromParcel(Parcel in) {
            return new CheckboxFieldModel(in);
        }

        public CheckboxFieldModel[] newArray(int size) {
            return new CheckboxFieldModel[size];
        }
    };
}
