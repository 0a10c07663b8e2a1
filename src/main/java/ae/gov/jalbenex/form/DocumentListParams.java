/*
 * Carries one document-list section: a title field given through setTextField and rows appended in
 * display order. DocumentListSection reads both and calls getText on the title without a null
 * check, so the title must be set before the section is built.
 */
package ae.gov.jalbenex.form;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list of documents, one row each.
 */
public class DocumentListParams extends FormParams {

    private FormModel.TextField textField;
    /**
     * Rows are only appended, never removed, so each addFormRow call adds one more row to the
     * section.
     */
    private final List<FormModel.DocumentListRow> rows = new ArrayList<>();

    public void addFormRow(FormModel.DocumentListRow row) {
        rows.add(row);
    }

    public List<FormModel.DocumentListRow> getRows() {
        return rows;
    }

    public FormModel.TextField getTextField() {
        return textField;
    }

    public void setTextField(FormModel.TextField textField) {
        this.textField = textField;
    }

    @Override
    public SectionType getSectionType() {
        return SectionType.DOCUMENT_LIST;
    }
}
