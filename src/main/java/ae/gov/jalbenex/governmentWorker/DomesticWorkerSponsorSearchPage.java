/*
 * Builds the domestic-worker sponsor search form as one label/value section and submits it when
 * the search button is tapped. createFormParams fills labelValueParams with four text rows and a
 * nationality spinner, and each value takes the next id from seedId. onClick then passes those
 * params and the callbacks to submitFormData. Field gravity follows the app language.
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
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

/**
 * Domestic-worker sponsor search: name, person code, Emirates ID, passport number and nationality.
 * The field tags are the query keys of the sponsor search.
 */
public class DomesticWorkerSponsorSearchPage extends SearchPage implements View.OnClickListener {

    /**
     * Set only by the callbacks constructor; stays null when the page is inflated from a layout.
     */
    SearchPageCallbackListener mCallbacks;
    /**
     * Replaced on every createFormParams call; onClick ignores taps while it is still null.
     */
    LabelValueParams labelValueParams;
    /**
     * Field view ids are taken from here with pre-increment: 6031 to 6035 on the first build.
     */
    int seedId = 6030;

    public DomesticWorkerSponsorSearchPage(Context context, SearchPageCallbackListener callbacks) {
        super(context);
        mCallbacks = callbacks;
    }

    public DomesticWorkerSponsorSearchPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initializeControls() {
        super.initializeControls();
        Button searchBtn = findViewById(R.id.btn_search);
        // If the layout has no btn_search, findViewById returns null and this call throws
        // NullPointerException.
        searchBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The null check skips taps that come before createFormParams has built the rows.
        if (view.getId() == R.id.btn_search && labelValueParams != null) {
            submitFormData(labelValueParams, mCallbacks);
        }
    }

    /**
     * Right for Arabic, left otherwise. These are absolute LEFT/RIGHT values, not START/END, so
     * they don't follow the view's layout direction.
     */
    protected int gravity() {
        return LanguageManager.getInstance().isArabic() ? Gravity.RIGHT : Gravity.LEFT;
    }

    /**
     * Each call takes the next id, so call order sets the ids: on the sponsor page the name field
     * gets 6031, person code 6032 and so on. The value starts empty, and the data type stays null
     * unless numeric is true.
     */
    protected FormModel.LabelValueRow textRow(int labelRes, int hintRes, String tag, boolean numeric) {
        FormModel.TextField label = new FormModel.TextField(0, 0, 0, getResources().getString(labelRes));
        // Pre-increment: the first call from seedId 6030 yields 6031.
        FormModel.EditTextField value = new FormModel.EditTextField(++seedId, 0, 0, 0, gravity(), "", tag);
        value.setHint(getResources().getString(hintRes));
        if (numeric) {
            value.setFieldDataType(FormModel.FieldDataType.NUMERIC);
        }
        return new FormModel.LabelValueRow(label, value, null);
    }

    protected FormModel.LabelValueRow nationalityRow(List<Lookup> nationalities) {
        FormModel.TextField label = new FormModel.TextField(0, 0, 0, getResources().getString(R.string.nationality_lbl));
        // Uses the label text as the spinner's text; the chosen value carries the tag
        // "nationality".
        FormModel.SpinnerField<Lookup> value = new FormModel.SpinnerField(++seedId, 0, getResources().getString(R.string.nationality_lbl), nationalities, "nationality");
        value.setHint(getResources().getString(R.string.nationality_hint));
        value.setGravity(gravity());
        return new FormModel.LabelValueRow(label, value, null);
    }

    @Override
    protected List<FormParams> createFormParams(Bundle bundle) {
        // Each call keeps incrementing seedId, so a second build numbers the fields 6036 to 6040
        // instead of reusing 6031 to 6035.
        GovernmentWorkerVm governmentWorkerVm = bundle.getParcelable("EXTRA_SEARCH_DATA");
        labelValueParams = new LabelValueParams();
        labelValueParams.addFormRow(textRow(R.string.full_name, R.string.enter_name_hint, "sponsorname", false));
        labelValueParams.addFormRow(textRow(R.string.person_code_lbl, R.string.enter_person_code, "personCode", true));
        labelValueParams.addFormRow(textRow(R.string.eid_lbl, R.string.eid_hint, "emiratesid", true));
        labelValueParams.addFormRow(textRow(R.string.passport_number_lbl, R.string.passport_number_hint, "passportnumber", false));
        labelValueParams.addFormRow(nationalityRow(governmentWorkerVm.getNationalities()));
        List<FormParams> formParams = new ArrayList<>();
        formParams.add(labelValueParams);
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
    public String getPageTitle() {
        return getResources().getString(R.string.domestic_worker_sponsor_lbl);
    }

    @Override
    public int getPageIcon() {
        return 0;
    }

    @Override
    public int getPageTag() {
        return R.string.domestic_workers_sponsors_page_tag;
    }

    /**
     * Ignores the extras; the form stays as built.
     */
    @Override
    public void updatePage(Bundle extras) {
    }
}
