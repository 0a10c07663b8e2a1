/*
 * Email input field that reuses USATextView entirely and only switches its text box to the
 * email-address keyboard.
 */
package com.lorrovia.sdk.ubform.ui.components;

import android.content.Context;
import android.text.InputType;

import com.lorrovia.sdk.ubform.models.FieldsModels.EmailFieldModel;

@SuppressWarnings("ViewConstructor")
class EmailView extends USATextView {

    public EmailView(Context context, EmailFieldModel model) {
        super(context, model);
    }

    @Override
    protected void addTextInput() {
        // Must run first, because the parent creates txtBox.
        super.addTextInput();
        txtBox.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }
}
