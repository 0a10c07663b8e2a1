/*
 * Renders a single-choice mood scale as a centred row of equally wide cells, each holding a
 * two-state image button. Clicking a button disables every button, enables the clicked one, stores
 * its index in the model and broadcasts the new rating locally. The index of each button comes
 * from its option's value or its position, and it selects the button's drawables and the stored
 * value. The broadcast manager is assigned after the views are built and is only read from click
 * handlers, which cannot run until construction ends.
 */
package com.lorrovia.sdk.ubform.ui.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorrovia.sdk.ubform.models.FieldsModels.MoodFieldModel;
import com.lorrovia.sdk.ubform.ui.customViews.DoubleDrawableButton;
import com.lorrovia.sdk.ubform.utils.ThemeConfig;
import com.lorrovia.sdk.ubform.utils.ViewUtils;

import java.util.List;
import java.util.Vector;

@SuppressLint("ViewConstructor")
class MoodView extends FieldView<MoodFieldModel> {

    /**
     * All mood buttons in option order, so resetButtons can clear every one before a single button
     * is enabled.
     */
    private Vector<DoubleDrawableButton> buttons;
    private final LocalBroadcastManager localBroadcastManager;

    public MoodView(Context context, MoodFieldModel model) {
        super(context, model);
        buildGeneralView();
        localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
    }

    @Override
    protected void buildSpecialisedView() {
        buttons = new Vector<>();
        addMood();
        ((LayoutParams) mTitleLabel.getLayoutParams()).setMargins(0, 0, 0, 0);
    }

    /**
     * Adds a horizontal layout to hold the different mood buttons
     */
    private void addMood() {
        LinearLayout layout = addHorizontalLayout();
        layout.setGravity(Gravity.CENTER);

        // Width 0 with weight 1 splits the row equally, so 5 options get a fifth each; this one
        // params object is shared by every cell.
        LinearLayout.LayoutParams nestMoodParams = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f);
        int margin = ViewUtils.dpToPx(getContext(), 6);
        nestMoodParams.setMargins(0, margin, 0, 0);
        RelativeLayout.LayoutParams moodParamsButton = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // In RelativeLayout, -1 is the value for TRUE, which centres the button in its cell.
        moodParamsButton.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

        ThemeConfig themeConfig = mModel.getPageModel().getThemeConfig();
        List<MoodFieldModel.Option> moodValues = mModel.getOptions();

        for (int i = 0; i < moodValues.size(); i++) {
            MoodFieldModel.Option option = moodValues.get(i);
            // Uses the option value when it is positive, otherwise the 1-based position. A value
            // of 3 selects mood_3, or entry 2 of a theme emoticon array.
            final int buttonIndex = option.getValue() > 0 ? option.getValue() : i + 1;

            RelativeLayout nestMoodLayout = new RelativeLayout(getContext());
            nestMoodLayout.setLayoutParams(nestMoodParams);
            final DoubleDrawableButton button = new DoubleDrawableButton(getContext());
            button.setLayoutParams(moodParamsButton);


            if (themeConfig.getEnabledEmoticonArray() != null) {
                // A theme array is indexed from 0, so index 3 reads entry 2; without a theme
                // array, drawables are looked up by name in the app package.
                button.setEnabledDrawable(ContextCompat.getDrawable(getContext(), themeConfig.getEnabledEmoticonArray()[buttonIndex - 1]));
            } else {
                int enabledId = getResources().getIdentifier("mood_" + buttonIndex, "drawable", getContext().getPackageName());
                button.setEnabledDrawable(ContextCompat.getDrawable(getContext(), enabledId));
            }

            if (themeConfig.getDisabledEmoticonArray() != null) {
                button.setDisabledDrawable(ContextCompat.getDrawable(getContext(), themeConfig.getDisabledEmoticonArray()[buttonIndex - 1]));
            }

            // Every button starts disabled, and only the stored value enables one below.
            button.disable();

            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing all buttons first keeps at most one mood selected.
                    resetButtons();
                    button.enable();
                    updateModel(buttonIndex);
                }
            });

            nestMoodLayout.addView(button);
            layout.addView(nestMoodLayout);
            buttons.add(button);
            // Restores the stored selection: a model value of 4 enables the button whose index is
            // 4.
            if (mModel.getFieldValue() == buttonIndex) {
                button.enable();
            }
        }
    }

    /**
     * Disables all the buttons
     */
    private void resetButtons() {
        for (DoubleDrawableButton button : buttons) {
            button.disable();
        }
    }

    @Override
    protected void updateModel(Object value) {
        mModel.setFieldValue(value);
        // Sends the value back from the model after setting it, so listeners get what the model
        // holds.
        Intent intent = new Intent("com.lorrovia.ratingChanged");
        intent.putExtra("ratingValue", mModel.getFieldValue());
        localBroadcastManager.sendBroadcast(intent);
    }

    @Override
    protected Object getValueFromModel() {
        return mModel.getFieldValue();
    }

    @Override
    protected boolean isValueEmpty() {
        // The value is read as an int, and anything below 1, such as 0, counts as no mood chosen.
        return (int) getValueFromModel() < 1;
    }
}
