/*
 * Declares the two sides of the navigation drawer screen. The presenter loads nav items, user info
 * and profiles, and decides between logging in and logging out. The view receives the list and
 * user data, shows errors, and opens the login, home-reset and profile screens that the presenter
 * requests.
 */
package ae.gov.jalbenex.navDrawer;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.NavItem;

import java.util.List;

public interface NavigationDrawerContract {
    interface View extends BaseView<Presenter> {
        void populateNavigationList(List<NavItem> navItems);
        void populateUserInfo(IUser user);
        void launchResetHomeActivity();

        void launchEmployerProfile();
        void launchEmployeeProfile(Employee employee);

        /**
         * Called through the presenter's enableViewProfile.
         */
        void viewProfileEnabled();

        void launchLoginAct();

        void launchDWSponsorProfile(DomesticWorker dwSponsor);
    }

    interface Presenter extends BasePresenter {

        boolean isUserLogged();

        void loadNavItems();

        void loadUserInfo();

        void loadUserProfile();

        void handleLoginLogout();

        void enableViewProfile();
    }
}
