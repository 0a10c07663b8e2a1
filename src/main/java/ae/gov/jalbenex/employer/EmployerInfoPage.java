/*
 * Builds the single label-value form that the InfoPage base places at form position 0, from an
 * Employer in the page bundle. changePageMode sets mLocked, and createFormParams reads it, so the
 * mode must be set before the form is built or the edit row is not hidden. Rows that have a click
 * listener get a red value and pass the click to the FormInteraction given to the constructor.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.dashboard.InfoPage;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.form.FormModel;
import ae.gov.jalbenex.form.FormParams;
import ae.gov.jalbenex.form.FormView;
import ae.gov.jalbenex.form.LabelValueParams;
import ae.gov.jalbenex.infrastructure.LanguageManager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The employer's details, with rows to edit the profile and to view the signed-in accounts. A
 * government worker sees the page locked: no edit row.
 */
public class EmployerInfoPage extends InfoPage {

    private final FormView.FormInteraction mFormInteraction;
    /**
     * Read only while rows are built, so a later mode change takes effect the next time the form
     * is built.
     */
    private boolean mLocked;

    public EmployerInfoPage(Context context, FormView.FormInteraction formInteraction) {
        super(context);
        mFormInteraction = formInteraction;
    }

    @Override
    public int getPageTag() {
        return R.string.employer_info_page_tag;
    }

    @Override
    protected int getFormPosition() {
        return 0;
    }

    @Override
    protected void changePageMode(PageMode mode) {
        mLocked = mode == PageMode.LOCKED;
    }

    @Override
    protected List<FormParams> createFormParams(Bundle bundle) {
        // Reads the Employer parcelled under "EXTRA_INFO_DATA"; if it is missing, the getters
        // below throw. The click lambdas capture this same instance.
        Employer employer = bundle.getParcelable("EXTRA_INFO_DATA");
        LabelValueParams params = new LabelValueParams();
        // Arabic name for right-to-left languages, English name otherwise.
        String name = LanguageManager.getInstance().isRtlLanguage() ? employer.getNameAr() : employer.getNameEn();
        params.addFormRow(row(R.string.employers_name_lbl, name, null));
        params.addFormRow(row(R.string.person_code_lbl, employer.getPersonCode(), null));
        params.addFormRow(row(R.string.eid_lbl, employer.getEida(), null));
        // Counts are ints turned into text, so a count of 0 shows as "0" rather than blank.
        params.addFormRow(row(R.string.establishments_lbl, String.valueOf(employer.getEstablishmentsCount()), null));
        params.addFormRow(row(R.string.employees_lbl, String.valueOf(employer.getEmployeesCount()), null));
        params.addFormRow(row(R.string.pros, String.valueOf(employer.getProCount()), null));
        // The accounts row is added in both modes; only the edit row depends on mLocked.
        params.addFormRow(row(R.string.switch_account, getResources().getString(R.string.view_lbl), v -> mFormInteraction.onViewAccounts()));
        if (!mLocked) {
            params.addFormRow(row(R.string.edit_profile_lbl, getResources().getString(R.string.view_lbl), v -> mFormInteraction.onEditProfile(employer)));
        }
        List<FormParams> formParams = new ArrayList<>();
        formParams.add(params);
        return formParams;
    }

    /**
     * Upper-cases the label. The value's colour argument is colorRed when a listener is given, as
     * for the switch_account row, and Color.TRANSPARENT when it is null, as for the name row.
     */
    private FormModel.LabelValueRow row(int label, String value, View.OnClickListener listener) {
        FormModel.TextField labelField = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, getResources().getString(label));
        labelField.setTextAllCaps(true);
        int valueColor = listener != null ? ContextCompat.getColor(getContext(), R.color.colorRed) : Color.TRANSPARENT;
        return new FormModel.LabelValueRow(labelField, new FormModel.TextField(valueColor, 0, Typeface.NORMAL, value), listener);
    }
}
