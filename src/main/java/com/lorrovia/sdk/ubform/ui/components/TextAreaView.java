/*
 * Turns the inherited text field into a multi-line text area. Every edit is copied into the model.
 * On focus the hint is hidden and the underline is tinted with the accent colour. When focus
 * leaves an empty box, the placeholder comes back and the underline takes the hint colour.
 */
package com.lorrovia.sdk.ubform.ui.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lorrovia.sdk.ubform.models.FieldsModels.TextAreaFieldModel;

@SuppressLint("ViewConstructor")
class TextAreaView extends USATextView {

    public TextAreaView(Context context, TextAreaFieldModel field) {
        super(context, field);
    }

    @Override
    protected void buildSpecialisedView() {
        // Runs the parent's build first, then adjusts the txtBox that the parent uses.
        super.buildSpecialisedView();
        addTextArea();
    }

    private void addTextArea() {
        txtBox.setSingleLine(false);
        txtBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit, so the model always holds the full current text.
                updateModel(s.toString());
            }
        });

        txtBox.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    txtBox.setHint(null);
                    // mutate() gives this box its own copy of the background, so the tint does not
                    // spread to other views sharing the same drawable.
                    txtBox.getBackground().mutate().setColorFilter(mTheme.getAccentColor(), PorterDuff.Mode.SRC_ATOP);
                } else {
                    if (txtBox.getText().toString().isEmpty()) {
                        txtBox.setHint(mModel.getPlaceholder());
                    }
                    txtBox.getBackground().mutate().setColorFilter(mTheme.getHintColor(), PorterDuff.Mode.MULTIPLY);
                }
            }
        });

        // When customValidation() is true, the stored value is put back into the box. The watcher
        // above is already attached, so it writes the same text to the model again.
        if (mModel.customValidation()) {
            txtBox.setText(mModel.getFieldValue());
        }
    }
}
