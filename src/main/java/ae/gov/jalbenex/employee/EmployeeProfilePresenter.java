/*
 * Presenter for an employee profile screen: it holds the employee being shown, the logged-in user
 * and an establishment, and pushes data into the view through the contract. start() derives the
 * domestic-worker flag from the user, sets the role, then fires the profile, pages, documents, WPS
 * and GPSSA loads and, for employee users, smart feeds. Most of these finish later in repository
 * callbacks that update the view. updateProfile refetches the employee and the logged-in user and
 * then reruns start(). Establishment loading for government workers first replaces a request
 * argument on the shared RepositoryManager2 instance before fetching.
 */
package ae.gov.jalbenex.employee;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.data.Test.SmartFeedCategory;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.EmployeeProfileVm;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.source.datasource.DWSponsorDataSource;
import ae.gov.jalbenex.data.source.datasource.EmployeeDataSource;
import ae.gov.jalbenex.data.source.datasource.EstablishmentDataSource;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.datasource.WPSDataSource;
import ae.gov.jalbenex.data.source.repository.DWSponsorRepository;
import ae.gov.jalbenex.data.source.repository.EmployeeRepository;
import ae.gov.jalbenex.data.source.repository.GpssaRepository;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.repository.requestHeaders.XRequestParamInfo;
import ae.gov.jalbenex.smartfeed.SmartFeedUtils;
import ae.gov.jalbenex.util.DateUtils;
import ae.gov.jalbenex.util.Helpers;

import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

public class EmployeeProfilePresenter implements EmployeeProfileContract.Presenter {

    private final EmployeeRepository employeeRepository;
    private final DWSponsorRepository dwSponsorRepository;
    private final EmployeeProfileContract.View employeeProfileView;
    /**
     * Replaced by updateProfile. Documents and WPS loading dereference it without a null check, so
     * it must be non-null before start() runs.
     */
    private Employee employee;
    private final String intentAction;
    private final UsersRepository2 userRepository;
    /**
     * Stays false until start() computes it, so loadEmployeeInfo or loadPages called before
     * start() pass false to the view.
     */
    private boolean hasDomesticWorker = false;
    /**
     * May be null, for example after updateProfile sees NO_LOGGED_IN_USER; every instanceof check
     * then yields false.
     */
    private IUser user;
    boolean actionGWFromEmployee = false;
    /**
     * Resolved through Koin only when getValue() is first called in loadGpssaDetails, not when the
     * presenter is built.
     */
    Lazy<GpssaRepository> gpssaRepository = KoinJavaComponent.inject(GpssaRepository.class);

    Establishment mEstablishment;

    /**
     * The view receives this presenter before userRepository and the establishment are assigned,
     * so anything the view invokes from inside setPresenter sees those two fields still null.
     */
    public EmployeeProfilePresenter(IUser user, UsersRepository2 userRepository, EmployeeRepository employeeRepository, DWSponsorRepository dwSponsorRepository, EmployeeProfileContract.View employeeProfileView, String intentAction, Employee employee, Establishment establishment, boolean fromEmployeeProfile) {
        this.employeeRepository = employeeRepository;
        this.dwSponsorRepository = dwSponsorRepository;
        this.employeeProfileView = employeeProfileView;
        this.employee = employee;
        this.intentAction = intentAction;
        this.user = user;
        this.employeeProfileView.setPresenter(this);
        this.userRepository = userRepository;
        mEstablishment = establishment;
        actionGWFromEmployee = fromEmployeeProfile;
    }

    /**
     * Nothing is written to the bundle; all state comes from the constructor arguments and later
     * repository loads.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void updateProfile() {

        employeeProfileView.showProgress(true, true);
        // The cache flag is set before getEmployeeProfile is called, so the request is made with
        // the employee cache already marked dirty.
        userRepository.setEmployeeCacheIsDirty(true);
        userRepository.getEmployeeProfile(new UserDataSource.GetEmployeeUserCallback() {
            @Override
            public void onUserLoaded(Employee employee) {
                employeeProfileView.showProgress(false, false);
                // The qualified name is needed because the callback parameter shadows the field.
                // The logged-in user is fetched only after the employee succeeds, so start() runs
                // only when both loads succeed.
                EmployeeProfilePresenter.this.employee = employee;
                userRepository.getLoggedInUser(new UserDataSource.GetLoggedInUserCallback() {
                    @Override
                    public void onUserLoaded(IUser user) {
                        EmployeeProfilePresenter.this.user = user;
                        start();
                    }

                    @Override
                    public void onUserLoadFail(Message message) {

                        // Having no logged-in user is tolerated; any other failure is reported
                        if (message.getCode().equals(ErrorMessage.NO_LOGGED_IN_USER)) {
                            // Assigns the outer user field. start() is not called on this path, so
                            // the view keeps whatever it last showed.
                            user = null;
                            Log.d(getClass().getSimpleName(), "No user is logged in , yet the activity wants one");
                        } else {
                            employeeProfileView.showErrors(Arrays.asList(message));
                        }
                    }
                });

            }

            @Override
            public void onUserLoadFail(Message message) {
                employeeProfileView.showProgress(false, false);
                employeeProfileView.showErrors(Arrays.asList(message));
            }
        });
    }

    @Override
    public void loadEmployeeInfo() {
        // A null user makes both flags false, because instanceof on null is false.
        boolean showContract = user instanceof Employee;
        boolean isGovernmentWorker = user instanceof GovernmentWorker;

        employeeProfileView.populateEmployeeInfo(employee,
                mEstablishment,
                showContract,
                hasDomesticWorker,
                isGovernmentWorker,
                actionGWFromEmployee);
    }

    @Override
    public void loadEstablishment(Establishment establishment,String OwnerCode) {
        // Users that are neither government workers nor employers, including a null user, fall
        // through without loading anything or showing progress.
        if (user instanceof GovernmentWorker) {
            // Both null and empty owner codes lead to the OWNER_CODE_WAS_NULL error. The header is
            // replaced only when a code is present.
            if (OwnerCode != null && !OwnerCode.equals("")) {
                //set new header with owner code
                addOwnerCodeToRequestParams(OwnerCode);
                //then get establishment profile
                loadEstablishmentByCode(establishment.getEstablishmentCode());
            } else {
                //report error
                employeeProfileView.showErrors(Arrays.asList(new Message(ErrorMessage.OWNER_CODE_WAS_NULL)));
            }
        } else if (user instanceof Employer) {
            loadEstablishmentByCode(establishment.getEstablishmentCode());
        }
    }

    @Override
    public void loadDomesticWorkers(String action) {

        employeeProfileView.showProgress(true, true);
        // The trailing arguments 1, 0 and "" are passed to the repository unchanged. On success
        // the whole list goes to the view in a bundle under EXTRA_DW_SPONSOR_LIST.
        dwSponsorRepository.getDomesticWorkers(new DWSponsorDataSource.IGetDomesticWorkerCallback() {
            @Override
            public void onSuccess(List<DomesticWorker> result) {
                employeeProfileView.showProgress(false, false);
                Bundle paramBundle = new Bundle();
                // The cast requires the repository to deliver an ArrayList. Any other List
                // implementation would throw ClassCastException here.
                paramBundle.putParcelableArrayList("EXTRA_DW_SPONSOR_LIST", (ArrayList<? extends Parcelable>) result);

                employeeProfileView.launchDomesticWorkerList(action, paramBundle);
            }

            @Override
            public void onFailed(Message message) {
                employeeProfileView.showProgress(false, false);
                employeeProfileView.showErrors(Arrays.asList(message));
            }
        }, 1, 0, "");
    }

    /**
     * Builds a flat string map, turns it into JSON and stores it as the XREQUESTPARAMINFO request
     * argument. Only UserId varies, and it carries the owner code.
     */
    private void addOwnerCodeToRequestParams(String OwnerCode) {
        // setting a new requestParam for xRequestParamInfo
        Map<String, String> params = new HashMap<>();
        params.put("Udid", "1");
        params.put("Platform", "Android");
        params.put("OsVersion", "Marshmallow");
        params.put("AppVersion", String.valueOf(90));
        params.put("DeviceModel", "Samsung");
        params.put("Token", "");
        params.put("ApplicationId", "4");
        params.put("UserId", OwnerCode);
        String jsonString = Helpers.convertMapToJson(params);
        RepositoryManager2.getInstance().updateRequestArgs(Constants.RequestHeader.XREQUESTPARAMINFO, new XRequestParamInfo(jsonString));
    }

    /**
     * Not part of the contract. Both callbacks hide the progress only after handing the result or
     * the errors to the view.
     */
    public void loadEstablishmentByCode(int EstablishmentCode) {
        employeeProfileView.showProgress(true, true);

        Injection.provideEstablishmentsRepository().getEstablishmentByCode(new EstablishmentDataSource.GetEstablishmentCallback() {
            @Override
            public void onEstablishmentLoaded(Establishment establishment) {
                employeeProfileView.launchEstablishmentProfile(establishment);
                employeeProfileView.showProgress(false, false);
            }

            @Override
            public void onEstablishmentLoadFailed(Message errorMessage) {
                employeeProfileView.showErrors(Arrays.asList(errorMessage));
                employeeProfileView.showProgress(false, false);
            }
        }, EstablishmentCode);
    }

    @Override
    public void loadPages() {


        // The view model wraps the current employee with a fixed three-item dashboard list.
        // Documents and smart feeds later arrive through updatePages, keyed by the page tag
        // strings.
        EmployeeProfileVm employeeProfileVm = new EmployeeProfileVm(employee, "http://www.yahoo.com");
        List<DashboardItem> sampleItems = Arrays.asList(
                new DashboardItem(20, "Job Offers", 23, "#F34EDF,#F00000", "0,0", "#23DEFE", "Job Offers", "Job Offers", "Job Offers", null, false),
                new DashboardItem(21, "Pending Signatures", 32, "#F34EDF,#F00000", "0,0", "#FAEDF0", "Pending Signatures", "Pending Signatures", "Pending Signatures", null, false),
                new DashboardItem(22, "Work Permits", 10, "#F34EDF,#F00000", "0,0", "#F2D031", "Work Permit", "Work Permit", "Work Permit", null, false));
        employeeProfileVm.setDashboardItems(sampleItems);
        employeeProfileView.populatePages(employeeProfileVm, hasDomesticWorker);

    }

    @Override
    public void loadServices() {
        employeeProfileView.launchServices(employee);
    }

    @Override
    public void start() {

        // Computed first because loadEmployeeInfo and loadPages both read the flag.
        hasDomesticWorker = Helpers.isUserHasDomesticWorkerRole(user);

        // This progress is hidden again at the end of start(). The asynchronous loads started in
        // between usually complete after that, so it covers only the synchronous calls.
        employeeProfileView.showProgress(true, false);
        setRoleInView();
        loadEmployeeInfo();
        loadPages();
        loadEmployeeDocuments();
        loadWpsDetail();
        loadGpssaDetails();
        // Smart feeds are requested only for employee users; other roles never reach
        // loadSmartFeeds.
        if (user instanceof Employee) {
            loadSmartFeeds();
        }

        employeeProfileView.showProgress(false, false);

    }


    private void loadSmartFeeds() {

        // Falls back to an empty token when the user is not an Employee or has no access token
        // object.
        String accessToken = ((user != null) && (user instanceof Employee) &&
                (((Employee) user).getAccessToken() != null) ? ((Employee) user).getAccessToken().getAccessToken() : "");

        userRepository.getSmartFeedCategories(new UserDataSource.GetSmartFeedCategoriesCallback() {
            @Override
            public void onSmartFeedCategoriesLoaded(List<SmartFeedCategory> categories) {
                // Two requests run in sequence: the categories result supplies the category id
                // that the feed request needs.
                String categoryId = SmartFeedUtils.getEmployeeEnabledCategory(categories);
                userRepository.getSmartFeedsFromRemote(new UserDataSource.GetSmartFeedsCallback() {
                    @Override
                    public void onSmartFeedsLoaded(List<SmartFeed> smartFeeds) {

                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("EXTRA_SMART_FEED_DATA",
                                (ArrayList<SmartFeed>) smartFeeds);

                        Log.d(getClass().getSimpleName(), "Smart feed Retrieved");

                        ((RelativeLayout) employeeProfileView).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                employeeProfileView.updatePages(bundle,
                                        R.string.smart_feed_tag);
                            }
                        }, 2000);
                    }


                    @Override
                    public void onSmartFeedsLoadedFailed(Message errorMessage) {
                        // The feed failure only hides progress and logs, without errors shown to
                        // the user, whereas a category failure below does show errors.
                        employeeProfileView.showProgress(false, false);
                        Log.e("SmartFeeds", "Error in loading smart feeds");
                    }

                }, accessToken, categoryId);
            }

            @Override
            public void onSmartFeedCategoriesLoadedFailed(Message errorMessage) {
                Log.e(EmployeeProfilePresenter.class.getName(), "Error in loading smart feeds categories");
                employeeProfileView.showErrors(Arrays.asList(errorMessage));
            }
        });

    }

    /**
     * Users of any other type, or a null user, leave the view's role unset.
     */
    private void setRoleInView() {
        if (user instanceof GovernmentWorker) {
            this.employeeProfileView.setCurrentRole(Constants.Role.GOVERNMENT_WORKER);
        } else if (user instanceof Employee) {
            this.employeeProfileView.setCurrentRole(Constants.Role.EMPLOYEE);
        } else if (user instanceof Employer) {
            this.employeeProfileView.setCurrentRole(Constants.Role.EMPLOYER);
        }

    }

    /**
     * The same document list goes both into the info page bundle under EXTRA_DOCUMENTS and
     * directly to populateDocuments. It is keyed by the employee's labour card number and person
     * code.
     */
    private void loadEmployeeDocuments() {
        employeeRepository.getEmployeeDocuments(new EmployeeDataSource.GetDocumentsCallback() {
            @Override
            public void onDocumentsLoaded(List<Document> documents) {

                Bundle bundle = new Bundle();
                // Like the other bundle casts, this requires the repository to return an
                // ArrayList.
                bundle.putParcelableArrayList("EXTRA_DOCUMENTS",
                        (ArrayList<Document>) documents);


                employeeProfileView.updatePages(bundle,
                        R.string.employee_info_page_tag);

                employeeProfileView.populateDocuments(documents);

                Log.d(getClass().getSimpleName(), "Documents Retrieved");
            }

            @Override
            public void onDocumentsLoadFailed(Message errorMessage) {
                employeeProfileView.showErrors(Collections.singletonList(errorMessage));
            }
        }, employee.getLabourCardNumber(), employee.getPersonCode());
    }

    @Override
    public void loadWpsDetail() {

        // The request uses the employee's establishment code, labour card number and the current
        // Unix time as a string. employee.getEstablishment() must be non-null both here and in the
        // success callback.
        Injection.provideWPSRepository().getWPSEmployeeDetailProfile(new WPSDataSource.GetEmployeeOperationCallback() {
            @Override
            public void onOperationSucceed(List<Employee> result) {
                // The name is set on the object returned by employee.getEstablishment() before it
                // reaches the WPS card.
                Establishment establishment = employee.getEstablishment();
                establishment.setName(employee.getEstablishmentName());
                employeeProfileView.populateWpsCard(result, establishment);

            }

            @Override
            public void onOperationFailed(Message errorMessage) {
                Log.e("", "onOperationFailed");
                employeeProfileView.showErrors(Collections.singletonList(errorMessage));

            }
        }, String.valueOf(employee.getEstablishment().getEstablishmentCode()), employee.getLabourCardNumber(), DateUtils.getUnixTime() + "");
    }

    @Override
    public void loadGpssaDetails() {
        // The GPSSA widget is shown only when all three guards pass: an employee exists, its
        // nationality code equals 21, and it has an EIDA value. Otherwise the method returns with
        // no view change.
        if (employee == null) return;
        if (employee.getNationalityCode() != 21) return;
        if (employee.getEidaValue() == null) return;

        // The widget and its spinner are shown before the request so the area is visible while
        // loading.
        if (employeeProfileView != null) {
            employeeProfileView.toggleGpssaInfoWidget(true);
            employeeProfileView.toggleGpssaProgress(true);
        }

        // The lambdas return Unit.INSTANCE because the repository takes Kotlin function types. On
        // success the spinner stops and the details are filled in.
        gpssaRepository.getValue().getPensionerDetails(employee.getEidaValue(), data -> {
            if (employeeProfileView != null) {
                employeeProfileView.toggleGpssaProgress(false);
                employeeProfileView.populateGpssaDetails(data);
            }
            return Unit.INSTANCE;
        }, () -> {
            if (employeeProfileView != null)
                employeeProfileView.toggleGpssaInfoWidget(false);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDialogClick(DialogFragment dialog, boolean whichButton) {
        // Dialog button clicks are handed straight back to the view, which decides what each
        // button does.
        employeeProfileView.onDialogClick(dialog, whichButton);
    }
}
