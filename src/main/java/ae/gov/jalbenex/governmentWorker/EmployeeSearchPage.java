/*
 * Builds an employee search form from lookup data passed in a Bundle, reads back what the user
 * typed or picked, checks it and hands it to a listener as a query map. createFormParams picks a
 * left- or right-aligned layout by the current language and stores the built rows in
 * labelValueParams. On a search click, prepareSearchQuery calls gatherFormData, which walks those
 * same rows and finds each field's view by the id it was given from seedId. The form must
 * therefore be built before the button is used, or the map comes back empty and only a toast
 * appears; validation failures go to the listener and stop the query.
 */
package ae.gov.jalbenex.governmentWorker;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.internal.GovernmentWorkerVm;
import ae.gov.jalbenex.data.realm.Emirate;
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

public class EmployeeSearchPage extends SearchPage implements View.OnClickListener {

    @BindView(R.id.btn_search)
    Button mSearchBtn;
     /**
      * Holds the rows from the latest createFormParams call; gatherFormData reads this field, and
      * each rebuild replaces it with a fresh instance.
      */
     LabelValueParams labelValueParams = null;
    /**
     * Receives the prepared filters and validation failures; only the listener constructor sets
     * it, and the AttributeSet constructor leaves it null.
     */
    SearchPage.SearchPageCallbackListener mCallbacks;
    /**
     * Counter for field view ids: each input takes ++seedId, so the first build numbers its seven
     * inputs 6004 through 6010, and a later build keeps counting upward instead of restarting.
     */
    private int seedId = 6003;

    public EmployeeSearchPage(Context context, SearchPageCallbackListener listener) {
        super(context);
        mCallbacks = listener;
    }

    public EmployeeSearchPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Registers this page as the search button's click listener, so taps reach onClick and from
     * there prepareSearchQuery.
     */
    @Override
    protected void initializeControls() {
        super.initializeControls();
        mSearchBtn.setOnClickListener(this);
    }

    /**
     * Builds the left-aligned form: seven label/input rows in a fixed order, each input tagged
     * with the key it carries in the query map (employeename, personCode, emiratesid,
     * passportnumber, emirate, nationality, cardno). Only the name field gets a validation rule;
     * person code, ID and card number are marked numeric.
     */
    private void createLabelValueSectionEn(List<FormParams> formParams, List<Lookup> nationalities, List<Lookup> emirates) {
        labelValueParams = new LabelValueParams();

        FormModel.TextField namelbl = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.employees_name_lbl));
        FormModel.EditTextField nameET = new FormModel.EditTextField(++seedId, 0, 0, 0, Gravity.LEFT, "", "employeename");
        nameET.setHint(getResources().getString(R.string.employees_name_hint));
        // gatherFormData applies this rule only to a non-empty name, so a blank name passes while
        // a one-letter name fails.
        nameET.setFieldValidationRule(FormModel.FieldValidationRule.MINIMUM_TWO_CHAR);
        FormModel.LabelValueRow nameRow = new FormModel.LabelValueRow(namelbl, nameET, null);

        FormModel.TextField idlbl_person = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.person_code_lbl));
        FormModel.EditTextField personCodeET = new FormModel.EditTextField(++seedId, 0, 0, 0, Gravity.LEFT, "", "personCode");
        personCodeET.setFieldDataType(FormModel.FieldDataType.NUMERIC);
        personCodeET.setHint(getResources().getString(R.string.enter_person_code));
        FormModel.LabelValueRow idRow_person = new FormModel.LabelValueRow(idlbl_person, personCodeET, null);

        FormModel.TextField idlbl = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.eid_lbl));
        FormModel.EditTextField idET = new FormModel.EditTextField(++seedId, 0, 0, 0, Gravity.LEFT, "", "emiratesid");
        idET.setFieldDataType(FormModel.FieldDataType.NUMERIC);
        idET.setHint(getResources().getString(R.string.eid_hint));
        FormModel.LabelValueRow idRow = new FormModel.LabelValueRow(idlbl, idET, null);

        FormModel.TextField passportlbl = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.passport_number_lbl));
        FormModel.EditTextField passportET = new FormModel.EditTextField(++seedId, 0, 0, 0, Gravity.LEFT, "", "passportnumber");
        passportET.setHint(getResources().getString(R.string.passport_number_hint));
        FormModel.LabelValueRow passportRow = new FormModel.LabelValueRow(passportlbl, passportET, null);

        FormModel.TextField emiratelbl = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.emirate_lbl));
        // gatherFormData reads the selected Lookup back from this spinner's view tag and sends its
        // id, not its shown name.
        FormModel.SpinnerField<Lookup> emiratesET = new FormModel.SpinnerField<>(++seedId, 0, getResources().getString(R.string.emirate_lbl), emirates, "emirate");
        emiratesET.setHint(getResources().getString(R.string.emirate_hint));
        FormModel.LabelValueRow emirateRow = new FormModel.LabelValueRow(emiratelbl, emiratesET, null);


        FormModel.TextField nationalitylbl = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.nationality_lbl));
        FormModel.SpinnerField<Lookup> nationalitiesET = new FormModel.SpinnerField(++seedId, 0, getResources().getString(R.string.nationality_lbl), nationalities, "nationality");
        nationalitiesET.setHint(getResources().getString(R.string.nationality_hint));
        FormModel.LabelValueRow nationalityRow = new FormModel.LabelValueRow(nationalitylbl, nationalitiesET, null);


        FormModel.TextField cardNolbl = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.labour_card_number_lbl));
        FormModel.EditTextField cardNoET = new FormModel.EditTextField(++seedId, 0, 0, 0, Gravity.LEFT, "", "cardno");
        cardNoET.setFieldDataType(FormModel.FieldDataType.NUMERIC);
        cardNoET.setHint(getResources().getString(R.string.enter_labour_card_number_lbl));
        FormModel.LabelValueRow cardNoRow = new FormModel.LabelValueRow(cardNolbl, cardNoET, null);

        // Row order here is the order gatherFormData visits fields and, through its LinkedHashMap,
        // the order of keys in the query.
        labelValueParams.addFormRow(nameRow);
        labelValueParams.addFormRow(idRow_person);
        labelValueParams.addFormRow(idRow);
        labelValueParams.addFormRow(passportRow);
        labelValueParams.addFormRow(emirateRow);
        labelValueParams.addFormRow(nationalityRow);
        labelValueParams.addFormRow(cardNoRow);
        formParams.add(labelValueParams);
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.employees_lbl);
    }

    /**
     * Reads the GovernmentWorkerVm from the EXTRA_SEARCH_DATA extra and converts its emirates to
     * Lookups so both spinners take the same type; the right-aligned builder runs only when the
     * current language is exactly "ar", the left-aligned one otherwise.
     */
    @Override
    protected List<FormParams> createFormParams(Bundle bundle) {
        GovernmentWorkerVm governmentWorkerVm = bundle.getParcelable("EXTRA_SEARCH_DATA");
        List<Lookup> nationalities = governmentWorkerVm.getNationalities();
        List<Emirate> emirates1 = governmentWorkerVm.getEmirates();
        List<Lookup> emirates = convertToLookups(emirates1);
        List<FormParams> formParams = new ArrayList<>();
        if(LanguageManager.getInstance().getCurrentLanguage().equals("ar")){
            createLabelValueSectionAr(formParams, nationalities, emirates);
        } else {
            createLabelValueSectionEn(formParams, nationalities, emirates);
        }
        return formParams;
    }

    /**
     * Same seven rows, tags and rules as the English builder, with inputs and spinners
     * right-aligned; here the emirate spinner's title uses the hint string rather than the label.
     */
    private void createLabelValueSectionAr(List<FormParams> formParams, List<Lookup> nationalities, List<Lookup> emirates) {
        labelValueParams = new LabelValueParams();

        FormModel.TextField namelbl = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.employees_name_lbl));
        FormModel.EditTextField nameET = new FormModel.EditTextField(++seedId, 0, 0, 0, Gravity.RIGHT, "", "employeename");
        nameET.setHint(getResources().getString(R.string.employees_name_hint));
        nameET.setFieldValidationRule(FormModel.FieldValidationRule.MINIMUM_TWO_CHAR);
        FormModel.LabelValueRow nameRow = new FormModel.LabelValueRow(namelbl, nameET, null);

        FormModel.TextField idlbl_person = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.person_code_lbl));
        FormModel.EditTextField personCodeET = new FormModel.EditTextField(++seedId, 0, 0, 0, Gravity.RIGHT, "", "personCode");
        personCodeET.setFieldDataType(FormModel.FieldDataType.NUMERIC);
        personCodeET.setHint(getResources().getString(R.string.enter_person_code));
        FormModel.LabelValueRow idRow_person = new FormModel.LabelValueRow(idlbl_person, personCodeET, null);


        FormModel.TextField idlbl = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.eid_lbl));
        FormModel.EditTextField idET = new FormModel.EditTextField(++seedId, 0, 0, 0, Gravity.RIGHT, "", "emiratesid");
        idET.setFieldDataType(FormModel.FieldDataType.NUMERIC);
        idET.setHint(getResources().getString(R.string.eid_hint));
        FormModel.LabelValueRow idRow = new FormModel.LabelValueRow(idlbl, idET, null);

        FormModel.TextField passportlbl = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.passport_number_lbl));
        FormModel.EditTextField passportET = new FormModel.EditTextField(++seedId, 0, 0, 0, Gravity.RIGHT, "", "passportnumber");
        passportET.setHint(getResources().getString(R.string.passport_number_hint));
        FormModel.LabelValueRow passportRow = new FormModel.LabelValueRow(passportlbl, passportET, null);

        FormModel.TextField emirateslbl = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.emirate_lbl));
        FormModel.SpinnerField<Lookup> emiratesET = new FormModel.SpinnerField<Lookup>(++seedId, 0, getResources().getString(R.string.emirate_hint), emirates, "emirate");
        emiratesET.setGravity(Gravity.RIGHT);
        emiratesET.setHint(getResources().getString(R.string.emirate_hint));
        FormModel.LabelValueRow emiratesRow = new FormModel.LabelValueRow(emirateslbl, emiratesET, null);

        FormModel.TextField nationalitylbl = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.nationality_lbl));
        FormModel.SpinnerField<Lookup> nationalitiesET = new FormModel.SpinnerField(++seedId, 0, getResources().getString(R.string.nationality_lbl), nationalities, "nationality");
        nationalitiesET.setGravity(Gravity.RIGHT);
        nationalitiesET.setHint(getResources().getString(R.string.nationality_hint));
        FormModel.LabelValueRow nationalityRow = new FormModel.LabelValueRow(nationalitylbl, nationalitiesET, null);

        FormModel.TextField cardNolbl = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.labour_card_number_lbl));
        FormModel.EditTextField cardNoET = new FormModel.EditTextField(++seedId, 0, 0, 0, Gravity.RIGHT, "", "cardno");
        cardNoET.setFieldDataType(FormModel.FieldDataType.NUMERIC);
        cardNoET.setHint(getResources().getString(R.string.enter_labour_card_number_lbl));
        FormModel.LabelValueRow cardNoRow = new FormModel.LabelValueRow(cardNolbl, cardNoET, null);

        labelValueParams.addFormRow(nameRow);
        labelValueParams.addFormRow(idRow_person);
        labelValueParams.addFormRow(idRow);
        labelValueParams.addFormRow(passportRow);
        labelValueParams.addFormRow(emiratesRow);
        labelValueParams.addFormRow(nationalityRow);
        labelValueParams.addFormRow(cardNoRow);
        formParams.add(labelValueParams);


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
    public int getPageIcon() {
        return 0;
    }

    @Override
    public int getPageTag() {
        return R.string.employee_search_page_tag;
    }

    @Override
    public void updatePage(Bundle extras) {

    }

    /**
     * Only the search button triggers a query; clicks from any other view are ignored.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_search) {
            prepareSearchQuery();
        }
    }

    /**
     * Sends the filters only when at least one value is non-empty and no validation failed.
     * Example: all seven fields blank gives seven empty values, count 7 equals size 7, so a toast
     * is shown; a map with nothing in it, as when the form was never built, also matches with 0 ==
     * 0. A failed map always holds the non-empty "failed" value, so it never matches the all-empty
     * test and reaches the second branch.
     */
    private void prepareSearchQuery() {
        Map<String, String> queryFilters = gatherFormData();
        int count = 0;
        for (String value : queryFilters.values()) {
            if (TextUtils.isEmpty(value)) count++;
        }

        if (count == queryFilters.values().size()) {
            Toast.makeText(getContext(), R.string.error_atleast_one_input, Toast.LENGTH_SHORT).show();
        } else if (queryFilters.containsKey("failed")) {
            //return and let validation_callback do its job
        } else {
            mCallbacks.onQueryFiltersPrepared(getPageTag(), queryFilters);
        }
    }

    /**
     * Walks the rows in form order, looking up each input's view by the id it was built with. Text
     * fields contribute their text, empty included; spinners contribute the selected Lookup's id
     * unless it is "-1" or no Lookup is set. When a non-empty text fails its rule, the listener is
     * told, the "failed" marker is added and the loop stops, so later fields are not read.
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
                        String value = ((TextView) view).getText().toString();
                        if (!value.equals("") && field.getFieldValidationRule() != null && applyValidationRules(field.getFieldValidationRule(), value) == false) {
                            //it means validation failed,
                            mCallbacks.onValidationRuleFailed(field.getTag(), field.getFieldValidationRule());
                            queryFilters.put("failed", "failed");
                            break;
                        }
                        queryFilters.put(field.getTag(), value);
                    }
                } else if (row.getValue() instanceof FormModel.SpinnerField) {
                    FormModel.SpinnerField field = (FormModel.SpinnerField) row.getValue();
                    View view = findRowById(field.getId());
                    // The spinner view keeps its current selection as a Lookup in its tag; a null
                    // tag leaves this field out of the map.
                    Lookup obj = (Lookup) view.getTag();
                    if (view instanceof TextView && obj != null) {
                        // An id of "-1" counts as no selection, so the key is omitted rather than
                        // sent.
                        if (!obj.getId().toString().equals("-1")) {
                            Lookup lookup = (Lookup) obj;
                            queryFilters.put(field.getTag(), lookup.getId());
                        } else {
                            Log.e("EmployeeSearchPage" ,"Boy you selected nothing from the spinner");
                        }
                    }
                }
            }
        }
        return queryFilters;
    }

    /**
     * Only MINIMUM_TWO_CHAR is checked: "A" (length 1) fails and "Al" (length 2) passes; any other
     * rule returns true.
     */
    private boolean applyValidationRules(FormModel.FieldValidationRule rule, String value) {
        switch (rule) {
            case MINIMUM_TWO_CHAR:
                return (value != null && value.length() > 1) ? true : false;
        }
        return true;
    }

    private View findRowById(int id) {
        View view = findViewById(id);
        return view;
    }

    /**
     * Maps each Emirate to a Lookup whose id is the numeric id as text, so 3 becomes "3", and
     * whose name is the Emirate's string resource resolved in the current locale; list order is
     * kept.
     */
    private List<Lookup> convertToLookups(List<Emirate> emirates1) {
        List<Lookup> emirates = new ArrayList<>();
        for (int i = 0, size = emirates1.size(); i < size; i++) {
            Emirate gender = emirates1.get(i);
            Lookup lookup = new Lookup(gender.getId() + "", getResources().getString(gender.getName()));
            emirates.add(lookup);
        }
        return emirates;
    }
}
