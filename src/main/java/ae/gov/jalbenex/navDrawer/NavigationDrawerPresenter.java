/*
 * Runs the navigation drawer for one fixed user object, which is null when nobody is signed in.
 * The constructor registers the presenter on its view. start then shows progress, hands the user
 * to the view, fills in the user info and requests the nav items from the system repository. Each
 * profile loader turns progress on and requests its profile. In both success and failure it turns
 * progress off before launching the matching profile screen or showing the error as a one-element
 * list.
 */
package ae.gov.jalbenex.navDrawer;

import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.NavItem;
import ae.gov.jalbenex.data.source.datasource.SystemDataSource;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.SystemRepository;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.infrastructure.BaseApplication;
import ae.gov.jalbenex.infrastructure.Injection;

import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

public class NavigationDrawerPresenter implements NavigationDrawerContract.Presenter{

    private final NavigationDrawerContract.View navigationDrawerView;
    private final SystemRepository systemRepository;
    private final UsersRepository2   usersRepository;
    /**
     * May be null, and isUserLogged, handleLoginLogout and loadUserProfile all treat null as a
     * guest.
     */
    private final IUser user;

    /*
     * Constructor
     */
    public NavigationDrawerPresenter(IUser user, SystemRepository systemRepository, UsersRepository2 usersRepository, NavigationDrawerContract.View navigationDrawerView) {
        this.navigationDrawerView = navigationDrawerView;
        this.user = user;
        this.systemRepository = systemRepository;
        this.usersRepository = usersRepository;
        // Registers before any other call, so the view has its presenter before start runs.
        this.navigationDrawerView.setPresenter(this);
    }

    /*
     * Base Presenter implementation
     */
    @Override
    public void start() {
        navigationDrawerView.showProgress(true, true);
        // Passes the user as is, including null for a guest.
        navigationDrawerView.setCurrentUser(user);
        loadUserInfo();
        loadNavItems();

        // Progress is switched off as soon as loadNavItems returns, not when its callback fires.
        navigationDrawerView.showProgress(false, false);
    }

    @Override
    public void onDialogClick(DialogFragment fragment, boolean isConfirm) {
        navigationDrawerView.onDialogClick(fragment, isConfirm);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }


    /*
    *   presenter implementation
    * */

    @Override
    public boolean isUserLogged() {
        return user != null;
    }

    @Override
    public void handleLoginLogout() {
        // The four known user types all lead to logout. Because instanceof is false for null, a
        // guest or any other type reaches the final branch and is sent to login.
        if (user instanceof Employer) {
            // he was logged in so let him logout
            logoutUser();

        } else if (user instanceof Employee) {
            logoutUser();

        } else if (user instanceof GovernmentWorker) {
            logoutUser();

        } else if (user instanceof DomesticWorker) {
            logoutUser();

        } else {
            navigationDrawerView.launchLoginAct();
        }
    }

    @Override
    public void loadNavItems() {
        // Success hands the list straight to the view. Failure wraps the single Message with
        // Arrays.asList, because showErrors takes a list.
        systemRepository.getNavItems(new SystemDataSource.GetNavItemsCallback() {
            @Override
            public void onNavItemsLoaded(List<NavItem> navItems) {
                navigationDrawerView.populateNavigationList(navItems);
            }
            @Override
            public void onNavItemsLoadFailed(Message error) {
                navigationDrawerView.showErrors(Arrays.asList(error));
            }
        });
    }

    @Override
    public void loadUserInfo() {
        navigationDrawerView.populateUserInfo(user);
    }

    @Override
    public void loadUserProfile() {

        // A GovernmentWorker or a null user matches no branch, so nothing happens and no progress
        // is shown.
        if (user instanceof Employee) {
            loadEmployeeProfile();
        } else if (user instanceof Employer) {
            loadEmployerProfile();
        } else if (user instanceof DomesticWorker) {
            loadDWSponsorProfile();
        }

    }

    @Override
    public void enableViewProfile() {
        navigationDrawerView.viewProfileEnabled();
    }

    /*
    * Private helper methods
    * */

    private void loadEmployerProfile() {
        navigationDrawerView.showProgress(true, true);
        // Fetches a repository from Injection instead of using the usersRepository field. The
        // loaded employer is not passed on, since launchEmployerProfile takes no argument.
        UsersRepository2 repository = (UsersRepository2) Injection.provideUsersRepository();
        repository.getEmployerProfile(new UserDataSource.GetEmployerUserCallback() {
            @Override
            public void onUserLoaded(Employer employer) {
                navigationDrawerView.showProgress(false, false);
                navigationDrawerView.launchEmployerProfile();
            }

            @Override
            public void onUserLoadFail(Message message) {
                navigationDrawerView.showProgress(false, false);
                navigationDrawerView.showErrors(Arrays.asList(message));
            }
        });
    }

    //region Employee
    public void loadEmployeeProfile(){
        navigationDrawerView.showProgress(true, true);
        // Sets the repository's cache-dirty flag before the request. Whatever the flag does to the
        // fetch is decided inside the repository.
        usersRepository.setmCacheIsDirty(true);
        usersRepository.getEmployeeProfile(new UserDataSource.GetEmployeeUserCallback() {
            @Override
            public void onUserLoaded(Employee employee) {
                navigationDrawerView.showProgress(false, false);
                navigationDrawerView.launchEmployeeProfile(employee);
            }

            @Override
            public void onUserLoadFail(Message message) {
                navigationDrawerView.showProgress(false, false);
                navigationDrawerView.showErrors(Arrays.asList(message));
            }
        });
    }
    //endregion Employee
    public void loadDWSponsorProfile() {
        navigationDrawerView.showProgress(true, true);
        // Sets the sponsor-specific dirty flag, which is separate from the employee flag used
        // above.
        usersRepository.setDwSponsorCacheIsDirty(true);
        usersRepository.getDWSponsorProfile(new UserDataSource.GetDWSpnsorUserCallback() {
            @Override
            public void onUserLoaded(DomesticWorker dwSponsor) {
                navigationDrawerView.showProgress(false, false);
                navigationDrawerView.launchDWSponsorProfile(dwSponsor);
            }

            @Override
            public void onUserLoadFail(Message message) {
                navigationDrawerView.showProgress(false, false);
                navigationDrawerView.showErrors(Arrays.asList(message));
            }
        });
    }

    private void logoutUser() {
        // Like loadEmployerProfile, it obtains its repository from Injection rather than the
        // field.
        UsersRepository2 repository = (UsersRepository2) Injection.provideUsersRepository();
        repository.logoutUser(new UserDataSource.GetOperationStatusCallback() {
            @Override
            public void onSuccess(Message message) {
                // Preferences are cleared before the home reset is launched, so the reset screen
                // starts without the old stored values.
                Helper.clearPreferences(BaseApplication.getContext());
                navigationDrawerView.launchResetHomeActivity();
            }

            @Override
            public void onFailure(Message errors) {
                // Only the COULD_NOT_REMOVE_USER code is logged. Any other failure is dropped
                // without notifying the view, and the screen stays as it was.
                if (errors.getCode().equals(ErrorMessage.COULD_NOT_REMOVE_USER)) {
                    Log.d(getClass().getSimpleName(), "An error occured during removal/deletion of the user");
                }
            }
        });
    }
}
