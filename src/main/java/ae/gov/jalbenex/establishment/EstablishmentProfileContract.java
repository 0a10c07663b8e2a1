/*
 * Declares the view and presenter interfaces for the establishment profile screen. The presenter
 * loads the establishment's info, pages, employees, PROs, services, status, employer and signature
 * data, and prepares report documents. The view renders each result or launches the matching
 * screen. Both interfaces are package-private, so only types in this package can implement them.
 */
package ae.gov.jalbenex.establishment;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.internal.EstablishmentProfileVm;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.EmployerSignatureCard;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.EstablishmentReport;
import ae.gov.jalbenex.data.realm.EstablishmentStatus;

import android.os.Bundle;

import java.util.List;

public class EstablishmentProfileContract {

    interface View extends BaseView<Presenter> {

        void populateEstablishmentInfoCard(Establishment pEstablishment);

        void hideSocial();

        void populatePages(EstablishmentProfileVm establishmentProfileVm);

        /**
         * Takes a bundle and a total employee count, unlike populatePages, which takes a
         * view-model.
         */
        void updatePages(Bundle data, int totalEmployees);

        void launchEmployeeList(Bundle data, String parent);

        void launchPROList(Bundle data, String parent);

        void launchServices(Establishment pEstablishment);

        void launchSocialEstablishment(Establishment pEstablishment);

        void launchEmployerProfile(Employer pEmployer);

        /**
         * Receives the employee alongside the cards because loadEsignatureCardData is triggered
         * for one chosen employee.
         */
        void populateSignatureCard(List<EmployerSignatureCard> list, Employee employee);

        void populateStatusCard(List<EstablishmentStatus> mEstablishmentStatuses);

        void launchEstablishmentStatusSheet(List<EstablishmentStatus> mEstablishmentStatuses);

        void launchPdfViewer(Document pdfDocument);
    }

    interface Presenter extends BasePresenter {

        void loadEstablishmentInfo();

        void loadPROs(boolean canPaginate);

        void loadPages();

        void loadEmployees();

        void loadServices();

        void loadSocialEstablishment();

        void loadEmployerProfile(Employer pEmployer);

        /**
         * Called by EstablishmentProfileActivity when a PRO is chosen in the bottom sheet.
         */
        void loadEsignatureCardData(Employee pEmployee);

        void loadEstablishmentStatus();

        Establishment getEstablishment();

        DashboardItem getWpsIssuesDashboardItem();

        void prepareReportDocument(EstablishmentReport pEstablishmentReport);
    }
}
