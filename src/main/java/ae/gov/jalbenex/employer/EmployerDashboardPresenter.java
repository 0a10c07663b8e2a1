/*
 * Drives the employer dashboard screen. It reads the signed-in user, fills the view's header card
 * and pages, and fetches reports, smart feeds, establishments and domestic workers from three
 * repositories, passing each result to the view as a list or a Bundle. Most loads branch on the
 * user's type: a GovernmentWorker first fetches the employer it acts for, while any other user is
 * cast to Employer and used directly. start() is the entry point that rebuilds the whole screen;
 * updateProfile() reruns it with a freshly read user, and loadEmployerProfile() hands a refreshed
 * employer back to the host through the interaction callback. The mutable user and the
 * domestic-worker flag are the state these calls share.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.constants.Enums;
import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.data.Test.SmartFeedCategory;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.EmployerProfileVm;
import ae.gov.jalbenex.data.realm.Content;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.DocumentPage;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.EstablishmentReport;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.source.datasource.DWSponsorDataSource;
import ae.gov.jalbenex.data.source.datasource.EstablishmentDataSource;
import ae.gov.jalbenex.data.source.datasource.ServiceDataSource;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.DWSponsorRepository;
import ae.gov.jalbenex.data.source.repository.EstablishmentRepository;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.employee.EmployeeProfilePresenter;
import ae.gov.jalbenex.infrastructure.OnPresenterInteraction;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.repository.requestHeaders.CacheControl;
import ae.gov.jalbenex.smartfeed.SmartFeedUtils;
import ae.gov.jalbenex.util.Helpers;

import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Log;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class EmployerDashboardPresenter implements EmployerDashboardContract.Presenter {
    private static final String TAG = EmployerDashboardPresenter.class.getSimpleName();
    private final UsersRepository2 userRepository;
    private final EstablishmentRepository establishmentRepository;
    private final DWSponsorRepository domesticWorkerRepository;
    private final EmployerDashboardContract.View employerDashboardView;
    private final OnPresenterInteraction callback;
    /**
     * Recomputed from mUser on each start(). Only the non-government branches use it; the
     * government path computes the flag from the fetched employer instead.
     */
    private boolean hasDomesticWorker = false;
    /**
     * Replaced by updateProfile() and set to null when no user is logged in. The non-government
     * branches cast it to Employer, so a non-null user of any other non-GovernmentWorker type
     * throws ClassCastException there.
     */
    private IUser mUser;



    public EmployerDashboardPresenter(IUser mUser, UsersRepository2 usersRepository2, EstablishmentRepository establishmentRepository, DWSponsorRepository domesticWorkerRepository, EmployerDashboardContract.View mEmployerDashboardView, OnPresenterInteraction onPresenterInteraction) {
        this.mUser = mUser;
        this.employerDashboardView = mEmployerDashboardView;
        this.establishmentRepository = establishmentRepository;
        this.domesticWorkerRepository = domesticWorkerRepository;
        this.userRepository = usersRepository2;
        this.callback = onPresenterInteraction;

        // Registers this presenter with the view inside the constructor, so the view can forward
        // user actions here from the start.
        mEmployerDashboardView.setPresenter(this);
    }

    @Override
    public void start() {
        // Must run before loadEmployerInfo and loadPages, which read this flag for non-government
        // users.
        hasDomesticWorker = Helpers.isUserHasDomesticWorkerRole(mUser);

        employerDashboardView.showProgress(true, true);

        employerDashboardView.setCurrentUser(mUser);

        setRoleInView();

        loadEmployerInfo();

        loadPages();

        // Government workers get no smart feeds. loadSmartFeeds also casts the user to Employer to
        // read its access token.
        if (!(mUser instanceof GovernmentWorker))
            loadSmartFeeds();



        // Hidden as soon as the load calls return. Any result that arrives later through a
        // callback updates the view on its own.
        employerDashboardView.showProgress(false, false);
    }

    @Override
    public void updateProfile() {
        employerDashboardView.showProgress(true, true);
        // Marks the repository cache dirty before the profile request is made.
        userRepository.setmCacheIsDirty(true);
        userRepository.getEmployerProfile(new UserDataSource.GetEmployerUserCallback() {
            @Override
            public void onUserLoaded(Employer user) {
                employerDashboardView.showProgress(false, false);
                // After the profile is fetched, the logged-in user is read again and start()
                // rebuilds the whole dashboard from it.
                userRepository.getLoggedInUser(new UserDataSource.GetLoggedInUserCallback() {
                    @Override
                    public void onUserLoaded(IUser user) {
                        mUser = user;
                        start();
                    }

                    @Override
                    public void onUserLoadFail(Message message) {
                        // Only the no-logged-in-user code is tolerated: the user is cleared and
                        // the screen is left as it was. Any other code throws
                        // IllegalStateException on the callback's thread.
                        if (!message.getCode().equals(ErrorMessage.NO_LOGGED_IN_USER))
                            throw new IllegalStateException("An unhandled error occurred while trying to pull out a user for this activity");
                        else {
                            mUser = null;
                            Log.d(getClass().getSimpleName(), "No user is logged in , yet the activity wants one");
                        }
                    }
                });
            }

            @Override
            public void onUserLoadFail(Message message) {
                employerDashboardView.showProgress(false, false);
                employerDashboardView.showErrors(Arrays.asList(message));
            }
        });

    }

    /**
     * Fetches establishment reports and gives them to the reports page in a Bundle under
     * EXTRA_REPORT_DATA. loadPages calls this only after populatePages has run.
     */
    private void loadReports() {
        establishmentRepository.getEstablishmentReports(new EstablishmentDataSource.GetEstablishmentReportsCallback() {
            @Override
            public void onEstablishmentReportsLoaded(List<EstablishmentReport> reports) {

                Bundle bundle = new Bundle();
                // The repository must return an ArrayList, because the list is cast before it goes
                // into the Bundle; any other List type throws ClassCastException. The same holds
                // for the smart-feed and domestic-worker lists below.
                ArrayList<EstablishmentReport> reportsList = (ArrayList<EstablishmentReport>) reports;
                bundle.putParcelableArrayList("EXTRA_REPORT_DATA", reportsList);
                employerDashboardView.updatePages(bundle, R.string.reports_tag);

                Log.d(getClass().getSimpleName(), "Reports Retrieved");

            }

            @Override
            public void onEstablishmentReportsFailed(Message message) {
                employerDashboardView.showErrors(Collections.singletonList(message));
                Log.e(EmployeeProfilePresenter.class.getName(), "Error in loading Establishment Reports");
            }
        }, 0);
    }

    /**
     * Makes two chained requests. The categories are fetched first and reduced by SmartFeedUtils
     * to the employer's enabled-category string. The remote smart-feed request then uses that
     * string and the employer's access token.
     */
    private void loadSmartFeeds() {
        // A null user skips both requests, which also keeps the Employer cast below from running.
        if(mUser == null)
            return;


        userRepository.getSmartFeedCategories(new UserDataSource.GetSmartFeedCategoriesCallback() {
            @Override
            public void onSmartFeedCategoriesLoaded(List<SmartFeedCategory> categories) {
                String categoryString = SmartFeedUtils.getEmployerEnabledCategory(categories);
                userRepository.getSmartFeedsFromRemote(new UserDataSource.GetSmartFeedsCallback() {
                    @Override
                    public void onSmartFeedsLoaded(List<SmartFeed> smartFeeds) {
                        Bundle bundle = new Bundle();
                        ArrayList<SmartFeed> smartFeedList = (ArrayList<SmartFeed>) smartFeeds;
                        bundle.putParcelableArrayList("EXTRA_SMART_FEED_DATA", smartFeedList);
                        // The smart-feed tag tells the view which page receives this Bundle.
                        employerDashboardView.updatePages(bundle, R.string.smart_feed_tag);
                        Log.d(getClass().getSimpleName(), "Documents Retrieved");
                    }

                    @Override
                    public void onSmartFeedsLoadedFailed(Message message) {
                        // On this failure the progress is hidden and the error is logged, but no
                        // message is shown to the user. A category failure, by contrast, does show
                        // errors.
                        employerDashboardView.showProgress(false, false);
                        Log.e("SmartFeeds", "Error in loading smart feeds");

                    }
                }, ((Employer) mUser).getAccessToken().getAccessToken(), categoryString);
            }

            @Override
            public void onSmartFeedCategoriesLoadedFailed(Message message) {
                Log.e(EmployeeProfilePresenter.class.getName(), "Error in loading smart feeds categories");
                employerDashboardView.showErrors(Arrays.asList(message));
            }
        });
    }

    @Override
    public void prepareReportDocument(EstablishmentReport establishmentReport) {
        Content reportDoc = new Content();
        reportDoc.setContent(establishmentReport.getPdfUrl());
        reportDoc.setType(Enums.ContentType.PDF.getValue());
        DocumentPage page = new DocumentPage();
        page.setContent(reportDoc);
        RealmList<DocumentPage> pages = new RealmList<>();
        pages.add(page);
        Document document = new Document();
        document.setPages(pages);
        employerDashboardView.launchPdfViewer(document);

    }

    /**
     * A user that is neither type leaves the view's role unset.
     */
    private void setRoleInView() {
        if (mUser instanceof GovernmentWorker)
            employerDashboardView.setCurrentRole(Constants.Role.GOVERNMENT_WORKER);
        else if (mUser instanceof Employer)
            employerDashboardView.setCurrentRole(Constants.Role.EMPLOYER);
    }

    @Override
    public void onDialogClick(DialogFragment dialog, boolean positive) {
        // Passes the dialog result straight back to the view; the presenter keeps no dialog state.
        employerDashboardView.onDialogClick(dialog, positive);
    }

    @Override
    public void loadPages() {
        // Government workers need the employer they act for fetched first, and the domestic-worker
        // flag then comes from that employer. Other users are cast to Employer and use the flag
        // computed in start(). In both branches the model carries no smart feeds, and reports are
        // requested only after populatePages.
        if (mUser instanceof GovernmentWorker) {
            userRepository.getEmployerProfileForGovernmentWorker(new UserDataSource.GetEmployerUserCallback() {
                @Override
                public void onUserLoaded(Employer user) {
                    EmployerProfileVm employerProfileVm = new EmployerProfileVm(user, null, "http://www.yahoo.com");
                    // Marks the model so the pages can tell that a government worker is viewing
                    // the employer.
                    employerProfileVm.setGovernmentWorkerLogged(true);
                    boolean isUserHasDomesticWorkerRole = Helpers.isUserHasDomesticWorkerRole(user);
                    employerDashboardView.populatePages(employerProfileVm, isUserHasDomesticWorkerRole);
                    loadReports();
                }

                @Override
                public void onUserLoadFail(Message message) {
                    // On failure the errors are shown and reports are not requested, because
                    // loadReports is reached only on success.
                    employerDashboardView.showErrors(Collections.singletonList(message));
                }
            }, true);
        } else {
            EmployerProfileVm employerProfileVm = new EmployerProfileVm((Employer) mUser, null, "http://www.yahoo.com");
            employerDashboardView.populatePages(employerProfileVm, hasDomesticWorker);
            loadReports();
        }
    }

    /**
     * Branches like loadPages, but the profile model carries the given smart feeds and no reports
     * are requested.
     */
    private void loadPagesWithSmartFeeds(final List<SmartFeed> smartFeeds) {
        if (mUser instanceof GovernmentWorker) {
            userRepository.getEmployerProfileForGovernmentWorker(new UserDataSource.GetEmployerUserCallback() {
                @Override
                public void onUserLoaded(Employer user) {
                    EmployerProfileVm employerProfileVm = new EmployerProfileVm(user, smartFeeds, "http://www.yahoo.com");
                    employerProfileVm.setGovernmentWorkerLogged(true);
                    boolean isUserHasDomesticWorkerRole = Helpers.isUserHasDomesticWorkerRole(user);
                    employerDashboardView.populatePages(employerProfileVm, isUserHasDomesticWorkerRole);
                }

                @Override
                public void onUserLoadFail(Message message) {

                }
            }, true);
        } else {
            EmployerProfileVm employerProfileVm = new EmployerProfileVm((Employer) mUser, smartFeeds, "http://www.yahoo.com");
            employerDashboardView.populatePages(employerProfileVm, hasDomesticWorker);
        }
    }

    @Override
    public void loadEmployerInfo() {
        // The third argument to populateEmployerCard is true only on the government-worker path,
        // where the card shows the fetched employer rather than the signed-in user.
        if (mUser instanceof GovernmentWorker) {
            userRepository.getEmployerProfileForGovernmentWorker(new UserDataSource.GetEmployerUserCallback() {
                @Override
                public void onUserLoaded(Employer user) {
                    boolean isUserHasDomesticWorkerRole = Helpers.isUserHasDomesticWorkerRole(user);
                    employerDashboardView.populateEmployerCard(user, isUserHasDomesticWorkerRole, true);
                }

                @Override
                public void onUserLoadFail(Message message) {
                    employerDashboardView.showErrors(Collections.singletonList(message));

                }


            }, true);
        } else {

            employerDashboardView.populateEmployerCard((Employer) mUser, hasDomesticWorker, false);
        }
    }

    @Override
    public void loadEmployerProfile(final boolean freshFromServer) {
        employerDashboardView.showProgress(true, true);

        // The no-cache header is set on the shared RepositoryManager2 instance, so it applies to
        // every request until it is cleared. Both callbacks clear it, and only when this call set
        // it, so a cached load never removes a header set by someone else.
        if (freshFromServer) {
            RepositoryManager2.getInstance().updateRequestArgs(Constants.RequestHeader.CACHE_CONTROL, new CacheControl(Constants.CacheControl.NO_CACHE));
            userRepository.setmCacheIsDirty(true);
        }

        userRepository.getEmployerProfile(new UserDataSource.GetEmployerUserCallback() {
            @Override
            public void onUserLoaded(Employer user) {

                employerDashboardView.showProgress(false, false);

                // Ends any pull-to-refresh on the view, on success and on failure alike.
                employerDashboardView.stopRefresh();

                Bundle bundle = new Bundle();
                // Hands the updated employer to the host through the interaction callback, tagged
                // with the reset-view operation. This presenter's mUser is not replaced here.
                bundle.putString("EXTRA_OPERATION", "OPERATION_RESET_VIEW");
                bundle.putParcelable("EXTRA_UPDATED_USER", user);
                callback.onPresenterInteraction(bundle);

                // Clear the no-cache header once the fresh load is done
                if (freshFromServer)
                    RepositoryManager2.getInstance().updateRequestArgs(Constants.RequestHeader.CACHE_CONTROL, null);

            }

            @Override
            public void onUserLoadFail(Message message) {
                employerDashboardView.showProgress(false, false);
                employerDashboardView.showErrors(Arrays.asList(message));
                employerDashboardView.stopRefresh();
                if (freshFromServer)
                    RepositoryManager2.getInstance().updateRequestArgs(Constants.RequestHeader.CACHE_CONTROL, null);


            }
        });
    }

    @Override
    public void updateEmployerProfile(Map<String, String> mapRequest) {


        // A successful update reloads the profile with the cache bypassed, so the host receives
        // the saved values. The profile fragment is hidden whether the update succeeds or fails.
        userRepository.updateEmployerProfile(new ServiceDataSource.OperationResultCallback() {
            @Override
            public void onOperationSucceed(Message message) {
                loadEmployerProfile(true);
                employerDashboardView.hideProfileFragment();

            }

            @Override
            public void onOperationFailed(Message message) {
                employerDashboardView.hideProfileFragment();
                employerDashboardView.showErrors(Arrays.asList(message));
            }
        }, mapRequest);
    }

    @Override
    public void loadSwitchUser() {
        // The code is null for a user that is neither Employee nor Employer, and that null is
        // passed on to the view as is.
        String currentUserCode = getCurrentUserCode(mUser);
        employerDashboardView.showSwitchUser(currentUserCode);
    }

    @Override
    public void loadEstablishments(final String action) {
        employerDashboardView.showProgress(true, true);
        // Launches the establishment list with the caller's action and null as its last argument,
        // then hides the progress.
        establishmentRepository.getEstablishments(new EstablishmentDataSource.GetEstablishmentsCallback() {
            @Override
            public void onEstablishmentsLoaded(List<Establishment> establishments) {
                employerDashboardView.launchEstablishmentList(establishments, action, null);
                employerDashboardView.showProgress(false, false);

            }

            @Override
            public void onEstablishmentsLoaded(MohreResponse<Establishment> establishments) {

            }

            @Override
            public void onEstablishmentsLoadFailed(Message message) {

                employerDashboardView.showProgress(false, false);
                employerDashboardView.showErrors(Arrays.asList(message));
            }
        }, 1);
    }

    @Override
    public void loadLoggedInUsers() {

        employerDashboardView.launchAccountsBottomSheet(getCurrentUserCode(mUser));

    }

    /**
     * Returns the person code for an Employee or an Employer, checking Employee first. Any other
     * type, and null, give null, since instanceof is false for null.
     */
    private String getCurrentUserCode(IUser user) {

        String currentLoggedUser=null;

        if(user instanceof Employee)
            currentLoggedUser = ((Employee) user).getPersonCode();

        else if (user instanceof Employer)
            currentLoggedUser = ((Employer) user).getPersonCode();

        return currentLoggedUser;

    }

    @Override
    public void loadDomesticWorkers(final String action) {
        employerDashboardView.showProgress(true, true);
        // The domestic-worker list reaches the view as an ArrayList under EXTRA_DW_SPONSOR_LIST,
        // together with the caller's action. Progress is hidden before the list is launched or the
        // errors are shown.
        domesticWorkerRepository.getDomesticWorkers(new DWSponsorDataSource.IGetDomesticWorkerCallback() {
            @Override
            public void onSuccess(List<DomesticWorker> domesticWorkers) {
                Log.d(TAG, "onSuccess: ");

                employerDashboardView.showProgress(false, false);

                Bundle bundle = new Bundle();
                ArrayList<DomesticWorker> domesticWorkerList = (ArrayList<DomesticWorker>) domesticWorkers;
                bundle.putParcelableArrayList("EXTRA_DW_SPONSOR_LIST", domesticWorkerList);
                employerDashboardView.launchDomesticWorkersList(action, bundle);
            }

            @Override
            public void onFailed(Message message) {
                Log.d(TAG, "onFailed: ");
                employerDashboardView.showProgress(false, false);
                employerDashboardView.showErrors(Arrays.asList(message));
            }

        }, 1, 0, "");
    }

    @Override
    public void performView(SmartFeed smartFeed) {

        employerDashboardView.performView(smartFeed);

    }

    @Override
    public void performShowAll() {

        employerDashboardView.performShowAll();

    }

    @Override
    public void loadEditDashboard() {
        // Requires mUser to be an Employer; any non-null user of another type throws
        // ClassCastException.
        employerDashboardView.launchEditDashboard((Employer) mUser);
    }

    /**
     * Nothing is restored here, so all dashboard state comes from the next load calls.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    /**
     * Nothing is saved, so the user and the domestic-worker flag are not kept across recreation by
     * this presenter.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

}
