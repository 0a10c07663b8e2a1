/*
 * Holds the label/value rows of one section in insertion order and records the app language once,
 * when the object is created.
 */
package ae.gov.jalbenex.form;

import ae.gov.jalbenex.infrastructure.LanguageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Label/value rows, laid out for the current app language.
 */
public class LabelValueParams extends FormParams {

    private final List<FormModel.LabelValueRow> labelValueRows = new ArrayList<>();
    /**
     * Read at construction, so a later language switch does not change an existing params object;
     * getLanguage returns the language captured then.
     */
    private final String language = LanguageManager.getInstance().getCurrentLanguage();

    public void addFormRow(FormModel.LabelValueRow row) {
        labelValueRows.add(row);
    }

    public List<FormModel.LabelValueRow> getLabelValueRows() {
        return labelValueRows;
    }

    public String getLanguage() {
        return language;
    }

    @Override
    public SectionType getSectionType() {
        return SectionType.LABEL_VALUE_PAIRS;
    }
}
