/*
 * Maps a form field model to the view that renders it, by switching on the model's type and
 * casting the model to the matching subclass. Each case constructs its view directly, and those
 * constructors build the full UI straight away. A type without a case leaves the result null, so
 * callers get null rather than an exception. RATING and NPS models share one view class.
 */
package com.lorrovia.sdk.ubform.ui.components;

import android.content.Context;

import com.lorrovia.sdk.ubform.models.FieldsModels.CheckboxFieldModel;
import com.lorrovia.sdk.ubform.models.FieldsModels.ChoiceFieldModel;
import com.lorrovia.sdk.ubform.models.FieldsModels.EmailFieldModel;
import com.lorrovia.sdk.ubform.models.FieldsModels.FieldModel;
import com.lorrovia.sdk.ubform.models.FieldsModels.MoodFieldModel;
import com.lorrovia.sdk.ubform.models.FieldsModels.ParagraphFieldModel;
import com.lorrovia.sdk.ubform.models.FieldsModels.RadioFieldModel;
import com.lorrovia.sdk.ubform.models.FieldsModels.RatingFieldModel;
import com.lorrovia.sdk.ubform.models.FieldsModels.StarFieldModel;
import com.lorrovia.sdk.ubform.models.FieldsModels.TextAreaFieldModel;
import com.lorrovia.sdk.ubform.models.FieldsModels.TextFieldModel;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class FieldViewFactory {

    // Private constructor, because the class is only a holder for the static build method.
    private FieldViewFactory() {
    }

    /**
     * Create a {@link FieldView subclass} based on the given FieldModel's type.
     *
     * @param context {@link Context} object to use to create the FieldView.
     * @param model   {@link FieldModel} that contains the information to fill the FieldView.
     * @return The generated {@link FieldView}.
     */
    public static FieldView build(Context context, FieldModel model) {
        // Stays null when the type matches no case below.
        FieldView fieldView = null;
        // Switching on an enum throws a NullPointerException if getType returns null.
        switch (model.getType()) {
            case TEXT:
                // Each cast assumes getType agrees with the model's runtime class; a mismatch
                // throws a ClassCastException.
                TextFieldModel textModel = (TextFieldModel) model;
                fieldView = new USATextView(context, textModel);
                break;
            case RADIO:
                RadioFieldModel radioModel = (RadioFieldModel) model;
                fieldView = new RadioView(context, radioModel);
                break;
            case CHECKBOX:
                CheckboxFieldModel checkboxModel = (CheckboxFieldModel) model;
                fieldView = new CheckboxView(context, checkboxModel);
                break;
            case TEXT_AREA:
                TextAreaFieldModel textareaModel = (TextAreaFieldModel) model;
                fieldView = new TextAreaView(context, textareaModel);
                break;
            case EMAIL:
                EmailFieldModel emailModel = (EmailFieldModel) model;
                fieldView = new EmailView(context, emailModel);
                break;
            case STAR:
                StarFieldModel starModel = (StarFieldModel) model;
                fieldView = new StarView(context, starModel);
                break;
            // RATING and NPS both need a RatingFieldModel and are both drawn as a SliderView.
            case RATING:
            case NPS:
                RatingFieldModel ratingModel = (RatingFieldModel) model;
                fieldView = new SliderView(context, ratingModel);
                break;
            case MOOD:
                MoodFieldModel moodModel = (MoodFieldModel) model;
                fieldView = new MoodView(context, moodModel);
                break;
            case PARAGRAPH:
                ParagraphFieldModel paragraphModel = (ParagraphFieldModel) model;
                fieldView = new ParagraphView(context, paragraphModel);
                break;
            case CHOICE:
                ChoiceFieldModel choiceModel = (ChoiceFieldModel) model;
                fieldView = new PickerView(context, choiceModel);
                break;
        }
        return fieldView;
    }
}
