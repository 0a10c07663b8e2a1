/*
 * Single-choice field whose answer is the string value of one option from the JSON "options" array
 * of title/value pairs. The value starts as the empty string and counts as answered once it is
 * non-empty. ChoiceFieldModel extends this class, and CheckboxFieldModel reuses its Option type
 * for multi-select choices.
 */
package com.lorrovia.sdk.ubform.models.FieldsModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.models.PageModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OptionFieldModel extends StringFieldModel {

    /**
     * Filled once from JSON or from a Parcel; getOptions hands out this same list.
     */
    private List<Option> options;

    OptionFieldModel(JSONObject elem, PageModel pageModel) throws JSONException {
        super(elem, pageModel);
        options = new ArrayList<>();
        // Throws JSONException if "options" is missing or any entry lacks a string "title" or
        // "value".
        JSONArray opts = elem.getJSONArray("options");
        for (int i = 0; i < opts.length(); i++) {
            Option option = new Option();
            option.title = opts.getJSONObject(i).getString("title");
            option.value = opts.getJSONObject(i).getString("value");
            options.add(option);
        }
        // The empty string marks no selection; customValidation treats it the same as null.
        value = "";
    }

    public List<Option> getOptions() {
        return options;
    }

    @Override
    public boolean customValidation() {
        // For example, "" and null fail, while "opt1" passes.
        return value != null && value.length() > 0;
    }

    //---------- Parcelable ----------//
    OptionFieldModel(Parcel in) {
        super(in);
        options = new ArrayList<>();
        // Options follow the superclass fields, mirroring writeToParcel.
        in.readList(options, Option.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(options);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OptionFieldModel> CREATOR = new Parcelable.Creator<OptionFieldModel>() {
        public OptionFieldModel createFromParcel(Parcel in) {
            return new OptionFieldModel(in);
        }

        public OptionFieldModel[] newArray(int size) {
            return new OptionFieldModel[size];
        }
    };

    /**
     * A title/value pair whose fields are package-private, so the parsing code in this package
     * fills them directly.
     */
    public static class Option implements Parcelable {

        String title;
        String value;

        public Option() {

        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        //---------- Parcelable ----------//
        Option(Parcel in) {
            title = in.readString();
            // Read in writeToParcel's order: title, then value.
            value = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.value);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<Option> CREATOR = new Parcelable.Creator<Option>() {
            public Option createFromParcel(Parcel in) {
                return new Option(in);
            }

            public Option[] newArray(int size) {
                return new Option[size];
            }
        };
    }
}
