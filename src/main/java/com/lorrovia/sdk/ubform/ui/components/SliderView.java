/*
 * Builds a rating field as a SeekBar with low and high end labels and a live value label, all
 * coloured from the theme. It works in two scales. NPS runs 0–10 and the stored value equals the
 * progress. Otherwise it runs 1 to scale, and the stored value is the progress plus one. A thin
 * underscore view turns the accent colour while the thumb is dragged and goes back to the hint
 * colour on release. A model value below zero counts as empty.
 */
package com.lorrovia.sdk.ubform.ui.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorrovia.sdk.ubform.R;
import com.lorrovia.sdk.ubform.models.FieldsModels.RatingFieldModel;
import com.lorrovia.sdk.ubform.utils.ViewUtils;

@SuppressLint("ViewConstructor")
class SliderView extends FieldView<RatingFieldModel> {
    private TextView resultLabel;
    private View underscore;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderView(Context context, RatingFieldModel model) {
        super(context, model);
        // Only this constructor builds the UI; the attribute-set constructor leaves it unbuilt.
        buildGeneralView();
    }

    @Override
    protected void buildSpecialisedView() {
        addSeekBar();
    }

    @Override
    protected boolean isValueEmpty() {
        // Unboxes the model's Integer, so a null field value would throw here. Any negative number
        // means no rating yet.
        return getValueFromModel() < 0;
    }

    @Override
    protected void updateModel(Object value) {
        mModel.setFieldValue(value);
    }

    @Override
    protected Integer getValueFromModel() {
        return mModel.getFieldValue();
    }

    private void addSeekBar() {
        View view = inflate(getContext(), R.layout.seek_bar, null);

        final SeekBar seekBar = view.findViewById(R.id.seekBar);
        // A generated id is needed so the labels row can be placed BELOW the seek bar through a
        // RelativeLayout rule.
        int viewID = ViewUtils.generateViewId();
        seekBar.setId(viewID);

        LinearLayout labelsLayout = (LinearLayout) view.findViewById(R.id.labelLayout);
        RelativeLayout.LayoutParams labelsParams = (RelativeLayout.LayoutParams) labelsLayout.getLayoutParams();
        labelsParams.addRule(RelativeLayout.BELOW, viewID);
        labelsLayout.setLayoutParams(labelsParams);

        RelativeLayout.LayoutParams seekBarParameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The new params replace the ones from the layout file, so the seek bar is full width with
        // a 6dp negative left margin.
        seekBarParameters.setMargins(ViewUtils.dpToPx(getContext(), -6), 0, 0, 0);
        seekBar.setLayoutParams(seekBarParameters);

        resultLabel = (TextView) view.findViewById(R.id.valueLabel);
        resultLabel.setTypeface(mTheme.getFont(getContext()));
        resultLabel.setTextColor(mTheme.getTextColor());
        resultLabel.setTextSize(mTheme.getTextFontSize());

        underscore = view.findViewById(R.id.underscore);
        underscore.setBackgroundColor(mTheme.getHintColor());

        TextView lowLabelTxtView = (TextView) view.findViewById(R.id.leftLabel);
        TextView highLabelTxtView = (TextView) view.findViewById(R.id.rightLabel);

        lowLabelTxtView.setText(mModel.getLow());
        highLabelTxtView.setText(mModel.getHigh());
        lowLabelTxtView.setTextColor(mTheme.getTextColor());
        highLabelTxtView.setTextColor(mTheme.getTextColor());
        lowLabelTxtView.setTypeface(mTheme.getFont(getContext()));
        highLabelTxtView.setTypeface(mTheme.getFont(getContext()));
        lowLabelTxtView.setTextSize(mTheme.getMiniFontSize());
        highLabelTxtView.setTextSize(mTheme.getMiniFontSize());

        mRootView.addView(view);

        // Tints are applied before the max is set, on whichever progress drawable layer is
        // current.
        setColors(seekBar);
        if (mModel.isNPS()) {
            seekBar.setMax(10);
            // The label shows the bottom of each scale before any input: 0 for NPS and 1
            // otherwise.
            resultLabel.setText("0");
        } else {
            // The SeekBar counts from 0, so a scale of 5 gives max 4, and progress 0–4 maps to
            // values 1–5. A scale of 0 or less falls back to max 9, which means values 1–10.
            int max = mModel.getScale();
            max = max > 0 ? max - 1 : 9;
            seekBar.setMax(max);
            resultLabel.setText("1");
        }

        // Restores a stored value. It sets the label and converts back to progress. For example, a
        // non-NPS value of 3 becomes progress 2, while an NPS value of 3 stays progress 3.
        if (mModel.customValidation()) {
            int value = getValueFromModel();
            resultLabel.setText(String.valueOf(value));
            int progress = mModel.isNPS() ? value : value - 1;
            seekBar.setProgress(progress);
        }

        // The listener is attached after the restore, so setProgress above does not write back
        // into the model. After this point, every progress change updates both the label and the
        // model, whether or not the user made it.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mModel.isNPS()) {
                    resultLabel.setText(String.valueOf(progress));
                    updateModel(progress);
                } else {
                    resultLabel.setText(String.valueOf(progress + 1));
                    updateModel(progress + 1);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                underscore.setBackgroundColor(mTheme.getAccentColor());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                underscore.setBackgroundColor(mTheme.getHintColor());
            }
        });
    }

    /**
     * Colours the thumb and all three progress layers (progress, secondary progress and
     * background) with the accent colour using SRC_ATOP, so the track and the filled part look the
     * same.
     */
    private void setColors(SeekBar seekBar) {
        PorterDuff.Mode filterMode = PorterDuff.Mode.SRC_ATOP;
        int accentColor = mTheme.getAccentColor();

        // getCurrent picks the drawable for the current state when the progress drawable is a
        // state-based container. The cast expects a LayerDrawable.
        LayerDrawable progressBarDrawable = (LayerDrawable) seekBar.getProgressDrawable().getCurrent();

        Drawable progressDrawable = progressBarDrawable.findDrawableByLayerId(android.R.id.progress);
        Drawable progressPreviewDrawable = progressBarDrawable.findDrawableByLayerId(android.R.id.secondaryProgress);
        Drawable progressBackgroundDrawable = progressBarDrawable.findDrawableByLayerId(android.R.id.background);

        // getThumb exists only from API 16, so on older devices the thumb keeps its default
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Drawable thumbDrawable = seekBar.getThumb();
            thumbDrawable.setColorFilter(accentColor, filterMode);
        }

        progressDrawable.setColorFilter(accentColor, filterMode);
        progressPreviewDrawable.setColorFilter(accentColor, filterMode);
        progressBackgroundDrawable.setColorFilter(accentColor, filterMode);

        progressBarDrawable.setDrawableByLayerId(android.R.id.progress, progressDrawable);
        progressBarDrawable.setDrawableByLayerId(android.R.id.secondaryProgress, progressPreviewDrawable);
        progressBarDrawable.setDrawableByLayerId(android.R.id.background, progressBackgroundDrawable);
    }

}
