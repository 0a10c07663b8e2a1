/*
 * Drives the service-centre screen. start fills in the centre. onViewRatingSelected opens the
 * ratings list and sets the first review page to fetch, and each loadReviews call then fetches one
 * page and pushes it to the view. Writing a review goes to the form for signed-in users and to
 * login otherwise. After a review is saved, loadLocateUs reloads all centres and replaces the held
 * centre with the fresh copy that has the same id.
 */
package ae.gov.jalbenex.reviews;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.data.realm.ServiceCenter;
import ae.gov.jalbenex.data.realm.ServiceCenterReview;
import ae.gov.jalbenex.data.source.datasource.ContactAndSupportDataSource;
import ae.gov.jalbenex.data.source.repository.ContactAndSupportRepository;
import ae.gov.jalbenex.infrastructure.Injection;

import android.app.DialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows a service centre and pages through its reviews. The reviews embedded in the centre are
 * the first page, so paging starts after them.
 */
public class ReviewPresenter implements ReviewContract.Presenter {

    private final IUser mUser;
    private final ReviewContract.View mReviewView;
    private final Lookup mServiceCenterType;
    private final ContactAndSupportRepository mRepository;
    /**
     * Not final: loadLocateUs replaces it, and later page requests use its id.
     */
    private ServiceCenter mServiceCenter;
    /**
     * The page number the next loadReviews call will request; it stays 0 until
     * onViewRatingSelected sets it to 1 or 2.
     */
    private int mNextReviewsPage;

    public ReviewPresenter(IUser user, ReviewView reviewView, ServiceCenter serviceCenter, Lookup serviceCenterType) {
        this.mUser = user;
        this.mReviewView = reviewView;
        this.mServiceCenter = serviceCenter;
        this.mServiceCenterType = serviceCenterType;
        this.mRepository = Injection.provideContactAndSupportRepository();
        mReviewView.setPresenter(this);
    }

    @Override
    public void start() {
        mReviewView.setCurrentUser(mUser);
        mReviewView.populateServiceCentreInfo(mServiceCenter, mServiceCenterType);
    }

    @Override
    public void onDialogClick(DialogFragment dialog, boolean positive) {
        mReviewView.onDialogClick(dialog, positive);
    }

    @Override
    public void onViewRatingSelected() {
        List<ServiceCenterReview> embedded = mServiceCenter.getServiceCenterReviews();
        // When embedded reviews are shown as page one, fetching starts at 2; when there are none,
        // it starts at 1.
        mNextReviewsPage = embedded == null || embedded.isEmpty() ? 1 : 2;
        mReviewView.launchViewRatingsFragment(mServiceCenter);
    }

    /**
     * Next page of reviews; an empty page (also sent on failure) ends paging in the list.
     */
    public void loadReviews() {
        mRepository.getServiceCentreReviews(new ContactAndSupportDataSource.GetServiceCentreReviews() {
            @Override
            public void onServiceCentreReviewsLoaded(List<ServiceCenterReview> reviews) {
                // Advanced only on success, so after a failure the next call asks for the same
                // page again; an empty successful page still advances it.
                mNextReviewsPage++;
                mReviewView.populateReviews(reviews);
            }

            @Override
            public void onServiceCentreReviewsLoadFailed(Message message) {
                mReviewView.populateReviews(new ArrayList<>());
                mReviewView.showErrors(Arrays.asList(message));
            }
        }, mServiceCenter.getId(), mNextReviewsPage);
    }

    /**
     * Writing a review needs a signed-in user; guests lose the write button instead.
     */
    public void openWriteReviewFragment() {
        // A null user means nobody is signed in, and that case opens the login screen.
        if (mUser != null) {
            mReviewView.launchWriteReviewFragment(mServiceCenter);
        } else {
            mReviewView.launchLoginActivity();
        }
    }

    /**
     * Reloads the service centres after a review was saved, so the rating and review count of
     * this centre are current.
     */
    public void loadLocateUs() {
        // Progress is shown here and hidden in both callbacks, so either outcome clears it.
        mReviewView.showProgress(true, false);
        mRepository.getLocateUs(new ContactAndSupportDataSource.GetLocateUsCallback() {
            @Override
            public void onLocateUsLoaded(List<ServiceCenter> serviceCenters) {
                mReviewView.showProgress(false, false);
                // Every centre with a matching id replaces the held one and refreshes the view; if
                // none matches, the screen keeps its old data.
                for (ServiceCenter serviceCenter : serviceCenters) {
                    if (serviceCenter.getId() == mServiceCenter.getId()) {
                        mServiceCenter = serviceCenter;
                        mReviewView.populateServiceCentreInfo(mServiceCenter, mServiceCenterType);
                    }
                }
            }

            @Override
            public void onLocateUsLoadFail(Message error) {
                mReviewView.showProgress(false, false);
                mReviewView.showErrors(Arrays.asList(error));
            }
        });
    }
}
