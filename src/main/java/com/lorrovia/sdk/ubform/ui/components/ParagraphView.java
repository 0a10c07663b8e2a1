/*
 * Shows read-only text, either plain or parsed as HTML with clickable links, in the theme's
 * colours and font. Unlike the other field views, it does not call buildGeneralView, so it has no
 * title, no error label and no inner container, and the text view is added straight to this
 * layout. It holds no value, reports itself as empty and always passes validation.
 */
package com.lorrovia.sdk.ubform.ui.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovia.sdk.ubform.models.FieldsModels.ParagraphFieldModel;
import com.lorrovia.sdk.ubform.utils.ViewUtils;

@SuppressLint("ViewConstructor")
class ParagraphView extends FieldView<ParagraphFieldModel> {

    public ParagraphView(Context context, ParagraphFieldModel model) {
        super(context, model);
        // Calling buildSpecialisedView directly skips the title, error label and mRootView, so
        // nothing here may use mRootView.
        buildSpecialisedView();
    }

    public ParagraphView (Context context,
                          AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void buildSpecialisedView() {
        setOrientation(LinearLayout.VERTICAL);
        // Adds 36 dp of space above the text and 8 dp below it.
        setPadding(0, ViewUtils.dpToPx(getContext(), 36), 0, ViewUtils.dpToPx(getContext(), 8));
        addParagraph();
    }

    private void addParagraph() {
        String paragraphValue = mModel.getFieldValue();
        TextView paragraph = new TextView(getContext());
        paragraph.setTextSize(mTheme.getTextFontSize());
        paragraph.setLinkTextColor(mTheme.getAccentColor());
        paragraph.setTextColor(mTheme.getTextColor());
        paragraph.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
        // HTML links become clickable only once LinkMovementMethod is set; plain text is shown as
        // it is.
        if (mModel.isHtml()) {
            paragraph.setText(Html.fromHtml(paragraphValue));
            paragraph.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            paragraph.setText(paragraphValue);
        }
        paragraph.setTypeface(mTheme.getFont(getContext()));
        addView(paragraph);
    }

    @Override
    protected Object getValueFromModel() {
        return null;
    }

    @Override
    protected void updateModel(Object object) {

    }

    @Override
    protected boolean isValueEmpty() {
        return true;
    }

    /**
     * Always valid and never shows an error, because there is no input to check.
     */
    @Override
    public boolean validate() {
        return true;
    }
}
