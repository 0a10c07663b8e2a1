/*
 * Registers itself with the view at construction, passing the user on; start asks the view to show
 * itself and fill its pages, and dialog clicks go straight back to the view.
 */
package ae.gov.jalbenex.privacy;

import ae.gov.jalbenex.data.realm.IUser;

import android.app.DialogFragment;

/**
 * Shows the privacy policy and terms of use pages.
 */
public class PrivacyAndTermsAndConditionsPresenter implements PrivacyAndTermsAndConditionsContractPage.Presenter {

    private final PrivacyAndTermsAndConditionsContractPage.View mView;

    public PrivacyAndTermsAndConditionsPresenter(IUser user, PrivacyAndTermsAndConditionsContractPage.View view) {
        this.mView = view;
        this.mView.setCurrentUser(user);
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showView();
        mView.populatePages();
    }

    @Override
    public void onDialogClick(DialogFragment fragment, boolean clickedPositive) {
        mView.onDialogClick(fragment, clickedPositive);
    }
}
