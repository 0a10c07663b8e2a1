/*
 * Maps one JSON field element to the concrete FieldModel subclass named by its "type" string, so a
 * page can build its fields without knowing their classes. "mood" is the only type that also
 * consults "mode", which chooses between star and mood models. Any unrecognised type aborts
 * parsing with an unchecked exception.
 */
package com.lorrovia.sdk.ubform.models.FieldsModels;

import com.lorrovia.sdk.ubform.models.PageModel;

import org.json.JSONException;
import org.json.JSONObject;

///////////////////////////////////////////////////////////////////////////
// This class is used to know which kind of field have to be parsed
///////////////////////////////////////////////////////////////////////////
public final class FieldModelFactory {
    private static final String JSON_KEY_TYPE = "type";
    private static final String JSON_KEY_MODE = "mode";
    private static final String JSON_TYPE_KEY_COMMENT = "comment";
    private static final String JSON_TYPE_KEY_EMAIL = "email";
    private static final String JSON_TYPE_KEY_NPS = "nps";
    private static final String JSON_TYPE_KEY_RATING = "rating";
    private static final String JSON_TYPE_KEY_MOOD = "mood";
    private static final String JSON_TYPE_KEY_MOOD_STAR = "star";
    private static final String JSON_TYPE_KEY_RADIO = "radio";
    private static final String JSON_TYPE_KEY_CHOICE = "choice";
    private static final String JSON_TYPE_KEY_CHECKBOX = "checkbox";
    private static final String JSON_TYPE_KEY_TEXT = "text";
    private static final String JSON_TYPE_KEY_TEXT_AREA = "textArea";
    private static final String JSON_TYPE_KEY_PARAGRAPH = "paragraph";
    private static final String JSON_TYPE_KEY_HEADER = "header";


    /**
     * The private constructor keeps this a static-only helper.
     */
    private FieldModelFactory() {
    }

    /**
     * Each model's own constructor parses the rest of elem, so any JSONException it throws, such
     * as one for a missing "options" array, propagates from here. A missing "type" key throws
     * JSONException at the first line.
     */
    public static FieldModel getConcreteField(JSONObject elem, PageModel pageModel) throws JSONException {
        String type = elem.getString(JSON_KEY_TYPE);
        String mode;
        switch (type) {
            case JSON_TYPE_KEY_COMMENT:
                return new CommentFieldModel(elem, pageModel);
            case JSON_TYPE_KEY_EMAIL:
                return new EmailFieldModel(elem, pageModel);
            // nps and rating share RatingFieldModel and differ only in the boolean argument: true
            // for nps, false for rating.
            case JSON_TYPE_KEY_NPS:
                return new RatingFieldModel(elem, pageModel, true);
            case JSON_TYPE_KEY_RATING:
                return new RatingFieldModel(elem, pageModel, false);
            case JSON_TYPE_KEY_MOOD:
                // A missing "mode" is treated as empty and falls through to MoodFieldModel; only
                // the exact string "star" picks StarFieldModel.
                if (elem.has(JSON_KEY_MODE)){
                    mode = elem.getString(JSON_KEY_MODE);
                } else {
                    mode = "";
                }
                if (JSON_TYPE_KEY_MOOD_STAR.equals(mode)) {
                    return new StarFieldModel(elem, pageModel);
                } else {
                    return new MoodFieldModel(elem, pageModel);
                }
            case JSON_TYPE_KEY_RADIO:
                return new RadioFieldModel(elem, pageModel);
            case JSON_TYPE_KEY_CHOICE:
                return new ChoiceFieldModel(elem, pageModel);
            case JSON_TYPE_KEY_CHECKBOX:
                return new CheckboxFieldModel(elem, pageModel);
            case JSON_TYPE_KEY_TEXT:
                return new TextFieldModel(elem, pageModel);
            case JSON_TYPE_KEY_TEXT_AREA:
                return new TextAreaFieldModel(elem, pageModel);
            case JSON_TYPE_KEY_PARAGRAPH:
                return new ParagraphFieldModel(elem, pageModel);
            case JSON_TYPE_KEY_HEADER:
                return new HeaderFieldModel(elem, pageModel);
            // Throws RuntimeException rather than JSONException, so a caller that catches only
            // JSONException will not catch an unknown type such as "slider".
            default:
                throw new RuntimeException("Unknown config type: " + type);
        }
    }
}
