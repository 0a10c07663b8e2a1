/*
 * Drives the persons screen for a government worker. start shows the worker's name and hands the
 * view the person list the presenter was built with; it fetches no persons itself. A tapped person
 * with more than one role goes to a dialog, and the choice comes back through onRoleSelected,
 * while a single role goes straight to loadByRole. loadByRole first writes the request-parameter
 * header into the shared RepositoryManager2 instance, then asks the matching repository for the
 * profile. Each callback hides progress and either opens the profile or shows the error.
 */
package ae.gov.jalbenex.governmentWorker.persons;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.Person;
import ae.gov.jalbenex.data.internal.PersonRoleInfo;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.source.datasource.DWSponsorDataSource;
import ae.gov.jalbenex.data.source.datasource.EmployeeDataSource;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.DWSponsorRepository;
import ae.gov.jalbenex.data.source.repository.EmployeeRepository;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.repository.requestHeaders.XRequestParamInfo;
import ae.gov.jalbenex.util.Helpers;

import android.app.DialogFragment;
import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class PersonListPresenter implements PersonListContract.Presenter {
    private final PersonListContract.View personListView;
    private final UsersRepository2 userRepository;
    private final HashMap<String, String> appliedFilters;
    /**
     * Counts loadPersons calls: 0 means the list has not been handed to the view yet.
     */
    int currentPage = 0;
    private final IUser user;
    private final EmployeeRepository employeeRepository;
    private final List<Person> persons;
    private final DWSponsorRepository domesticWorkerRepository;
    /**
     * Only ever assigned false, so the view is never asked from here to replace a list it already
     * has.
     */
    private boolean clearPreviousList = false;

    /**
     * The last step registers this presenter on the view, so the view has its presenter before
     * start runs.
     */
    PersonListPresenter(IUser user, UsersRepository2 usersRepository, DWSponsorRepository domesticWorkerRepository,
                        EmployeeRepository employeeRepository, List<Person> persons, HashMap<String, String> appliedFilters,
                        PersonListContract.View personListView) {
        this.userRepository = usersRepository;
        this.employeeRepository=employeeRepository;
        this.persons= persons;
        this.appliedFilters = appliedFilters;
        this.personListView = personListView;
        this.user = user;
        this.domesticWorkerRepository = domesticWorkerRepository;
        personListView.setPresenter(this);
    }


    @Override
    public void start() {
        // The worker's name is filled before the list is handed over.
        loadInfo();
        loadPersons();
    }

    @Override
    public void onDialogClick(DialogFragment fragment, boolean yes) {
        personListView.onDialogClick(fragment, yes);
    }

    /**
     * Casts the user to GovernmentWorker, so any other IUser type throws ClassCastException here.
     */
    public void loadInfo () {
        personListView.populateUserInfo((GovernmentWorker) user);
    }

    /**
     * Builds the same header as the two-argument overload, but reads the values from an Employer
     * and sets ApplicationId "6" instead of "4".
     */
    private void addOwnerCodeToRequestParams(Employer employer) {
        Map<String, String> requestParams = new HashMap<>();
        String udid = "1";
        requestParams.put("Udid", udid);
        requestParams.put("Platform", "Android");
        requestParams.put("OsVersion", "Marshmallow");
        requestParams.put("AppVersion", String.valueOf(90));
        requestParams.put("DeviceModel", "Samsung");
        String token = "";
        requestParams.put("Token", token);
        requestParams.put("ApplicationId", "6");
        requestParams.put("UserId", employer.getPersonCode());
        requestParams.put("UnifiedNumber", employer.getUnifiedNumber());
        String jsonParams = Helpers.convertMapToJson(requestParams);

        // set header info
        RepositoryManager2.getInstance().updateRequestArgs(
                Constants.RequestHeader.XREQUESTPARAMINFO,
                new XRequestParamInfo(jsonParams));
    }

    /**
     * Only the first call shows the list. Page 0 becomes 1 and the full list goes to the view with
     * clear set to false, which the view still accepts because it has no adapter yet. A second
     * call only moves the page to 2 and shows nothing new.
     */
    @Override
    public void loadPersons() {
        if (currentPage == 0) {
            currentPage = 1;
            personListView.populatePersons(persons, clearPreviousList);
        } else {
            currentPage = currentPage + 1;
        }
        clearPreviousList = false;
    }

    @Override
    public void loadPersonProfile(Person selectedPerson) {
        // Two or more roles need the user to choose, and exactly one role is loaded at once. An
        // empty role list makes get(0) throw IndexOutOfBoundsException.
        int size = selectedPerson.getPersonRoleInfos().size();
        if(size > 1) {
            personListView.showMultiRoleDialog(selectedPerson);
        } else {
            loadByRole(selectedPerson.getPersonRoleInfos().get(0));
        }
    }

    /**
     * Every branch sets the header before it starts the load, so the header is in place when the
     * repository call begins. A role type outside the four cases does nothing and shows no
     * progress.
     */
    private void loadByRole(PersonRoleInfo personRoleInfo) {
        switch (personRoleInfo.getRoleTypeForPerson()) {

            case EMPLOYEE_ROLE:
                addOwnerCodeToRequestParams(personRoleInfo.getPersonCode(), personRoleInfo.getUnifiedNumber());
                loadEmployeeProfile(personRoleInfo.getLabourCardNumber());
                break;
            case EMPLOYER_ROLE:
                addOwnerCodeToRequestParams(personRoleInfo.getPersonCode(), personRoleInfo.getUnifiedNumber());
                loadEmployerProfile();
                break;
            case DOMESTIC_WORKER_ROLE:
                // For a domestic worker the header carries the sponsor's unified number. The
                // worker's own unified number becomes the numeric lookup key.
                addOwnerCodeToRequestParams(personRoleInfo.getPersonCode(), personRoleInfo.getSponsorUnifiedNumber());
                loadDomesticWorker(personRoleInfo.getUnifiedNumber());
                break;
            case DOMESTIC_WORKER_SPONSOR_ROLE:
                addOwnerCodeToRequestParams(personRoleInfo.getPersonCode(), personRoleInfo.getUnifiedNumber());
                loadDwSponsorProfile();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRoleSelected(PersonRoleInfo personRoleInfo) {
        loadByRole(personRoleInfo);
    }

    /**
     * profileIdentifier must be a decimal number string. Long.valueOf throws NumberFormatException
     * for null or non-numeric text after progress is already shown, and then no callback runs to
     * hide it.
     */
    private void loadDomesticWorker(String profileIdentifier) {
        personListView.showProgress(true, true);
        domesticWorkerRepository.getDomesticWorkerEmployeeDetails(new DWSponsorDataSource.IGetDomesticWorkerEmployeeDetails() {
            @Override
            public void onSuccess(DomesticWorker domesticWorker) {
                personListView.showProgress(false, false);
                personListView.launchDomesticWorkerProfile(domesticWorker);
            }

            @Override
            public void onFailed(Message message) {
                personListView.showProgress(false, false);
                // Arrays.asList wraps the single message into the list that showErrors takes.
                personListView.showErrors(Arrays.asList(message));
            }
        }, Long.valueOf(profileIdentifier));
    }

    public void loadEmployerProfile() {
        personListView.showProgress(true, true);

        // The repository's temporary employer is reset before the fetch starts.
        userRepository.resetTempEmployer();
        userRepository.getEmployerProfileForGovernmentWorker( new UserDataSource.GetEmployerUserCallback() {
            @Override
            public void onUserLoaded(Employer employer) {
                // Here the profile opens before progress is hidden, the reverse of the other
                // success paths.
                personListView.launchEmployerProfile(employer);
                personListView.showProgress(false, false);
            }

            @Override
            public void onUserLoadFail(Message message) {
                personListView.showProgress(false, false);
                personListView.showErrors(Arrays.asList(message));
            }
        });
    }

    /**
     * Puts the fixed device fields plus the person code and unified number into a map.
     * Helpers.convertMapToJson turns the map into JSON, which is stored under the
     * XREQUESTPARAMINFO key in the shared RepositoryManager2 instance.
     */
    private void addOwnerCodeToRequestParams(String personCode, String unifiedNumber) {
        Map<String, String> requestParams = new HashMap<>();
        String udid = "1";
        requestParams.put("Udid", udid);
        requestParams.put("Platform", "Android");
        requestParams.put("OsVersion", "Marshmallow");
        requestParams.put("AppVersion", String.valueOf(90));
        requestParams.put("DeviceModel", "Samsung");
        String token = "";
        requestParams.put("Token", token);
        requestParams.put("ApplicationId", "4");
        requestParams.put("UserId", personCode);
        requestParams.put("UnifiedNumber", unifiedNumber);
        String jsonParams = Helpers.convertMapToJson(requestParams);

        // set header info
        RepositoryManager2.getInstance().updateRequestArgs(
                Constants.RequestHeader.XREQUESTPARAMINFO,
                new XRequestParamInfo(jsonParams));
    }

    /**
     * Nothing is saved or restored, so currentPage goes back to 0 with a new presenter.
     */
    @Override
    public void onRestoreInstanceState(Bundle outState) {

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    /**
     * The labour card number follows the same numeric rule as the domestic worker identifier, and
     * Long.valueOf throws on non-numeric text.
     */
    private void loadEmployeeProfile(String LabourCardNumber) {
        // get selected employee
        personListView.showProgress(true, true);
        employeeRepository.getEmployeeByCardNumber(new EmployeeDataSource.GetEmployeeCallback() {
            @Override
            public void onEmployeeLoaded(Employee selectedEmployee) {
                personListView.showProgress(false, false);
                // The establishment is read from the loaded employee and passed alongside it.
                personListView.launchEmployeeProfile(selectedEmployee, selectedEmployee.getEstablishment());
            }

            @Override
            public void onEmployeeLoadFailed(Message message) {
                personListView.showProgress(false, false);
                personListView.showErrors(Arrays.asList(message));
            }
        }, Long.valueOf(LabourCardNumber) );
    }

    private void loadDwSponsorProfile() {
        personListView.showProgress(true, true);

        // The sponsor arrives as a DomesticWorker object and opens through the sponsor launch
        // method.
        userRepository.getDWSponsorProfileForGovernmentWorker(new UserDataSource.GetDWSpnsorUserCallback() {
            @Override
            public void onUserLoaded(DomesticWorker domesticWorker) {
                personListView.showProgress(false, false);
                personListView.launchDomesticWorkerSponsorProfile(domesticWorker);
            }

            @Override
            public void onUserLoadFail(Message message) {
                personListView.showProgress(false, false);
                personListView.showErrors(Arrays.asList(message));
            }
        });
    }
}
