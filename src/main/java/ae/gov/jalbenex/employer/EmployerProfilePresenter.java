/*
 * start chooses the employer. A passed employer is used at once; otherwise the signed-in profile
 * is fetched while progress is shown. populate then shows the employer and starts two separate
 * requests, signature cards from the PRO repository and recent transactions by person code, and
 * their results reach the view in whatever order they return. A failed card load shows an empty
 * card list, while a failed transaction load shows the error message.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.EmployerSignatureCard;
import ae.gov.jalbenex.data.realm.RecentTransaction;
import ae.gov.jalbenex.data.source.datasource.PRODataSource;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.PRORepository;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;

import android.app.DialogFragment;

import java.util.Collections;
import java.util.List;

/**
 * Loads the employer (the one passed in for a government worker, else the signed-in employer's
 * profile), then the employer's e-signature cards and recent transactions.
 */
public class EmployerProfilePresenter implements EmployerProfileContract.Presenter {

    private final UsersRepository2 usersRepository;
    private final PRORepository proRepository;
    private final EmployerProfileContract.View view;
    /**
     * Null when the screen opened without EXTRA_EMPLOYER, and that null is what decides which path
     * start takes.
     */
    private final Employer passedEmployer;

    public EmployerProfilePresenter(Employer passedEmployer, UsersRepository2 usersRepository,
                                    PRORepository proRepository, EmployerProfileContract.View view) {
        this.passedEmployer = passedEmployer;
        this.usersRepository = usersRepository;
        this.proRepository = proRepository;
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        if (passedEmployer != null) {
            populate(passedEmployer);
            return;
        }
        view.showProgress(true, true);
        usersRepository.getEmployerProfile(new UserDataSource.GetEmployerUserCallback() {
            @Override
            public void onUserLoaded(Employer employer) {
                view.showProgress(false, false);
                populate(employer);
            }

            @Override
            public void onUserLoadFail(Message message) {
                view.showProgress(false, false);
                view.showErrors(Collections.singletonList(message));
            }
        });
    }

    @Override
    public void refreshEmployerProfile() {
        // The cache is marked dirty before start. With a passed employer, start skips the profile
        // request, so only the card and transaction loads run again.
        usersRepository.markCacheDirty();
        start();
    }

    /**
     * Both loads use the employer's person code and are not chained, so neither waits for the
     * other.
     */
    private void populate(Employer employer) {
        view.populateEmployerInfo(employer);
        loadSignatureCards(employer);
        loadRecentTransactions(employer);
    }

    private void loadSignatureCards(Employer employer) {
        proRepository.getCardbyUser(new PRODataSource.GetCardCallback() {
            @Override
            public void onCardLoaded(MohreResponse<EmployerSignatureCard> response) {
            }

            @Override
            public void onCardLoaded(List<EmployerSignatureCard> cards) {
                view.populateSignatureCard(cards);
            }

            @Override
            public void onCardLoadFailed(Message message) {
                // A failure is shown as an empty card list, not as an error message.
                view.populateSignatureCard(Collections.emptyList());
            }
        }, employer.getPersonCode(), 1);
    }

    private void loadRecentTransactions(Employer employer) {
        usersRepository.getUserRecentTransactionPersonCode(new UserDataSource.GetEmployerProfileRecentTransactionsCallback() {
            @Override
            public void onOperationSucceeded(MohreResponse<RecentTransaction> result) {
            }

            @Override
            public void onOperationSucceeded(List<RecentTransaction> transactions) {
                view.populateRecentTransactions(transactions);
                // The count equals the number of transactions returned; for example, three items
                // give 3.
                view.loadTransactionCount(transactions.size());
            }

            @Override
            public void onOperationFailed(Message message) {
                view.showErrors(Collections.singletonList(message));
            }
        }, employer.getPersonCode());
    }

    @Override
    public void onDialogClick(DialogFragment fragment, boolean clickedPositive) {
        view.onDialogClick(fragment, clickedPositive);
    }
}
