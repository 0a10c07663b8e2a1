/*
 * Drives the home screen: start() fills the pages, the map card, the chat button and a
 * user-type-specific section, and most other methods simply forward user actions to
 * HomeContract.View. Data comes from the user, services and contact repositories through
 * callbacks, and each callback switches the view's progress indicators and shows errors. Smart
 * feeds are fetched separately for each logged-in user and merged into the shared smartFeedsList.
 * The responseReceived counter decides when the merged list is saved and displayed. A service that
 * needs login stores its code in pendingServiceCode before the login screen is invoked.
 */
package ae.gov.jalbenex.home;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.callbacks.OnViewRefreshCallback;
import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.data.Test.SmartFeedCategory;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.User;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.realm.ServiceCenter;
import ae.gov.jalbenex.data.realm.ServicesGroup;
import ae.gov.jalbenex.data.source.datasource.ContactAndSupportDataSource;
import ae.gov.jalbenex.data.source.datasource.ServiceDataSource;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.ContactAndSupportRepository;
import ae.gov.jalbenex.data.source.repository.ServicesRepository;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.data.useCases.CheckShowAccountSubmitUseCase;
import ae.gov.jalbenex.data.useCases.UpdateShowAccountSubmitTimeUseCase;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.infrastructure.BaseApplication;
import ae.gov.jalbenex.infrastructure.LocaleUtils;
import ae.gov.jalbenex.infrastructure.OnPresenterInteraction;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.location.LocationHandler;
import ae.gov.jalbenex.location.LocationListener;
import ae.gov.jalbenex.smartfeed.SmartFeedUtils;
import ae.gov.jalbenex.util.DataMapper;
import ae.gov.jalbenex.util.Helpers;

import android.app.DialogFragment;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Listens to user actions from the home view and updates the {@link HomeContract.View}.
 */
public class HomePresenter implements HomeContract.Presenter {

    /**
     * Delay in milliseconds before the account-submit popup is posted to the view, measured from
     * the handleAccountSubmitPopup call.
     */
    private static final long SHOW_SUBMIT_G2G_ACCOUNT_POPUP_DELAY = 1000L;
    /**
     * Number of smart feed responses still expected in the current loadSmartFeeds run; each
     * per-user outcome decrements it, and it is reset to 0 in reinitializeRepo.
     */
    int responseReceived;
    /**
     * Form addresses passed to showSubmitAccountPopup; the Arabic or English one is chosen from
     * the view's isArabicLanguage result.
     */
    private static final String SUBMIT_G2G_ACCOUNT_FORM_AR_URL = "https://docs.google.com/forms/d/e/1FAIpQLSdX1lzDPhHHymmoe1tvFXsI6RshoIjL0nvk660ea7HVbqhNAA/viewform";
    private static final String SUBMIT_G2G_ACCOUNT_FORM_EN_URL = "https://docs.google.com/forms/d/e/1FAIpQLSezYrvVIJsrm4yYwr4wqAtRDG0Qu_gnQHiduXcKR1y4IHVpfA/viewform";
    private final UsersRepository2 mUsersRepository;
    private final ServicesRepository mServicesRepository;
    private final HomeContract.View mHomeView;
    private final OnPresenterInteraction mCallback;
    private final IUser mUser;
    private final ContactAndSupportRepository mContactAndSupportRepository;
    private final Context mActivityContext;
    /**
     * Service code to launch once login succeeds; 0 means no service is pending, which
     * loadPendingService checks.
     */
    private int pendingServiceCode;
    /**
     * Passed unchanged to populateSmartFeedsCard with every feed list, including the empty list
     * used when categories fail to load.
     */
    private boolean  showSmartFeed = false;
    private final OnViewRefreshCallback onViewRefreshCallback;
    /**
     * Location most recently handed to reloadServiceCentres, whether it came from GPS, from the
     * handler's initial location or from the application default.
     */
    private Location mInitialGpsLocation;
    /**
     * Accumulates feeds from every user's response during one loadSmartFeeds run; it is cleared at
     * the start of each run and saved as a whole by showSmartFeeds.
     */
    ArrayList<SmartFeed> smartFeedsList=new ArrayList<>();

    public HomePresenter(Context context, IUser user, UsersRepository2 usersRepository,
                         ContactAndSupportRepository contactAndSupportRepository, ServicesRepository servicesRepository, HomeContract.View homeView, OnPresenterInteraction callback, int pendingServiceCode, boolean showSmartFeed, OnViewRefreshCallback onViewRefreshCallback) {
        this.mActivityContext = context;
        this.mUser = user;
        this.mHomeView = homeView;
        this.mUsersRepository = usersRepository;
        this.mServicesRepository = servicesRepository;
        // The view is given this presenter before mCallback, the contact repository,
        // pendingServiceCode, showSmartFeed and the refresh callback are assigned, so anything
        // setPresenter triggers sees those fields unset.
        this.mHomeView.setPresenter(this);
        this.mCallback = callback;
        this.mContactAndSupportRepository = contactAndSupportRepository;
        this.pendingServiceCode = pendingServiceCode;
        this.showSmartFeed = showSmartFeed;
        this.onViewRefreshCallback = onViewRefreshCallback;
    }

    /**
     * Sets up every card in a fixed order and hides the main progress at the end; the repository
     * loads it starts finish later through their own callbacks.
     */
    @Override
    public void start() {
        mHomeView.showProgress(true, false);
        loadPages();

        // The view is cast to View to get a Context, so the view implementation must extend View.
        // Boolean.parseBoolean returns false for a missing value or any text other than "true"
        // (case ignored), which hides the map.
        if (Boolean.parseBoolean(Helper.getPreferenceByKey("ShowServiceCentre", ((View) mHomeView).getContext()))) {
            loadMapCard();
        } else {
            mHomeView.hideMapCard();
        }
        showFabButton();
        // Government workers get their profile card and the possible account-submit popup, with no
        // smart feed card; every other user, including a null one, gets the guest view and the
        // logged-in users card.
        if (mUser instanceof GovernmentWorker) {
            mHomeView.showGovernmentWorkerView();
            mHomeView.isShowSmartFeedCard(false);
            loadGovernmentWorkerProfile();
            handleAccountSubmitPopup();
        } else {
            mHomeView.showGuestView();
            mHomeView.isShowSmartFeedCard(true);
            loadLoggedInUsers();
        }

        // The type-2 service groups are requested only for their side effect on the repository;
        // the loaded groups are ignored and only a failure reaches the view.
        loadRequiredEntitiesForServices();

        mHomeView.showProgress(false, false);
    }

    private void loadRequiredEntitiesForServices() {

        mServicesRepository.getServicesByType(new ServiceDataSource.GetServiceGroupCallback() {

            @Override
            public void onServiceLoadFail(Message error) {
                mHomeView.showErrors(Collections.singletonList(error));
            }

            @Override
            public void onServiceLoaded(List<ServicesGroup> servicesGroups) {

            }
        }, 2);
    }

    /**
     * The popup appears one second after this call on the thread whose Looper backs the new
     * Handler, so this must run on a thread with a Looper. The show time is recorded right away,
     * before the delayed popup runs, so the next check already sees the update.
     */
    private void handleAccountSubmitPopup() {
        if (new CheckShowAccountSubmitUseCase(BaseApplication.getContext()).invoke()) {
            new Handler().postDelayed(() -> {
                mHomeView.showSubmitAccountPopup(mHomeView.isArabicLanguage() ? SUBMIT_G2G_ACCOUNT_FORM_AR_URL : SUBMIT_G2G_ACCOUNT_FORM_EN_URL);
            }, SHOW_SUBMIT_G2G_ACCOUNT_POPUP_DELAY);
            new UpdateShowAccountSubmitTimeUseCase(BaseApplication.getContext()).invoke();
        }
    }


    /**
     * Government workers get no favourites card; Employee, Employer and any other user, including
     * null, all go through loadFavourites.
     */
    @Override
    public void populateFavoriteCard() {

        if (mUser instanceof Employee) {
            loadFavourites();

        } else if (mUser instanceof Employer) {
            loadFavourites();
        } else if (mUser instanceof GovernmentWorker) {

        } else {
            loadFavourites();
        }
    }


    @Override
    public void loadGovernmentWorkerProfile() {
        mHomeView.populateUserCard((GovernmentWorker) mUser);
    }

    private void showFabButton() {
        mHomeView.showFabChatBtn(LocaleUtils.getIsEnableChatBot(mActivityContext));
    }

    /**
     * A pendingServiceCode of 0 means nothing to launch and is only logged; any other code is
     * launched by number through the view.
     */
    private void loadPendingService() {

        if (pendingServiceCode != 0) {
            loadService(pendingServiceCode);
        } else {
            Log.d(HomeActivity.class.getSimpleName(), "No Pending Service To Load");
        }
    }

    @Override
    public void onDialogClick(DialogFragment dialog, boolean isPositiveClick) {
        mHomeView.onDialogClick(dialog, isPositiveClick);
    }

    void visibilityOfServiceSearchView() {
        mHomeView.setVisibilityOfSearchView();
    }

    @Override
    public void loadPages() {
        mHomeView.populatePages(mUser);
    }

    @Override
    public void loadBasicEmployerProfile() {
        mHomeView.populateUserCard((Employer) mUser);
    }

    @Override
    public void loadBasicDWSponsorProfile() {
        mHomeView.populateUserCard((DomesticWorker) mUser);

    }

    @Override
    public void loadBasicEmployeeProfile() {
        mHomeView.populateUserCard((Employee)  mUser);
    }

    /**
     * Marks the chosen user as logged in and flags the services cache dirty, then asks the host to
     * reload the activity with the repository's current logged-in user. A failure to load that
     * user is ignored, so no reload is requested.
     */
    @Override
    public void activateUser(User user) {
        mUsersRepository.updateLoginStatus(user.getRealmUser(), true);
        mServicesRepository.setmCacheDirty(true);
        mUsersRepository.getLoggedInUser(new UserDataSource.GetLoggedInUserCallback() {
            @Override
            public void onUserLoaded(IUser user) {
                // The bundle tells the host which operation to run ("EXTRA_RELOAD_ACTIVITY") and
                // carries the new user converted to the parcelable User type.
                Bundle data = new Bundle();
                data.putString("EXTRA_OPERATION", "EXTRA_RELOAD_ACTIVITY");
                data.putParcelable("EXTRA_NEW_USER", DataMapper.convertToUser(user));
                mCallback.onPresenterInteraction(data);
            }

            @Override
            public void onUserLoadFail(Message error) {

            }
        });

    }

    @Override
    public void loadEmployerProfile() {
        mHomeView.showProgress(true, true);
        mUsersRepository.getEmployerProfile(new UserDataSource.GetEmployerUserCallback() {
            @Override
            public void onUserLoaded(Employer employer) {
                mHomeView.showProgress(false, false);
                mHomeView.launchEmployerProfile();
            }

            @Override
            public void onUserLoadFail(Message error) {
                mHomeView.showProgress(false, false);
                mHomeView.showErrors(Collections.singletonList(error));
            }
        });
    }



    /**
     * The employee cache is marked dirty before the request, unlike loadEmployerProfile, which
     * requests directly. The progress shown at the start is cleared on both success and failure.
     */
    @Override
    public void loadEmployeeProfile() {
        mHomeView.showProgress(true, true);
        mUsersRepository.setEmployeeCacheIsDirty(true);
        mUsersRepository.getEmployeeProfile(new UserDataSource.GetEmployeeUserCallback() {
            @Override
            public void onUserLoaded(Employee employee) {
                mHomeView.showProgress(false, false);
                mHomeView.launchEmployeeProfile(employee);
            }

            @Override
            public void onUserLoadFail(Message error) {
                mHomeView.showProgress(false, false);
                mHomeView.showErrors(Collections.singletonList(error));
            }
        });
    }

    @Override
    public void loadDWSponsorProfile() {
        mHomeView.showProgress(true, true);
        mUsersRepository.setDwSponsorCacheIsDirty(true);
        mUsersRepository.getDWSponsorProfile(new UserDataSource.GetDWSpnsorUserCallback() {
            @Override
            public void onUserLoaded(DomesticWorker domesticWorker) {
                mHomeView.showProgress(false, false);
                mHomeView.launchDWSponsorProfile(domesticWorker);
            }

            @Override
            public void onUserLoadFail(Message error) {
                mHomeView.showProgress(false, false);
                mHomeView.showErrors(Collections.singletonList(error));
            }
        });
    }

    /**
     * Dispatches on the runtime type of mUser; a government worker or a null user matches no
     * branch, so nothing is loaded.
     */
    @Override
    public void loadProfile() {
        if (mUser instanceof Employer) {
            loadEmployerProfile();
        } else if (mUser instanceof Employee) {
            loadEmployeeProfile();
        } else if (mUser instanceof DomesticWorker) {
            loadDWSponsorProfile();
        }
    }

    @Override
    public void loadSwitchUser() {
        String userCode = getCurrentUserCode(mUser);
        mHomeView.showSwitchUser(userCode);
    }

    /**
     * Returns the person code for the four known user types and null for any other type or a null
     * user, since instanceof is false for null.
     */
    private String getCurrentUserCode(IUser user) {
        String userCode = null;
        if (user instanceof Employee) {
            userCode = ((Employee) user).getPersonCode();
        } else if (user instanceof Employer) {
            userCode = ((Employer) user).getPersonCode();
        } else if (user instanceof DomesticWorker) {
            userCode = ((DomesticWorker) user).getPersonCode();
        } else if (user instanceof GovernmentWorker) {
            userCode = ((GovernmentWorker) user).getPersonCode();
        }
        return userCode;
    }


    /**
     * The logged-in users card is filled only when at least one user exists; a load failure and
     * the per-type callback variant are ignored.
     */
    @Override
    public void loadLoggedInUsers() {
        mUsersRepository.getAllUsers(new UserDataSource.GetAllUsersCallback() {
            @Override
            public void onUsersLoaded(List<User> users) {
                if (users.size() > 0) {
                    mHomeView.populateLoggedInUsersCard(users);
                }
            }

            @Override
            public void onUserLoadFail(List<Message> error) {

            }

            @Override
            public void onUsersLoaded(List<Employer> employerList, List<Employee> employeeList, List<GovernmentWorker> governmentWorkerList, List<DomesticWorker> domesticWorkerList) {

            }
        });
    }

    /**
     * Flattens all service groups into one list in group order (for example, groups of 3 and 2
     * services give 5 entries), shows it, then starts the priority services request. The
     * favourites progress bar is cleared on failure here, or otherwise in getPriorityServices.
     */
    public void loadFavourites() {
        mHomeView.showProgressById(true, false, R.id.fav_progress_bar);
        mServicesRepository.getServicesByType(new ServiceDataSource.GetServiceGroupCallback() {
            @Override
            public void onServiceLoaded(List<ServicesGroup> list) {
                List<Service> serviceList = new ArrayList<>();
                for (ServicesGroup group : list) {
                    serviceList.addAll(group.getServices());
                }
                mHomeView.showServiceResult(serviceList);
                getPriorityServices();
            }

            @Override
            public void onServiceLoadFail(Message error) {
                mHomeView.showProgressById(false, false, R.id.fav_progress_bar);
                mHomeView.showErrors(Arrays.asList(error));
            }
        }, -1);
    }

    private void getPriorityServices() {
        // Logged-in users get their own priority services, everyone else gets all of them
        if (mUser instanceof Employer) {
            getEmployerPriorityServices();
        } else if (mUser instanceof Employee) {
            getEmployeePriorityServices();
           }else if (mUser instanceof DomesticWorker) {
            getDWSponsorPriorityServices();
        } else {
            getAllPriorityServices();
        }
        // The favourites progress bar is hidden as soon as the priority request is issued, on
        // every branch, without waiting for its callbacks.
        mHomeView.showProgressById(false, false, R.id.fav_progress_bar);
    }

    /**
     * Requests priority services with type -1 and passes the callback's targetId through to the
     * view both for populating and for hiding the box on failure.
     */
    private void getAllPriorityServices() {
        mServicesRepository.getPriorityServices(new ServiceDataSource.GetPriorityServicesCallback() {
            @Override
            public void onServicesLoaded(int targetId, List<Service> priorityServicesList) {
                mHomeView.populateFavouritesCard(targetId, priorityServicesList);
            }

            @Override
            public void onServiceLoadFail(int targetId, Message error) {
                Log.d("HomeView", "No priority services found");
                mHomeView.hidePriorityServiceBox(targetId);
                mHomeView.showErrors(Collections.singletonList(error));
            }
        }, -1);
    }

    private void getEmployeePriorityServices() {
        mServicesRepository.getPriorityServices(new ServiceDataSource.GetPriorityServicesCallback() {
            @Override
            public void onServicesLoaded(int targetId, List<Service> priorityServices) {
                // The employee and domestic worker variants populate with -1 instead of the
                // received targetId, while the employer and all-users variants pass targetId
                // through; on failure all four hide the box by targetId.
                mHomeView.populateFavouritesCard(-1, priorityServices);
            }

  
            @Override
            public void onServiceLoadFail(int targetId, Message error) {
                Log.d("HomeView", "No priority services found");
                mHomeView.hidePriorityServiceBox(targetId);
                mHomeView.showErrors(Collections.singletonList(error));
            }
        }, 0);
    }

    /**
     * Same flow as the employee variant but requests priority services with type 5.
     */
    private void getDWSponsorPriorityServices() {

        mServicesRepository.getPriorityServices(new ServiceDataSource.GetPriorityServicesCallback() {
            @Override
            public void onServicesLoaded(int targetId, List<Service> priorityServices) {
                mHomeView.populateFavouritesCard(-1, priorityServices);
            }

            @Override
            public void onServiceLoadFail(int targetId, Message error) {
                Log.d("HomeView", "No priority services found");
                mHomeView.hidePriorityServiceBox(targetId);
                mHomeView.showErrors(Collections.singletonList(error));
            }
        }, 5);


    }

    /**
     * Requests priority services with type 1; both success and failure use the targetId returned
     * by the repository.
     */
    private void getEmployerPriorityServices() {
        mServicesRepository.getPriorityServices(new ServiceDataSource.GetPriorityServicesCallback() {
            @Override
            public void onServicesLoaded(int targetId, List<Service> priorityServices) {
                mHomeView.populateFavouritesCard(targetId, priorityServices);
            }

            @Override
            public void onServiceLoadFail(int targetId, Message error) {
                Log.d("HomeView", "No priority services found");
                mHomeView.hidePriorityServiceBox(targetId);
                mHomeView.showErrors(Collections.singletonList(error));
            }
        }, 1);
    }

    /**
     * Only employers and employees see the smart feed card; for them the view is flushed and
     * checked before a fresh load. Every other user type, including null, has the card hidden.
     */
    @Override
    public void updateSmartFeed() {

        if (mUser instanceof Employer) {
            mHomeView.isShowSmartFeedCard(true);
            mHomeView.flushDataAndCheckTicket();
            loadSmartFeeds();
        } else if (mUser instanceof Employee) {
            mHomeView.isShowSmartFeedCard(true);
            mHomeView.flushDataAndCheckTicket();
            loadSmartFeeds();
        } else  {
            mHomeView.isShowSmartFeedCard(false);
        }

    }


    @Override
    public void loadChats() {
        mHomeView.launchChatDialog();
    }

    @Override
    public void loadVoice() {
        mHomeView.launchVoiceDialog();
    }

    /**
     * First loads the categories to find the enabled category per user type, then fetches feeds
     * for each logged-in user and merges them. On a category failure an empty card is shown and
     * both progress indicators are cleared.
     */
    @Override
    public void loadSmartFeeds() {

        mHomeView.showSmartFeedProgressBar(true);

        mUsersRepository.getSmartFeedCategories(new UserDataSource.GetSmartFeedCategoriesCallback() {
            @Override
            public void onSmartFeedCategoriesLoaded(List<SmartFeedCategory> categoryList) {
                // Both categories are worked out once from the same list and captured by the
                // per-user callbacks below.
                String employerEnabledCategory = SmartFeedUtils.getEmployerEnabledCategory(categoryList);
                String employeeEnabledCategory = SmartFeedUtils.getEmployeeEnabledCategory(categoryList);

                // Deletion of stored feeds is requested without waiting for its result; the user
                // and feed requests below start immediately. A failed deletion is shown as an
                // error.
                mUsersRepository.deleteSmartFeeds(new UserDataSource.GetOperationStatusCallback() {
                    @Override
                    public void onSuccess(Message message) {
                        Log.e("SF Auth","Smart feeds deleted");
                    }

                    @Override
                    public void onFailure(Message error) {
                        Log.e("SF Auth","Smart feeds not deleted");
                        mHomeView.showErrors(Collections.singletonList(error));
                    }
                });

                // Clearing the shared list keeps feeds from an earlier run from being saved and
                // shown again alongside the new ones.
                if (smartFeedsList != null && smartFeedsList.size() > 0)
                {
                    smartFeedsList.clear();
                }

                mUsersRepository.getAllUsers(new UserDataSource.GetAllUsersCallback() {
                    @Override
                    public void onUsersLoaded(List<User> users) {
                        if (users.size() > 0) {
                            // Counts outstanding per-user responses; feeds are shown once all have arrived
                            responseReceived=users.size();
                            for (User user : users) {
                                // A user without an access token is counted as answered at once.
                                // For example, with 3 users of whom one has no token, the counter
                                // goes 3 to 2 here, and the two feed callbacks bring it to 0,
                                // where showSmartFeeds runs.
                                if (user.getAccessToken() == null) {
                                    // Each token-less user is recorded in Crashlytics as a
                                    // non-fatal exception, tagged with a device_id custom key.
                                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                                    String androidId = Helpers.getAndroidId(null);
                                    crashlytics.setCustomKey("device_id", androidId);
                                    crashlytics.recordException(new RuntimeException("SmartFeedUsersNoToken"));
                                    responseReceived--;
                                    if(responseReceived==0)
                                    {
                                        showSmartFeeds();
                                    }
                                } else {
                                    // Employees get the employee category and employers get the
                                    // employer category; any other realm user type is sent with an
                                    // empty category string.
                                    String categoryId = "";
                                    if (user.getRealmUser() instanceof Employee) {
                                        categoryId = employeeEnabledCategory;
                                    } else if (user.getRealmUser() instanceof Employer) {
                                        categoryId = employerEnabledCategory;
                                    }

                                    mUsersRepository.getSmartFeeds(new UserDataSource.GetSmartFeedsCallback() {
                                        @Override
                                        public void onSmartFeedsLoaded(List<SmartFeed> smartFeedList) {

                                            // An empty response adds nothing but still counts as
                                            // answered, so a user with no feeds does not block the
                                            // display.
                                            if (smartFeedList.size() > 0) {
                                                smartFeedsList.addAll(smartFeedList);
                                            }
                                            Log.e("SF Auth", "Smart feeds loaded for " + user.getUserName());
                                            responseReceived--;
                                            if(responseReceived==0)
                                            {
                                                showSmartFeeds();
                                            }

                                        }

                                        @Override
                                        public void onSmartFeedsLoadedFailed(Message error) {
                                            Log.e(HomePresenter.class.getName(), "Error in loading smart feeds");
                                            // Hides the feed progress bar on each failure, and the
                                            // failed user is still counted; when it is the last to
                                            // answer, the feeds merged so far are saved and shown.
                                            mHomeView.showSmartFeedProgressBar(false);
                                            responseReceived--;
                                            if(responseReceived==0)
                                            {
                                                showSmartFeeds();
                                            }
                                        }
                                    }, user.getAccessToken().getAccessToken(), categoryId);
                                }
                            }
                        } else {
                            // With no logged-in users the counter is never set, so showSmartFeeds
                            // is not reached in this run.
                            Log.e("SF Auth", "No logged in user found");
                        }
                    }

                    @Override
                    public void onUserLoadFail(List<Message> error) {

                    }

                    @Override
                    public void onUsersLoaded(List<Employer> employerList, List<Employee> employeeList, List<GovernmentWorker> governmentWorkerList, List<DomesticWorker> domesticWorkerList) {

                    }
                });
            }

            @Override
            public void onSmartFeedCategoriesLoadedFailed(Message error) {
                Log.e(HomePresenter.class.getName(), "Error in loading smart feeds categories");
                mHomeView.showProgress(false, false);
                mHomeView.showSmartFeedProgressBar(false);
                mHomeView.populateSmartFeedsCard(new ArrayList<>(), showSmartFeed);

            }
        });
    }

    @Override
    public void updatePresenter() {
        updateSmartFeed();
    }

    /**
     * Clears the smart feed counter and re-initializes the shared repository manager.
     */
    private void reinitializeRepo() {
        responseReceived = 0;
        RepositoryManager2.getInstance().initialize();
    }

    /**
     * Runs once per loadSmartFeeds run, when the counter reaches 0: it saves the merged list,
     * hands it to the card with the showSmartFeed flag, and hides the feed progress bar.
     */
    private void showSmartFeeds()
    {
        mUsersRepository.saveSmartFeeds(smartFeedsList);
        mHomeView.populateSmartFeedsCard(smartFeedsList, showSmartFeed);
        mHomeView.showSmartFeedProgressBar(false);
    }

    /**
     * Loads the smart feed categories only to open the category screen; the main progress is
     * cleared on both outcomes, and only a failure shows an error.
     */
    @Override
    public void loadSmartFeedConfig() {
        mHomeView.showProgress(true, true);
        mUsersRepository.getSmartFeedCategories(new UserDataSource.GetSmartFeedCategoriesCallback() {
            @Override
            public void onSmartFeedCategoriesLoaded(List<SmartFeedCategory> categoryList) {

                mHomeView.launchSmartFeedCategory(categoryList);
                mHomeView.showProgress(false, false);

            }

            @Override
            public void onSmartFeedCategoriesLoadedFailed(Message error) {
                Log.e(HomePresenter.class.getName(), "Error in loading smart feeds categories");
                mHomeView.showProgress(false, false);
                mHomeView.showErrors(Collections.singletonList(error));

            }
        });
    }

    @Override
    public void loadGuest() {
    }

    /**
     * Chooses the map's starting location before loading service centres. With GPS on, it waits
     * for one fix and falls back to the application default location on failure. With GPS off, it
     * uses the handler's initial location if one exists, or the default.
     */
    @Override
    public void loadMapCard() {
        mHomeView.showMapProgressBar(true);
        LocationHandler locationHandler = LocationHandler.getInstance(mActivityContext.getApplicationContext());

        if (locationHandler.isGpsEnabled()) {
            locationHandler.requestNewLocation();
            locationHandler.setOnLocationReceived(new LocationListener() {
                @Override
                public void onLocationReceived(Location location) {
                    mInitialGpsLocation = location;
                    reloadServiceCentres(mInitialGpsLocation);
                }

                // Later location updates are ignored, so the service centres load once per
                // loadMapCard call, using the first fix.
                @Override
                public void onLocationChanged(Location location) {
                    // Do nothing for now
                }

                @Override
                public void onLocationFailed(String errorMessage) {
                    Log.e(HomeActivity.class.getName(), errorMessage);
                    mInitialGpsLocation = ((BaseApplication) mActivityContext.getApplicationContext()).getUaeDefaultLocation();
                    reloadServiceCentres(mInitialGpsLocation);
                }
            });
        } else {
            if (locationHandler.getInitialLocation() != null) {
                mInitialGpsLocation = locationHandler.getInitialLocation();
                reloadServiceCentres(mInitialGpsLocation);
            } else {
                mInitialGpsLocation = ((BaseApplication) mActivityContext.getApplicationContext()).getUaeDefaultLocation();
                reloadServiceCentres(mInitialGpsLocation);
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void performLogin() {
        mHomeView.invokeLoginAct();
    }

    /**
     * Loads the office lookups and then the service centres, and gives both to the map together
     * with the starting location. If lookups fail, centres are not requested and only a map error
     * message is shown.
     */
    private void reloadServiceCentres(Location initialLocation) {
        mContactAndSupportRepository.getServiceCenterLookups(new ContactAndSupportDataSource.GetServiceCenterLookupCallback() {
            @Override
            public void onLookupsLoaded(List<Lookup> lookups) {
                // A non-empty lookup list gets an extra "all offices" entry with id "0" appended
                // at its end; a null or empty list is passed on unchanged.
                if (lookups != null && lookups.size() > 0) {
                    Lookup lookup = new Lookup();
                    lookup.setId("0");
                    lookup.setName(mActivityContext.getString(R.string.all_office_lbl));
                    lookups.add(lookup);
                }
                mContactAndSupportRepository.getLocateUs(new ContactAndSupportDataSource.GetLocateUsCallback() {
                    @Override
                    public void onLocateUsLoaded(List<ServiceCenter> serviceCenters) {
                        mHomeView.populateMapCard(initialLocation, serviceCenters, lookups);
                        mHomeView.showMapProgressBar(false);
                    }

                    @Override
                    public void onLocateUsLoadFail(Message error) {
                        mHomeView.showMapProgressBar(false);
                        mHomeView.showMapErrorMessage(R.string.view_map_error);
                        mHomeView.showErrors(Collections.singletonList(error));
                    }
                });
            }

            @Override
            public void onLookupsLoadFailed(Message error) {
                mHomeView.showMapProgressBar(false);
                mHomeView.showMapErrorMessage(R.string.view_map_error);
            }
        });
    }

    @Override
    public void loadServiceCard(Service service, boolean isProceedRequired) {
        mHomeView.showServiceCard(DataMapper.convertToUser(mUser), service, isProceedRequired);
    }

    /**
     * The service card is hidden first. A type-1 service with no user stores its code in
     * pendingServiceCode and opens login; every other case launches the service at once.
     */
    @Override
    public void performServiceProceed(Service service) {
        mHomeView.hideServiceCard();
        if (service.getType() == 1) {
            if (mUser == null) {//controls services load only for logged in user.
                pendingServiceCode = service.getCode();
                performLogin();
            } else {
                loadService(service);
            }
        } else {
            loadService(service);
        }
    }

    private void loadService(Service service) {
        mHomeView.launchServiceActivity(service);
    }

    private void loadService(int serviceCode) {
        mHomeView.launchServiceActivity(serviceCode);
    }

    @Override
    public void performView(SmartFeed smartFeed) {
        mHomeView.performView(smartFeed);
    }

    @Override
    public void performShowAll() {
        mHomeView.performShowAll();
    }

    @Override
    public void performServiceAction(Service service) {
        mHomeView.performServiceAction(service);
    }

    @Override
    public void performMapAction() {
        mHomeView.performMapAction();
    }

    @Override
    public void hideFavoritesCard() {
        mHomeView.hideFavoritesCard();
    }

    /**
     * Tells the refresh callback the view was refreshed; no data is passed with it.
     */
    @Override
    public void onViewRefreshed() {
        onViewRefreshCallback.onViewRefreshCallback(null);
    }

    /**
     * Exposes the code stored when a login-only service was chosen without a user, or the
     * constructor's value if none was chosen since.
     */
    public int getPendingServiceCode() {
        return pendingServiceCode;
    }
}
