/*
 * Pairs the privacy and terms view, which shows itself and fills its pages, with a presenter that
 * adds nothing to BasePresenter.
 */
package ae.gov.jalbenex.privacy;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;

public interface PrivacyAndTermsAndConditionsContractPage {

    interface View extends BaseView<Presenter> {
        void showView();

        void populatePages();
    }

    interface Presenter extends BasePresenter {
    }
}
