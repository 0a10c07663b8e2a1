/*
 * Search page for domestic workers that reuses the sponsor page's row builders, search button and
 * submission, replacing only the rows, title and page tag. Its four rows carry the tags the
 * submitted data is keyed by: name, unified number, passport number and nationality.
 */
package ae.gov.jalbenex.governmentWorker;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.internal.GovernmentWorkerVm;
import ae.gov.jalbenex.form.FormParams;
import ae.gov.jalbenex.form.LabelValueParams;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Domestic-worker search: name, unified number, passport number and nationality. It shares the
 * row builders and the search button handling of the sponsor page.
 */
public class DomesticWorkerSearchPage extends DomesticWorkerSponsorSearchPage {

    public DomesticWorkerSearchPage(Context context, SearchPageCallbackListener callbacks) {
        super(context, callbacks);
        // Set after the super constructor returns. A build after this point numbers the four
        // fields 6041 to 6044, apart from the sponsor page's 6031 to 6035.
        seedId = 6040;
    }

    /**
     * Constructor used when inflating from a layout: mCallbacks stays null and seedId stays 6030.
     */
    public DomesticWorkerSearchPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<FormParams> createFormParams(Bundle bundle) {
        // The bundle must hold a GovernmentWorkerVm under EXTRA_SEARCH_DATA; if it doesn't,
        // getNationalities throws NullPointerException.
        GovernmentWorkerVm governmentWorkerVm = bundle.getParcelable("EXTRA_SEARCH_DATA");
        labelValueParams = new LabelValueParams();
        labelValueParams.addFormRow(textRow(R.string.full_name, R.string.enter_name_hint, "domesticworkername", false));
        // The unified number is the only row on this page marked NUMERIC.
        labelValueParams.addFormRow(textRow(R.string.code_lbl, R.string.code_hint, "unifiednumber", true));
        labelValueParams.addFormRow(textRow(R.string.passport_number_lbl, R.string.passport_number_hint, "passportnumber", false));
        // Added last, so it gets the last id: 6044 when seedId starts at 6040.
        labelValueParams.addFormRow(nationalityRow(governmentWorkerVm.getNationalities()));
        List<FormParams> formParams = new ArrayList<>();
        formParams.add(labelValueParams);
        return formParams;
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.domestic_worker_lbl);
    }

    @Override
    public int getPageTag() {
        return R.string.domestic_workers_page_tag;
    }
}
