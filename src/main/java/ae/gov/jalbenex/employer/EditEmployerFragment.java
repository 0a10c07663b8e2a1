/*
 * Fragment form for the employer's email and mobile number, with a read-only name row when an
 * Employer is passed under ARG_EMPLOYER. onCreateView builds the form and wires the save and close
 * buttons. onSave reads the field values by tag, validates them and hands them to
 * mFormInteraction. The host must set mFormInteraction before a save, and must hide the progress
 * bar through modifyProgressVisibility once the outcome is known.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.form.FormModel;
import ae.gov.jalbenex.form.FormParams;
import ae.gov.jalbenex.form.FormView;
import ae.gov.jalbenex.form.LabelValueParams;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Form for the employer's contact details. Valid values go to the form interaction, which saves
 * them; the progress bar shows until the host reports the outcome.
 */
public class EditEmployerFragment extends Fragment {

    static final String ARG_EMPLOYER = "ARG_EMPLOYER";
    /**
     * These tags are given to the edit fields and come back as the keys of getFormData(), so
     * changing one changes where onSave looks for the value.
     */
    static final String KEY_EMAIL = "email";
    static final String KEY_MOBILE = "mobile";

    /**
     * Never assigned here; the host must set it before the save button is used, since onSave calls
     * it without a null check.
     */
    protected FormView.FormInteraction mFormInteraction;
    private FormView mFormView;
    private View mProgressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edit_employer_fragment, container, false);
        mFormView = view.findViewById(R.id.form_view);
        mProgressBar = view.findViewById(R.id.progress_bar);
        mFormView.createForm(createFormParams());
        Button saveBtn = view.findViewById(R.id.save_btn);
        saveBtn.setText(R.string.save_lbl);
        saveBtn.setOnClickListener(v -> onSave());
        // Close only pops the back stack and saves nothing.
        view.findViewById(R.id.close_btn).setOnClickListener(v -> getFragmentManager().popBackStack());
        return view;
    }

    private List<FormParams> createFormParams() {
        LabelValueParams params = new LabelValueParams();
        // The name row appears only when arguments exist and hold an Employer. Otherwise the form
        // has just the two editable rows.
        Employer employer = getArguments() != null ? getArguments().getParcelable(ARG_EMPLOYER) : null;
        if (employer != null) {
            params.addFormRow(new FormModel.LabelValueRow(new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, getString(R.string.employers_name_lbl)),
                    new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, employer.getName()), null));
        }
        // Ids 1 and 2 identify the fields. The email field's NEXT action moves on to the mobile
        // field, and the mobile field's DONE action ends input.
        params.addFormRow(editRow(R.string.establishment_email_lbl, KEY_EMAIL, 1, EditorInfo.IME_ACTION_NEXT));
        params.addFormRow(editRow(R.string.mobile_number_lbl, KEY_MOBILE, 2, EditorInfo.IME_ACTION_DONE));
        // The single LabelValueParams is wrapped as a one-element list, which cannot be changed,
        // to fit createForm.
        return Collections.singletonList(params);
    }

    private FormModel.LabelValueRow editRow(int label, String tag, int id, int imeAction) {
        FormModel.TextField labelField = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, getString(label));
        // Fields start empty; the hint repeats the label text.
        FormModel.EditTextField field = new FormModel.EditTextField(id, 0, 0, imeAction, Gravity.START, "", tag);
        field.setHint(getString(label));
        return new FormModel.LabelValueRow(labelField, field, null);
    }

    private void onSave() {
        Map<String, String> data = mFormView.getFormData();
        String email = data.get(KEY_EMAIL);
        String mobile = data.get(KEY_MOBILE);
        // Empty values pass. Email is checked first, so "abc" for email and "05-1" for mobile
        // reports only the email error. Both empty go straight to onFormDataAvailable.
        if (!TextUtils.isEmpty(email) && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mFormInteraction.onValidationFailed(getString(R.string.error_title), getString(R.string.please_enter_valid_email));
        } else if (!TextUtils.isEmpty(mobile) && !TextUtils.isDigitsOnly(mobile)) {
            mFormInteraction.onValidationFailed(getString(R.string.error_title), getString(R.string.please_enter_valid_mobile_number));
        } else {
            // The bar is shown before handing off, and stays visible until the host calls
            // modifyProgressVisibility(false).
            modifyProgressVisibility(true);
            mFormInteraction.onFormDataAvailable(data);
        }
    }

    public void modifyProgressVisibility(boolean show) {
        mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Leaving the form shows the activity's bottom navigation bar again, if the activity has
        // one.
        View bottomBar = getActivity().findViewById(R.id.bottom_navigation_bar);
        if (bottomBar != null) {
            bottomBar.setVisibility(View.VISIBLE);
        }
        super.onDestroyView();
    }
}
