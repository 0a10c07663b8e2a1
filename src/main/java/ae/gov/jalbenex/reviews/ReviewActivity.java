/*
 * Hosts the review screen. It reads the ServiceCenter and Lookup from the launching Intent, builds
 * a ReviewPresenter with the user held by the base activity and the bound ReviewView, and starts
 * it. It also implements the fragments' interaction interfaces, routing write, save and paging
 * callbacks to the presenter and ticket callbacks to ReviewView. reviewPresenter is set only by
 * loadReview, which both onScreenInitializationComplete overloads call. Until then,
 * getActivityPresenter returns null, and the callbacks that use the presenter would fail.
 */
package ae.gov.jalbenex.reviews;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BaseActivity;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.data.realm.ServiceCenter;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.google.gson.Gson;

public class ReviewActivity extends BaseActivity implements WriteReviewFragment.WriteReviewFragmentInteraction, RatingsReviewFragment.RatingsReviewFragmentInteraction, BookTicketFragment.OnBookTicketFragmentInteractionListener, TicketFragment.OnTicketFragmentInteractionListener {
    public static final String EXTRA_SERVICE_CENTRE = "EXTRA_SERVICE_CENTRE";
    public static final String EXTRA_SERVICE_LOOKUP = "EXTRA_SERVICE_LOOKUP";
    @BindView(R.id.review_view)
    ReviewView mReviewView;
    private ReviewPresenter reviewPresenter;
    private ServiceCenter serviceCenter;
    Lookup lookup;

    @Override
    protected void attachListeners() {

    }


    @Override
    protected BasePresenter getActivityPresenter() {
        return reviewPresenter;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.review_act;
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        loadReview(intent);
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        loadReview(intent);
    }

    private void loadReview(Intent intent) {
        Gson gson = new Gson();
        // The home card sends the extras as JSON strings, the map and the search as parcelables.
        serviceCenter = intent.getStringExtra(EXTRA_SERVICE_CENTRE) != null ? gson.fromJson(intent.getStringExtra(EXTRA_SERVICE_CENTRE), ServiceCenter.class) : intent.getParcelableExtra(EXTRA_SERVICE_CENTRE);
        // Lookup follows the same rule as the service center: a string extra is parsed with Gson,
        // otherwise the parcelable extra is read, which is null when absent.
        lookup = intent.getStringExtra(EXTRA_SERVICE_LOOKUP) != null ? gson.fromJson(intent.getStringExtra(EXTRA_SERVICE_LOOKUP), Lookup.class) : intent.getParcelableExtra(EXTRA_SERVICE_LOOKUP);

        // The presenter is rebuilt on every loadReview call, replacing any earlier one.
        reviewPresenter = new ReviewPresenter(this.mUser,mReviewView, serviceCenter, lookup);
        reviewPresenter.start();
    }

    @Override
    public void onReviewSaved() {
        // A saved review makes the presenter run loadLocateUs.
        reviewPresenter.loadLocateUs();
    }

    @Override
    public void onReviewSaveFailed() {

    }

    @Override
    public void loadMoreReviews() {
        // Paging requests from RatingsReviewFragment end here and go to the presenter's
        // loadReviews.
        reviewPresenter.loadReviews();
    }

    @Override
    public void openWriteFragment() {
        reviewPresenter.openWriteReviewFragment();
    }

    @Override
    public void onBookTicketFragmentInteraction(String serviceTypeLabel) {
        mReviewView.onCreateTicket(serviceTypeLabel);
    }

    @Override
    public void onCancelTicketInteraction() {
        mReviewView.onCancelTicket();
    }
}
