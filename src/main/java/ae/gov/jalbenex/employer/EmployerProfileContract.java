/*
 * The presenter gives the view the employer, its signature cards, its recent transactions and
 * their count; refreshEmployerProfile asks the presenter to load everything again.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.EmployerSignatureCard;
import ae.gov.jalbenex.data.realm.RecentTransaction;

import java.util.List;

/**
 * Pairs the employer profile (contacts, e-signature cards, recent transactions) with its presenter.
 */
public interface EmployerProfileContract {

    interface View extends BaseView<Presenter> {
        void populateEmployerInfo(Employer employer);

        void populateSignatureCard(List<EmployerSignatureCard> employerSignatureCards);

        void populateRecentTransactions(List<RecentTransaction> recentTransactions);

        /**
         * The presenter passes the size of the transaction list it has just populated.
         */
        void loadTransactionCount(int transactionCount);

        void saveSuccess();
    }

    interface Presenter extends BasePresenter {
        void refreshEmployerProfile();
    }
}
