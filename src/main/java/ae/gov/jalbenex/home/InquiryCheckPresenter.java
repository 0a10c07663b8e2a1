/*
 * Presenter that, on start, either fetches the current user's recent transactions or asks the user
 * to log in, and passes the results to the view. start turns progress on. With a user, it requests
 * the transactions asynchronously and hides the login prompt; without one, it turns progress off
 * and shows the prompt. Both callbacks turn progress off and either fill the list or show the
 * single error.
 */
package ae.gov.jalbenex.home;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.RecentTransaction;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;

import android.app.DialogFragment;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public class InquiryCheckPresenter implements InquiryCheckContract.Presenter {

    private final IUser mUser;
    InquiryCheckContract.View mInquiryCheckView;
    private final UsersRepository2 mRepository;


    public InquiryCheckPresenter(UsersRepository2 repository, InquiryCheckContract.View inquiryCheckView, IUser user) {
        this.mInquiryCheckView = inquiryCheckView;
        mRepository = repository;
        // The presenter registers itself with the view here, so the view already has its presenter
        // before start runs.
        mInquiryCheckView.setPresenter(this);
        mUser = user;
    }


    @Override
    public void loadRecentTransactions() {
        // No user is passed to the repository; which transactions come back is decided inside the
        // repository.
        mRepository.getUserRecentTransaction(new UserDataSource.GetUserRecentTransactionsCallback() {
            @Override
            public void onOperationSucceeded(List<RecentTransaction> recentTransactions) {
                mInquiryCheckView.populateRecentTransactions(recentTransactions);
                mInquiryCheckView.showProgress(false, false);
            }

            @Override
            public void onOperationFailed(Message error) {
                mInquiryCheckView.showProgress(false, false);
                mInquiryCheckView.showErrors(Collections.singletonList(error));
            }
        });
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDialogClick(DialogFragment dialog, boolean isPositiveButtonClicked) {
        mInquiryCheckView.onDialogClick(dialog, isPositiveButtonClicked);

    }

    @Override
    public void start() {
        mInquiryCheckView.showProgress(true, true);

        if(mUser != null) {
            loadRecentTransactions();
            // The prompt is hidden as soon as the request starts, not when it finishes, so while
            // loading the screen shows only progress.
            mInquiryCheckView.hideLoginPrompt();
        }
        else {
            // No request will be made to turn progress off later, so it is switched off here
            // before the prompt is shown.
            mInquiryCheckView.showProgress(false, false);
            mInquiryCheckView.showLoginPrompt();
        }


    }

}
