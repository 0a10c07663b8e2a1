/*
 * Defines the plain models that form sections are built from: value fields shown beside a label
 * (static text, an edit box or a spinner), label/value rows, buttons, picture lists and document
 * rows. They hold data and listeners only, and section views read them through getters.
 * FormView.getFormData uses an edit field's id to find its view and its tag as the key of the
 * typed value. Most fields are final and fixed by constructors; hints, gravity, data type and a
 * few others are set afterwards.
 */
package ae.gov.jalbenex.form;

import android.view.View;

import java.util.List;

/**
 * Field and row models the form sections are built from.
 */
public class FormModel {

    /**
     * DomesticWorkerSponsorSearchPage marks its numeric inputs with NUMERIC; other fields leave
     * the type null.
     */
    public enum FieldDataType {
        NUMERIC
    }

    /**
     * An edit field carries at most one rule, given through EditTextField.setFieldValidationRule.
     */
    public enum FieldValidationRule {
        MINIMUM_TWO_CHAR
    }

    /**
     * Base of the values a label/value row can show.
     */
    public abstract static class ValueField {
        /**
         * View id of the field's widget, which getFormData uses to find the edit box. The search
         * pages number edit and spinner fields from seedId, while TextField always passes 0.
         */
        protected final int id;
        protected final int textColor;
        protected final int weight;
        protected String text;
        /**
         * Key under which getFormData stores an edit field's value, for example "passportnumber";
         * TextField passes null because labels are not read back.
         */
        protected String tag;
        protected String typeface;
        /**
         * Public, and also reachable through setGravity. EditTextField fills it in its
         * constructor; the other kinds keep 0 until setGravity is called.
         */
        public int gravity;
        public FieldDataType fieldDataType;

        /**
         * Package-private, so only classes in this package can extend ValueField.
         */
        ValueField(int id, int textColor, int weight, String text, String tag) {
            this.id = id;
            this.textColor = textColor;
            this.weight = weight;
            this.text = text;
            this.tag = tag;
        }

        public int getId() {
            return id;
        }

        public int getTextColor() {
            return textColor;
        }

        public int getWeight() {
            return weight;
        }

        public String getText() {
            return text;
        }

        public String getTag() {
            return tag;
        }

        public String getTypeface() {
            return typeface;
        }

        public int getGravity() {
            return gravity;
        }

        public void setGravity(int gravity) {
            this.gravity = gravity;
        }

        public FieldDataType getFieldDataType() {
            return fieldDataType;
        }

        public void setFieldDataType(FieldDataType fieldDataType) {
            this.fieldDataType = fieldDataType;
        }
    }

    /**
     * Static text for labels and titles; textAllCaps starts false.
     */
    public static class TextField extends ValueField {
        private boolean textAllCaps;

        public TextField(int textColor, int weight, int textStyle, String text) {
            // A label gets id 0 and a null tag because getFormData only reads EditTextField
            // values.
            super(0, textColor, weight, text, null);
        }

        public boolean isTextAllCaps() {
            return textAllCaps;
        }

        public void setTextAllCaps(boolean textAllCaps) {
            this.textAllCaps = textAllCaps;
        }
    }

    public static class EditTextField extends ValueField {
        private final int imeAction;
        /**
         * Fixed at construction; there is no setter for it.
         */
        private final boolean calender;
        private String hint;
        private int lines;
        private boolean focus;
        private FieldValidationRule fieldValidationRule;

        /**
         * Constructor for a plain text input, with calender set to false.
         */
        public EditTextField(int id, int textColor, int weight, int imeAction, int gravity, String text, String tag) {
            this(id, textColor, weight, imeAction, gravity, text, tag, false);
        }

        public EditTextField(int id, int textColor, int weight, int imeAction, int gravity, String text, String tag, boolean calender) {
            super(id, textColor, weight, text, tag);
            this.imeAction = imeAction;
            // Writes straight to the public gravity field inherited from ValueField.
            this.gravity = gravity;
            this.calender = calender;
        }

        public int getImeAction() {
            return imeAction;
        }

        public boolean isCalender() {
            return calender;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public int getLines() {
            return lines;
        }

        public boolean isFocus() {
            return focus;
        }

        public FieldValidationRule getFieldValidationRule() {
            return fieldValidationRule;
        }

        public void setFieldValidationRule(FieldValidationRule fieldValidationRule) {
            this.fieldValidationRule = fieldValidationRule;
        }
    }

    /**
     * Spinner over a list of choices of any type T; the text color is always 0. The list is stored
     * by reference, so later changes to it show through getData.
     */
    public static class SpinnerField<T> extends ValueField {
        private final List<T> data;
        private String hint;

        public SpinnerField(int id, int weight, String text, List<T> data, String tag) {
            super(id, 0, weight, text, tag);
            this.data = data;
        }

        public List<T> getData() {
            return data;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }
    }

    /**
     * One label beside one value. clickListener may be null, as the search pages pass. hasDivider
     * starts true and margins null, and this class has no setter for either.
     */
    public static class LabelValueRow {
        private final TextField label;
        private final ValueField value;
        private final View.OnClickListener clickListener;
        private int[] margins;
        private boolean hasDivider = true;

        public LabelValueRow(TextField label, ValueField value, View.OnClickListener clickListener) {
            this.label = label;
            this.value = value;
            this.clickListener = clickListener;
        }

        public TextField getLabel() {
            return label;
        }

        public ValueField getValue() {
            return value;
        }

        public View.OnClickListener getClickListener() {
            return clickListener;
        }

        public int[] getMargins() {
            return margins;
        }

        public boolean isHasDivider() {
            return hasDivider;
        }
    }

    /**
     * Button model whose values are all fixed at construction. ScrollablePictureListSection reads
     * its text, color and listener.
     */
    public static class ButtonField {
        private final int textColor;
        private final int fontSize;
        private final int weight;
        private final String text;
        private final View.OnClickListener clickListener;

        public ButtonField(int textColor, int fontSize, int weight, String text, View.OnClickListener clickListener) {
            this.textColor = textColor;
            this.fontSize = fontSize;
            this.weight = weight;
            this.text = text;
            this.clickListener = clickListener;
        }

        public int getTextColor() {
            return textColor;
        }

        public int getFontSize() {
            return fontSize;
        }

        public int getWeight() {
            return weight;
        }

        public String getText() {
            return text;
        }

        public View.OnClickListener getClickListener() {
            return clickListener;
        }
    }

    /**
     * Pictures given as a list of URLs, stored by reference. The listener can be set after
     * construction; ScrollablePictureListSection attaches it to every picture's frame and tags
     * each frame with the picture's index.
     */
    public static class PictureList {
        private final int weight;
        private final List<String> urls;
        private View.OnClickListener listener;

        public PictureList(int weight, List<String> urls) {
            this.weight = weight;
            this.urls = urls;
        }

        public int getWeight() {
            return weight;
        }

        public List<String> getUrls() {
            return urls;
        }

        public View.OnClickListener getListener() {
            return listener;
        }

        public void setListener(View.OnClickListener listener) {
            this.listener = listener;
        }
    }

    /**
     * One document row. A textColor of 0 leaves the action label in its default color in
     * DocumentListSection.
     */
    public static class DocumentListRow {
        private final String imageUrl;
        private final String actionText;
        private final String title;
        private final int textColor;
        private final View.OnClickListener clickListener;

        public DocumentListRow(String imageUrl, String actionText, String title, int textColor, View.OnClickListener clickListener) {
            this.imageUrl = imageUrl;
            this.actionText = actionText;
            this.title = title;
            this.textColor = textColor;
            this.clickListener = clickListener;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getActionText() {
            return actionText;
        }

        public String getTitle() {
            return title;
        }

        public int getTextColor() {
            return textColor;
        }

        public View.OnClickListener getClickListener() {
            return clickListener;
        }
    }
}
