/*
 * Declares the contract between the establishment list screen's view and its presenter. The
 * presenter loads establishments, PROs, employees, employer information and the establishment PDF.
 * The view renders lists, employer cards and search counts, and opens follow-up screens with
 * bundles the presenter builds.
 */
package ae.gov.jalbenex.establishment;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.internal.Status;
import ae.gov.jalbenex.data.outgoing.EstablishmentFilter;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.Service;

import android.os.Bundle;

import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class EstablishmentListContract {

    interface View extends BaseView<Presenter> {
        void populateEstablishmentList(List<Establishment> establishments, boolean isRecent, boolean isNotFound);

        void populateEmployerInfoCard(Employer employer);

        void populateEmployerInfoCard(Employer employer, DashboardItem dashboardItem);

        void populateEmployerInfoCard(GovernmentWorker governmentWorker);

        /**
         * Launch methods receive the presenter's bundle together with an action string, so the
         * next screen knows its own launch scenario.
         */
        void launchPROList(Bundle bundle, String action);

        void launchEmployeeList(Bundle bundle, String action);

        void launchServices(Establishment establishment);

        void launchEstablishmentProfile(Establishment establishment);

        void launchPDfView(Document employerPDF);

        void showSearchCount(int count, boolean isRecent);

        /**
         * The activity forwards its toolbar tag-list callbacks to these two methods.
         */
        void hideTagsList();

        void showTagsList();
    }

    interface Presenter extends BasePresenter {

        void loadEstablishmentByCode(int id);

        /**
         * Called by the activity with the bottom-sheet filter after each apply.
         */
        void loadEstablishments(EstablishmentFilter filter);

        void loadEstablishments();

        void loadEstablishments(List<Status> statuses);

        void loadPROs(Establishment establishment);

        void loadEmployees(Establishment establishment, Service service);

        void loadEmployees(Establishment establishment);

        void loadEmployerInfo();

        void getEstablishmentPdf();

        String getIntentAction();

        void onEstablishmentSelected(Establishment establishment);

    }

}
