/*
 * Integer field whose answer is one of a list of options, each pairing a title with an int value
 * read from the JSON "options" array. The selection starts at -1, meaning none. setFieldValue
 * stores the chosen int and updates the page collection through the base class. Its own Option
 * type is parcelable, so the list survives a Parcel round trip.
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

public class MoodFieldModel extends IntegerFieldModel {

    private List<Option> options;

    public MoodFieldModel(JSONObject elem, PageModel pageModel) throws JSONException {
        super(elem, pageModel);
        options = new ArrayList<>();
        // Throws JSONException if "options" is missing or any entry lacks a string "title" or an
        // int "value".
        JSONArray opts = elem.getJSONArray("options");
        for (int i = 0; i < opts.length(); i++) {
            Option option = new Option();
            option.title = opts.getJSONObject(i).getString("title");
            option.value = opts.getJSONObject(i).getInt("value");
            options.add(option);
        }
        // Starts unanswered; -1 fails the inherited customValidation.
        value = -1;
    }

    @Override
    public void setFieldValue(Object value) {
        // The argument must be an Integer. The cast unboxes it, so null throws
        // NullPointerException.
        super.value = (int) value;
        super.setFieldValue(super.value);

    }

    public List<Option> getOptions() {
        return options;
    }

    //---------- Parcelable ----------//
    private MoodFieldModel(Parcel in) {
        super(in);
        options = new ArrayList<>();
        // Options come after the superclass fields, including value, matching writeToParcel.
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

    public static final Parcelable.Creator<MoodFieldModel> CREATOR = new Parcelable.Creator<MoodFieldModel>() {
        public MoodFieldModel createFromParcel(Parcel in) {
            return new MoodFieldModel(in);
        }

        public MoodFieldModel[] newArray(int size) {
            return new MoodFieldModel[size];
        }
    };

    /**
     * Kept separate from OptionFieldModel.Option because its value is an int rather than a String.
     */
    public static class Option implements Parcelable {

        String title;
        int value;

        public Option() {

        }

        public String getTitle() {
            return title;
        }

        public int getValue() {
            return value;
        }

        //---------- Parcelable ----------//
        Option(Parcel in) {
            // Fields are read in the order writeToParcel writes them: title, then value.
            title = in.readString();
            value = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeInt(this.value);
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
