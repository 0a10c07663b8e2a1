/*
 * Builds an employer search form from the nationality list passed in a Bundle and turns its
 * filled-in values into a query map for a listener. createFormParams picks left- or right-aligned
 * rows by the current language and stores them in labelValueParams. A search click runs
 * prepareSearchQuery, which calls gatherFormData to read each field's view back by the id assigned
 * from seedId. Unlike the employee form, no field carries a validation rule, so any combination
 * that is not wholly blank is sent as typed.
 */
package ae.gov.jalbenex.governmentWorker;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.internal.GovernmentWorkerVm;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.form.FormModel;
import ae.gov.jalbenex.form.FormParams;
import ae.gov.jalbenex.form.LabelValueParams;
import ae.gov.jalbenex.infrastructure.LanguageManager;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EmployerSearchPage extends SearchPage implements View.OnClickListener {
    @BindView(R.id.btn_search)
    Button mSearchBtn;
    /**
     * Holds the rows from the latest form build; gatherFormData reads it, and each
     * createFormParams call replaces it.
     */
    LabelValueParams labelValueParams = null;
    /**
     * Set only by the listener constructor; the AttributeSet constructor leaves it null.
     */
    SearchPage.SearchPageCallbackListener mCallbacks;
    /**
     * Inputs take ++seedId, so the first build gives its five inputs 6011 through 6015, and each
     * rebuild continues upward from there.
     */
    private int seedId = 6010;

    public EmployerSearchPage(Context context, SearchPageCallbackListener listener) {
        super(context);
        mCallbacks = listener;
    }

    public EmployerSearchPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Attaches this page as the search button's listener so taps reach onClick.
     */
    @Override
    protected void initializeControls() {
        super.initializeControls();
        mSearchBtn.setOnClickListener(this);
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.employers_lbl);
    }

    /**
     * Five rows in fixed order, tagged employername, personCode, emiratesid, passportnumber and
     * nationality; these tags become the query keys, in this order.
     */
    private void createLabelValueSectionEn(List<FormParams> formParams, List<Lookup> nationalities) {
        labelValueParams = new LabelValueParams();

        FormModel.TextField namelbl = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.employers_name_lbl));
        FormModel.EditTextField nameET = new FormModel.EditTextField(++seedId, 0, 0, 0, Gravity.LEFT, "", "employername");
        nameET.setHint(getResources().getString(R.string.employers_name_hint));
        FormModel.LabelValueRow nameRow = new FormModel.LabelValueRow(namelbl, nameET, null);

        FormModel.TextField idperson = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.person_code_lbl));
        FormModel.EditTextField personCode = new FormModel.EditTextField(++seedId, 0, 0, 0, Gravity.LEFT, "", "personCode");
        personCode.setFieldDataType(FormModel.FieldDataType.NUMERIC);
        personCode.setHint(getResources().getString(R.string.enter_person_code));
        FormModel.LabelValueRow personCodeRow = new FormModel.LabelValueRow(idperson, personCode, null);

        FormModel.TextField idlbl = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.eid_lbl));
        FormModel.EditTextField idET = new FormModel.EditTextField(++seedId, 0, 0, 0, Gravity.LEFT, "", "emiratesid");
        idET.setFieldDataType(FormModel.FieldDataType.NUMERIC);
        idET.setHint(getResources().getString(R.string.eid_hint));
        FormModel.LabelValueRow idRow = new FormModel.LabelValueRow(idlbl, idET, null);

        FormModel.TextField passportlbl = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.passport_number_lbl));
        FormModel.EditTextField passportET = new FormModel.EditTextField(++seedId, 0, 0, 0, Gravity.LEFT, "", "passportnumber");
        passportET.setHint(getResources().getString(R.string.passport_number_hint));
        FormModel.LabelValueRow passportRow = new FormModel.LabelValueRow(passportlbl, passportET, null);

        FormModel.TextField nationalitylbl = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.nationality_lbl));
        FormModel.SpinnerField<Lookup> nationalitiesET = new FormModel.SpinnerField(++seedId, 0, getResources().getString(R.string.nationality_lbl), nationalities, "nationality");
        nationalitiesET.setHint(getResources().getString(R.string.nationality_hint));
        FormModel.LabelValueRow nationalityRow = new FormModel.LabelValueRow(nationalitylbl, nationalitiesET, null);

        labelValueParams.addFormRow(nameRow);
        labelValueParams.addFormRow(personCodeRow);
        labelValueParams.addFormRow(idRow);
        labelValueParams.addFormRow(passportRow);
        labelValueParams.addFormRow(nationalityRow);
        formParams.add(labelValueParams);
    }

    /**
     * Same rows and tags as the English builder with right-aligned inputs; here the name field's
     * hint is the label string rather than the hint string.
     */
    private void createLabelValueSectionAr(List<FormParams> formParams, List<Lookup> nationalities) {
        labelValueParams = new LabelValueParams();

        FormModel.TextField namelbl = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.employers_name_lbl));
        FormModel.EditTextField nameET = new FormModel.EditTextField(++seedId, 0, 0, 0, Gravity.RIGHT, "", "employername");
        nameET.setHint(getResources().getString(R.string.employers_name_lbl));
        FormModel.LabelValueRow nameRow = new FormModel.LabelValueRow(namelbl, nameET, null);

        FormModel.TextField idperson = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.person_code_lbl));
        FormModel.EditTextField personCode = new FormModel.EditTextField(++seedId, 0, 0, 0, Gravity.RIGHT, "", "personCode");
        personCode.setFieldDataType(FormModel.FieldDataType.NUMERIC);
        personCode.setHint(getResources().getString(R.string.enter_person_code));
        FormModel.LabelValueRow personCodeRow = new FormModel.LabelValueRow(idperson, personCode, null);

        FormModel.TextField idlbl = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.eid_lbl));
        FormModel.EditTextField idET = new FormModel.EditTextField(++seedId, 0, 0, 0, Gravity.RIGHT, "", "emiratesid");
        idET.setFieldDataType(FormModel.FieldDataType.NUMERIC);
        idET.setHint(getResources().getString(R.string.eid_hint));
        FormModel.LabelValueRow idRow = new FormModel.LabelValueRow(idlbl, idET, null);

        FormModel.TextField passportlbl = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.passport_number_lbl));
        FormModel.EditTextField passportET = new FormModel.EditTextField(++seedId, 0, 0, 0, Gravity.RIGHT, "", "passportnumber");
        passportET.setHint(getResources().getString(R.string.passport_number_hint));
        FormModel.LabelValueRow passportRow = new FormModel.LabelValueRow(passportlbl, passportET, null);

        FormModel.TextField nationalitylbl = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.nationality_lbl));
        FormModel.SpinnerField<Lookup> nationalitiesET = new FormModel.SpinnerField(++seedId, 0, getResources().getString(R.string.nationality_lbl), nationalities, "nationality");
        nationalitiesET.setHint(getResources().getString(R.string.nationality_hint));
        nationalitiesET.setGravity(Gravity.RIGHT);
        FormModel.LabelValueRow nationalityRow = new FormModel.LabelValueRow(nationalitylbl, nationalitiesET, null);

        labelValueParams.addFormRow(nameRow);
        labelValueParams.addFormRow(personCodeRow);
        labelValueParams.addFormRow(idRow);
        labelValueParams.addFormRow(passportRow);
        labelValueParams.addFormRow(nationalityRow);
        formParams.add(labelValueParams);
    }

    /**
     * Reads the GovernmentWorkerVm from the EXTRA_SEARCH_DATA extra and uses only its
     * nationalities; a current language of exactly "ar" selects the right-aligned builder.
     */
    @Override
    protected List<FormParams> createFormParams(Bundle bundle) {
        GovernmentWorkerVm governmentWorkerVm = bundle.getParcelable("EXTRA_SEARCH_DATA");
        List<Lookup> nationalities = governmentWorkerVm.getNationalities();
        List<FormParams> formParams = new ArrayList<>();

        if (LanguageManager.getInstance().getCurrentLanguage().equals("ar")) {
            createLabelValueSectionAr(formParams, nationalities);
        } else {
            createLabelValueSectionEn(formParams, nationalities);
        }
        return formParams;
    }

    @Override
    protected int getFormPosition() {
        return 10;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.search_page;
    }

    @Override
    public void updatePage(Bundle extras) {

    }

    @Override
    public int getPageIcon() {
        return 0;
    }

    @Override
    public int getPageTag() {
        return R.string.employer_search_page_tag;
    }

    /**
     * Only the search button's id triggers a query.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_search) {
            prepareSearchQuery();
        }
    }

    /**
     * Shows a toast when every gathered value is empty, which includes an empty map before the
     * form is built (0 == 0); otherwise every value, blank ones included, goes to the listener.
     * Example: only passport filled and no nationality chosen gives four text entries with three
     * empty, count 3 against size 4, so the map is sent.
     */
    private void prepareSearchQuery() {
        Map<String, String> queryFilters = gatherFormData();
        int count = 0;
        for (String value : queryFilters.values()) {
            if (TextUtils.isEmpty(value)) count++;
        }

        if (count == queryFilters.values().size()) {
            Toast.makeText(getContext(), R.string.error_atleast_one_input, Toast.LENGTH_SHORT).show();
        } else {
            mCallbacks.onQueryFiltersPrepared(getPageTag(), queryFilters);
        }
    }

    /**
     * Text fields are always added, empty or not. A spinner is added whenever its view holds a
     * Lookup in its tag, with no check on the id value, and is skipped with a log line when the
     * tag is null.
     */
    private Map<String, String> gatherFormData() {
        Map<String, String> queryFilters = new LinkedHashMap<>();
        if (labelValueParams != null) {
            List<FormModel.LabelValueRow> rows = labelValueParams.getLabelValueRows();
            for (FormModel.LabelValueRow row : rows) {
                if (row.getValue() instanceof FormModel.EditTextField) {
                    FormModel.EditTextField field = (FormModel.EditTextField) row.getValue();
                    View view = findRowById(field.getId());
                    if (view instanceof TextView) {
                        queryFilters.put(field.getTag(), ((TextView) view).getText().toString());
                    }
                } else if (row.getValue() instanceof FormModel.SpinnerField) {
                    FormModel.SpinnerField field = (FormModel.SpinnerField) row.getValue();
                    View view = findRowById(field.getId());
                    Lookup obj = (Lookup) view.getTag();
                    if (view instanceof TextView) {
                        if (obj != null) {
                            Lookup lookup = (Lookup) obj;
                            queryFilters.put(field.getTag(), lookup.getId());
                        } else {
                            Log.e("EmployeeSearchPage", "Boy you selected nothing from the spinner");
                        }
                    }
                }
            }
        }
        return queryFilters;
    }

    private View findRowById(int id) {

        View view = findViewById(id);
        return view;
    }

}
