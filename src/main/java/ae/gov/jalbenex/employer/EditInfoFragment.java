/*
 * Builds the employer contact form fragment with the employer stored in its arguments under
 * ARG_EMPLOYER, where the framework keeps it when the fragment is re-created.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.form.FormView;

import android.os.Bundle;

/**
 * The employer contact form opened from the employer dashboard.
 */
public class EditInfoFragment extends EditEmployerFragment {

    public static EditInfoFragment newInstance(Employer employer) {
        EditInfoFragment fragment = new EditInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_EMPLOYER, employer);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the inherited mFormInteraction field directly, so the callback is not in the arguments
     * and a re-created fragment does not have it.
     */
    public void setFormInteraction(FormView.FormInteraction formInteraction) {
        mFormInteraction = formInteraction;
    }
}
