/*
 * Builds a person-search form with name, nationality, Emirates ID, passport number and date of
 * birth, fills it from a document scan, and hands the entered values to a callback as a filter
 * map. createFormParams reads the nationality and emirate lists from the extras bundle, keeps the
 * nationalities, and builds the Arabic or English rows into labelValueParams. setFormWithValues
 * and gatherFormData both walk labelValueParams, so createFormParams must run before a scan result
 * is applied through updatePage or a search is sent. Rows are matched to their views by ids taken
 * from seedId and to filter keys by each field's tag.
 */
package ae.gov.jalbenex.governmentWorker;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.internal.GovernmentWorkerVm;
import ae.gov.jalbenex.data.realm.Emirate;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.form.FormModel;
import ae.gov.jalbenex.form.FormModel.EditTextField;
import ae.gov.jalbenex.form.FormModel.LabelValueRow;
import ae.gov.jalbenex.form.FormModel.SpinnerField;
import ae.gov.jalbenex.form.FormModel.TextField;
import ae.gov.jalbenex.form.FormParams;
import ae.gov.jalbenex.form.LabelValueParams;
import ae.gov.jalbenex.infrastructure.LanguageManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kz.alibi.hday.gocr.OcrCaptureActivity;

public class AllPersonSearchPage extends SearchPage implements View.OnClickListener {

    /**
     * Request code given to startActivityForResult in openScanner, so the activity's result for
     * the scan arrives under this code.
     */
    public static final int MRZ_REQUEST_CODE = 123;
    /**
     * Rows of the form last built by createLabelValueSectionEn or Ar; while it is null,
     * setFormWithValues does nothing and gatherFormData returns an empty map.
     */
    LabelValueParams  labelValueParams  = null;
    /**
     * View-id counter: each field pre-increments it, so the first build gives the five fields ids
     * 6011 to 6015 and a second build carries on from 6016.
     */
    private int seedId = 6010;
    @BindView(R.id.btn_search)
    Button mSearchBtn;
    @BindView(R.id.btn_scan_document)
    Button mScanBtn;

    /**
     * Nationality list kept from createFormParams so that setFormWithValues can turn a scanned
     * country code into a Lookup.
     */
    private List<Lookup> nationalities;

    /**
     * Only this constructor sets mCallbacks, which prepareSearchQuery calls when the search button
     * is pressed.
     */
    public AllPersonSearchPage(Context context, SearchPageCallbackListener callbacks) {

        super(context);
        mCallbacks = callbacks;
    }

    public AllPersonSearchPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    SearchPageCallbackListener mCallbacks;

    @Override
    protected void initializeControls() {
        super.initializeControls();
        // Both buttons share this page's onClick, which tells them apart by view id.
        mSearchBtn.setOnClickListener(this);
        mScanBtn.setOnClickListener(this);
        mScanBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.search_page;
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.all_persons_lbl);
    }

    /**
     * Each field carries a tag such as "name" or "passportnumber"; these tags are the keys used by
     * setFormWithValues and gatherFormData.
     */
    private void createLabelValueSectionEn(List<FormParams> params, List<Lookup> nationalityList, List<Lookup> emiratesList) {
        labelValueParams = new LabelValueParams();

        //Name
        TextField label = new TextField(0, 0, 0, getResources().getString(R.string.full_name));
        EditTextField name = new EditTextField(++seedId, 0, 0, 0, 3, "", "name");
        name.setHint( getResources().getString(R.string.enter_name_hint));
        LabelValueRow nameLabelValueRow = new LabelValueRow(label, name, null);


        // Passport Number
         label = new TextField(0, 0, 0, getResources().getString(R.string.passport_number_lbl));
        EditTextField passportNumber = new EditTextField(++seedId, 0, 0, 0, 3, "", "passportnumber");
        passportNumber.setHint(getResources().getString(R.string.passport_number_hint));
        LabelValueRow passportLabelValueRow = new LabelValueRow(label, passportNumber, null);

        // Nationality
        label = new TextField(0, 0, 0, getResources().getString(R.string.nationality_lbl));
        SpinnerField<Lookup> nationality = new SpinnerField<>(++seedId, 0, getResources().getString(R.string.nationality_lbl), nationalityList, "nationality");
        nationality.setHint(getResources().getString(R.string.nationality_hint));
        LabelValueRow nationalityLabelValueRow = new LabelValueRow(label, nationality, null);

        // EID
        label = new TextField(0, 0, 0, getResources().getString(R.string.eid_lbl));
        // The Emirates ID field is marked numeric through setFieldDataType, unlike the other text
        // fields.
        EditTextField emiratesId  = new EditTextField(++seedId, 0, 0, 0, 3, "", "emiratesid");
        emiratesId.setFieldDataType(FormModel.FieldDataType.NUMERIC);
        emiratesId.setHint(getResources().getString(R.string.eid_hint));
        LabelValueRow emiratesIdLabelValueRow = new LabelValueRow(label, emiratesId,null);

        //DOB
        label = new TextField(0, 0, 0, getResources().getString(R.string.dob_lbl));
        EditTextField dob = new EditTextField(++seedId, 0, 0, 0, 3, "", "birthdate",true);
        dob.setHint(getResources().getString(R.string.enter_dob_hint));
        LabelValueRow dobLabelValueRow = new LabelValueRow(label, dob, null);

        // Rows are added in the order name, nationality, Emirates ID, passport, date of birth, not
        // in the order they were built, and gatherFormData's map keeps this order.
        labelValueParams.addFormRow(nameLabelValueRow);
        labelValueParams.addFormRow(nationalityLabelValueRow);
        labelValueParams.addFormRow(emiratesIdLabelValueRow);

        labelValueParams.addFormRow(passportLabelValueRow);

        labelValueParams.addFormRow(dobLabelValueRow);

        params.add(labelValueParams);

    }

    /**
     * Maps scan values onto field tags. Only one of "passportnumber" or "emiratesid" is put,
     * chosen by getPassport(), so setFormWithValues gets null for the other field.
     */
    private void autoFillSearchCriteria(OcrResult info) {
        HashMap<String, String> filtersMapForFormValues = new HashMap<>();

        filtersMapForFormValues.put("name", info.getSecondaryId());
        filtersMapForFormValues.put("nationality", info.getCountryCode());
        if(info.getPassport()) {
            filtersMapForFormValues.put("passportnumber", info.getPassportNumber());
        } else {
            filtersMapForFormValues.put("emiratesid", info.getEmiratesId());
        }
        filtersMapForFormValues.put("birthdate", info.getDob());
        setFormWithValues(filtersMapForFormValues);
    }

    /**
     * Fills each tagged row whose view is a TextView. For a spinner row it finds the nationality
     * whose code equals the map value, stores that Lookup as the view's tag and shows its
     * description. If no code matches, including when the value is null, a toast is shown and the
     * view keeps its old tag and text. Every other row gets the map value as its text.
     */
    void setFormWithValues(Map<String, String> filterMap) {
        if (labelValueParams != null) {
            for (LabelValueRow param : labelValueParams.getLabelValueRows()) {
                String fieldName = param.getValue().getTag();
                Lookup nationlaity = null;
                if (fieldName != null) {
                    View view = findRowById(param.getValue().getId());

                    if (view instanceof TextView) {

                        if (param.getValue() instanceof SpinnerField) {
                            final String searchCode = filterMap.get(fieldName);
                            // Find the nationality whose code matches the scanned country code
                            for (Lookup naty : nationalities) {
                                if ( naty.getCode() != null && naty.getCode().equals(searchCode)) {
                                    nationlaity = naty;
                                    break;
                                }
                            }
                            if(nationlaity != null) {
                                // gatherFormData reads the selection from this tag, so changing
                                // only the text would not change the submitted nationality.
                                view.setTag(nationlaity);
                                ((TextView) view).setText(nationlaity.getDescription());

                            } else {
                                //TODO:String res
                                Toast.makeText(getContext(), "Incorrect Country Code obtained from the card", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            ((TextView) view).setText(filterMap.get(fieldName));

                        }


                    }
                }
            }
        }
    }

    /**
     * Arabic version of the same five fields and tags; it passes 5 instead of 3 to each
     * EditTextField, right-aligns the nationality spinner and takes no emirate list.
     */
    private void createLabelValueSectionAr(List<FormParams> params, List<Lookup> nationalityList) {
        labelValueParams = new LabelValueParams();

        //Name
        TextField label = new TextField(0, 0, 0, getResources().getString(R.string.full_name));
        EditTextField name = new EditTextField(++seedId, 0, 0, 0, 5, "", "name");
        name.setHint( getResources().getString(R.string.enter_name_hint));
        LabelValueRow nameLabelValueRow = new LabelValueRow(label, name, null);


        // Passport Number
         label = new TextField(0, 0, 0, getResources().getString(R.string.passport_number_lbl));
        EditTextField passportNumber = new EditTextField(++seedId, 0, 0, 0, 5, "", "passportnumber");
        passportNumber.setHint(getResources().getString(R.string.passport_number_hint));
        LabelValueRow passportLabelValueRow = new LabelValueRow(label, passportNumber, null);

        // Nationality
        label = new TextField(0, 0, 0, getResources().getString(R.string.nationality_lbl));
        SpinnerField<Lookup> nationality = new SpinnerField<>(++seedId, 0, getResources().getString(R.string.nationality_lbl), nationalityList, "nationality");
        nationality.setHint(getResources().getString(R.string.nationality_hint));
        nationality.setGravity(Gravity.RIGHT);
        LabelValueRow nationalityLabelValueRow = new LabelValueRow(label, nationality, null);

        // EID
        label = new TextField(0, 0, 0, getResources().getString(R.string.eid_lbl));
        EditTextField emiratesId  = new EditTextField(++seedId, 0, 0, 0, 5, "", "emiratesid");
        emiratesId.setFieldDataType(FormModel.FieldDataType.NUMERIC);
        emiratesId.setHint(getResources().getString(R.string.eid_hint));
        LabelValueRow emiratesIdLabelValueRow = new LabelValueRow(label, emiratesId,null);

        //DOB
        label = new TextField(0, 0, 0, getResources().getString(R.string.dob_lbl));
        EditTextField dob = new EditTextField(++seedId, 0, 0, 0, 5, "", "birthdate",true);
        dob.setHint(getResources().getString(R.string.enter_dob_hint));
        LabelValueRow dobLabelValueRow = new LabelValueRow(label, dob, null);

        labelValueParams.addFormRow(nameLabelValueRow);
        labelValueParams.addFormRow(nationalityLabelValueRow);
        labelValueParams.addFormRow(emiratesIdLabelValueRow);

        labelValueParams.addFormRow(passportLabelValueRow);

        labelValueParams.addFormRow(dobLabelValueRow);

        params.add(labelValueParams);

    }

    @Override
    protected List<FormParams> createFormParams(Bundle extras) {
        // Expects a GovernmentWorkerVm parcelable under "EXTRA_SEARCH_DATA"; the nationality list
        // is shared by the spinner and by the code lookup in setFormWithValues.
        GovernmentWorkerVm data = extras.getParcelable("EXTRA_SEARCH_DATA");
        List<Lookup> nationalityList = data.getNationalities();
        List<Lookup> emiratesList = convertToLookups(data.getEmirates());
        List<FormParams> params = new ArrayList<>();
        nationalities = nationalityList;
        // The Arabic rows are used only when the current language is exactly "ar"; any other value
        // gets the English rows.
        if (LanguageManager.getInstance().getCurrentLanguage().equals("ar")) {
            createLabelValueSectionAr(params, nationalityList);
        } else {
            createLabelValueSectionEn(params, nationalityList, emiratesList);
        }

        return params;
    }

    @Override
    public void updatePage(Bundle extras) {
        // A null bundle is ignored; otherwise the bundle must hold an OcrResult under "OCRRESULT".
        if(extras != null) {
            OcrResult info = extras.getParcelable("OCRRESULT");
            autoFillSearchCriteria(info);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_search) {
            prepareSearchQuery();
        } else if (v.getId() == R.id.btn_scan_document) {
            openScanner();
        }
    }

    /**
     * The page's context must be an Activity, because the scanner is started through it so that
     * its result comes back to that activity's onActivityResult.
     */
    private void openScanner() {
        Intent intent = new Intent(getContext(), OcrCaptureActivity.class);
        intent.putExtra("AutoFocus", true);
        intent.putExtra("UseFlash", false);
        ((Activity) getContext()).startActivityForResult(intent, MRZ_REQUEST_CODE);
    }

    /**
     * Turns each Emirate into a Lookup whose id is the numeric id as a string and whose text is
     * the name string resource resolved, so id 3 becomes Lookup("3", resolved name).
     */
    private List<Lookup> convertToLookups(List<Emirate> emirates) {
        List<Lookup> lookups = new ArrayList<>();
        int size = emirates.size();
        for (int i = 0; i < size; i++) {
            Emirate emr = emirates.get(i);
            lookups.add(new Lookup(emr.getId() + "", getResources().getString(emr.getName())));
        }
        return lookups;
    }

    /**
     * Sends the gathered filters to the callback together with this page's tag, so the receiver
     * can tell which page produced them.
     */
    private void prepareSearchQuery() {

        Map<String, String> searchFilters = gatherFormData();
        mCallbacks.onQueryFiltersPrepared(getPageTag(), searchFilters);

    }

    /**
     * Text rows always add their current text, even when it is empty. A spinner row adds the
     * selected Lookup's id, not its code, and is left out of the map when nothing is stored in the
     * view's tag.
     */
    private Map<String, String> gatherFormData() {
        Map<String, String> filterMap = new LinkedHashMap<>();
        if(labelValueParams != null) {
            for (LabelValueRow param : labelValueParams.getLabelValueRows()) {

                if (param.getValue() instanceof EditTextField) {
                    EditTextField textField = (EditTextField) param.getValue();
                    View view = findRowById(textField.getId());
                    if (view instanceof TextView) {
                        filterMap.put(textField.getTag(), ((TextView) view).getText().toString());
                    }

                } else if (param.getValue() instanceof SpinnerField) {
                    SpinnerField codeSpinner = (SpinnerField) param.getValue();
                    View view = findRowById(codeSpinner.getId());
                    // The Lookup stored on the view's tag is the current nationality choice.
                    Lookup lookup = (Lookup) view.getTag();
                    if (view instanceof TextView) {
                        if (lookup != null) {
                            filterMap.put(codeSpinner.getTag(), lookup.getId());
                        } else {
                            Log.e("EmployeeSearchPage", "Boy you selected nothing from the spinner");
                        }
                    }
                }
            }
        }

        return filterMap;

    }

    private View findRowById(int id) {
        return findViewById(id);
    }

    private View findRowByTag(String tag) {
        return findViewWithTag(tag);
    }

    @Override
    public int getPageIcon() {
        return 0;
    }

    @Override
    protected int getFormPosition() {
        return 10;
    }

    /**
     * String resource id that identifies this page in onQueryFiltersPrepared.
     */
    @Override
    public int getPageTag() {
        return R.string.all_persons_search_page_tag;
    }
}
