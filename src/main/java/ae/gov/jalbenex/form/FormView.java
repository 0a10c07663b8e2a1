/*
 * Builds a vertical form from an ordered list of FormParams, one child view per entry, chosen by
 * section type, and keeps the list for later reads. getFormData walks the same list, finds each
 * edit field's view by its id and returns the trimmed text keyed by the field's tag.
 * FormInteraction lists the callbacks a host provides: the form data, a validation failure,
 * profile editing and viewing accounts.
 */
package ae.gov.jalbenex.form;

import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.establishment.EstablishmentRentContractView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stacks one section view per FormParams and reads back the values typed into its edit fields.
 */
public class FormView extends LinearLayout {

    private List<FormParams> formParams;

    public FormView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public FormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void createForm(List<FormParams> params) {
        // Clears earlier sections so a second call replaces the form instead of appending to it.
        removeAllViews();
        formParams = params;
        for (FormParams sectionParams : params) {
            // Rent contracts have no FormSection subclass, so they get their own view and skip
            // createSection.
            if (sectionParams.getSectionType() == SectionType.RENT_CONTRACT_LIST) {
                EstablishmentRentContractView rentContractView = new EstablishmentRentContractView(getContext());
                rentContractView.populateRentContracts(((RentContractRecyclerViewParam) sectionParams).getRentContractList());
                addView(rentContractView);
                continue;
            }
            FormSection section = createSection(sectionParams.getSectionType());
            section.createForm(sectionParams);
            addView(section);
        }
    }

    /**
     * Any type without its own case, LABEL_VALUE_PAIRS included, falls back to
     * LabelValuePairSection.
     */
    private FormSection createSection(SectionType type) {
        switch (type) {
            case PICTURE_LIST:
                return new PictureListSection(getContext());
            case SCROLLABLE_PICTURE_LIST:
                return new ScrollablePictureListSection(getContext());
            case DOCUMENT_LIST:
                return new DocumentListSection(getContext());
            default:
                return new LabelValuePairSection(getContext());
        }
    }

    /**
     * Values of the edit fields, keyed by each field's tag, in form order.
     */
    public Map<String, String> getFormData() {
        Map<String, String> data = new LinkedHashMap<>();
        // formParams is null until createForm runs, so calling this first throws
        // NullPointerException. Only label/value sections are read, and only their EditTextField
        // values.
        for (FormParams params : formParams) {
            if (params instanceof LabelValueParams) {
                for (FormModel.LabelValueRow row : ((LabelValueParams) params).getLabelValueRows()) {
                    if (row.getValue() instanceof FormModel.EditTextField) {
                        // findViewById searches the whole form, so ids must be unique across
                        // sections. If no view has the id, the cast and getText throw
                        // NullPointerException. If two fields share a tag, the later value
                        // replaces the earlier one but keeps the first one's position in the map.
                        View field = findViewById(row.getValue().getId());
                        data.put(row.getValue().getTag(), ((EditText) field).getText().toString().trim());
                    }
                }
            }
        }
        return data;
    }

    /**
     * Implemented by the hosts of editable info forms.
     */
    public interface FormInteraction {
        void onFormDataAvailable(Map<String, String> formData);

        void onValidationFailed(String title, String errorMessage);

        void onEditProfile(Employer employer);

        void onViewAccounts();
    }
}
