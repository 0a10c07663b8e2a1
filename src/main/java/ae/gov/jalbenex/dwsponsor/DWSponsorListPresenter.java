/*
 * Feeds DWSponsorListView. start shows the list it was given as page 1, and loadMoreSponsors asks
 * the repository for the next page with the same filters. loadSponsorProfile fetches one sponsor's
 * full profile and then opens it. Both requests show a progress indicator and hide it in both the
 * success and failure callbacks, and failures reach the view as a one-item error list.
 * mCurrentPage is the only state that changes.
 */
package ae.gov.jalbenex.dwsponsor;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.source.datasource.DWSponsorDataSource;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.DWSponsorRepository;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.repository.requestHeaders.XRequestParamInfo;
import ae.gov.jalbenex.util.Helpers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Page 1 is the list handed in; later pages repeat the search with the applied filters. Picking a
 * sponsor loads the sponsor's profile for the government worker.
 */
public class DWSponsorListPresenter implements DWSponsorListContract.Presenter {

    private final List<DomesticWorker> mSponsors;
    private final HashMap<String, String> mAppliedFilters;
    private final DWSponsorRepository mDWSponsorRepository;
    private final UsersRepository2 mUsersRepository;
    private final DWSponsorListContract.View mView;
    /**
     * Number of the last page shown; the list passed in counts as page 1.
     */
    private int mCurrentPage = 1;

    public DWSponsorListPresenter(List<DomesticWorker> sponsors, HashMap<String, String> appliedFilters,
                                  DWSponsorRepository dwSponsorRepository, UsersRepository2 usersRepository,
                                  DWSponsorListContract.View view) {
        this.mSponsors = sponsors;
        this.mAppliedFilters = appliedFilters;
        this.mDWSponsorRepository = dwSponsorRepository;
        this.mUsersRepository = usersRepository;
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.populateSponsors(mSponsors, true);
    }

    @Override
    public void loadMoreSponsors() {
        // The page number is raised before the request and lowered again on failure. Starting from
        // 1, a failed request for page 2 returns it to 1, so the next scroll asks for page 2
        // again.
        mCurrentPage++;
        mView.showProgress(true, false);
        mDWSponsorRepository.getSearchDomesticWorkersSponsor(new DWSponsorDataSource.IGetDomesticWorkerCallback() {
            @Override
            public void onSuccess(List<DomesticWorker> sponsors) {
                mView.showProgress(false, false);
                // Appends rather than restarts; an empty page here is what ends paging in the
                // view.
                mView.populateSponsors(sponsors, false);
            }

            @Override
            public void onFailed(Message message) {
                mCurrentPage--;
                mView.showProgress(false, false);
                mView.showErrors(Arrays.asList(message));
            }
        }, mCurrentPage, mAppliedFilters);
    }

    @Override
    public void loadSponsorProfile(DomesticWorker sponsor) {
        // Before the profile call, the shared RepositoryManager2 gets a request-parameter header
        // built from this map as JSON. The sponsor's person code and unified number are the only
        // per-sponsor values in it.
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("Udid", "1");
        requestParams.put("Platform", "Android");
        requestParams.put("OsVersion", "Marshmallow");
        requestParams.put("AppVersion", String.valueOf(90));
        requestParams.put("DeviceModel", "Samsung");
        requestParams.put("Token", "");
        requestParams.put("ApplicationId", "4");
        requestParams.put("UserId", sponsor.getPersonCode());
        requestParams.put("UnifiedNumber", String.valueOf(sponsor.getUnifiedNumber()));
        RepositoryManager2.getInstance().updateRequestArgs(Constants.RequestHeader.XREQUESTPARAMINFO,
                new XRequestParamInfo(Helpers.convertMapToJson(requestParams)));

        mView.showProgress(true, true);
        // The callback returns a separately loaded profile object, and that object, not the tapped
        // row's list entry, is what the profile screen is launched with.
        mUsersRepository.getDWSponsorProfileForGovernmentWorker(new UserDataSource.GetDWSpnsorUserCallback() {
            @Override
            public void onUserLoaded(DomesticWorker profile) {
                mView.showProgress(false, false);
                mView.launchSponsorProfile(profile);
            }

            @Override
            public void onUserLoadFail(Message message) {
                mView.showProgress(false, false);
                mView.showErrors(Arrays.asList(message));
            }
        });
    }
}
