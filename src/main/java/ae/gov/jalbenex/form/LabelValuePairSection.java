/*
 * Builds a vertical form section of label–value rows from LabelValueParams, one horizontal row
 * container per row, with an optional divider after it. createForm must run first: it stores the
 * params that every styling method reads for the language, then adds each row's label and value in
 * reading order, label first for "en" and value first for "ar". The value view depends on the
 * runtime type of the row's value field: read-only text, editable text that can open a date
 * picker, or tappable text that opens a searchable lookup list and keeps the chosen Lookup as its
 * tag. Widths inside a row are split by layout weight, which defaults to 5 when a field gives 0.
 */
package ae.gov.jalbenex.form;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.common.FilterListFragment;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.util.ActivityUtils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class LabelValuePairSection extends FormSection {
    /**
     * Parses and formats dates picked in the calendar dialog as zero-padded day/month/year; the
     * English locale keeps digits and separators independent of the device locale.
     */
    private static final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
    private static final DateFormat dateFormat2 = new SimpleDateFormat("E, dd MMM", Locale.ENGLISH);

    /**
     * Set by createForm and read by every styling method to pick fonts by language, so no view may
     * be built before createForm has stored it.
     */
    LabelValueParams sectionParams;


    public LabelValuePairSection(Context context) {
        super(context);
    }

    @Override
    public void configureSectionContainer() {
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public void createForm(FormParams sectionParams) {
        // A section type other than LABEL_VALUE_PAIRS builds nothing and only shows a short toast;
        // a language other than "en" or "ar" also leaves the section empty.
        if (sectionParams.getSectionType().equals(SectionType.LABEL_VALUE_PAIRS)) {
            this.sectionParams = (LabelValueParams) sectionParams;
            if (this.sectionParams.getLanguage().equals("en")) {
                startBakingEnForm();
            } else if (this.sectionParams.getLanguage().equals("ar")) {
                startBakingArForm();
            }
        } else {
            Toast.makeText(getContext(), "Improper data sent to this section", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void updateForm(FormParams updatedFormParams) {

    }

    /**
     * Only EditText views are affected, and only NUMERIC changes the input type; any other data
     * type keeps the keyboard the view already has.
     */
    private void setInputType(View view, FormModel.FieldDataType fieldDataType) {
        if (view instanceof EditText) {

            if (fieldDataType.equals(FormModel.FieldDataType.NUMERIC))
                ((EditText) view).setInputType(InputType.TYPE_CLASS_NUMBER);
        }

    }

    /**
     * Rows are added in list order with the label first, so it sits on the left; when the value
     * carries a data type, it is applied as the value's input type.
     */
    private void startBakingEnForm() {
        for (FormModel.LabelValueRow row : sectionParams.getLabelValueRows()) {
            LinearLayout rowContainer = createRowContainer(row);

            View label = createLabel(row.getLabel());
            View value = createValue(row.getValue());

            if (row.getValue().getFieldDataType() != null) {
                setInputType(value, row.getValue().getFieldDataType());
            }
            rowContainer.addView(label);
            rowContainer.addView(value);

            addView(rowContainer);
            if (row.isHasDivider()) {
                View divider = createRowDivider();
                addView(divider);
            }
        }
    }

    /**
     * Builds rows the same way as the English path, but adds the value before the label, so the
     * label ends up on the right of the horizontal row.
     */
    private void startBakingArForm() {
        for (FormModel.LabelValueRow row : sectionParams.getLabelValueRows()) {
            LinearLayout rowContainer = createRowContainer(row);

            View label = createLabel(row.getLabel());
            View value = createValue(row.getValue());
            rowContainer.addView(value);
            rowContainer.addView(label);
            addView(rowContainer);
            if (row.isHasDivider()) {
                View divider = createRowDivider();
                addView(divider);
            }
        }
    }

    /**
     * The divider is a full-width line whose height comes from a dimension resource; the
     * top-margin dimension is used for both top and bottom, so the gaps above and below the line
     * are equal.
     */
    private View createRowDivider() {
        LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.label_value_pair_row_divider_height));
        int margins = getResources().getDimensionPixelOffset(R.dimen.label_value_pair_row_divider_margin_top);
        dividerParams.setMargins(0, margins, 0, margins);
        View divider = new View(getContext());
        divider.setLayoutParams(dividerParams);
        divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorDividerGray));
        return divider;
    }

    /**
     * Dispatches on the runtime class of the field to the matching overload; a field that is none
     * of the three types yields null.
     */
    private View createValue(FormModel.ValueField field) {
        if (field instanceof FormModel.TextField) {
            return createValue((FormModel.TextField) field);
        }
        if (field instanceof FormModel.EditTextField) {
            return createValue((FormModel.EditTextField) field);
        }
        if (field instanceof FormModel.SpinnerField) {
            return createValue((FormModel.SpinnerField) field);
        }
        return null;
    }

    private View createValue(FormModel.TextField valueField) {
        TextView value = new TextView(getContext());
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        // Width is 0, so the row's LinearLayout splits space by weight: a label weight of 3 and a
        // value weight of 7 give the value 70 percent; a weight of 0 falls back to 5.
        params.weight = valueField.getWeight() != 0 ? valueField.getWeight() : 5;
        value.setLayoutParams(params);
        stylizeValue(valueField, value);
        value.setText(valueField.getText());
        // The field's id becomes the view id, so the value can be looked up by that id once the
        // section is built.
        value.setId(valueField.getId());
        return value;
    }

    private View createValue(FormModel.EditTextField valueField) {
        EditText value = new EditText(getContext());
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = valueField.getWeight() != 0 ? valueField.getWeight() : 5;
        value.setLayoutParams(params);
        stylizeValue(valueField, value);
        value.setText(valueField.getText());
        value.setHint(valueField.getHint());
        value.setId(valueField.getId());

        // Calendar fields are not focusable, so tapping never raises the keyboard and the click
        // goes straight to the listener that opens the date picker.
        if (valueField.isCalender()) {
            value.setOnClickListener(v -> {
                showDatePickerDialog(((EditText) v));
            });

            value.setFocusable(false);
        }

        return value;
    }

    private void showDatePickerDialog(final EditText editText) {
        // The dialog opens on today's date, taken from the device's default calendar.
        final Calendar c = Calendar.getInstance();


        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (view1, year, monthOfYear, dayOfMonth) -> {
            try {
                // DatePickerDialog reports a zero-based month, hence the +1. The unpadded string
                // is parsed and formatted again to add zero padding: dayOfMonth 5 and monthOfYear
                // 2 give "5/3/" plus the year, which becomes "05/03/" plus the year.
                String str = dayOfMonth + "/"
                        + (monthOfYear + 1) + "/" + year;
                editText.setText(dateFormat.format(dateFormat.parse(str)));

            } catch (ParseException e) {
                // A parse failure leaves the field's text unchanged and is reported to Crashlytics
                // and the log.
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }

        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));

        datePickerDialog.show();
    }

    private View createValue(FormModel.SpinnerField valueField) {

        TextView value = new TextView(getContext());

        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = valueField.getWeight() != 0 ? valueField.getWeight() : 5;
        value.setLayoutParams(params);
        value.setId(valueField.getId());
        // The hint is shown as the initial text and stays until a lookup is picked.
        value.setText(valueField.getHint());


        value.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the lookup list over the field's data, titled with the field's text and
                // with search enabled; the listener runs when the list returns its items.
                showValues(valueField.getData(), new FilterListFragment.OnReceiveFilterValuesListener() {
                    @Override
                    public void onReceiveSelectedFilter(List<Lookup> childLookups) {
                        Lookup selectedLookup = null;
                        // The loop does not stop at the first match, so if several lookups are
                        // flagged as selected, the last one wins.
                        for (Lookup childLookup : childLookups) {
                            if (childLookup.realmGet$isSelected()) {
                                selectedLookup = childLookup;
                            }
                        }
                        // With nothing selected, the view keeps its current text and tag;
                        // otherwise it shows the description and keeps the whole Lookup as its tag
                        // for code that reads the chosen value.
                        if (selectedLookup != null) {
                            value.setText(selectedLookup.getDescription());
                            value.setTag(selectedLookup);
                        }
                    }
                }, valueField.getText(), true);
            }
        });


        stylizeValue(valueField, value);
        return value;
    }

    /**
     * Gravity starts as LEFT and a nonzero field gravity overrides it; the font follows the
     * section language, the Arabic bold face for "ar" and the semibold Latin face otherwise.
     */
    private void stylizeValue(FormModel.SpinnerField field, TextView value) {
        value.setGravity(Gravity.LEFT);
        value.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMedium);
        if (sectionParams.getLanguage().equals("ar")) {
            value.setTypeface(TypefaceUtils.load(getResources().getAssets(), "fonts/NotoKufiArabic-Bold.ttf"));
        } else {
            value.setTypeface(TypefaceUtils.load(getResources().getAssets(), "fonts/SFUIText-Semibold.ttf"));
        }

        value.setEnabled(true);

        if (field.getGravity() != 0)
            value.setGravity(field.getGravity());

        value.setTextColor(Color.parseColor("#546684"));
    }

    /**
     * Wraps the list in a FilterListFragment dialog, shown through the support fragment manager of
     * the activity that hosts this view.
     */
    protected void showValues(List<Lookup> values, FilterListFragment.OnReceiveFilterValuesListener listener, String title, boolean isEnableSearch) {
        FilterListFragment dialog = FilterListFragment.newInstance(values, title, isEnableSearch);
        dialog.setOnReceiveFilterValuesListener(listener);
        dialog.show(ActivityUtils.getActivity(this).getSupportFragmentManager(), dialog.getTag());
    }


    private void stylizeValue(FormModel.TextField field, TextView value) {
        // A gravity of 0 means unset and falls back to RIGHT.
        if (field.gravity == 0) {
            value.setGravity(Gravity.RIGHT);
        } else {
            value.setGravity(field.gravity);
        }
        value.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMedium);
        // A non-empty typeface path from the field is loaded from assets; otherwise the section
        // language picks the Arabic or the Latin bold font.
        if (field.getTypeface() != null && !field.getTypeface().equals("")) {
            value.setTypeface(TypefaceUtils.load(getResources().getAssets(), field.getTypeface()));
        } else {
            if (sectionParams.getLanguage().equals("ar")) {
                value.setTypeface(TypefaceUtils.load(getResources().getAssets(), "fonts/NotoKufiArabic-Bold.ttf"));
            } else {
                value.setTypeface(TypefaceUtils.load(getResources().getAssets(), "fonts/SFUIText-Semibold.ttf"));
            }
        }
        value.setTag(field.getTag());

        // A transparent background and zero padding remove the default chrome, so the value text
        // lines up with its label.
        value.setBackground(new ColorDrawable(ContextCompat.getColor(getContext(), android.R.color.transparent)));
        value.setPadding(0, 0, 0, 0);

        // A text color of 0 means unset and falls back to the default value color.
        value.setTextColor(field.getTextColor() != 0 ? field.getTextColor() : Color.parseColor("#546684"));

        value.setAllCaps(true);
        // Long values wrap to at most two lines.
        value.setMaxLines(2);
    }

    private void stylizeValue(FormModel.EditTextField field, EditText value) {
        // Unlike the text value, gravity is applied as given, with no fallback when the field
        // gravity is 0.
        value.setGravity(field.getGravity());
        value.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMedium);
        if (field.getTypeface() != null && !field.getTypeface().equals("")) {
            value.setTypeface(TypefaceUtils.load(getResources().getAssets(), field.getTypeface()));
        } else {
            if (sectionParams.getLanguage().equals("ar")) {
                value.setTypeface(TypefaceUtils.load(getResources().getAssets(), "fonts/NotoKufiArabic-Bold.ttf"));
            } else {
                value.setTypeface(TypefaceUtils.load(getResources().getAssets(), "fonts/SFUIText-Semibold.ttf"));
            }
        }

        Drawable after = value.getBackground();
        value.setTag(field.getTag());

        // Replacing the background with a transparent one removes the EditText's underline, and
        // zero padding keeps the text aligned with the row's label.
        value.setBackground(new ColorDrawable(ContextCompat.getColor(getContext(), android.R.color.transparent)));
        value.setPadding(0, 0, 0, 0);

        if (field.isFocus()) value.requestFocus();

        if (field.getLines() != 0)
            value.setLines(field.getLines());

        value.setTextColor(field.getTextColor() != 0 ? field.getTextColor() : Color.parseColor("#546684"));

        value.setAllCaps(true);
        value.setSingleLine();

        // The IME action codes match EditorInfo: 5 gives a Next key and 6 a Done key; any other
        // nonzero code is ignored.
        if (field.getImeAction() != 0) {
            if (field.getImeAction() == 5) {
                value.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                // Next moves focus to the view whose id is one greater, so the following field
                // must carry this field's id plus 1.
                value.setNextFocusForwardId(field.getId() + 1);
            } else if (field.getImeAction() == 6) {
                value.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
        }

        // Numeric fields get the number keyboard here, which also covers the Arabic path, where
        // setInputType is not called.
        if (field.fieldDataType == FormModel.FieldDataType.NUMERIC) {
            value.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Labels take weight 5 unless the field gives another, wrap their height, and are styled
     * before their text is set.
     */
    private View createLabel(FormModel.TextField labelField) {
        TextView label = new TextView(getContext());
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = labelField.getWeight() != 0 ? labelField.getWeight() : 5;
        label.setLayoutParams(params);
        stylizeLabel(labelField, label);
        label.setText(labelField.getText());
        return label;
    }

    private void stylizeLabel(FormModel.TextField field, TextView label) {
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMedium);
        if (field.getTypeface() != null && !field.getTypeface().equals("")) {
            label.setTypeface(TypefaceUtils.load(getResources().getAssets(), field.getTypeface()));
        } else {
            if (sectionParams.getLanguage().equals("ar")) {
                label.setTypeface(TypefaceUtils.load(getResources().getAssets(), "fonts/NotoKufiArabic-Regular.ttf"));
            } else {
                label.setTypeface(TypefaceUtils.load(getResources().getAssets(), "fonts/SFUIText-Regular.ttf"));
            }
        }
        // Labels have their own default color when the field color is 0, and all-caps is set in
        // both branches, so the field flag alone decides it.
        label.setTextColor(field.getTextColor() != 0 ? field.getTextColor() : Color.parseColor("#87939e"));
        if (field.isTextAllCaps()) {
            label.setAllCaps(true);
        } else {
            label.setAllCaps(false);
        }
    }

    private LinearLayout createRowContainer(FormModel.LabelValueRow row) {
        LinearLayout rowContainer = new LinearLayout(getContext());
        rowContainer.setOrientation(LinearLayout.HORIZONTAL);
        rowContainer.setPadding(unitSmall, unitSmall, unitSmall, unitSmall);
        // Margins are applied only when exactly four are given, in left, top, right, bottom order;
        // otherwise the row keeps the default layout params that addView gives it.
        int margins[] = row.getMargins();
        if (margins != null && margins.length == 4) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
            rowContainer.setLayoutParams(layoutParams);
        }
        // A row-level click listener makes the whole row, padding included, the tap target.
        if (row.getClickListener() != null) {
            rowContainer.setOnClickListener(row.getClickListener());
        }
        return rowContainer;

    }
}
