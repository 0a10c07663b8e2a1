/*
 * Base activity that adds a toolbar with title, back, search and call buttons on top of
 * BottomBarActivity, and turns search and voice results into navigation. A voice dialog reports
 * raw text to onResult(String), which takeVoiceAction resolves to a SearchItem through
 * VoiceSearchManager. processSearchItem then picks a launcher by the item's search type. Most
 * launchers first load data through a repository callback, bracket the wait with
 * showProgress(true, true) and showProgress(false, false), and then start an activity with intent
 * extras or report onError. The class relies on mUser and mUserRepository from its superclass, and
 * keeps voiceCommandDialogFragment and the responseReceived counter as shared fields.
 */
package ae.gov.jalbenex.base;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.common.AccountsBottomSheet;
import ae.gov.jalbenex.common.InquiryCheckWebView;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.data.Test.SmartFeedCategory;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.SearchItem;
import ae.gov.jalbenex.data.internal.User;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.realm.ServiceCenter;
import ae.gov.jalbenex.data.source.datasource.ContactAndSupportDataSource;
import ae.gov.jalbenex.data.source.datasource.DWSponsorDataSource;
import ae.gov.jalbenex.data.source.datasource.EmployeeDataSource;
import ae.gov.jalbenex.data.source.datasource.EstablishmentDataSource;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.EstablishmentRepository;
import ae.gov.jalbenex.domesticWorker.DomesticWorkerEmployeeListActivity;
import ae.gov.jalbenex.dwsponsor.DWSponsorProfileActivity;
import ae.gov.jalbenex.employee.EmployeeProfileActivity;
import ae.gov.jalbenex.employer.EmployerDashboardActivity;
import ae.gov.jalbenex.establishment.EstablishmentListActivity;
import ae.gov.jalbenex.establishment.EstablishmentProfileActivity;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.home.ChatDialogFragment;
import ae.gov.jalbenex.infrastructure.BaseApplication;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.LinksManager;
import ae.gov.jalbenex.infrastructure.LocaleUtils;
import ae.gov.jalbenex.location.LocationHandler;
import ae.gov.jalbenex.location.LocationListener;
import ae.gov.jalbenex.map.LocationMapActivity;
import ae.gov.jalbenex.reviews.ReviewActivity;
import ae.gov.jalbenex.search.GlobalSearchActivity;
import ae.gov.jalbenex.services.ServicesActivity;
import ae.gov.jalbenex.smartfeed.SmartFeedListActivity;
import ae.gov.jalbenex.smartfeed.SmartFeedUtils;
import ae.gov.jalbenex.util.Helpers;
import ae.gov.jalbenex.util.Strings;
import ae.gov.jalbenex.voice.VoiceBaseDialogFragment;
import ae.gov.jalbenex.voice.VoiceCommandDialogFragment;
import ae.gov.jalbenex.voice.VoiceSearchManager;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses must supply getToolbarTitle and can override showBackButton, isShowGlobalSearch,
 * showSearch, animateSearchBoxIn, showProgress and getBaseView. These defaults shape every toolbar
 * screen and every search flow below.
 */
public abstract class ToolbarActivity extends BottomBarActivity implements VoiceBaseDialogFragment.VoiceDialogListener, ChatDialogFragment.DialogListener {

    /**
     * These views are injected by ButterKnife annotations, so every subclass layout must contain
     * these ids for the toolbar code to work.
     */
    @BindView(R.id.back_btn)
    protected ImageButton mBackBtn;
    @BindView(R.id.call_btn)
    protected ImageButton mCallBtn;
    @BindView(R.id.tool_bar)
    protected Toolbar mToolbar;
    @BindView(R.id.app_bar_layout)
    protected AppBarLayout mAppBarLayout;
    @BindView(R.id.search_btn)
    public ImageButton mSearchBtn;
    protected CollapsingToolbarLayout mCollapsingToolbarLayout;
    /**
     * Found inside mToolbar by configureToolbar, and left null when the toolbar has no
     * toolbar_title view.
     */
    TextView mToolbarTitleTv;
    public static int FROM_TOOLBAR_TAP = 1;
    // Number of smart feed responses still pending before the list screen is opened
    int responseReceived;
    /**
     * Set outside this class while a voice dialog is open. Both result paths dismiss it and reset
     * it to null before navigating, so a later result never acts on a stale dialog.
     */
    protected VoiceCommandDialogFragment voiceCommandDialogFragment;


    /**
     * The default shows the back button. setToolbarTitle reads this hook every time a title is
     * set.
     */
    protected boolean showBackButton() {
        return true;
    }
    /**
     * True sends a search tap to GlobalSearchActivity. False hands the tap to animateSearchBoxIn
     * for an inline search box.
     */
    protected boolean isShowGlobalSearch() {return true;}
    protected boolean hideCall() {return true;}
    /**
     * A null return leaves both the title text and the back button visibility untouched, because
     * setToolbarTitle is then never called from configureToolbar.
     */
    protected abstract String getToolbarTitle();

    /**
     * The action bar is set before configureToolbar so the toolbar is installed before its title
     * and buttons are adjusted. The call button is hidden last, so it ends up invisible whatever
     * configureToolbar or the domestic-worker layout did before.
     */
    @Override
    protected void initializeControls() {
        super.initializeControls();

        setSupportActionBar(mToolbar);
        configureToolbar();
        // isCurrentUserDWSponsor comes from the superclass. Only for that user kind does the app
        // bar switch to the blue header graphic.
        if (isCurrentUserDWSponsor()) {
            configureLayoutForDomesticWorker();
        }
        mCallBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * GlobalSearchActivity is excluded and keeps its own app bar background, even for a
     * domestic-worker sponsor.
     */
    protected void configureLayoutForDomesticWorker() {
        if (!(this instanceof GlobalSearchActivity)) {
            mAppBarLayout.setBackgroundResource(R.drawable.header_graphic_blue);
        }
    }


    /**
     * The hook decides the search tap's path. With the default animateSearchBoxIn, which is empty,
     * returning false from isShowGlobalSearch makes the tap do nothing unless the subclass also
     * overrides that method.
     */
    @OnClick(R.id.search_btn)
    public void onSearchClicked() {
        if (isShowGlobalSearch()) {
            launchGlobalSearchActivity();
        } else {
            animateSearchBoxIn();
        }
    }

    /**
     * Maps a dialog type to its icon. ERROR_DIALOG and RETRY_DIALOG share the attention icon,
     * SUCCESS_DIALOG gets the success icon, and every other type, WARNING_DIALOG included, falls
     * through to the information icon.
     */
    private int getRelevantDialogPlaceholder(Constants.DialogType dialogType) {
        switch (dialogType) {
            case ERROR_DIALOG:
                return R.drawable.ic_attention;
            case SUCCESS_DIALOG:
                return R.drawable.ic_success;
            case RETRY_DIALOG:
                return R.drawable.ic_attention;
            default:
                return R.drawable.ic_information;
        }
    }

    /**
     * Finishing the activity returns to whatever screen launched it, the same result as the
     * action-bar home item in onOptionsItemSelected.
     */
    @OnClick(R.id.back_btn)
    public void onBackBtnClick() {
        finish();
    }

    /**
     * Opens a warning dialog asking for confirmation. The message is built by inserting the
     * contact_us string into the are_you_sure_call format string.
     */
    @OnClick(R.id.call_btn)
    public void onCallBtnClick() {
        showDialog2(Constants.DialogType.WARNING_DIALOG, getString(R.string.call_us), getString(R.string.are_you_sure_call, getString(R.string.contact_us)));
    }

    /**
     * getToolbarTitle is called twice here, so an override should return the same value on both
     * calls. When the layout lacks the title view, only a short toast is shown and setup goes on.
     */
    protected void configureToolbar() {
        mToolbarTitleTv = mToolbar.findViewById(R.id.toolbar_title);
        if (mToolbarTitleTv != null) {
            if (getToolbarTitle() != null) {
                setToolbarTitle(getToolbarTitle());
            }
        } else {
            Toast.makeText(this, "Activity doesn't include a mohre toolbar", Toast.LENGTH_SHORT).show();
        }
        // GONE removes the button from layout, unlike the INVISIBLE used for government workers,
        // which keeps its space in the toolbar.
        if(!showSearch()){
            mSearchBtn.setVisibility(View.GONE);
        }
    }


    /**
     * Government workers lose both search and call. INVISIBLE keeps the buttons' space so the
     * title does not shift.
     */
    @Override
    protected void hideGlobalSearchForGovernmentWorker() {
        if (mUser instanceof GovernmentWorker) {
            mSearchBtn.setVisibility(View.INVISIBLE);
            mCallBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Precondition: mToolbarTitleTv must already be non-null, that is, configureToolbar has run
     * and found toolbar_title, or the setText call throws a NullPointerException. Each call also
     * re-applies back button visibility from showBackButton.
     */
    protected void setToolbarTitle(String title) {
        if (showBackButton()) {
            mBackBtn.setVisibility(View.VISIBLE);
        } else {
            mBackBtn.setVisibility(View.INVISIBLE);
        }
        mToolbarTitleTv.setText(title);
    }

    /**
     * A false return hides the search button entirely during configureToolbar.
     */
    public boolean showSearch() { return true;}

    /**
     * The default is empty, so subclasses that turn off global search must override this to show
     * their own search box.
     */
    protected void animateSearchBoxIn() {

    }

    /**
     * The action-bar home item closes the screen like the back button. Any other item goes on to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * The default is a no-op, so the loading flows below show no indicator unless a subclass
     * overrides this. Flows pass blockTouch true while loading and false, false when done.
     */
    @Override
    public void showProgress(boolean show, boolean blockTouch) {

    }

    /**
     * Every load failure in this class ends up here unless a subclass overrides it, and shows a
     * long toast with the given text.
     */
    @Override
    public void onError(String error) {
        Toast.makeText(ToolbarActivity.this, error, Toast.LENGTH_LONG).show();
    }

    /**
     * The default null means loadEstablishments reports failures only through onError and skips
     * the extra showError call.
     */
    public BaseView getBaseView() {
        return null;
    }

    /**
     * Service and map actions from the bottom bar or dialogs open the same screens as their search
     * counterparts.
     */
    @Override
    public void performServiceAction(Service service) {
        launchService(service);
    }

    @Override
    public void performMapAction() {
        startActivity(new Intent(this, LocationMapActivity.class));
    }

    protected void launchGlobalSearchActivity() {

        startActivity(new Intent(this, GlobalSearchActivity.class));
    }

    /**
     * Raw recognised speech. It is resolved to a SearchItem before anything happens.
     */
    @Override
    public void onResult(String command) {
        takeVoiceAction(command);
    }

    /**
     * The item is already resolved here. The dialog is dismissed only if it is still visible, but
     * the reference is always cleared before dispatch.
     */
    @Override
    public void onResult(SearchItem searchItem) {
        if (voiceCommandDialogFragment != null) {
            if (voiceCommandDialogFragment.isVisible()) voiceCommandDialogFragment.dismiss();
            voiceCommandDialogFragment = null;
        }
        processSearchItem(searchItem);
    }

    /**
     * When no item matches, the dialog stays open and shows its suggestion layout, and nothing
     * navigates. When an item matches, the dialog is closed first so the new screen is not covered
     * by it.
     */
    public void takeVoiceAction(String command) {
        SearchItem item = VoiceSearchManager.getInstance(this).getVoiceSearchItem(command, mUser);
        if (item == null) {
            if(voiceCommandDialogFragment != null)voiceCommandDialogFragment.showSuggestedLayout();
          return;
        }
        if (voiceCommandDialogFragment != null) {
            if (voiceCommandDialogFragment.isVisible()) voiceCommandDialogFragment.dismiss();
            voiceCommandDialogFragment = null;
        }
        processSearchItem(item);
    }

    /**
     * Returns every matching item for the global search list, with the current user passed so
     * results can depend on the account. Nothing is launched here.
     */
    public List<SearchItem> takeActionForGlobalSearch(String command) {
        return VoiceSearchManager.getInstance(this).getAllGlobalSearchItemsList(command, mUser);
    }

    /**
     * Precondition: item is non-null. Each search type maps to exactly one launcher, tested in
     * order. A type not listed, or a null type, falls to the final "No action found" toast.
     */
    public void processSearchItem(SearchItem item) {

        if (item.getSearchType() == VoiceSearchManager.SearchItemType.EMPLOYEE_TYPE) {
            loadEmployeeByCardNumber(item);
        } else if (item.getSearchType() == VoiceSearchManager.SearchItemType.ESTABLISHMENT_TYPE) {
            launchEstablishment(item);
        } else if (item.getSearchType() == VoiceSearchManager.SearchItemType.DOMESTIC_WORKER_TYPE) {
            launchDomesticWorker(item);
        } else if (item.getSearchType() == VoiceSearchManager.SearchItemType.TRANSACTION_TYPE) {
            openWebview(item.getCode());
        } else if (item.getSearchType() == VoiceSearchManager.SearchItemType.DASHBOARD_TYPE) {
            launchDashboard();
        } else if (item.getSearchType() == VoiceSearchManager.SearchItemType.ACCOUNT_TYPE) {
            launchSwitchAccount();
        } else if (item.getSearchType() == VoiceSearchManager.SearchItemType.SMART_FEED_TYPE) {
            makeRequestForSmartFeeds();
        } else if (item.getSearchType() == VoiceSearchManager.SearchItemType.SERVICE_TYPE) {
            launchService(item.getService());
        } else if (item.getSearchType() == VoiceSearchManager.SearchItemType.SERVICE_CENTER_TYPE) {
            setLocationForServiceCenter(item.getServiceCenter());
        } else if (item.getSearchType() == VoiceSearchManager.SearchItemType.ESTABLISHMENT_LIST_TYPE) {
            launchAllEstablishment();
        } else if (item.getSearchType() == VoiceSearchManager.SearchItemType.EMPLOYEE_LIST_TYPE) {
            launchAllEmployee();
        } else if (item.getSearchType() == VoiceSearchManager.SearchItemType.OTHER_TYPES) {
            launchActivity(item);
        } else if (item.getSearchType() == VoiceSearchManager.SearchItemType.MOHRE_CHAT_BOT_TYPE) {
            // The chat bot is gated by a locale setting. When it is off, the user sees the generic
            // "request not found" error instead.
            if (LocaleUtils.getIsEnableChatBot(this))
                launchMohreChatBot();
            else onError(getString(R.string.request_not_found));
        } else if (item.getSearchType() == VoiceSearchManager.SearchItemType.LIVE_CHAT_TYPE) {
            launchLiveChat();
        } else if (item.getSearchType() == VoiceSearchManager.SearchItemType.FEEDBACK_TYPE) {
            launchFeedback();
        } else if (item.getSearchType() == VoiceSearchManager.SearchItemType.CALL_US_TYPE) {
            launchCallUs();
        } else {
            Toast.makeText(this, "No action found", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * The item's code is used as the card number for the lookup. On success the profile screen is
     * started before progress is hidden. On failure only the generic error message is shown, and
     * the returned Message is discarded.
     */
    private void loadEmployeeByCardNumber(SearchItem item) {
        showProgress(true, true);

        Injection.provideEmployeesRepository().getEmployeeByCardNumber(new EmployeeDataSource.GetEmployeeCallback() {
            @Override
            public void onEmployeeLoaded(Employee employee) {
                launchEmployee(employee);
                showProgress(false, false);
            }

            @Override
            public void onEmployeeLoadFailed(Message message) {
                onError(getString(R.string.something_went_wrong_error_lbl_new));
                showProgress(false, false);
            }
        }, item.getCode());
    }

    /**
     * No intent action is set here, unlike launchEmployeeProfile, which adds ACTION_VIEW_FROM_HOME
     * for the same screen.
     */
    private void launchEmployee(Employee employee) {
        Intent employeeProfileIntent = new Intent(ToolbarActivity.this, EmployeeProfileActivity.class);
        employeeProfileIntent.putExtra("EXTRA_EMPLOYEE", employee);
        startActivity(employeeProfileIntent);
    }

    /**
     * The search item's code is narrowed to int for the repository call. A code outside int range
     * would wrap instead of failing, so codes must fit in an int.
     */
    private void launchEstablishment(SearchItem item) {
        showProgress(true, true);
        EstablishmentRepository establishmentRepository = Injection.provideEstablishmentsRepository();

        establishmentRepository.getEstablishmentByCode(new EstablishmentDataSource.GetEstablishmentCallback() {
            @Override
            public void onEstablishmentLoaded(Establishment establishment) {
                launchEstablishmentProfile(establishment);
                showProgress(false, false);
            }

            @Override
            public void onEstablishmentLoadFailed(Message message) {
                onError(getString(R.string.something_went_wrong_error_lbl_new));
                showProgress(false, false);
            }
        }, (int) item.getCode());

    }

    /**
     * Both the code and the loaded object are passed, so the profile screen has the code as a
     * separate extra as well as the whole establishment.
     */
    private void launchEstablishmentProfile(Establishment establishment) {
        Intent establishmentProfileIntent = new Intent(ToolbarActivity.this, EstablishmentProfileActivity.class);
        establishmentProfileIntent.putExtra("EXTRA_ESTABLISHMENT_CODE", establishment.getEstablishmentCode());
        establishmentProfileIntent.putExtra("EXTRA_ESTABLISHMENT", establishment);
        startActivity(establishmentProfileIntent);
    }

    /**
     * The search item's code identifies the worker. Failure follows the same pattern as the other
     * lookups: a generic error, with progress hidden afterwards.
     */
    private void launchDomesticWorker(SearchItem item) {
        showProgress(true, true);

        Injection.provideDWSponsorepository().getDomesticWorkerEmployeeDetails(new DWSponsorDataSource.IGetDomesticWorkerEmployeeDetails() {
            @Override
            public void onSuccess(DomesticWorker domesticWorkerProfile) {
                launchDomesticWorkerProfile(domesticWorkerProfile);
                showProgress(false, false);
            }

            @Override
            public void onFailed(Message message) {
                onError(getString(R.string.something_went_wrong_error_lbl_new));
                showProgress(false, false);
            }
        }, item.getCode());

    }

    /**
     * This gateway action differs from the ACTION_VIEW_FROM_HOME used by launchDWSponsorProfile,
     * although both open the same profile screen.
     */
    private void launchDomesticWorkerProfile(DomesticWorker domesticWorker) {
        Intent domesticWorkerProfileIntent = new Intent(ToolbarActivity.this, DWSponsorProfileActivity.class);
        domesticWorkerProfileIntent.putExtra("EXTRA_DOMESTIC_WORKER", domesticWorker);
        domesticWorkerProfileIntent.setAction("ACTION_VIEW_FROM_DW_SPONSOR_GATEWAY");
        startActivity(domesticWorkerProfileIntent);
    }

    /**
     * Dispatches on the logged-in user's runtime type. GovernmentWorker and any other type get the
     * profile_error message, and a null user gets user_not_logged_in.
     */
    private void launchDashboard() {
        if (mUser == null) {
            onError(getString(R.string.user_not_logged_in));
            return;
        }
        if (mUser instanceof Employer) {
            loadEmployerProfile();
        } else if (mUser instanceof Employee) {
            loadEmployeeProfile();
        } else if (mUser instanceof DomesticWorker) {
            loadDomesticWorkerSPonsorProfile();
        } else onError(getString(R.string.profile_error));
    }

    /**
     * The loaded Employer is not passed on. The dashboard opens only after the load succeeds, and
     * a failure keeps the user on the current screen with an error.
     */
    public void loadEmployerProfile() {
        showProgress(true, true);
        mUserRepository.getEmployerProfile(new UserDataSource.GetEmployerUserCallback() {
            @Override
            public void onUserLoaded(Employer employer) {
                showProgress(false, false);
                launchEmployerProfile();
            }

            @Override
            public void onUserLoadFail(Message message) {
                showProgress(false, false);
                onError(getString(R.string.something_went_wrong_error_lbl_new));
            }
        });
    }

    /**
     * Sets the repository's employee-cache-dirty flag before requesting the profile, a step
     * loadEmployerProfile does not take. The loaded employee is then handed to the profile screen.
     */
    public void loadEmployeeProfile() {
        showProgress(true, true);
        mUserRepository.setEmployeeCacheIsDirty(true);
        mUserRepository.getEmployeeProfile(new UserDataSource.GetEmployeeUserCallback() {
            @Override
            public void onUserLoaded(Employee employee) {
                showProgress(false, false);
                launchEmployeeProfile(employee);
            }

            @Override
            public void onUserLoadFail(Message message) {
                showProgress(false, false);
                onError(getString(R.string.something_went_wrong_error_lbl_new));
            }
        });
    }

    /**
     * Same shape as loadEmployeeProfile, but it sets the sponsor cache flag and opens the sponsor
     * profile with ACTION_VIEW_FROM_HOME.
     */
    public void loadDomesticWorkerSPonsorProfile() {
        showProgress(true, true);
        mUserRepository.setDwSponsorCacheIsDirty(true);
        mUserRepository.getDWSponsorProfile(new UserDataSource.GetDWSpnsorUserCallback() {
            @Override
            public void onUserLoaded(DomesticWorker domesticWorker) {
                showProgress(false, false);
                launchDWSponsorProfile(domesticWorker);
            }

            @Override
            public void onUserLoadFail(Message message) {
                showProgress(false, false);
                onError(getString(R.string.something_went_wrong_error_lbl_new));
            }
        });
    }

    public void launchDWSponsorProfile(DomesticWorker domesticWorker) {
        Intent dwProfileIntent = new Intent(ToolbarActivity.this, DWSponsorProfileActivity.class);
        dwProfileIntent.putExtra("EXTRA_DOMESTIC_WORKER", domesticWorker);
        dwProfileIntent.setAction("ACTION_VIEW_FROM_HOME");
        startActivity(dwProfileIntent);
    }

    public void launchEmployerProfile() {
        Intent intent = new Intent(ToolbarActivity.this, EmployerDashboardActivity.class);
        startActivity(intent);
    }

    public void launchEmployeeProfile(Employee employee) {
        Intent employeeProfileIntent = new Intent(ToolbarActivity.this, EmployeeProfileActivity.class);
        employeeProfileIntent.putExtra("EXTRA_EMPLOYEE", employee);
        employeeProfileIntent.setAction("ACTION_VIEW_FROM_HOME");
        startActivity(employeeProfileIntent);
    }

    /**
     * The bottom sheet receives the current account's person code. For a user type that
     * getCurrentUserCode does not handle, that code is null.
     */
    private void launchSwitchAccount() {
        if (mUser == null) {
            onError(getString(R.string.user_not_logged_in));
            return;
        }
        AccountsBottomSheet accountsBottomSheet = AccountsBottomSheet.newInstance(getCurrentUserCode(mUser));
        accountsBottomSheet.show(getSupportFragmentManager(), accountsBottomSheet.getTag());
    }

    /**
     * The parameter shadows the mUser field, so this method works only on the value passed in. An
     * unrecognised type returns null.
     */
    private String getCurrentUserCode(IUser mUser) {
        if (mUser instanceof Employee) {
            return ((Employee) mUser).getPersonCode();
        } else if (mUser instanceof Employer) {
            return ((Employer) mUser).getPersonCode();
        } else if (mUser instanceof DomesticWorker) {
            return ((DomesticWorker) mUser).getPersonCode();
        } else if (mUser instanceof GovernmentWorker) {
            return ((GovernmentWorker) mUser).getPersonCode();
        } else {
            return null;
        }

    }

    /**
     * Four nested asynchronous steps: load categories, ask for stored feeds to be deleted, load
     * all accounts, then request feeds once per account with a token. responseReceived starts at
     * the account count and drops once per skipped account or finished request, and the list
     * screen opens when it reaches zero. Example: for 3 accounts with one tokenless, the count
     * goes 3 to 2 on the skip, then 1 and 0 as the two replies arrive, and the second reply
     * launches the screen.
     */
    private void makeRequestForSmartFeeds() {
        showProgress(true, true);
        // Captured by every callback and filled across all replies, so the launched list holds the
        // feeds of every account that answered successfully.
        ArrayList<SmartFeed> smartFeedsList = new ArrayList<>();
        mUserRepository.getSmartFeedCategories(new UserDataSource.GetSmartFeedCategoriesCallback() {
            @Override
            public void onSmartFeedCategoriesLoaded(List<SmartFeedCategory> smartFeedCategories) {
                // Employees and employers each get their own enabled category id from the same
                // category list.
                String employerCategoryId = SmartFeedUtils.getEmployerEnabledCategory(smartFeedCategories);
                String employeeCategoryId = SmartFeedUtils.getEmployeeEnabledCategory(smartFeedCategories);

               // The deletion is started but not awaited. Its outcome is only logged, and the
               // fetches below begin at once.
               mUserRepository.deleteSmartFeeds(new UserDataSource.GetOperationStatusCallback() {
                        @Override
                        public void onSuccess(Message operationDetails) {
                            Log.e("SF Auth", "Smart feeds deleted");
                        }

                        @Override
                        public void onFailure(Message details) {
                            Log.e("SF Auth", "Smart feeds not deleted");
                        }
                    });


                if (smartFeedsList != null && smartFeedsList.size() > 0) smartFeedsList.clear();


                // Only the flat List<User> overload acts. The overload split by account type does
                // nothing here.
                mUserRepository.getAllUsers(new UserDataSource.GetAllUsersCallback() {
                    @Override
                    public void onUsersLoaded(List<Employer> employers, List<Employee> employees, List<GovernmentWorker> governmentWorkers, List<DomesticWorker> domesticWorkers) {

                    }

                    @Override
                    public void onUsersLoaded(List<User> users) {


                        // An empty account list never sets the counter. It goes to the else
                        // branch, which hides progress and shows a toast without opening the list.
                        if (users.size() > 0) {
                            responseReceived = users.size();


                            for (User user : users) {
                                // An account with no token is reported to Crashlytics with the
                                // device id as a custom key, and then skipped. If every account is
                                // tokenless, the last skip opens the screen with an empty list.
                                if (user.getAccessToken() == null) {
                                    FirebaseCrashlytics mCrashlytics = FirebaseCrashlytics.getInstance();
                                    mCrashlytics.setCustomKey("device_id", Helpers.getAndroidId(null));
                                    RuntimeException exception = new RuntimeException("SmartFeedUsersNoToken");
                                    mCrashlytics.recordException(exception);
                                    // A skipped user never answers, so it no longer counts as pending
                                    responseReceived--;
                                    if (responseReceived == 0) launchSmartFeed(smartFeedsList);
                                    continue;
                                }
                                // Accounts that are neither Employee nor Employer are queried with
                                // an empty category id.
                                String categoryID = "";

                                if (user.getRealmUser() instanceof Employee) {
                                    categoryID = employeeCategoryId;
                                } else if (user.getRealmUser() instanceof Employer) {
                                    categoryID = employerCategoryId;
                                }
                                // Each request uses that account's own access token string, so
                                // feeds are fetched per account, not for one merged session.
                                mUserRepository.getSmartFeeds(new UserDataSource.GetSmartFeedsCallback() {
                                    @Override
                                    public void onSmartFeedsLoaded(List<SmartFeed> headers) {
                                        // An empty reply adds nothing but still counts toward the
                                        // total below.
                                        if (headers.size() > 0) smartFeedsList.addAll(headers);

                                        Log.e("SF Auth", user.getUserName());
                                        responseReceived--;
                                        if (responseReceived == 0) launchSmartFeed(smartFeedsList);
                                    }

                                    @Override
                                    public void onSmartFeedsLoadedFailed(Message error) {
                                        showProgress(false, false);
                                        Toast.makeText(ToolbarActivity.this, R.string.something_went_wrong_error, Toast.LENGTH_LONG).show();
                                        responseReceived--;
                                        if (responseReceived == 0) launchSmartFeed(smartFeedsList);

                                    }


                                }, user.getAccessToken().getAccessToken(), categoryID);
                            }
                        } else {
                            Log.e("SF Auth", "No logged in user found");
                            showProgress(false, false);
                            Toast.makeText(ToolbarActivity.this, "No logged in user found", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onUserLoadFail(List<Message> errors) {
                        showProgress(false, false);
                    }
                });
            }

            @Override
            public void onSmartFeedCategoriesLoadedFailed(Message error) {
                showProgress(false, false);
                Toast.makeText(ToolbarActivity.this, R.string.something_went_wrong_error, Toast.LENGTH_LONG).show();
            }

        });
    }

    /**
     * The feeds travel inside a nested Bundle under EXTRA_BUNDLE, not as a top-level intent extra.
     * Progress is hidden here because this is the end of the smart-feed flow.
     */
    public void launchSmartFeed(ArrayList<SmartFeed> list) {
        showProgress(false, false);
        Intent intent = new Intent(ToolbarActivity.this, SmartFeedListActivity.class);
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("EXTRA_SMART_FEED_LIST", list);
        intent.putExtra("EXTRA_BUNDLE", extras);
        startActivity(intent);
    }

    /**
     * Both the establishment and employee gateways load the establishment list. Only the intent
     * action passed to the list screen differs.
     */
    protected void launchAllEstablishment() {
        loadEstablishments("ACTION_VIEW_FROM_ESTABLISHMENTS_GATEWAY");
    }

    protected void launchAllEmployee() {
        loadEstablishments("ACTION_VIEW_FROM_EMPLOYEES_GATEWAY");
    }

    /**
     * Loads the sponsor's domestic workers and opens the list screen with the gateway action.
     */
    protected void launchAllDomesticWorkers() {
        loadDomesticWorkers("ACTION_VIEW_FROM_DW_SPONSOR_GATEWAY");
    }


    /**
     * The literal arguments 1, 0 and "" are passed to the repository unchanged. The returned list
     * is cast to ArrayList for the bundle, so the repository must supply an ArrayList or the cast
     * throws ClassCastException.
     */
    public void loadDomesticWorkers(final String action) {
        Injection.provideDWSponsorepository();
        showProgress(true, true);
        Injection.provideDWSponsorepository().getDomesticWorkers(new DWSponsorDataSource.IGetDomesticWorkerCallback() {
            @Override
            public void onSuccess(List<DomesticWorker> domesticWorkers) {
                showProgress(false, false);

                Bundle dwListBundle = new Bundle();
                dwListBundle.putParcelableArrayList("EXTRA_DW_SPONSOR_LIST", (ArrayList<? extends Parcelable>) domesticWorkers);
                launchDomesticWorkerList(action, dwListBundle);
            }

            @Override
            public void onFailed(Message error) {
                showProgress(false, false);
                onError(getString(R.string.something_went_wrong_error_lbl_new));
            }
        }, 1, 0, "");
    }

    /**
     * The worker list goes into the nested bundle, and the action tells the list screen which
     * gateway it was opened from.
     */
    public void launchDomesticWorkerList(String action, Bundle dwListBundle) {
        Intent dwListIntent = new Intent(ToolbarActivity.this, DomesticWorkerEmployeeListActivity.class);
        dwListIntent.putExtra("EXTRA_BUNDLE", dwListBundle);
        dwListIntent.setAction(action);
        startActivity(dwListIntent);
    }


    /**
     * Only the plain-list callback opens the list screen. The MohreResponse overload ignores its
     * data, and the literal 1 is passed to the repository unchanged.
     */
    public void loadEstablishments(final String action) {
        EstablishmentRepository establishmentRepository = Injection.provideEstablishmentsRepository();
        showProgress(true, true);
        establishmentRepository.getEstablishments(new EstablishmentDataSource.GetEstablishmentsCallback() {
            @Override
            public void onEstablishmentsLoaded(List<Establishment> establishments) {
               launchEstablishmentList(establishments, action, null);
                showProgress(false, false);
            }

            @Override
            public void onEstablishmentsLoaded(MohreResponse<Establishment> establishmentResponse) {

            }

            @Override
            public void onEstablishmentsLoadFailed(Message error) {
                showProgress(false, false);
                onError(getString(R.string.something_went_wrong_error_lbl_new));
                if (getBaseView() != null) {
                    getBaseView().showError(error);
                }
            }
        }, 1);
    }

    /**
     * Precondition: action is non-null, because of the equals call, and establishmentList is an
     * ArrayList, because of the cast. ACTION_VIEW_FROM_DASHBOARD starts the screen for a result
     * with request code 20, and every other action starts it plainly. The callers here pass a null
     * bundle.
     */
    private void launchEstablishmentList(List<Establishment> establishmentList, String action, Bundle bundle) {

        Intent establishmentListIntent = new Intent(ToolbarActivity.this, EstablishmentListActivity.class);
        establishmentListIntent.putExtra("EXTRA_ESTABLISHMENT_LIST", (ArrayList<? extends Parcelable>) establishmentList);
        establishmentListIntent.putExtra("EXTRA_BUNDLE", bundle);
        establishmentListIntent.setAction(action);
        if(action.equals("ACTION_VIEW_FROM_DASHBOARD")){
            startActivityForResult(establishmentListIntent, 20);
        }
        else
            startActivity(establishmentListIntent);
    }

    /**
     * The flags mark the service as coming from global search, and the service object itself
     * travels as an extra.
     */
    private void launchService(Service service) {
        Intent serviceIntent = new Intent(this, ServicesActivity.class);
        serviceIntent.putExtra("EXTRA_IS_FROM_GLOBAL_SEARCH", true);
        serviceIntent.putExtra("EXTRA_SERVICE_FROM_GLOBAL_SEARCH", service);
        serviceIntent.setAction("ACTION_VIEW_FROM_HOME");
        startActivity(serviceIntent);
    }

    /**
     * When the lookup list is non-empty, an "all offices" entry with id "0" is added at index 0,
     * and then the entry whose id matches the centre's type is attached. Example: type 3 selects
     * the lookup with id "3", and type 0 selects the added "all offices" entry. With an empty list
     * no entry is added, so the lookup extra is null. On failure progress is hidden, but the
     * screen does not open.
     */
    private void launchServiceCentre(ServiceCenter serviceCenter) {
        showProgress(true, true);
        Injection.provideContactAndSupportRepository().getServiceCenterLookups(new ContactAndSupportDataSource.GetServiceCenterLookupCallback() {
            @Override
            public void onLookupsLoaded(List<Lookup> mGovernmentServicesLookup) {
                if (mGovernmentServicesLookup != null && mGovernmentServicesLookup.size() > 0) {
                    Lookup allOffices = new Lookup();
                    allOffices.setId("0");
                    allOffices.setName(getString(R.string.all_office_lbl));
                    mGovernmentServicesLookup.add(0, allOffices);
                }
                Intent reviewIntent = new Intent(ToolbarActivity.this, ReviewActivity.class);
                reviewIntent.putExtra("EXTRA_SERVICE_CENTRE", serviceCenter);
                reviewIntent.putExtra("EXTRA_SERVICE_LOOKUP", getLookup(mGovernmentServicesLookup, serviceCenter.getType()));
                startActivity(reviewIntent);
                showProgress(false, false);
            }

            @Override
            public void onLookupsLoadFailed(Message error) {
                showProgress(false, false);
            }
        });
    }

    /**
     * A new ServiceCenter is built from the given one and carries the computed distance. Whether a
     * fresh fix arrives or the location request fails, the review screen still opens. A failure
     * uses the app's default location instead of the device's.
     */
    private void setLocationForServiceCenter(ServiceCenter center) {
        ServiceCenter serviceCenter = new ServiceCenter(center);
        LocationHandler mLocationHandler = LocationHandler.getInstance(getApplicationContext());
        mLocationHandler.requestNewLocation();
        mLocationHandler.setOnLocationReceived(new LocationListener() {
            @Override
            public void onLocationReceived(Location location) {

                // The helper's result is divided by 1000 before it is stored, so a result of 2500
                // is stored as 2.5. The coordinate arguments alternate: first the two latitudes,
                // then the two longitudes.
                double distance = Helper.distanceBetweenCoordinates(location.getLatitude(), serviceCenter.getLocation().getLatitude(), location.getLongitude(), serviceCenter.getLocation().getLongitude(), 0, 0);
                distance = distance / 1000;
                serviceCenter.setDistanceFromCurrentPosition(distance);
                launchServiceCentre(serviceCenter);

            }

            // Later location updates are ignored. Only the first fix or the failure callback opens
            // the centre.
            @Override
            public void onLocationChanged(Location location) {

            }

            @Override
            public void onLocationFailed(String error) {

                Location defaultLocation = ((BaseApplication) getApplicationContext()).getUaeDefaultLocation();
                double distance = Helper.distanceBetweenCoordinates(defaultLocation.getLatitude(), serviceCenter.getLocation().getLatitude(), defaultLocation.getLongitude(), serviceCenter.getLocation().getLongitude(), 0, 0);
                distance = distance / 1000;
                serviceCenter.setDistanceFromCurrentPosition(distance);
                launchServiceCentre(serviceCenter);
            }
        });
    }

    /**
     * Linear scan that returns the first lookup whose string id equals the type written in
     * decimal, or null if none matches.
     */
    private Lookup getLookup(List<Lookup> mGovernmentServicesLookup, int type) {
        for (Lookup lookup : mGovernmentServicesLookup) {
            if (String.valueOf(type).equals(lookup.getId()))
                return lookup;
        }
        return null;
    }

    /**
     * The transaction number is turned into the inquiry URL and shown in a fragment that replaces
     * container_rl, so the layout must contain that container. Adding to the back stack lets the
     * back button pop it. The slide_up animation plays on enter and slide_down on pop exit. This
     * uses the framework FragmentManager, not the support manager used for the accounts sheet.
     */
    private void openWebview(long id) {
        InquiryCheckWebView fragment = InquiryCheckWebView.newInstance(getString(R.string.inquiry_lbl), getEnquiryUrl(id + ""));
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.addToBackStack("WEB_VIEW_FRAGMENT");
        fragmentTransaction.setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down);

        fragmentTransaction.replace(R.id.container_rl, fragment).commit();
    }

    /**
     * Joins the services base URL, the enquiry path and "?", then appends query parameters, which
     * Uri.Builder encodes. Any language other than "ar" is sent as "en", so "fr" becomes lang=en.
     * Every parameter except lang and TranNo is a fixed literal.
     */
    private String getEnquiryUrl(String tranNo) {
        String language = LanguageManager.getInstance().getCurrentLanguage();
        Uri.Builder builder = Uri.parse(LinksManager.getInstance().getMohreServicesUrl().concat(Constants.Links.TRANSACTION_ENQUIRY_LINK) + "?").buildUpon();
        builder.appendQueryParameter("lang", !language.equals("ar") ? "en" : "ar")
                .appendQueryParameter("time", "1444138089.062496")
                .appendQueryParameter("os", "android")
                .appendQueryParameter("companyNo", "657760")
                .appendQueryParameter("ServiceId", "1002")
                .appendQueryParameter("Service_Code", "1002")
                .appendQueryParameter("greyscale", "no")
                .appendQueryParameter("TranNo", tranNo);

        return builder.build().toString();
    }

    /**
     * Opens an arbitrary screen named by the item's class name. The action is set only when it is
     * non-empty, and the item's bundle is merged into the extras. An unknown class name is
     * recorded to Crashlytics and otherwise ignored, so nothing opens and the user sees no
     * message.
     */
    private void launchActivity(SearchItem searchItem) {
        try {
            Intent intent = new Intent(ToolbarActivity.this, Class.forName(searchItem.getScreenToOpen()));
            if (!Strings.INSTANCE.isNullOrEmpty(searchItem.getAction()))
                intent.setAction(searchItem.getAction());
            if (searchItem.getBundle() != null) intent.putExtras(searchItem.getBundle());
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

}
