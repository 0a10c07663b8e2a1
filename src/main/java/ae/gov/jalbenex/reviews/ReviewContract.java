/*
 * Splits the service-centre screen into a view that shows data and opens screens, and a presenter
 * that decides what to show.
 */
package ae.gov.jalbenex.reviews;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.data.realm.ServiceCenter;
import ae.gov.jalbenex.data.realm.ServiceCenterReview;

import java.util.List;

/**
 * Service-centre page: details, paged reviews and writing a review.
 */
public interface ReviewContract {

    interface View extends BaseView<Presenter> {
        void populateServiceCentreInfo(ServiceCenter serviceCenter, Lookup serviceCenterType);

        void launchWriteReviewFragment(ServiceCenter serviceCenter);

        void launchViewRatingsFragment(ServiceCenter serviceCenter);

        void launchLoginActivity();

        /**
         * Takes one page of reviews; an empty list is how the presenter signals the end.
         */
        void populateReviews(List<ServiceCenterReview> reviews);
    }

    interface Presenter extends BasePresenter {
        /**
         * Called when the user asks to see the ratings list.
         */
        void onViewRatingSelected();
    }
}
