/*
 * Defines the two-way contract for the persons screen. The presenter loads the list and resolves a
 * tapped person to one role. The view shows the list, the signed-in worker's name, the role-choice
 * dialog and the profile screens that a resolved role opens.
 */
package ae.gov.jalbenex.governmentWorker.persons;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.internal.Person;
import ae.gov.jalbenex.data.internal.PersonRoleInfo;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.GovernmentWorker;

import java.util.List;

public interface PersonListContract {
    interface View extends BaseView<Presenter> {
        void populateUserInfo(GovernmentWorker worker);
        void showMultiRoleDialog(Person person);
        void launchEmployeeProfile(Employee selectedEmployee, Establishment establishment);

        void launchDomesticWorkerProfile(DomesticWorker domesticWorker);

        void launchDomesticWorkerSponsorProfile(DomesticWorker domesticWorker);

        /**
         * loadFresh tells the view whether to replace a list it already shows.
         */
        void populatePersons(List<Person> loadData, boolean loadFresh);
        void launchEmployerProfile(Employer employer);


        void launchRelevantProfile(Employer selectedEmployer);
    }

    interface Presenter extends BasePresenter {
        void loadPersons();
        void loadPersonProfile(Person selectedPerson);

        /**
         * Receives the role the user picked when a person has several roles.
         */
        void onRoleSelected(PersonRoleInfo personRoleInfo);
    }
}
