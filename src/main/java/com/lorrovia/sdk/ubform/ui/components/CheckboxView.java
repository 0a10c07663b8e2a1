/*
 * Builds a multi-select field with one CheckBox per model option, placed in the container that
 * FieldView.buildGeneralView creates before it calls buildSpecialisedView. Each box keeps its
 * option value in its tag, and the buttons list holds the boxes in option order. Any click
 * rebuilds the model's whole selection from the checked boxes, so the model never holds values
 * that no box shows. A stored selection is checked back onto the boxes only when the model already
 * reports it as valid for submission.
 */
package com.lorrovia.sdk.ubform.ui.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.lorrovia.sdk.ubform.models.FieldsModels.CheckboxFieldModel;
import com.lorrovia.sdk.ubform.models.FieldsModels.OptionFieldModel;
import com.lorrovia.sdk.ubform.utils.ViewUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@SuppressLint("ViewConstructor")
class CheckboxView extends FieldView<CheckboxFieldModel> {

    /**
     * Boxes in the same order as the model's options; updateModel reads their checked state and
     * tags from this list.
     */
    private ArrayList<CheckBox> buttons;

    /**
     * Building the views here fills buttons before any click handler can call updateModel.
     */
    public CheckboxView(Context context, CheckboxFieldModel model) {
        super(context, model);
        buildGeneralView();
    }

    /**
     * Only forwards to the superclass and creates no boxes.
     */
    public CheckboxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void buildSpecialisedView() {
        addInputs();
    }

    /**
     * Adds a CheckBox option for each element in the CheckboxFieldModel's options list
     */
    private void addInputs() {
        buttons = new ArrayList<>();
        for (OptionFieldModel.Option option : mModel.getOptions()) {
            final CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(option.getTitle());
            // The tag holds the option value, which both the preselection and updateModel compare
            // against.
            checkBox.setTag(option.getValue());
            checkBox.setTextSize(mTheme.getTextFontSize());

            LinearLayout.LayoutParams parametersMatchWrap = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int verticalMargin = ViewUtils.dpToPx(getContext(), 7);
            // Shifts each box 7 dp left, with 7 dp above and below it.
            parametersMatchWrap.setMargins(ViewUtils.dpToPx(getContext(), -7), verticalMargin, 0, verticalMargin);
            checkBox.setLayoutParams(parametersMatchWrap);
            checkBox.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The argument is ignored because the selection is read from all the boxes.
                    updateModel(null);
                }
            });
            checkBox.setTypeface(mTheme.getFont(getContext()));
            checkBox.setTextColor(mTheme.getTextColor());

            // Button tint lists exist only from API 21; older devices keep the default box colour.
            if (Build.VERSION.SDK_INT >= 21) {
                int[][] states = new int[][]{
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{android.R.attr.state_enabled}
                };
                int[] colors = new int[]{
                        Color.BLACK,
                        mTheme.getAccentColor()
                };
                ColorStateList colorStateList = new ColorStateList(states, colors);
                checkBox.setButtonTintList(colorStateList);
            }
            mRootView.addView(checkBox);
            buttons.add(checkBox);
        }
        // Each stored value checks every box whose tag equals it, so a value shared by two options
        // checks both, and a value matching no tag changes nothing.
        if (mModel.isValidForSubmission()) {
            for (String storedValue : mModel.getFieldValue()) {
                for (CheckBox button : buttons) {
                    if (button.getTag().equals(storedValue)) {
                        button.setChecked(true);
                    }
                }
            }
        }
    }

    @Override
    protected void updateModel(Object value) {
        // Collects tags in box order, so checking the third and then the first option stores them
        // as [first, third].
        LinkedList<String> selected = new LinkedList<>();
        for (CheckBox button : buttons) {
            if (button.isChecked()) {
                selected.add((String) button.getTag());
            }
        }
        mModel.setFieldValue(selected);
    }

    @Override
    protected List<String> getValueFromModel() {
        return mModel.getFieldValue();
    }

    @Override
    protected boolean isValueEmpty() {
        // An empty list, for example after unchecking the last box, counts as no answer.
        return getValueFromModel().size() == 0;
    }
}
