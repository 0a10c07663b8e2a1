/*
 * Shows a five-star RatingBar with whole-star steps. Changes are written to the model, and a local
 * broadcast carrying the new value goes out on every change. The listener keeps the rating at one
 * star or more, so a rating dropped below one snaps back to one. A value below one counts as
 * empty.
 */
package com.lorrovia.sdk.ubform.ui.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorrovia.sdk.ubform.models.FieldsModels.StarFieldModel;
import com.lorrovia.sdk.ubform.utils.ViewUtils;

@SuppressLint("ViewConstructor")
public class StarView extends FieldView<StarFieldModel> {
    private RatingBar ratingBar;
    private LocalBroadcastManager localBroadcastManager;

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StarView(Context context, StarFieldModel model) {
        super(context, model);
        // The RatingBar is created before buildGeneralView, since addStars configures this
        // instance rather than creating its own.
        ratingBar = new RatingBar(context);
        buildGeneralView();
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
    }

    @Override
    protected void buildSpecialisedView() {
        addStars();
    }

    @Override
    protected boolean isValueEmpty() {
        return getValueFromModel() < 1;
    }

    @Override
    protected void updateModel(Object value) {
        mModel.setFieldValue(value);
        // Every model update is also sent as an in-process broadcast with the value under
        // "ratingValue", so other components can react without a reference to this view.
        Intent intent = new Intent("com.lorrovia.ratingChanged");
        intent.putExtra("ratingValue", mModel.getFieldValue());
        localBroadcastManager.sendBroadcast(intent);
    }

    @Override
    protected Integer getValueFromModel() {
        return mModel.getFieldValue();
    }

    private void addStars() {
        LinearLayout horizontalLayout = addHorizontalLayout();
        horizontalLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        ratingBar.setMax(5);
        ratingBar.setStepSize(1f);
        // Star count 0 here, combined with the 57dp height set later, leaves the bar's width to
        // its layout params rather than to a fixed star count.
        ratingBar.setNumStars(0);

        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        // Layers 1 and 2 of the progress drawable get a fixed colour. Layer 0 keeps its default
        // look.
        stars.getDrawable(2).setColorFilter(Color.parseColor("#EFC536"), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(Color.parseColor("#EFC536"), PorterDuff.Mode.SRC_ATOP);

        // A theme-supplied drawable, when present on API 21 and later, replaces the default look,
        // so the colour filters above have no effect then.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mTheme.getCustomRatingBarDrawable(getContext()) != null) {
            ratingBar.setProgressDrawableTiled(mTheme.getCustomRatingBarDrawable(getContext()));
        }

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Only user changes are stored directly. Changes made from code, such as restoring
                // a value, still pass through the check below.
                if (fromUser) {
                    updateModel(rating);
                }

                // Ratings under one, including a user dragging to zero, are forced back to one and
                // stored as 1f.
                if (rating < 1f) {
                    ratingBar.setRating(1f);
                    updateModel(1f);
                }
            }
        });

        horizontalLayout.addView(ratingBar);
        ViewGroup.LayoutParams parameters = ratingBar.getLayoutParams();
        parameters.height = ViewUtils.dpToPx(getContext(), 57);
        ratingBar.setLayoutParams(parameters);

        // Restores only non-negative values. A stored 0 is then raised to one by the listener.
        if (mModel.getFieldValue() > -1) {
            ratingBar.setRating(mModel.getFieldValue());
        }
    }
}
