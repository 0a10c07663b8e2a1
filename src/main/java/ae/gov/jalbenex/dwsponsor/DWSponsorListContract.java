/*
 * The view shows pages of sponsors, either appending or restarting, and opens a sponsor's profile.
 * The presenter fetches further pages and the chosen sponsor's full profile.
 */
package ae.gov.jalbenex.dwsponsor;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.realm.DomesticWorker;

import java.util.List;

/**
 * Government-worker search results of domestic-worker sponsors.
 */
public class DWSponsorListContract {
    interface View extends BaseView<Presenter> {
        void populateSponsors(List<DomesticWorker> sponsors, boolean clearPreviousList);

        void launchSponsorProfile(DomesticWorker sponsor);
    }

    interface Presenter extends BasePresenter {
        void loadMoreSponsors();

        void loadSponsorProfile(DomesticWorker sponsor);
    }
}
