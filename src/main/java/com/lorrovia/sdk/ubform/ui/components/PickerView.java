/*
 * Renders a single-choice drop-down whose first entry is a placeholder, followed by one entry per
 * model option. Because of the placeholder, spinner positions are the option indexes plus one.
 * Picking an entry re-styles the shown row and stores the spinner position in the model. After the
 * adapter is attached, a stored or default value is matched against the option values to preselect
 * the entry.
 */
package com.lorrovia.sdk.ubform.ui.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovia.sdk.ubform.models.FieldsModels.ChoiceFieldModel;
import com.lorrovia.sdk.ubform.models.FieldsModels.OptionFieldModel;
import com.lorrovia.sdk.ubform.ui.customViews.MaterialSpinner;

import java.util.ArrayList;

@SuppressLint("ViewConstructor")
class PickerView extends FieldView<ChoiceFieldModel> {

    private MaterialSpinner spinner;

    public PickerView(Context context, ChoiceFieldModel model) {
        super(context, model);
        buildGeneralView();
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void buildSpecialisedView() {
        addSpinner();
    }

    /*
     * Adds The spinner to the rootView
     */
    private void addSpinner() {
        spinner = new MaterialSpinner(getContext(), mTheme);
        spinner.setLayoutParams(
                new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT)
        );
        spinner.setBackgroundColor(mTheme.getBackgroundColor());
        ArrayList<String> spinnerList = new ArrayList<>();
        // The model's empty label, or "Select" when it has none, becomes the entry at position 0.
        String emptyValue = mModel.getEmpty();

        if (emptyValue == null) {
            emptyValue = "Select";
        }
        spinnerList.add(emptyValue);

        for (OptionFieldModel.Option option : mModel.getOptions()) {
            spinnerList.add(option.getTitle());
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int pos, long id) {
                spinner.requestFocus();
                // Child 0 is the row shown in the closed spinner; it is re-coloured and re-fonted,
                // and the model is updated only when that row is a TextView.
                View child = parent.getChildAt(0);
                if (child != null && child instanceof TextView) {
                    TextView text = (TextView) child;
                    text.setTextColor(mTheme.getTextColor());
                    text.setTypeface(mTheme.getFont(getContext()));
                    updateModel(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // interface method implemented but unused
            }
        });

        MySpinnerAdapter pickerAdapter = new MySpinnerAdapter(getContext(),
                spinnerList, mTheme);
        pickerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(pickerAdapter);

        mRootView.addView(spinner);

        // Preselection runs after setAdapter, because setSelection needs the entries to exist.
        String defaultValue = mModel.getDefaultValue();

        // Preselect the model's value, or the default value if there is one
        if (mModel.customValidation()) {
            // When customValidation is true, the model's stored value is used; otherwise the
            // default value is used if it is non-empty.
            setPickerBasedOnModelValue(mModel.getFieldValue());
        } else if (defaultValue != null && defaultValue.length() > 0) {
            setPickerBasedOnModelValue(defaultValue);
        }
    }

    /**
     * Sets the Spinner's index to the option matching the given value
     */
    private void setPickerBasedOnModelValue(String defaultValue) {
        // Keeps the index of the last option whose value matches, and stays at -1 when none match,
        // leaving the placeholder shown.
        int index = -1;
        for (OptionFieldModel.Option option : mModel.getOptions()) {
            if (defaultValue.equals(option.getValue())) {
                index = mModel.getOptions().indexOf(option);
            }
        }
        if (index != -1) {
            // The pre-increment skips the placeholder: a match at option index 2 selects spinner
            // position 3.
            spinner.setSelection(++index);
        }
    }

    @Override
    protected void updateModel(Object value) {
        // Stores the position, so 0 means the placeholder and n means option n-1.
        mModel.setFieldValue(spinner.getSelectedItemPosition());
    }

    @Override
    protected boolean isValueEmpty() {
        return mModel.getFieldValue().isEmpty();
    }

    @Override
    protected Object getValueFromModel() {
        return null;
    }
}
