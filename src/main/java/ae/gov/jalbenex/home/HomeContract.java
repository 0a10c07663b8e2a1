/*
 * Declares the contract between the home screen's view and its presenter. View lists what the
 * screen can render or launch: progress, user-type layouts, logged-in users, map, service,
 * favourites and smart feed cards, and navigation to other screens. Presenter lists the loads and
 * user actions that drive it. Both extend base interfaces, and View is typed by this Presenter so
 * each side can hold the other. Several actions appear on both sides under the same name
 * (performServiceAction, performView, performShowAll, performMapAction, hideFavoritesCard), so a
 * change to one signature usually means checking its counterpart.
 */
package ae.gov.jalbenex.home;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.data.Test.SmartFeedCategory;
import ae.gov.jalbenex.data.internal.User;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.realm.ServiceCenter;

import android.location.Location;

import java.util.List;

public interface HomeContract {
    /**
     * Operations the presenter calls to update the screen or navigate away; parameterising
     * BaseView with Presenter ties this view to the presenter declared below.
     */
    interface View extends BaseView<Presenter> {

        void showProgressById(boolean show, boolean translucent, int id);

        void showGuestView();

        void showEmployeeView();

        void showEmployerView();

        void showGovernmentWorkerView();

        void showDWSponsorView(boolean show);

        void populateLoggedInUsersCard(List<User> loggedInUsers);

        void hideAnnouncement();

        void hideMapCard();

        void populateMapCard(Location defaultLocation, List<ServiceCenter> serviceCenterList, List<Lookup> serviceCategoryLookupList);

        /**
         * One populateUserCard overload per account type. Java picks the overload from the
         * argument's static type at compile time, so a caller holding only an IUser cannot reach
         * these without a cast.
         */
        void populateUserCard(DomesticWorker domesticWorker);

        void populateUserCard(Employer employer);

        void populateUserCard(Employee employee);

        void populateUserCard(GovernmentWorker governmentWorker);

        void showMapProgressBar(boolean isShow);

        void showFabChatBtn(boolean isEnable);

        void invokeLoginAct();

        void flushDataAndCheckTicket();

        /**
         * The only View method that returns a value; every other View method is a void command.
         */
        boolean isArabicLanguage();

        void performMapAction();

        void showMapErrorMessage(int title);

        void showSwitchUser(String username);

        void populatePages(IUser user);

        void performServiceAction(Service service);

        void hidePriorityServiceBox(int boxIndex);

        void showSubmitAccountPopup(String message);

        void showServiceCard(User user, Service service, boolean isUrl);

        void hideServiceCard();

        void setVisibilityOfSearchView();

        void populateFavouritesCard(int aed_amount, List<Service> favourite_services);

        void launchServiceActivity(Service service);

        void launchServiceActivity(int serviceId);

        void performView(SmartFeed smartFeed);

        void showChat();

        void launchEmployeeProfile(Employee employee);

        void launchEmployerProfile();

        void launchDWSponsorProfile(DomesticWorker domesticWorker);

        void showServiceResult(List<Service> serviceList);

        void hideFavoritesCard();

        void performShowAll();

        void isShowSmartFeedCard(boolean isShow);

        /**
         * isAdd is a boxed Boolean, so callers may pass null, and an implementation that unboxes
         * it without a check would throw NullPointerException.
         */
        void populateSmartFeedsCard(List<SmartFeed> smartFeeds, Boolean isAdd);

        void launchSmartFeedCategory(List<SmartFeedCategory> smartFeedsCategory);

        void launchLoginActivityForSmartpass();

        void launchVoiceDialog();

        void launchChatDialog();

        void showSmartFeedProgressBar(boolean isShow);
    }

    /**
     * Operations the view calls on its presenter. All of them return void, so results reach the
     * screen only through the View methods above.
     */
    interface Presenter extends BasePresenter {

        void loadLoggedInUsers();

        void loadProfile();

        void loadEmployeeProfile();

        void loadEmployerProfile();

        void loadGovernmentWorkerProfile();

        void loadDWSponsorProfile();

        void loadGuest();

        void loadMapCard();

        void loadPages();

        void activateUser(User user);

        void updatePresenter();

        void performLogin();

        void loadSwitchUser();

        void loadServiceCard(Service priorityService, boolean isClosed);

        void performServiceAction(Service service);

        void onViewRefreshed();

        void performServiceProceed(Service service);

        void populateFavoriteCard();

        void hideFavoritesCard();

        void performShowAll();

        void performView(SmartFeed smartFeed);

        void loadChats();

        void loadVoice();

        void loadSmartFeeds();

        void loadSmartFeedConfig();

        /**
         * The basic loaders sit beside loadEmployeeProfile, loadEmployerProfile and
         * loadDWSponsorProfile. Both sets belong to the contract, so every implementation has to
         * provide all of them.
         */
        void loadBasicEmployeeProfile();

        void loadBasicEmployerProfile();

        void loadBasicDWSponsorProfile();

        void updateSmartFeed();

        void performMapAction();
    }
}
