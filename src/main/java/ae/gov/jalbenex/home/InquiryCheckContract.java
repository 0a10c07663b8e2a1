/*
 * Defines the inquiry-check presenter, which loads recent transactions, and the view, which shows
 * them or a login prompt.
 */
package ae.gov.jalbenex.home;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.realm.RecentTransaction;

import java.util.List;

public interface InquiryCheckContract {
    interface Presenter extends BasePresenter {
        void loadRecentTransactions();

    }


    /**
     * The presenter also calls showProgress, showErrors and onDialogClick, which come from
     * BaseView, not from this interface.
     */
    interface View extends BaseView<Presenter> {
        void populateRecentTransactions(List<RecentTransaction> recentTransactions);

        void showLoginPrompt();

        void hideLoginPrompt();

        void launchLoginActivity();
    }
}
