/*
 * Builds a single-choice field. It adds one RadioButton per model option inside a RadioGroup and
 * styles each button from the theme. Each button's id is its position in the option list, so the
 * group's change listener writes that position into the model. Restoring a stored value maps it
 * back to a position for RadioGroup.check. The field counts as empty when the model's field value
 * is empty.
 */
package com.lorrovia.sdk.ubform.ui.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorrovia.sdk.ubform.models.FieldsModels.OptionFieldModel;
import com.lorrovia.sdk.ubform.models.FieldsModels.RadioFieldModel;
import com.lorrovia.sdk.ubform.utils.ViewUtils;

@SuppressLint("ViewConstructor")
class RadioView extends FieldView<RadioFieldModel> {

    public RadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioView(Context context, RadioFieldModel model) {
        super(context, model);
        // Only this constructor builds the UI; the attribute-set constructor leaves the view
        // unbuilt.
        buildGeneralView();
    }

    @Override
    protected void buildSpecialisedView() {
        addRadio();
    }

    @Override
    protected boolean isValueEmpty() {
        return mModel.getFieldValue().isEmpty();
    }

    @Override
    protected void updateModel(Object value) {
        mModel.setFieldValue(value);
    }

    @Override
    protected Object getValueFromModel() {
        return mModel.getFieldValue();
    }

    private void addRadio() {

        RadioGroup radioGroup = new RadioGroup(getContext());
        LayoutParams parameters = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A negative left margin of 6dp shifts the whole group left of the root view's content
        // edge.
        parameters.setMargins(ViewUtils.dpToPx(getContext(), -6), 0, 0, 0);
        radioGroup.setLayoutParams(parameters);
        mRootView.addView(radioGroup);

        // The counter gives ids 0, 1, 2… in option order.
        int i = 0;
        for (OptionFieldModel.Option str : mModel.getOptions()) {
            RadioButton radioButton = new RadioButton(getContext());
            LayoutParams params = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            radioButton.setLayoutParams(params);
            radioButton.setText(str.getTitle());
            // For example, the third option gets id 2. The listener passes that 2 to updateModel,
            // and the restore step below uses the same index for check.
            radioButton.setId(i++);

            radioButton.setTypeface(mTheme.getFont(getContext()));
            radioButton.setTextColor(mTheme.getTextColor());
            radioButton.setTextSize(mTheme.getTextFontSize());

            int padding = ViewUtils.dpToPx(getContext(), 10);
            // Left and right padding stay as the button already has them; only the top and bottom
            // padding become 10dp, which spaces the rows apart.
            radioButton.setPadding(radioButton.getPaddingLeft(), padding, radioButton.getPaddingRight(), padding);

            // setButtonTintList exists from API 21 on, so older devices keep the default button
            // colours. Disabled buttons are tinted black and enabled ones get the theme's accent
            // colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int[][] states = new int[][]{
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{android.R.attr.state_enabled}
                };

                int[] colors = new int[]{
                        Color.BLACK,
                        mTheme.getAccentColor()
                };

                ColorStateList theCorrectColor = new ColorStateList(states, colors);
                radioButton.setButtonTintList(theCorrectColor);
            }
            // The listener is set on the group, not on a button, and forwards the checked id (the
            // option's index) to the model.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    updateModel(checkedId);
                }
            });
            radioGroup.addView(radioButton);
        }

        // When customValidation() is true, the stored field value is matched against each option's
        // value. If several options match, the last match's index wins. With no match the index
        // stays -1, which RadioGroup.check treats as clearing the selection.
        if (mModel.customValidation()) {
            //find index from value
            int index = -1;
            for (OptionFieldModel.Option option : mModel.getOptions()) {
                if (mModel.getFieldValue().equals(option.getValue())) {
                    index = mModel.getOptions().indexOf(option);
                }
            }
            radioGroup.check(index);
        }
    }
}
