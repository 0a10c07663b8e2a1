/*
 * Declares the calls between the employer dashboard presenter and its view. The presenter's
 * methods load or update employer data, establishments, domestic workers and logged-in users. The
 * view's methods render that data or open follow-on screens with it. The activity calls
 * loadEmployerProfile, updateProfile, performView and performShowAll on the presenter.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.data.internal.EmployerProfileVm;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.EstablishmentReport;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * This specifies the contract between the employer dashboard View and its Presenter
 * </p>
 */
public interface EmployerDashboardContract {

    interface View extends BaseView<Presenter> {

        /**
         * The two flags decide whether the employer card shows the unread-messages and
         * unfinished-profile indicators.
         */
        void populateEmployerCard(Employer employer, boolean viewUnreadMessages,
                                  boolean viewUnfinishedProfile);

        void stopRefresh();

        void launchEmployeeList(Establishment establishment, List<Employee> employeeList,
                                String establishmentName, Bundle args);

        void launchEstablishmentList(List<Establishment> establishments, String employerName,
                                     Bundle args);

        void launchPdfViewer(Document attachment);

        /**
         * forceRefresh lets the caller ask for the pages to be rebuilt even when data is already
         * shown.
         */
        void populatePages(EmployerProfileVm employerProfileVm, boolean forceRefresh);

        /**
         * Receives an updated message count along with args for the existing pages.
         */
        void updatePages(Bundle args, int messagesCount);

        void launchEmployerInfo(Employer employer);

        void launchEditDashboard(Employer employer);

        void launchDomesticWorkersList(String employerId, Bundle args);

        void hideProfileFragment();

        void showSwitchUser(String userName);

        void launchAccountsBottomSheet(String userName);

        /**
         * The view and the presenter declare the same smart feed callbacks; the activity routes
         * the dialog's calls to the presenter.
         */
        void performView(SmartFeed item);

        void performShowAll();
    }

    interface Presenter extends BasePresenter {

        /**
         * The activity passes its hasNotification flag here when a USER_UPDATED event arrives.
         */
        void loadEmployerProfile(boolean processCoins);

        /**
         * Called from the sign-up broadcast and after an access token refresh.
         */
        void updateProfile();

        void loadEstablishments(String employerId);

        void loadDomesticWorkers(String employerId);

        void loadLoggedInUsers();

        /**
         * Takes the fields to change as string key–value pairs.
         */
        void updateEmployerProfile(Map<String, String> params);

        /**
         * Works with launchPdfViewer, which opens a Document attachment.
         */
        void prepareReportDocument(EstablishmentReport report);

        void loadSwitchUser();

        void loadEmployerInfo();

        void loadEditDashboard();

        void loadPages();

        void performView(SmartFeed item);

        void performShowAll();
    }
}
